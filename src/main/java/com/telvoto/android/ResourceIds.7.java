package com.telvoto.android;

/**
 * Holds integer resource identifiers in the Android layout 0xPPTTEEEE: package byte, then type
 * byte, then a 16-bit entry index. Every constant here has package byte 0x7f, the value used for
 * an application's own resources. The values must match the identifiers in the packaged resource
 * table. Looking up a number that doesn't match either fails or returns a different resource.
 */
public final class ResourceIds {

    /**
     * Drawable identifiers all share type byte 0x02. Entries run from index 0 upward with no gaps,
     * in alphabetical order of name. The numbering rests on that order, so adding or removing a
     * drawable shifts every identifier after it. Those values then have to be regenerated
     * together, not edited one at a time.
     */
    public static final class Drawable2 {

        /**
         * The first entry is 2130837504, which is 0x7f020000: package 0x7f, type 0x02, entry index
         * 0.
         */
        public static final int aboutlongdai = 2130837504;

        /**
         * Each following constant is exactly one more than the one before. For example, 2130837505
         * is 0x7f020001, entry index 1.
         */
        public static final int account_a = 2130837505;

        public static final int account_bg = 2130837506;

        public static final int account_ia = 2130837507;

        public static final int account_manager_guide = 2130837508;

        public static final int agreement = 2130837509;

        public static final int amount2 = 2130837510;

        public static final int amount_s2x = 2130837511;

        public static final int application2x = 2130837512;

        public static final int application3x = 2130837513;

        public static final int application_bg_welcome = 2130837514;

        public static final int arrow1 = 2130837515;

        public static final int arrow2 = 2130837516;

        public static final int arrow4_30 = 2130837517;

        public static final int arrow4_80 = 2130837518;

        public static final int arrow_back2x = 2130837519;

        public static final int arrow_down = 2130837520;

        public static final int arrow_up = 2130837521;

        public static final int arrows = 2130837522;

        /**
         * Names ending in "_selector" are kept as separate entries beside the images they switch
         * between, such as the normal and pressed red buttons above and below. Each entry has its
         * own identifier and sorts by name like any other.
         */
        public static final int back_button_selector = 2130837523;

        public static final int bid_guide = 2130837524;

        public static final int bill_guide = 2130837525;

        public static final int black_point = 2130837526;

        public static final int bonus_1 = 2130837527;

        public static final int bonus_1m = 2130837528;

        public static final int bonus_2 = 2130837529;

        public static final int bonus_2m = 2130837530;

        public static final int bonus_3 = 2130837531;

        public static final int bonus_3m = 2130837532;

        public static final int button = 2130837533;

        /**
         * A suffix such as "2x" or "3x" is part of the resource name here, not a density
         * qualifier. So "button12x" is an entry separate from "button" and has its own index.
         */
        public static final int button12x = 2130837534;

        public static final int button32x = 2130837535;

        public static final int button42x = 2130837536;

        public static final int button5 = 2130837537;

        public static final int button_green_selector = 2130837538;

        public static final int button_red = 2130837539;

        public static final int button_red_pressed = 2130837540;

        public static final int button_red_selector = 2130837541;

        public static final int button_selector = 2130837542;

        public static final int button_yellow_selector = 2130837543;

        public static final int camera = 2130837544;

        public static final int camera_a = 2130837545;

        public static final int camera_selector = 2130837546;

        public static final int cardbg = 2130837547;

        public static final int cardbg2x = 2130837548;

        public static final int choice = 2130837549;

        public static final int circle_guide = 2130837550;

        public static final int close = 2130837551;

        public static final int close_event = 2130837552;

        public static final int contact = 2130837553;

        public static final int default_pic = 2130837554;

        public static final int design_blue_point = 2130837555;

        public static final int design_gery_point = 2130837556;

        public static final int design_green_point = 2130837557;

        public static final int design_orange_point = 2130837558;

        public static final int design_red_point = 2130837559;

        public static final int dialog_button_selector = 2130837560;

        public static final int dialog_buttontext_selector = 2130837561;

        public static final int earnings_guide = 2130837562;

        public static final int edge = 2130837563;

        public static final int edge_arrow = 2130837564;

        public static final int edge_green_helf_round = 2130837565;

