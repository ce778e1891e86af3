/*
 * Holds final references to the views of the bottom_sheet_how_to_win_tickets layout and creates a
 * binding by inflating that layout. inflate(inflater) forwards to the overload that takes a
 * component, passing DataBindingUtil.getDefaultComponent(). That overload lets
 * ViewDataBinding.inflateInternal build the tree and pick the concrete binding. No variable
 * setters are declared, so the leaderboard, ticket, loading and weekly-progress views are driven
 * directly through the fields.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.DailyLeaderboardPanelView;
import com.galvibex.android.app.view.EarnMoreTicketsView;
import com.galvibex.android.app.view.LoadingView;
import com.galvibex.android.app.view.TextViewWithImage;
import com.galvibex.android.app.view.UserBalanceActionBar;
import com.galvibex.android.app.view.WeeklyDrawProgressPanelView;

public abstract class BottomSheetHowToWinTicketsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final DailyLeaderboardPanelView leaderboardPanel;

  @NonNull
  public final EarnMoreTicketsView earnMoreTickets;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextViewWithImage textWithImage;

  @NonNull
  public final UserBalanceActionBar userBalanceBar;

  @NonNull
  public final WeeklyDrawProgressPanelView weeklyDrawProgressPanel;

  protected BottomSheetHowToWinTicketsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutContainer, FrameLayout frameContainer,
      NestedScrollView scrollView, DailyLeaderboardPanelView leaderboardPanel,
      EarnMoreTicketsView earnMoreTickets, LoadingView loadingView,
      TextViewWithImage textWithImage, UserBalanceActionBar userBalanceBar,
      WeeklyDrawProgressPanelView weeklyDrawProgressPanel) {
    // Each view is passed in once and stored in a final field, so a binding never points at a
    // different view later. _localFieldCount goes to ViewDataBinding as the number of observable
    // fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.frameContainer = frameContainer;
    this.scrollView = scrollView;
    this.leaderboardPanel = leaderboardPanel;
    this.earnMoreTickets = earnMoreTickets;
    this.loadingView = loadingView;
    this.textWithImage = textWithImage;
    this.userBalanceBar = userBalanceBar;
    this.weeklyDrawProgressPanel = weeklyDrawProgressPanel;
  }

  @NonNull
  public static BottomSheetHowToWinTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent() is null unless a default was installed with
    // setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetHowToWinTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back unattached because the parent is null and attachToParent is false.
    return ViewDataBinding.<BottomSheetHowToWinTicketsBinding>inflateInternal(inflater, R.layout.bottom_sheet_how_to_win_tickets, null, false, component);
  }
}
