/*
 * Decides whether a banner earns an impression by polling its visibility at a fixed interval.
 * startTracking stores the viewable, config and callback, then launches two coroutines: one on the
 * main dispatcher turns app foreground and background into resume and pause, and one on the
 * computation dispatcher calls onTick each interval unless paused. Each tick re-reads visibility,
 * replaces the ElapsedTime counter when visibility changes, advances it and, once it completes,
 * reports Success or Obstructed and cancels both jobs. finishTracking reports NotEnoughViewingTime
 * only when visibility has changed and tracking is still running.
 */
package com.drabenex.xmediator.core.domain.banner

import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ImpressionTracker(
    private val coroutineScope: CoroutineScope,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val taskName: String,
    private val uuid: String,
    private val appVisibilityState: AppVisibilityState = AppVisibilityState(),
) {
    private var visibilityJob: Job? = null
    private var mainJob: Job? = null
    private var elapsedTime: ElapsedTime? = null
    private var viewable: Viewable? = null
    private var viewabilityConfiguration: ViewabilityConfiguration? = null
    private var callback: ((ImpressionResult) -> Unit)? = null

    /**
     * The ticker loop reads this on the computation dispatcher, while the main-dispatcher
     * collector writes it through pause and resume.
     */
    internal val paused = AtomicBoolean(false)
    /**
     * Starts as Hidden, so a first Hidden reading counts as no change and creates no counter.
     */
    private var visibility: BannerVisibility = BannerVisibility.Hidden
    private var awaitingFirstVisibility: Boolean = true

    private fun notifyImpressionIfReady() {
        // A null counter, which is the Hidden case, never fires.
        if (elapsedTime?.completed() == true) {
            logDebug { "Triggering impression callback()" }
            callback?.invoke(evaluateImpressionResult())
            // Cancelling after the callback means the result is delivered once, and finishTracking
            // later sees visibilityJob as null.
            cancelTracking()
        }
    }

    private fun evaluateImpressionResult(): ImpressionResult {
        // Visibility is read again at report time. A counter started while Obstructed completes
        // after viewErrorThreshold and still yields Success if the banner is now Visible.
        val result = viewable?.visibilityFor(viewabilityConfiguration!!.minVisibleArea)
        return when (result) {
            BannerVisibility.Visible -> {
                ImpressionResult.Success
            }

            else -> {
                XMediatorLogger.debug(Category.banner) { "($uuid) $taskName: Obstructed by ${(viewable as? BannerView)?.obstructingViewInfo}" }
                ImpressionResult.Error.Obstructed
            }
        }
    }

    private fun cancelTracking() {
        elapsedTime?.reset()
        visibilityJob?.cancel()
        visibilityJob = null

        mainJob?.cancel()
        mainJob = null
    }

    // Called when the viewable's visibility changes while ImpressionTracker is active
    private fun updateElapsedTime() {
        // Each change builds a new counter, so Visible, then Obstructed, then Visible restarts the
        // visible count with a fresh ElapsedTime.
        elapsedTime = when (visibility) {
            BannerVisibility.Obstructed -> {
                ElapsedTime(
                    viewabilityConfiguration!!.viewErrorThreshold,
                    viewabilityConfiguration!!.interval
                )
            }

            BannerVisibility.Visible -> {
                ElapsedTime(viewabilityConfiguration!!.time, viewabilityConfiguration!!.interval)
            }

            BannerVisibility.Hidden -> {
                // Do not start counting the impression and discard any previous progress
                null
            }
        }
    }

    /**
     * Visibility is updated before increase, so a change swaps the counter before the tick adds to
     * it.
     */
    internal fun onTick() {
        updateVisibility()
        elapsedTime?.increase()
        notifyImpressionIfReady()
    }

    private fun updateVisibility() {
        val newVisibility = viewable?.visibilityFor(viewabilityConfiguration!!.minVisibleArea)
        // An unchanged visibility keeps the running counter.
        if (newVisibility == null || newVisibility == visibility) return

        visibility = newVisibility
        awaitingFirstVisibility = false
        updateElapsedTime()
    }

    fun finishTracking() {
        // For example, if visibility never left Hidden, or an impression was already reported, no
        // callback fires here.
        val thereWasRealProgress = !awaitingFirstVisibility && visibilityJob != null

        if (thereWasRealProgress) {
            callback?.invoke(ImpressionResult.Error.NotEnoughViewingTime)
        }
        cancelTracking()
    }

    fun pause() {
        logDebug { "pause()" }
        paused.set(true)
        // Only reset is called. Because visibility is unchanged after resume, updateVisibility
        // keeps this same counter.
        elapsedTime?.reset()
    }

    fun resume() {
        logDebug { "resume()" }
        paused.set(false)
    }

    fun startTracking(
        viewable: Viewable,
        config: ViewabilityConfiguration,
        callback: (ImpressionResult) -> Unit
    ) {
        logDebug { "startTracking [config=$config]" }
        this.viewable = viewable
        viewabilityConfiguration = config
        this.callback = callback
        mainJob = coroutineScope.launch(coroutineDispatchers.main) {
            appVisibilityState.appVisibilityFlow.onEach {
                when (it) {
                    AppVisibility.Foreground -> resume()
                    AppVisibility.Background -> pause()
                    else -> {}
                }
            }.collect()
        }
        // Delay runs before each check, so the first tick happens one interval after start.
        visibilityJob = coroutineScope.launch(coroutineDispatchers.computation) {
            while (isActive) {
                delay(config.interval)
                if (!paused.get()) {
                    onTick()
                }
            }
        }
    }

    private fun logDebug(message: () -> String) {
        XMediatorLogger.debug(Category.banner) { "($uuid) $taskName: ${message()}" }
    }
}
