/*
 * Maps layout resource ids and root-view tags to the binding classes of 57 data-binding layouts,
 * so DataBindingUtil can build a binding when one of them is inflated or bound. The outer class is
 * a merged mapper that holds two mappers: the data binding library's base-adapters mapper and the
 * nested AppBinderMapper. It asks each of them in turn and uses the first non-null answer.
 * AppBinderMapper checks the requested layout id against each of its layouts, confirms that the
 * root view's tag names that same layout, and builds the matching binding. Its reverse lookup
 * turns such a tag back into the layout id. Ids and tags it does not know yield null or 0, which
 * leaves them to the other mapper.
 */
package androidx.databinding;

import android.view.View;

import com.galvibex.android.app.R;
import com.galvibex.android.app.databinding.ActivityProfileEditBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogBuyErrorBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogSignUpBindingImpl;
import com.galvibex.android.app.databinding.FragmentShopBindingImpl;
import com.galvibex.android.app.databinding.FragmentTestBindingImpl;
import com.galvibex.android.app.databinding.ViewMissionDifficultyMatch3BindingImpl;
import com.galvibex.android.app.databinding.BottomSheetWithListBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogCreateYourProfileBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogInAppMessageBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogLivesInfoBindingImpl;
import com.galvibex.android.app.databinding.LayoutGameMenuBindingImpl;
import com.galvibex.android.app.databinding.ViewProgressOfPiggyBankBindingImpl;
import com.galvibex.android.app.databinding.ViewProgressionBindingImpl;
import com.galvibex.android.app.databinding.ViewProgressionPrizesBindingImpl;
import com.galvibex.android.app.databinding.ViewPromoEventDialogBindingImpl;
import com.galvibex.android.app.databinding.LayoutDialogGameOverFailedBindingImpl;
import com.galvibex.android.app.databinding.LayoutExtraLifeDialogBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetMiningListBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetUnlockDrawBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetUnlockLuckyGameBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogBuyInGameItemBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogBuySuccessBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogRegistrationViaSocialsBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogUpdateGalviBexBindingImpl;
import com.galvibex.android.app.databinding.LayoutBeforeBattleDialogBindingImpl;
import com.galvibex.android.app.databinding.LayoutBeforeGameDialogBindingImpl;
import com.galvibex.android.app.databinding.LayoutDownloadingGameDialogBindingImpl;
import com.galvibex.android.app.databinding.LayoutGameOverNoInternetGameDialogBindingImpl;
import com.galvibex.android.app.databinding.LayoutPausedQuestCompletedGameDialogBindingImpl;
import com.galvibex.android.app.databinding.LayoutRepetitiveGameplaysViewBindingImpl;
import com.galvibex.android.app.databinding.LayoutDialogPausedWithLivesMissionBindingImpl;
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
import com.galvibex.android.app.databinding.BottomSheetSearchGameBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogClaimVoucherBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogContestEnteredBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogLockedTournamentBindingImpl;
import com.galvibex.android.app.databinding.LayoutRepetitiveGameplaysRewardViewBindingImpl;
import com.galvibex.android.app.databinding.ViewRewardBoxBindingImpl;
import com.galvibex.android.app.databinding.LuckyWheelLayoutBindingImpl;
import com.galvibex.android.app.databinding.ViewReferralRewardBubbleBindingImpl;

