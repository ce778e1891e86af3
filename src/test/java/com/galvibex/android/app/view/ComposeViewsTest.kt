/*
 * Helpers read a ComposeView's semantics tree either as nodes or as the texts they show, and a
 * Robolectric test uses them on the ticket multiplier card. The test loads levels through
 * LoadLevelsAndTiersIntentService into preferences and waits for them. It then stores the user's
 * level and experience and renders the card's content for level 2. Finally it checks the card's
 * texts and that a click opens the multiplier bottom sheet.
 */
package com.galvibex.android.app.view

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.galvibex.android.app.TestBackend
import com.galvibex.android.app.common.Level
import com.galvibex.android.app.service.LoadLevelsAndTiersIntentService
import com.galvibex.android.app.ui.bottom_sheet.MultiplierBottomSheetFragment
import com.galvibex.android.app.utility.PrefsUtils
import com.galvibex.android.app.view.play.TicketMultiplierViewContent
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The semantics nodes that the Compose view inside view shows. */
fun composeNodes(view: View): List<SemanticsNode> {
    // Idling first lets pending composition and layout run, so the tree read below is current.
    shadowOf(Looper.getMainLooper()).idle()
    // Accepts either the root itself or a ComposeView, whose first child is the root that
    // implements ViewRootForTest.
    val root = (view as? ViewRootForTest) ?: (view as ComposeView).getChildAt(0) as ViewRootForTest
    // Unmerged nodes keep each Text in its own node, so composeTexts sees the texts separately, in
    // tree order.
    return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
}

/**
 * Nodes without a Text property add nothing, so the list holds only the shown strings, e.g. the
 * four expected on the multiplier card.
 */
fun composeTexts(view: View): List<String> =
    composeNodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

@RunWith(RobolectricTestRunner::class)
class ComposeViewsTest {

    /**
     * Setting the ComposeView as content attaches it to the activity's window, which composition
     * needs; the content gets the activity so it can show fragments.
     */
    private fun show(content: @Composable (FragmentActivity) -> Unit): Pair<FragmentActivity, ComposeView> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setContent { content(activity) } }
        activity.setContentView(view)
        return activity to view
    }

    @Test
    fun multiplierCardShowsTheUsersLevelMultiplierAndExperienceAndOpensTheSheet() {
        // the levels come from the stand-in, as the home screen loads them
        TestBackend.use()
        TestBackend.signUp("multiplier@example.com", "multi", "secret1")
        val app = RuntimeEnvironment.getApplication()
        val load = Intent(app, LoadLevelsAndTiersIntentService::class.java)
        // Runs the service's command directly with startId 1, instead of waiting for the system to
        // start it.
        Robolectric.buildIntentService(LoadLevelsAndTiersIntentService::class.java, load).create().get().onStartCommand(load, 0, 1)
        // Polls until the stored levels JSON mentions Pro; the empty default keeps the wait going
        // while nothing is stored yet.
        TestBackend.idleUntil { PrefsUtils.getString(Level.PREF_LEVELS, "").contains("Pro") }
        val levels = Gson().fromJson(PrefsUtils.getString(Level.PREF_LEVELS, null), Array<Level>::class.java)
        // Level 2 with 150 experience is what the card is expected to show as "2" and "150/300".
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putInt("pref_user_level", 2).putInt("pref_user_exp", 150).commit()

        val (activity, view) = show { TicketMultiplierViewContent(levels.first { it.level == 2 }, it) }

        assertEquals(listOf("Level", "2", "Tickets ×1.2", "150/300"), composeTexts(view))

        // Invokes the first clickable node's action; the idle after it lets the sheet's
        // transaction commit so the sheet can be found by tag.
        composeNodes(view).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("MultiplierBottomSheetFragment") as? MultiplierBottomSheetFragment)
    }
}
