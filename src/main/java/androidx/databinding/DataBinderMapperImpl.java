package androidx.databinding;

import android.view.View;

import com.galvibex.android.app.R;
import com.galvibex.android.app.databinding.ActivityProfileEditBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogBuyErrorBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogSignUpBindingImpl;
import com.galvibex.android.app.databinding.FragmentShopBindingImpl;
import com.galvibex.android.app.databinding.FragmentTestBindingImpl;
import com.galvibex.android.app.databinding.ViewMissionDifficultyMatch3BindingImpl;
import com.galvibex.android.app.databinding.BottomSheetMiningUpgradeBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetShopBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogBuyPendingBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogClaimMiningBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogFirstCashBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogHighAmountWithdrawalBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogLostGuestAccountProgressBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogReferralLinkBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogUnsupportedCountryBindingImpl;
import com.galvibex.android.app.databinding.LayoutBattleLeaderboardUserBindingImpl;
import com.galvibex.android.app.databinding.LayoutBeforeBattleToolbarBindingImpl;
import com.galvibex.android.app.databinding.LayoutDownloadingGameFailedDialogBindingImpl;
import com.galvibex.android.app.databinding.LayoutGameCountDownBindingImpl;
import com.galvibex.android.app.databinding.LayoutGameOverLoadingDialogBindingImpl;
import com.galvibex.android.app.databinding.ViewPromoBadgeBindingImpl;
import com.galvibex.android.app.databinding.LayoutDialogDownloadingGameFailedBindingImpl;
import com.galvibex.android.app.databinding.LayoutDialogNoInternetGameFailedBindingImpl;
import com.galvibex.android.app.databinding.LayoutDialogPausedMissionBindingImpl;

