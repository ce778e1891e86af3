/*
 * Checks what the home screen does at start and at logout against the test backend. The logIn
 * helper registers through the app's API service and stores the tokens and profile the way a login
 * does, so the home screen opens signed in. A signed-in start must select the play tab, store the
 * geo-block status and start count, and start the service that loads levels. Missing tokens, a
 * confirmed logout or a refused token refresh must each finish the home screen, start the intro
 * screen and leave both stored tokens empty.
 */
package com.galvibex.android.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.galvibex.android.app.AppController;
import com.galvibex.android.app.R;
import com.galvibex.android.app.TestBackend;
import com.galvibex.android.app.client.ApiManager;
import com.galvibex.android.app.client.ApiNewService;
import com.galvibex.android.app.client.rpc.request.GeoBlockStatusRpcRequest;
import com.galvibex.android.app.client.rpc.request.RegisterUsingPasswordRpcRequest;
import com.galvibex.android.app.client.rpc.response.GeoBlockStatusRpcResponse;
import com.galvibex.android.app.client.rpc.response.LoginRpcResponse;
import com.galvibex.android.app.model.Profile;
import com.galvibex.android.app.service.LoadLevelsAndTiersIntentService;
import com.galvibex.android.app.ui.fragment.dialog.LogoutDialogFragment;
import com.galvibex.android.app.view.TabBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.viewpager.widget.ViewPager;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Kept so the refresh test can make the backend expire access tokens.
     */
    private BackendServer backend;
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.use();
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    /** Signs a new user up through the stand-in and keeps the session as a login does. */
    private void logIn(String email, String nickname) {
        // Calls the app's own API service and blocks for the first response, so the session exists
        // before the home screen is built.
        ApiNewService api = ((AppController) app).getAppComponent().apiService();
        LoginRpcResponse response = api.registerUsingPassword(new RegisterUsingPasswordRpcRequest(
                email, "secret1", "Doe", "Jane", nickname, null, null, null)).blockingFirst();
        // The tokens go under the same preference keys that assertSentToIntro later checks are
        // emptied; commit writes them at once.
        prefs.edit().putString("pref_jwt_auth_token", response.getResult().tokens.getAuthenticate())
                .putString("pref_jwt_refresh_auth_token", response.getResult().tokens.getRefresh()).commit();
        Profile.setLoggedInUser(new Profile(response.getResult().getUser()));
    }

    private HomeActivity openHome() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Home must be finishing and intro started, and both token preferences must read as the empty
     * default, whether they were removed or stored empty.
     */
    private void assertSentToIntro(HomeActivity home) {
        assertTrue(home.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", prefs.getString("pref_jwt_auth_token", ""));
        assertEquals("", prefs.getString("pref_jwt_refresh_auth_token", ""));
    }

    @Test
    public void loggedInUserOpensHomeAndItsStartRequestsRun() throws Exception {
        logIn("home@example.com", "homer");

        HomeActivity home = openHome();

        assertFalse(home.isFinishing());
        TabBar tabBar = home.findViewById(R.id.tabBar);
        assertTrue(tabBar.findViewById(R.id.tabPlay).isSelected());
        assertFalse(tabBar.findViewById(R.id.tabShop).isSelected());
        ViewPager pager = home.findViewById(R.id.viewPager);
        // The pager must show the page whose index the tab bar names as play.
        assertEquals(tabBar.getPLAY(), pager.getCurrentItem());

        // the geo-block status lands in the prefs
        TestBackend.idleUntil(() -> prefs.contains("geo_block_status_lotto_enabled"));
        assertTrue(prefs.getBoolean("geo_block_status_contest_enabled", false));
        // The start counter reads 1 on a user's first home start, with 0 as the default when it is
        // missing.
        assertEquals(1, prefs.getInt("pref_app_start_counter", 0));

        // and the levels, through the service the home starts
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LoadLevelsAndTiersIntentService.class.getName(), started.getComponent().getClassName());
        // onStartCommand hands the intent to the service's worker thread, as on a phone
        Robolectric.buildIntentService(LoadLevelsAndTiersIntentService.class, started).create().get().onStartCommand(started, 0, 1);
        // Polls until the loaded levels, which hold "Rookie", are saved under the levels key.
        TestBackend.idleUntil(() -> prefs.getString("pref_levels", "").contains("Rookie"));
    }

    @Test
    public void userWithoutTokensIsSentToIntro() {
        // With neither token stored, the home screen has no session to use.
        prefs.edit().remove("pref_jwt_auth_token").remove("pref_jwt_refresh_auth_token").commit();

        // Only create is run: the redirect to intro must already happen at creation.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().get();

        assertSentToIntro(home);
    }

    @Test
    public void confirmedLogoutClearsTokensAndOpensIntro() throws Exception {
        logIn("quit@example.com", "quitter");
        HomeActivity home = openHome();
        // Drops intents queued during the home screen's start, so the next one read is the intro
        // screen started by logout.
        shadowOf(app).clearNextStartedActivities();

        // Shows the dialog the way the app does, then idles so the fragment transaction commits
        // before it is looked up by its tag.
        new LogoutDialogFragment().show(home.getSupportFragmentManager(), LogoutDialogFragment.TAG);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        LogoutDialogFragment dialog = (LogoutDialogFragment) home.getSupportFragmentManager().findFragmentByTag(LogoutDialogFragment.TAG);
        dialog.getView().findViewById(R.id.btn_logout).performClick();

        assertSentToIntro(home);
        // Logout also clears the static profile.
        assertEquals(null, Profile.getLoggedInUser());
    }

    @Test
    public void refusedTokenRefreshLogsOut() throws Exception {
        logIn("expired@example.com", "expired");
        HomeActivity home = openHome();
        // Waits for the start requests to finish before the tokens are spoiled, so those requests
        // can't be the ones that fail.
        TestBackend.idleUntil(() -> prefs.contains("geo_block_status_lotto_enabled"));
        shadowOf(app).clearNextStartedActivities();
        // A refresh token the backend doesn't know, together with expired access tokens, makes the
        // next request need a refresh that is refused.
        prefs.edit().putString("pref_jwt_refresh_auth_token", "no-such-token").commit();
        backend.expireAccessTokens();

        // Any authenticated request will do; the callback ignores the response because the test
        // checks only the logout that the refused refresh causes.
        ApiManager.execute(home.apiService().getGeoBlockStatus(new GeoBlockStatusRpcRequest()),
                new ApiManager.SimpleCallback<GeoBlockStatusRpcResponse>() {
                    @Override
                    public void onNext(GeoBlockStatusRpcResponse response) {
                    }
                });
        // The logout runs after the failed refresh, so this polls until the home screen is
        // finishing.
        TestBackend.idleUntil(home::isFinishing);

        assertSentToIntro(home);
    }
}
