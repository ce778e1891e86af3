/*
 * Renders the mining bottom sheet under Robolectric and reads its Compose output. Host is the
 * FragmentActivity that serves as the sheet's Callback and counts boost calls. mining builds a
 * test Mining with times set relative to now, and showSheet shows a sheet for it, advances the
 * main looper and returns the composed texts. The single test shows a running session and clicks
 * its boost action. It then shows an ended session on the same host and dismisses every sheet.
 */
package com.galvibex.android.app.ui.bottom_sheet

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.galvibex.android.app.model.mining.Mining
import com.galvibex.android.app.model.mining.MiningPool
import com.galvibex.android.app.model.mining.MiningUser
import com.galvibex.android.app.utility.DateUtils
import com.galvibex.android.app.view.composeNodes
import com.galvibex.android.app.view.composeTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MiningCustomBottomSheetFragmentTest {

    /**
     * The sheet reaches boost through its host, so hosting it on this activity lets the test count
     * the calls.
     */
    class Host : FragmentActivity(), MiningCustomBottomSheetFragment.Callback {
        var boosts = 0
        override fun boost() {
            boosts++
        }
    }

    /** A partner's mining that started an hour ago, with 6 of the session's 10 tickets left to mine at 6 an hour. */
    private fun mining(sessionEnded: Boolean): Mining = Mining.getTestInstance().apply {
        val now = System.currentTimeMillis()
        // Times are relative to the clock at build time: the start is 3 600 000 ms (one hour) back
        // and the end 86 400 000 ms (one day) ahead, so the checked texts do not depend on when
        // the test runs.
        startTimestamp = DateUtils.fromMillis(now - 3_600_000)
        endTimestamp = DateUtils.fromMillis(now + 86_400_000)
        pool = MiningPool(1_000_000_000_000, 250_000_000_000, 1_000_000, 10_000_000_000)
        miningUser = MiningUser(0, 10_000_000, 4_000_000, 0, 6_000_000, 20_000_000, arrayListOf(), 0, 1,
            sessionEnded, DateUtils.now(), null)
    }

    private fun showSheet(host: Host, mining: Mining): List<String> {
        val sheet = MiningCustomBottomSheetFragment.newInstance(mining)
        sheet.show(host.supportFragmentManager, null)
        // Five 20 ms steps move the main looper clock by 100 ms in all. That lets the show
        // transaction and the composition run while the choreographer stays paused.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        return composeTexts(sheet.requireView())
    }

    @Test
    fun sheetShowsTheMiningsStateAndClaimCountdownAndBoostsThroughItsHost() {
        // the sheet's Lottie animations run forever: frames come only as the test moves the clock
        ShadowChoreographer.setPaused(true)
        val host = Robolectric.buildActivity(Host::class.java).setup().get()

        val texts = showSheet(host, mining(sessionEnded = false))

        assertTrue(texts.toString(), texts.contains("1h 00m to claim"))
        assertTrue(texts.toString(), texts.containsAll(listOf("6.00", "/h", "BOOST", "Prize pool: 250K / 1M Tickets")))
        // The sheet just shown is the last fragment the manager holds.
        val sheetView = host.supportFragmentManager.fragments.last().requireView()
        // The first node with a click action must be the boost. Invoking its action directly calls
        // host.boost once.
        composeNodes(sheetView).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, host.boosts)

        // A second sheet is shown on the same host on top of the first, and only this call's texts
        // are checked.
        val ended = showSheet(host, mining(sessionEnded = true))

        assertTrue(ended.toString(), ended.contains("Claiming is ready"))
        assertFalse(ended.toString(), ended.any { it.endsWith("to claim") })

        // dismissing the sheets destroys their views, and their compositions detach
        host.supportFragmentManager.fragments.filterIsInstance<MiningCustomBottomSheetFragment>().forEach { it.dismiss() }
        // Idling runs the pending dismiss transactions, after which no sheet fragment may remain.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.supportFragmentManager.fragments.none { it is MiningCustomBottomSheetFragment })
    }
}
