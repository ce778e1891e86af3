package com.galvibex.android.app;

/**
 * Resource identifier constants.
 */
public final class R {

    public static final class string {
        public static int text_next_life_in=0x7f130446;
        public static int text_next_reward_in=0x7f130447;
        public static int text_next_spin_available_in=0x7f130448;
        public static int text_nicely_done=0x7f130449;
        public static int text_no_ads=0x7f13044a;
        public static int text_no_data_connection=0x7f13044b;
        public static int text_no_match=0x7f13044c;
        public static int text_no_more_email_registration=0x7f13044d;
        public static int text_no_more_fb_registration=0x7f13044e;
        public static int text_no_more_lives=0x7f13044f;
        public static int text_not_able_to_withdraw=0x7f130451;
        public static int text_not_enough_gems=0x7f130452;
        public static int text_not_enough_x=0x7f130453;
        public static int text_nothing_here_to_claim_yet=0x7f130454;
        public static int text_notifications=0x7f130455;
        public static int text_now_confirm_picked_numbers_cross_your_fingers_and_keep_collecting_tickets=0x7f130456;
        public static int text_now_its_time_to_compete_with_others_in_tournaments=0x7f130457;
        public static int text_now_time_ago=0x7f130458;
        public static int text_now_wait_for_the_draw_cross_your_fingers_and_keep_collecting_tickets=0x7f130459;
        public static int text_number_suffix_nd=0x7f13045a;
        public static int text_number_suffix_rd=0x7f13045b;
        public static int text_number_suffix_st=0x7f13045c;
        public static int text_number_suffix_th=0x7f13045d;
        public static int text_offerwall_unlocked=0x7f13045e;
        public static int text_on=0x7f13045f;
        public static int text_one_day=0x7f130460;
        public static int text_one_month=0x7f130461;
        public static int text_one_year=0x7f130462;
        public static int text_only_together_you_will_get_the_highest_mining_rate=0x7f130463;
        public static int text_only_together_you_will_get_the_highest_rewards=0x7f130464;
        public static int text_only_x_points_to_complete_the_mission=0x7f130465;
        public static int text_or=0x7f130466;
        public static int text_paid=0x7f130467;
        public static int text_paid_withdraw_description=0x7f130468;
        public static int text_paired_with_x=0x7f130469;
        public static int text_paused=0x7f13046a;
        public static int text_paypal_account=0x7f13046b;
        public static int text_pending=0x7f13046c;
        public static int text_pending_withdraw_description=0x7f13046d;
        public static int text_personal_info=0x7f13046e;
        public static int text_pick_5_numbers=0x7f13046f;
        public static int text_pick_different_numbers=0x7f130470;
        public static int text_pick_the_numbers=0x7f130471;
        public static int text_pick_your_lucky_number=0x7f130472;
        public static int text_pick_yout_luck_numbers_title=0x7f130473;
        public static int text_piggy_bank=0x7f130474;
        public static int text_play=0x7f130475;
        public static int text_play_again=0x7f130476;
        public static int text_play_exclamation_mark=0x7f130477;
        public static int text_play_free_games_win_real_cash_new=0x7f130478;
        public static int text_play_more_games_to_unlock_tournaments_mode=0x7f130479;
        public static int text_play_quests=0x7f13047a;
        public static int text_play_to_get_more=0x7f13047b;
        public static int text_play_to_unlock=0x7f13047c;
        public static int text_play_to_win_great_rewards=0x7f13047d;
        public static int text_play_to_win_the_main=0x7f13047e;
        public static int text_play_win_cash=0x7f13047f;
        public static int text_play_x_chance=0x7f130480;
        public static int text_play_x_chance_for=0x7f130481;
        public static int text_please_check_your_internet_connection_and_try_again=0x7f130482;
        public static int text_please_contact_us_to_claim_your_reward=0x7f130483;
        public static int text_popular=0x7f130484;
        public static int text_premium_club=0x7f130485;
        public static int text_premium_pass=0x7f130486;
        public static int text_press_to_continue=0x7f130487;
        public static int text_press_to_open=0x7f130488;
        public static int text_privacy_policy=0x7f130489;
        public static int text_prize=0x7f13048a;
        public static int text_prize_pool=0x7f13048b;
        public static int text_prize_pool_by=0x7f13048c;
        public static int text_prize_pool_is_over=0x7f13048d;
        public static int text_processing=0x7f13048e;
        public static int text_promo_code=0x7f13048f;
        public static int text_promo_code_copied=0x7f130490;
        public static int text_purchase=0x7f130491;
        public static int text_purchase_failed=0x7f130492;
        public static int text_purchase_for=0x7f130493;
        public static int text_quality_ok=0x7f130494;
        public static int text_query_search_hint=0x7f130495;
        public static int text_quest_complete=0x7f130496;
        public static int text_quest_successful=0x7f130497;
        public static int text_quest_x=0x7f130498;
        public static int text_raffle_winner=0x7f130499;
        public static int text_random_pick=0x7f13049a;
        public static int text_ranking=0x7f13049b;
        public static int text_reach_level_x_and_play_more_games=0x7f13049c;
        public static int text_reach_x_to_withdraw_your_money_new=0x7f13049d;
        public static int text_readability_icon=0x7f13049e;
        public static int text_recently_played_day=0x7f13049f;
        public static int text_recently_played_days=0x7f1304a0;
        public static int text_recently_played_hour=0x7f1304a1;
        public static int text_recently_played_hours=0x7f1304a2;
        public static int text_recently_played_just_now=0x7f1304a3;
        public static int text_recently_played_minute=0x7f1304a4;
        public static int text_recently_played_minutes=0x7f1304a5;
        public static int text_recently_played_seconds=0x7f1304a6;
        public static int text_referral_link=0x7f1304a7;
        public static int text_referral_reward=0x7f1304a8;
        public static int text_register_now=0x7f1304a9;
        public static int text_register_to_win_real_cash=0x7f1304aa;
        public static int text_register_to_withdraw=0x7f1304ab;
        public static int text_register_your_account=0x7f1304ac;
        public static int text_registration=0x7f1304ad;
        public static int text_registration_forbidden=0x7f1304ae;
        public static int text_reload=0x7f1304af;
        public static int text_remove_ads_for_x=0x7f1304b0;
        public static int text_restricted_country=0x7f1304b1;
        public static int text_restriction=0x7f1304b2;
        public static int text_reward=0x7f1304b3;
        public static int text_reward_claiming_eligibility=0x7f1304b4;
        public static int text_reward_is_getting_ready_try_in_a_minute=0x7f1304b5;
        public static int text_rewards=0x7f1304b6;
        public static int text_sale=0x7f1304b7;
        public static int text_save=0x7f1304b8;
        public static int text_save_your_money=0x7f1304b9;
        public static int text_score_x_points=0x7f1304ba;
        public static int text_score_x_points_in_total=0x7f1304bb;
        public static int text_score_x_points_to_win_tickets=0x7f1304bc;
        public static int text_score_x_pts_new=0x7f1304bd;
        public static int text_seconds=0x7f1304be;
        public static int text_see_piggy_bank=0x7f1304bf;
        public static int text_see_results=0x7f1304c0;
        public static int text_select=0x7f1304c1;
        public static int text_send_again=0x7f1304c2;
        public static int text_share_battle_description=0x7f1304c4;
        public static int text_share_game_description=0x7f1304c5;
        public static int text_share_game_subject=0x7f1304c6;
        public static int text_share_gamee_profile=0x7f1304ca;
        public static int text_share_on_socials=0x7f1304cb;
        public static int text_share_referral=0x7f1304cc;
        public static int text_share_subject=0x7f1304cd;
        public static int text_share_the_game=0x7f1304ce;
        public static int text_share_this_battle_on_gamee=0x7f1304cf;
        public static int text_share_via=0x7f1304d0;
        public static int text_share_your_referral_link=0x7f1304d1;
        public static int text_shop=0x7f1304d2;
        public static int text_show=0x7f1304d3;
        public static int text_sign_in_with_google=0x7f1304d4;
        public static int text_smash_your_piggy_bank=0x7f1304d5;
        public static int text_so_close=0x7f1304d6;
        public static int text_so_close_keep_going=0x7f1304d7;
        public static int text_someone_won=0x7f1304d8;
        public static int text_soon=0x7f1304d9;
        public static int text_sound_off=0x7f1304da;
        public static int text_sound_on=0x7f1304db;
        public static int text_sounds=0x7f1304dc;
        public static int text_special_events=0x7f1304dd;
        public static int text_specials=0x7f1304de;
        public static int text_speed_up_the_mining=0x7f1304df;
        public static int text_spin=0x7f1304e0;
        public static int text_spin_for_something=0x7f1304e1;
        public static int text_spin_for_something_free=0x7f1304e2;
        public static int text_spin_wheel_of_fortune=0x7f1304e3;
        public static int text_spinning=0x7f1304e4;
        public static int text_spins_available=0x7f1304e5;
        public static int text_squad_description_new=0x7f1304e8;
        public static int text_start_mining_to_get_your_first_bits=0x7f1304e9;
        public static int text_starts_in_x=0x7f1304ea;
        public static int text_stay_tuned_for_upcoming_events=0x7f1304eb;
        public static int text_streak=0x7f1304ec;
        public static int text_street=0x7f1304ed;
        public static int text_submit=0x7f1304ee;
        public static int text_submit_score=0x7f1304ef;
        public static int text_survive_x_seconds=0x7f1304f0;
        public static int text_switch_accounts=0x7f1304f1;
        public static int text_take_photo=0x7f1304f2;
        public static int text_team_reward=0x7f1304f3;
        public static int text_team_rewards=0x7f1304f4;
        public static int text_team_up=0x7f1304f5;
        public static int text_terms_and_conditions=0x7f1304f6;
        public static int text_terms_of_use=0x7f1304f7;
        public static int text_thank_you_message_optional=0x7f1304f8;
        public static int text_the_jackpot=0x7f1304f9;
        public static int text_the_minimum_amount_of_tickets_is_x=0x7f1304fa;
        public static int text_the_minimum_amount_of_x_is_x=0x7f1304fb;
        public static int text_this_account_already_exists=0x7f1304fc;
        public static int text_this_week=0x7f1304fd;
        public static int text_three_new_mission_arrive_in=0x7f1304fe;
        public static int text_ticket_multiply=0x7f130500;
        public static int text_ticket_reward=0x7f130501;
        public static int text_tickets_to_enter=0x7f130502;
        public static int text_tier=0x7f130503;
        public static int text_time_left=0x7f130504;
        public static int text_title_game_selection_just_for_you=0x7f130505;
        public static int text_title_highscores=0x7f130506;
        public static int text_title_your_highscores=0x7f130507;
        public static int text_to_claim=0x7f130508;
        public static int text_to_claim_after_the_event_ends=0x7f130509;
        public static int text_to_end=0x7f13050a;
        public static int text_to_find_password_go=0x7f13050b;
        public static int text_to_spin=0x7f13050c;
        public static int text_today=0x7f13050d;
        public static int text_todays_prize=0x7f13050e;
        public static int text_tokens=0x7f13050f;
        public static int text_top_offers=0x7f130510;
        public static int text_top_players=0x7f130511;
        public static int text_total_balance=0x7f130512;
        public static int text_tournament=0x7f130513;
        public static int text_tournament_is_over=0x7f130514;
        public static int text_tournaments=0x7f130515;
        public static int text_tournaments_unlocked=0x7f130516;
        public static int text_tourneys=0x7f130517;
        public static int text_try_again=0x7f130518;
        public static int text_try_to_get_more_x=0x7f13051a;
        public static int text_try_your_luck=0x7f13051b;
        public static int text_ulpoad_photo_bonus=0x7f13051c;
        public static int text_ulpoad_photo_format=0x7f13051d;
        public static int text_ulpoad_photo_honesty=0x7f13051e;
        public static int text_ulpoad_photo_quality=0x7f13051f;
        public static int text_ulpoad_photo_readability=0x7f130520;
        public static int text_unlock=0x7f130521;
        public static int text_unlock_and_spin=0x7f130522;
        public static int text_unlock_event=0x7f130523;
        public static int text_unlock_events=0x7f130524;
        public static int text_unlock_for=0x7f130525;
        public static int text_unlock_missions_for_free=0x7f130526;
        public static int text_unlock_missions_in=0x7f130527;
        public static int text_unlock_now_and_win_up_to_x_tickets=0x7f130528;
        public static int text_unlock_offerwall=0x7f130529;
        public static int text_unlock_on_level_x=0x7f13052a;
        public static int text_unlock_on_level_x_single_line=0x7f13052b;
        public static int text_unlock_section=0x7f13052c;
        public static int text_unlock_spin=0x7f13052d;
        public static int text_unlock_tournaments=0x7f13052e;
        public static int text_unlock_x_extra_games=0x7f13052f;
        public static int text_unlock_x_extra_games_on_level_x=0x7f130530;
        public static int text_unlucky=0x7f130531;
        public static int text_upcoming_events=0x7f130532;
        public static int text_update=0x7f130533;
        public static int text_update_required=0x7f130535;
        public static int text_upgrade_by=0x7f130537;
        public static int text_upgrade_mining=0x7f130538;
        public static int text_upgrade_mining_cap=0x7f130539;
        public static int text_upgrade_to_x=0x7f13053a;
        public static int text_upload_a_selfie_holding_a_piece_of_paper_that_shows=0x7f13053b;
        public static int text_use_all_chances_to_pick_your_numbers=0x7f13053c;
        public static int text_vibration=0x7f13053e;
        public static int text_wait_for_drawing=0x7f130540;
        public static int text_wait_for_the=0x7f130541;
        public static int text_wait_for_the_draw=0x7f130542;
        public static int text_we_give_away=0x7f130543;
        public static int text_we_have_given_away_in_prizes=0x7f130544;
        public static int text_we_will_notify_you=0x7f130545;
        public static int text_we_will_notify_you_when_the_mining_event_takes_place=0x7f130546;
        public static int text_week=0x7f130547;
        public static int text_weekly_draw=0x7f130548;
        public static int text_weekly_draw_winners=0x7f130549;
        public static int text_welcome_gift_from_X=0x7f13054a;
        public static int text_well_noted=0x7f13054b;
        public static int text_what_is_your_goal=0x7f13054e;
        public static int text_wheel_of_cash=0x7f13054f;
        public static int text_wheel_of_fortune=0x7f130550;
        public static int text_win_the_jackpot_2=0x7f130552;
        public static int text_win_this_tournament_and_get_the_1st_prize=0x7f130553;
        public static int text_winning_number=0x7f130554;
        public static int text_winnings=0x7f130555;
        public static int text_with_every_player_higher_prize_pool=0x7f130556;
        public static int text_withdraw_history=0x7f130557;
        public static int text_withdraw_via_paypal=0x7f130558;
        public static int text_wrong_password_search_in_link_above=0x7f130559;
        public static int text_x_day_ago=0x7f13055a;
        public static int text_x_days=0x7f13055b;
        public static int text_x_days_ago=0x7f13055c;
        public static int text_x_games_unlocked=0x7f13055d;
        public static int text_x_hour_ago=0x7f13055e;
        public static int text_x_hours_ago=0x7f13055f;
        public static int text_x_matches=0x7f130560;
        public static int text_x_minute_ago=0x7f130561;
        public static int text_x_minutes_ago=0x7f130562;
        public static int text_x_months=0x7f130563;
        public static int text_x_more_seconds_to_complete_the_mission=0x7f130564;
        public static int text_x_of_y_left_to_tier_z=0x7f130565;
        public static int text_x_percent_accomplished=0x7f130566;
        public static int text_x_playing=0x7f130567;
        public static int text_x_second_ago=0x7f130568;
        public static int text_x_seconds_ago=0x7f130569;
        public static int text_x_spins_for_free=0x7f13056a;
        public static int text_x_years=0x7f13056b;
        public static int text_yesterday=0x7f13056c;
        public static int text_you=0x7f13056d;
        public static int text_you_can_be_the_winner=0x7f13056e;
        public static int text_you_can_get_maximum_x_rewards_daily=0x7f13056f;
        public static int text_you_have=0x7f130570;
        public static int text_you_have_purchased=0x7f130571;
        public static int text_you_highscores=0x7f130572;
        public static int text_you_mined=0x7f130573;
        public static int text_you_need=0x7f130574;
        public static int text_you_need_to_mine_x=0x7f130575;
        public static int text_you_now_earn_10_of_their_tickets=0x7f130576;
        public static int text_you_scored_x_of_x_points=0x7f130577;
        public static int text_you_scored_x_of_x_points_in_total=0x7f130578;
        public static int text_you_scored_x_points=0x7f130579;
        public static int text_you_survived_x_of_x_seconds=0x7f13057a;
        public static int text_you_ve_been_banned=0x7f13057b;
        public static int text_you_ve_collected_all_the_stamps=0x7f13057c;
        public static int text_you_ve_got_one_matching_number=0x7f13057d;
        public static int text_you_ve_got_x_matching_numbers=0x7f13057e;
        public static int text_you_were_close=0x7f13057f;
        public static int text_you_won=0x7f130580;
        public static int text_you_won_main_prize=0x7f130581;
        public static int text_your_free_spin_is_available=0x7f130582;
        public static int text_your_gift=0x7f130583;
        public static int text_your_highscore_x_pts=0x7f130584;
        public static int text_your_level=0x7f130585;
        public static int text_your_mining_capacity=0x7f130586;
        public static int text_your_mining_limit_reached=0x7f130587;
        public static int text_your_numbers=0x7f130588;
        public static int text_your_previous_progress_will_be_loaded=0x7f130589;
        public static int text_your_referral_link=0x7f13058a;
        public static int text_your_reward=0x7f13058b;
        public static int text_your_skills_have_earned_you_this_special_reward_box=0x7f13058c;
        public static int text_your_spins_are_available_again=0x7f13058d;
        public static int text_your_username=0x7f13058e;
        public static int text_zip_code=0x7f13058f;
        public static int title_congratulations=0x7f130592;
        public static int title_consolation_prize=0x7f130593;
        public static int title_create_your_profile=0x7f130594;
        public static int title_go_ad_free=0x7f130595;
        public static int title_how_to_upload_photo=0x7f130596;
        public static int title_leaderboard=0x7f130597;
        public static int title_level=0x7f130598;
        public static int title_promo_offers=0x7f130599;
        public static int title_special_offers=0x7f13059a;
        public static int title_substantial_withdrawal=0x7f13059b;
        public static int title_upgrade_mining_capacity=0x7f13059d;
        public static int title_you_received_a_booster=0x7f13059e;
        public static int title_you_withdrawal_is_over_x_uds=0x7f13059f;
        public static int unlock_in_x_days=0x7f130615;
        public static int welcome_to_x=0x7f13061a;
        public static int x3m_app_key=0x7f13061d;
        public static int x3m_interstitial_ad_placement=0x7f13061e;
        public static int x3m_rewarded_ad_placement=0x7f13061f;

