/*
 * Checks that the unsupported-version screen sends the user to the app's store page. The screen is
 * built from the intent UnsupportedVersionActivity.start leaves on a bare host, and its download
 * button must start an ACTION_VIEW intent for a market: URI carrying the app's package id.
 */
package com.galvibex.android.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galvibex.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnsupportedVersionActivityTest {

    @Test
    public void downloadOpensTheAppsStorePage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UnsupportedVersionActivity.start(host);
        UnsupportedVersionActivity screen = Robolectric.buildActivity(UnsupportedVersionActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        screen.findViewById(R.id.btn_download).performClick();

        // The store intent is read from the screen's shadow, because the button starts it from the
        // screen rather than from the host.
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.galvibex.android.app", store.getDataString());
    }
}
