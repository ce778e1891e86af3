/*
 * Tests the lotto screens against TestBackend, plus a BackendServer for the case that draws. It
 * covers the lotto list with entry into paid draws, entering the daily lotto with its numbers and
 * bonus, claiming a prize after a draw and then withdrawing the cash, and the prize table. signUp
 * creates a fresh user with emptied cached tokens, and openDailyLotto starts lotto 21 from a
 * fragment and waits until it has loaded. pick ticks number buttons by value, and row finds a list
 * row by its full text.
 */
package com.galvibex.android.app.ui.activity;

import static com.galvibex.android.app.ui.activity.Screens.caller;
import static com.galvibex.android.app.ui.activity.Screens.callerFragment;
import static com.galvibex.android.app.ui.activity.Screens.started;
import static com.galvibex.android.app.ui.activity.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galvibex.android.app.R;
import com.galvibex.android.app.TestBackend;
import com.galvibex.android.app.model.profile.UserAssets;
import com.galvibex.android.app.common.Endpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LottoScreensTest {

    /**
     * The counter is static so that each sign-up in this class gets a new number.
     */
    private static int users;

    /** A new user, with the 100 tickets that the stand-in's data give. */
    private static void signUp() throws Exception {
        // The UserAssets singleton outlives single tests, so its tokens are emptied before each
        // sign-up.
        UserAssets.INSTANCE.setVirtualTokens(Collections.emptyList());
        users++;
        TestBackend.signUp("lotto" + users + "@example.com", "lotto" + users, "secret1");
    }

    /** The daily lotto (3 numbers of 10, a bonus of 5, 20 tickets), opened by its start from a list. */
    private static LottoActivity openDailyLotto() throws Exception {
        Fragment caller = callerFragment();
        // 21 is the lotto id; the list test below expects the same id in the extra of its daily
        // lotto row.
        LottoActivity.start(caller, 21);
        LottoActivity screen = started(caller.requireActivity(), LottoActivity.class);
        TestBackend.idleUntil(() -> texts(screen).contains("Daily lotto") && texts(screen).contains("Entry: 20 tickets"));
        return screen;
    }

    /**
     * Number n is child n − 1 of the group, so pick(screen, R.id.numbers, 2, 5) checks the second
     * and fifth buttons. The group's children must be ordered from 1 upward.
     */
    private static void pick(LottoActivity screen, int group, int... numbers) {
        for (int number : numbers) {
            ((CompoundButton) ((ViewGroup) screen.findViewById(group)).getChildAt(number - 1)).setChecked(true);
        }
    }

    private static View row(RecyclerView list, String text) {
        // The returned list is ignored; the call is made before the rows are read.
        texts(list);
        // Only rows that are children of the list at this moment are searched.
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row is matched by its whole text, including the newline between the name and the
            // entry line.
            if (text.equals(((TextView) list.getChildAt(i)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        // On failure the message lists every row text, to show what was on screen instead.
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    @Test
    public void lottoListShowsLottosAndDrawsEntersADrawAndShowsItsWinners() throws Exception {
        TestBackend.use();
        signUp();
        FragmentActivity caller = caller();
        LottoListActivity.start(caller);
        LottoListActivity screen = started(caller, LottoListActivity.class);
        RecyclerView list = screen.findViewById(R.id.list);
        TestBackend.idleUntil(() -> texts(list).containsAll(Arrays.asList("Daily lotto\nEntry: 20 tickets",
                "Weekly lotto\nEntry: 150 tickets", "Friday draw\nEnter for 10 Tickets")) && texts(screen).contains("100 tickets"));
        TextView tickets = screen.findViewById(R.id.tickets);
        // The ticket count must reach a contrast ratio of at least 4.5:1 against the window
        // background, the WCAG AA level for normal text. The cast requires that background to be a
        // ColorDrawable.
        assertTrue(ColorUtils.calculateContrast(tickets.getCurrentTextColor(),
                ((ColorDrawable) screen.getWindow().getDecorView().getBackground()).getColor()) >= 4.5);

        // The monthly draw costs 500 tickets against a balance of 100, so it is refused with a
        // toast and no wait.
        row(list, "Monthly draw\nEnter for 500 Tickets").performClick();
        assertEquals("You do not have that many tickets", ShadowToast.getTextOfLatestToast());
        row(list, "Friday draw\nEnter for 10 Tickets").performClick();
        // Entering the Friday draw costs 10 tickets: 100 becomes 90, and the row text changes to
        // "Entered".
        TestBackend.idleUntil(() -> texts(list).contains("Friday draw\nEntered") && texts(screen).contains("90 tickets"));
        // Tapping the row once it is entered shows that draw's winners.
        row(list, "Friday draw\nEntered").performClick();
        TestBackend.idleUntil(() -> texts(screen).contains("Friday draw winners: #1 Ann L. (500 Tickets), #2 Bo P. (100 Tickets)"));

        row(list, "Daily lotto\nEntry: 20 tickets").performClick();
        // The daily lotto row opens LottoActivity with lotto_id 21; 0 is only the fallback for a
        // missing extra.
        assertEquals(21, started(screen, LottoActivity.class).getIntent().getIntExtra("lotto_id", 0));
    }

    @Test
    public void lottoIsEnteredWithItsCountOfNumbers() throws Exception {
        TestBackend.use();
        signUp();
        LottoActivity screen = openDailyLotto();
        TestBackend.idleUntil(() -> texts(screen).contains("100 tickets"));

        pick(screen, R.id.numbers, 2, 5);
        pick(screen, R.id.bonusNumbers, 3);
        screen.findViewById(R.id.enterBtn).performClick();
        // Two numbers and a bonus are one short of the daily lotto's three numbers, so entry is
        // refused with a toast.
        assertEquals("Pick 3 numbers and a bonus number", ShadowToast.getTextOfLatestToast());

        // The third number completes the pick. Entry costs 20 tickets, so 100 becomes 80, and the
        // enter button is hidden afterwards.
        pick(screen, R.id.numbers, 8);
        screen.findViewById(R.id.enterBtn).performClick();
        TestBackend.idleUntil(() -> texts(screen).contains("Your numbers: 2, 5, 8, bonus 3") && texts(screen).contains("80 tickets"));
        assertEquals(View.GONE, screen.findViewById(R.id.enterBtn).getVisibility());
    }

    @Test
    public void drawnLottoGivesThePrizeOfTheMatchedNumbers() throws Exception {
        // This test triggers a draw, so it runs on its own BackendServer. The finally block stops
        // it and returns to TestBackend even if an assertion fails.
        BackendServer server = BackendServer.start();
        Endpoints.setApiUrl(server.url());
        try {
            signUp();
            LottoActivity entry = openDailyLotto();
            TestBackend.idleUntil(() -> texts(entry).contains("100 tickets"));
            pick(entry, R.id.numbers, 2, 5, 8);
            pick(entry, R.id.bonusNumbers, 1);
            entry.findViewById(R.id.enterBtn).performClick();
            TestBackend.idleUntil(() -> texts(entry).contains("80 tickets"));

            // The draw happens on the server; a new LottoActivity is then opened to see the result
            // and the claim button.
            server.drawLottos();
            LottoActivity screen = openDailyLotto();
            TestBackend.idleUntil(() -> screen.findViewById(R.id.claimBtn).getVisibility() == View.VISIBLE);
            screen.findViewById(R.id.claimBtn).performClick();

            // The user picked 2, 5, 8 with bonus 1, and the draw was 2, 5, 7 with bonus 3. The
            // claim pays 200 tickets and $1.50, so the balance goes from 80 to 280.
            TestBackend.idleUntil(() -> texts(screen).contains("280 tickets"));
            assertTrue(texts(screen).toString(), texts(screen).contains("Drawn numbers: 2, 5, 7, bonus 3\nYou won 200 tickets and $1.50"));
            assertEquals(View.GONE, screen.findViewById(R.id.claimBtn).getVisibility());

            // the $25.00 that a new user starts with and the $1.50 won can be withdrawn
            Fragment caller = callerFragment();
            WithdrawFormActivity.Companion.startForResult(caller, 7);
            WithdrawFormActivity form = started(caller.requireActivity(), WithdrawFormActivity.class);
            ((TextView) form.findViewById(R.id.emailInput).findViewById(R.id.textInput)).setText("jane@example.com");
            ((TextView) form.findViewById(R.id.amountInput).findViewById(R.id.textInput)).setText("26.50");
            // The whole 26.50 is requested, so the form finishing shows that the won $1.50 counts
            // toward the balance.
            form.findViewById(R.id.withdrawButton).performClick();
            TestBackend.idleUntil(form::isFinishing);
        } finally {
            server.stop();
            TestBackend.use();
        }
    }

    @Test
    public void howLottoWorksShowsTheLottosPrizes() throws Exception {
        TestBackend.use();
        signUp();
        LottoActivity lotto = openDailyLotto();

        lotto.findViewById(R.id.howItWorksBtn).performClick();
        HowLottoWorksActivity screen = started(lotto, HowLottoWorksActivity.class);

        // No wait here: the prize rows must be present as soon as the screen is set up. On failure
        // the message lists every text shown.
        assertTrue(texts(screen).toString(), texts(screen).containsAll(Arrays.asList(
                "Prize 1: $10.00", "Prize 2: 200 tickets and $1.50", "Prize 3: 30 tickets")));
    }
}
