/*
 * Opens the game list screen once per list type through its companion start method and waits for
 * the backend's games. The helper builds the screen from the intent the host queued, waits for
 * both the item count and the list being visible, lays the list out and reads the name on the
 * first row. Different types must give different lists: three games for all and two for recently
 * played, each with its own first game.
 */
package com.galvibex.android.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvibex.android.app.R;
import com.galvibex.android.app.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import viewmodel.GameListViewModel;

@RunWith(RobolectricTestRunner.class)
public class GameListActivityTest {

    /** Opens the list of the type and waits for its games; the name of the first one. */
    private static String firstOf(GameListViewModel.Type type, int count) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // No extra argument is passed for the third parameter; only the type picks the list.
        GameListActivity.Companion.start(host, type, null);
        GameListActivity screen = Robolectric.buildActivity(GameListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.list);
        // Waits for both the expected count and the list becoming visible, so a list that is
        // filled but still hidden keeps the test waiting.
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == count && list.getVisibility() == View.VISIBLE);
        // measure with 0, 0 is UNSPECIFIED on both axes; the layout then gives the list bounds so
        // it binds view holders, or findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void eachTypeListsItsGames() throws Exception {
        TestBackend.use();
        TestBackend.signUp("lister@example.com", "lister", "secret1");

        // The same user sees three games under ALL, headed by Block Drop, and two under
        // RECENTLY_PLAYED, headed by Star Runner.
        assertEquals("Block Drop", firstOf(GameListViewModel.Type.ALL, 3));
        assertEquals("Star Runner", firstOf(GameListViewModel.Type.RECENTLY_PLAYED, 2));
    }
}
