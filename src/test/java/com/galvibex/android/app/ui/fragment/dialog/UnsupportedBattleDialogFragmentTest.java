/*
 * Robolectric test that shows the unsupported-battle dialog over a plain FragmentActivity and
 * clicks its update button. It then checks for a market view intent naming the app's own package,
 * that the host is finishing and that the dialog is no longer added.
 */
package com.galvibex.android.app.ui.fragment.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.galvibex.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnsupportedBattleDialogFragmentTest {

    @Test
    public void updateOpensTheAppsStorePageAndLeavesTheBattle() {
        FragmentActivity battle = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UnsupportedBattleDialogFragment dialog = new UnsupportedBattleDialogFragment();
        Bundle arguments = new Bundle();
        // close_activity set to true is what makes the host expected to finish after the update
        // click.
        arguments.putBoolean("close_activity", true);
        dialog.setArguments(arguments);
        dialog.show(battle.getSupportFragmentManager(), UnsupportedBattleDialogFragment.TAG);
        // Idling lets the dialog's show transaction run, so getDialog() is not null before the
        // click.
        shadowOf(Looper.getMainLooper()).idle();

        dialog.getDialog().findViewById(R.id.btn_update_gamee).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The started activity is read from the host's shadow, since nothing is really launched.
        Intent store = shadowOf(battle).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + battle.getPackageName(), store.getDataString());
        assertTrue(battle.isFinishing());
        assertTrue(!dialog.isAdded());
    }
}
