package com.telvoto.android;

/**
 * The warning is suppressed because many of these fields may have no reader in the code that uses
 * this class.
 */
@SuppressWarnings("unused")
public final class ResourceIds {

    /**
     * Layout values run in steps of one, in the alphabetical order of the names, from
     * account_manager_activity = 2130903040 to welcome_vertical = 2130903277. That makes 238
     * entries. Adding or removing a name in the middle shifts every later value by one. So after
     * such a change the block has to be renumbered as a whole, not edited one entry at a time.
     */
    public static final class Layout {
        /**
         * The first value of the run; every later Layout value is this number plus the entry's
         * position in the list.
         */
        public static final int account_manager_activity = 2130903040;
        public static final int account_manager_item = 2130903041;
        public static final int account_manager_ui2_activity = 2130903042;
        public static final int account_manager_ui2_item = 2130903043;
        public static final int activity_main = 2130903044;
        public static final int activity_message = 2130903045;
        public static final int activity_message_setting = 2130903046;
        public static final int add_bank_activity = 2130903047;
        public static final int add_recharge_bank_activity = 2130903048;
        public static final int announcement = 2130903049;
        public static final int announcement_list_item = 2130903050;
        public static final int apply_quit_ljb = 2130903051;
        public static final int award_view = 2130903052;
        public static final int back_account_activity = 2130903053;
        public static final int back_account_list_item = 2130903054;
        public static final int backtotoppanpulllist = 2130903055;
        public static final int backtotoppulllist = 2130903056;
        public static final int bank = 2130903057;
        public static final int bigline = 2130903058;
        public static final int bill_activity = 2130903059;
        public static final int bill_list_item = 2130903060;
        public static final int borrow_detail_list_item = 2130903061;
        public static final int borrow_list_item = 2130903062;
        public static final int borrower_details = 2130903063;
        public static final int borrower_details_title = 2130903064;
        public static final int bottom = 2130903065;
        public static final int campaign_activity = 2130903066;
        public static final int cancel_withdraw_dialog = 2130903067;
        public static final int center_frame = 2130903068;
        public static final int center_product_list = 2130903069;
        public static final int compared_earnings_activity = 2130903070;
        public static final int confirm_the_transfer = 2130903071;
        public static final int contact_us = 2130903072;
        public static final int countdown_view = 2130903073;
        public static final int coupon_select = 2130903074;
        public static final int coverimage = 2130903075;
        public static final int custom_tab = 2130903076;
        public static final int details_title = 2130903077;
        public static final int dialog = 2130903078;
        public static final int extend_title_view = 2130903079;
        public static final int extract_cash = 2130903080;
        public static final int extractcash_phoneverify_activity = 2130903081;
        public static final int fancyview = 2130903082;
        public static final int feedback = 2130903083;
        public static final int fragment_date = 2130903084;
        public static final int fragment_time = 2130903085;
        public static final int gesturepassword_login_activity = 2130903086;
        public static final int get_more = 2130903087;
        public static final int guiditem1 = 2130903088;
        public static final int guiditempoint = 2130903089;
        public static final int guidpageview = 2130903090;
        public static final int help_activity = 2130903091;
        public static final int hideable_title = 2130903092;
        public static final int iconitemview = 2130903093;
        public static final int input_password = 2130903094;
        public static final int invest_remark = 2130903095;
        public static final int item_view = 2130903096;
        public static final int join_bid_success = 2130903097;
        public static final int join_ljb_success = 2130903098;
        public static final int join_ljb_success_dialog = 2130903099;
        public static final int labi_alert_dialog2 = 2130903100;
        public static final int labi_select_dialog_item = 2130903101;
        public static final int labi_select_dialog_singlechoice = 2130903102;
        public static final int labistatus_notification = 2130903103;
        public static final int layout_gallery = 2130903104;
        public static final int left_frame = 2130903105;
        public static final int left_menu = 2130903106;
        public static final int left_menu_item = 2130903107;
        public static final int legal_info_item = 2130903108;
        public static final int line = 2130903109;
        public static final int ljb_webview = 2130903110;
        public static final int loadingview = 2130903111;
        public static final int telvoto_login = 2130903112;
        public static final int telvoto_money_activity = 2130903113;
        public static final int telvoto_more_activity = 2130903114;
        public static final int telvoto_myld_activity = 2130903115;
        public static final int telvoto_myld_ui2_activity = 2130903116;
        public static final int telvoto_news_activity = 2130903117;
        public static final int telvoto_register = 2130903118;
        public static final int longjubao_activity = 2130903119;
        public static final int longjubao_list_activity = 2130903120;
        public static final int longjubao_serviceinfo_view = 2130903121;
        public static final int longjubao_title = 2130903122;
        public static final int main_clock = 2130903123;
        public static final int mainacitvity = 2130903124;
        public static final int mainlistblank = 2130903125;
        public static final int mainlistinfo = 2130903126;
        public static final int mainlistinfotitle = 2130903127;
        public static final int message_content = 2130903128;
        public static final int message_details_activity = 2130903129;
        public static final int message_last_activity = 2130903130;
        public static final int message_list_item = 2130903131;
        public static final int message_list_item_details = 2130903132;
        public static final int message_view = 2130903133;
        public static final int money_title_view = 2130903134;
        public static final int my_debt_activity = 2130903135;
        public static final int my_debt_detail = 2130903136;
        public static final int my_debt_list_item = 2130903137;
        public static final int my_debt_transfer_activity = 2130903138;
        public static final int my_lgb_activity = 2130903139;
        public static final int my_lgb_debt_transfer_activity = 2130903140;
        public static final int my_lgb_detail = 2130903141;
        public static final int my_ljb_detail_view = 2130903142;
        public static final int myassets_view = 2130903143;
        public static final int mydebt_transfer_detail = 2130903144;
        public static final int myld_view = 2130903145;
        public static final int new_main = 2130903146;
        public static final int newljb = 2130903147;
        public static final int notice_detail_activity = 2130903148;
        public static final int notice_list_item = 2130903149;
        public static final int notice_setting_activity = 2130903150;
        public static final int notice_setting_detail_activity = 2130903151;
        public static final int notice_setting_detail_item = 2130903152;
        public static final int notice_setting_list_item = 2130903153;
        public static final int pager_item_view = 2130903154;
        public static final int photoview_activity = 2130903155;
        public static final int photoview_item = 2130903156;
        public static final int point_imageview = 2130903157;
        public static final int progress_green = 2130903158;
        public static final int pull_listview_head = 2130903159;
        public static final int recharge_bank_title = 2130903160;
        public static final int recharge_result_dialog = 2130903161;
        public static final int recommend_activity = 2130903162;
        public static final int red_login = 2130903163;
        public static final int red_packet_item = 2130903164;
        public static final int register_login_textview = 2130903165;
        public static final int roundprogress = 2130903166;
        public static final int roundprogress_small = 2130903167;
        public static final int section_item = 2130903168;
        public static final int select_bank_activity = 2130903169;
        public static final int select_debt_view_pager = 2130903170;
        public static final int select_item = 2130903171;
        public static final int select_operate_dialog = 2130903172;
        public static final int select_recharge_bank_activity = 2130903173;
        public static final int select_recharge_bank_item = 2130903174;
        public static final int send_code_countdown = 2130903175;
        public static final int setpassword_activity = 2130903176;
        /**
         * Layouts whose names begin with umeng or shake_umeng are still numbered in the same
         * alphabetical run. No separate range is set aside for them.
         */
        public static final int shake_umeng_socialize_scrshot_snapshot = 2130903177;
        public static final int shake_umeng_socialize_share_dlg = 2130903178;
        public static final int sharered = 2130903179;
        public static final int slide_date_time_picker = 2130903180;
        public static final int startup = 2130903181;
        public static final int syncbutton = 2130903182;
        public static final int text_bottom_line_view = 2130903183;
        public static final int text_button_dialog = 2130903184;
        public static final int text_dialog = 2130903185;
        public static final int text_text = 2130903186;
        public static final int text_text_vertical = 2130903187;
        public static final int text_view = 2130903188;
        public static final int textview_activity = 2130903189;
        public static final int timepicker = 2130903190;
        public static final int title = 2130903191;
        public static final int title_content = 2130903192;
        public static final int toast_dialog = 2130903193;
        public static final int top_event_viewpager = 2130903194;
        public static final int toptitle = 2130903195;
        public static final int transfer_details_list = 2130903196;
        public static final int transfer_details_view = 2130903197;
        public static final int transfer_groupview_borrow = 2130903198;
        public static final int transfer_groupview_info = 2130903199;
        public static final int two_textview = 2130903200;
        public static final int ui2_activity_assets_report_list = 2130903201;
        public static final int ui2_activity_borrowdetails = 2130903202;
        public static final int ui2_activity_borrower_data = 2130903203;
        public static final int ui2_activity_buy_bidding = 2130903204;
        public static final int ui2_activity_buy_transferdebt = 2130903205;
        public static final int ui2_activity_coupon_select = 2130903206;
        public static final int ui2_activity_extract_cash = 2130903207;
        public static final int ui2_activity_extract_cash_confirm = 2130903208;
        public static final int ui2_activity_extract_cash_money = 2130903209;
        public static final int ui2_activity_join_longjubao = 2130903210;
        public static final int ui2_activity_longjubaodetails = 2130903211;
        public static final int ui2_activity_my_debt_list = 2130903212;
        public static final int ui2_activity_my_list = 2130903213;
        public static final int ui2_activity_my_pinnad_list = 2130903214;
        public static final int ui2_activity_select_redpackage = 2130903215;
        public static final int ui2_activity_tranferdebt = 2130903216;
        public static final int ui2_big_title_value_view = 2130903217;
        public static final int ui2_confirm_the_transfer = 2130903218;
        public static final int ui2_debt_detail_list_item = 2130903219;
        public static final int ui2_detalis_title_item = 2130903220;
        public static final int ui2_join_record_item = 2130903221;
        public static final int ui2_my_debt_activity = 2130903222;
        public static final int ui2_my_debt_detail = 2130903223;
        public static final int ui2_my_debt_list_item = 2130903224;
        public static final int ui2_my_debt_transfer_activity = 2130903225;
        public static final int ui2_my_ljb_activity = 2130903226;
        public static final int ui2_my_ljb_debt_transfer_activity = 2130903227;
        public static final int ui2_my_ljb_detail = 2130903228;
        public static final int ui2_redpackage_list_item = 2130903229;
        public static final int ui2_transfer_details_list = 2130903230;
        public static final int ui2_update = 2130903231;
        public static final int ui2_view_arrow_up = 2130903232;
        public static final int ui2_view_assert_report = 2130903233;
        public static final int ui_tabhost = 2130903234;
        public static final int ui_tabhost_item = 2130903235;
        public static final int umeng_bak_at_list = 2130903236;
        public static final int umeng_bak_at_list_item = 2130903237;
        public static final int umeng_bak_platform_item_simple = 2130903238;
        public static final int umeng_bak_platform_selector_dialog = 2130903239;
        public static final int umeng_socialize_actionbar = 2130903240;
        public static final int umeng_socialize_at_item = 2130903241;
        public static final int umeng_socialize_at_overlay = 2130903242;
        public static final int umeng_socialize_at_view = 2130903243;
        public static final int umeng_socialize_base_alert_dialog = 2130903244;
        public static final int umeng_socialize_base_alert_dialog_button = 2130903245;
        public static final int umeng_socialize_bind_select_dialog = 2130903246;
        public static final int umeng_socialize_comment_content = 2130903247;
        public static final int umeng_socialize_comment_detail = 2130903248;
        public static final int umeng_socialize_comment_detail_nomap = 2130903249;
        public static final int umeng_socialize_comment_item = 2130903250;
        public static final int umeng_socialize_comment_more = 2130903251;
        public static final int umeng_socialize_comment_view = 2130903252;
        public static final int umeng_socialize_composer_header = 2130903253;
        public static final int umeng_socialize_facebook_login_activity_layout = 2130903254;
        public static final int umeng_socialize_failed_load_page = 2130903255;
        public static final int umeng_socialize_full_alert_dialog = 2130903256;
        public static final int umeng_socialize_full_alert_dialog_item = 2130903257;
        public static final int umeng_socialize_full_curtain = 2130903258;
        public static final int umeng_socialize_oauth_dialog = 2130903259;
        public static final int umeng_socialize_post_comment = 2130903260;
        public static final int umeng_socialize_post_comment_platform = 2130903261;
        public static final int umeng_socialize_post_share = 2130903262;
        public static final int umeng_socialize_pull_to_refresh_header = 2130903263;
        public static final int umeng_socialize_shareboard_item = 2130903264;
        public static final int umeng_socialize_simple_spinner_item = 2130903265;
        public static final int umeng_socialize_titile_bar = 2130903266;
        public static final int umeng_socialize_titile_bar_comment = 2130903267;
        public static final int umeng_socialize_ucenter = 2130903268;
        public static final int umeng_socialize_ucenter_platform_item = 2130903269;
        public static final int unbund_bankcard_activity = 2130903270;
        public static final int update = 2130903271;
        public static final int update_dialog = 2130903272;
        public static final int verifying_dialog = 2130903273;
        public static final int verifyname_errortwice_dialog = 2130903274;
        public static final int version_dialog = 2130903275;
        public static final int webview_activity = 2130903276;
        /**
         * Last Layout value. The next free number after this run would be 2130903278.
         */
        public static final int welcome_vertical = 2130903277;
    }

