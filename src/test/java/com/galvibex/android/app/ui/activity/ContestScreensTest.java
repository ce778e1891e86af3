/*
 * Checks the contest screens against the test backend, each test with a new user who starts with
 * 100 tickets. The Screens helpers give a host activity, build the screen it started and collect
 * the texts shown, which the tests poll until the backend data are displayed. Entering a contest
 * must move the tickets from the balance into the contest and add one player, with a minimum of 50
 * tickets for a first entry. The winners screen must show the top earners and each contest's
 * winners, and open a profile when a winner is clicked.
 */
package com.galvibex.android.app.ui.activity;

import static com.galvibex.android.app.ui.activity.Screens.caller;
import static com.galvibex.android.app.ui.activity.Screens.started;
import static com.galvibex.android.app.ui.activity.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.galvibex.android.app.R;
import com.galvibex.android.app.TestBackend;
import com.galvibex.android.app.model.profile.UserAssets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ContestScreensTest {

    /**
     * Static so it keeps counting across test instances and each test signs up a new contestant.
     */
    private static int users;

    /** A new user, with the 100 tickets that the stand-in's data give. */
    @Before
    public void signUp() throws Exception {
        TestBackend.use();
        // Clears the virtual tokens held by the UserAssets singleton so that nothing from an
        // earlier test stays in its shared state.
        UserAssets.INSTANCE.setVirtualTokens(Collections.emptyList());
        users++;
        TestBackend.signUp("contestant" + users + "@example.com", "contestant" + users, "secret1");
    }

    /**
     * Finds the first shown text ending in " players" and parses the count, dropping thousands
     * separators: "1,204 players" gives 1204. With no such text it fails and lists every text
     * shown.
     */
    private static int players(android.app.Activity screen) {
        for (String text : texts(screen)) {
            if (text.endsWith(" players")) {
                return Integer.parseInt(text.replace(" players", "").replace(",", ""));
            }
        }
        throw new AssertionError(texts(screen).toString());
    }

    @Test
    public void contestIsEnteredWithAllTheTicketsAndNotAgainWithNone() throws Exception {
        FragmentActivity caller = caller();
        ContestActivity.start(caller);
        ContestActivity screen = started(caller, ContestActivity.class);
        // Waits until the contest title and the user's full balance of 100 tickets are both
        // displayed.
        TestBackend.idleUntil(() -> texts(screen).contains("Weekly contest") && texts(screen).contains("100 tickets"));
        assertTrue(texts(screen).toString(), texts(screen).contains("Prize pool: $250.00"));
        // Read before entering so the count after entry can be compared against it.
        int players = players(screen);

        screen.findViewById(R.id.enterBtn).performClick();

        // Entering spends all 100 tickets: the contest shows 100 as entered and the balance drops
        // to 0.
        TestBackend.idleUntil(() -> texts(screen).contains("Your tickets in the contest: 100") && texts(screen).contains("0 tickets"));
        // Entering adds exactly one to the player count.
        assertEquals(players + 1, players(screen));
        // With a balance of 0 a second entry is refused with the minimum toast and not sent.
        screen.findViewById(R.id.enterBtn).performClick();
        assertEquals("The minimum amount of tickets is 50", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contestInfoShowsTheRowsOfTheContest() throws Exception {
        FragmentActivity caller = caller();
        ContestActivity.start(caller);
        ContestActivity contest = started(caller, ContestActivity.class);
        TestBackend.idleUntil(() -> texts(contest).contains("Weekly contest"));

        contest.findViewById(R.id.infoBtn).performClick();
        // The info button starts ContestInfoActivity from the contest screen, so that screen is
        // built from the intent the contest screen queued.
        ContestInfoActivity info = started(contest, ContestInfoActivity.class);

        assertTrue(texts(info).toString(), texts(info).contains("Weekly contest"));
        assertTrue(texts(info).toString(), texts(info).contains("Enter with at least 50 tickets to take part in the draw."));
        assertTrue(texts(info).toString(), texts(info).contains("Ranks 2 to 10: 500 Tickets"));
        assertTrue(texts(info).toString(), texts(info).contains("Ranks 11 to 50: 100 Tickets"));
    }

    @Test
    public void manualContestTakesTheTypedTicketsFromTheMinimumOn() throws Exception {
        FragmentActivity caller = caller();
        ManualContestActivity.start(caller);
        ManualContestActivity screen = started(caller, ManualContestActivity.class);
        TestBackend.idleUntil(() -> texts(screen).contains("Weekly contest") && texts(screen).contains("100 tickets"));
        EditText input = screen.findViewById(R.id.ticketsInput);

        // 30 is below the minimum of 50, so the first entry is refused with a toast and the
        // balance stays 100.
        input.setText("30");
        screen.findViewById(R.id.enterBtn).performClick();
        assertEquals("The minimum amount of tickets is 50", ShadowToast.getTextOfLatestToast());

        // 60 meets the minimum: 60 go into the contest and 100 - 60 = 40 are left.
        input.setText("60");
        screen.findViewById(R.id.enterBtn).performClick();
        TestBackend.idleUntil(() -> texts(screen).contains("Your tickets in the contest: 60") && texts(screen).contains("40 tickets"));

        // Once the user is in the contest, 10 is accepted though it is below 50: the contest holds
        // 60 + 10 = 70 and the balance 40 - 10 = 30.
        input.setText("10");
        screen.findViewById(R.id.enterBtn).performClick();
        TestBackend.idleUntil(() -> texts(screen).contains("Your tickets in the contest: 70") && texts(screen).contains("30 tickets"));
    }

    @Test
    public void winnersShowTheTopEarnersAndEachContestsWinners() throws Exception {
        FragmentActivity caller = caller();
        // The winners screen is started by a plain intent to its class, with no start helper.
        caller.startActivity(new Intent(caller, WinnersActivity.class));
        WinnersActivity screen = started(caller, WinnersActivity.class);

        // The total given away and the top earners load apart from the per-contest winners, so
        // each set gets its own wait.
        TestBackend.idleUntil(() -> texts(screen).containsAll(Arrays.asList("We have given away $1,234.50 in prizes",
                "Ann L.", "Bo P.", "Cy R.", "$500.00", "$300.00", "$120.00")));
        TestBackend.idleUntil(() -> texts(screen).containsAll(Arrays.asList("Spring contest", "#1 Ann L.: $100.00",
                "#2 Bo P.: $50.00", "Summer contest", "#1 Cy R.: $200.00")));

        // Clicking the view with id layout2 must open ProfileActivity with the profile id 902 from
        // the backend's winners data; 0 is read when the extra is missing.
        screen.findViewById(R.id.layout2).performClick();
        assertEquals(902, started(screen, ProfileActivity.class).getIntent().getIntExtra("extra_profile_id", 0));
    }
}
