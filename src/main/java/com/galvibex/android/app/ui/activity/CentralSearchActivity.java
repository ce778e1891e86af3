/*
 * Search screen that turns typed text into a delayed search and sends the results to the pages of
 * a view pager. Each text change cancels any queued search, and a non-empty query posts
 * runDelayedSearch 500 ms later. That search runs only if the query is still the same text. It
 * then either asks the server (a global request when searchType is 0, a user request otherwise)
 * or, when the network was unavailable at creation, filters the held recent games by prefix.
 * Results reach the current page through showSearchResults or showFilteredResults. The fields
 * query, searchResponse and searchScheduled carry state between the text watcher, the handler
 * callbacks, tab selection and onResume.
 */
package com.galvibex.android.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import base.BaseActivity2;

import com.galvibex.android.app.R;
import com.galvibex.android.app.client.ApiManager;
import com.galvibex.android.app.client.rpc.request.SearchGlobalRpcRequest;
import com.galvibex.android.app.client.rpc.request.SearchUserRpcRequest;
import com.galvibex.android.app.client.rpc.response.SearchGlobalRpcResponse;
import com.galvibex.android.app.model.NewGame;
import com.galvibex.android.app.model.Pagination;
import com.galvibex.android.app.model.section.SectionItem;
import com.galvibex.android.app.model.section.search.GameItem;
import com.google.android.material.tabs.TabLayout;

import fragment.GamesSearchFragment;
import fragment.UsersSearchFragment;

import fb.Logger;

import io.reactivex.disposables.Disposable;

import adapter.SearchPagerAdapter;

import i2.Log2;
import utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import search.SearchResultsFragment;

/**
 * Parent Activity that controls Games/Friends searchs.
 */
public class CentralSearchActivity extends BaseActivity2 {

    private final static String LOG_TAG = ResourceUtils.getTag(CentralSearchActivity.class);

    @BindView(R.id.input_search_phase)
    EditText mSearchEditText;

    @BindView(R.id.btn_clean_search)
    ImageButton mSearchCleanButton;

    @BindView(R.id.btn_go_back)
    ImageButton mSearchBackButton;

    @BindView(R.id.layout_tabs)
    TabLayout mTabLayout;

    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    @BindView(R.id.layout_viewPager)
    FrameLayout mViewPagerLinearLayout;

    /**
     * Handler on the looper of the thread that builds the activity; only delayed searches are
     * posted here, so cancelPendingSearch can drop all of them in one call.
     */
    private final Handler searchHandler = new Handler();

    private SearchPagerAdapter fragmentAdapter;

    /**
     * Latest text from the search box; each delayed search compares its own phase against this, so
     * only the newest one runs. Starts empty rather than null.
     */
    private String query = "";

    /**
     * Last successful server response. It is kept on error, so the previous results are drawn
     * again, and set to null when the box is emptied.
     */
    private SearchGlobalRpcResponse searchResponse;

    /**
     * True from the first keystroke of a burst until results or filtered games are shown. It makes
     * resetFragments run once per burst and lets onResume re-post a search that onPause cancelled.
     */
    private boolean searchScheduled = false;

    private boolean searchFlag = false;

    /**
     * Games matched by prefix in offline mode and shown as recent items while the query is empty.
     */
    private List<NewGame> recentGames = new ArrayList<>();

    // 0 searches everything with tabs, 1 only games, any other value only friends
    private int searchType = 0;

