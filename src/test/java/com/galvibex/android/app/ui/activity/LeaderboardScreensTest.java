/*
 * Exercises the leaderboard screens against a BackendServer started for each test. @Before points
 * the API at that server, empties the cached tokens and signs up a fresh user. @After stops the
 * server and returns to TestBackend. openLeaderboard starts the screen from a caller and waits
 * until both the ranking and the user's balance are shown. The tests then claim the reward for the
 * user's place twice, read the rewards per rank from the how-it-works screen, and check that the
 * raffle explainer lists its raffles and answers RESULT_OK.
 */
package com.galvibex.android.app.ui.activity;

import static com.galvibex.android.app.ui.activity.Screens.caller;
import static com.galvibex.android.app.ui.activity.Screens.callerFragment;
import static com.galvibex.android.app.ui.activity.Screens.started;
import static com.galvibex.android.app.ui.activity.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvibex.android.app.R;
import com.galvibex.android.app.TestBackend;
import com.galvibex.android.app.common.Endpoints;
import com.galvibex.android.app.model.profile.UserAssets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardScreensTest {

    /**
     * The counter is static, so it is not part of the per-test instance and each sign-up gets a
     * new number for its e-mail and nickname.
     */
    private static int users;
    private BackendServer server;

    /**
     * A new user on a stand-in of its own, with the 100 tickets that the stand-in's data give: fourth, below the
     * data's three first players and above its two last.
     */
    @Before
    public void signUp() throws Exception {
        server = BackendServer.start();
        Endpoints.setApiUrl(server.url());
        // The UserAssets singleton outlives single tests, so its tokens are emptied before the new
        // user signs up.
        UserAssets.INSTANCE.setVirtualTokens(Collections.emptyList());
        users++;
        TestBackend.signUp("ranked" + users + "@example.com", "ranked" + users, "secret1");
    }

    private static LeaderboardActivity openLeaderboard() throws Exception {
        FragmentActivity caller = caller();
        LeaderboardActivity.start(caller);
        LeaderboardActivity screen = started(caller, LeaderboardActivity.class);
        // Both parts of the condition must hold: the first two ranks mean the leaderboard has
        // loaded, and "100 tickets" means the balance has loaded.
        TestBackend.idleUntil(() -> texts(screen.findViewById(R.id.list)).containsAll(Arrays.asList(
                "#1 Ann L.: 9,000 tickets", "#2 Bo P.: 7,000 tickets")) && texts(screen).contains("100 tickets"));
        return screen;
    }

    @After
    public void stopServer() throws Exception {
        // The server is stopped first, then TestBackend.use() is called again for the tests that
        // do not start a server of their own.
        server.stop();
        TestBackend.use();
    }

    @Test
    public void leaderboardRewardOfTheUsersPlaceIsClaimedOnce() throws Exception {
        LeaderboardActivity screen = openLeaderboard();

        screen.findViewById(R.id.claimBtn).performClick();
        // Claiming raises the balance from 100 to 125: the 25 tickets that rank 4 pays in the
        // how-it-works test below.
        TestBackend.idleUntil(() -> texts(screen).contains("125 tickets"));
        assertTrue(((TextView) screen.findViewById(R.id.result)).getText().toString().endsWith(" and won 25 tickets"));

        // A second claim for the same place only shows a toast, so the reward is paid once.
        screen.findViewById(R.id.claimBtn).performClick();
        TestBackend.idleUntil(() -> "Nothing here to claim yet".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void howDailyLeaderboardWorksShowsTheRewardsOfTheRanks() throws Exception {
        LeaderboardActivity leaderboard = openLeaderboard();

        leaderboard.findViewById(R.id.howItWorksBtn).performClick();
        HowDailyLeaderboardWorksActivity screen = started(leaderboard, HowDailyLeaderboardWorksActivity.class);

        TestBackend.idleUntil(() -> texts(screen).containsAll(Arrays.asList(
                "#1: 1,000 tickets", "#2: 500 tickets", "#3: 250 tickets", "#4: 25 tickets", "#6: 3 tickets")));
        // Only the listed ranks are checked positively; this guards that no "#5: 25 tickets" row
        // is drawn.
        assertFalse(texts(screen).contains("#5: 25 tickets"));
    }

    @Test
    public void howRaffleWorksShowsTheOpenRafflesAndAnswersOk() throws Exception {
        Fragment caller = callerFragment();
        // The raffle explainer starts for a result from a fragment, with request code 7; its
        // result code is read from the finished screen.
        HowRaffleWorksActivity.Companion.startForResult(caller, 7);
        HowRaffleWorksActivity screen = started(caller.requireActivity(), HowRaffleWorksActivity.class);
        TestBackend.idleUntil(() -> texts(screen).containsAll(Arrays.asList(
                "Cash raffle: win $50.00 for 25 tickets", "Headphones raffle: win the prize for 40 tickets")));
        // This checks the joined text of the list, so "Instant cash" must not appear anywhere, not
        // even inside a longer text.
        assertFalse(texts(screen).toString().contains("Instant cash"));

        screen.findViewById(R.id.okBtn).performClick();

        // OK closes the screen and sets RESULT_OK.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
