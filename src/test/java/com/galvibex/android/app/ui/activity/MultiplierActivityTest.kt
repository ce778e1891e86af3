/*
 * Signs a user up, starts the session with that response, and runs the levels-and-tiers service by
 * hand, waiting until the stored levels include "Pro". It then opens MultiplierActivity through
 * its start method from a plain host activity and builds the activity from the started intent.
 * Finally it reads the texts of the Compose content, presses back, and drives the screen through
 * to destroy.
 */
package com.galvibex.android.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import com.galvibex.android.app.R
import com.galvibex.android.app.TestBackend
import com.galvibex.android.app.common.Level
import com.galvibex.android.app.service.LoadLevelsAndTiersIntentService
import com.galvibex.android.app.utility.PrefsUtils
import com.galvibex.android.app.view.composeTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.view.ViewGroup

/** The multiplier screen, opened by its own start method, shows the signed-up user's level. */
@RunWith(RobolectricTestRunner::class)
class MultiplierActivityTest {

    @Test
    fun multiplierScreenShowsTheUsersLevelAndItsMultiplier() {
        TestBackend.use()
        val app = RuntimeEnvironment.getApplication()
        // signUp's response is handed to startSession, so the app holds this user before the
        // screen opens.
        IntroActivity.startSession(app, TestBackend.signUp("multiplierscreen@example.com", "multiplierscreen", "secret1"))
        val load = Intent(app, LoadLevelsAndTiersIntentService::class.java)
        // Robolectric builds the service, and onStartCommand is called directly with start id 1.
        Robolectric.buildIntentService(LoadLevelsAndTiersIntentService::class.java, load).create().get().onStartCommand(load, 0, 1)
        // The levels are kept in preferences as a single string; waiting for "Pro" inside it means
        // the level list has arrived.
        TestBackend.idleUntil { PrefsUtils.getString(Level.PREF_LEVELS, "")!!.contains("Pro") }

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MultiplierActivity.start(host)
        // start only records the intent on the host; the screen is built from that intent on the
        // next line.
        val next = shadowOf(host).nextStartedActivity
        val controller = Robolectric.buildActivity(MultiplierActivity::class.java, next).setup()
        val screen = controller.get()

        val compose = screen.findViewById<ViewGroup>(R.id.container)!!.getChildAt(0) as ComposeView
        // A new user shows level 1, a multiplier of ×1.0 and 0/100, in this order.
        assertEquals(listOf("Level", "1", "Tickets ×1.0", "0/100"), composeTexts(compose))

        // back closes the screen, and its composition detaches as it is destroyed
        screen.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.isFinishing)
        // Running pause, stop and destroy, then idling the main looper, lets the composition's
        // disposal run to the end.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