        private string() {
        }
    }

    public static final class style {
        public static int AlertDialogRedItem = 0x7f140002;
        public static int AppTheme = 0x7f14002e;
        public static int AppTheme_Fullscreen = 0x7f14002f;
        public static int AppTheme_TransparentStatusBar = 0x7f140030;
        public static int AppTheme_Widget_ActionButton = 0x7f140031;
        public static int Button = 0x7f140146;
        public static int Color1SwitchStyle = 0x7f14014a;
        public static int CustomBottomSheetDialogTheme = 0x7f14014b;
        public static int CustomBottomSheetStyle = 0x7f14014c;
        public static int FullHeightDialog = 0x7f14018c;
        public static int LoadingBar = 0x7f140193;
        public static int MaterialCalendar_HeaderLayout1 = 0x7f1401a9;
        public static int MyDatePickerDialogTheme = 0x7f1401aa;
        public static int SimpleList = 0x7f140228;
        public static int SimpleList_NoCorners = 0x7f140229;
        public static int TextBody1 = 0x7f1402a8;
        public static int TextBody2 = 0x7f1402a9;
        public static int TextBody3 = 0x7f1402aa;
        public static int TextBody4 = 0x7f1402ab;
        public static int TextButton1 = 0x7f1402ac;
        public static int TextButton2 = 0x7f1402ad;
        public static int TextCaption1 = 0x7f1402ae;
        public static int TextCaption2 = 0x7f1402af;
        public static int TextCaption3 = 0x7f1402b0;
        public static int TextCaption4 = 0x7f1402b1;
        public static int TextDisplay1 = 0x7f1402b2;
        public static int TextDisplay2 = 0x7f1402b3;
        public static int TextFootnote1 = 0x7f1402b4;
        public static int TextHeadline1 = 0x7f1402b5;
        public static int TextHeadline2 = 0x7f1402b6;
        public static int TextHeadline3 = 0x7f1402b7;
        public static int TextHeadline4 = 0x7f1402b8;
        public static int TextHyperlink1 = 0x7f1402b9;
        public static int TextHyperlink2 = 0x7f1402ba;
        public static int TextStyle = 0x7f1402bb;
        public static int ThemeDialog = 0x7f140329;
        public static int ThemeMaterialCalendar = 0x7f14032a;
        public static int ThemeMaterialCalendarButton = 0x7f14032b;
        public static int ThemeMaterialCalendarTextButton = 0x7f14032c;