    /**
     * Id values are not sorted by name. For example, time = 2131361866 sits above tips =
     * 2131361922, and this_time_can_extract = 2131362709 comes before both. A value tells nothing
     * about where the name falls in the list. Neighbouring entries can be far apart or out of
     * order, so no value should be worked out from another.
     */
    public static final class Id {
        /**
         * Two Id names must not share one value. A lookup by number could not tell them apart, and
         * neither Java nor this file checks for it.
         */
        public static final int this_time_can_extract = 2131362709;
        public static final int time = 2131361866;
        public static final int time_exit = 2131362754;
        public static final int time_out = 2131362809;
        public static final int timeoveratonce = 2131362772;
        public static final int times = 2131362357;
        public static final int tips = 2131361922;
        public static final int title_item_detail = 2131361796;
        public static final int title_item_list = 2131361795;
        public static final int to_check = 2131362803;
        public static final int to_sall_over = 2131362756;
        public static final int toast1 = 2131362686;
        public static final int toast2 = 2131362687;
        public static final int tocheck = 2131362816;
        public static final int today_investing = 2131361946;
        public static final int today_investing_tips = 2131361947;
        public static final int today_validDay = 2131362718;
        public static final int tomorrow_validDay = 2131362717;
        public static final int tooYoungTooSimple = 2131362641;
        public static final int too_old_version = 2131362616;
        public static final int totalInvest = 2131362424;
        public static final int total_amount = 2131362707;
        public static final int total_amount_of_borrowing = 2131362631;
        public static final int total_sum = 2131362222;
        /**
         * The trailing Chinese notes name the screen field each id is meant for. They describe the
         * text, not the code, and may fall out of step when an id is reused.
         */
        public static final int tran_copies = 2131362188; // 转让股数

