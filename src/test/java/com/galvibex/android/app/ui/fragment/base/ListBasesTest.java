/*
 * Robolectric tests drive RecyclerFragment and RecyclerActivity through a LayoutInflater that
 * builds the list, the progress bar and the empty, error and offline texts in code. The bases
 * therefore find every id they bind without reading a layout resource. ListScreen supplies an
 * adapter whose count is its rows field. ListActivityScreen answers shouldShowOfflineState from a
 * static flag that a test sets before building the activity. offline() takes the active network
 * away from the shadow ConnectivityManager, and shown() reports which single state view is
 * visible.
 */
package com.galvibex.android.app.ui.fragment.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galvibex.android.app.R;
import com.galvibex.android.app.adapter.CommunitiesRecyclerAdapter$ViewHolder;
import com.galvibex.android.app.ui.activity.base.RecyclerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The list bases switch between their loading, list and offline states by the connection and the list's content. */
@RunWith(RobolectricTestRunner.class)
public class ListBasesTest {

    /** A list screen's layout: the list and its state views, under the ids that the bases bind. */
    static class ListLayoutInflater extends LayoutInflater {
        ListLayoutInflater(Context context) {
            super(context);
        }

        @Override
        public LayoutInflater cloneInContext(Context context) {
            // Copies made for another context are of this class too, so they also build the coded
            // layout.
            return new ListLayoutInflater(context);
        }

        @Override
        public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
            // The resource id is ignored: every call returns the same five-view FrameLayout, which
            // is why ListScreen's getLayoutResId can answer 0.
            FrameLayout layout = new FrameLayout(getContext());
            RecyclerView list = new RecyclerView(getContext());
            list.setId(R.id.list);
            layout.addView(list);
            ProgressBar loading = new ProgressBar(getContext());
            loading.setId(R.id.loading);
            layout.addView(loading);
            for (int id : new int[]{R.id.text_empty, R.id.text_error, R.id.text_offline}) {
                TextView text = new TextView(getContext());
                text.setId(id);
                layout.addView(text);
            }
            // Follows LayoutInflater's contract: with attachToRoot the layout joins root and root
            // is returned, otherwise the detached layout is returned for the caller to attach.
            if (attachToRoot) {
                root.addView(layout);
            }
            return attachToRoot ? root : layout;
        }
    }

    public static class ListScreen extends RecyclerFragment {
        int rows;

        @Override
        protected int getLayoutResId() {
            // No resource is read, since the inflater ignores the id it is given.
            return 0;
        }

        @Override
        protected void onDismissRequested() {
        }

        @NonNull
        @Override
        public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
            // The fragment inflates its view through this, so the base's view lookups find the
            // coded layout.
            return new ListLayoutInflater(requireContext());
        }

        @Override
        public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
            // getItemCount reads rows whenever the list asks, so the count that show() sets before
            // committing is what the base sees; the holders are blank views because only the count
            // matters.
            mRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                }

                @Override
                public int getItemCount() {
                    return rows;
                }
            });
        }
    }

    public static class ListActivityScreen extends RecyclerActivity {
        /**
         * Static because Robolectric creates the activity itself; it must be set before
         * buildActivity and keeps its value until a test changes it.
         */
        static boolean offlineState;

        @NonNull
        @Override
        public LayoutInflater getLayoutInflater() {
            // Any code that asks this activity for its inflater gets the coded layout.
            return new ListLayoutInflater(this);
        }

        @Override
        protected boolean shouldShowOfflineState() {
            return offlineState;
        }
    }

    private static void offline() {
        // Clearing the active network info makes the shadow ConnectivityManager report no
        // connection.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    private static View shown(View root) {
        // Checks the five state views in turn and fails if more than one is visible; the result is
        // the visible one, or null when none is, which makes a caller's getId() throw.
        View found = null;
        for (int id : new int[]{R.id.list, R.id.loading, R.id.text_empty, R.id.text_error, R.id.text_offline}) {
            View view = root.findViewById(id);
            if (view.getVisibility() == View.VISIBLE) {
                assertEquals("one state at a time", null, found);
                found = view;
            }
        }
        return found;
    }

    private static ListScreen show(int rows) {
        // Each call builds its own host activity, so two calls in one test give independent
        // screens; commitNow runs the fragment through view creation before returning, so
        // requireView works at once.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ListScreen screen = new ListScreen();
        screen.rows = rows;
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        return screen;
    }

    @Test
    public void onlineListLoads() {
        // Online with three rows, the screen is expected to stay on its loading view.
        ListScreen screen = show(3);
        assertEquals(R.id.loading, shown(screen.requireView()).getId());
    }

    @Test
    public void offlineListWithRowsShowsOfflineStateAndEmptyOneKeepsLoading() {
        offline();
        assertEquals(R.id.text_offline, shown(show(3).requireView()).getId());
        // Offline, three rows bring up the offline text, while an empty list keeps showing
        // loading.
        assertEquals(R.id.loading, shown(show(0).requireView()).getId());
    }

    @Test
    public void offlineActivityShowsOfflineStateOnlyWhereItAllowsIt() {
        offline();
        ListActivityScreen.offlineState = true;
        RecyclerActivity screen = Robolectric.buildActivity(ListActivityScreen.class).setup().get();
        // With the flag on, the offline text is the one visible state view found under windowRoot.
        assertEquals(R.id.text_offline, shown(screen.findViewById(R.id.windowRoot)).getId());

        ListActivityScreen.offlineState = false;
        // A second activity is built with the flag off; only the list's visibility is checked
        // here, not that it is the sole state shown.
        screen = Robolectric.buildActivity(ListActivityScreen.class).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.list).getVisibility());
    }

    @Test
    public void communitiesHolderHoldsTheRowItIsGiven() {
        View row = new View(RuntimeEnvironment.getApplication());
        // The holder is built around a plain view and must expose that same view as itemView.
        RecyclerView.ViewHolder holder = new CommunitiesRecyclerAdapter$ViewHolder(row) { };
        assertEquals(row, holder.itemView);
    }
}
