/*
 * Checks the central search screen: a typed query searches the backend, and the results fill the
 * game and user tabs, each a SearchResultsFragment with its own ListView. The rows helper finds a
 * tab's fragment among those the activity holds and reads its list adapter. The type helper sets
 * the search field and advances the main looper by 500 ms so the delayed search fires. Clearing
 * the field must empty the results and hide the clear button.
 */
package com.galvibex.android.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;

import androidx.fragment.app.Fragment;

import com.galvibex.android.app.R;
import com.galvibex.android.app.TestBackend;
import com.galvibex.android.app.model.section.search.GameItem;
import com.galvibex.android.app.model.section.search.SearchingItemNoResult;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import fragment.GamesSearchFragment;
import fragment.UsersSearchFragment;
import search.SearchResultsFragment;

@RunWith(RobolectricTestRunner.class)
public class CentralSearchActivityTest {

    private CentralSearchActivity screen;

    /**
     * Returns the adapter of the first attached fragment of the given page class and fails the
     * test if none is attached. Both tabs must be attached at once for the user tab to be read
     * after a switch.
     */
    private ListAdapter rows(Class<? extends SearchResultsFragment> page) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return ((SearchResultsFragment) fragment).getListView().getAdapter();
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /** Types the query and lets the screen's debounce run out. */
    private void type(String query) {
        ((EditText) screen.findViewById(R.id.input_search_phase)).setText(query);
        // idleFor moves the looper clock ahead and runs tasks due within 500 ms; the screen's
        // debounce delay must fit in this window or no search starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void aQueryFillsTheTabsWithTheGamesFoundAndNoMatchSaysSo() throws Exception {
        TestBackend.use();
        TestBackend.signUp("searcher@example.com", "searcher", "secret1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CentralSearchActivity.start(host);
        screen = Robolectric.buildActivity(CentralSearchActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        type("r");
        // Polls until the games tab holds exactly the two games the backend matches for "r",
        // listed in the order checked below.
        TestBackend.idleUntil(() -> rows(GamesSearchFragment.class).getCount() == 2);
        assertEquals("Block Drop", ((GameItem) rows(GamesSearchFragment.class).getItem(0)).getGame().getName());
        assertEquals("Star Runner", ((GameItem) rows(GamesSearchFragment.class).getItem(1)).getGame().getName());

        ((TabLayout) screen.findViewById(R.id.layout_tabs)).getTabAt(1).select();
        // No wait here: the user results for the same query are already in the user tab's adapter
        // by the time the tab is selected.
        assertEquals(2, rows(UsersSearchFragment.class).getCount());

        type("zzz");
        // For a query that matches nothing, the list's first item is a SearchingItemNoResult row
        // and not a result.
        TestBackend.idleUntil(() -> rows(UsersSearchFragment.class).getItem(0) instanceof SearchingItemNoResult);

        screen.findViewById(R.id.btn_clean_search).performClick();
        assertEquals("", ((EditText) screen.findViewById(R.id.input_search_phase)).getText().toString());
        // Clearing leaves the tab empty: no no-result row is kept.
        assertEquals(0, rows(UsersSearchFragment.class).getCount());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.btn_clean_search).getVisibility());
    }
}