        public static final int transDebtPrice = 2131362190;

        /**
         * transPrice and transfer_amount carry the same note but hold different values, 2131362180
         * and 2131362138. They are separate ids and cannot be swapped for each other.
         */
        public static final int transPrice = 2131362180; // 转让金额

        public static final int transPriceRate = 2131362182;

        public static final int transPriceRate_info = 2131362150;

        public static final int transSum = 2131362661;
        public static final int transaction_amount = 2131362200; // 成交金额

        /**
         * The trailing underscore is part of the name. transaction_amount_ = 2131362664 differs
         * from transaction_amount = 2131362200, so both names are needed as written.
         */
        public static final int transaction_amount_ = 2131362664;
        public static final int transaction_password = 2131361859;
        public static final int transaction_password_null = 2131362002;
        public static final int transactionAmount = 2131362682;
        public static final int transactions = 2131362660;
        public static final int transferManagementFee = 2131362683;
        public static final int transferManagementFee2 = 2131362684;
        public static final int transferOfDebtTime = 2131362658;
        public static final int transferOfDebtValue = 2131362657;
        public static final int transferOfDebtman = 2131362659;
        public static final int transferOfProfitAndLoss = 2131362656;
        public static final int transferOfSuccess = 2131361990;
        /**
         * The spelling is kept as written. Any code that reads this field must use the exact name,
         * since renaming it breaks every caller that refers to it.
         */
        public static final int transferQucik = 2131361991;
        public static final int transfer_amount = 2131362138; // 转让金额