        public static final int edge_grey = 2130837566;

        public static final int edge_grey_helf_round = 2130837567;

        public static final int edge_light = 2130837568;

        public static final int edge_light_background = 2130837569;

        public static final int edge_lightgrey = 2130837570;

        public static final int edge_text = 2130837571;

        public static final int edge_white = 2130837572;

        public static final int edit = 2130837573;

        public static final int edit2x = 2130837574;

        public static final int edit3x = 2130837575;

        public static final int event1 = 2130837576;

        public static final int event2 = 2130837577;

        public static final int event3 = 2130837578;

        public static final int event4 = 2130837579;

        public static final int exit = 2130837580;

        public static final int exit2x = 2130837581;

        public static final int exit3x = 2130837582;

        public static final int feedback = 2130837583;

        public static final int filter = 2130837584;

        public static final int fotune_a = 2130837585;

        public static final int fotune_bg = 2130837586;

        public static final int fotune_ia = 2130837587;

        public static final int green2 = 2130837588;

        public static final int guarantee2x = 2130837589;

        public static final int help = 2130837590;

        public static final int history = 2130837591;

        public static final int hongbao = 2130837592;

        public static final int hongbao_bg = 2130837593;

        public static final int hongbao_choose = 2130837594;

        public static final int hongbao_nobg = 2130837595;

        public static final int hot = 2130837596;

        public static final int hundred2x = 2130837597;

        public static final int ic_getmore_down = 2130837598;

        public static final int ic_progress2 = 2130837599;

        public static final int ic_pull_listview_head_arrow2 = 2130837600;

        public static final int income = 2130837601;

        public static final int info = 2130837602;

        public static final int info2x = 2130837603;

        public static final int interest2x = 2130837604;

        public static final int invite = 2130837605;

        public static final int jinxuan = 2130837606;

        public static final int join_ljb_guide = 2130837607;

        /**
         * "ld" and "ld_logo" sort next to each other because of the underscore. That order decides
         * the index each one gets, so renaming either one can move both.
         */
        public static final int ld = 2130837608;

        public static final int ld_logo = 2130837609;

        public static final int line_blue = 2130837610;

        public static final int line_grey = 2130837611;

        public static final int loading = 2130837612;

        public static final int lock = 2130837613;

        public static final int lock2x = 2130837614;

        public static final int locus_arrow = 2130837615;

        public static final int locus_line = 2130837616;

        public static final int locus_line_error = 2130837617;

        public static final int locus_line_semicircle = 2130837618;

        public static final int locus_line_semicircle_error = 2130837619;

        public static final int locus_round_click = 2130837620;

        public static final int locus_round_click1 = 2130837621;

        public static final int locus_round_click_error = 2130837622;

        public static final int locus_round_original = 2130837623;

        public static final int locus_round_original1 = 2130837624;

        public static final int login = 2130837625;

        public static final int login_account2x = 2130837626;

        public static final int login_bg_dark_line = 2130837627;

        public static final int login_bg_line = 2130837628;

        public static final int login_bg_white_line = 2130837629;

        public static final int login_code2x = 2130837630;

        public static final int login_id2x = 2130837631;

        public static final int login_id3x = 2130837632;

        public static final int login_invite2x = 2130837633;

        public static final int login_mobile2x = 2130837634;

        public static final int login_password2x = 2130837635;

        public static final int logo = 2130837636;

        public static final int logo2x = 2130837637;

        public static final int logo3x = 2130837638;

        public static final int long_benjin = 2130837639;

        public static final int menu = 2130837640;

        public static final int menu2 = 2130837641;

        public static final int menu_calendar = 2130837642;

        public static final int menu_card = 2130837643;

        public static final int menu_card_b = 2130837644;

        public static final int menu_coupon = 2130837645;

        public static final int menu_feedback = 2130837646;

        public static final int menu_fortune = 2130837647;

        public static final int menu_id = 2130837648;

        public static final int menu_id_b = 2130837649;

        public static final int menu_lock = 2130837650;

        public static final int menu_lock_b = 2130837651;

        public static final int menu_longdaishequ = 2130837652;

        public static final int menu_mission = 2130837653;

        public static final int menu_more = 2130837654;

        public static final int menu_share = 2130837655;