/**
 * The build's data binding mapper, the class that Android's data binding compiler generates for
 * DataBindingUtil: it makes the binding of each data-binding layout this build holds. (The first
 * commit's com.galvibex.android.app.DataBinderMapperImpl is that compiler's output for the whole
 * app's layouts and stays out of the build.)
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    /**
     * The constructor is package-private, so only code in the androidx.databinding package can
     * create this mapper. It registers both mappers once, and the merged mapper later consults
     * them in the order they were added.
     */
    DataBinderMapperImpl() {
        // This mapper is registered before AppBinderMapper, so it is asked first for every layout
        // id, tag and BR id. A non-null answer from it ends the lookup before AppBinderMapper
        // runs.
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // This mapper holds this build's own layouts. Without this line, every lookup for those
        // layouts would come back null from the merged mapper.
        addMapper(new AppBinderMapper());
    }

    /**
     * The class has no fields, so each call is a lookup on its arguments alone. No state carries
     * from one call to the next, and one instance serves every layout.
     */
    static class AppBinderMapper extends DataBinderMapper {

        /**
         * Builds the binding for a layout inflated with a single root view. The root's tag must be
         * "layout/" plus the layout's resource name plus "_0". If the id matches but the tag is
         * anything else, including no tag at all, the method throws IllegalArgumentException
         * naming the layout and the tag received. An id that matches none of the 57 branches
         * returns null. The component is handed unchanged to the binding's constructor.
         */
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            // The tag is read once and compared only in the branch whose id matches. An untagged
            // view gives null here. Calling equals() on the string literal handles that null
            // without a NullPointerException, and the null then shows as "Received: null" in the
            // exception message.
            Object tag = view.getTag();
            // Layout ids are distinct resource constants, so at most one branch can match and the
            // order of the branches never changes a result. Order only sets how many comparisons
            // run before a hit: activity_profile_edit is found on the first check,
            // view_referral_reward_bubble on the 57th.
            if (layoutId == R.layout.activity_profile_edit) {
                // Example: a root inflated from activity_profile_edit with the tag
                // "layout/activity_profile_edit_0" passes and gets its binding. The same layout id
                // with a tag ending "_1" fails this check and reaches the throw below.
                if ("layout/activity_profile_edit_0".equals(tag)) {
                    return new ActivityProfileEditBindingImpl(component, view);
                }
                // Throwing, rather than returning null, stops the merged mapper from asking its
                // other mapper. Once the id is recognised, a wrong tag is reported as an error and
                // not treated as an unknown layout.
                throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
            }
            // The sign-up layout is second in this method but is the last tag tested in
            // getLayoutId. The two methods need not agree on order, only on the set of tag strings
            // and the id each tag maps to.
            if (layoutId == R.layout.fragment_dialog_sign_up) {
                if ("layout/fragment_dialog_sign_up_0".equals(tag)) {
                    return new FragmentDialogSignUpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_sign_up is invalid. Received: " + tag);
            }
            // fragment_shop and bottom_sheet_shop further down are two separate layout ids with
            // two separate tags. Each one reaches only its own binding class.
            if (layoutId == R.layout.fragment_shop) {
                if ("layout/fragment_shop_0".equals(tag)) {
                    return new FragmentShopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
            }
            // Adding a layout here takes three edits that must agree. Import its binding class,
            // add a branch here with its id and its "_0" tag, and add a line in getLayoutId that
            // returns the same id for that tag. Missing the branch makes the layout fall through
            // to null; a tag typo makes it always throw.
            if (layoutId == R.layout.fragment_dialog_buy_error) {
                if ("layout/fragment_dialog_buy_error_0".equals(tag)) {
                    return new FragmentDialogBuyErrorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_buy_error is invalid. Received: " + tag);
            }
            // Each branch constructs a new binding with new and caches nothing. Two calls for the
            // same view therefore return two distinct binding objects.
            if (layoutId == R.layout.fragment_test) {
                if ("layout/fragment_test_0".equals(tag)) {
                    return new FragmentTestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
            }
            // The tag literal repeats the layout's resource name exactly, digits included.
            // Renaming the layout file changes the R.layout constant, so the literal here and the
            // one in getLayoutId must be changed with it, or the renamed layout throws.
            if (layoutId == R.layout.view_mission_difficulty_match3) {
                if ("layout/view_mission_difficulty_match3_0".equals(tag)) {
                    return new ViewMissionDifficultyMatch3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_mission_difficulty_match3 is invalid. Received: " + tag);
            }
            // The id and the tag literal in a branch must name the same layout. A tag copied from
            // another branch would make this layout throw on every inflation, even though its id
            // is matched.
            if (layoutId == R.layout.bottom_sheet_with_list) {
                if ("layout/bottom_sheet_with_list_0".equals(tag)) {
                    return new BottomSheetWithListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_with_list is invalid. Received: " + tag);
            }
            // The check compares the tag the root view holds at the moment of binding. If code
            // replaces that tag before this call, this branch throws even though the id is
            // correct.
            if (layoutId == R.layout.fragment_dialog_create_your_profile) {
                if ("layout/fragment_dialog_create_your_profile_0".equals(tag)) {
                    return new FragmentDialogCreateYourProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_create_your_profile is invalid. Received: " + tag);
            }
            // This branch never reads the component; it only passes it on. Whatever the binding
            // class does with it, including with a null component, is decided inside that
            // constructor.
            if (layoutId == R.layout.fragment_dialog_in_app_message) {
                if ("layout/fragment_dialog_in_app_message_0".equals(tag)) {
                    return new FragmentDialogInAppMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_in_app_message is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_dialog_lives_info) {
                if ("layout/fragment_dialog_lives_info_0".equals(tag)) {
                    return new FragmentDialogLivesInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_lives_info is invalid. Received: " + tag);
            }
            // The message is built with string concatenation, so a tag that is not a String
            // appears through its toString() and a missing tag appears as "null". Because equals()
            // on a String literal is false for any non-String object, such a tag always reaches
            // the throw.
            if (layoutId == R.layout.layout_game_menu) {
                if ("layout/layout_game_menu_0".equals(tag)) {
                    return new LayoutGameMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_game_menu is invalid. Received: " + tag);
            }
            // Worked case of the failure path: a view inflated from view_progress_of_piggy_bank
            // but left untagged throws "The tag for view_progress_of_piggy_bank is invalid.
            // Received: null".
            if (layoutId == R.layout.view_progress_of_piggy_bank) {
                if ("layout/view_progress_of_piggy_bank_0".equals(tag)) {
                    return new ViewProgressOfPiggyBankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_progress_of_piggy_bank is invalid. Received: " + tag);
            }
            // view_progression and view_progression_prizes below are separate ids. Branches
            // compare ids and whole tag strings, never prefixes, so the shorter name cannot
            // capture the longer one's layout.
            if (layoutId == R.layout.view_progression) {
                if ("layout/view_progression_0".equals(tag)) {
                    return new ViewProgressionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_progression is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.view_progression_prizes) {
                if ("layout/view_progression_prizes_0".equals(tag)) {
                    return new ViewProgressionPrizesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_progression_prizes is invalid. Received: " + tag);
            }
            // Every branch is an independent if-block that ends in a return or a throw. Removing
            // one therefore affects only its own layout, which would then fall through to the
            // final return null.
            if (layoutId == R.layout.view_promo_event_dialog) {
                if ("layout/view_promo_event_dialog_0".equals(tag)) {
                    return new ViewPromoEventDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_promo_event_dialog is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.layout_dialog_game_over_failed) {
                if ("layout/layout_dialog_game_over_failed_0".equals(tag)) {
                    return new LayoutDialogGameOverFailedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_game_over_failed is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.layout_extra_life_dialog) {
                if ("layout/layout_extra_life_dialog_0".equals(tag)) {
                    return new LayoutExtraLifeDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_extra_life_dialog is invalid. Received: " + tag);
            }
            // bottom_sheet_mining_list, bottom_sheet_mining_upgrade and
            // fragment_dialog_claim_mining are three unrelated entries here. Each has its own id,
            // tag literal and binding class, and none shares a branch with another.
            if (layoutId == R.layout.bottom_sheet_mining_list) {
                if ("layout/bottom_sheet_mining_list_0".equals(tag)) {
                    return new BottomSheetMiningListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_mining_list is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.bottom_sheet_unlock_draw) {
                if ("layout/bottom_sheet_unlock_draw_0".equals(tag)) {
                    return new BottomSheetUnlockDrawBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_unlock_draw is invalid. Received: " + tag);
            }
            // bottom_sheet_unlock_draw above and bottom_sheet_unlock_lucky_game share a prefix but
            // are checked as whole ids and whole tags, so neither can stand in for the other.
            if (layoutId == R.layout.bottom_sheet_unlock_lucky_game) {
                if ("layout/bottom_sheet_unlock_lucky_game_0".equals(tag)) {
                    return new BottomSheetUnlockLuckyGameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_unlock_lucky_game is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_dialog_buy_in_game_item) {
                if ("layout/fragment_dialog_buy_in_game_item_0".equals(tag)) {
                    return new FragmentDialogBuyInGameItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_buy_in_game_item is invalid. Received: " + tag);
            }
            // fragment_dialog_buy_success, together with the buy error, buy pending and buy
            // in-game item layouts, gets one branch each. Each builds its own binding class, and a
            // tag from one never passes another's check.
            if (layoutId == R.layout.fragment_dialog_buy_success) {
                if ("layout/fragment_dialog_buy_success_0".equals(tag)) {
                    return new FragmentDialogBuySuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_buy_success is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_dialog_registration_via_socials) {
                if ("layout/fragment_dialog_registration_via_socials_0".equals(tag)) {
                    return new FragmentDialogRegistrationViaSocialsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_registration_via_socials is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_dialog_update_gamee_app) {
                if ("layout/fragment_dialog_update_gamee_app_0".equals(tag)) {
                    return new FragmentDialogUpdateGalviBexBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_update_gamee_app is invalid. Received: " + tag);
            }
            // layout_before_battle_dialog and layout_before_game_dialog below, and
            // layout_before_battle_toolbar further on, are three distinct layouts with three
            // binding classes.
            if (layoutId == R.layout.layout_before_battle_dialog) {
                if ("layout/layout_before_battle_dialog_0".equals(tag)) {
                    return new LayoutBeforeBattleDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_before_battle_dialog is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.layout_before_game_dialog) {
                if ("layout/layout_before_game_dialog_0".equals(tag)) {
                    return new LayoutBeforeGameDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_before_game_dialog is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.layout_downloading_game_dialog) {
                if ("layout/layout_downloading_game_dialog_0".equals(tag)) {
                    return new LayoutDownloadingGameDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_downloading_game_dialog is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.layout_game_over_no_internet_game_dialog) {
                if ("layout/layout_game_over_no_internet_game_dialog_0".equals(tag)) {
                    return new LayoutGameOverNoInternetGameDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_game_over_no_internet_game_dialog is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.layout_paused_quest_completed_game_dialog) {
                if ("layout/layout_paused_quest_completed_game_dialog_0".equals(tag)) {
                    return new LayoutPausedQuestCompletedGameDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_paused_quest_completed_game_dialog is invalid. Received: " + tag);
            }
            // layout_repetitive_gameplays_view and layout_repetitive_gameplays_reward_view near
            // the end are separate layouts. A root tagged with one name throws if it is bound
            // under the other's id.
            if (layoutId == R.layout.layout_repetitive_gameplays_view) {
                if ("layout/layout_repetitive_gameplays_view_0".equals(tag)) {
                    return new LayoutRepetitiveGameplaysViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_repetitive_gameplays_view is invalid. Received: " + tag);
            }
            // layout_dialog_paused_with_lives_mission and layout_dialog_paused_mission further
            // down are two layouts. The longer name is checked here as its own id, not as a form
            // of the shorter one.
            if (layoutId == R.layout.layout_dialog_paused_with_lives_mission) {
                if ("layout/layout_dialog_paused_with_lives_mission_0".equals(tag)) {
                    return new LayoutDialogPausedWithLivesMissionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_paused_with_lives_mission is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.bottom_sheet_mining_upgrade) {
                if ("layout/bottom_sheet_mining_upgrade_0".equals(tag)) {
                    return new BottomSheetMiningUpgradeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_mining_upgrade is invalid. Received: " + tag);
            }
            // This is the bottom-sheet shop layout, distinct from fragment_shop near the top.
            // Binding a fragment_shop root under this id throws, because its tag does not equal
            // "layout/bottom_sheet_shop_0".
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
            // A layout used for repeated views still goes through the same single-root path. It
            // needs the "_0" tag on each root it binds, and each call returns a new binding.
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
            // layout_dialog_downloading_game_failed differs from
            // layout_downloading_game_failed_dialog above only in word order. They are two layouts
            // with two binding classes, and neither one's tag matches the other's literal.
            if (layoutId == R.layout.layout_dialog_downloading_game_failed) {
                if ("layout/layout_dialog_downloading_game_failed_0".equals(tag)) {
                    return new LayoutDialogDownloadingGameFailedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_downloading_game_failed is invalid. Received: " + tag);
            }
            // layout_dialog_no_internet_game_failed and layout_game_over_no_internet_game_dialog
            // above are likewise separate layouts, each with its own branch and its own tag.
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
            if (layoutId == R.layout.bottom_sheet_search_game) {
                if ("layout/bottom_sheet_search_game_0".equals(tag)) {
                    return new BottomSheetSearchGameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_search_game is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_dialog_claim_voucher) {
                if ("layout/fragment_dialog_claim_voucher_0".equals(tag)) {
                    return new FragmentDialogClaimVoucherBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_claim_voucher is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_dialog_contest_entered) {
                if ("layout/fragment_dialog_contest_entered_0".equals(tag)) {
                    return new FragmentDialogContestEnteredBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_contest_entered is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_dialog_locked_tournament) {
                if ("layout/fragment_dialog_locked_tournament_0".equals(tag)) {
                    return new FragmentDialogLockedTournamentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_locked_tournament is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.layout_repetitive_gameplays_reward_view) {
                if ("layout/layout_repetitive_gameplays_reward_view_0".equals(tag)) {
                    return new LayoutRepetitiveGameplaysRewardViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_repetitive_gameplays_reward_view is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.view_reward_box) {
                if ("layout/view_reward_box_0".equals(tag)) {
                    return new ViewRewardBoxBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_reward_box is invalid. Received: " + tag);
            }
            // lucky_wheel_layout puts the word "layout" last in its name. Its tag still follows
            // the same rule as every other branch: "layout/" plus the resource name plus "_0".
            if (layoutId == R.layout.lucky_wheel_layout) {
                if ("layout/lucky_wheel_layout_0".equals(tag)) {
                    return new LuckyWheelLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for lucky_wheel_layout is invalid. Received: " + tag);
            }
            // This is the last branch. An id that gets past it matches none of the 57 layouts and
            // reaches the return null below.
            if (layoutId == R.layout.view_referral_reward_bubble) {
                if ("layout/view_referral_reward_bubble_0".equals(tag)) {
                    return new ViewReferralRewardBubbleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_referral_reward_bubble is invalid. Received: " + tag);
            }
            // Null, not an exception, marks an id this mapper does not own. The merged mapper then
            // uses its other mapper's answer, so DataBindingUtil sees null only if neither mapper
            // knows the id.
            return null;
        }

        /**
         * Handles layouts bound from several root views at once. It returns null for every id, so
         * none of the 57 layouts above can be bound this way here, and such a request depends
         * entirely on the other registered mapper.
         */
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        /**
         * The reverse of the single-view getDataBinder: it turns a root tag into the layout id of
         * the branch that accepts that tag. Every tag that method accepts maps back to its own
         * layout's id. Any other string, and null, gives 0, which is never a valid resource id.
         */
        @Override
        public int getLayoutId(String tag) {
            // Tags are matched whole. "layout/activity_profile_edit_0" returns
            // R.layout.activity_profile_edit, while "layout/activity_profile_edit" without the
            // suffix, or "activity_profile_edit_0" without the prefix, falls through every check
            // to 0.
            if ("layout/activity_profile_edit_0".equals(tag)) {
                return R.layout.activity_profile_edit;
            }
            // The checks run top to bottom and return on the first match. A tag near the end, such
            // as "layout/view_referral_reward_bubble_0", matches only on the 56th comparison, and
            // the sign-up tag only on the 57th.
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
            if ("layout/bottom_sheet_with_list_0".equals(tag)) {
                return R.layout.bottom_sheet_with_list;
            }
            if ("layout/fragment_dialog_create_your_profile_0".equals(tag)) {
                return R.layout.fragment_dialog_create_your_profile;
            }
            if ("layout/fragment_dialog_in_app_message_0".equals(tag)) {
                return R.layout.fragment_dialog_in_app_message;
            }
            if ("layout/fragment_dialog_lives_info_0".equals(tag)) {
                return R.layout.fragment_dialog_lives_info;
            }
            if ("layout/layout_game_menu_0".equals(tag)) {
                return R.layout.layout_game_menu;
            }
            if ("layout/view_progress_of_piggy_bank_0".equals(tag)) {
                return R.layout.view_progress_of_piggy_bank;
            }
            if ("layout/view_progression_0".equals(tag)) {
                return R.layout.view_progression;
            }
            if ("layout/view_progression_prizes_0".equals(tag)) {
                return R.layout.view_progression_prizes;
            }
            if ("layout/view_promo_event_dialog_0".equals(tag)) {
                return R.layout.view_promo_event_dialog;
            }
            if ("layout/layout_dialog_game_over_failed_0".equals(tag)) {
                return R.layout.layout_dialog_game_over_failed;
            }
            if ("layout/layout_extra_life_dialog_0".equals(tag)) {
                return R.layout.layout_extra_life_dialog;
            }
            if ("layout/bottom_sheet_mining_list_0".equals(tag)) {
                return R.layout.bottom_sheet_mining_list;
            }
            if ("layout/bottom_sheet_unlock_draw_0".equals(tag)) {
                return R.layout.bottom_sheet_unlock_draw;
            }
            if ("layout/bottom_sheet_unlock_lucky_game_0".equals(tag)) {
                return R.layout.bottom_sheet_unlock_lucky_game;
            }
            if ("layout/fragment_dialog_buy_in_game_item_0".equals(tag)) {
                return R.layout.fragment_dialog_buy_in_game_item;
            }
            if ("layout/fragment_dialog_buy_success_0".equals(tag)) {
                return R.layout.fragment_dialog_buy_success;
            }
            if ("layout/fragment_dialog_registration_via_socials_0".equals(tag)) {
                return R.layout.fragment_dialog_registration_via_socials;
            }
            if ("layout/fragment_dialog_update_gamee_app_0".equals(tag)) {
                return R.layout.fragment_dialog_update_gamee_app;
            }
            if ("layout/layout_before_battle_dialog_0".equals(tag)) {
                return R.layout.layout_before_battle_dialog;
            }
            if ("layout/layout_before_game_dialog_0".equals(tag)) {
                return R.layout.layout_before_game_dialog;
            }
            if ("layout/layout_downloading_game_dialog_0".equals(tag)) {
                return R.layout.layout_downloading_game_dialog;
            }
            if ("layout/layout_game_over_no_internet_game_dialog_0".equals(tag)) {
                return R.layout.layout_game_over_no_internet_game_dialog;
            }
            if ("layout/layout_paused_quest_completed_game_dialog_0".equals(tag)) {
                return R.layout.layout_paused_quest_completed_game_dialog;
            }
            // This is the same tag string that the single-view getDataBinder requires for this
            // layout. If one literal is changed without the other, the layout resolves by tag in
            // one method and throws in the other.
            if ("layout/layout_repetitive_gameplays_view_0".equals(tag)) {
                return R.layout.layout_repetitive_gameplays_view;
            }
            if ("layout/layout_dialog_paused_with_lives_mission_0".equals(tag)) {
                return R.layout.layout_dialog_paused_with_lives_mission;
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
            if ("layout/bottom_sheet_search_game_0".equals(tag)) {
                return R.layout.bottom_sheet_search_game;
            }
            if ("layout/fragment_dialog_claim_voucher_0".equals(tag)) {
                return R.layout.fragment_dialog_claim_voucher;
            }
            if ("layout/fragment_dialog_contest_entered_0".equals(tag)) {
                return R.layout.fragment_dialog_contest_entered;
            }
            if ("layout/fragment_dialog_locked_tournament_0".equals(tag)) {
                return R.layout.fragment_dialog_locked_tournament;
            }
            if ("layout/layout_repetitive_gameplays_reward_view_0".equals(tag)) {
                return R.layout.layout_repetitive_gameplays_reward_view;
            }
            if ("layout/view_reward_box_0".equals(tag)) {
                return R.layout.view_reward_box;
            }
            if ("layout/lucky_wheel_layout_0".equals(tag)) {
                return R.layout.lucky_wheel_layout;
            }
            // This is the last if-block. Any tag past it gets one final comparison, against the
            // sign-up tag, before 0 is returned.
            if ("layout/view_referral_reward_bubble_0".equals(tag)) {
                return R.layout.view_referral_reward_bubble;
            }
            // The sign-up tag is tested last, in a ternary. A tag that matches nothing above and
            // is not this one, including null, yields 0: "layout/fragment_dialog_sign_up_1" gives
            // 0, and "layout/fragment_dialog_sign_up_0" gives R.layout.fragment_dialog_sign_up.
            return "layout/fragment_dialog_sign_up_0".equals(tag) ? R.layout.fragment_dialog_sign_up : 0;
        }

        /**
         * Returns null for every BR id, so this mapper supplies no names for binding variables. A
         * lookup of a variable name through the merged mapper therefore relies on the other
         * registered mapper.
         */
        @Override
        public String convertBrIdToString(int localId) {
            return null;
        }
    }
}