        public static final int transfer_buyers = 2131362198; // 购买人

        public static final int transfer_deadline = 2131362135; // 截止时间

        public static final int transfer_deadline_day = 2131362136; // 天

        public static final int transfer_deadline_int = 2131362137; // 数字

        /**
         * transfer_dealine and transfer_deadline are different fields with different values,
         * 2131362218 and 2131362135. The names differ only by one letter.
         */
        public static final int transfer_dealine = 2131362218;

        public static final int transfer_default = 2131362154;

        public static final int transfer_detail = 2131362122; // 转让详情

        public static final int transfer_rate = 2131362157; // 转让利率

        public static final int transfer_record = 2131362206;

        public static final int transfer_status = 2131362054;

        public static final int transfer_time = 2131362199;

        public static final int transfer_user = 2131362062; // 转让人

        public static final int transferable = 2131362647;
        public static final int transferableId = 2131362665;
        public static final int transfered = 2131362648;
        public static final int transferedinto = 2131362650;
        public static final int transfering = 2131362646;
        public static final int transferor = 2131362787;
        /**
         * transferring and transferring2 hold the consecutive values 2131362461 and 2131362462.
         * Such pairs are still independent constants, and the second is not derived from the
         * first.
         */
        public static final int transferring = 2131362461;
        public static final int transferring2 = 2131362462;