        public static final int message2x = 2130837656;

        public static final int message_a = 2130837657;

        public static final int message_bg = 2130837658;

        public static final int message_bg_more = 2130837659;

        public static final int message_bg_white = 2130837660;

        public static final int message_ia = 2130837661;

        public static final int message_ia2 = 2130837662;

        public static final int message_top_bg = 2130837663;

        public static final int money_guide = 2130837664;

        public static final int more_a = 2130837665;

        public static final int more_bg = 2130837666;

        public static final int more_ia = 2130837667;

        public static final int more_telvoto = 2130837668;

        public static final int my_ld_guide = 2130837669;

        public static final int n30_back = 2130837670;

        public static final int n30_checkbox = 2130837671;

        public static final int n30_checkbox_toggle = 2130837672;

        public static final int n30_redpoint = 2130837673;

        public static final int n30_select = 2130837674;

        public static final int n30_setting = 2130837675;

        public static final int n30_switch_off = 2130837676;

        public static final int n30_switch_on = 2130837677;

        public static final int n30_unselect = 2130837678;

        public static final int new_guide1 = 2130837679;

        public static final int new_guide2 = 2130837680;

        public static final int new_guide3 = 2130837681;

        public static final int new_guide4 = 2130837682;

        public static final int next = 2130837683;

        public static final int onclick_down = 2130837684;

        public static final int onclick_up = 2130837685;

        public static final int ori_borrow = 2130837686;

        public static final int pattern_solidline = 2130837687;

        public static final int pattern_success = 2130837688;

        public static final int patternindicator_grid_focused = 2130837689;

        public static final int patternindicator_grid_normal = 2130837690;

        public static final int photo = 2130837691;

        public static final int photo_a = 2130837692;

        public static final int photo_selector = 2130837693;

        public static final int point1 = 2130837694;

        public static final int point2 = 2130837695;

        public static final int point22x = 2130837696;

        public static final int point3 = 2130837697;

        public static final int point4 = 2130837698;

        public static final int point_blue = 2130837699;

        public static final int point_grey = 2130837700;

        public static final int point_select = 2130837701;

        public static final int point_unselect = 2130837702;

        public static final int previous = 2130837703;

        public static final int progress_1 = 2130837704;

        public static final int progress_button2s = 2130837705;

        public static final int progress_button_a = 2130837706;

        public static final int progress_button_normal = 2130837707;

        public static final int progress_button_orange = 2130837708;

        public static final int progress_buttons2 = 2130837709;

        public static final int progress_color = 2130837710;

        public static final int progress_round_shadow = 2130837711;

        public static final int progress_s = 2130837712;

        public static final int progress_soldout = 2130837713;

        public static final int progress_u = 2130837714;

        public static final int qq = 2130837715;

        public static final int radio_bg = 2130837716;

        public static final int radiobutton = 2130837717;

        public static final int radiobutton_off = 2130837718;

        public static final int radiobutton_on = 2130837719;

        public static final int rate = 2130837720;

        public static final int rate2 = 2130837721;

        public static final int recharge_guide = 2130837722;

        public static final int red = 2130837723;

        public static final int red_envelope = 2130837724;

        public static final int red_packet = 2130837725;

        public static final int red_round = 2130837726;

        public static final int remark22x = 2130837727;

        public static final int remark23x = 2130837728;

        public static final int remark2x = 2130837729;

        public static final int remark3x = 2130837730;

        public static final int right1 = 2130837731;

        public static final int right3 = 2130837732;

        public static final int round = 2130837733;

        public static final int round_button_selector = 2130837734;

        public static final int round_button_smal_orangel_selector = 2130837735;

        public static final int round_button_small_selector = 2130837736;

        public static final int round_button_unselector = 2130837737;

        public static final int save2x = 2130837738;

        public static final int save3x = 2130837739;

        public static final int select_35_35 = 2130837740;

        public static final int select_background = 2130837741;

        public static final int selection_divider = 2130837742;

        public static final int setting_yellow = 2130837743;

        public static final int shade_bg = 2130837744;

        public static final int shadow = 2130837745;

        /**
         * The "shake_umeng_socialize_" entries sort under "s". They get their indexes from that
         * place, not next to the other "umeng_socialize_" entries further down.
         */
        public static final int shake_umeng_socialize_close = 2130837746;