        private style() {
        }
    }

    public static final class styleable {
        public static int BezelImageView_borderDrawable = 0x00000000;
        public static int BezelImageView_desaturateOnPress = 0x00000001;
        public static int BezelImageView_maskDrawable = 0x00000002;
        public static int ButtonView_buttonText = 0x00000000;
        public static int ButtonView_button_size = 0x00000001;
        public static int ButtonView_button_state = 0x00000002;
        public static int ButtonView_button_type = 0x00000003;
        public static int ButtonView_icon = 0x00000004;
        public static int ButtonView_iconRight = 0x00000005;
        public static int DialogTitleView_titleSize = 0x00000000;
        public static int DialogTitleView_titleText = 0x00000001;
        public static int DialogTitleView_titleType = 0x00000002;
        public static int LottoNumberView_lucky_number = 0x00000000;
        public static int PEWAttrs_block_parallax_x = 0x00000000;
        public static int PEWAttrs_block_parallax_y = 0x00000001;
        public static int PEWAttrs_interpolation = 0x00000002;
        public static int PEWAttrs_parallax_x = 0x00000003;
        public static int PEWAttrs_parallax_y = 0x00000004;
        public static int PEWAttrs_reverse = 0x00000005;
        public static int ParallaxImageView_forwardTiltOffset = 0x00000000;
        public static int ParallaxImageView_intensity = 0x00000001;
        public static int ParallaxImageView_scaledIntensity = 0x00000002;
        public static int ParallaxImageView_tiltSensitivity = 0x00000003;
        public static int ScrimInsetsView_insetsForeground = 0x00000000;
        public static int SectorProgressView_bgColor = 0x00000000;
        public static int SectorProgressView_fgColor = 0x00000001;
        public static int SectorProgressView_percent = 0x00000002;
        public static int SectorProgressView_startAngle = 0x00000003;
        public static int StripeTitleView_background = 0x00000000;
        public static int StripeTitleView_stripeText = 0x00000001;
        public static int StripeTitleView_text_color = 0x00000002;
        public static int TypefaceButton_customFont = 0x00000000;
        public static int TypefaceButton_updatePadding = 0x00000001;
        public static int TypefaceEditText_customFont = 0x00000000;