        public static final int transferring_guarantee = 2131362634;

        public static final int transform_list = 2131362741;
        public static final int type = 2131362205;
        public static final int type_detail = 2131362239;
        /**
         * Names beginning with umeng_socialize keep the same naming scheme as the app's own ids.
         * Their values fall in the same band, 2131362841 to 2131362908, so they could clash with
         * other ids there.
         */
        public static final int umeng_example_home_btn_plus = 2131362902;
        public static final int umeng_socialize_back = 2131362857;
        public static final int umeng_socialize_cancel_btn_str = 2131362905;
        public static final int umeng_socialize_comment = 2131362855;
        public static final int umeng_socialize_comment_detail = 2131362856;
        public static final int umeng_socialize_content_hint = 2131362904;
        public static final int umeng_socialize_friends = 2131362859;
        public static final int umeng_socialize_img_des = 2131362907;
        public static final int umeng_socialize_laiwang_default_content = 2131362843;
        public static final int umeng_socialize_login = 2131362870;
        public static final int umeng_socialize_login_qq = 2131362869;
        public static final int umeng_socialize_msg_hor = 2131362865;
        public static final int umeng_socialize_msg_min = 2131362864;
        public static final int umeng_socialize_msg_sec = 2131362863;
        public static final int umeng_socialize_near_At = 2131362858;
        public static final int umeng_socialize_network_break_alert = 2131362854;
        public static final int umeng_socialize_send = 2131362860;
        public static final int umeng_socialize_send_btn_str = 2131362906;
        public static final int umeng_socialize_share = 2131362908;
        public static final int umeng_socialize_share_content = 2131362868;
        public static final int umeng_socialize_text_add_custom_platform = 2131362901;
        public static final int umeng_socialize_text_authorize = 2131362872;
        public static final int umeng_socialize_text_choose_account = 2131362871;
        public static final int umeng_socialize_text_comment_hint = 2131362876;
        public static final int umeng_socialize_text_douban_key = 2131362898;
        public static final int umeng_socialize_text_friend_list = 2131362877;
        public static final int umeng_socialize_text_laiwang_dynamic_key = 2131362842;
        public static final int umeng_socialize_text_laiwang_key = 2131362841;
        public static final int umeng_socialize_text_loading_message = 2131362892;
        public static final int umeng_socialize_text_login_fail = 2131362875;
        public static final int umeng_socialize_text_qq_key = 2131362895;
        public static final int umeng_socialize_text_qq_zone_key = 2131362896;
        public static final int umeng_socialize_text_renren_key = 2131362897;
        public static final int umeng_socialize_text_sina_key = 2131362894;
        public static final int umeng_socialize_text_tencent_key = 2131362893;
        public static final int umeng_socialize_text_tencent_no_connection = 2131362879;
        public static final int umeng_socialize_text_tencent_no_install = 2131362882;
        public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131362880;
        public static final int umeng_socialize_text_tencent_version_no_match = 2131362881;
        public static final int umeng_socialize_text_ucenter = 2131362874;
        public static final int umeng_socialize_text_unauthorize = 2131362873;
        public static final int umeng_socialize_text_visitor = 2131362878;
        public static final int umeng_socialize_text_waitting = 2131362883;
        public static final int umeng_socialize_text_waitting_message = 2131362891;
        public static final int umeng_socialize_text_waitting_qq = 2131362888;
        public static final int umeng_socialize_text_waitting_qzone = 2131362889;
        public static final int umeng_socialize_text_waitting_redirect = 2131362890;
        public static final int umeng_socialize_text_waitting_share = 2131362903;
        public static final int umeng_socialize_text_waitting_weixin = 2131362884;
        public static final int umeng_socialize_text_waitting_weixin_circle = 2131362885;
        public static final int umeng_socialize_text_waitting_yixin = 2131362886;
        public static final int umeng_socialize_text_waitting_yixin_circle = 2131362887;
        public static final int umeng_socialize_text_weixin_circle_key = 2131362900;
        public static final int umeng_socialize_text_weixin_key = 2131362899;
        public static final int umeng_socialize_tip_blacklist = 2131362861;
        public static final int umeng_socialize_tip_loginfailed = 2131362862;
        public static final int umeng_socialize_ucenter_login_title_guide = 2131362866;
        public static final int umeng_socialize_ucenter_login_title_platform = 2131362867;
        public static final int un_add = 2131361909;
        public static final int un_paid = 2131362104;
        public static final int un_verify = 2131362083;

