/*
 * Maps Android layout resource ids to data-binding classes and back, for the 245 layouts listed
 * here. layoutCodes turns a layout id into a dense local code from 1 to 245. getDataBinder checks
 * the root view's tag, splits the codes into runs of 50 with (code - 1) / 50, and hands off to one
 * of five createBindingGroup methods; that method builds the binding class whose tag matches.
 * getLayoutId goes the other way, from a tag string to a layout id, and convertBrIdToString turns
 * a binding-variable id into its name; both read lookup tables held in nested classes and built on
 * first use. collectDependencies names one further mapper for the caller to consult as well.
 */
package com.galvibex.android.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.databinding.ActivityHomeBindingImpl;
import com.galvibex.android.app.databinding.AdapterRowClaimAllBattleBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetClaimingBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetDailyLeaderboardBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetDrawBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetEditProfileBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetEnterDrawBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetGameListBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetHowDailyLeaderboardWorksBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetHowLottoWorksBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetHowRaffleWorksBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetHowToUploadPhotoBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetHowToWinCashBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetHowToWinTicketsBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetLottoBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetLottoListBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetMiningBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetMiningBoosterBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetMiningClaimBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetMiningCustomBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetMiningListBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetMiningTeamBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetMiningUpgradeBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetMiningUpgradeInfoBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetMiningUpgradeInviteFriendsBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetMiningWorksBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetMultiplierBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetNotMyProfileBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetProfileBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetSearchGameBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetShopBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetSquadBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetStreakBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetUnlockDrawBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetUnlockLuckyGameBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetWithListBindingImpl;
import com.galvibex.android.app.databinding.BottomSheetWithdrawFormBindingImpl;
import com.galvibex.android.app.databinding.FragmentBattleBindingImpl;
import com.galvibex.android.app.databinding.FragmentClaimLottoBindingImpl;
import com.galvibex.android.app.databinding.FragmentClaimRaffleBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogBattleSuccessBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogBuyErrorBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogBuyInGameItemBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogBuyItemFromShopBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogBuyPendingBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogBuySuccessBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogClaimDrawBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogClaimInstantRaffleRewardBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogClaimLeaderboardBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogClaimLevelRewardBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogClaimLottoBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogClaimMiningBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogClaimPiggyBankBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogClaimVoucherBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogContestEnteredBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogCreateYourProfileBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogFirstCashBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogHighAmountWithdrawalBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogHowLottoWorksBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogInAppMessageBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogLivesInfoBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogLockedTournamentBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogLostGuestAccountProgressBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogNewAchievementBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogNoAdsBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogNotEnoughCurrencyBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogNotEnoughGemsBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogPiggyBankBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogPromoEventBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogPushNotificationBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogReferralLinkBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogRegistrationViaSocialsBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogSignUpBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogUnsupportedCountryBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogUpdateGalviBexBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogUpgradeMiningRateBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogUpgradeMiningStorageCapacityBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogWelcomeToTropicalCrushBindingImpl;
import com.galvibex.android.app.databinding.FragmentDiscoverBindingImpl;
import com.galvibex.android.app.databinding.FragmentLevelUpBindingImpl;
import com.galvibex.android.app.databinding.FragmentLuckyGameBindingImpl;
import com.galvibex.android.app.databinding.FragmentNewGameBindingImpl;
import com.galvibex.android.app.databinding.FragmentNewGameMatch3BindingImpl;
import com.galvibex.android.app.databinding.FragmentNotMyProfileBindingImpl;
import com.galvibex.android.app.databinding.FragmentOfferwallBindingImpl;
import com.galvibex.android.app.databinding.FragmentPlayBindingImpl;
import com.galvibex.android.app.databinding.FragmentPlayPrizesBindingImpl;
import com.galvibex.android.app.databinding.FragmentPlayPrizesDetailBindingImpl;
import com.galvibex.android.app.databinding.FragmentPlayPrizesSecondBindingImpl;
import com.galvibex.android.app.databinding.FragmentQuestTesterBindingImpl;
import com.galvibex.android.app.databinding.FragmentReferralRewardBindingImpl;
import com.galvibex.android.app.databinding.FragmentShopBindingImpl;
import com.galvibex.android.app.databinding.FragmentTeamEarningsBindingImpl;
import com.galvibex.android.app.databinding.FragmentTestBindingImpl;
import com.galvibex.android.app.databinding.FragmentWithdrawBindingImpl;
import com.galvibex.android.app.databinding.FragmentWofBindingImpl;
import com.galvibex.android.app.databinding.LayoutAvatarRowBindingImpl;
import com.galvibex.android.app.databinding.LayoutBattleBottomDialogsBindingImpl;
import com.galvibex.android.app.databinding.LayoutBattleDialogsBindingImpl;
import com.galvibex.android.app.databinding.LayoutBattleExtraLifeDialogBindingImpl;
import com.galvibex.android.app.databinding.LayoutBattleLeaderboardBindingImpl;
import com.galvibex.android.app.databinding.LayoutBattleLeaderboardMeBindingImpl;
import com.galvibex.android.app.databinding.LayoutBattleLeaderboardUserBindingImpl;
import com.galvibex.android.app.databinding.LayoutBattleToolbarBindingImpl;
import com.galvibex.android.app.databinding.LayoutBeforeBattleDialogBindingImpl;
import com.galvibex.android.app.databinding.LayoutBeforeBattleToolbarBindingImpl;
import com.galvibex.android.app.databinding.LayoutBeforeGameDialogBindingImpl;
import com.galvibex.android.app.databinding.LayoutBeforeGameToolbarBindingImpl;
import com.galvibex.android.app.databinding.LayoutButtonRowBindingImpl;
import com.galvibex.android.app.databinding.LayoutDailyCheckinRowBindingImpl;
import com.galvibex.android.app.databinding.LayoutDialogDownloadGameBindingImpl;
import com.galvibex.android.app.databinding.LayoutDialogDownloadingGameFailedBindingImpl;
import com.galvibex.android.app.databinding.LayoutDialogGameOverFailedBindingImpl;
import com.galvibex.android.app.databinding.LayoutDialogGameOverSuccessBindingImpl;
import com.galvibex.android.app.databinding.LayoutDialogNoInternetGameFailedBindingImpl;
import com.galvibex.android.app.databinding.LayoutDialogPausedMissionBindingImpl;
import com.galvibex.android.app.databinding.LayoutDialogPausedWithLivesMissionBindingImpl;
import com.galvibex.android.app.databinding.LayoutDialogStartMissionBindingImpl;
import com.galvibex.android.app.databinding.LayoutDownloadingGameDialogBindingImpl;
import com.galvibex.android.app.databinding.LayoutDownloadingGameFailedDialogBindingImpl;
import com.galvibex.android.app.databinding.LayoutDrawRowBindingImpl;
import com.galvibex.android.app.databinding.LayoutExtraLifeDialogBindingImpl;
import com.galvibex.android.app.databinding.LayoutExtraRewardUnlockedDialogBindingImpl;
import com.galvibex.android.app.databinding.LayoutFriendRowBindingImpl;
import com.galvibex.android.app.databinding.LayoutGameBottomDialogsBindingImpl;
import com.galvibex.android.app.databinding.LayoutGameCountDownBindingImpl;
import com.galvibex.android.app.databinding.LayoutGameDialogsBindingImpl;
import com.galvibex.android.app.databinding.LayoutGameMenuBindingImpl;
import com.galvibex.android.app.databinding.LayoutGameMiniMissionsRowBindingImpl;
import com.galvibex.android.app.databinding.LayoutGameOverLoadingDialogBindingImpl;
import com.galvibex.android.app.databinding.LayoutGameOverNoInternetGameDialogBindingImpl;
import com.galvibex.android.app.databinding.LayoutGameplayBattleToolbarBindingImpl;
import com.galvibex.android.app.databinding.LayoutGameplayGameToolbarBindingImpl;
import com.galvibex.android.app.databinding.LayoutGetNewMissionsGameDialogBindingImpl;
import com.galvibex.android.app.databinding.LayoutItemInShopBigRowBindingImpl;
import com.galvibex.android.app.databinding.LayoutItemInShopOfferwallRowBindingImpl;
import com.galvibex.android.app.databinding.LayoutItemInShopRowBindingImpl;
import com.galvibex.android.app.databinding.LayoutItemsInShopRowBindingImpl;
import com.galvibex.android.app.databinding.LayoutLastWinnersBindingImpl;
import com.galvibex.android.app.databinding.LayoutLoadingBattleToolbarBindingImpl;
import com.galvibex.android.app.databinding.LayoutLoadingNextMissionGameDialogBindingImpl;
import com.galvibex.android.app.databinding.LayoutLockedGamesRowBindingImpl;
import com.galvibex.android.app.databinding.LayoutMatch3GameDialogsBindingImpl;
import com.galvibex.android.app.databinding.LayoutMiniMissionPlayScreenBindingImpl;
import com.galvibex.android.app.databinding.LayoutMiniMissionsFinishedGameDialogBindingImpl;
import com.galvibex.android.app.databinding.LayoutMiningFriendRowBindingImpl;
import com.galvibex.android.app.databinding.LayoutMiningRateRowBindingImpl;
import com.galvibex.android.app.databinding.LayoutMiningRowBindingImpl;
import com.galvibex.android.app.databinding.LayoutMiningUpgradeRowBindingImpl;
import com.galvibex.android.app.databinding.LayoutMissionFailedGameToolbarBindingImpl;
import com.galvibex.android.app.databinding.LayoutNewGameToolbarBindingImpl;
import com.galvibex.android.app.databinding.LayoutNewGameToolbarMatch3BindingImpl;
import com.galvibex.android.app.databinding.LayoutNewMissionsRowBindingImpl;
import com.galvibex.android.app.databinding.LayoutNoInternetGameDialogBindingImpl;
import com.galvibex.android.app.databinding.LayoutPausedBattleToolbarBindingImpl;
import com.galvibex.android.app.databinding.LayoutPausedGameToolbarBindingImpl;
import com.galvibex.android.app.databinding.LayoutPausedQuestCompletedGameDialogBindingImpl;
import com.galvibex.android.app.databinding.LayoutPickImageRowBindingImpl;
import com.galvibex.android.app.databinding.LayoutQuestCompletedGameDialogBindingImpl;
import com.galvibex.android.app.databinding.LayoutQuestProgressRowBindingImpl;
import com.galvibex.android.app.databinding.LayoutQuestRowBindingImpl;
import com.galvibex.android.app.databinding.LayoutRepetitiveGameplaysRewardViewBindingImpl;
import com.galvibex.android.app.databinding.LayoutRepetitiveGameplaysViewBindingImpl;
import com.galvibex.android.app.databinding.LayoutRibbonsTitleRowBindingImpl;
import com.galvibex.android.app.databinding.LayoutSpaceRowBindingImpl;
import com.galvibex.android.app.databinding.LayoutTitleMiddleHeadline2RowBindingImpl;
import com.galvibex.android.app.databinding.LayoutTitleRowBindingImpl;
import com.galvibex.android.app.databinding.LayoutTitleWithQuestionIconRowBindingImpl;
import com.galvibex.android.app.databinding.LayoutTitleWithSubtitleRowBindingImpl;
import com.galvibex.android.app.databinding.LayoutTournamentRowBindingImpl;
import com.galvibex.android.app.databinding.LuckyGameLayoutBindingImpl;
import com.galvibex.android.app.databinding.LuckyWheelLayoutBindingImpl;
import com.galvibex.android.app.databinding.SectionPrizeNewRaffleBindingImpl;
import com.galvibex.android.app.databinding.SectionPrizeRaffleBindingImpl;
import com.galvibex.android.app.databinding.ViewAvatarBindingImpl;
import com.galvibex.android.app.databinding.ViewAvatarsBindingImpl;
import com.galvibex.android.app.databinding.ViewBackActionBarBindingImpl;
import com.galvibex.android.app.databinding.ViewButtonBackgroundBindingImpl;
import com.galvibex.android.app.databinding.ViewButtonViewBindingImpl;
import com.galvibex.android.app.databinding.ViewClaimAssetPackBindingImpl;
import com.galvibex.android.app.databinding.ViewClaimingBindingImpl;
import com.galvibex.android.app.databinding.ViewClaimingNewBindingImpl;
import com.galvibex.android.app.databinding.ViewClaimingPlusBindingImpl;
import com.galvibex.android.app.databinding.ViewClaimingRewardBindingImpl;
import com.galvibex.android.app.databinding.ViewClaimingRewardNewBindingImpl;
import com.galvibex.android.app.databinding.ViewContestProgressBindingImpl;
import com.galvibex.android.app.databinding.ViewCustomTabBindingImpl;
import com.galvibex.android.app.databinding.ViewDailyLeaderboardPanelBindingImpl;
import com.galvibex.android.app.databinding.ViewDailyLeaderboardProgressBindingImpl;
import com.galvibex.android.app.databinding.ViewDailyLeaderboardPromoBubbleBindingImpl;
import com.galvibex.android.app.databinding.ViewDialogTitleBindingImpl;
import com.galvibex.android.app.databinding.ViewDialogTitleSmallBindingImpl;
import com.galvibex.android.app.databinding.ViewDrawWinnersHeaderBindingImpl;
import com.galvibex.android.app.databinding.ViewEarnMoreTicketsBindingImpl;
import com.galvibex.android.app.databinding.ViewFingerAnimationBindingImpl;
import com.galvibex.android.app.databinding.ViewFortuneWheelBubbleBindingImpl;
import com.galvibex.android.app.databinding.ViewFriendsPanelBindingImpl;
import com.galvibex.android.app.databinding.ViewHowToWinBindingImpl;
import com.galvibex.android.app.databinding.ViewInfoBindingImpl;
import com.galvibex.android.app.databinding.ViewInitialDialogsBindingImpl;
import com.galvibex.android.app.databinding.ViewInputText2BindingImpl;
import com.galvibex.android.app.databinding.ViewInputTextBindingImpl;
import com.galvibex.android.app.databinding.ViewLevelProgressBindingImpl;
import com.galvibex.android.app.databinding.ViewLoaderBindingImpl;
import com.galvibex.android.app.databinding.ViewLottoBallsBindingImpl;
import com.galvibex.android.app.databinding.ViewLottoNumberBindingImpl;
import com.galvibex.android.app.databinding.ViewLottoPrizesBubbleBindingImpl;
import com.galvibex.android.app.databinding.ViewLuckyGamesBubbleBindingImpl;
import com.galvibex.android.app.databinding.ViewManualContestInfoRowBindingImpl;
import com.galvibex.android.app.databinding.ViewMiniMissionProgressBindingImpl;
import com.galvibex.android.app.databinding.ViewMiningFriendsPanelBindingImpl;
import com.galvibex.android.app.databinding.ViewMissionDifficultyMatch3BindingImpl;
import com.galvibex.android.app.databinding.ViewMultiplyBindingImpl;
import com.galvibex.android.app.databinding.ViewNewFingerAnimationBindingImpl;
import com.galvibex.android.app.databinding.ViewPielBindingImpl;
import com.galvibex.android.app.databinding.ViewPiggyBankBubbleBindingImpl;
import com.galvibex.android.app.databinding.ViewProfileHeaderBindingImpl;
import com.galvibex.android.app.databinding.ViewProgressOfPiggyBankBindingImpl;
import com.galvibex.android.app.databinding.ViewProgressionBindingImpl;
import com.galvibex.android.app.databinding.ViewProgressionPathBindingImpl;
import com.galvibex.android.app.databinding.ViewProgressionPathPrizesBindingImpl;
import com.galvibex.android.app.databinding.ViewProgressionPrizesBindingImpl;
import com.galvibex.android.app.databinding.ViewPromoBadgeBindingImpl;
import com.galvibex.android.app.databinding.ViewPromoBubbleBindingImpl;
import com.galvibex.android.app.databinding.ViewPromoEventBindingImpl;
import com.galvibex.android.app.databinding.ViewPromoEventDialogBindingImpl;
import com.galvibex.android.app.databinding.ViewReferralRewardBubbleBindingImpl;
import com.galvibex.android.app.databinding.ViewRewardBoxBindingImpl;
import com.galvibex.android.app.databinding.ViewRightIconsViewBindingImpl;
import com.galvibex.android.app.databinding.ViewScreatcherBindingImpl;
import com.galvibex.android.app.databinding.ViewSpaceBindingImpl;
import com.galvibex.android.app.databinding.ViewStripeTitleMatch3BindingImpl;
import com.galvibex.android.app.databinding.ViewSunBeams2BindingImpl;
import com.galvibex.android.app.databinding.ViewSunBeamsBindingImpl;
import com.galvibex.android.app.databinding.ViewTabBarBindingImpl;
import com.galvibex.android.app.databinding.ViewTabBindingImpl;
import com.galvibex.android.app.databinding.ViewTabsBindingImpl;
import com.galvibex.android.app.databinding.ViewTitleBindingImpl;
import com.galvibex.android.app.databinding.ViewTotalPrizeGivenAwayBindingImpl;
import com.galvibex.android.app.databinding.ViewTourneysBubbleBindingImpl;
import com.galvibex.android.app.databinding.ViewUserBalanceActionBarBindingImpl;
import com.galvibex.android.app.databinding.ViewVideoOrTicketsButtonBindingImpl;
import com.galvibex.android.app.databinding.ViewWeeklyDrawProgressPanelBindingImpl;
import com.galvibex.android.app.databinding.ViewWeeklyPrizesBubbleBindingImpl;
import com.galvibex.android.app.databinding.ViewWheelOneSpotBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of DataBinderMapper, so the data binding library calls these overrides. No lookup keeps
 * per-call state: all tables are static and filled once, when this class or one of its nested
 * holders first loads. The three tables must agree. Every layout in layoutCodes needs a matching
 * case in the right createBindingGroup method and a tag key in InnerLayoutIdLookup; if one is
 * missing, a lookup returns null or 0 instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any code not above 0 as unknown. Code 1 gives (1 - 1) / 50 = 0, which
   * selects createBindingGroup1.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  /**
   * Codes run one apart with no gaps, so the number of layouts equals the highest code, 245. That
   * is also the capacity given to layoutCodes and to the tag map in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ADAPTERROWCLAIMALLBATTLE = 2;

  private static final int LAYOUT_BOTTOMSHEETCLAIMING = 3;

  private static final int LAYOUT_BOTTOMSHEETDAILYLEADERBOARD = 4;

  private static final int LAYOUT_BOTTOMSHEETDRAW = 5;

  private static final int LAYOUT_BOTTOMSHEETEDITPROFILE = 6;

  private static final int LAYOUT_BOTTOMSHEETENTERDRAW = 7;

  private static final int LAYOUT_BOTTOMSHEETGAMELIST = 8;

  private static final int LAYOUT_BOTTOMSHEETHOWDAILYLEADERBOARDWORKS = 9;

  private static final int LAYOUT_BOTTOMSHEETHOWLOTTOWORKS = 10;

  private static final int LAYOUT_BOTTOMSHEETHOWRAFFLEWORKS = 11;

  private static final int LAYOUT_BOTTOMSHEETHOWTOUPLOADPHOTO = 12;

  private static final int LAYOUT_BOTTOMSHEETHOWTOWINCASH = 13;

  private static final int LAYOUT_BOTTOMSHEETHOWTOWINTICKETS = 14;

  private static final int LAYOUT_BOTTOMSHEETLOTTO = 15;

  private static final int LAYOUT_BOTTOMSHEETLOTTOLIST = 16;

  private static final int LAYOUT_BOTTOMSHEETMINING = 17;

  private static final int LAYOUT_BOTTOMSHEETMININGBOOSTER = 18;

  private static final int LAYOUT_BOTTOMSHEETMININGCLAIM = 19;

  private static final int LAYOUT_BOTTOMSHEETMININGCUSTOM = 20;

  private static final int LAYOUT_BOTTOMSHEETMININGLIST = 21;

  private static final int LAYOUT_BOTTOMSHEETMININGTEAM = 22;

  private static final int LAYOUT_BOTTOMSHEETMININGUPGRADE = 23;

  private static final int LAYOUT_BOTTOMSHEETMININGUPGRADEINFO = 24;

  private static final int LAYOUT_BOTTOMSHEETMININGUPGRADEINVITEFRIENDS = 25;

  private static final int LAYOUT_BOTTOMSHEETMININGWORKS = 26;

  private static final int LAYOUT_BOTTOMSHEETMULTIPLIER = 27;

  private static final int LAYOUT_BOTTOMSHEETNOTMYPROFILE = 28;

  private static final int LAYOUT_BOTTOMSHEETPROFILE = 29;

  private static final int LAYOUT_BOTTOMSHEETSEARCHGAME = 30;

  private static final int LAYOUT_BOTTOMSHEETSHOP = 31;

  private static final int LAYOUT_BOTTOMSHEETSQUAD = 32;

  private static final int LAYOUT_BOTTOMSHEETSTREAK = 33;

  private static final int LAYOUT_BOTTOMSHEETUNLOCKDRAW = 34;

  private static final int LAYOUT_BOTTOMSHEETUNLOCKLUCKYGAME = 35;

  private static final int LAYOUT_BOTTOMSHEETWITHLIST = 36;

  private static final int LAYOUT_BOTTOMSHEETWITHDRAWFORM = 37;

  /**
   * The first fragment_ layout still lands in group 1, because (38 - 1) / 50 = 0; grouping follows
   * the numbers alone, not the layout name prefixes.
   */
  private static final int LAYOUT_FRAGMENTBATTLE = 38;

  private static final int LAYOUT_FRAGMENTCLAIMLOTTO = 39;

  private static final int LAYOUT_FRAGMENTCLAIMRAFFLE = 40;

  private static final int LAYOUT_FRAGMENTDIALOGBATTLESUCCESS = 41;

  private static final int LAYOUT_FRAGMENTDIALOGBUYERROR = 42;

  private static final int LAYOUT_FRAGMENTDIALOGBUYINGAMEITEM = 43;

  private static final int LAYOUT_FRAGMENTDIALOGBUYITEMFROMSHOP = 44;

  private static final int LAYOUT_FRAGMENTDIALOGBUYPENDING = 45;

  private static final int LAYOUT_FRAGMENTDIALOGBUYSUCCESS = 46;

  private static final int LAYOUT_FRAGMENTDIALOGCLAIMDRAW = 47;

  private static final int LAYOUT_FRAGMENTDIALOGCLAIMINSTANTRAFFLEREWARD = 48;

  private static final int LAYOUT_FRAGMENTDIALOGCLAIMLEADERBOARD = 49;

  /**
   * Code 50 is the last value in group 1: (50 - 1) / 50 = 0, since integer division drops the
   * 0.98. If a layout were inserted before it, this one would become 51, and its case would have
   * to move into createBindingGroup2.
   */
  private static final int LAYOUT_FRAGMENTDIALOGCLAIMLEVELREWARD = 50;

  /**
   * Code 51 opens the second range: (51 - 1) / 50 = 1, so getDataBinder sends it to
   * createBindingGroup2.
   */
  private static final int LAYOUT_FRAGMENTDIALOGCLAIMLOTTO = 51;

  private static final int LAYOUT_FRAGMENTDIALOGCLAIMMINING = 52;

  private static final int LAYOUT_FRAGMENTDIALOGCLAIMPIGGYBANK = 53;

  private static final int LAYOUT_FRAGMENTDIALOGCLAIMVOUCHER = 54;

  private static final int LAYOUT_FRAGMENTDIALOGCONTESTENTERED = 55;

  private static final int LAYOUT_FRAGMENTDIALOGCREATEYOURPROFILE = 56;

  private static final int LAYOUT_FRAGMENTDIALOGFIRSTCASH = 57;

  private static final int LAYOUT_FRAGMENTDIALOGHIGHAMOUNTWITHDRAWAL = 58;

  private static final int LAYOUT_FRAGMENTDIALOGHOWLOTTOWORKS = 59;

  private static final int LAYOUT_FRAGMENTDIALOGINAPPMESSAGE = 60;

  private static final int LAYOUT_FRAGMENTDIALOGLIVESINFO = 61;

  private static final int LAYOUT_FRAGMENTDIALOGLOCKEDTOURNAMENT = 62;

  private static final int LAYOUT_FRAGMENTDIALOGLOSTGUESTACCOUNTPROGRESS = 63;

  private static final int LAYOUT_FRAGMENTDIALOGNEWACHIEVEMENT = 64;

  private static final int LAYOUT_FRAGMENTDIALOGNOADS = 65;

  private static final int LAYOUT_FRAGMENTDIALOGNOTENOUGHCURRENCY = 66;

  private static final int LAYOUT_FRAGMENTDIALOGNOTENOUGHGEMS = 67;

  private static final int LAYOUT_FRAGMENTDIALOGPIGGYBANK = 68;

  private static final int LAYOUT_FRAGMENTDIALOGPROMOEVENT = 69;

  private static final int LAYOUT_FRAGMENTDIALOGPUSHNOTIFICATION = 70;

  private static final int LAYOUT_FRAGMENTDIALOGREFERRALLINK = 71;

  private static final int LAYOUT_FRAGMENTDIALOGREGISTRATIONVIASOCIALS = 72;

  private static final int LAYOUT_FRAGMENTDIALOGSIGNUP = 73;

  private static final int LAYOUT_FRAGMENTDIALOGUNSUPPORTEDCOUNTRY = 74;

  /**
   * Code 75 falls in group 2, since (75 - 1) / 50 = 1. The binding class built for it in
   * createBindingGroup2 does not share this layout's name, so the pairing between them is fixed
   * only by that case.
   */
  private static final int LAYOUT_FRAGMENTDIALOGUPDATEGAMEEAPP = 75;

  private static final int LAYOUT_FRAGMENTDIALOGUPGRADEMININGRATE = 76;

  private static final int LAYOUT_FRAGMENTDIALOGUPGRADEMININGSTORAGECAPACITY = 77;

  private static final int LAYOUT_FRAGMENTDIALOGWELCOMETOTROPICALCRUSH = 78;

  private static final int LAYOUT_FRAGMENTDISCOVER = 79;

  private static final int LAYOUT_FRAGMENTLEVELUP = 80;

  private static final int LAYOUT_FRAGMENTLUCKYGAME = 81;

  private static final int LAYOUT_FRAGMENTNEWGAME = 82;

  private static final int LAYOUT_FRAGMENTNEWGAMEMATCH3 = 83;

  private static final int LAYOUT_FRAGMENTNOTMYPROFILE = 84;

  private static final int LAYOUT_FRAGMENTOFFERWALL = 85;

  private static final int LAYOUT_FRAGMENTPLAY = 86;

  private static final int LAYOUT_FRAGMENTPLAYPRIZES = 87;

  private static final int LAYOUT_FRAGMENTPLAYPRIZESDETAIL = 88;

  private static final int LAYOUT_FRAGMENTPLAYPRIZESSECOND = 89;

  private static final int LAYOUT_FRAGMENTQUESTTESTER = 90;

  private static final int LAYOUT_FRAGMENTREFERRALREWARD = 91;

  private static final int LAYOUT_FRAGMENTSHOP = 92;

  private static final int LAYOUT_FRAGMENTTEAMEARNINGS = 93;

  private static final int LAYOUT_FRAGMENTTEST = 94;

  private static final int LAYOUT_FRAGMENTWITHDRAW = 95;

  private static final int LAYOUT_FRAGMENTWOF = 96;

  private static final int LAYOUT_LAYOUTAVATARROW = 97;

  private static final int LAYOUT_LAYOUTBATTLEBOTTOMDIALOGS = 98;

  private static final int LAYOUT_LAYOUTBATTLEDIALOGS = 99;

  /**
   * Code 100 is the top of group 2: (100 - 1) / 50 = 1, while 101 would give 2.
   */
  private static final int LAYOUT_LAYOUTBATTLEEXTRALIFEDIALOG = 100;

  /**
   * (101 - 1) / 50 = 2, so codes from here up to 150 go to createBindingGroup3.
   */
  private static final int LAYOUT_LAYOUTBATTLELEADERBOARD = 101;

  private static final int LAYOUT_LAYOUTBATTLELEADERBOARDME = 102;

  private static final int LAYOUT_LAYOUTBATTLELEADERBOARDUSER = 103;

  private static final int LAYOUT_LAYOUTBATTLETOOLBAR = 104;

  private static final int LAYOUT_LAYOUTBEFOREBATTLEDIALOG = 105;

  private static final int LAYOUT_LAYOUTBEFOREBATTLETOOLBAR = 106;

  private static final int LAYOUT_LAYOUTBEFOREGAMEDIALOG = 107;

  private static final int LAYOUT_LAYOUTBEFOREGAMETOOLBAR = 108;

  private static final int LAYOUT_LAYOUTBUTTONROW = 109;

  private static final int LAYOUT_LAYOUTDAILYCHECKINROW = 110;

  private static final int LAYOUT_LAYOUTDIALOGDOWNLOADGAME = 111;

  private static final int LAYOUT_LAYOUTDIALOGDOWNLOADINGGAMEFAILED = 112;

  private static final int LAYOUT_LAYOUTDIALOGGAMEOVERFAILED = 113;

  private static final int LAYOUT_LAYOUTDIALOGGAMEOVERSUCCESS = 114;

  private static final int LAYOUT_LAYOUTDIALOGNOINTERNETGAMEFAILED = 115;

  private static final int LAYOUT_LAYOUTDIALOGPAUSEDMISSION = 116;

  private static final int LAYOUT_LAYOUTDIALOGPAUSEDWITHLIVESMISSION = 117;

  private static final int LAYOUT_LAYOUTDIALOGSTARTMISSION = 118;

  private static final int LAYOUT_LAYOUTDOWNLOADINGGAMEDIALOG = 119;

  private static final int LAYOUT_LAYOUTDOWNLOADINGGAMEFAILEDDIALOG = 120;

  private static final int LAYOUT_LAYOUTDRAWROW = 121;

  private static final int LAYOUT_LAYOUTEXTRALIFEDIALOG = 122;

  private static final int LAYOUT_LAYOUTEXTRAREWARDUNLOCKEDDIALOG = 123;

  private static final int LAYOUT_LAYOUTFRIENDROW = 124;

  private static final int LAYOUT_LAYOUTGAMEBOTTOMDIALOGS = 125;

  private static final int LAYOUT_LAYOUTGAMECOUNTDOWN = 126;

  private static final int LAYOUT_LAYOUTGAMEDIALOGS = 127;

  private static final int LAYOUT_LAYOUTGAMEMENU = 128;

  private static final int LAYOUT_LAYOUTGAMEMINIMISSIONSROW = 129;

  private static final int LAYOUT_LAYOUTGAMEOVERLOADINGDIALOG = 130;

  private static final int LAYOUT_LAYOUTGAMEOVERNOINTERNETGAMEDIALOG = 131;

  private static final int LAYOUT_LAYOUTGAMEPLAYBATTLETOOLBAR = 132;

  private static final int LAYOUT_LAYOUTGAMEPLAYGAMETOOLBAR = 133;

  private static final int LAYOUT_LAYOUTGETNEWMISSIONSGAMEDIALOG = 134;

  private static final int LAYOUT_LAYOUTITEMINSHOPBIGROW = 135;

  private static final int LAYOUT_LAYOUTITEMINSHOPOFFERWALLROW = 136;

  private static final int LAYOUT_LAYOUTITEMINSHOPROW = 137;

  private static final int LAYOUT_LAYOUTITEMSINSHOPROW = 138;

  private static final int LAYOUT_LAYOUTLASTWINNERS = 139;

  private static final int LAYOUT_LAYOUTLOADINGBATTLETOOLBAR = 140;

  private static final int LAYOUT_LAYOUTLOADINGNEXTMISSIONGAMEDIALOG = 141;

  private static final int LAYOUT_LAYOUTLOCKEDGAMESROW = 142;

  private static final int LAYOUT_LAYOUTMATCH3GAMEDIALOGS = 143;

  private static final int LAYOUT_LAYOUTMINIMISSIONPLAYSCREEN = 144;

  private static final int LAYOUT_LAYOUTMINIMISSIONSFINISHEDGAMEDIALOG = 145;

  private static final int LAYOUT_LAYOUTMININGFRIENDROW = 146;

  private static final int LAYOUT_LAYOUTMININGRATEROW = 147;

  private static final int LAYOUT_LAYOUTMININGROW = 148;

  private static final int LAYOUT_LAYOUTMININGUPGRADEROW = 149;

  /**
   * Last code of group 3: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_LAYOUTMISSIONFAILEDGAMETOOLBAR = 150;

  /**
   * (151 - 1) / 50 = 3, which starts createBindingGroup4; that group runs up to code 200.
   */
  private static final int LAYOUT_LAYOUTNEWGAMETOOLBAR = 151;

  private static final int LAYOUT_LAYOUTNEWGAMETOOLBARMATCH3 = 152;

  private static final int LAYOUT_LAYOUTNEWMISSIONSROW = 153;

  private static final int LAYOUT_LAYOUTNOINTERNETGAMEDIALOG = 154;

  private static final int LAYOUT_LAYOUTPAUSEDBATTLETOOLBAR = 155;

  private static final int LAYOUT_LAYOUTPAUSEDGAMETOOLBAR = 156;

  private static final int LAYOUT_LAYOUTPAUSEDQUESTCOMPLETEDGAMEDIALOG = 157;

  private static final int LAYOUT_LAYOUTPICKIMAGEROW = 158;

  private static final int LAYOUT_LAYOUTQUESTCOMPLETEDGAMEDIALOG = 159;

  private static final int LAYOUT_LAYOUTQUESTPROGRESSROW = 160;

  private static final int LAYOUT_LAYOUTQUESTROW = 161;

  private static final int LAYOUT_LAYOUTREPETITIVEGAMEPLAYSREWARDVIEW = 162;

  private static final int LAYOUT_LAYOUTREPETITIVEGAMEPLAYSVIEW = 163;

  private static final int LAYOUT_LAYOUTRIBBONSTITLEROW = 164;

  private static final int LAYOUT_LAYOUTSPACEROW = 165;

  private static final int LAYOUT_LAYOUTTITLEMIDDLEHEADLINE2ROW = 166;

  private static final int LAYOUT_LAYOUTTITLEROW = 167;

  private static final int LAYOUT_LAYOUTTITLEWITHQUESTIONICONROW = 168;

  private static final int LAYOUT_LAYOUTTITLEWITHSUBTITLEROW = 169;

  private static final int LAYOUT_LAYOUTTOURNAMENTROW = 170;

  private static final int LAYOUT_LUCKYGAMELAYOUT = 171;

  private static final int LAYOUT_LUCKYWHEELLAYOUT = 172;

  private static final int LAYOUT_SECTIONPRIZENEWRAFFLE = 173;

  private static final int LAYOUT_SECTIONPRIZERAFFLE = 174;

  private static final int LAYOUT_VIEWAVATAR = 175;

  private static final int LAYOUT_VIEWAVATARS = 176;

  private static final int LAYOUT_VIEWBACKACTIONBAR = 177;

  private static final int LAYOUT_VIEWBUTTONBACKGROUND = 178;

  private static final int LAYOUT_VIEWBUTTONVIEW = 179;

  private static final int LAYOUT_VIEWCLAIMASSETPACK = 180;

  private static final int LAYOUT_VIEWCLAIMING = 181;

  private static final int LAYOUT_VIEWCLAIMINGNEW = 182;

  private static final int LAYOUT_VIEWCLAIMINGPLUS = 183;

  private static final int LAYOUT_VIEWCLAIMINGREWARD = 184;

  private static final int LAYOUT_VIEWCLAIMINGREWARDNEW = 185;

  private static final int LAYOUT_VIEWCONTESTPROGRESS = 186;

  private static final int LAYOUT_VIEWCUSTOMTAB = 187;

  private static final int LAYOUT_VIEWDAILYLEADERBOARDPANEL = 188;

  private static final int LAYOUT_VIEWDAILYLEADERBOARDPROGRESS = 189;

  private static final int LAYOUT_VIEWDAILYLEADERBOARDPROMOBUBBLE = 190;

  private static final int LAYOUT_VIEWDIALOGTITLE = 191;

  private static final int LAYOUT_VIEWDIALOGTITLESMALL = 192;

  private static final int LAYOUT_VIEWDRAWWINNERSHEADER = 193;

  private static final int LAYOUT_VIEWEARNMORETICKETS = 194;

  private static final int LAYOUT_VIEWFINGERANIMATION = 195;

  private static final int LAYOUT_VIEWFORTUNEWHEELBUBBLE = 196;

  private static final int LAYOUT_VIEWFRIENDSPANEL = 197;

  private static final int LAYOUT_VIEWHOWTOWIN = 198;

  private static final int LAYOUT_VIEWINFO = 199;

  /**
   * Highest code of group 4: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_VIEWINITIALDIALOGS = 200;

  /**
   * (201 - 1) / 50 = 4, which starts createBindingGroup5. That last group holds only 45 codes, 201
   * to 245.
   */
  private static final int LAYOUT_VIEWINPUTTEXT = 201;

  private static final int LAYOUT_VIEWINPUTTEXT2 = 202;

  private static final int LAYOUT_VIEWLEVELPROGRESS = 203;

  private static final int LAYOUT_VIEWLOADER = 204;

  private static final int LAYOUT_VIEWLOTTOBALLS = 205;

  private static final int LAYOUT_VIEWLOTTONUMBER = 206;

  private static final int LAYOUT_VIEWLOTTOPRIZESBUBBLE = 207;

  private static final int LAYOUT_VIEWLUCKYGAMESBUBBLE = 208;

  private static final int LAYOUT_VIEWMANUALCONTESTINFOROW = 209;

  private static final int LAYOUT_VIEWMINIMISSIONPROGRESS = 210;

  private static final int LAYOUT_VIEWMININGFRIENDSPANEL = 211;

  private static final int LAYOUT_VIEWMISSIONDIFFICULTYMATCH3 = 212;

  private static final int LAYOUT_VIEWMULTIPLY = 213;

  private static final int LAYOUT_VIEWNEWFINGERANIMATION = 214;

  private static final int LAYOUT_VIEWPIEL = 215;

  private static final int LAYOUT_VIEWPIGGYBANKBUBBLE = 216;

  private static final int LAYOUT_VIEWPROFILEHEADER = 217;

  private static final int LAYOUT_VIEWPROGRESSOFPIGGYBANK = 218;

  private static final int LAYOUT_VIEWPROGRESSION = 219;

  private static final int LAYOUT_VIEWPROGRESSIONPATH = 220;

  private static final int LAYOUT_VIEWPROGRESSIONPATHPRIZES = 221;

  private static final int LAYOUT_VIEWPROGRESSIONPRIZES = 222;

  private static final int LAYOUT_VIEWPROMOBADGE = 223;

  private static final int LAYOUT_VIEWPROMOBUBBLE = 224;

  private static final int LAYOUT_VIEWPROMOEVENT = 225;

  private static final int LAYOUT_VIEWPROMOEVENTDIALOG = 226;

  private static final int LAYOUT_VIEWREFERRALREWARDBUBBLE = 227;

  private static final int LAYOUT_VIEWREWARDBOX = 228;

  private static final int LAYOUT_VIEWRIGHTICONSVIEW = 229;

  private static final int LAYOUT_VIEWSCREATCHER = 230;

  private static final int LAYOUT_VIEWSPACE = 231;

  private static final int LAYOUT_VIEWSTRIPETITLEMATCH3 = 232;

  private static final int LAYOUT_VIEWSUNBEAMS = 233;

  private static final int LAYOUT_VIEWSUNBEAMS2 = 234;

  private static final int LAYOUT_VIEWTAB = 235;

  private static final int LAYOUT_VIEWTABBAR = 236;

  private static final int LAYOUT_VIEWTABS = 237;

  private static final int LAYOUT_VIEWTITLE = 238;

  private static final int LAYOUT_VIEWTOTALPRIZEGIVENAWAY = 239;

  private static final int LAYOUT_VIEWTOURNEYSBUBBLE = 240;

  private static final int LAYOUT_VIEWUSERBALANCEACTIONBAR = 241;

  private static final int LAYOUT_VIEWVIDEOORTICKETSBUTTON = 242;

  private static final int LAYOUT_VIEWWEEKLYDRAWPROGRESSPANEL = 243;

  private static final int LAYOUT_VIEWWEEKLYPRIZESBUBBLE = 244;

  /**
   * The largest code: (245 - 1) / 50 = 4. A code of 251 or more would give 5, which no case in
   * getDataBinder's switch handles, so such a layout would get null; a sixth range would need a
   * case 5 there and a new group method.
   */
  private static final int LAYOUT_VIEWWHEELONESPOT = 245;

  /**
   * Keyed by R.layout resource id, with the local code above as the value. The initial capacity of
   * 245 equals the number of puts below, so the backing arrays need not grow while the static
   * block runs. Lookups binary-search the sorted keys, and a key that was never put reads back as
   * 0.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(245);

  static {
    // Runs once, when DataBinderMapperImpl is initialized, so the table is complete before any
    // getDataBinder call can read it. Each layout id must map to a distinct code; two puts with
    // the same layout id would leave only the later value.
    layoutCodes.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    layoutCodes.put(R.layout.adapter_row_claim_all_battle, LAYOUT_ADAPTERROWCLAIMALLBATTLE);
    layoutCodes.put(R.layout.bottom_sheet_claiming, LAYOUT_BOTTOMSHEETCLAIMING);
    layoutCodes.put(R.layout.bottom_sheet_daily_leaderboard, LAYOUT_BOTTOMSHEETDAILYLEADERBOARD);
    layoutCodes.put(R.layout.bottom_sheet_draw, LAYOUT_BOTTOMSHEETDRAW);
    layoutCodes.put(R.layout.bottom_sheet_edit_profile, LAYOUT_BOTTOMSHEETEDITPROFILE);
    layoutCodes.put(R.layout.bottom_sheet_enter_draw, LAYOUT_BOTTOMSHEETENTERDRAW);
    layoutCodes.put(R.layout.bottom_sheet_game_list, LAYOUT_BOTTOMSHEETGAMELIST);
    layoutCodes.put(R.layout.bottom_sheet_how_daily_leaderboard_works, LAYOUT_BOTTOMSHEETHOWDAILYLEADERBOARDWORKS);
    layoutCodes.put(R.layout.bottom_sheet_how_lotto_works, LAYOUT_BOTTOMSHEETHOWLOTTOWORKS);
    layoutCodes.put(R.layout.bottom_sheet_how_raffle_works, LAYOUT_BOTTOMSHEETHOWRAFFLEWORKS);
    layoutCodes.put(R.layout.bottom_sheet_how_to_upload_photo, LAYOUT_BOTTOMSHEETHOWTOUPLOADPHOTO);
    layoutCodes.put(R.layout.bottom_sheet_how_to_win_cash, LAYOUT_BOTTOMSHEETHOWTOWINCASH);
    layoutCodes.put(R.layout.bottom_sheet_how_to_win_tickets, LAYOUT_BOTTOMSHEETHOWTOWINTICKETS);
    layoutCodes.put(R.layout.bottom_sheet_lotto, LAYOUT_BOTTOMSHEETLOTTO);
    layoutCodes.put(R.layout.bottom_sheet_lotto_list, LAYOUT_BOTTOMSHEETLOTTOLIST);
    layoutCodes.put(R.layout.bottom_sheet_mining, LAYOUT_BOTTOMSHEETMINING);
    layoutCodes.put(R.layout.bottom_sheet_mining_booster, LAYOUT_BOTTOMSHEETMININGBOOSTER);
    layoutCodes.put(R.layout.bottom_sheet_mining_claim, LAYOUT_BOTTOMSHEETMININGCLAIM);
    layoutCodes.put(R.layout.bottom_sheet_mining_custom, LAYOUT_BOTTOMSHEETMININGCUSTOM);
    layoutCodes.put(R.layout.bottom_sheet_mining_list, LAYOUT_BOTTOMSHEETMININGLIST);
    layoutCodes.put(R.layout.bottom_sheet_mining_team, LAYOUT_BOTTOMSHEETMININGTEAM);
    layoutCodes.put(R.layout.bottom_sheet_mining_upgrade, LAYOUT_BOTTOMSHEETMININGUPGRADE);
    layoutCodes.put(R.layout.bottom_sheet_mining_upgrade_info, LAYOUT_BOTTOMSHEETMININGUPGRADEINFO);
    layoutCodes.put(R.layout.bottom_sheet_mining_upgrade_invite_friends, LAYOUT_BOTTOMSHEETMININGUPGRADEINVITEFRIENDS);
    layoutCodes.put(R.layout.bottom_sheet_mining_works, LAYOUT_BOTTOMSHEETMININGWORKS);
    layoutCodes.put(R.layout.bottom_sheet_multiplier, LAYOUT_BOTTOMSHEETMULTIPLIER);
    layoutCodes.put(R.layout.bottom_sheet_not_my_profile, LAYOUT_BOTTOMSHEETNOTMYPROFILE);
    layoutCodes.put(R.layout.bottom_sheet_profile, LAYOUT_BOTTOMSHEETPROFILE);
    layoutCodes.put(R.layout.bottom_sheet_search_game, LAYOUT_BOTTOMSHEETSEARCHGAME);
    layoutCodes.put(R.layout.bottom_sheet_shop, LAYOUT_BOTTOMSHEETSHOP);
    layoutCodes.put(R.layout.bottom_sheet_squad, LAYOUT_BOTTOMSHEETSQUAD);
    layoutCodes.put(R.layout.bottom_sheet_streak, LAYOUT_BOTTOMSHEETSTREAK);
    layoutCodes.put(R.layout.bottom_sheet_unlock_draw, LAYOUT_BOTTOMSHEETUNLOCKDRAW);
    layoutCodes.put(R.layout.bottom_sheet_unlock_lucky_game, LAYOUT_BOTTOMSHEETUNLOCKLUCKYGAME);
    layoutCodes.put(R.layout.bottom_sheet_with_list, LAYOUT_BOTTOMSHEETWITHLIST);
    layoutCodes.put(R.layout.bottom_sheet_withdraw_form, LAYOUT_BOTTOMSHEETWITHDRAWFORM);
    // This entry gives fragment_battle code 38, still routed to createBindingGroup1.
    layoutCodes.put(R.layout.fragment_battle, LAYOUT_FRAGMENTBATTLE);
    layoutCodes.put(R.layout.fragment_claim_lotto, LAYOUT_FRAGMENTCLAIMLOTTO);
    layoutCodes.put(R.layout.fragment_claim_raffle, LAYOUT_FRAGMENTCLAIMRAFFLE);
    layoutCodes.put(R.layout.fragment_dialog_battle_success, LAYOUT_FRAGMENTDIALOGBATTLESUCCESS);
    layoutCodes.put(R.layout.fragment_dialog_buy_error, LAYOUT_FRAGMENTDIALOGBUYERROR);
    layoutCodes.put(R.layout.fragment_dialog_buy_in_game_item, LAYOUT_FRAGMENTDIALOGBUYINGAMEITEM);
    layoutCodes.put(R.layout.fragment_dialog_buy_item_from_shop, LAYOUT_FRAGMENTDIALOGBUYITEMFROMSHOP);
    layoutCodes.put(R.layout.fragment_dialog_buy_pending, LAYOUT_FRAGMENTDIALOGBUYPENDING);
    layoutCodes.put(R.layout.fragment_dialog_buy_success, LAYOUT_FRAGMENTDIALOGBUYSUCCESS);
    layoutCodes.put(R.layout.fragment_dialog_claim_draw, LAYOUT_FRAGMENTDIALOGCLAIMDRAW);
    layoutCodes.put(R.layout.fragment_dialog_claim_instant_raffle_reward, LAYOUT_FRAGMENTDIALOGCLAIMINSTANTRAFFLEREWARD);
    layoutCodes.put(R.layout.fragment_dialog_claim_leaderboard, LAYOUT_FRAGMENTDIALOGCLAIMLEADERBOARD);
    layoutCodes.put(R.layout.fragment_dialog_claim_level_reward, LAYOUT_FRAGMENTDIALOGCLAIMLEVELREWARD);
    layoutCodes.put(R.layout.fragment_dialog_claim_lotto, LAYOUT_FRAGMENTDIALOGCLAIMLOTTO);
    // Code 51 from this entry is the first that getDataBinder routes past createBindingGroup1.
    layoutCodes.put(R.layout.fragment_dialog_claim_mining, LAYOUT_FRAGMENTDIALOGCLAIMMINING);
    layoutCodes.put(R.layout.fragment_dialog_claim_piggy_bank, LAYOUT_FRAGMENTDIALOGCLAIMPIGGYBANK);
    layoutCodes.put(R.layout.fragment_dialog_claim_voucher, LAYOUT_FRAGMENTDIALOGCLAIMVOUCHER);
    layoutCodes.put(R.layout.fragment_dialog_contest_entered, LAYOUT_FRAGMENTDIALOGCONTESTENTERED);
    layoutCodes.put(R.layout.fragment_dialog_create_your_profile, LAYOUT_FRAGMENTDIALOGCREATEYOURPROFILE);
    layoutCodes.put(R.layout.fragment_dialog_first_cash, LAYOUT_FRAGMENTDIALOGFIRSTCASH);
    layoutCodes.put(R.layout.fragment_dialog_high_amount_withdrawal, LAYOUT_FRAGMENTDIALOGHIGHAMOUNTWITHDRAWAL);
    layoutCodes.put(R.layout.fragment_dialog_how_lotto_works, LAYOUT_FRAGMENTDIALOGHOWLOTTOWORKS);
    layoutCodes.put(R.layout.fragment_dialog_in_app_message, LAYOUT_FRAGMENTDIALOGINAPPMESSAGE);
    layoutCodes.put(R.layout.fragment_dialog_lives_info, LAYOUT_FRAGMENTDIALOGLIVESINFO);
    layoutCodes.put(R.layout.fragment_dialog_locked_tournament, LAYOUT_FRAGMENTDIALOGLOCKEDTOURNAMENT);
    layoutCodes.put(R.layout.fragment_dialog_lost_guest_account_progress, LAYOUT_FRAGMENTDIALOGLOSTGUESTACCOUNTPROGRESS);
    layoutCodes.put(R.layout.fragment_dialog_new_achievement, LAYOUT_FRAGMENTDIALOGNEWACHIEVEMENT);
    layoutCodes.put(R.layout.fragment_dialog_no_ads, LAYOUT_FRAGMENTDIALOGNOADS);
    layoutCodes.put(R.layout.fragment_dialog_not_enough_currency, LAYOUT_FRAGMENTDIALOGNOTENOUGHCURRENCY);
    layoutCodes.put(R.layout.fragment_dialog_not_enough_gems, LAYOUT_FRAGMENTDIALOGNOTENOUGHGEMS);
    layoutCodes.put(R.layout.fragment_dialog_piggy_bank, LAYOUT_FRAGMENTDIALOGPIGGYBANK);
    layoutCodes.put(R.layout.fragment_dialog_promo_event, LAYOUT_FRAGMENTDIALOGPROMOEVENT);
    layoutCodes.put(R.layout.fragment_dialog_push_notification, LAYOUT_FRAGMENTDIALOGPUSHNOTIFICATION);
    layoutCodes.put(R.layout.fragment_dialog_referral_link, LAYOUT_FRAGMENTDIALOGREFERRALLINK);
    layoutCodes.put(R.layout.fragment_dialog_registration_via_socials, LAYOUT_FRAGMENTDIALOGREGISTRATIONVIASOCIALS);
    layoutCodes.put(R.layout.fragment_dialog_sign_up, LAYOUT_FRAGMENTDIALOGSIGNUP);
    layoutCodes.put(R.layout.fragment_dialog_unsupported_country, LAYOUT_FRAGMENTDIALOGUNSUPPORTEDCOUNTRY);
    layoutCodes.put(R.layout.fragment_dialog_update_gamee_app, LAYOUT_FRAGMENTDIALOGUPDATEGAMEEAPP);
    layoutCodes.put(R.layout.fragment_dialog_upgrade_mining_rate, LAYOUT_FRAGMENTDIALOGUPGRADEMININGRATE);
    layoutCodes.put(R.layout.fragment_dialog_upgrade_mining_storage_capacity, LAYOUT_FRAGMENTDIALOGUPGRADEMININGSTORAGECAPACITY);
    layoutCodes.put(R.layout.fragment_dialog_welcome_to_tropical_crush, LAYOUT_FRAGMENTDIALOGWELCOMETOTROPICALCRUSH);
    layoutCodes.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    layoutCodes.put(R.layout.fragment_level_up, LAYOUT_FRAGMENTLEVELUP);
    layoutCodes.put(R.layout.fragment_lucky_game, LAYOUT_FRAGMENTLUCKYGAME);
    layoutCodes.put(R.layout.fragment_new_game, LAYOUT_FRAGMENTNEWGAME);
    layoutCodes.put(R.layout.fragment_new_game_match3, LAYOUT_FRAGMENTNEWGAMEMATCH3);
    layoutCodes.put(R.layout.fragment_not_my_profile, LAYOUT_FRAGMENTNOTMYPROFILE);
    layoutCodes.put(R.layout.fragment_offerwall, LAYOUT_FRAGMENTOFFERWALL);
    layoutCodes.put(R.layout.fragment_play, LAYOUT_FRAGMENTPLAY);
    layoutCodes.put(R.layout.fragment_play_prizes, LAYOUT_FRAGMENTPLAYPRIZES);
    layoutCodes.put(R.layout.fragment_play_prizes_detail, LAYOUT_FRAGMENTPLAYPRIZESDETAIL);
    layoutCodes.put(R.layout.fragment_play_prizes_second, LAYOUT_FRAGMENTPLAYPRIZESSECOND);
    layoutCodes.put(R.layout.fragment_quest_tester, LAYOUT_FRAGMENTQUESTTESTER);
    layoutCodes.put(R.layout.fragment_referral_reward, LAYOUT_FRAGMENTREFERRALREWARD);
    layoutCodes.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    layoutCodes.put(R.layout.fragment_team_earnings, LAYOUT_FRAGMENTTEAMEARNINGS);
    layoutCodes.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    layoutCodes.put(R.layout.fragment_withdraw, LAYOUT_FRAGMENTWITHDRAW);
    layoutCodes.put(R.layout.fragment_wof, LAYOUT_FRAGMENTWOF);
    // Code 97: the first layout_ prefixed layout, routed to group 2 by (97 - 1) / 50 = 1.
    layoutCodes.put(R.layout.layout_avatar_row, LAYOUT_LAYOUTAVATARROW);
    layoutCodes.put(R.layout.layout_battle_bottom_dialogs, LAYOUT_LAYOUTBATTLEBOTTOMDIALOGS);
    layoutCodes.put(R.layout.layout_battle_dialogs, LAYOUT_LAYOUTBATTLEDIALOGS);
    layoutCodes.put(R.layout.layout_battle_extra_life_dialog, LAYOUT_LAYOUTBATTLEEXTRALIFEDIALOG);
    layoutCodes.put(R.layout.layout_battle_leaderboard, LAYOUT_LAYOUTBATTLELEADERBOARD);
    // Code 102, so (102 - 1) / 50 = 2; this entry and its neighbours at 101 and 103 go to
    // createBindingGroup3.
    layoutCodes.put(R.layout.layout_battle_leaderboard_me, LAYOUT_LAYOUTBATTLELEADERBOARDME);
    layoutCodes.put(R.layout.layout_battle_leaderboard_user, LAYOUT_LAYOUTBATTLELEADERBOARDUSER);
    layoutCodes.put(R.layout.layout_battle_toolbar, LAYOUT_LAYOUTBATTLETOOLBAR);
    layoutCodes.put(R.layout.layout_before_battle_dialog, LAYOUT_LAYOUTBEFOREBATTLEDIALOG);
    layoutCodes.put(R.layout.layout_before_battle_toolbar, LAYOUT_LAYOUTBEFOREBATTLETOOLBAR);
    layoutCodes.put(R.layout.layout_before_game_dialog, LAYOUT_LAYOUTBEFOREGAMEDIALOG);
    layoutCodes.put(R.layout.layout_before_game_toolbar, LAYOUT_LAYOUTBEFOREGAMETOOLBAR);
    layoutCodes.put(R.layout.layout_button_row, LAYOUT_LAYOUTBUTTONROW);
    layoutCodes.put(R.layout.layout_daily_checkin_row, LAYOUT_LAYOUTDAILYCHECKINROW);
    layoutCodes.put(R.layout.layout_dialog_download_game, LAYOUT_LAYOUTDIALOGDOWNLOADGAME);
    layoutCodes.put(R.layout.layout_dialog_downloading_game_failed, LAYOUT_LAYOUTDIALOGDOWNLOADINGGAMEFAILED);
    layoutCodes.put(R.layout.layout_dialog_game_over_failed, LAYOUT_LAYOUTDIALOGGAMEOVERFAILED);
    layoutCodes.put(R.layout.layout_dialog_game_over_success, LAYOUT_LAYOUTDIALOGGAMEOVERSUCCESS);
    layoutCodes.put(R.layout.layout_dialog_no_internet_game_failed, LAYOUT_LAYOUTDIALOGNOINTERNETGAMEFAILED);
    layoutCodes.put(R.layout.layout_dialog_paused_mission, LAYOUT_LAYOUTDIALOGPAUSEDMISSION);
    layoutCodes.put(R.layout.layout_dialog_paused_with_lives_mission, LAYOUT_LAYOUTDIALOGPAUSEDWITHLIVESMISSION);
    layoutCodes.put(R.layout.layout_dialog_start_mission, LAYOUT_LAYOUTDIALOGSTARTMISSION);
    layoutCodes.put(R.layout.layout_downloading_game_dialog, LAYOUT_LAYOUTDOWNLOADINGGAMEDIALOG);
    layoutCodes.put(R.layout.layout_downloading_game_failed_dialog, LAYOUT_LAYOUTDOWNLOADINGGAMEFAILEDDIALOG);
    layoutCodes.put(R.layout.layout_draw_row, LAYOUT_LAYOUTDRAWROW);
    layoutCodes.put(R.layout.layout_extra_life_dialog, LAYOUT_LAYOUTEXTRALIFEDIALOG);
    layoutCodes.put(R.layout.layout_extra_reward_unlocked_dialog, LAYOUT_LAYOUTEXTRAREWARDUNLOCKEDDIALOG);
    layoutCodes.put(R.layout.layout_friend_row, LAYOUT_LAYOUTFRIENDROW);
    layoutCodes.put(R.layout.layout_game_bottom_dialogs, LAYOUT_LAYOUTGAMEBOTTOMDIALOGS);
    layoutCodes.put(R.layout.layout_game_count_down, LAYOUT_LAYOUTGAMECOUNTDOWN);
    layoutCodes.put(R.layout.layout_game_dialogs, LAYOUT_LAYOUTGAMEDIALOGS);
    layoutCodes.put(R.layout.layout_game_menu, LAYOUT_LAYOUTGAMEMENU);
    layoutCodes.put(R.layout.layout_game_mini_missions_row, LAYOUT_LAYOUTGAMEMINIMISSIONSROW);
    layoutCodes.put(R.layout.layout_game_over_loading_dialog, LAYOUT_LAYOUTGAMEOVERLOADINGDIALOG);
    layoutCodes.put(R.layout.layout_game_over_no_internet_game_dialog, LAYOUT_LAYOUTGAMEOVERNOINTERNETGAMEDIALOG);
    layoutCodes.put(R.layout.layout_gameplay_battle_toolbar, LAYOUT_LAYOUTGAMEPLAYBATTLETOOLBAR);
    layoutCodes.put(R.layout.layout_gameplay_game_toolbar, LAYOUT_LAYOUTGAMEPLAYGAMETOOLBAR);
    layoutCodes.put(R.layout.layout_get_new_missions_game_dialog, LAYOUT_LAYOUTGETNEWMISSIONSGAMEDIALOG);
    layoutCodes.put(R.layout.layout_item_in_shop_big_row, LAYOUT_LAYOUTITEMINSHOPBIGROW);
    layoutCodes.put(R.layout.layout_item_in_shop_offerwall_row, LAYOUT_LAYOUTITEMINSHOPOFFERWALLROW);
    layoutCodes.put(R.layout.layout_item_in_shop_row, LAYOUT_LAYOUTITEMINSHOPROW);
    layoutCodes.put(R.layout.layout_items_in_shop_row, LAYOUT_LAYOUTITEMSINSHOPROW);
    layoutCodes.put(R.layout.layout_last_winners, LAYOUT_LAYOUTLASTWINNERS);
    layoutCodes.put(R.layout.layout_loading_battle_toolbar, LAYOUT_LAYOUTLOADINGBATTLETOOLBAR);
    layoutCodes.put(R.layout.layout_loading_next_mission_game_dialog, LAYOUT_LAYOUTLOADINGNEXTMISSIONGAMEDIALOG);
    layoutCodes.put(R.layout.layout_locked_games_row, LAYOUT_LAYOUTLOCKEDGAMESROW);
    layoutCodes.put(R.layout.layout_match3_game_dialogs, LAYOUT_LAYOUTMATCH3GAMEDIALOGS);
    layoutCodes.put(R.layout.layout_mini_mission_play_screen, LAYOUT_LAYOUTMINIMISSIONPLAYSCREEN);
    layoutCodes.put(R.layout.layout_mini_missions_finished_game_dialog, LAYOUT_LAYOUTMINIMISSIONSFINISHEDGAMEDIALOG);
    layoutCodes.put(R.layout.layout_mining_friend_row, LAYOUT_LAYOUTMININGFRIENDROW);
    layoutCodes.put(R.layout.layout_mining_rate_row, LAYOUT_LAYOUTMININGRATEROW);
    layoutCodes.put(R.layout.layout_mining_row, LAYOUT_LAYOUTMININGROW);
    layoutCodes.put(R.layout.layout_mining_upgrade_row, LAYOUT_LAYOUTMININGUPGRADEROW);
    layoutCodes.put(R.layout.layout_mission_failed_game_toolbar, LAYOUT_LAYOUTMISSIONFAILEDGAMETOOLBAR);
    // Code 151, the first entry that createBindingGroup4 handles.
    layoutCodes.put(R.layout.layout_new_game_toolbar, LAYOUT_LAYOUTNEWGAMETOOLBAR);
    layoutCodes.put(R.layout.layout_new_game_toolbar_match3, LAYOUT_LAYOUTNEWGAMETOOLBARMATCH3);
    layoutCodes.put(R.layout.layout_new_missions_row, LAYOUT_LAYOUTNEWMISSIONSROW);
    layoutCodes.put(R.layout.layout_no_internet_game_dialog, LAYOUT_LAYOUTNOINTERNETGAMEDIALOG);
    layoutCodes.put(R.layout.layout_paused_battle_toolbar, LAYOUT_LAYOUTPAUSEDBATTLETOOLBAR);
    layoutCodes.put(R.layout.layout_paused_game_toolbar, LAYOUT_LAYOUTPAUSEDGAMETOOLBAR);
    layoutCodes.put(R.layout.layout_paused_quest_completed_game_dialog, LAYOUT_LAYOUTPAUSEDQUESTCOMPLETEDGAMEDIALOG);
    layoutCodes.put(R.layout.layout_pick_image_row, LAYOUT_LAYOUTPICKIMAGEROW);
    layoutCodes.put(R.layout.layout_quest_completed_game_dialog, LAYOUT_LAYOUTQUESTCOMPLETEDGAMEDIALOG);
    layoutCodes.put(R.layout.layout_quest_progress_row, LAYOUT_LAYOUTQUESTPROGRESSROW);
    layoutCodes.put(R.layout.layout_quest_row, LAYOUT_LAYOUTQUESTROW);
    layoutCodes.put(R.layout.layout_repetitive_gameplays_reward_view, LAYOUT_LAYOUTREPETITIVEGAMEPLAYSREWARDVIEW);
    layoutCodes.put(R.layout.layout_repetitive_gameplays_view, LAYOUT_LAYOUTREPETITIVEGAMEPLAYSVIEW);
    layoutCodes.put(R.layout.layout_ribbons_title_row, LAYOUT_LAYOUTRIBBONSTITLEROW);
    layoutCodes.put(R.layout.layout_space_row, LAYOUT_LAYOUTSPACEROW);
    layoutCodes.put(R.layout.layout_title_middle_headline2_row, LAYOUT_LAYOUTTITLEMIDDLEHEADLINE2ROW);
    layoutCodes.put(R.layout.layout_title_row, LAYOUT_LAYOUTTITLEROW);
    layoutCodes.put(R.layout.layout_title_with_question_icon_row, LAYOUT_LAYOUTTITLEWITHQUESTIONICONROW);
    layoutCodes.put(R.layout.layout_title_with_subtitle_row, LAYOUT_LAYOUTTITLEWITHSUBTITLEROW);
    layoutCodes.put(R.layout.layout_tournament_row, LAYOUT_LAYOUTTOURNAMENTROW);
    layoutCodes.put(R.layout.lucky_game_layout, LAYOUT_LUCKYGAMELAYOUT);
    layoutCodes.put(R.layout.lucky_wheel_layout, LAYOUT_LUCKYWHEELLAYOUT);
    layoutCodes.put(R.layout.section_prize_new_raffle, LAYOUT_SECTIONPRIZENEWRAFFLE);
    layoutCodes.put(R.layout.section_prize_raffle, LAYOUT_SECTIONPRIZERAFFLE);
    layoutCodes.put(R.layout.view_avatar, LAYOUT_VIEWAVATAR);
    layoutCodes.put(R.layout.view_avatars, LAYOUT_VIEWAVATARS);
    layoutCodes.put(R.layout.view_back_action_bar, LAYOUT_VIEWBACKACTIONBAR);
    layoutCodes.put(R.layout.view_button_background, LAYOUT_VIEWBUTTONBACKGROUND);
    layoutCodes.put(R.layout.view_button_view, LAYOUT_VIEWBUTTONVIEW);
    layoutCodes.put(R.layout.view_claim_asset_pack, LAYOUT_VIEWCLAIMASSETPACK);
    layoutCodes.put(R.layout.view_claiming, LAYOUT_VIEWCLAIMING);
    layoutCodes.put(R.layout.view_claiming_new, LAYOUT_VIEWCLAIMINGNEW);
    layoutCodes.put(R.layout.view_claiming_plus, LAYOUT_VIEWCLAIMINGPLUS);
    layoutCodes.put(R.layout.view_claiming_reward, LAYOUT_VIEWCLAIMINGREWARD);
    layoutCodes.put(R.layout.view_claiming_reward_new, LAYOUT_VIEWCLAIMINGREWARDNEW);
    layoutCodes.put(R.layout.view_contest_progress, LAYOUT_VIEWCONTESTPROGRESS);
    layoutCodes.put(R.layout.view_custom_tab, LAYOUT_VIEWCUSTOMTAB);
    layoutCodes.put(R.layout.view_daily_leaderboard_panel, LAYOUT_VIEWDAILYLEADERBOARDPANEL);
    layoutCodes.put(R.layout.view_daily_leaderboard_progress, LAYOUT_VIEWDAILYLEADERBOARDPROGRESS);
    layoutCodes.put(R.layout.view_daily_leaderboard_promo_bubble, LAYOUT_VIEWDAILYLEADERBOARDPROMOBUBBLE);
    layoutCodes.put(R.layout.view_dialog_title, LAYOUT_VIEWDIALOGTITLE);
    layoutCodes.put(R.layout.view_dialog_title_small, LAYOUT_VIEWDIALOGTITLESMALL);
    layoutCodes.put(R.layout.view_draw_winners_header, LAYOUT_VIEWDRAWWINNERSHEADER);
    layoutCodes.put(R.layout.view_earn_more_tickets, LAYOUT_VIEWEARNMORETICKETS);
    layoutCodes.put(R.layout.view_finger_animation, LAYOUT_VIEWFINGERANIMATION);
    layoutCodes.put(R.layout.view_fortune_wheel_bubble, LAYOUT_VIEWFORTUNEWHEELBUBBLE);
    layoutCodes.put(R.layout.view_friends_panel, LAYOUT_VIEWFRIENDSPANEL);
    layoutCodes.put(R.layout.view_how_to_win, LAYOUT_VIEWHOWTOWIN);
    layoutCodes.put(R.layout.view_info, LAYOUT_VIEWINFO);
    layoutCodes.put(R.layout.view_initial_dialogs, LAYOUT_VIEWINITIALDIALOGS);
    // Code 201, the first entry handled by createBindingGroup5.
    layoutCodes.put(R.layout.view_input_text, LAYOUT_VIEWINPUTTEXT);
    layoutCodes.put(R.layout.view_input_text2, LAYOUT_VIEWINPUTTEXT2);
    layoutCodes.put(R.layout.view_level_progress, LAYOUT_VIEWLEVELPROGRESS);
    layoutCodes.put(R.layout.view_loader, LAYOUT_VIEWLOADER);
    layoutCodes.put(R.layout.view_lotto_balls, LAYOUT_VIEWLOTTOBALLS);
    layoutCodes.put(R.layout.view_lotto_number, LAYOUT_VIEWLOTTONUMBER);
    layoutCodes.put(R.layout.view_lotto_prizes_bubble, LAYOUT_VIEWLOTTOPRIZESBUBBLE);
    layoutCodes.put(R.layout.view_lucky_games_bubble, LAYOUT_VIEWLUCKYGAMESBUBBLE);
    layoutCodes.put(R.layout.view_manual_contest_info_row, LAYOUT_VIEWMANUALCONTESTINFOROW);
    layoutCodes.put(R.layout.view_mini_mission_progress, LAYOUT_VIEWMINIMISSIONPROGRESS);
    layoutCodes.put(R.layout.view_mining_friends_panel, LAYOUT_VIEWMININGFRIENDSPANEL);
    layoutCodes.put(R.layout.view_mission_difficulty_match3, LAYOUT_VIEWMISSIONDIFFICULTYMATCH3);
    layoutCodes.put(R.layout.view_multiply, LAYOUT_VIEWMULTIPLY);
    layoutCodes.put(R.layout.view_new_finger_animation, LAYOUT_VIEWNEWFINGERANIMATION);
    layoutCodes.put(R.layout.view_piel, LAYOUT_VIEWPIEL);
    layoutCodes.put(R.layout.view_piggy_bank_bubble, LAYOUT_VIEWPIGGYBANKBUBBLE);
    layoutCodes.put(R.layout.view_profile_header, LAYOUT_VIEWPROFILEHEADER);
    layoutCodes.put(R.layout.view_progress_of_piggy_bank, LAYOUT_VIEWPROGRESSOFPIGGYBANK);
    layoutCodes.put(R.layout.view_progression, LAYOUT_VIEWPROGRESSION);
    layoutCodes.put(R.layout.view_progression_path, LAYOUT_VIEWPROGRESSIONPATH);
    layoutCodes.put(R.layout.view_progression_path_prizes, LAYOUT_VIEWPROGRESSIONPATHPRIZES);
    layoutCodes.put(R.layout.view_progression_prizes, LAYOUT_VIEWPROGRESSIONPRIZES);
    layoutCodes.put(R.layout.view_promo_badge, LAYOUT_VIEWPROMOBADGE);
    layoutCodes.put(R.layout.view_promo_bubble, LAYOUT_VIEWPROMOBUBBLE);
    layoutCodes.put(R.layout.view_promo_event, LAYOUT_VIEWPROMOEVENT);
    layoutCodes.put(R.layout.view_promo_event_dialog, LAYOUT_VIEWPROMOEVENTDIALOG);
    layoutCodes.put(R.layout.view_referral_reward_bubble, LAYOUT_VIEWREFERRALREWARDBUBBLE);
    layoutCodes.put(R.layout.view_reward_box, LAYOUT_VIEWREWARDBOX);
    layoutCodes.put(R.layout.view_right_icons_view, LAYOUT_VIEWRIGHTICONSVIEW);
    layoutCodes.put(R.layout.view_screatcher, LAYOUT_VIEWSCREATCHER);
    layoutCodes.put(R.layout.view_space, LAYOUT_VIEWSPACE);
    layoutCodes.put(R.layout.view_stripe_title_match3, LAYOUT_VIEWSTRIPETITLEMATCH3);
    layoutCodes.put(R.layout.view_sun_beams, LAYOUT_VIEWSUNBEAMS);
    layoutCodes.put(R.layout.view_sun_beams2, LAYOUT_VIEWSUNBEAMS2);
    layoutCodes.put(R.layout.view_tab, LAYOUT_VIEWTAB);
    layoutCodes.put(R.layout.view_tab_bar, LAYOUT_VIEWTABBAR);
    layoutCodes.put(R.layout.view_tabs, LAYOUT_VIEWTABS);
    layoutCodes.put(R.layout.view_title, LAYOUT_VIEWTITLE);
    layoutCodes.put(R.layout.view_total_prize_given_away, LAYOUT_VIEWTOTALPRIZEGIVENAWAY);
    layoutCodes.put(R.layout.view_tourneys_bubble, LAYOUT_VIEWTOURNEYSBUBBLE);
    layoutCodes.put(R.layout.view_user_balance_action_bar, LAYOUT_VIEWUSERBALANCEACTIONBAR);
    layoutCodes.put(R.layout.view_video_or_tickets_button, LAYOUT_VIEWVIDEOORTICKETSBUTTON);
    layoutCodes.put(R.layout.view_weekly_draw_progress_panel, LAYOUT_VIEWWEEKLYDRAWPROGRESSPANEL);
    layoutCodes.put(R.layout.view_weekly_prizes_bubble, LAYOUT_VIEWWEEKLYPRIZESBUBBLE);
    // Last of the 245 puts. The count here, the capacity passed to the constructor and the highest
    // LAYOUT_ constant are all 245, and all three must change together.
    layoutCodes.put(R.layout.view_wheel_one_spot, LAYOUT_VIEWWHEELONESPOT);
  }

  /**
   * Returns a new one-element list on each call, holding the mapper from
   * androidx.databinding.library.baseAdapters. A caller that consults every listed mapper thus
   * also reaches the layouts and ids that mapper knows; this class itself resolves only its own
   * 245 layouts.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a layout id and its inflated root view into a binding object. Returns null when layoutId
   * is not in layoutCodes. Throws RuntimeException when the view has no tag, and the group methods
   * throw IllegalArgumentException when the tag names a different layout. Example: a view with
   * bottom_sheet_draw's id and tag gets code 5; (5 - 1) / 50 = 0, so createBindingGroup1 builds
   * BottomSheetDrawBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id that was never put into layoutCodes reads back as 0, which the next test treats
    // as a layout this mapper does not know.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Only codes 1 to 245 exist, so this single test is the whole membership check. A foreign
    // layout skips everything and gets the null at the end.
    if(localizedLayoutId > 0) {
      // The root view's tag must carry the layout's tag string; it is read once and passed down,
      // so the group method compares the same object the null check saw.
      final Object tag = view.getTag();
      // A null tag is rejected before dispatch, so the group methods never receive null. Their
      // equals calls would return false for null and report the same case as a tag for the wrong
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division buckets the codes in runs of 50: codes 1-50 give 0, 51-100 give 1,
      // 101-150 give 2, 151-200 give 3 and 201-245 give 4. Example: code 137 gives 136 / 50 = 2,
      // so createBindingGroup3 handles it. The split keeps each group method at 50 cases or fewer.
      switch((localizedLayoutId-1)/50) {
        // Codes 1 to 50, from activity_home through fragment_dialog_claim_level_reward.
        case 0: {
            return createBindingGroup1(bindingComponent, view, localizedLayoutId, tag);
          }
        // Codes 51 to 100, from fragment_dialog_claim_lotto through
        // layout_battle_extra_life_dialog.
        case 1: {
            return createBindingGroup2(bindingComponent, view, localizedLayoutId, tag);
          }
        // Codes 101 to 150, from layout_battle_leaderboard through
        // layout_mission_failed_game_toolbar.
        case 2: {
            return createBindingGroup3(bindingComponent, view, localizedLayoutId, tag);
          }
        // Codes 151 to 200, from layout_new_game_toolbar through view_initial_dialogs.
        case 3: {
            return createBindingGroup4(bindingComponent, view, localizedLayoutId, tag);
          }
        // Codes 201 to 245, from view_input_text through view_wheel_one_spot; with at most 245
        // codes, no value reaches a sixth bucket.
        case 4: {
            return createBindingGroup5(bindingComponent, view, localizedLayoutId, tag);
          }
      }
    }
    // Reached only for layout ids missing from layoutCodes, because every code from 1 to 245 maps
    // to one of the cases 0-4 above and each of them returns.
    return null;
  }

  /**
   * Builds the binding for codes 1 to 50. getDataBinder calls it only with a code in that range
   * and a non-null tag; a code without a case here yields null. For a matching code the tag must
   * equal that layout's string exactly, or IllegalArgumentException reports the tag received. A
   * tag that is not a String also fails, since String.equals returns false for any other type.
   */
  private final ViewDataBinding createBindingGroup1(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Switches on the local code, not on the resource id, so the case labels can be the LAYOUT_
    // constants.
    switch(localizedLayoutId) {
      // Code 1, (1 - 1) / 50 = 0. The view must carry this layout's tag, or the call throws
      // instead of building the home activity's binding.
      case  LAYOUT_ACTIVITYHOME: {
        // equals is called on the literal, so a tag of any type can be compared without a cast or
        // a null risk.
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(bindingComponent, view);
        }
        // Throwing here, rather than returning null, makes a mismatch between layout id and tag
        // fail at once, with the tag's text in the message.
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      // Code 2, (2 - 1) / 50 = 0. The constructor is reached only when the tag matches this
      // layout's string exactly.
      case  LAYOUT_ADAPTERROWCLAIMALLBATTLE: {
        if ("layout/adapter_row_claim_all_battle_0".equals(tag)) {
          return new AdapterRowClaimAllBattleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_row_claim_all_battle is invalid. Received: " + tag);
      }
      // Code 3, (3 - 1) / 50 = 0. Its layoutCodes entry and its InnerLayoutIdLookup key must stay
      // in step with this case.
      case  LAYOUT_BOTTOMSHEETCLAIMING: {
        if ("layout/bottom_sheet_claiming_0".equals(tag)) {
          return new BottomSheetClaimingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_claiming is invalid. Received: " + tag);
      }
      // Code 4, 3 / 50 = 0. A tag for any other layout throws IllegalArgumentException with the
      // tag it received.
      case  LAYOUT_BOTTOMSHEETDAILYLEADERBOARD: {
        if ("layout/bottom_sheet_daily_leaderboard_0".equals(tag)) {
          return new BottomSheetDailyLeaderboardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_daily_leaderboard is invalid. Received: " + tag);
      }
      // Code 5, (5 - 1) / 50 = 0. A new binding object is built on every call; nothing here caches
      // it.
      case  LAYOUT_BOTTOMSHEETDRAW: {
        if ("layout/bottom_sheet_draw_0".equals(tag)) {
          return new BottomSheetDrawBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_draw is invalid. Received: " + tag);
      }
      // Code 6, 5 / 50 = 0. The tag compared here is the same key that getLayoutId resolves back
      // to this layout's id.
      case  LAYOUT_BOTTOMSHEETEDITPROFILE: {
        if ("layout/bottom_sheet_edit_profile_0".equals(tag)) {
          return new BottomSheetEditProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_edit_profile is invalid. Received: " + tag);
      }
      // Code 7, 6 / 50 = 0. Moving this constant above 50 without moving the case would make the
      // call return null.
      case  LAYOUT_BOTTOMSHEETENTERDRAW: {
        if ("layout/bottom_sheet_enter_draw_0".equals(tag)) {
          return new BottomSheetEnterDrawBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_enter_draw is invalid. Received: " + tag);
      }
      // Code 8, 7 / 50 = 0. The caller's bindingComponent is handed to the constructor unchanged.
      case  LAYOUT_BOTTOMSHEETGAMELIST: {
        if ("layout/bottom_sheet_game_list_0".equals(tag)) {
          return new BottomSheetGameListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_game_list is invalid. Received: " + tag);
      }
      // Code 9, 8 / 50 = 0. Only an exact, case-sensitive match of the tag reaches the
      // constructor.
      case  LAYOUT_BOTTOMSHEETHOWDAILYLEADERBOARDWORKS: {
        if ("layout/bottom_sheet_how_daily_leaderboard_works_0".equals(tag)) {
          return new BottomSheetHowDailyLeaderboardWorksBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_how_daily_leaderboard_works is invalid. Received: " + tag);
      }
      // Code 10, 9 / 50 = 0. Code 59 has a similar name under another prefix, and the full tag
      // string keeps the two apart.
      case  LAYOUT_BOTTOMSHEETHOWLOTTOWORKS: {
        if ("layout/bottom_sheet_how_lotto_works_0".equals(tag)) {
          return new BottomSheetHowLottoWorksBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_how_lotto_works is invalid. Received: " + tag);
      }
      // Code 11, 10 / 50 = 0. A tag for any other layout throws instead of building this binding.
      case  LAYOUT_BOTTOMSHEETHOWRAFFLEWORKS: {
        if ("layout/bottom_sheet_how_raffle_works_0".equals(tag)) {
          return new BottomSheetHowRaffleWorksBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_how_raffle_works is invalid. Received: " + tag);
      }
      // Code 12, 11 / 50 = 0. This case needs matching entries in layoutCodes and
      // InnerLayoutIdLookup to ever be reached.
      case  LAYOUT_BOTTOMSHEETHOWTOUPLOADPHOTO: {
        if ("layout/bottom_sheet_how_to_upload_photo_0".equals(tag)) {
          return new BottomSheetHowToUploadPhotoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_how_to_upload_photo is invalid. Received: " + tag);
      }
      // Code 13, 12 / 50 = 0. The tag check runs before construction, so a wrong tag builds
      // nothing.
      case  LAYOUT_BOTTOMSHEETHOWTOWINCASH: {
        if ("layout/bottom_sheet_how_to_win_cash_0".equals(tag)) {
          return new BottomSheetHowToWinCashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_how_to_win_cash is invalid. Received: " + tag);
      }
      // Code 14, 13 / 50 = 0. Codes 13 and 14 have tags that differ only in their last word, and
      // equals still tells them apart.
      case  LAYOUT_BOTTOMSHEETHOWTOWINTICKETS: {
        if ("layout/bottom_sheet_how_to_win_tickets_0".equals(tag)) {
          return new BottomSheetHowToWinTicketsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_how_to_win_tickets is invalid. Received: " + tag);
      }
      // Code 15, 14 / 50 = 0. Code 16's tag begins with this one's name, but equals needs the
      // whole string to match, so neither tag matches the other case.
      case  LAYOUT_BOTTOMSHEETLOTTO: {
        if ("layout/bottom_sheet_lotto_0".equals(tag)) {
          return new BottomSheetLottoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_lotto is invalid. Received: " + tag);
      }
      // Code 16, 15 / 50 = 0. A tag naming code 15's layout throws here rather than falling
      // through to that case.
      case  LAYOUT_BOTTOMSHEETLOTTOLIST: {
        if ("layout/bottom_sheet_lotto_list_0".equals(tag)) {
          return new BottomSheetLottoListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_lotto_list is invalid. Received: " + tag);
      }
      // Code 17, 16 / 50 = 0. Codes 17 to 26 share a name prefix, but each case compares its own
      // full tag.
      case  LAYOUT_BOTTOMSHEETMINING: {
        if ("layout/bottom_sheet_mining_0".equals(tag)) {
          return new BottomSheetMiningBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_mining is invalid. Received: " + tag);
      }
      // Code 18, 17 / 50 = 0. A mismatched tag ends in IllegalArgumentException, never in null.
      case  LAYOUT_BOTTOMSHEETMININGBOOSTER: {
        if ("layout/bottom_sheet_mining_booster_0".equals(tag)) {
          return new BottomSheetMiningBoosterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_mining_booster is invalid. Received: " + tag);
      }
      // Code 19, 18 / 50 = 0. The binding is new on each call and wraps the given view.
      case  LAYOUT_BOTTOMSHEETMININGCLAIM: {
        if ("layout/bottom_sheet_mining_claim_0".equals(tag)) {
          return new BottomSheetMiningClaimBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_mining_claim is invalid. Received: " + tag);
      }
      // Code 20, 19 / 50 = 0. Renumbering this constant must keep it between 1 and 50 while the
      // case stays in this method.
      case  LAYOUT_BOTTOMSHEETMININGCUSTOM: {
        if ("layout/bottom_sheet_mining_custom_0".equals(tag)) {
          return new BottomSheetMiningCustomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_mining_custom is invalid. Received: " + tag);
      }
      // Code 21, 20 / 50 = 0. The tag must equal this layout's string exactly.
      case  LAYOUT_BOTTOMSHEETMININGLIST: {
        if ("layout/bottom_sheet_mining_list_0".equals(tag)) {
          return new BottomSheetMiningListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_mining_list is invalid. Received: " + tag);
      }
      // Code 22, 21 / 50 = 0. The matching key in InnerLayoutIdLookup maps this tag back to the
      // same layout id.
      case  LAYOUT_BOTTOMSHEETMININGTEAM: {
        if ("layout/bottom_sheet_mining_team_0".equals(tag)) {
          return new BottomSheetMiningTeamBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_mining_team is invalid. Received: " + tag);
      }
      // Code 23, 22 / 50 = 0. Codes 24 and 25 extend this layout's name, but their tags do not
      // match this case.
      case  LAYOUT_BOTTOMSHEETMININGUPGRADE: {
        if ("layout/bottom_sheet_mining_upgrade_0".equals(tag)) {
          return new BottomSheetMiningUpgradeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_mining_upgrade is invalid. Received: " + tag);
      }
      // Code 24, 23 / 50 = 0. A tag for code 23 or 25 fails this check and throws.
      case  LAYOUT_BOTTOMSHEETMININGUPGRADEINFO: {
        if ("layout/bottom_sheet_mining_upgrade_info_0".equals(tag)) {
          return new BottomSheetMiningUpgradeInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_mining_upgrade_info is invalid. Received: " + tag);
      }
      // Code 25, 24 / 50 = 0. This code sits mid-range, so small renumbering keeps it in group 1.
      case  LAYOUT_BOTTOMSHEETMININGUPGRADEINVITEFRIENDS: {
        if ("layout/bottom_sheet_mining_upgrade_invite_friends_0".equals(tag)) {
          return new BottomSheetMiningUpgradeInviteFriendsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_mining_upgrade_invite_friends is invalid. Received: " + tag);
      }
      // Code 26, 25 / 50 = 0. The received tag is quoted in the error to show which layout the
      // view really came from.
      case  LAYOUT_BOTTOMSHEETMININGWORKS: {
        if ("layout/bottom_sheet_mining_works_0".equals(tag)) {
          return new BottomSheetMiningWorksBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_mining_works is invalid. Received: " + tag);
      }
      // Code 27, 26 / 50 = 0. The case is reached only when layoutCodes maps this layout's id to
      // 27.
      case  LAYOUT_BOTTOMSHEETMULTIPLIER: {
        if ("layout/bottom_sheet_multiplier_0".equals(tag)) {
          return new BottomSheetMultiplierBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_multiplier is invalid. Received: " + tag);
      }
      // Code 28, 27 / 50 = 0. Code 84 has a similar name with another prefix, so the two tags
      // never collide.
      case  LAYOUT_BOTTOMSHEETNOTMYPROFILE: {
        if ("layout/bottom_sheet_not_my_profile_0".equals(tag)) {
          return new BottomSheetNotMyProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_not_my_profile is invalid. Received: " + tag);
      }
      // Code 29, 28 / 50 = 0. Code 28's tag contains this layout's name but does not equal its
      // tag.
      case  LAYOUT_BOTTOMSHEETPROFILE: {
        if ("layout/bottom_sheet_profile_0".equals(tag)) {
          return new BottomSheetProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_profile is invalid. Received: " + tag);
      }
      // Code 30, 29 / 50 = 0. A tag for any other layout throws here.
      case  LAYOUT_BOTTOMSHEETSEARCHGAME: {
        if ("layout/bottom_sheet_search_game_0".equals(tag)) {
          return new BottomSheetSearchGameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_search_game is invalid. Received: " + tag);
      }
      // Code 31, 30 / 50 = 0. Codes 92 and 31 end in the same word, but their full tags differ.
      case  LAYOUT_BOTTOMSHEETSHOP: {
        if ("layout/bottom_sheet_shop_0".equals(tag)) {
          return new BottomSheetShopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_shop is invalid. Received: " + tag);
      }
      // Code 32, 31 / 50 = 0. Construction happens only after an exact tag match.
      case  LAYOUT_BOTTOMSHEETSQUAD: {
        if ("layout/bottom_sheet_squad_0".equals(tag)) {
          return new BottomSheetSquadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_squad is invalid. Received: " + tag);
      }
      // Code 33, 32 / 50 = 0. The layoutCodes, case and tag-map entries for this layout must
      // change together.
      case  LAYOUT_BOTTOMSHEETSTREAK: {
        if ("layout/bottom_sheet_streak_0".equals(tag)) {
          return new BottomSheetStreakBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_streak is invalid. Received: " + tag);
      }
      // Code 34, 33 / 50 = 0. Mismatched tags throw IllegalArgumentException with the tag text.
      case  LAYOUT_BOTTOMSHEETUNLOCKDRAW: {
        if ("layout/bottom_sheet_unlock_draw_0".equals(tag)) {
          return new BottomSheetUnlockDrawBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_unlock_draw is invalid. Received: " + tag);
      }
      // Code 35, 34 / 50 = 0. Each call yields a fresh binding for the given view.
      case  LAYOUT_BOTTOMSHEETUNLOCKLUCKYGAME: {
        if ("layout/bottom_sheet_unlock_lucky_game_0".equals(tag)) {
          return new BottomSheetUnlockLuckyGameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_unlock_lucky_game is invalid. Received: " + tag);
      }
      // Code 36, 35 / 50 = 0. Codes 36 and 37 have names that begin alike, but their full tags do
      // not.
      case  LAYOUT_BOTTOMSHEETWITHLIST: {
        if ("layout/bottom_sheet_with_list_0".equals(tag)) {
          return new BottomSheetWithListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_with_list is invalid. Received: " + tag);
      }
      // Code 37, 36 / 50 = 0. A tag for code 36's layout throws here.
      case  LAYOUT_BOTTOMSHEETWITHDRAWFORM: {
        if ("layout/bottom_sheet_withdraw_form_0".equals(tag)) {
          return new BottomSheetWithdrawFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_withdraw_form is invalid. Received: " + tag);
      }
      // Code 38, 37 / 50 = 0. The first fragment_ layout; its position in this group comes from
      // the number, not the name.
      case  LAYOUT_FRAGMENTBATTLE: {
        if ("layout/fragment_battle_0".equals(tag)) {
          return new FragmentBattleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_battle is invalid. Received: " + tag);
      }
      // Code 39, 38 / 50 = 0. Code 51 has a similar name under a longer prefix, and the two full
      // tags are distinct.
      case  LAYOUT_FRAGMENTCLAIMLOTTO: {
        if ("layout/fragment_claim_lotto_0".equals(tag)) {
          return new FragmentClaimLottoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_lotto is invalid. Received: " + tag);
      }
      // Code 40, 39 / 50 = 0. Only the exact tag reaches the constructor.
      case  LAYOUT_FRAGMENTCLAIMRAFFLE: {
        if ("layout/fragment_claim_raffle_0".equals(tag)) {
          return new FragmentClaimRaffleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_raffle is invalid. Received: " + tag);
      }
      // Code 41, 40 / 50 = 0. The tag here must equal the key stored for this layout in
      // InnerLayoutIdLookup.
      case  LAYOUT_FRAGMENTDIALOGBATTLESUCCESS: {
        if ("layout/fragment_dialog_battle_success_0".equals(tag)) {
          return new FragmentDialogBattleSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_battle_success is invalid. Received: " + tag);
      }
      // Code 42, 41 / 50 = 0. Codes 42 to 46 share a name prefix, and each still requires its own
      // full tag.
      case  LAYOUT_FRAGMENTDIALOGBUYERROR: {
        if ("layout/fragment_dialog_buy_error_0".equals(tag)) {
          return new FragmentDialogBuyErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_buy_error is invalid. Received: " + tag);
      }
      // Code 43, 42 / 50 = 0. A wrong tag throws before any binding is built.
      case  LAYOUT_FRAGMENTDIALOGBUYINGAMEITEM: {
        if ("layout/fragment_dialog_buy_in_game_item_0".equals(tag)) {
          return new FragmentDialogBuyInGameItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_buy_in_game_item is invalid. Received: " + tag);
      }
      // Code 44, 43 / 50 = 0. The caller's bindingComponent passes straight through to the
      // constructor.
      case  LAYOUT_FRAGMENTDIALOGBUYITEMFROMSHOP: {
        if ("layout/fragment_dialog_buy_item_from_shop_0".equals(tag)) {
          return new FragmentDialogBuyItemFromShopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_buy_item_from_shop is invalid. Received: " + tag);
      }
      // Code 45, 44 / 50 = 0. This case returns a new binding on each call.
      case  LAYOUT_FRAGMENTDIALOGBUYPENDING: {
        if ("layout/fragment_dialog_buy_pending_0".equals(tag)) {
          return new FragmentDialogBuyPendingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_buy_pending is invalid. Received: " + tag);
      }
      // Code 46, 45 / 50 = 0. Renumbering past 50 would require moving this case to
      // createBindingGroup2.
      case  LAYOUT_FRAGMENTDIALOGBUYSUCCESS: {
        if ("layout/fragment_dialog_buy_success_0".equals(tag)) {
          return new FragmentDialogBuySuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_buy_success is invalid. Received: " + tag);
      }
      // Code 47, 46 / 50 = 0. A tag for another layout throws with its text in the message.
      case  LAYOUT_FRAGMENTDIALOGCLAIMDRAW: {
        if ("layout/fragment_dialog_claim_draw_0".equals(tag)) {
          return new FragmentDialogClaimDrawBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_claim_draw is invalid. Received: " + tag);
      }
      // Code 48, 47 / 50 = 0. An exact tag match is needed; nothing is trimmed or normalized.
      case  LAYOUT_FRAGMENTDIALOGCLAIMINSTANTRAFFLEREWARD: {
        if ("layout/fragment_dialog_claim_instant_raffle_reward_0".equals(tag)) {
          return new FragmentDialogClaimInstantRaffleRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_claim_instant_raffle_reward is invalid. Received: " + tag);
      }
      // Code 49, 48 / 50 = 0. The layoutCodes entry for this layout must hold 49 for this case to
      // run.
      case  LAYOUT_FRAGMENTDIALOGCLAIMLEADERBOARD: {
        if ("layout/fragment_dialog_claim_leaderboard_0".equals(tag)) {
          return new FragmentDialogClaimLeaderboardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_claim_leaderboard is invalid. Received: " + tag);
      }
      // Code 50, 49 / 50 = 0: the last case of this group. Code 51 is already handled by
      // createBindingGroup2.
      case  LAYOUT_FRAGMENTDIALOGCLAIMLEVELREWARD: {
        if ("layout/fragment_dialog_claim_level_reward_0".equals(tag)) {
          return new FragmentDialogClaimLevelRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_claim_level_reward is invalid. Received: " + tag);
      }
    }
    // Reached only for a code that has no case here; getDataBinder never sends one while codes
    // 1-50 all have cases.
    return null;
  }

  /**
   * Builds the binding for codes 51 to 100, by the same rules as createBindingGroup1. A code with
   * no case yields null, and a tag that does not equal the expected string throws
   * IllegalArgumentException. getDataBinder has already rejected null tags and unknown layouts.
   */
  private final ViewDataBinding createBindingGroup2(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // The case labels are LAYOUT_ constants whose values all satisfy (code - 1) / 50 = 1.
    switch(localizedLayoutId) {
      // Code 51, 50 / 50 = 1: the first case of group 2. Code 39 has a similar name with a shorter
      // prefix and never matches here.
      case  LAYOUT_FRAGMENTDIALOGCLAIMLOTTO: {
        if ("layout/fragment_dialog_claim_lotto_0".equals(tag)) {
          return new FragmentDialogClaimLottoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_claim_lotto is invalid. Received: " + tag);
      }
      // Code 52, 51 / 50 = 1. A tag for another layout throws IllegalArgumentException.
      case  LAYOUT_FRAGMENTDIALOGCLAIMMINING: {
        if ("layout/fragment_dialog_claim_mining_0".equals(tag)) {
          return new FragmentDialogClaimMiningBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_claim_mining is invalid. Received: " + tag);
      }
      // Code 53, 52 / 50 = 1. Code 68 has a similar name; each needs its own full tag.
      case  LAYOUT_FRAGMENTDIALOGCLAIMPIGGYBANK: {
        if ("layout/fragment_dialog_claim_piggy_bank_0".equals(tag)) {
          return new FragmentDialogClaimPiggyBankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_claim_piggy_bank is invalid. Received: " + tag);
      }
      // Code 54, 53 / 50 = 1. A fresh binding is built per call.
      case  LAYOUT_FRAGMENTDIALOGCLAIMVOUCHER: {
        if ("layout/fragment_dialog_claim_voucher_0".equals(tag)) {
          return new FragmentDialogClaimVoucherBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_claim_voucher is invalid. Received: " + tag);
      }
      // Code 55, 54 / 50 = 1. The tag here equals the InnerLayoutIdLookup key for this layout.
      case  LAYOUT_FRAGMENTDIALOGCONTESTENTERED: {
        if ("layout/fragment_dialog_contest_entered_0".equals(tag)) {
          return new FragmentDialogContestEnteredBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_contest_entered is invalid. Received: " + tag);
      }
      // Code 56, 55 / 50 = 1. Only an exact, case-sensitive tag reaches the constructor.
      case  LAYOUT_FRAGMENTDIALOGCREATEYOURPROFILE: {
        if ("layout/fragment_dialog_create_your_profile_0".equals(tag)) {
          return new FragmentDialogCreateYourProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_create_your_profile is invalid. Received: " + tag);
      }
      // Code 57, 56 / 50 = 1. Any other tag throws with its text in the message.
      case  LAYOUT_FRAGMENTDIALOGFIRSTCASH: {
        if ("layout/fragment_dialog_first_cash_0".equals(tag)) {
          return new FragmentDialogFirstCashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_first_cash is invalid. Received: " + tag);
      }
      // Code 58, 57 / 50 = 1. This case depends on layoutCodes mapping this layout's id to 58.
      case  LAYOUT_FRAGMENTDIALOGHIGHAMOUNTWITHDRAWAL: {
        if ("layout/fragment_dialog_high_amount_withdrawal_0".equals(tag)) {
          return new FragmentDialogHighAmountWithdrawalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_high_amount_withdrawal is invalid. Received: " + tag);
      }
      // Code 59, 58 / 50 = 1. Code 10 has a similar name under another prefix, so a bottom-sheet
      // tag throws here.
      case  LAYOUT_FRAGMENTDIALOGHOWLOTTOWORKS: {
        if ("layout/fragment_dialog_how_lotto_works_0".equals(tag)) {
          return new FragmentDialogHowLottoWorksBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_how_lotto_works is invalid. Received: " + tag);
      }
      // Code 60, 59 / 50 = 1. The bindingComponent is passed through unchanged.
      case  LAYOUT_FRAGMENTDIALOGINAPPMESSAGE: {
        if ("layout/fragment_dialog_in_app_message_0".equals(tag)) {
          return new FragmentDialogInAppMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_in_app_message is invalid. Received: " + tag);
      }
      // Code 61, 60 / 50 = 1. A mismatched tag ends in an exception, never in null.
      case  LAYOUT_FRAGMENTDIALOGLIVESINFO: {
        if ("layout/fragment_dialog_lives_info_0".equals(tag)) {
          return new FragmentDialogLivesInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_lives_info is invalid. Received: " + tag);
      }
      // Code 62, 61 / 50 = 1. The layoutCodes, case and tag-map entries move together when this
      // layout changes.
      case  LAYOUT_FRAGMENTDIALOGLOCKEDTOURNAMENT: {
        if ("layout/fragment_dialog_locked_tournament_0".equals(tag)) {
          return new FragmentDialogLockedTournamentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_locked_tournament is invalid. Received: " + tag);
      }
      // Code 63, 62 / 50 = 1. Exact string equality is the only test on the tag.
      case  LAYOUT_FRAGMENTDIALOGLOSTGUESTACCOUNTPROGRESS: {
        if ("layout/fragment_dialog_lost_guest_account_progress_0".equals(tag)) {
          return new FragmentDialogLostGuestAccountProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_lost_guest_account_progress is invalid. Received: " + tag);
      }
      // Code 64, 63 / 50 = 1. A new binding wraps the given view.
      case  LAYOUT_FRAGMENTDIALOGNEWACHIEVEMENT: {
        if ("layout/fragment_dialog_new_achievement_0".equals(tag)) {
          return new FragmentDialogNewAchievementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_new_achievement is invalid. Received: " + tag);
      }
      // Code 65, 64 / 50 = 1. Tags for other layouts throw here.
      case  LAYOUT_FRAGMENTDIALOGNOADS: {
        if ("layout/fragment_dialog_no_ads_0".equals(tag)) {
          return new FragmentDialogNoAdsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_no_ads is invalid. Received: " + tag);
      }
      // Code 66, 65 / 50 = 1. Code 67 has a name that begins alike, but the full tags differ.
      case  LAYOUT_FRAGMENTDIALOGNOTENOUGHCURRENCY: {
        if ("layout/fragment_dialog_not_enough_currency_0".equals(tag)) {
          return new FragmentDialogNotEnoughCurrencyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_not_enough_currency is invalid. Received: " + tag);
      }
      // Code 67, 66 / 50 = 1. A tag for code 66's layout fails this check.
      case  LAYOUT_FRAGMENTDIALOGNOTENOUGHGEMS: {
        if ("layout/fragment_dialog_not_enough_gems_0".equals(tag)) {
          return new FragmentDialogNotEnoughGemsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_not_enough_gems is invalid. Received: " + tag);
      }
      // Code 68, 67 / 50 = 1. Code 53 has a similar name; the two tags differ.
      case  LAYOUT_FRAGMENTDIALOGPIGGYBANK: {
        if ("layout/fragment_dialog_piggy_bank_0".equals(tag)) {
          return new FragmentDialogPiggyBankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_piggy_bank is invalid. Received: " + tag);
      }
      // Code 69, 68 / 50 = 1. Code 226 has a similar name under another prefix, and its tag never
      // matches here.
      case  LAYOUT_FRAGMENTDIALOGPROMOEVENT: {
        if ("layout/fragment_dialog_promo_event_0".equals(tag)) {
          return new FragmentDialogPromoEventBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_promo_event is invalid. Received: " + tag);
      }
      // Code 70, 69 / 50 = 1. Construction follows only an exact tag match.
      case  LAYOUT_FRAGMENTDIALOGPUSHNOTIFICATION: {
        if ("layout/fragment_dialog_push_notification_0".equals(tag)) {
          return new FragmentDialogPushNotificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_push_notification is invalid. Received: " + tag);
      }
      // Code 71, 70 / 50 = 1. The error message quotes the tag that was received.
      case  LAYOUT_FRAGMENTDIALOGREFERRALLINK: {
        if ("layout/fragment_dialog_referral_link_0".equals(tag)) {
          return new FragmentDialogReferralLinkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_referral_link is invalid. Received: " + tag);
      }
      // Code 72, 71 / 50 = 1. This layout's key in InnerLayoutIdLookup is the same string compared
      // here.
      case  LAYOUT_FRAGMENTDIALOGREGISTRATIONVIASOCIALS: {
        if ("layout/fragment_dialog_registration_via_socials_0".equals(tag)) {
          return new FragmentDialogRegistrationViaSocialsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_registration_via_socials is invalid. Received: " + tag);
      }
      // Code 73, 72 / 50 = 1. A tag for another layout throws.
      case  LAYOUT_FRAGMENTDIALOGSIGNUP: {
        if ("layout/fragment_dialog_sign_up_0".equals(tag)) {
          return new FragmentDialogSignUpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_sign_up is invalid. Received: " + tag);
      }
      // Code 74, 73 / 50 = 1. A fresh binding is returned per call.
      case  LAYOUT_FRAGMENTDIALOGUNSUPPORTEDCOUNTRY: {
        if ("layout/fragment_dialog_unsupported_country_0".equals(tag)) {
          return new FragmentDialogUnsupportedCountryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_unsupported_country is invalid. Received: " + tag);
      }
      // Code 75, 74 / 50 = 1. The class built here does not share this layout's name, so this case
      // alone pairs the two; renaming either one means updating it.
      case  LAYOUT_FRAGMENTDIALOGUPDATEGAMEEAPP: {
        if ("layout/fragment_dialog_update_gamee_app_0".equals(tag)) {
          return new FragmentDialogUpdateGalviBexBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_update_gamee_app is invalid. Received: " + tag);
      }
      // Code 76, 75 / 50 = 1. Code 77 has a name that begins alike, but its tag does not match
      // here.
      case  LAYOUT_FRAGMENTDIALOGUPGRADEMININGRATE: {
        if ("layout/fragment_dialog_upgrade_mining_rate_0".equals(tag)) {
          return new FragmentDialogUpgradeMiningRateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_upgrade_mining_rate is invalid. Received: " + tag);
      }
      // Code 77, 76 / 50 = 1. A tag for code 76's layout throws here.
      case  LAYOUT_FRAGMENTDIALOGUPGRADEMININGSTORAGECAPACITY: {
        if ("layout/fragment_dialog_upgrade_mining_storage_capacity_0".equals(tag)) {
          return new FragmentDialogUpgradeMiningStorageCapacityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_upgrade_mining_storage_capacity is invalid. Received: " + tag);
      }
      // Code 78, 77 / 50 = 1. Only the exact tag string builds this binding.
      case  LAYOUT_FRAGMENTDIALOGWELCOMETOTROPICALCRUSH: {
        if ("layout/fragment_dialog_welcome_to_tropical_crush_0".equals(tag)) {
          return new FragmentDialogWelcomeToTropicalCrushBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_welcome_to_tropical_crush is invalid. Received: " + tag);
      }
      // Code 79, 78 / 50 = 1. Mismatched tags raise IllegalArgumentException.
      case  LAYOUT_FRAGMENTDISCOVER: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new FragmentDiscoverBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      }
      // Code 80, 79 / 50 = 1. This case is reached only via layoutCodes' entry for 80.
      case  LAYOUT_FRAGMENTLEVELUP: {
        if ("layout/fragment_level_up_0".equals(tag)) {
          return new FragmentLevelUpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_level_up is invalid. Received: " + tag);
      }
      // Code 81, 80 / 50 = 1. Codes 35 and 171 have similar names, but their tags differ from this
      // one.
      case  LAYOUT_FRAGMENTLUCKYGAME: {
        if ("layout/fragment_lucky_game_0".equals(tag)) {
          return new FragmentLuckyGameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lucky_game is invalid. Received: " + tag);
      }
      // Code 82, 81 / 50 = 1. Code 83's tag extends this name and still fails this check.
      case  LAYOUT_FRAGMENTNEWGAME: {
        if ("layout/fragment_new_game_0".equals(tag)) {
          return new FragmentNewGameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_game is invalid. Received: " + tag);
      }
      // Code 83, 82 / 50 = 1. A tag for code 82's layout throws here.
      case  LAYOUT_FRAGMENTNEWGAMEMATCH3: {
        if ("layout/fragment_new_game_match3_0".equals(tag)) {
          return new FragmentNewGameMatch3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_game_match3 is invalid. Received: " + tag);
      }
      // Code 84, 83 / 50 = 1. Code 28 has a similar name under another prefix, and the two never
      // match each other.
      case  LAYOUT_FRAGMENTNOTMYPROFILE: {
        if ("layout/fragment_not_my_profile_0".equals(tag)) {
          return new FragmentNotMyProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_not_my_profile is invalid. Received: " + tag);
      }
      // Code 85, 84 / 50 = 1. Code 136 has a name that contains this one's, but its tag differs.
      case  LAYOUT_FRAGMENTOFFERWALL: {
        if ("layout/fragment_offerwall_0".equals(tag)) {
          return new FragmentOfferwallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offerwall is invalid. Received: " + tag);
      }
      // Code 86, 85 / 50 = 1. Codes 87 to 89 extend this name, and none of their tags matches
      // here.
      case  LAYOUT_FRAGMENTPLAY: {
        if ("layout/fragment_play_0".equals(tag)) {
          return new FragmentPlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_play is invalid. Received: " + tag);
      }
      // Code 87, 86 / 50 = 1. Only an exact match builds the binding; longer variants throw.
      case  LAYOUT_FRAGMENTPLAYPRIZES: {
        if ("layout/fragment_play_prizes_0".equals(tag)) {
          return new FragmentPlayPrizesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_play_prizes is invalid. Received: " + tag);
      }
      // Code 88, 87 / 50 = 1. A tag for another layout throws with its text.
      case  LAYOUT_FRAGMENTPLAYPRIZESDETAIL: {
        if ("layout/fragment_play_prizes_detail_0".equals(tag)) {
          return new FragmentPlayPrizesDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_play_prizes_detail is invalid. Received: " + tag);
      }
      // Code 89, 88 / 50 = 1. A new binding is built per call.
      case  LAYOUT_FRAGMENTPLAYPRIZESSECOND: {
        if ("layout/fragment_play_prizes_second_0".equals(tag)) {
          return new FragmentPlayPrizesSecondBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_play_prizes_second is invalid. Received: " + tag);
      }
      // Code 90, 89 / 50 = 1. This case depends on the layoutCodes entry for 90.
      case  LAYOUT_FRAGMENTQUESTTESTER: {
        if ("layout/fragment_quest_tester_0".equals(tag)) {
          return new FragmentQuestTesterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quest_tester is invalid. Received: " + tag);
      }
      // Code 91, 90 / 50 = 1. Code 227 has a similar name; their tags differ.
      case  LAYOUT_FRAGMENTREFERRALREWARD: {
        if ("layout/fragment_referral_reward_0".equals(tag)) {
          return new FragmentReferralRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_reward is invalid. Received: " + tag);
      }
      // Code 92, 91 / 50 = 1. Code 31 has a similar name under another prefix and does not match
      // here.
      case  LAYOUT_FRAGMENTSHOP: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new FragmentShopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      // Code 93, 92 / 50 = 1. The tag must match exactly.
      case  LAYOUT_FRAGMENTTEAMEARNINGS: {
        if ("layout/fragment_team_earnings_0".equals(tag)) {
          return new FragmentTeamEarningsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_earnings is invalid. Received: " + tag);
      }
      // Code 94, 93 / 50 = 1. The same rules apply as for every other case in this group.
      case  LAYOUT_FRAGMENTTEST: {
        if ("layout/fragment_test_0".equals(tag)) {
          return new FragmentTestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
      }
      // Code 95, 94 / 50 = 1. Code 37 has a name that contains this one's, but its tag differs.
      case  LAYOUT_FRAGMENTWITHDRAW: {
        if ("layout/fragment_withdraw_0".equals(tag)) {
          return new FragmentWithdrawBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
      }
      // Code 96, 95 / 50 = 1. A mismatched tag throws IllegalArgumentException.
      case  LAYOUT_FRAGMENTWOF: {
        if ("layout/fragment_wof_0".equals(tag)) {
          return new FragmentWofBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wof is invalid. Received: " + tag);
      }
      // Code 97, 96 / 50 = 1: the first layout_ prefixed case. The prefix has no effect on
      // grouping.
      case  LAYOUT_LAYOUTAVATARROW: {
        if ("layout/layout_avatar_row_0".equals(tag)) {
          return new LayoutAvatarRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_avatar_row is invalid. Received: " + tag);
      }
      // Code 98, 97 / 50 = 1. Code 125 has a similar name, and the full tags keep them apart.
      case  LAYOUT_LAYOUTBATTLEBOTTOMDIALOGS: {
        if ("layout/layout_battle_bottom_dialogs_0".equals(tag)) {
          return new LayoutBattleBottomDialogsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_battle_bottom_dialogs is invalid. Received: " + tag);
      }
      // Code 99, 98 / 50 = 1. Code 98's tag contains extra words, so it fails here.
      case  LAYOUT_LAYOUTBATTLEDIALOGS: {
        if ("layout/layout_battle_dialogs_0".equals(tag)) {
          return new LayoutBattleDialogsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_battle_dialogs is invalid. Received: " + tag);
      }
      // Code 100, 99 / 50 = 1: the last case of group 2. Code 101 is handled in
      // createBindingGroup3.
      case  LAYOUT_LAYOUTBATTLEEXTRALIFEDIALOG: {
        if ("layout/layout_battle_extra_life_dialog_0".equals(tag)) {
          return new LayoutBattleExtraLifeDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_battle_extra_life_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for a code without a case here, which getDataBinder does not send while codes
    // 51-100 all have cases.
    return null;
  }

  /**
   * Builds the binding for codes 101 to 150. The tag must equal the expected string or
   * IllegalArgumentException is thrown, and a code with no case yields null.
   */
  private final ViewDataBinding createBindingGroup3(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Every label here satisfies (code - 1) / 50 = 2.
    switch(localizedLayoutId) {
      // Code 101, 100 / 50 = 2: the first case of group 3. Codes 102 and 103 extend this name and
      // their tags do not match here.
      case  LAYOUT_LAYOUTBATTLELEADERBOARD: {
        if ("layout/layout_battle_leaderboard_0".equals(tag)) {
          return new LayoutBattleLeaderboardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_battle_leaderboard is invalid. Received: " + tag);
      }
      // Code 102, 101 / 50 = 2. A tag for code 101 or 103 throws here.
      case  LAYOUT_LAYOUTBATTLELEADERBOARDME: {
        if ("layout/layout_battle_leaderboard_me_0".equals(tag)) {
          return new LayoutBattleLeaderboardMeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_battle_leaderboard_me is invalid. Received: " + tag);
      }
      // Code 103, 102 / 50 = 2. Only the exact tag builds this binding.
      case  LAYOUT_LAYOUTBATTLELEADERBOARDUSER: {
        if ("layout/layout_battle_leaderboard_user_0".equals(tag)) {
          return new LayoutBattleLeaderboardUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_battle_leaderboard_user is invalid. Received: " + tag);
      }
      // Code 104, 103 / 50 = 2. Codes 106, 132, 140 and 155 also end in toolbar, but each has its
      // own tag.
      case  LAYOUT_LAYOUTBATTLETOOLBAR: {
        if ("layout/layout_battle_toolbar_0".equals(tag)) {
          return new LayoutBattleToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_battle_toolbar is invalid. Received: " + tag);
      }
      // Code 105, 104 / 50 = 2. A mismatched tag throws with its text.
      case  LAYOUT_LAYOUTBEFOREBATTLEDIALOG: {
        if ("layout/layout_before_battle_dialog_0".equals(tag)) {
          return new LayoutBeforeBattleDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_before_battle_dialog is invalid. Received: " + tag);
      }
      // Code 106, 105 / 50 = 2. A fresh binding is built per call.
      case  LAYOUT_LAYOUTBEFOREBATTLETOOLBAR: {
        if ("layout/layout_before_battle_toolbar_0".equals(tag)) {
          return new LayoutBeforeBattleToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_before_battle_toolbar is invalid. Received: " + tag);
      }
      // Code 107, 106 / 50 = 2. Code 105's tag differs from this one by a single word and fails
      // here.
      case  LAYOUT_LAYOUTBEFOREGAMEDIALOG: {
        if ("layout/layout_before_game_dialog_0".equals(tag)) {
          return new LayoutBeforeGameDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_before_game_dialog is invalid. Received: " + tag);
      }
      // Code 108, 107 / 50 = 2. This case runs only via the layoutCodes entry for 108.
      case  LAYOUT_LAYOUTBEFOREGAMETOOLBAR: {
        if ("layout/layout_before_game_toolbar_0".equals(tag)) {
          return new LayoutBeforeGameToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_before_game_toolbar is invalid. Received: " + tag);
      }
      // Code 109, 108 / 50 = 2. The tag is compared with exact equality.
      case  LAYOUT_LAYOUTBUTTONROW: {
        if ("layout/layout_button_row_0".equals(tag)) {
          return new LayoutButtonRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_button_row is invalid. Received: " + tag);
      }
      // Code 110, 109 / 50 = 2. The tag here is the key getLayoutId maps back to this layout.
      case  LAYOUT_LAYOUTDAILYCHECKINROW: {
        if ("layout/layout_daily_checkin_row_0".equals(tag)) {
          return new LayoutDailyCheckinRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_daily_checkin_row is invalid. Received: " + tag);
      }
      // Code 111, 110 / 50 = 2. Code 119 has a similar name, but the two tags differ.
      case  LAYOUT_LAYOUTDIALOGDOWNLOADGAME: {
        if ("layout/layout_dialog_download_game_0".equals(tag)) {
          return new LayoutDialogDownloadGameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_download_game is invalid. Received: " + tag);
      }
      // Code 112, 111 / 50 = 2. Code 120 has nearly the same words in another order, so its tag
      // fails here.
      case  LAYOUT_LAYOUTDIALOGDOWNLOADINGGAMEFAILED: {
        if ("layout/layout_dialog_downloading_game_failed_0".equals(tag)) {
          return new LayoutDialogDownloadingGameFailedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_downloading_game_failed is invalid. Received: " + tag);
      }
      // Code 113, 112 / 50 = 2. Code 114's tag differs only in its last word and still throws
      // here.
      case  LAYOUT_LAYOUTDIALOGGAMEOVERFAILED: {
        if ("layout/layout_dialog_game_over_failed_0".equals(tag)) {
          return new LayoutDialogGameOverFailedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_game_over_failed is invalid. Received: " + tag);
      }
      // Code 114, 113 / 50 = 2. A tag for code 113's layout throws.
      case  LAYOUT_LAYOUTDIALOGGAMEOVERSUCCESS: {
        if ("layout/layout_dialog_game_over_success_0".equals(tag)) {
          return new LayoutDialogGameOverSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_game_over_success is invalid. Received: " + tag);
      }
      // Code 115, 114 / 50 = 2. Codes 131 and 154 use similar words, and each needs its own tag.
      case  LAYOUT_LAYOUTDIALOGNOINTERNETGAMEFAILED: {
        if ("layout/layout_dialog_no_internet_game_failed_0".equals(tag)) {
          return new LayoutDialogNoInternetGameFailedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_no_internet_game_failed is invalid. Received: " + tag);
      }
      // Code 116, 115 / 50 = 2. Code 117's longer name does not match this tag.
      case  LAYOUT_LAYOUTDIALOGPAUSEDMISSION: {
        if ("layout/layout_dialog_paused_mission_0".equals(tag)) {
          return new LayoutDialogPausedMissionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_paused_mission is invalid. Received: " + tag);
      }
      // Code 117, 116 / 50 = 2. Only an exact match constructs the binding.
      case  LAYOUT_LAYOUTDIALOGPAUSEDWITHLIVESMISSION: {
        if ("layout/layout_dialog_paused_with_lives_mission_0".equals(tag)) {
          return new LayoutDialogPausedWithLivesMissionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_paused_with_lives_mission is invalid. Received: " + tag);
      }
      // Code 118, 117 / 50 = 2. A new binding wraps the given view.
      case  LAYOUT_LAYOUTDIALOGSTARTMISSION: {
        if ("layout/layout_dialog_start_mission_0".equals(tag)) {
          return new LayoutDialogStartMissionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_start_mission is invalid. Received: " + tag);
      }
      // Code 119, 118 / 50 = 2. Code 111's tag fails here.
      case  LAYOUT_LAYOUTDOWNLOADINGGAMEDIALOG: {
        if ("layout/layout_downloading_game_dialog_0".equals(tag)) {
          return new LayoutDownloadingGameDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_downloading_game_dialog is invalid. Received: " + tag);
      }
      // Code 120, 119 / 50 = 2. The error quotes the received tag.
      case  LAYOUT_LAYOUTDOWNLOADINGGAMEFAILEDDIALOG: {
        if ("layout/layout_downloading_game_failed_dialog_0".equals(tag)) {
          return new LayoutDownloadingGameFailedDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_downloading_game_failed_dialog is invalid. Received: " + tag);
      }
      // Code 121, 120 / 50 = 2. The layoutCodes, case and tag-map entries must stay in step.
      case  LAYOUT_LAYOUTDRAWROW: {
        if ("layout/layout_draw_row_0".equals(tag)) {
          return new LayoutDrawRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_draw_row is invalid. Received: " + tag);
      }
      // Code 122, 121 / 50 = 2. Code 100's name contains this one's, but its tag differs.
      case  LAYOUT_LAYOUTEXTRALIFEDIALOG: {
        if ("layout/layout_extra_life_dialog_0".equals(tag)) {
          return new LayoutExtraLifeDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_extra_life_dialog is invalid. Received: " + tag);
      }
      // Code 123, 122 / 50 = 2. A mismatched tag throws.
      case  LAYOUT_LAYOUTEXTRAREWARDUNLOCKEDDIALOG: {
        if ("layout/layout_extra_reward_unlocked_dialog_0".equals(tag)) {
          return new LayoutExtraRewardUnlockedDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_extra_reward_unlocked_dialog is invalid. Received: " + tag);
      }
      // Code 124, 123 / 50 = 2. Code 146 has a similar name, and the two tags are distinct.
      case  LAYOUT_LAYOUTFRIENDROW: {
        if ("layout/layout_friend_row_0".equals(tag)) {
          return new LayoutFriendRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_friend_row is invalid. Received: " + tag);
      }
      // Code 125, 124 / 50 = 2. Code 98's tag does not match here.
      case  LAYOUT_LAYOUTGAMEBOTTOMDIALOGS: {
        if ("layout/layout_game_bottom_dialogs_0".equals(tag)) {
          return new LayoutGameBottomDialogsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_bottom_dialogs is invalid. Received: " + tag);
      }
      // Code 126, 125 / 50 = 2. Exact tag equality is required.
      case  LAYOUT_LAYOUTGAMECOUNTDOWN: {
        if ("layout/layout_game_count_down_0".equals(tag)) {
          return new LayoutGameCountDownBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_count_down is invalid. Received: " + tag);
      }
      // Code 127, 126 / 50 = 2. Codes 125 and 143 have names containing this one's, and their tags
      // still fail here.
      case  LAYOUT_LAYOUTGAMEDIALOGS: {
        if ("layout/layout_game_dialogs_0".equals(tag)) {
          return new LayoutGameDialogsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_dialogs is invalid. Received: " + tag);
      }
      // Code 128, 127 / 50 = 2. A fresh binding is returned per call.
      case  LAYOUT_LAYOUTGAMEMENU: {
        if ("layout/layout_game_menu_0".equals(tag)) {
          return new LayoutGameMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_menu is invalid. Received: " + tag);
      }
      // Code 129, 128 / 50 = 2. This case depends on layoutCodes holding 129 for this layout.
      case  LAYOUT_LAYOUTGAMEMINIMISSIONSROW: {
        if ("layout/layout_game_mini_missions_row_0".equals(tag)) {
          return new LayoutGameMiniMissionsRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_mini_missions_row is invalid. Received: " + tag);
      }
      // Code 130, 129 / 50 = 2. A wrong tag throws with its text.
      case  LAYOUT_LAYOUTGAMEOVERLOADINGDIALOG: {
        if ("layout/layout_game_over_loading_dialog_0".equals(tag)) {
          return new LayoutGameOverLoadingDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_over_loading_dialog is invalid. Received: " + tag);
      }
      // Code 131, 130 / 50 = 2. Code 154's name is contained in this one's, but its tag does not
      // match.
      case  LAYOUT_LAYOUTGAMEOVERNOINTERNETGAMEDIALOG: {
        if ("layout/layout_game_over_no_internet_game_dialog_0".equals(tag)) {
          return new LayoutGameOverNoInternetGameDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_over_no_internet_game_dialog is invalid. Received: " + tag);
      }
      // Code 132, 131 / 50 = 2. Codes 132 and 133 differ in one word, and each needs its own tag.
      case  LAYOUT_LAYOUTGAMEPLAYBATTLETOOLBAR: {
        if ("layout/layout_gameplay_battle_toolbar_0".equals(tag)) {
          return new LayoutGameplayBattleToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_gameplay_battle_toolbar is invalid. Received: " + tag);
      }
      // Code 133, 132 / 50 = 2. A tag for code 132's layout throws.
      case  LAYOUT_LAYOUTGAMEPLAYGAMETOOLBAR: {
        if ("layout/layout_gameplay_game_toolbar_0".equals(tag)) {
          return new LayoutGameplayGameToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_gameplay_game_toolbar is invalid. Received: " + tag);
      }
      // Code 134, 133 / 50 = 2. Only the exact tag builds this binding.
      case  LAYOUT_LAYOUTGETNEWMISSIONSGAMEDIALOG: {
        if ("layout/layout_get_new_missions_game_dialog_0".equals(tag)) {
          return new LayoutGetNewMissionsGameDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_get_new_missions_game_dialog is invalid. Received: " + tag);
      }
      // Code 135, 134 / 50 = 2. Codes 135 to 137 differ only in their middle words.
      case  LAYOUT_LAYOUTITEMINSHOPBIGROW: {
        if ("layout/layout_item_in_shop_big_row_0".equals(tag)) {
          return new LayoutItemInShopBigRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_in_shop_big_row is invalid. Received: " + tag);
      }
      // Code 136, 135 / 50 = 2. A tag for code 135 or 137 throws here.
      case  LAYOUT_LAYOUTITEMINSHOPOFFERWALLROW: {
        if ("layout/layout_item_in_shop_offerwall_row_0".equals(tag)) {
          return new LayoutItemInShopOfferwallRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_in_shop_offerwall_row is invalid. Received: " + tag);
      }
      // Code 137, 136 / 50 = 2. Code 138's tag differs by one letter and is still rejected by
      // equals.
      case  LAYOUT_LAYOUTITEMINSHOPROW: {
        if ("layout/layout_item_in_shop_row_0".equals(tag)) {
          return new LayoutItemInShopRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_in_shop_row is invalid. Received: " + tag);
      }
      // Code 138, 137 / 50 = 2. A tag for code 137's layout throws here.
      case  LAYOUT_LAYOUTITEMSINSHOPROW: {
        if ("layout/layout_items_in_shop_row_0".equals(tag)) {
          return new LayoutItemsInShopRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_items_in_shop_row is invalid. Received: " + tag);
      }
      // Code 139, 138 / 50 = 2. A mismatched tag raises IllegalArgumentException.
      case  LAYOUT_LAYOUTLASTWINNERS: {
        if ("layout/layout_last_winners_0".equals(tag)) {
          return new LayoutLastWinnersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_last_winners is invalid. Received: " + tag);
      }
      // Code 140, 139 / 50 = 2. The tag string is the key InnerLayoutIdLookup holds for this
      // layout.
      case  LAYOUT_LAYOUTLOADINGBATTLETOOLBAR: {
        if ("layout/layout_loading_battle_toolbar_0".equals(tag)) {
          return new LayoutLoadingBattleToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_battle_toolbar is invalid. Received: " + tag);
      }
      // Code 141, 140 / 50 = 2. Exact tag equality is required.
      case  LAYOUT_LAYOUTLOADINGNEXTMISSIONGAMEDIALOG: {
        if ("layout/layout_loading_next_mission_game_dialog_0".equals(tag)) {
          return new LayoutLoadingNextMissionGameDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_next_mission_game_dialog is invalid. Received: " + tag);
      }
      // Code 142, 141 / 50 = 2. A new binding is built per call.
      case  LAYOUT_LAYOUTLOCKEDGAMESROW: {
        if ("layout/layout_locked_games_row_0".equals(tag)) {
          return new LayoutLockedGamesRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_locked_games_row is invalid. Received: " + tag);
      }
      // Code 143, 142 / 50 = 2. Code 127 has a similar name without the match3 part, and its tag
      // fails here.
      case  LAYOUT_LAYOUTMATCH3GAMEDIALOGS: {
        if ("layout/layout_match3_game_dialogs_0".equals(tag)) {
          return new LayoutMatch3GameDialogsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_match3_game_dialogs is invalid. Received: " + tag);
      }
      // Code 144, 143 / 50 = 2. A wrong tag throws with its text in the message.
      case  LAYOUT_LAYOUTMINIMISSIONPLAYSCREEN: {
        if ("layout/layout_mini_mission_play_screen_0".equals(tag)) {
          return new LayoutMiniMissionPlayScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_mini_mission_play_screen is invalid. Received: " + tag);
      }
      // Code 145, 144 / 50 = 2. Code 144's tag shares the opening words and still fails here.
      case  LAYOUT_LAYOUTMINIMISSIONSFINISHEDGAMEDIALOG: {
        if ("layout/layout_mini_missions_finished_game_dialog_0".equals(tag)) {
          return new LayoutMiniMissionsFinishedGameDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_mini_missions_finished_game_dialog is invalid. Received: " + tag);
      }
      // Code 146, 145 / 50 = 2. Codes 146 to 149 share a name prefix, but each has its own tag.
      case  LAYOUT_LAYOUTMININGFRIENDROW: {
        if ("layout/layout_mining_friend_row_0".equals(tag)) {
          return new LayoutMiningFriendRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_mining_friend_row is invalid. Received: " + tag);
      }
      // Code 147, 146 / 50 = 2. Only an exact match reaches the constructor.
      case  LAYOUT_LAYOUTMININGRATEROW: {
        if ("layout/layout_mining_rate_row_0".equals(tag)) {
          return new LayoutMiningRateRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_mining_rate_row is invalid. Received: " + tag);
      }
      // Code 148, 147 / 50 = 2. The tags of codes 146, 147 and 149 contain this name plus extra
      // words, and they fail here.
      case  LAYOUT_LAYOUTMININGROW: {
        if ("layout/layout_mining_row_0".equals(tag)) {
          return new LayoutMiningRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_mining_row is invalid. Received: " + tag);
      }
      // Code 149, 148 / 50 = 2. This case runs only via layoutCodes' entry for 149.
      case  LAYOUT_LAYOUTMININGUPGRADEROW: {
        if ("layout/layout_mining_upgrade_row_0".equals(tag)) {
          return new LayoutMiningUpgradeRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_mining_upgrade_row is invalid. Received: " + tag);
      }
      // Code 150, 149 / 50 = 2: the last case of group 3. Code 151 is handled in
      // createBindingGroup4.
      case  LAYOUT_LAYOUTMISSIONFAILEDGAMETOOLBAR: {
        if ("layout/layout_mission_failed_game_toolbar_0".equals(tag)) {
          return new LayoutMissionFailedGameToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_mission_failed_game_toolbar is invalid. Received: " + tag);
      }
    }
    // Reached only for a code without a case here; getDataBinder does not send one while codes
    // 101-150 all have cases.
    return null;
  }

  /**
   * Builds the binding for codes 151 to 200. A tag that does not equal the expected string throws
   * IllegalArgumentException, and a code with no case yields null.
   */
  private final ViewDataBinding createBindingGroup4(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Every label here satisfies (code - 1) / 50 = 3.
    switch(localizedLayoutId) {
      // Code 151, 150 / 50 = 3: the first case of group 4. Code 152's tag extends this one and
      // does not match here.
      case  LAYOUT_LAYOUTNEWGAMETOOLBAR: {
        if ("layout/layout_new_game_toolbar_0".equals(tag)) {
          return new LayoutNewGameToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_game_toolbar is invalid. Received: " + tag);
      }
      // Code 152, 151 / 50 = 3. A tag for code 151's layout throws here.
      case  LAYOUT_LAYOUTNEWGAMETOOLBARMATCH3: {
        if ("layout/layout_new_game_toolbar_match3_0".equals(tag)) {
          return new LayoutNewGameToolbarMatch3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_game_toolbar_match3 is invalid. Received: " + tag);
      }
      // Code 153, 152 / 50 = 3. Code 134 has a similar name, but its tag differs.
      case  LAYOUT_LAYOUTNEWMISSIONSROW: {
        if ("layout/layout_new_missions_row_0".equals(tag)) {
          return new LayoutNewMissionsRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_missions_row is invalid. Received: " + tag);
      }
      // Code 154, 153 / 50 = 3. Code 131's longer tag fails this check.
      case  LAYOUT_LAYOUTNOINTERNETGAMEDIALOG: {
        if ("layout/layout_no_internet_game_dialog_0".equals(tag)) {
          return new LayoutNoInternetGameDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_internet_game_dialog is invalid. Received: " + tag);
      }
      // Code 155, 154 / 50 = 3. Codes 155 and 156 differ in one word, and each needs its own tag.
      case  LAYOUT_LAYOUTPAUSEDBATTLETOOLBAR: {
        if ("layout/layout_paused_battle_toolbar_0".equals(tag)) {
          return new LayoutPausedBattleToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_paused_battle_toolbar is invalid. Received: " + tag);
      }
      // Code 156, 155 / 50 = 3. A tag for code 155's layout throws.
      case  LAYOUT_LAYOUTPAUSEDGAMETOOLBAR: {
        if ("layout/layout_paused_game_toolbar_0".equals(tag)) {
          return new LayoutPausedGameToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_paused_game_toolbar is invalid. Received: " + tag);
      }
      // Code 157, 156 / 50 = 3. Code 159's tag lacks the first word of this one and fails here.
      case  LAYOUT_LAYOUTPAUSEDQUESTCOMPLETEDGAMEDIALOG: {
        if ("layout/layout_paused_quest_completed_game_dialog_0".equals(tag)) {
          return new LayoutPausedQuestCompletedGameDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_paused_quest_completed_game_dialog is invalid. Received: " + tag);
      }
      // Code 158, 157 / 50 = 3. A fresh binding is built per call.
      case  LAYOUT_LAYOUTPICKIMAGEROW: {
        if ("layout/layout_pick_image_row_0".equals(tag)) {
          return new LayoutPickImageRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pick_image_row is invalid. Received: " + tag);
      }
      // Code 159, 158 / 50 = 3. Code 157's tag does not match here.
      case  LAYOUT_LAYOUTQUESTCOMPLETEDGAMEDIALOG: {
        if ("layout/layout_quest_completed_game_dialog_0".equals(tag)) {
          return new LayoutQuestCompletedGameDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_quest_completed_game_dialog is invalid. Received: " + tag);
      }
      // Code 160, 159 / 50 = 3. Code 161's shorter tag fails this check.
      case  LAYOUT_LAYOUTQUESTPROGRESSROW: {
        if ("layout/layout_quest_progress_row_0".equals(tag)) {
          return new LayoutQuestProgressRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_quest_progress_row is invalid. Received: " + tag);
      }
      // Code 161, 160 / 50 = 3. A tag for code 160's layout throws here.
      case  LAYOUT_LAYOUTQUESTROW: {
        if ("layout/layout_quest_row_0".equals(tag)) {
          return new LayoutQuestRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_quest_row is invalid. Received: " + tag);
      }
      // Code 162, 161 / 50 = 3. Code 163's tag lacks one word and still throws here.
      case  LAYOUT_LAYOUTREPETITIVEGAMEPLAYSREWARDVIEW: {
        if ("layout/layout_repetitive_gameplays_reward_view_0".equals(tag)) {
          return new LayoutRepetitiveGameplaysRewardViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_repetitive_gameplays_reward_view is invalid. Received: " + tag);
      }
      // Code 163, 162 / 50 = 3. A tag for code 162's layout throws.
      case  LAYOUT_LAYOUTREPETITIVEGAMEPLAYSVIEW: {
        if ("layout/layout_repetitive_gameplays_view_0".equals(tag)) {
          return new LayoutRepetitiveGameplaysViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_repetitive_gameplays_view is invalid. Received: " + tag);
      }
      // Code 164, 163 / 50 = 3. Exact tag equality is required.
      case  LAYOUT_LAYOUTRIBBONSTITLEROW: {
        if ("layout/layout_ribbons_title_row_0".equals(tag)) {
          return new LayoutRibbonsTitleRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ribbons_title_row is invalid. Received: " + tag);
      }
      // Code 165, 164 / 50 = 3. Code 231 has a similar name under another prefix, and its tag
      // never matches here.
      case  LAYOUT_LAYOUTSPACEROW: {
        if ("layout/layout_space_row_0".equals(tag)) {
          return new LayoutSpaceRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_space_row is invalid. Received: " + tag);
      }
      // Code 166, 165 / 50 = 3. A mismatched tag throws with its text.
      case  LAYOUT_LAYOUTTITLEMIDDLEHEADLINE2ROW: {
        if ("layout/layout_title_middle_headline2_row_0".equals(tag)) {
          return new LayoutTitleMiddleHeadline2RowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_middle_headline2_row is invalid. Received: " + tag);
      }
      // Code 167, 166 / 50 = 3. Codes 166, 168 and 169 contain this name plus extra words, and
      // their tags fail here.
      case  LAYOUT_LAYOUTTITLEROW: {
        if ("layout/layout_title_row_0".equals(tag)) {
          return new LayoutTitleRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_row is invalid. Received: " + tag);
      }
      // Code 168, 167 / 50 = 3. Only an exact match builds the binding.
      case  LAYOUT_LAYOUTTITLEWITHQUESTIONICONROW: {
        if ("layout/layout_title_with_question_icon_row_0".equals(tag)) {
          return new LayoutTitleWithQuestionIconRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_with_question_icon_row is invalid. Received: " + tag);
      }
      // Code 169, 168 / 50 = 3. This case depends on layoutCodes' entry for 169.
      case  LAYOUT_LAYOUTTITLEWITHSUBTITLEROW: {
        if ("layout/layout_title_with_subtitle_row_0".equals(tag)) {
          return new LayoutTitleWithSubtitleRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_with_subtitle_row is invalid. Received: " + tag);
      }
      // Code 170, 169 / 50 = 3. A new binding is returned per call.
      case  LAYOUT_LAYOUTTOURNAMENTROW: {
        if ("layout/layout_tournament_row_0".equals(tag)) {
          return new LayoutTournamentRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_tournament_row is invalid. Received: " + tag);
      }
      // Code 171, 170 / 50 = 3. Code 81 has a similar name, but its tag differs.
      case  LAYOUT_LUCKYGAMELAYOUT: {
        if ("layout/lucky_game_layout_0".equals(tag)) {
          return new LuckyGameLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lucky_game_layout is invalid. Received: " + tag);
      }
      // Code 172, 171 / 50 = 3. A tag for any other layout throws.
      case  LAYOUT_LUCKYWHEELLAYOUT: {
        if ("layout/lucky_wheel_layout_0".equals(tag)) {
          return new LuckyWheelLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lucky_wheel_layout is invalid. Received: " + tag);
      }
      // Code 173, 172 / 50 = 3. Code 174's tag lacks one word and fails here.
      case  LAYOUT_SECTIONPRIZENEWRAFFLE: {
        if ("layout/section_prize_new_raffle_0".equals(tag)) {
          return new SectionPrizeNewRaffleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for section_prize_new_raffle is invalid. Received: " + tag);
      }
      // Code 174, 173 / 50 = 3. A tag for code 173's layout throws.
      case  LAYOUT_SECTIONPRIZERAFFLE: {
        if ("layout/section_prize_raffle_0".equals(tag)) {
          return new SectionPrizeRaffleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for section_prize_raffle is invalid. Received: " + tag);
      }
      // Code 175, 174 / 50 = 3. Code 176's tag adds one letter and still fails equals.
      case  LAYOUT_VIEWAVATAR: {
        if ("layout/view_avatar_0".equals(tag)) {
          return new ViewAvatarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_avatar is invalid. Received: " + tag);
      }
      // Code 176, 175 / 50 = 3. A tag for code 175's layout throws here.
      case  LAYOUT_VIEWAVATARS: {
        if ("layout/view_avatars_0".equals(tag)) {
          return new ViewAvatarsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_avatars is invalid. Received: " + tag);
      }
      // Code 177, 176 / 50 = 3. Code 241 also ends in action_bar, but its tag differs.
      case  LAYOUT_VIEWBACKACTIONBAR: {
        if ("layout/view_back_action_bar_0".equals(tag)) {
          return new ViewBackActionBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_back_action_bar is invalid. Received: " + tag);
      }
      // Code 178, 177 / 50 = 3. Code 179's tag differs in its last word and is rejected.
      case  LAYOUT_VIEWBUTTONBACKGROUND: {
        if ("layout/view_button_background_0".equals(tag)) {
          return new ViewButtonBackgroundBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_button_background is invalid. Received: " + tag);
      }
      // Code 179, 178 / 50 = 3. Only the exact tag builds this binding.
      case  LAYOUT_VIEWBUTTONVIEW: {
        if ("layout/view_button_view_0".equals(tag)) {
          return new ViewButtonViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_button_view is invalid. Received: " + tag);
      }
      // Code 180, 179 / 50 = 3. A fresh binding wraps the given view.
      case  LAYOUT_VIEWCLAIMASSETPACK: {
        if ("layout/view_claim_asset_pack_0".equals(tag)) {
          return new ViewClaimAssetPackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_claim_asset_pack is invalid. Received: " + tag);
      }
      // Code 181, 180 / 50 = 3. Codes 182 to 185 extend this name, and none of their tags matches
      // here.
      case  LAYOUT_VIEWCLAIMING: {
        if ("layout/view_claiming_0".equals(tag)) {
          return new ViewClaimingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_claiming is invalid. Received: " + tag);
      }
      // Code 182, 181 / 50 = 3. A tag for code 181 or 183 throws here.
      case  LAYOUT_VIEWCLAIMINGNEW: {
        if ("layout/view_claiming_new_0".equals(tag)) {
          return new ViewClaimingNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_claiming_new is invalid. Received: " + tag);
      }
      // Code 183, 182 / 50 = 3. Exact tag equality is required.
      case  LAYOUT_VIEWCLAIMINGPLUS: {
        if ("layout/view_claiming_plus_0".equals(tag)) {
          return new ViewClaimingPlusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_claiming_plus is invalid. Received: " + tag);
      }
      // Code 184, 183 / 50 = 3. Code 185's tag adds one word and fails this check.
      case  LAYOUT_VIEWCLAIMINGREWARD: {
        if ("layout/view_claiming_reward_0".equals(tag)) {
          return new ViewClaimingRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_claiming_reward is invalid. Received: " + tag);
      }
      // Code 185, 184 / 50 = 3. A tag for code 184's layout throws.
      case  LAYOUT_VIEWCLAIMINGREWARDNEW: {
        if ("layout/view_claiming_reward_new_0".equals(tag)) {
          return new ViewClaimingRewardNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_claiming_reward_new is invalid. Received: " + tag);
      }
      // Code 186, 185 / 50 = 3. A mismatched tag raises IllegalArgumentException.
      case  LAYOUT_VIEWCONTESTPROGRESS: {
        if ("layout/view_contest_progress_0".equals(tag)) {
          return new ViewContestProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_contest_progress is invalid. Received: " + tag);
      }
      // Code 187, 186 / 50 = 3. Code 235 has a shorter name with the same prefix, and its tag does
      // not match here.
      case  LAYOUT_VIEWCUSTOMTAB: {
        if ("layout/view_custom_tab_0".equals(tag)) {
          return new ViewCustomTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_tab is invalid. Received: " + tag);
      }
      // Code 188, 187 / 50 = 3. Codes 188 to 190 share a name prefix, but each has its own tag.
      case  LAYOUT_VIEWDAILYLEADERBOARDPANEL: {
        if ("layout/view_daily_leaderboard_panel_0".equals(tag)) {
          return new ViewDailyLeaderboardPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_daily_leaderboard_panel is invalid. Received: " + tag);
      }
      // Code 189, 188 / 50 = 3. A tag for code 188 or 190 throws.
      case  LAYOUT_VIEWDAILYLEADERBOARDPROGRESS: {
        if ("layout/view_daily_leaderboard_progress_0".equals(tag)) {
          return new ViewDailyLeaderboardProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_daily_leaderboard_progress is invalid. Received: " + tag);
      }
      // Code 190, 189 / 50 = 3. Only an exact match constructs the binding.
      case  LAYOUT_VIEWDAILYLEADERBOARDPROMOBUBBLE: {
        if ("layout/view_daily_leaderboard_promo_bubble_0".equals(tag)) {
          return new ViewDailyLeaderboardPromoBubbleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_daily_leaderboard_promo_bubble is invalid. Received: " + tag);
      }
      // Code 191, 190 / 50 = 3. Code 192's tag adds one word and is rejected here.
      case  LAYOUT_VIEWDIALOGTITLE: {
        if ("layout/view_dialog_title_0".equals(tag)) {
          return new ViewDialogTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog_title is invalid. Received: " + tag);
      }
      // Code 192, 191 / 50 = 3. A tag for code 191's layout throws.
      case  LAYOUT_VIEWDIALOGTITLESMALL: {
        if ("layout/view_dialog_title_small_0".equals(tag)) {
          return new ViewDialogTitleSmallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog_title_small is invalid. Received: " + tag);
      }
      // Code 193, 192 / 50 = 3. A new binding is built per call.
      case  LAYOUT_VIEWDRAWWINNERSHEADER: {
        if ("layout/view_draw_winners_header_0".equals(tag)) {
          return new ViewDrawWinnersHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_draw_winners_header is invalid. Received: " + tag);
      }
      // Code 194, 193 / 50 = 3. This case runs only via layoutCodes' entry for 194.
      case  LAYOUT_VIEWEARNMORETICKETS: {
        if ("layout/view_earn_more_tickets_0".equals(tag)) {
          return new ViewEarnMoreTicketsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_earn_more_tickets is invalid. Received: " + tag);
      }
      // Code 195, 194 / 50 = 3. Code 214's tag has an extra word and fails here.
      case  LAYOUT_VIEWFINGERANIMATION: {
        if ("layout/view_finger_animation_0".equals(tag)) {
          return new ViewFingerAnimationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_finger_animation is invalid. Received: " + tag);
      }
      // Code 196, 195 / 50 = 3. A wrong tag throws with its text.
      case  LAYOUT_VIEWFORTUNEWHEELBUBBLE: {
        if ("layout/view_fortune_wheel_bubble_0".equals(tag)) {
          return new ViewFortuneWheelBubbleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_fortune_wheel_bubble is invalid. Received: " + tag);
      }
      // Code 197, 196 / 50 = 3. Code 211's tag includes an extra word and does not match.
      case  LAYOUT_VIEWFRIENDSPANEL: {
        if ("layout/view_friends_panel_0".equals(tag)) {
          return new ViewFriendsPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_friends_panel is invalid. Received: " + tag);
      }
      // Code 198, 197 / 50 = 3. Exact tag equality is required.
      case  LAYOUT_VIEWHOWTOWIN: {
        if ("layout/view_how_to_win_0".equals(tag)) {
          return new ViewHowToWinBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_how_to_win is invalid. Received: " + tag);
      }
      // Code 199, 198 / 50 = 3. The tag here is the key that getLayoutId turns back into this
      // layout's id.
      case  LAYOUT_VIEWINFO: {
        if ("layout/view_info_0".equals(tag)) {
          return new ViewInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_info is invalid. Received: " + tag);
      }
      // Code 200, 199 / 50 = 3: the last case of group 4. Code 201 is handled in
      // createBindingGroup5.
      case  LAYOUT_VIEWINITIALDIALOGS: {
        if ("layout/view_initial_dialogs_0".equals(tag)) {
          return new ViewInitialDialogsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_initial_dialogs is invalid. Received: " + tag);
      }
    }
    // Reached only for a code without a case here, which getDataBinder does not send while codes
    // 151-200 all have cases.
    return null;
  }

  /**
   * Builds the binding for codes 201 to 245, the last and shortest group at 45 cases. A tag that
   * does not equal the expected string throws IllegalArgumentException, and a code with no case
   * yields null.
   */
  private final ViewDataBinding createBindingGroup5(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Every label here satisfies (code - 1) / 50 = 4.
    switch(localizedLayoutId) {
      // Code 201, 200 / 50 = 4: the first case of group 5. Code 202's tag adds one character and
      // still fails here.
      case  LAYOUT_VIEWINPUTTEXT: {
        if ("layout/view_input_text_0".equals(tag)) {
          return new ViewInputTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_input_text is invalid. Received: " + tag);
      }
      // Code 202, 201 / 50 = 4. A tag for code 201's layout throws here.
      case  LAYOUT_VIEWINPUTTEXT2: {
        if ("layout/view_input_text2_0".equals(tag)) {
          return new ViewInputText2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_input_text2 is invalid. Received: " + tag);
      }
      // Code 203, 202 / 50 = 4. A mismatched tag raises IllegalArgumentException.
      case  LAYOUT_VIEWLEVELPROGRESS: {
        if ("layout/view_level_progress_0".equals(tag)) {
          return new ViewLevelProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_level_progress is invalid. Received: " + tag);
      }
      // Code 204, 203 / 50 = 4. A fresh binding is built per call.
      case  LAYOUT_VIEWLOADER: {
        if ("layout/view_loader_0".equals(tag)) {
          return new ViewLoaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_loader is invalid. Received: " + tag);
      }
      // Code 205, 204 / 50 = 4. Codes 205 to 207 share a name prefix, but each needs its own tag.
      case  LAYOUT_VIEWLOTTOBALLS: {
        if ("layout/view_lotto_balls_0".equals(tag)) {
          return new ViewLottoBallsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_lotto_balls is invalid. Received: " + tag);
      }
      // Code 206, 205 / 50 = 4. A tag for code 205 or 207 throws.
      case  LAYOUT_VIEWLOTTONUMBER: {
        if ("layout/view_lotto_number_0".equals(tag)) {
          return new ViewLottoNumberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_lotto_number is invalid. Received: " + tag);
      }
      // Code 207, 206 / 50 = 4. Only an exact match builds the binding.
      case  LAYOUT_VIEWLOTTOPRIZESBUBBLE: {
        if ("layout/view_lotto_prizes_bubble_0".equals(tag)) {
          return new ViewLottoPrizesBubbleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_lotto_prizes_bubble is invalid. Received: " + tag);
      }
      // Code 208, 207 / 50 = 4. Code 35 and code 81 have similar names, and neither tag matches
      // here.
      case  LAYOUT_VIEWLUCKYGAMESBUBBLE: {
        if ("layout/view_lucky_games_bubble_0".equals(tag)) {
          return new ViewLuckyGamesBubbleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_lucky_games_bubble is invalid. Received: " + tag);
      }
      // Code 209, 208 / 50 = 4. This case runs only via layoutCodes' entry for 209.
      case  LAYOUT_VIEWMANUALCONTESTINFOROW: {
        if ("layout/view_manual_contest_info_row_0".equals(tag)) {
          return new ViewManualContestInfoRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_manual_contest_info_row is invalid. Received: " + tag);
      }
      // Code 210, 209 / 50 = 4. A wrong tag throws with its text.
      case  LAYOUT_VIEWMINIMISSIONPROGRESS: {
        if ("layout/view_mini_mission_progress_0".equals(tag)) {
          return new ViewMiniMissionProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_mini_mission_progress is invalid. Received: " + tag);
      }
      // Code 211, 210 / 50 = 4. Code 197's shorter tag fails here.
      case  LAYOUT_VIEWMININGFRIENDSPANEL: {
        if ("layout/view_mining_friends_panel_0".equals(tag)) {
          return new ViewMiningFriendsPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_mining_friends_panel is invalid. Received: " + tag);
      }
      // Code 212, 211 / 50 = 4. Exact tag equality is required.
      case  LAYOUT_VIEWMISSIONDIFFICULTYMATCH3: {
        if ("layout/view_mission_difficulty_match3_0".equals(tag)) {
          return new ViewMissionDifficultyMatch3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_mission_difficulty_match3 is invalid. Received: " + tag);
      }
      // Code 213, 212 / 50 = 4. A new binding wraps the given view.
      case  LAYOUT_VIEWMULTIPLY: {
        if ("layout/view_multiply_0".equals(tag)) {
          return new ViewMultiplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_multiply is invalid. Received: " + tag);
      }
      // Code 214, 213 / 50 = 4. Code 195's tag lacks one word and throws here.
      case  LAYOUT_VIEWNEWFINGERANIMATION: {
        if ("layout/view_new_finger_animation_0".equals(tag)) {
          return new ViewNewFingerAnimationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_new_finger_animation is invalid. Received: " + tag);
      }
      // Code 215, 214 / 50 = 4. A tag for any other layout throws.
      case  LAYOUT_VIEWPIEL: {
        if ("layout/view_piel_0".equals(tag)) {
          return new ViewPielBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_piel is invalid. Received: " + tag);
      }
      // Code 216, 215 / 50 = 4. Codes 53, 68 and 218 use similar words, but each tag differs.
      case  LAYOUT_VIEWPIGGYBANKBUBBLE: {
        if ("layout/view_piggy_bank_bubble_0".equals(tag)) {
          return new ViewPiggyBankBubbleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_piggy_bank_bubble is invalid. Received: " + tag);
      }
      // Code 217, 216 / 50 = 4. Only the exact tag constructs this binding.
      case  LAYOUT_VIEWPROFILEHEADER: {
        if ("layout/view_profile_header_0".equals(tag)) {
          return new ViewProfileHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_header is invalid. Received: " + tag);
      }
      // Code 218, 217 / 50 = 4. A mismatched tag raises IllegalArgumentException.
      case  LAYOUT_VIEWPROGRESSOFPIGGYBANK: {
        if ("layout/view_progress_of_piggy_bank_0".equals(tag)) {
          return new ViewProgressOfPiggyBankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_progress_of_piggy_bank is invalid. Received: " + tag);
      }
      // Code 219, 218 / 50 = 4. Codes 220 to 222 extend this name, and their tags do not match
      // here.
      case  LAYOUT_VIEWPROGRESSION: {
        if ("layout/view_progression_0".equals(tag)) {
          return new ViewProgressionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_progression is invalid. Received: " + tag);
      }
      // Code 220, 219 / 50 = 4. Code 221's tag adds one word and fails this check.
      case  LAYOUT_VIEWPROGRESSIONPATH: {
        if ("layout/view_progression_path_0".equals(tag)) {
          return new ViewProgressionPathBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_progression_path is invalid. Received: " + tag);
      }
      // Code 221, 220 / 50 = 4. A tag for code 220 or 222 throws here.
      case  LAYOUT_VIEWPROGRESSIONPATHPRIZES: {
        if ("layout/view_progression_path_prizes_0".equals(tag)) {
          return new ViewProgressionPathPrizesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_progression_path_prizes is invalid. Received: " + tag);
      }
      // Code 222, 221 / 50 = 4. Code 221's tag has one more word and does not match.
      case  LAYOUT_VIEWPROGRESSIONPRIZES: {
        if ("layout/view_progression_prizes_0".equals(tag)) {
          return new ViewProgressionPrizesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_progression_prizes is invalid. Received: " + tag);
      }
      // Code 223, 222 / 50 = 4. Codes 223 to 226 share a name prefix, but each needs its own tag.
      case  LAYOUT_VIEWPROMOBADGE: {
        if ("layout/view_promo_badge_0".equals(tag)) {
          return new ViewPromoBadgeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_promo_badge is invalid. Received: " + tag);
      }
      // Code 224, 223 / 50 = 4. A fresh binding is built per call.
      case  LAYOUT_VIEWPROMOBUBBLE: {
        if ("layout/view_promo_bubble_0".equals(tag)) {
          return new ViewPromoBubbleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_promo_bubble is invalid. Received: " + tag);
      }
      // Code 225, 224 / 50 = 4. Code 226's tag adds one word and is rejected here.
      case  LAYOUT_VIEWPROMOEVENT: {
        if ("layout/view_promo_event_0".equals(tag)) {
          return new ViewPromoEventBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_promo_event is invalid. Received: " + tag);
      }
      // Code 226, 225 / 50 = 4. A tag for code 225's layout throws.
      case  LAYOUT_VIEWPROMOEVENTDIALOG: {
        if ("layout/view_promo_event_dialog_0".equals(tag)) {
          return new ViewPromoEventDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_promo_event_dialog is invalid. Received: " + tag);
      }
      // Code 227, 226 / 50 = 4. Code 91's tag differs and fails here.
      case  LAYOUT_VIEWREFERRALREWARDBUBBLE: {
        if ("layout/view_referral_reward_bubble_0".equals(tag)) {
          return new ViewReferralRewardBubbleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_referral_reward_bubble is invalid. Received: " + tag);
      }
      // Code 228, 227 / 50 = 4. This case depends on layoutCodes' entry for 228.
      case  LAYOUT_VIEWREWARDBOX: {
        if ("layout/view_reward_box_0".equals(tag)) {
          return new ViewRewardBoxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_reward_box is invalid. Received: " + tag);
      }
      // Code 229, 228 / 50 = 4. Exact tag equality is required.
      case  LAYOUT_VIEWRIGHTICONSVIEW: {
        if ("layout/view_right_icons_view_0".equals(tag)) {
          return new ViewRightIconsViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_right_icons_view is invalid. Received: " + tag);
      }
      // Code 230, 229 / 50 = 4. A wrong tag throws with its text.
      case  LAYOUT_VIEWSCREATCHER: {
        if ("layout/view_screatcher_0".equals(tag)) {
          return new ViewScreatcherBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_screatcher is invalid. Received: " + tag);
      }
      // Code 231, 230 / 50 = 4. Code 165's tag has another prefix and a suffix, and it fails here.
      case  LAYOUT_VIEWSPACE: {
        if ("layout/view_space_0".equals(tag)) {
          return new ViewSpaceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_space is invalid. Received: " + tag);
      }
      // Code 232, 231 / 50 = 4. Only an exact match builds the binding.
      case  LAYOUT_VIEWSTRIPETITLEMATCH3: {
        if ("layout/view_stripe_title_match3_0".equals(tag)) {
          return new ViewStripeTitleMatch3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_stripe_title_match3 is invalid. Received: " + tag);
      }
      // Code 233, 232 / 50 = 4. Code 234's tag adds one character and is rejected by equals.
      case  LAYOUT_VIEWSUNBEAMS: {
        if ("layout/view_sun_beams_0".equals(tag)) {
          return new ViewSunBeamsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sun_beams is invalid. Received: " + tag);
      }
      // Code 234, 233 / 50 = 4. A tag for code 233's layout throws here.
      case  LAYOUT_VIEWSUNBEAMS2: {
        if ("layout/view_sun_beams2_0".equals(tag)) {
          return new ViewSunBeams2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sun_beams2 is invalid. Received: " + tag);
      }
      // Code 235, 234 / 50 = 4. The tags of codes 236 and 237 extend this name and fail here.
      case  LAYOUT_VIEWTAB: {
        if ("layout/view_tab_0".equals(tag)) {
          return new ViewTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_tab is invalid. Received: " + tag);
      }
      // Code 236, 235 / 50 = 4. A tag for code 235 or 237 throws.
      case  LAYOUT_VIEWTABBAR: {
        if ("layout/view_tab_bar_0".equals(tag)) {
          return new ViewTabBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_tab_bar is invalid. Received: " + tag);
      }
      // Code 237, 236 / 50 = 4. Code 235's tag lacks one letter and does not match.
      case  LAYOUT_VIEWTABS: {
        if ("layout/view_tabs_0".equals(tag)) {
          return new ViewTabsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_tabs is invalid. Received: " + tag);
      }
      // Code 238, 237 / 50 = 4. Code 167 has the same name under another prefix and does not match
      // here.
      case  LAYOUT_VIEWTITLE: {
        if ("layout/view_title_0".equals(tag)) {
          return new ViewTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_title is invalid. Received: " + tag);
      }
      // Code 239, 238 / 50 = 4. A new binding is built per call.
      case  LAYOUT_VIEWTOTALPRIZEGIVENAWAY: {
        if ("layout/view_total_prize_given_away_0".equals(tag)) {
          return new ViewTotalPrizeGivenAwayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_total_prize_given_away is invalid. Received: " + tag);
      }
      // Code 240, 239 / 50 = 4. A mismatched tag raises IllegalArgumentException.
      case  LAYOUT_VIEWTOURNEYSBUBBLE: {
        if ("layout/view_tourneys_bubble_0".equals(tag)) {
          return new ViewTourneysBubbleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_tourneys_bubble is invalid. Received: " + tag);
      }
      // Code 241, 240 / 50 = 4. Code 177's tag shares the ending but differs, so it throws.
      case  LAYOUT_VIEWUSERBALANCEACTIONBAR: {
        if ("layout/view_user_balance_action_bar_0".equals(tag)) {
          return new ViewUserBalanceActionBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_user_balance_action_bar is invalid. Received: " + tag);
      }
      // Code 242, 241 / 50 = 4. This case runs only via layoutCodes' entry for 242.
      case  LAYOUT_VIEWVIDEOORTICKETSBUTTON: {
        if ("layout/view_video_or_tickets_button_0".equals(tag)) {
          return new ViewVideoOrTicketsButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_video_or_tickets_button is invalid. Received: " + tag);
      }
      // Code 243, 242 / 50 = 4. Code 244's tag shares the prefix but differs after it.
      case  LAYOUT_VIEWWEEKLYDRAWPROGRESSPANEL: {
        if ("layout/view_weekly_draw_progress_panel_0".equals(tag)) {
          return new ViewWeeklyDrawProgressPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_weekly_draw_progress_panel is invalid. Received: " + tag);
      }
      // Code 244, 243 / 50 = 4. A tag for code 243's layout throws here.
      case  LAYOUT_VIEWWEEKLYPRIZESBUBBLE: {
        if ("layout/view_weekly_prizes_bubble_0".equals(tag)) {
          return new ViewWeeklyPrizesBubbleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_weekly_prizes_bubble is invalid. Received: " + tag);
      }
      // Code 245, 244 / 50 = 4: the last case overall. A layout added as 246 would still land in
      // this group, because 245 / 50 = 4.
      case  LAYOUT_VIEWWHEELONESPOT: {
        if ("layout/view_wheel_one_spot_0".equals(tag)) {
          return new ViewWheelOneSpotBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_wheel_one_spot is invalid. Received: " + tag);
      }
    }
    // Reached only for a code without a case here; with codes 201-245 all covered, getDataBinder
    // never sends one.
    return null;
  }

  /**
   * Variant for a layout whose inflated root is several views. None of the 245 layouts here is
   * handled from an array, so once the tag check passes it returns null for any input. Example:
   * two views for a known layout, with no tag on the first, throw; the same call with a tagged
   * first view returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Only views[0] is checked. A null or empty array, or a layout id missing from layoutCodes,
    // skips the check; because && evaluates left to right, getTag runs only when the array has an
    // element and the layout is known.
    if (views != null && views.length != 0 && layoutCodes.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Reverse of getDataBinder: turns a root-view tag, such as the strings compared in the group
   * methods, into its R.layout id. Returns 0 for a null tag or for a tag not listed, so 0 means no
   * layout. The first call triggers InnerLayoutIdLookup's static block.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early so that HashMap.get is never asked for a null key.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, and unboxing that null would throw
    // NullPointerException; the next line turns it into 0 first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id from 0 to 7 to its name, read from InnerBrLookup. Any other id
   * returns null, the SparseArray default. The first call loads InnerBrLookup and fills its table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder class whose table is built when convertBrIdToString first reads sKeys, not when
   * DataBinderMapperImpl loads, because Java initializes a class on first use of its static field.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 8 matches the eight ids, 0 to 7, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is _all. The other ids follow the variable names in alphabetical order: context,
      // data, fragment, model, upgrade, view, viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "context");
      sKeys.put(2, "data");
      sKeys.put(3, "fragment");
      // Id 4 maps to model; callers asking for an id outside 0-7 get null, not an exception.
      sKeys.put(4, "model");
      sKeys.put(5, "upgrade");
      sKeys.put(6, "view");
      // viewModel sorts after view, so it takes the last id, 7.
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table that getLayoutId reads; like InnerBrLookup, it fills on
   * first access. Each key is the same string the createBindingGroup methods compare tags against,
   * so the two must change together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 245 rounds up to 256 buckets. With HashMap's default load factor of
     * 0.75 the resize threshold is 192, so the 245 puts below cross it once and the table doubles
     * to 512 buckets.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(245);

    static {
      // Mirrors the first layoutCodes entry: this tag yields the id that layoutCodes turns into
      // code 1.
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/adapter_row_claim_all_battle_0", R.layout.adapter_row_claim_all_battle);
      sKeys.put("layout/bottom_sheet_claiming_0", R.layout.bottom_sheet_claiming);
      sKeys.put("layout/bottom_sheet_daily_leaderboard_0", R.layout.bottom_sheet_daily_leaderboard);
      sKeys.put("layout/bottom_sheet_draw_0", R.layout.bottom_sheet_draw);
      sKeys.put("layout/bottom_sheet_edit_profile_0", R.layout.bottom_sheet_edit_profile);
      sKeys.put("layout/bottom_sheet_enter_draw_0", R.layout.bottom_sheet_enter_draw);
      sKeys.put("layout/bottom_sheet_game_list_0", R.layout.bottom_sheet_game_list);
      sKeys.put("layout/bottom_sheet_how_daily_leaderboard_works_0", R.layout.bottom_sheet_how_daily_leaderboard_works);
      sKeys.put("layout/bottom_sheet_how_lotto_works_0", R.layout.bottom_sheet_how_lotto_works);
      sKeys.put("layout/bottom_sheet_how_raffle_works_0", R.layout.bottom_sheet_how_raffle_works);
      sKeys.put("layout/bottom_sheet_how_to_upload_photo_0", R.layout.bottom_sheet_how_to_upload_photo);
      sKeys.put("layout/bottom_sheet_how_to_win_cash_0", R.layout.bottom_sheet_how_to_win_cash);
      sKeys.put("layout/bottom_sheet_how_to_win_tickets_0", R.layout.bottom_sheet_how_to_win_tickets);
      sKeys.put("layout/bottom_sheet_lotto_0", R.layout.bottom_sheet_lotto);
      sKeys.put("layout/bottom_sheet_lotto_list_0", R.layout.bottom_sheet_lotto_list);
      sKeys.put("layout/bottom_sheet_mining_0", R.layout.bottom_sheet_mining);
      sKeys.put("layout/bottom_sheet_mining_booster_0", R.layout.bottom_sheet_mining_booster);
      sKeys.put("layout/bottom_sheet_mining_claim_0", R.layout.bottom_sheet_mining_claim);
      sKeys.put("layout/bottom_sheet_mining_custom_0", R.layout.bottom_sheet_mining_custom);
      sKeys.put("layout/bottom_sheet_mining_list_0", R.layout.bottom_sheet_mining_list);
      sKeys.put("layout/bottom_sheet_mining_team_0", R.layout.bottom_sheet_mining_team);
      sKeys.put("layout/bottom_sheet_mining_upgrade_0", R.layout.bottom_sheet_mining_upgrade);
      sKeys.put("layout/bottom_sheet_mining_upgrade_info_0", R.layout.bottom_sheet_mining_upgrade_info);
      sKeys.put("layout/bottom_sheet_mining_upgrade_invite_friends_0", R.layout.bottom_sheet_mining_upgrade_invite_friends);
      sKeys.put("layout/bottom_sheet_mining_works_0", R.layout.bottom_sheet_mining_works);
      sKeys.put("layout/bottom_sheet_multiplier_0", R.layout.bottom_sheet_multiplier);
      sKeys.put("layout/bottom_sheet_not_my_profile_0", R.layout.bottom_sheet_not_my_profile);
      sKeys.put("layout/bottom_sheet_profile_0", R.layout.bottom_sheet_profile);
      sKeys.put("layout/bottom_sheet_search_game_0", R.layout.bottom_sheet_search_game);
      sKeys.put("layout/bottom_sheet_shop_0", R.layout.bottom_sheet_shop);
      sKeys.put("layout/bottom_sheet_squad_0", R.layout.bottom_sheet_squad);
      sKeys.put("layout/bottom_sheet_streak_0", R.layout.bottom_sheet_streak);
      sKeys.put("layout/bottom_sheet_unlock_draw_0", R.layout.bottom_sheet_unlock_draw);
      sKeys.put("layout/bottom_sheet_unlock_lucky_game_0", R.layout.bottom_sheet_unlock_lucky_game);
      sKeys.put("layout/bottom_sheet_with_list_0", R.layout.bottom_sheet_with_list);
      sKeys.put("layout/bottom_sheet_withdraw_form_0", R.layout.bottom_sheet_withdraw_form);
      sKeys.put("layout/fragment_battle_0", R.layout.fragment_battle);
      sKeys.put("layout/fragment_claim_lotto_0", R.layout.fragment_claim_lotto);
      sKeys.put("layout/fragment_claim_raffle_0", R.layout.fragment_claim_raffle);
      sKeys.put("layout/fragment_dialog_battle_success_0", R.layout.fragment_dialog_battle_success);
      sKeys.put("layout/fragment_dialog_buy_error_0", R.layout.fragment_dialog_buy_error);
      sKeys.put("layout/fragment_dialog_buy_in_game_item_0", R.layout.fragment_dialog_buy_in_game_item);
      sKeys.put("layout/fragment_dialog_buy_item_from_shop_0", R.layout.fragment_dialog_buy_item_from_shop);
      sKeys.put("layout/fragment_dialog_buy_pending_0", R.layout.fragment_dialog_buy_pending);
      sKeys.put("layout/fragment_dialog_buy_success_0", R.layout.fragment_dialog_buy_success);
      sKeys.put("layout/fragment_dialog_claim_draw_0", R.layout.fragment_dialog_claim_draw);
      sKeys.put("layout/fragment_dialog_claim_instant_raffle_reward_0", R.layout.fragment_dialog_claim_instant_raffle_reward);
      sKeys.put("layout/fragment_dialog_claim_leaderboard_0", R.layout.fragment_dialog_claim_leaderboard);
      // Entry 50, the last of the layouts that createBindingGroup1 builds.
      sKeys.put("layout/fragment_dialog_claim_level_reward_0", R.layout.fragment_dialog_claim_level_reward);
      // Entry 51, whose layout createBindingGroup2 builds once getDataBinder computes (51 - 1) /
      // 50 = 1.
      sKeys.put("layout/fragment_dialog_claim_lotto_0", R.layout.fragment_dialog_claim_lotto);
      sKeys.put("layout/fragment_dialog_claim_mining_0", R.layout.fragment_dialog_claim_mining);
      sKeys.put("layout/fragment_dialog_claim_piggy_bank_0", R.layout.fragment_dialog_claim_piggy_bank);
      sKeys.put("layout/fragment_dialog_claim_voucher_0", R.layout.fragment_dialog_claim_voucher);
      sKeys.put("layout/fragment_dialog_contest_entered_0", R.layout.fragment_dialog_contest_entered);
      sKeys.put("layout/fragment_dialog_create_your_profile_0", R.layout.fragment_dialog_create_your_profile);
      sKeys.put("layout/fragment_dialog_first_cash_0", R.layout.fragment_dialog_first_cash);
      sKeys.put("layout/fragment_dialog_high_amount_withdrawal_0", R.layout.fragment_dialog_high_amount_withdrawal);
      sKeys.put("layout/fragment_dialog_how_lotto_works_0", R.layout.fragment_dialog_how_lotto_works);
      sKeys.put("layout/fragment_dialog_in_app_message_0", R.layout.fragment_dialog_in_app_message);
      sKeys.put("layout/fragment_dialog_lives_info_0", R.layout.fragment_dialog_lives_info);
      sKeys.put("layout/fragment_dialog_locked_tournament_0", R.layout.fragment_dialog_locked_tournament);
      sKeys.put("layout/fragment_dialog_lost_guest_account_progress_0", R.layout.fragment_dialog_lost_guest_account_progress);
      sKeys.put("layout/fragment_dialog_new_achievement_0", R.layout.fragment_dialog_new_achievement);
      sKeys.put("layout/fragment_dialog_no_ads_0", R.layout.fragment_dialog_no_ads);
      sKeys.put("layout/fragment_dialog_not_enough_currency_0", R.layout.fragment_dialog_not_enough_currency);
      sKeys.put("layout/fragment_dialog_not_enough_gems_0", R.layout.fragment_dialog_not_enough_gems);
      sKeys.put("layout/fragment_dialog_piggy_bank_0", R.layout.fragment_dialog_piggy_bank);
      sKeys.put("layout/fragment_dialog_promo_event_0", R.layout.fragment_dialog_promo_event);
      sKeys.put("layout/fragment_dialog_push_notification_0", R.layout.fragment_dialog_push_notification);
      sKeys.put("layout/fragment_dialog_referral_link_0", R.layout.fragment_dialog_referral_link);
      sKeys.put("layout/fragment_dialog_registration_via_socials_0", R.layout.fragment_dialog_registration_via_socials);
      sKeys.put("layout/fragment_dialog_sign_up_0", R.layout.fragment_dialog_sign_up);
      sKeys.put("layout/fragment_dialog_unsupported_country_0", R.layout.fragment_dialog_unsupported_country);
      sKeys.put("layout/fragment_dialog_update_gamee_app_0", R.layout.fragment_dialog_update_gamee_app);
      sKeys.put("layout/fragment_dialog_upgrade_mining_rate_0", R.layout.fragment_dialog_upgrade_mining_rate);
      sKeys.put("layout/fragment_dialog_upgrade_mining_storage_capacity_0", R.layout.fragment_dialog_upgrade_mining_storage_capacity);
      sKeys.put("layout/fragment_dialog_welcome_to_tropical_crush_0", R.layout.fragment_dialog_welcome_to_tropical_crush);
      sKeys.put("layout/fragment_discover_0", R.layout.fragment_discover);
      sKeys.put("layout/fragment_level_up_0", R.layout.fragment_level_up);
      sKeys.put("layout/fragment_lucky_game_0", R.layout.fragment_lucky_game);
      sKeys.put("layout/fragment_new_game_0", R.layout.fragment_new_game);
      sKeys.put("layout/fragment_new_game_match3_0", R.layout.fragment_new_game_match3);
      sKeys.put("layout/fragment_not_my_profile_0", R.layout.fragment_not_my_profile);
      sKeys.put("layout/fragment_offerwall_0", R.layout.fragment_offerwall);
      sKeys.put("layout/fragment_play_0", R.layout.fragment_play);
      sKeys.put("layout/fragment_play_prizes_0", R.layout.fragment_play_prizes);
      sKeys.put("layout/fragment_play_prizes_detail_0", R.layout.fragment_play_prizes_detail);
      sKeys.put("layout/fragment_play_prizes_second_0", R.layout.fragment_play_prizes_second);
      sKeys.put("layout/fragment_quest_tester_0", R.layout.fragment_quest_tester);
      sKeys.put("layout/fragment_referral_reward_0", R.layout.fragment_referral_reward);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/fragment_team_earnings_0", R.layout.fragment_team_earnings);
      sKeys.put("layout/fragment_test_0", R.layout.fragment_test);
      sKeys.put("layout/fragment_withdraw_0", R.layout.fragment_withdraw);
      sKeys.put("layout/fragment_wof_0", R.layout.fragment_wof);
      sKeys.put("layout/layout_avatar_row_0", R.layout.layout_avatar_row);
      sKeys.put("layout/layout_battle_bottom_dialogs_0", R.layout.layout_battle_bottom_dialogs);
      sKeys.put("layout/layout_battle_dialogs_0", R.layout.layout_battle_dialogs);
      sKeys.put("layout/layout_battle_extra_life_dialog_0", R.layout.layout_battle_extra_life_dialog);
      // Entry 101, the first layout handled by createBindingGroup3.
      sKeys.put("layout/layout_battle_leaderboard_0", R.layout.layout_battle_leaderboard);
      sKeys.put("layout/layout_battle_leaderboard_me_0", R.layout.layout_battle_leaderboard_me);
      sKeys.put("layout/layout_battle_leaderboard_user_0", R.layout.layout_battle_leaderboard_user);
      sKeys.put("layout/layout_battle_toolbar_0", R.layout.layout_battle_toolbar);
      sKeys.put("layout/layout_before_battle_dialog_0", R.layout.layout_before_battle_dialog);
      sKeys.put("layout/layout_before_battle_toolbar_0", R.layout.layout_before_battle_toolbar);
      sKeys.put("layout/layout_before_game_dialog_0", R.layout.layout_before_game_dialog);
      sKeys.put("layout/layout_before_game_toolbar_0", R.layout.layout_before_game_toolbar);
      sKeys.put("layout/layout_button_row_0", R.layout.layout_button_row);
      sKeys.put("layout/layout_daily_checkin_row_0", R.layout.layout_daily_checkin_row);
      sKeys.put("layout/layout_dialog_download_game_0", R.layout.layout_dialog_download_game);
      sKeys.put("layout/layout_dialog_downloading_game_failed_0", R.layout.layout_dialog_downloading_game_failed);
      sKeys.put("layout/layout_dialog_game_over_failed_0", R.layout.layout_dialog_game_over_failed);
      sKeys.put("layout/layout_dialog_game_over_success_0", R.layout.layout_dialog_game_over_success);
      sKeys.put("layout/layout_dialog_no_internet_game_failed_0", R.layout.layout_dialog_no_internet_game_failed);
      sKeys.put("layout/layout_dialog_paused_mission_0", R.layout.layout_dialog_paused_mission);
      sKeys.put("layout/layout_dialog_paused_with_lives_mission_0", R.layout.layout_dialog_paused_with_lives_mission);
      sKeys.put("layout/layout_dialog_start_mission_0", R.layout.layout_dialog_start_mission);
      sKeys.put("layout/layout_downloading_game_dialog_0", R.layout.layout_downloading_game_dialog);
      sKeys.put("layout/layout_downloading_game_failed_dialog_0", R.layout.layout_downloading_game_failed_dialog);
      sKeys.put("layout/layout_draw_row_0", R.layout.layout_draw_row);
      sKeys.put("layout/layout_extra_life_dialog_0", R.layout.layout_extra_life_dialog);
      sKeys.put("layout/layout_extra_reward_unlocked_dialog_0", R.layout.layout_extra_reward_unlocked_dialog);
      sKeys.put("layout/layout_friend_row_0", R.layout.layout_friend_row);
      sKeys.put("layout/layout_game_bottom_dialogs_0", R.layout.layout_game_bottom_dialogs);
      sKeys.put("layout/layout_game_count_down_0", R.layout.layout_game_count_down);
      sKeys.put("layout/layout_game_dialogs_0", R.layout.layout_game_dialogs);
      sKeys.put("layout/layout_game_menu_0", R.layout.layout_game_menu);
      sKeys.put("layout/layout_game_mini_missions_row_0", R.layout.layout_game_mini_missions_row);
      sKeys.put("layout/layout_game_over_loading_dialog_0", R.layout.layout_game_over_loading_dialog);
      sKeys.put("layout/layout_game_over_no_internet_game_dialog_0", R.layout.layout_game_over_no_internet_game_dialog);
      sKeys.put("layout/layout_gameplay_battle_toolbar_0", R.layout.layout_gameplay_battle_toolbar);
      sKeys.put("layout/layout_gameplay_game_toolbar_0", R.layout.layout_gameplay_game_toolbar);
      sKeys.put("layout/layout_get_new_missions_game_dialog_0", R.layout.layout_get_new_missions_game_dialog);
      sKeys.put("layout/layout_item_in_shop_big_row_0", R.layout.layout_item_in_shop_big_row);
      sKeys.put("layout/layout_item_in_shop_offerwall_row_0", R.layout.layout_item_in_shop_offerwall_row);
      sKeys.put("layout/layout_item_in_shop_row_0", R.layout.layout_item_in_shop_row);
      sKeys.put("layout/layout_items_in_shop_row_0", R.layout.layout_items_in_shop_row);
      sKeys.put("layout/layout_last_winners_0", R.layout.layout_last_winners);
      sKeys.put("layout/layout_loading_battle_toolbar_0", R.layout.layout_loading_battle_toolbar);
      sKeys.put("layout/layout_loading_next_mission_game_dialog_0", R.layout.layout_loading_next_mission_game_dialog);
      sKeys.put("layout/layout_locked_games_row_0", R.layout.layout_locked_games_row);
      sKeys.put("layout/layout_match3_game_dialogs_0", R.layout.layout_match3_game_dialogs);
      sKeys.put("layout/layout_mini_mission_play_screen_0", R.layout.layout_mini_mission_play_screen);
      sKeys.put("layout/layout_mini_missions_finished_game_dialog_0", R.layout.layout_mini_missions_finished_game_dialog);
      sKeys.put("layout/layout_mining_friend_row_0", R.layout.layout_mining_friend_row);
      sKeys.put("layout/layout_mining_rate_row_0", R.layout.layout_mining_rate_row);
      sKeys.put("layout/layout_mining_row_0", R.layout.layout_mining_row);
      sKeys.put("layout/layout_mining_upgrade_row_0", R.layout.layout_mining_upgrade_row);
      sKeys.put("layout/layout_mission_failed_game_toolbar_0", R.layout.layout_mission_failed_game_toolbar);
      // Entry 151, the first layout handled by createBindingGroup4.
      sKeys.put("layout/layout_new_game_toolbar_0", R.layout.layout_new_game_toolbar);
      sKeys.put("layout/layout_new_game_toolbar_match3_0", R.layout.layout_new_game_toolbar_match3);
      sKeys.put("layout/layout_new_missions_row_0", R.layout.layout_new_missions_row);
      sKeys.put("layout/layout_no_internet_game_dialog_0", R.layout.layout_no_internet_game_dialog);
      sKeys.put("layout/layout_paused_battle_toolbar_0", R.layout.layout_paused_battle_toolbar);
      sKeys.put("layout/layout_paused_game_toolbar_0", R.layout.layout_paused_game_toolbar);
      sKeys.put("layout/layout_paused_quest_completed_game_dialog_0", R.layout.layout_paused_quest_completed_game_dialog);
      sKeys.put("layout/layout_pick_image_row_0", R.layout.layout_pick_image_row);
      sKeys.put("layout/layout_quest_completed_game_dialog_0", R.layout.layout_quest_completed_game_dialog);
      sKeys.put("layout/layout_quest_progress_row_0", R.layout.layout_quest_progress_row);
      sKeys.put("layout/layout_quest_row_0", R.layout.layout_quest_row);
      sKeys.put("layout/layout_repetitive_gameplays_reward_view_0", R.layout.layout_repetitive_gameplays_reward_view);
      sKeys.put("layout/layout_repetitive_gameplays_view_0", R.layout.layout_repetitive_gameplays_view);
      sKeys.put("layout/layout_ribbons_title_row_0", R.layout.layout_ribbons_title_row);
      sKeys.put("layout/layout_space_row_0", R.layout.layout_space_row);
      sKeys.put("layout/layout_title_middle_headline2_row_0", R.layout.layout_title_middle_headline2_row);
      sKeys.put("layout/layout_title_row_0", R.layout.layout_title_row);
      sKeys.put("layout/layout_title_with_question_icon_row_0", R.layout.layout_title_with_question_icon_row);
      sKeys.put("layout/layout_title_with_subtitle_row_0", R.layout.layout_title_with_subtitle_row);
      sKeys.put("layout/layout_tournament_row_0", R.layout.layout_tournament_row);
      sKeys.put("layout/lucky_game_layout_0", R.layout.lucky_game_layout);
      sKeys.put("layout/lucky_wheel_layout_0", R.layout.lucky_wheel_layout);
      sKeys.put("layout/section_prize_new_raffle_0", R.layout.section_prize_new_raffle);
      sKeys.put("layout/section_prize_raffle_0", R.layout.section_prize_raffle);
      sKeys.put("layout/view_avatar_0", R.layout.view_avatar);
      sKeys.put("layout/view_avatars_0", R.layout.view_avatars);
      sKeys.put("layout/view_back_action_bar_0", R.layout.view_back_action_bar);
      sKeys.put("layout/view_button_background_0", R.layout.view_button_background);
      sKeys.put("layout/view_button_view_0", R.layout.view_button_view);
      sKeys.put("layout/view_claim_asset_pack_0", R.layout.view_claim_asset_pack);
      sKeys.put("layout/view_claiming_0", R.layout.view_claiming);
      sKeys.put("layout/view_claiming_new_0", R.layout.view_claiming_new);
      sKeys.put("layout/view_claiming_plus_0", R.layout.view_claiming_plus);
      sKeys.put("layout/view_claiming_reward_0", R.layout.view_claiming_reward);
      sKeys.put("layout/view_claiming_reward_new_0", R.layout.view_claiming_reward_new);
      sKeys.put("layout/view_contest_progress_0", R.layout.view_contest_progress);
      sKeys.put("layout/view_custom_tab_0", R.layout.view_custom_tab);
      sKeys.put("layout/view_daily_leaderboard_panel_0", R.layout.view_daily_leaderboard_panel);
      sKeys.put("layout/view_daily_leaderboard_progress_0", R.layout.view_daily_leaderboard_progress);
      sKeys.put("layout/view_daily_leaderboard_promo_bubble_0", R.layout.view_daily_leaderboard_promo_bubble);
      sKeys.put("layout/view_dialog_title_0", R.layout.view_dialog_title);
      sKeys.put("layout/view_dialog_title_small_0", R.layout.view_dialog_title_small);
      sKeys.put("layout/view_draw_winners_header_0", R.layout.view_draw_winners_header);
      sKeys.put("layout/view_earn_more_tickets_0", R.layout.view_earn_more_tickets);
      sKeys.put("layout/view_finger_animation_0", R.layout.view_finger_animation);
      sKeys.put("layout/view_fortune_wheel_bubble_0", R.layout.view_fortune_wheel_bubble);
      sKeys.put("layout/view_friends_panel_0", R.layout.view_friends_panel);
      sKeys.put("layout/view_how_to_win_0", R.layout.view_how_to_win);
      sKeys.put("layout/view_info_0", R.layout.view_info);
      sKeys.put("layout/view_initial_dialogs_0", R.layout.view_initial_dialogs);
      // Entry 201, the first layout handled by createBindingGroup5.
      sKeys.put("layout/view_input_text_0", R.layout.view_input_text);
      sKeys.put("layout/view_input_text2_0", R.layout.view_input_text2);
      sKeys.put("layout/view_level_progress_0", R.layout.view_level_progress);
      sKeys.put("layout/view_loader_0", R.layout.view_loader);
      sKeys.put("layout/view_lotto_balls_0", R.layout.view_lotto_balls);
      sKeys.put("layout/view_lotto_number_0", R.layout.view_lotto_number);
      sKeys.put("layout/view_lotto_prizes_bubble_0", R.layout.view_lotto_prizes_bubble);
      sKeys.put("layout/view_lucky_games_bubble_0", R.layout.view_lucky_games_bubble);
      sKeys.put("layout/view_manual_contest_info_row_0", R.layout.view_manual_contest_info_row);
      sKeys.put("layout/view_mini_mission_progress_0", R.layout.view_mini_mission_progress);
      sKeys.put("layout/view_mining_friends_panel_0", R.layout.view_mining_friends_panel);
      sKeys.put("layout/view_mission_difficulty_match3_0", R.layout.view_mission_difficulty_match3);
      sKeys.put("layout/view_multiply_0", R.layout.view_multiply);
      sKeys.put("layout/view_new_finger_animation_0", R.layout.view_new_finger_animation);
      sKeys.put("layout/view_piel_0", R.layout.view_piel);
      sKeys.put("layout/view_piggy_bank_bubble_0", R.layout.view_piggy_bank_bubble);
      sKeys.put("layout/view_profile_header_0", R.layout.view_profile_header);
      sKeys.put("layout/view_progress_of_piggy_bank_0", R.layout.view_progress_of_piggy_bank);
      sKeys.put("layout/view_progression_0", R.layout.view_progression);
      sKeys.put("layout/view_progression_path_0", R.layout.view_progression_path);
      sKeys.put("layout/view_progression_path_prizes_0", R.layout.view_progression_path_prizes);
      sKeys.put("layout/view_progression_prizes_0", R.layout.view_progression_prizes);
      sKeys.put("layout/view_promo_badge_0", R.layout.view_promo_badge);
      sKeys.put("layout/view_promo_bubble_0", R.layout.view_promo_bubble);
      sKeys.put("layout/view_promo_event_0", R.layout.view_promo_event);
      sKeys.put("layout/view_promo_event_dialog_0", R.layout.view_promo_event_dialog);
      sKeys.put("layout/view_referral_reward_bubble_0", R.layout.view_referral_reward_bubble);
      sKeys.put("layout/view_reward_box_0", R.layout.view_reward_box);
      sKeys.put("layout/view_right_icons_view_0", R.layout.view_right_icons_view);
      sKeys.put("layout/view_screatcher_0", R.layout.view_screatcher);
      sKeys.put("layout/view_space_0", R.layout.view_space);
      sKeys.put("layout/view_stripe_title_match3_0", R.layout.view_stripe_title_match3);
      sKeys.put("layout/view_sun_beams_0", R.layout.view_sun_beams);
      sKeys.put("layout/view_sun_beams2_0", R.layout.view_sun_beams2);
      sKeys.put("layout/view_tab_0", R.layout.view_tab);
      sKeys.put("layout/view_tab_bar_0", R.layout.view_tab_bar);
      sKeys.put("layout/view_tabs_0", R.layout.view_tabs);
      sKeys.put("layout/view_title_0", R.layout.view_title);
      sKeys.put("layout/view_total_prize_given_away_0", R.layout.view_total_prize_given_away);
      sKeys.put("layout/view_tourneys_bubble_0", R.layout.view_tourneys_bubble);
      sKeys.put("layout/view_user_balance_action_bar_0", R.layout.view_user_balance_action_bar);
      sKeys.put("layout/view_video_or_tickets_button_0", R.layout.view_video_or_tickets_button);
      sKeys.put("layout/view_weekly_draw_progress_panel_0", R.layout.view_weekly_draw_progress_panel);
      sKeys.put("layout/view_weekly_prizes_bubble_0", R.layout.view_weekly_prizes_bubble);
      // Last of the 245 entries. A layout listed in layoutCodes but not here would make
      // getLayoutId return 0 for its tag.
      sKeys.put("layout/view_wheel_one_spot_0", R.layout.view_wheel_one_spot);
    }
  }
}