        public static final int shake_umeng_socialize_close_button_style = 2130837747;

        public static final int shake_umeng_socialize_close_pressed = 2130837748;

        public static final int shake_umeng_socialize_edittext_corner = 2130837749;

        public static final int shake_umeng_socialize_imgview_border = 2130837750;

        public static final int shake_umeng_socialize_preview_edit_corners_style = 2130837751;

        public static final int shake_umeng_socialize_shake_layout_corner = 2130837752;

        public static final int shake_umeng_socialize_share_btn_style = 2130837753;

        public static final int startup = 2130837754;

        public static final int startup_ = 2130837755;

        public static final int success = 2130837756;

        public static final int success_bg = 2130837757;

        public static final int tab_divider = 2130837758;

        public static final int tab_item_bg = 2130837759;

        public static final int test_guide = 2130837760;

        public static final int textfield_default_holo_light = 2130837761;

        public static final int textfield_focused_holo_light = 2130837762;

        public static final int textfieldselectordefault = 2130837763;

        public static final int time = 2130837764;

        public static final int time2 = 2130837765;

        public static final int time2x = 2130837766;

        public static final int tips = 2130837767;

        public static final int tixianquan = 2130837768;

        public static final int tixianquan_bg = 2130837769;

        public static final int tixianquan_choose = 2130837770;

        public static final int tixianquan_choose2 = 2130837771;

        public static final int touch_bg = 2130837772;

        public static final int touchcircle_brown = 2130837773;

        public static final int touchcircle_orange = 2130837774;

        public static final int tr_back = 2130837775;

        /**
         * From here the "umeng_socialize_" entries form one unbroken alphabetical block. Their
         * identifiers still follow straight on from the entry before. Adding or dropping one of
         * them shifts the numbering of every later drawable, including the app's own entries
         * starting at "unclick_down".
         */
        public static final int umeng_socialize_action_back = 2130837776;

        public static final int umeng_socialize_action_back_normal = 2130837777;

        public static final int umeng_socialize_action_back_selected = 2130837778;

        public static final int umeng_socialize_action_like = 2130837779;

        public static final int umeng_socialize_action_personal_icon = 2130837780;

        public static final int umeng_socialize_action_personal_normal = 2130837781;

        public static final int umeng_socialize_action_personal_selected = 2130837782;

        public static final int umeng_socialize_action_share_icon = 2130837783;

        public static final int umeng_socialize_action_share_normal = 2130837784;

        public static final int umeng_socialize_action_share_selected = 2130837785;

        public static final int umeng_socialize_action_unlike = 2130837786;

        public static final int umeng_socialize_actionbar_bg = 2130837787;

        public static final int umeng_socialize_at_button = 2130837788;

        public static final int umeng_socialize_at_normal = 2130837789;

        public static final int umeng_socialize_at_selected = 2130837790;

        public static final int umeng_socialize_bind_bg = 2130837791;

        public static final int umeng_socialize_button_blue = 2130837792;

        public static final int umeng_socialize_button_grey = 2130837793;

        public static final int umeng_socialize_button_grey_blue = 2130837794;

        public static final int umeng_socialize_button_login = 2130837795;

        public static final int umeng_socialize_button_login_normal = 2130837796;

        public static final int umeng_socialize_button_login_pressed = 2130837797;

        public static final int umeng_socialize_button_red = 2130837798;

        public static final int umeng_socialize_button_red_blue = 2130837799;

        public static final int umeng_socialize_button_white = 2130837800;

        public static final int umeng_socialize_button_white_blue = 2130837801;

        public static final int umeng_socialize_checked = 2130837802;

        public static final int umeng_socialize_comment_bg = 2130837803;

        public static final int umeng_socialize_comment_icon = 2130837804;

        public static final int umeng_socialize_comment_item_bg_shape = 2130837805;

        public static final int umeng_socialize_comment_normal = 2130837806;

        public static final int umeng_socialize_comment_selected = 2130837807;

        public static final int umeng_socialize_commnet_header_bg = 2130837808;

        public static final int umeng_socialize_default_avatar = 2130837809;