/**
 * The build's data binding mapper, the class that Android's data binding compiler generates for
 * DataBindingUtil: it makes the binding of each data-binding layout this build holds. (The first
 * commit's com.galvibex.android.app.DataBinderMapperImpl is that compiler's output for the whole
 * app's layouts and stays out of the build.)
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new AppBinderMapper());
    }

    static class AppBinderMapper extends DataBinderMapper {

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            Object tag = view.getTag();
            if (layoutId == R.layout.activity_profile_edit) {
                if ("layout/activity_profile_edit_0".equals(tag)) {
                    return new ActivityProfileEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_dialog_sign_up) {
                if ("layout/fragment_dialog_sign_up_0".equals(tag)) {
                    return new FragmentDialogSignUpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_sign_up is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_shop) {
                if ("layout/fragment_shop_0".equals(tag)) {
                    return new FragmentShopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_dialog_buy_error) {
                if ("layout/fragment_dialog_buy_error_0".equals(tag)) {
                    return new FragmentDialogBuyErrorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_buy_error is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_test) {
                if ("layout/fragment_test_0".equals(tag)) {
                    return new FragmentTestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.view_mission_difficulty_match3) {
                if ("layout/view_mission_difficulty_match3_0".equals(tag)) {
                    return new ViewMissionDifficultyMatch3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_mission_difficulty_match3 is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.bottom_sheet_mining_upgrade) {
                if ("layout/bottom_sheet_mining_upgrade_0".equals(tag)) {
                    return new BottomSheetMiningUpgradeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_mining_upgrade is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.bottom_sheet_shop) {
                if ("layout/bottom_sheet_shop_0".equals(tag)) {
                    return new BottomSheetShopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_shop is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_dialog_buy_pending) {
                if ("layout/fragment_dialog_buy_pending_0".equals(tag)) {
                    return new FragmentDialogBuyPendingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_buy_pending is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_dialog_claim_mining) {
                if ("layout/fragment_dialog_claim_mining_0".equals(tag)) {
                    return new FragmentDialogClaimMiningBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_claim_mining is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_dialog_first_cash) {
                if ("layout/fragment_dialog_first_cash_0".equals(tag)) {
                    return new FragmentDialogFirstCashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_first_cash is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_dialog_high_amount_withdrawal) {
                if ("layout/fragment_dialog_high_amount_withdrawal_0".equals(tag)) {
                    return new FragmentDialogHighAmountWithdrawalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_high_amount_withdrawal is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_dialog_lost_guest_account_progress) {
                if ("layout/fragment_dialog_lost_guest_account_progress_0".equals(tag)) {
                    return new FragmentDialogLostGuestAccountProgressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_lost_guest_account_progress is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_dialog_referral_link) {
                if ("layout/fragment_dialog_referral_link_0".equals(tag)) {
                    return new FragmentDialogReferralLinkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_referral_link is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_dialog_unsupported_country) {
                if ("layout/fragment_dialog_unsupported_country_0".equals(tag)) {
                    return new FragmentDialogUnsupportedCountryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_unsupported_country is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.layout_battle_leaderboard_user) {
                if ("layout/layout_battle_leaderboard_user_0".equals(tag)) {
                    return new LayoutBattleLeaderboardUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_battle_leaderboard_user is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.layout_before_battle_toolbar) {
                if ("layout/layout_before_battle_toolbar_0".equals(tag)) {
                    return new LayoutBeforeBattleToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_before_battle_toolbar is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.layout_downloading_game_failed_dialog) {
                if ("layout/layout_downloading_game_failed_dialog_0".equals(tag)) {
                    return new LayoutDownloadingGameFailedDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_downloading_game_failed_dialog is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.layout_game_count_down) {
                if ("layout/layout_game_count_down_0".equals(tag)) {
                    return new LayoutGameCountDownBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_game_count_down is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.layout_game_over_loading_dialog) {
                if ("layout/layout_game_over_loading_dialog_0".equals(tag)) {
                    return new LayoutGameOverLoadingDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_game_over_loading_dialog is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.view_promo_badge) {
                if ("layout/view_promo_badge_0".equals(tag)) {
                    return new ViewPromoBadgeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_promo_badge is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.layout_dialog_downloading_game_failed) {
                if ("layout/layout_dialog_downloading_game_failed_0".equals(tag)) {
                    return new LayoutDialogDownloadingGameFailedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_downloading_game_failed is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.layout_dialog_no_internet_game_failed) {
                if ("layout/layout_dialog_no_internet_game_failed_0".equals(tag)) {
                    return new LayoutDialogNoInternetGameFailedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_no_internet_game_failed is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.layout_dialog_paused_mission) {
                if ("layout/layout_dialog_paused_mission_0".equals(tag)) {
                    return new LayoutDialogPausedMissionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_paused_mission is invalid. Received: " + tag);
            }
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            if ("layout/activity_profile_edit_0".equals(tag)) {
                return R.layout.activity_profile_edit;
            }
            if ("layout/fragment_shop_0".equals(tag)) {
                return R.layout.fragment_shop;
            }
            if ("layout/fragment_dialog_buy_error_0".equals(tag)) {
                return R.layout.fragment_dialog_buy_error;
            }
            if ("layout/fragment_test_0".equals(tag)) {
                return R.layout.fragment_test;
            }
            if ("layout/view_mission_difficulty_match3_0".equals(tag)) {
                return R.layout.view_mission_difficulty_match3;
            }
            if ("layout/bottom_sheet_mining_upgrade_0".equals(tag)) {
                return R.layout.bottom_sheet_mining_upgrade;
            }
            if ("layout/bottom_sheet_shop_0".equals(tag)) {
                return R.layout.bottom_sheet_shop;
            }
            if ("layout/fragment_dialog_buy_pending_0".equals(tag)) {
                return R.layout.fragment_dialog_buy_pending;
            }
            if ("layout/fragment_dialog_claim_mining_0".equals(tag)) {
                return R.layout.fragment_dialog_claim_mining;
            }
            if ("layout/fragment_dialog_first_cash_0".equals(tag)) {
                return R.layout.fragment_dialog_first_cash;
            }
            if ("layout/fragment_dialog_high_amount_withdrawal_0".equals(tag)) {
                return R.layout.fragment_dialog_high_amount_withdrawal;
            }
            if ("layout/fragment_dialog_lost_guest_account_progress_0".equals(tag)) {
                return R.layout.fragment_dialog_lost_guest_account_progress;
            }
            if ("layout/fragment_dialog_referral_link_0".equals(tag)) {
                return R.layout.fragment_dialog_referral_link;
            }
            if ("layout/fragment_dialog_unsupported_country_0".equals(tag)) {
                return R.layout.fragment_dialog_unsupported_country;
            }
            if ("layout/layout_battle_leaderboard_user_0".equals(tag)) {
                return R.layout.layout_battle_leaderboard_user;
            }
            if ("layout/layout_before_battle_toolbar_0".equals(tag)) {
                return R.layout.layout_before_battle_toolbar;
            }
            if ("layout/layout_downloading_game_failed_dialog_0".equals(tag)) {
                return R.layout.layout_downloading_game_failed_dialog;
            }
            if ("layout/layout_game_count_down_0".equals(tag)) {
                return R.layout.layout_game_count_down;
            }
            if ("layout/layout_game_over_loading_dialog_0".equals(tag)) {
                return R.layout.layout_game_over_loading_dialog;
            }
            if ("layout/view_promo_badge_0".equals(tag)) {
                return R.layout.view_promo_badge;
            }
            if ("layout/layout_dialog_downloading_game_failed_0".equals(tag)) {
                return R.layout.layout_dialog_downloading_game_failed;
            }
            if ("layout/layout_dialog_no_internet_game_failed_0".equals(tag)) {
                return R.layout.layout_dialog_no_internet_game_failed;
            }
            if ("layout/layout_dialog_paused_mission_0".equals(tag)) {
                return R.layout.layout_dialog_paused_mission;
            }
            return "layout/fragment_dialog_sign_up_0".equals(tag) ? R.layout.fragment_dialog_sign_up : 0;
        }

        @Override
        public String convertBrIdToString(int localId) {
            return null;
        }
    }
}
