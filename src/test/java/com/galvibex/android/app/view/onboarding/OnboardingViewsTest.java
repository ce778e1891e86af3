/*
 * Robolectric tests of three onboarding pages, each given a Host that records the callbacks it
 * gets, in order. The first dialog shows the ticket reward; on claim it asks for the reward
 * animation and moves on later. The games page and the wallet page move on when their OK button is
 * clicked.
 */
package com.galvibex.android.app.view.onboarding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.galvibex.android.app.R;
import com.galvibex.android.app.model.MiniMissionsTotalReward;
import com.galvibex.android.app.model.NewGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import callback.OnboardingFragmentCallback;

/** The onboarding pages tell their host to play the reward and to go on. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingViewsTest {

    /**
     * Each test gets its own activity, since JUnit makes a new test instance for each.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    static class Host implements OnboardingFragmentCallback {
        /**
         * Names of the callbacks in the order they arrive.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void moveToNext() {
            calls.add("next");
        }

        @Override
        public void showRewardAnimation(int[] location) {
            calls.add("reward");
        }

        @Override
        public void onAnonymousMoneyReward() {
            calls.add("money");
        }
    }

    @Test
    public void claimingTheTicketsPlaysTheRewardThenMovesOn() {
        Host host = new Host();
        FirstDialogView dialog = new FirstDialogView(activity);
        dialog.setData(25, host);
        assertEquals("25", ((TextView) dialog.findViewById(R.id.reward)).getText().toString());

        dialog.findViewById(R.id.claimBtn).performClick();
        // The second click adds no call: only one reward is expected.
        dialog.findViewById(R.id.claimBtn).performClick();
        assertEquals(List.of("reward"), host.calls);

        // Moving on comes only after virtual time passes, and three seconds are enough here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(List.of("reward", "next"), host.calls);
    }

    @Test
    public void gamesPageWithFewerGamesThanItShowsStillMovesOn() {
        Host host = new Host();
        GamesOnboardingView games = new GamesOnboardingView(activity);
        // One game, fewer than the page shows, still lists exactly that one and lets the page move
        // on.
        games.setData(new ArrayList<>(List.of(new NewGame())), new MiniMissionsTotalReward(), host);
        assertEquals(1, games.getAdapter().getItemCount());

        games.findViewById(R.id.okBtn).performClick();
        assertEquals(List.of("next"), host.calls);
    }

    @Test
    public void walletPageShowsTheCashAndMovesOn() {
        Host host = new Host();
        WalletOnboardingView wallet = new WalletOnboardingView(activity);
        wallet.setData(1050, host);
        // 1050 is shown as $10.50, i.e. the amount read as cents divided by 100.
        assertEquals("$10.50", ((TextView) wallet.findViewById(R.id.cash)).getText().toString());

        wallet.findViewById(R.id.okBtn).performClick();
        assertEquals(List.of("next"), host.calls);
    }
}
