/*
 * Drives the settings screen under Robolectric, starting from a newly signed-up user on the home
 * screen. Setup opens the home activity, fires the settings companion start method from it, builds
 * the settings activity from the intent that call queued, and lays out its list so every row has a
 * child view. Tests find a row's position by the class of its adapter item, click it, answer the
 * dialog it opens, and then check preferences, endpoints, fragment counts, finishing activities
 * and the next screen started. The static counter gives each test its own email and nickname, so
 * no two tests sign up with the same ones.
 */
package com.galvibex.android.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.galvibex.android.app.R;
import com.galvibex.android.app.TestBackend;
import com.galvibex.android.app.common.Endpoints;
import com.galvibex.android.app.model.Profile;
import com.galvibex.android.app.model.section.settings.ChangeGameEndpointItem;
import com.galvibex.android.app.model.section.settings.DeleteAccountItem;
import com.galvibex.android.app.model.section.settings.LogoutItem;
import com.galvibex.android.app.ui.fragment.dialog.ChangeGameEndpointDialogFragment;
import com.galvibex.android.app.ui.fragment.dialog.LogoutDialogFragment;

import e2.SettingsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The settings list, opened by its own start method from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class AboutGmeeTokenActivityTest {

    /**
     * Static because JUnit makes a new test instance for each test; an instance field would start
     * at zero every time, and every test would sign up the same user.
     */
    private static int users;
    private HomeActivity home;
    private AboutGmeeTokenActivity settings;
    private ListView list;

    @Before
    public void openSettings() throws Exception {
        TestBackend.use();
        users++;
        TestBackend.signUp("settings" + users + "@example.com", "settings" + users, "secret1");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Drops the intents queued while the home screen was set up, so the next intent read from
        // the home shadow is the one the settings start method sends.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AboutGmeeTokenActivity.Companion.start(home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        settings = Robolectric.buildActivity(AboutGmeeTokenActivity.class, intent).setup().get();
        list = settings.findViewById(R.id.list);
        // A 1080 by 4000 exact measure and layout makes the ListView create views for its rows.
        // Without a layout, getChildAt returns null and findViewById on the list finds no row
        // widgets.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /**
     * Returns the adapter position of the first item that is an instance of the given class, and
     * fails the test when there is none. Because the list is laid out from its top, this position
     * is also the child index that getChildAt expects.
     */
    private int positionOf(Class<?> item) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.isInstance(list.getAdapter().getItem(i))) {
                return i;
            }
        }
        throw new AssertionError("no " + item.getSimpleName());
    }

    @Test
    public void soundSwitchIsKeptInThePreferences() {
        // Searches the laid-out rows of the list and returns the first view with this id, so the
        // list must hold exactly one row with a switch for this to be the sound switch.
        SwitchCompat sound = list.findViewById(R.id.btn_switch);
        assertFalse(sound.isChecked());
        sound.performClick();
        // The false default means a missing key fails the test as well as a stored false.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("pref_sound_enabled", false));
    }

    @Test
    public void verifyEmailRowSendsTheRequestAndSaysSent() throws Exception {
        TextView send = list.findViewById(R.id.btn_connect);
        send.performClick();
        // The label is checked right after the click, so it must change at once and not wait for
        // the request. Idling the main looper afterwards lets the request's queued callbacks run
        // before the test ends.
        assertEquals("Sent", send.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gameEndpointRowKeepsTheEnteredEndpointAndLeavesTheApisAlone() {
        // Read before the change so it can be compared afterwards: the new game endpoint must not
        // alter the API URL.
        String api = Endpoints.getApiUrl();
        int row = positionOf(ChangeGameEndpointItem.class);
        // The row index is passed as view position and as item id alike, matching what the list's
        // item click listener reads.
        list.performItemClick(list.getChildAt(row), row, row);
        // Lets the fragment transaction that shows the dialog commit, so it can be found by its
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        ChangeGameEndpointDialogFragment dialog = (ChangeGameEndpointDialogFragment) settings.getSupportFragmentManager()
                .findFragmentByTag(ChangeGameEndpointDialogFragment.TAG);
        ((TextView) dialog.getView().findViewById(R.id.edit_text_new_game_endpoint)).setText("http://localhost:9/games/");
        dialog.getView().findViewById(R.id.btn_new).performClick();

        assertEquals("http://localhost:9/games/", Endpoints.getGameUrl());
        assertEquals(api, Endpoints.getApiUrl());
    }

    @Test
    public void deleteAccountAfterConfirmingFreesTheEmailAndEndsOnTheIntroScreen() throws Exception {
        int row = positionOf(DeleteAccountItem.class);
        list.performItemClick(list.getChildAt(row), row, row);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Deleting goes through the backend asynchronously, so this polls until the home and
        // settings activities are both finishing.
        TestBackend.idleUntil(() -> home.isFinishing() && settings.isFinishing());
        assertEquals(IntroActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Signs up again with the deleted account's email and nickname. The test relies on this
        // call going through, which shows that the deletion released them.
        TestBackend.signUp("settings" + users + "@example.com", "settings" + users, "secret1");
    }

    @Test
    public void turningTheScreenKeepsOneSettingsList() {
        // Builds a second settings activity from the same intent and recreates it, as on a screen
        // turn. Exactly one SettingsFragment must exist afterwards, so the restored fragment and
        // the one added on creation must not both be kept.
        ActivityController<AboutGmeeTokenActivity> turned = Robolectric.buildActivity(AboutGmeeTokenActivity.class, settings.getIntent()).setup();
        turned.recreate();
        assertEquals(1, turned.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SettingsFragment).count());
        // With a single fragment, back ends the activity instead of popping a fragment.
        turned.get().onBackPressed();
        assertTrue(turned.get().isFinishing());
    }

    @Test
    public void logOutFromTheListEndsOnTheIntroScreen() {
        int logout = positionOf(LogoutItem.class);
        // Clicking the logout row shows a dialog fragment; the idle commits it so it can be found
        // by its tag.
        list.performItemClick(list.getChildAt(logout), logout, logout);
        shadowOf(Looper.getMainLooper()).idle();
        LogoutDialogFragment dialog = (LogoutDialogFragment) settings.getSupportFragmentManager().findFragmentByTag(LogoutDialogFragment.TAG);
        dialog.getView().findViewById(R.id.btn_logout).performClick();
        // Runs the work the logout button queued, which finishes both activities and starts the
        // intro screen from the home activity.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(settings.isFinishing());
        assertTrue(home.isFinishing());
        assertEquals(IntroActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // After logout no user may be held in the static profile.
        assertNull(Profile.getLoggedInUser());
    }
}
