/*
 * Checks the squad explainer screen. Each test builds it from the intent that
 * SquadHowItWorksActivity.Companion.start leaves on a bare host, passing 300 and 25 as rewards and
 * an optional SquadSettings. open does that start-and-build, and text reads a TextView by id.
 */
package com.galvibex.android.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.galvibex.android.app.R;
import com.galvibex.android.app.model.SquadSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SquadHowItWorksActivityTest {

    private SquadHowItWorksActivity open(SquadSettings settings) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The 300 and 25 come back on screen as "+300" and "+$0.25", while the settings decide
        // which level the description names.
        SquadHowItWorksActivity.Companion.start(host, 300, 25, settings);
        return Robolectric.buildActivity(SquadHowItWorksActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private static String text(SquadHowItWorksActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheRewardsForNewMembersAndCloses() {
        SquadHowItWorksActivity screen = open(new SquadSettings(3));

        assertEquals("+300", text(screen, R.id.ticketsReward));
        assertEquals("+$0.25", text(screen, R.id.cashReward));
        assertTrue(text(screen, R.id.description).contains("level 3"));
        screen.findViewById(R.id.closeBtn).performClick();
        // Clicking the close button must finish the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutSquadSettingsTheLevelComesFromRemoteConfigsDefault() {
        // With null settings the description names level 5, the default that the test's name
        // credits to remote config.
        assertTrue(text(open(null), R.id.description).contains("level 5"));
    }
}