    /**
     * Set once in onCreate from network availability and never re-checked, so a connectivity
     * change while the screen is open does not switch modes.
     */
    private boolean offlineMode = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_central_search;
    }

    /**
     * Wraps each game in a GameItem of the given type, keeping list order; an empty list yields an
     * empty list.
     */
    private List<SectionItem> toGameItems(List<NewGame> games, GameItem.Type type) {
        List<SectionItem> items = new ArrayList<>();
        for (NewGame game : games) {
            items.add(new GameItem(this, game, type));
        }
        return items;
    }

    /**
     * Same wrapping as toGameItems, but the games are read from the response's result, so the
     * response must be non-null.
     */
    private List<SectionItem> toSearchResultItems(SearchGlobalRpcResponse response, GameItem.Type type) {
        List<SectionItem> items = new ArrayList<>();
        for (NewGame game : response.getResult().getGames()) {
            items.add(new GameItem(this, game, type));
        }
        return items;
    }

    /**
     * Posts a search for the given text; callers cancel earlier posts first, so only the latest
     * keystroke's search survives the 500 ms wait.
     */
    private void scheduleSearch(String query) {
        // Interval to delay between last user input and actual search.
        int SEARCH_DELAY = 500;

        // Pages are reset only on the first keystroke of a burst: typing "a", "b", "c" quickly
        // refreshes the fragments once, not three times.
        if (!searchScheduled) {
            searchScheduled = true;
            resetFragments();
        }

        // Schedule search call.
        searchHandler.postDelayed(() -> runDelayedSearch(query), SEARCH_DELAY);
    }

    /**
     * Offline path that keeps recent games whose name starts with the query, case-sensitively. For
     * example, query "Sn" keeps "Snake" but not "snake".
     */
    private void filterRecentGames(String query) {
        List<NewGame> filteredGames = new ArrayList<>();

        for (NewGame game : recentGames) {
            // The length test keeps substring from throwing when the query is longer than the
            // name, e.g. query "Snakes" against the name "Snake".
            if (query.length() <= game.getName().length() &&
                    TextUtils.equals(query, game.getName().substring(0, query.length()))) {
                filteredGames.add(game);
            }
        }

        // The flag is cleared before showing, so onResume will not post this finished search
        // again.
        searchScheduled = false;
        // Only the page on screen gets the list; other pages keep what they had.
        showFilteredResults(query, toGameItems(filteredGames, GameItem.Type.QUERY), mViewPager.getCurrentItem());
    }

    /**
     * Sends the query to the server with Pagination(20, 0) and shows the outcome on whichever page
     * is current when the answer arrives.
     */
    private void performSearch(final String searchText) {
        if(searchType == 0) {
            // searchType 0 sends the global request; the subscription is handed to addDisposable
            // along with the activity's other subscriptions.
            ApiManager.execute(api.request(new SearchGlobalRpcRequest(searchText, new Pagination(20, 0))), new ApiManager.SimpleCallback<SearchGlobalRpcResponse>() {
                @Override
                public void onNext(SearchGlobalRpcResponse rpcResponse) {
                    Logger.info("Search performed successfully");
                    searchScheduled = false;
                    searchResponse = rpcResponse;
                    // The page is read at response time, not request time, so a tab switch in
                    // between puts the results on the newly selected page.
                    showSearchResults(searchText, searchResponse, mViewPager.getCurrentItem());
                }

                @Override
                public void onError(Throwable e) {
                    Logger.error("Unable to perform search");
                    showSearchResults(searchText, searchResponse, mViewPager.getCurrentItem());
                    searchScheduled = false;
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }
            });
        } else {
            // Every searchType other than 0 sends a user request but expects the same response
            // type, so its results flow through the same display code.
            ApiManager.execute(api.request(new SearchUserRpcRequest(searchText, new Pagination(20, 0))), new ApiManager.SimpleCallback<SearchGlobalRpcResponse>() {
                @Override
                public void onNext(SearchGlobalRpcResponse rpcResponse) {
                    Logger.info("Search performed successfully");
                    searchScheduled = false;
                    searchResponse = rpcResponse;
                    showSearchResults(searchText, searchResponse, mViewPager.getCurrentItem());
                }

                @Override
                public void onError(Throwable e) {
                    Logger.error("Unable to perform search");
                    showSearchResults(searchText, searchResponse, mViewPager.getCurrentItem());
                    searchScheduled = false;
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }
            });
        }
    }

    private void runDelayedSearch(String expectedPhase) {
        // Check if the latest phase matches phase for which this call schedule was created.
        // (e.g. abc -> a -> ab). If not, ignore this delayed search
        if(expectedPhase.equals(query)) {
            Log2.debug(LOG_TAG, "Search will be performed for phase: " + query);
            // Offline, the text is matched locally against recent games instead of being sent to
            // the server.
            if(!offlineMode) {
                performSearch(query);
            } else {
                filterRecentGames(query);
            }
        }
    }

    /**
     * Handles key presses in Search Edit Text View and hides the keyboard on enter.
     */
    private boolean onSearchKey(View view, int keyCode, KeyEvent keyEvent) {
        if ((keyEvent.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
            ResourceUtils.hideKeyboard(this, mSearchEditText);
        }
        // Returns false so the event is not consumed and the EditText still handles Enter itself
        // after the keyboard is hidden.
        return false;
    }

    /**
     * Opens the screen with a null query; onCreate skips empty queries, so nothing is searched on
     * arrival.
     */
    public static void start(Context context) {
        startWithQuery(context, new Intent(context, CentralSearchActivity.class), null);
    }

    /**
     * Uses the caller's intent, only setting flags and the query extra, so other extras such as
     * extra_type still reach onCreate.
     */
    public static void startWithQuery(Context context, Intent intent, String query) {
        // setFlags replaces any flags already on the intent; SINGLE_TOP reuses an instance already
        // on top of the task instead of stacking another.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("extra_search_query", query);
        context.startActivity(intent);
    }

    /**
     * Automatically triggers search (with some delay for user input finishing) when text is changed.
     * Handles pressing search button on keyboard.
     */
    private void setupListeners() {
        mSearchEditText.addTextChangedListener(new TextWatcher() {
            // Last text handled, so a callback with unchanged text does not cancel and restart the
            // pending search.
            private String lastText = "";

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.equals(editable.toString(), lastText)) {
                    return;
                }
                lastText = editable.toString();
                // The query is stored before scheduling, because runDelayedSearch compares its
                // phase against this field.
                query = String.valueOf(editable);

                // Drops every queued delayed search, so only this keystroke's search can fire.
                cancelPendingSearch();

                if (query.length() >= 1) {
                    scheduleSearch(String.valueOf(editable));
                } else {
                    // Emptied box: the old response is forgotten, so a later tab switch clears the
                    // page instead of showing stale results.
                    searchScheduled = false;
                    searchResponse = null;

                    refreshRecentContent();
                }

                // INVISIBLE keeps the clear button's space in the layout while the box is empty.
                mSearchCleanButton.setVisibility(editable.length() == 0 ? View.INVISIBLE : View.VISIBLE);
            }
        });

        mSearchEditText.setOnKeyListener(this::onSearchKey);

        mSearchEditText.setOnFocusChangeListener(this::onSearchFocusChanged);

        mSearchEditText.setInputType(InputType.TYPE_CLASS_TEXT);

        mSearchBackButton.setImageDrawable( ContextCompat.getDrawable(this, R.drawable.ic_back_dark));
        mSearchBackButton.setOnClickListener(this::onBackClicked);

        mSearchCleanButton.setOnClickListener(this::onCleanClicked);
    }

    /**
     * Builds the pager for the current searchType, so it must run after views are bound and after
     * searchType is read; it wires the listeners last.
     */
    private void setupViewPager() {
        fragmentAdapter = new SearchPagerAdapter(getSupportFragmentManager(), searchType);
        mViewPager.setAdapter(fragmentAdapter);

        // Keeps every page alive off screen, so the loops over the adapter can reach all fragments
        // and not just the neighbours.
        mViewPager.setOffscreenPageLimit(fragmentAdapter.getCount());

        if(searchType == 0) {
            // Only the combined search shows tabs; selecting one draws the stored response on that
            // tab's page.
            mTabLayout.setupWithViewPager(mViewPager);
            mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabReselected(TabLayout.Tab tab) { /* no-op */ }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) { /* no-op */ }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    showSearchResults(query, searchResponse, tab.getPosition());
                }
            });
        } else {
            // A single-type search has one list, so the tabs are hidden, the pager padding is
            // removed and the hint names what is searched (1 for games, else friends).
            mTabLayout.setVisibility(View.GONE);
            mViewPager.setPadding(0, 0, 0, 0);
            mSearchEditText.setHint(searchType == 1 ?
                    R.string.text_query_search_games : R.string.text_query_search_friends);
        }

        setupListeners();
    }

    /**
     * Runs when the query is empty: online it clears every added results page, offline it fills
     * each one with all recent games.
     */
    private void refreshRecentContent() {
        for (int i = 0; i < fragmentAdapter.getCount(); i++) {
            Fragment fragment = fragmentAdapter.getItem(i);
            if (fragment instanceof SearchResultsFragment) {
                if (fragment.isAdded()) {
                    if(!offlineMode) {
                        ((SearchResultsFragment) fragment).clearItems();
                    } else {
                        ((SearchResultsFragment) fragment).setRecentItems(
                                toGameItems(recentGames, GameItem.Type.RECENT));
                    }
                }
            }
        }
    }

    /**
     * Clears one page by passing null items and a null query to setItems.
     */
    private void clearFragmentResults(int position) {
        Fragment fragment = fragmentAdapter.getItem(position);
        if (fragment instanceof SearchResultsFragment) {
            ((SearchResultsFragment) fragment).setItems(null, null);
        }
    }

    /**
     * Calls refresh on every added results page when a new typing burst starts.
     */
    private void resetFragments() {
        for (int i = 0; i < fragmentAdapter.getCount(); i++) {
            Fragment fragment = fragmentAdapter.getItem(i);
            if (fragment instanceof SearchResultsFragment) {
                if (fragment.isAdded()) {
                    ((SearchResultsFragment) fragment).refresh();
                }
            }
        }
    }

    /**
     * Routes a response to the page at position: a null response clears it, and a games page or a
     * users page gets items built from the response's game list. Any other fragment type is left
     * unchanged.
     */
    private void showSearchResults(String query, SearchGlobalRpcResponse response, int position) {
        if (response == null) {
            clearFragmentResults(position);
        } else {
            Fragment fragment = fragmentAdapter.getItem(position);
            if (fragment instanceof SearchResultsFragment) {
                if (fragment instanceof GamesSearchFragment) {
                    ((SearchResultsFragment) fragment)
                            .setItems(toSearchResultItems(response, GameItem.Type.QUERY), query);
                } else if (fragment instanceof UsersSearchFragment) {
                    ((SearchResultsFragment) fragment)
                            .setItems(toResponseGameItems(response, GameItem.Type.QUERY), query);
                }
            }
        }
    }

    /**
     * Same routing as showSearchResults for an already built list; a games page and a users page
     * both receive the identical list.
     */
    private void showFilteredResults(String query, List<SectionItem> gameItems, int position) {
        if (gameItems == null) {
            clearFragmentResults(position);
        } else {
            Fragment fragment = fragmentAdapter.getItem(position);
            if (fragment instanceof SearchResultsFragment) {
                if (fragment instanceof GamesSearchFragment) {
                    ((SearchResultsFragment) fragment).setItems(gameItems, query);
                } else if (fragment instanceof UsersSearchFragment) {
                    ((SearchResultsFragment) fragment).setItems(gameItems, query);
                }
            }
        }
    }

    /**
     * Order matters. setText can fire the text watcher, which resets fragments through the
     * adapter, so setupViewPager must come first, and offlineMode is set before any delayed search
     * reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0, the combined search with tabs.
        searchType = getIntent().getIntExtra("extra_type", 0);
        setupViewPager();
        offlineMode = !ResourceUtils.isNetworkAvailable();
        String initialQuery = getIntent().getStringExtra("extra_search_query");
        // A non-empty initial query goes through the text watcher like typed input, so it is
        // searched after the usual delay.
        if (!TextUtils.isEmpty(initialQuery)) {
            mSearchEditText.setText(initialQuery);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mViewPager != null) {
            mViewPager.clearOnPageChangeListeners();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops any queued search; searchScheduled stays true if no result came yet, which lets
        // onResume post it again.
        cancelPendingSearch();

        // Turns off the transition animation, and uses the animation_activity_none pair when the
        // activity is finishing.
        overridePendingTransition(0, 0);

        if (isFinishing()) {
            overridePendingTransition(R.anim.animation_activity_none, R.anim.animation_activity_none);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // If search is pending, we still need to schedule the search job.
        if (searchScheduled && query.length() >= 1) {
            // The search restarts with a full 500 ms delay; resetFragments is not repeated because
            // searchScheduled is already true.
            scheduleSearch(query);
        }

        // On resume reset fragment underneath if needed.
        if (query != null) {
            // An empty query restores the idle content of the pages, either cleared or showing
            // recent games.
            if (query.length() < 1) {
                refreshRecentContent();
            }
        }

        mSearchEditText.setCursorVisible(true);
        mSearchEditText.performClick();
        mSearchEditText.requestFocus();

        // Each return to the screen focuses the box and opens the keyboard.
        ResourceUtils.showKeyboard(this, mSearchEditText);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Applies the animation_activity_none pair to the transition into this screen.
        overridePendingTransition(R.anim.animation_activity_none, R.anim.animation_activity_none);
    }

    private void cancelPendingSearch() {
        // A null token removes every callback and message on this handler, which in this class are
        // only delayed searches.
        searchHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Builds the same list as toSearchResultItems by reading the response's games and delegating
     * to toGameItems.
     */
    private List<SectionItem> toResponseGameItems(SearchGlobalRpcResponse response, GameItem.Type type) {
        return toGameItems(response.getResult().getGames(), type);
    }

    private void onSearchFocusChanged(View view, boolean key) {
        // The cursor is shown only while the box has focus.
        mSearchEditText.setCursorVisible(key);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onCleanClicked(View view) {
        // Setting empty text runs the text watcher's empty branch, which cancels searches, drops
        // the response and refreshes recent content.
        mSearchEditText.setText("");
    }
}
