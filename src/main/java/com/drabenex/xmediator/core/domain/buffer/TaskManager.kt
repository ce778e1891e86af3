/*
 * A single coroutine consumes buffer events and keeps, per placement, a queue of loaded ads and a
 * queue of in-flight load jobs. ReceiveJob records a job and hands it to the worker channel.
 * ReceiveResults pops the oldest job and then stores a filled ad, schedules a backoff retry, or
 * hands the result to a caller waiting on that job. GetAdBuffer serves a stored ad, attaches to an
 * in-flight job, or gives up. Serving a stored ad queues one replacement load. Nothing is
 * processed until run starts the loop.
 */
package com.drabenex.xmediator.core.domain.buffer

import com.drabenex.xmediator.core.domain.buffer.entities.AdBuffer
import com.drabenex.xmediator.core.domain.buffer.entities.JobWorking
import com.drabenex.xmediator.core.domain.buffer.entities.Placement
import com.drabenex.xmediator.core.domain.buffer.entities.Retry
import com.drabenex.xmediator.core.domain.buffer.utils.logDebug
import com.drabenex.xmediator.core.domain.buffer.utils.logInfo
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlin.math.min
import kotlin.math.pow



class TaskManager(
    private val retryService: RetryService,
    private val bufferEvents: Channel<BufferEvent>,
    dispatchers: CoroutineDispatchers
) {
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.IO)
    /**
     * Filled ads per placement, served oldest first.
     */
    internal val adBuffers = mutableMapOf<Placement, MutableList<AdBuffer>>()
    /**
     * Consecutive no-fill results per placement; reset to 0 on a stored fill.
     */
    private val retryCounts = mutableMapOf<Placement, Int>()
    internal val jobsWorking = mutableMapOf<Placement, MutableList<JobWorking>>()
    /**
     * Placements whose load waits for the first miss. On that miss one ReceiveJob is sent per
     * listed entry, then the entries are dropped.
     */
    private val lazyLoadsPlacements = mutableListOf<Placement>()

    private fun MutableMap<Placement, MutableList<AdBuffer>>.addBuffer(adBuffer: AdBuffer) {
        if (containsKey(adBuffer.placement)) {
            get(adBuffer.placement)?.add(adBuffer)
        } else {
            this[adBuffer.placement] = mutableListOf(adBuffer)
        }
    }

    private suspend fun onGetAdBuffer(event: BufferEvent.GetAdBuffer, bufferEvents: Channel<BufferEvent>) {
        logDebug { "Received event of get ad buffer for ${event.placement} with job ${event.job} " }
        // A missing list and an empty list both yield null here.
        val availableBuffer = adBuffers[event.placement]?.removeFirstOrNull()
        if (availableBuffer != null) {
            logInfo { "Ad available ${event.placement} - Buffered Ads available ${adBuffers[event.placement]?.size}" }
            event.adBufferResult = availableBuffer
            event.job.complete()
            // Taking an ad triggers one new load so the buffer refills.
            bufferEvents.send(BufferEvent.ReceiveJob(availableBuffer.placement))
        } else {
            // Only a working job not yet claimed is taken, so each in-flight load serves at most
            // one waiter.
            val workingJob = jobsWorking[event.placement]?.firstOrNull { it.working && it.getAdBuffer == null }
            if (workingJob != null) {
                logInfo { "Ad available but loading ${event.placement}" }
                workingJob.getAdBuffer = event
            } else {
                logInfo { "Ad unavailable ${event.placement}" }
                sendReceiveJobs(bufferEvents, event.placement)
                // Cancelling while adBufferResult is still null tells the waiter no ad is
                // available.
                event.job.cancel()
            }
        }
    }

    private suspend fun onReceiveJob(event: BufferEvent.ReceiveJob, worker: SendChannel<JobWorking>) {
        val placement = event.placement
        val placementJobs = jobsWorking[placement]
        val jobWorking = JobWorking(placement)
        if (placementJobs == null) {
            jobsWorking[placement] = mutableListOf(jobWorking)
        } else {
            placementJobs.add(jobWorking)
        }
        logDebug { "To send to load ${event.placement}, job working size: ${jobsWorking[event.placement]?.size}" }
        worker.send(jobWorking)
    }

    private suspend fun onReceiveResults(
        event: BufferEvent.ReceiveResults,
        bufferEvents: Channel<BufferEvent>,
        retry: Retry
    ) {
        val adBuffer = event.adBuffer
        // Results are matched to jobs in arrival order: the oldest job for the placement is
        // removed. With no recorded job, the result is neither stored nor returned, but the
        // notifier still runs.
        val jobs = jobsWorking[adBuffer.placement]?.removeFirstOrNull()

        jobs?.let { job ->
            if (job.getAdBuffer == null) {
                if (adBuffer.isFill) {
                    adBuffers.addBuffer(adBuffer)
                    retryCounts[adBuffer.placement] = 0
                    logDebug { "Ad loaded for ${adBuffer.placement} and saved, buffer size: ${adBuffers[adBuffer.placement]?.size} " }
                } else {
                    sendRetry(retryCounts, adBuffer, bufferEvents, retry)
                }
            } else {
                logDebug { "Ad loaded for ${adBuffer.placement} and returned, fill = ${adBuffer.isFill}" }
                job.getAdBuffer?.adOpportunityTracker?.let {
                    // Attached before notifyIfNeeded below, so the waiter's tracker report goes
                    // out with this load result.
                    adBuffer.loadResultNotifier?.addAdOpportunityTracker(it)
                }
                job.getAdBuffer?.adBufferResult = adBuffer
                // A waiter gets the result even on no fill, and no retry is scheduled then. Cancel
                // ends the wait with adBufferResult already set.
                job.getAdBuffer?.job?.cancel()
            }
        }
        // Runs for stored and returned results alike, releasing any load result the notifier is
        // holding.
        adBuffer.loadResultNotifier?.notifyIfNeeded()
    }

    private suspend fun sendReceiveJobs(
        bufferEvents: Channel<BufferEvent>,
        placement: Placement,
    ) {
        lazyLoadsPlacements
            .filter { it == placement }
            .forEach { bufferEvents.send(BufferEvent.ReceiveJob(it)) }
        lazyLoadsPlacements.removeAll { it == placement }
    }

    private suspend fun sendRetry(
        retryCounts: MutableMap<Placement, Int>,
        adBuffer: AdBuffer,
        bufferEvents: Channel<BufferEvent>,
        retry: Retry
    ) {
        // The count before incrementing drives the delay, so the first no-fill waits exactly
        // initialDelayMillis.
        val newRetryCount = (retryCounts[adBuffer.placement] ?: 0)
        retryCounts[adBuffer.placement] = newRetryCount + 1
        val delay = retry.computeDelay(newRetryCount)
        logDebug { "Ad loaded not fill for ${adBuffer.placement}, to send to retry.  Retry number: ${retryCounts[adBuffer.placement]}, delay: $delay " }
        // When the timer fires, the retry re-enters the loop as a ReceiveJob; the wait stretches
        // while the app is in background.
        retryService.doOnRetry(delay) {
            bufferEvents.send(BufferEvent.ReceiveJob(adBuffer.placement))
        }
    }

    // Exponential backoff, exponent capped at the retry limit.
    private fun Retry.computeDelay(retries: Int): Long {
        // Example with initialDelayMillis 1000, base 2, limit 3: retries 0..3 give 1000, 2000,
        // 4000, 8000 ms, and retry 4 gives min(3,4)=3, so 8000 again.
        val pow = base.toDouble().pow(min(limit, retries).toDouble())
        return initialDelayMillis * pow.toLong()
    }

    internal fun run(worker: SendChannel<JobWorking>, retry: Retry) {
        scope.launch {
            // Events are handled one at a time in arrival order, so handlers never overlap.
            for (event in bufferEvents) {
                when (event) {
                    is BufferEvent.ReceiveJob -> onReceiveJob(event, worker)
                    is BufferEvent.ReceiveResults -> onReceiveResults(event, bufferEvents, retry)
                    is BufferEvent.GetAdBuffer -> onGetAdBuffer(event, bufferEvents)
                }
            }
        }
    }

    internal fun setLazyJobs(lazyLoadsPlacements: List<Placement>) {
        // Entries are appended, so a placement listed twice gets two ReceiveJob events on its
        // first miss.
        this.lazyLoadsPlacements.addAll(lazyLoadsPlacements)
    }
}