        public static final int unbind_bankCard = 2131362394; // 解绑银行卡

        public static final int unbind_bankCard_tips = 2131362400;

        public static final int unlegal = 2131362285;
        public static final int unlegal_age = 2131361966;
        public static final int unlogin = 2131362140;
        public static final int unread = 2131362615;
        public static final int unselect = 2131362765;
        public static final int unselect_redpacket = 2131362722;
        public static final int unset = 2131362287;
        public static final int unverify = 2131362286;
        public static final int update = 2131362405;
        public static final int update_email = 2131362313;
        public static final int update_notice_setting_tips = 2131362552;
        public static final int update_password = 2131362316;
        public static final int update_password_success = 2131362007;
        public static final int update_phone = 2131362308;
        public static final int update_transaction_password = 2131362297;

        public static final int use_fund = 2131362142;

        public static final int use_rebate = 2131362391;

        public static final int useable_amount = 2131362490;
        /**
         * useable_amount and useable_amount2 differ by one, 2131362490 and 2131362491. Code that
         * picks one of them must name it directly and not add an offset.
         */
        public static final int useable_amount2 = 2131362491;
        public static final int useable_sum = 2131362221;
        public static final int vaildday = 2131362771;
        public static final int validDay = 2131362716;
        public static final int verify_email = 2131362291;
        public static final int verify_idcode_ok = 2131362326;
        public static final int verify_name_error_once = 2131362302;
        public static final int verify_name_error_twice = 2131362303;
        public static final int verify_phone = 2131362290;
        public static final int verify_real_name = 2131362283;
        public static final int verifying = 2131362300;
        public static final int version = 2131362568;
        public static final int view_detail = 2131362668;
        public static final int voicecode_isSend = 2131362006;
        public static final int wait_transferred = 2131362495;
        public static final int wait_turnOut_amount = 2131362457;
        public static final int waiting_for_loan = 2131362044; // 等待放款