        public static final int umeng_socialize_divider_line = 2130837810;

        /**
         * Paired "_off" / "_on" and plain / "_gray" names are separate entries, each with its own
         * consecutive index. No identifier is worked out from another at run time.
         */
        public static final int umeng_socialize_douban_off = 2130837811;

        public static final int umeng_socialize_douban_on = 2130837812;

        public static final int umeng_socialize_evernote = 2130837813;

        public static final int umeng_socialize_evernote_gray = 2130837814;

        public static final int umeng_socialize_facebook = 2130837815;

        public static final int umeng_socialize_facebook_close = 2130837816;

        public static final int umeng_socialize_facebook_off = 2130837817;

        public static final int umeng_socialize_fetch_image = 2130837818;

        public static final int umeng_socialize_fetch_location_disabled = 2130837819;

        public static final int umeng_socialize_follow_check = 2130837820;

        public static final int umeng_socialize_follow_off = 2130837821;

        public static final int umeng_socialize_follow_on = 2130837822;

        public static final int umeng_socialize_gmail_off = 2130837823;

        public static final int umeng_socialize_gmail_on = 2130837824;

        public static final int umeng_socialize_google = 2130837825;

        public static final int umeng_socialize_instagram_off = 2130837826;

        public static final int umeng_socialize_instagram_on = 2130837827;

        public static final int umeng_socialize_laiwang = 2130837828;

        public static final int umeng_socialize_laiwang_dynamic = 2130837829;

        public static final int umeng_socialize_laiwang_dynamic_gray = 2130837830;

        public static final int umeng_socialize_laiwang_gray = 2130837831;

        public static final int umeng_socialize_light_bar_bg = 2130837832;

        public static final int umeng_socialize_light_bar_bg_pad = 2130837833;

        public static final int umeng_socialize_linkedin = 2130837834;

        public static final int umeng_socialize_linkedin_gray = 2130837835;

        public static final int umeng_socialize_location_grey = 2130837836;

        public static final int umeng_socialize_location_ic = 2130837837;

        public static final int umeng_socialize_location_mark = 2130837838;

        public static final int umeng_socialize_location_off = 2130837839;

        public static final int umeng_socialize_location_on = 2130837840;

        public static final int umeng_socialize_nav_bar_bg = 2130837841;

        public static final int umeng_socialize_nav_bar_bg_pad = 2130837842;

        public static final int umeng_socialize_oauth_check = 2130837843;

        public static final int umeng_socialize_oauth_check_off = 2130837844;

        public static final int umeng_socialize_oauth_check_on = 2130837845;

        public static final int umeng_socialize_pinterest = 2130837846;

        public static final int umeng_socialize_pinterest_gray = 2130837847;

        public static final int umeng_socialize_pocket = 2130837848;

        public static final int umeng_socialize_pocket_gray = 2130837849;

        public static final int umeng_socialize_pulltorefresh_arrow = 2130837850;

        public static final int umeng_socialize_pv = 2130837851;

        public static final int umeng_socialize_qq_off = 2130837852;

        public static final int umeng_socialize_qq_on = 2130837853;

        public static final int umeng_socialize_qzone_off = 2130837854;

        public static final int umeng_socialize_qzone_on = 2130837855;

        public static final int umeng_socialize_refersh = 2130837856;

        public static final int umeng_socialize_renren_off = 2130837857;

        public static final int umeng_socialize_renren_on = 2130837858;

        public static final int umeng_socialize_search_icon = 2130837859;

        public static final int umeng_socialize_shape_solid_black = 2130837860;

        public static final int umeng_socialize_shape_solid_grey = 2130837861;

        public static final int umeng_socialize_share_music = 2130837862;

        public static final int umeng_socialize_share_pic = 2130837863;

        public static final int umeng_socialize_share_to_button = 2130837864;

        public static final int umeng_socialize_share_transparent_corner = 2130837865;

        public static final int umeng_socialize_share_video = 2130837866;

        public static final int umeng_socialize_shareboard_item_background = 2130837867;

        public static final int umeng_socialize_sidebar_normal = 2130837868;

        public static final int umeng_socialize_sidebar_selected = 2130837869;

        public static final int umeng_socialize_sidebar_selector = 2130837870;

