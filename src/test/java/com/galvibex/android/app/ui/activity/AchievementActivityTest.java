/*
 * Opens the single-achievement screen from a bare host activity through its companion start
 * method, then builds the screen from the intent that call queued. The i18n key is resolved to the
 * displayed title, and with the flag set to false the description is the text for an achievement
 * that isn't the user's.
 */
package com.galvibex.android.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.galvibex.android.app.R;
import com.galvibex.android.app.model.Achievement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AchievementActivityTest {

    @Test
    public void showsTheAchievementsTitleAndWhoseItIs() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The flag passed as false selects the not-mine description that is asserted below.
        AchievementActivity.Companion.start(host, new Achievement(new Achievement.I18n("achievement-first-win")), false);
        AchievementActivity screen = Robolectric.buildActivity(AchievementActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        assertEquals("First win", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        assertEquals(host.getString(R.string.text_achievement_not_mine), ((TextView) screen.findViewById(R.id.description)).getText().toString());
    }
}