        public static final int way = 2131362448;

        public static final int wealthy_award = 2131362175; // 富有奖

        public static final int wealthy_award_candidate = 2131362174; // 富有奖候选

        public static final int weibo_telvoto_content = 2131362594;
        public static final int weibo_telvoto_text = 2131362593;
        public static final int weixin_telvoto_content = 2131362600;
        public static final int weixin_telvoto_text = 2131362599;
        public static final int whtCanTran = 2131362702;
        public static final int whtCanTranButton = 2131362703;
        public static final int will_get_pi = 2131362414;

        public static final int will_recevice = 2131362235; // 应收金额

        public static final int workCity = 2131362092;
        public static final int workday = 2131362547;
        public static final int workphone = 2131362546;
        public static final int xin = 2131362431;

        /**
         * xin_shou and xin_shou1 share the same note but are separate values, 2131362475 and
         * 2131362476.
         */
        public static final int xin_shou = 2131362475; // 新手

        public static final int xin_shou1 = 2131362476; // 新手

        public static final int year = 2131361970;
        /**
         * The four ynote ids hold 2131362910 to 2131362913, in an order that does not match the
         * alphabetical order of their names.
         */
        public static final int ynote_content = 2131362912;
        public static final int ynote_no_client = 2131362911;
        public static final int ynote_no_content = 2131362913;
        public static final int ynote_showword = 2131362910;
        public static final int you_can_check_pic = 2131361944;
        public static final int you_can_check_tips1 = 2131361943;
        public static final int you_can_check_tips2 = 2131361945;
        public static final int you_have_no_coupon = 2131362799;
        public static final int you_need_recharge = 2131362785;

        public static final int you_red_package_can_use = 2131362774; // 您的红包可用
        public static final int you_red_package_can_use_by_amount = 2131362776;

        public static final int your_ljb = 2131362516;

        public static final int yuan_coupon = 2131362798;
        /**
         * The note gives the text tied to this id. The int itself is only the id, not a count of
         * seconds.
         */
        public static final int zerosecond = 2131361977; // 0秒
        public static final int zhuanrangyingkui = 2131362815;
    }

    /**
     * Its own nested class with a single value, 2131034112, which does not fall inside the Layout
     * or Id numbers. It must not be mixed into either of those groups.
     */
    public static final class PushResources {
        public static final int push = 2131034112;
    }
}