        public static final int umeng_socialize_sina_off = 2130837871;

        public static final int umeng_socialize_sina_on = 2130837872;

        public static final int umeng_socialize_sms_off = 2130837873;

        public static final int umeng_socialize_sms_on = 2130837874;

        public static final int umeng_socialize_switchimage_choose = 2130837875;

        public static final int umeng_socialize_switchimage_unchoose = 2130837876;

        public static final int umeng_socialize_title_back_bt = 2130837877;

        public static final int umeng_socialize_title_back_bt_normal = 2130837878;

        public static final int umeng_socialize_title_back_bt_selected = 2130837879;

        public static final int umeng_socialize_title_right_bt = 2130837880;

        public static final int umeng_socialize_title_right_bt_normal = 2130837881;

        public static final int umeng_socialize_title_right_bt_selected = 2130837882;

        public static final int umeng_socialize_title_tab_button_left = 2130837883;

        public static final int umeng_socialize_title_tab_button_right = 2130837884;

        public static final int umeng_socialize_title_tab_left_normal = 2130837885;

        public static final int umeng_socialize_title_tab_left_pressed = 2130837886;

        public static final int umeng_socialize_title_tab_right_normal = 2130837887;

        public static final int umeng_socialize_title_tab_right_pressed = 2130837888;

        public static final int umeng_socialize_twitter = 2130837889;

        public static final int umeng_socialize_tx_off = 2130837890;

        public static final int umeng_socialize_tx_on = 2130837891;

        public static final int umeng_socialize_wechat = 2130837892;

        public static final int umeng_socialize_wechat_gray = 2130837893;

        public static final int umeng_socialize_window_shadow_pad = 2130837894;

        public static final int umeng_socialize_wxcircle = 2130837895;

        public static final int umeng_socialize_wxcircle_gray = 2130837896;

        public static final int umeng_socialize_x_button = 2130837897;

        public static final int umeng_socialize_yixin = 2130837898;

        public static final int umeng_socialize_yixin_circle = 2130837899;

        public static final int umeng_socialize_yixin_circle_gray = 2130837900;

        public static final int umeng_socialize_yixin_gray = 2130837901;

        public static final int umeng_socialize_ynote = 2130837902;

        public static final int umeng_socialize_ynote_gray = 2130837903;

        /**
         * After the "umeng_socialize_" block the app's own names carry on without a gap.
         * 2130837904 is the index just after "umeng_socialize_ynote_gray".
         */
        public static final int unclick_down = 2130837904;

        public static final int unclick_up = 2130837905;

        public static final int unlock = 2130837906;

        public static final int unselect_35_35 = 2130837907;

        public static final int verify_name_guide = 2130837908;

        public static final int version = 2130837909;

        public static final int welcome_bg = 2130837910;

        public static final int wheel_bg = 2130837911;

        public static final int wheel_val = 2130837912;

        public static final int white_point = 2130837913;

        public static final int wodeyizhe_yirenzheng = 2130837914;

        public static final int wrong2x = 2130837915;

        public static final int xinshou = 2130837916;

        /**
         * The last drawable is 2130837917, which is 0x7f02019d, entry index 413. That gives 414
         * drawable entries, numbered 0 to 413.
         */
        public static final int zichan_empty2x = 2130837917;
    }

    /**
     * Dimension identifiers use type byte 0x08. 2131230720 is 0x7f080000, so this group also
     * starts at entry index 0 and goes up by one in alphabetical order.
     */
    public static final class Dimen {

        /**
         * 0x7f080000 is entry index 0 of the dimension type. The value this identifier names has
         * to be looked up through the resource system. The integer is not a size in pixels.
         */
        public static final int activity_horizontal_margin = 2131230720;

        public static final int activity_vertical_margin = 2131230721;

        /**
         * 2131230722 is 0x7f080002, entry index 2. It sits between the margin entries and the
         * "umeng_socialize_" entries by alphabetical order.
         */
        public static final int alphabet_size = 2131230722;

        public static final int umeng_socialize_pad_window_height = 2131230723;

        /**
         * The last dimension is 0x7f080004, entry index 4. The group has five entries, numbered 0
         * to 4.
         */
        public static final int umeng_socialize_pad_window_width = 2131230724;
    }
}