        public static int[] BezelImageView = {
            0x7f0400aa,
            0x7f0401b1,
            0x7f04034a
        };
        public static int[] ButtonView = {
            0x7f0400cf,
            0x7f0400d2,
            0x7f0400d3,
            0x7f0400d4,
            0x7f040275,
            0x7f040279
        };
        public static int[] CheckableEditText = {
        };
        public static int[] DialogTitleView = {
            0x7f040551,
            0x7f040552,
            0x7f040557
        };
        public static int[] LottoNumberView = {
            0x7f040344
        };
        public static int[] PEWAttrs = {
            0x7f0400a8,
            0x7f0400a9,
            0x7f040290,
            0x7f0403f1,
            0x7f0403f2,
            0x7f04042f
        };
        public static int[] ParallaxImageView = {
            0x7f040257,
            0x7f04028f,
            0x7f040435,
            0x7f040541
        };
        public static int[] ScrimInsetsView = {
            0x7f04028e
        };
        public static int[] SectorProgressView = {
            0x7f0400a7,
            0x7f040221,
            0x7f0403fa,
            0x7f04049f
        };
        public static int[] StripeTitleView = {
            0x7f040079,
            0x7f0404b3,
            0x7f040526
        };
        public static int[] TypefaceButton = {
            0x7f04019d,
            0x7f040586
        };
        public static int[] TypefaceEditText = {
            0x7f04019d
        };

        private styleable() {
        }
    }

    public static final class xml {
        public static int app_tracker = 0x7f160000;
        public static int network_security_config = 0x7f160006;
        public static int provider_paths = 0x7f160007;

        private xml() {
        }
    }
}
