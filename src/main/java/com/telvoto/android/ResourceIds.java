package com.telvoto.android;

/**
 * Holds fixed int resource ids grouped by kind. Each value must equal the id the packaged
 * resources were built with. A changed or mistyped number still compiles, but it looks up a
 * different resource or none at all.
 */
public final class ResourceIds {
    /**
     * Style ids. The numbers are not in declaration order, so adding an entry means using the
     * exact generated value, not the next integer.
     */
    public static final class StyleIds {
        public static final int AppBaseTheme = 2131296262;
        public static final int AppTheme = 2131296263;
        public static final int Dialog_Fullscreen = 2131296260;
        public static final int LoginFormContainer = 2131296264;
        public static final int MyDialog = 2131296265;
        public static final int Notitle_Fullscreen = 2131296261;
        public static final int Progress_Default = 2131296266;
        public static final int Theme_UMDefault = 2131296277;
        public static final int Theme_UMDialog = 2131296276;
        public static final int font_getmore = 2131296267;
        public static final int lan_DialogWindowAnim = 2131296257;
        public static final int notitleDialog = 2131296259;
        public static final int scrshot_dlg_style = 2131296256;
        public static final int snapshotDialogWindowAnim = 2131296258;
        public static final int umeng_socialize_action_bar_item_im = 2131296269;
        public static final int umeng_socialize_action_bar_item_tv = 2131296270;
        public static final int umeng_socialize_action_bar_itemlayout = 2131296268;
        public static final int umeng_socialize_dialog_anim_fade = 2131296274;
        public static final int umeng_socialize_dialog_animations = 2131296273;
        public static final int umeng_socialize_divider = 2131296278;
        public static final int umeng_socialize_edit_padding = 2131296280;
        public static final int umeng_socialize_list_item = 2131296279;
        public static final int umeng_socialize_popup_dialog = 2131296272;
        public static final int umeng_socialize_popup_dialog_anim = 2131296271;
        public static final int umeng_socialize_shareboard_animation = 2131296275;
    }

    /**
     * Attribute arrays, each paired with int constants that are positions inside that array. The
     * pairing holds only while each index stays below its array's length and no two names in one
     * group share an index.
     */
    public static final class StyleableIds {
        /**
         * Index 5 in RoundProgressBar picks the sixth entry, 2130771973. Reordering the array
         * without renumbering these constants makes each name read a different attribute.
         */
        public static final int RoundProgressBar_max = 5;
        public static final int RoundProgressBar_roundColor = 0;
        public static final int RoundProgressBar_roundProgressColor = 1;
        public static final int RoundProgressBar_roundWidth = 2;
        /**
         * The eight RoundProgressBar indices use each of 0 through 7 exactly once, matching the
         * array's eight entries. An index of 8 or more would fall outside the array.
         */
        public static final int RoundProgressBar_style = 7;
        public static final int RoundProgressBar_textColor = 3;
        public static final int RoundProgressBar_textIsDisplayable = 6;
        public static final int RoundProgressBar_textSize = 4;
        /**
         * The five PagerBar indices, 0 through 4, cover all five entries of
         * com_myapps_widget_PagerBar once each.
         */
        public static final int com_myapps_widget_PagerBar_barColor = 0;
        public static final int com_myapps_widget_PagerBar_fadeDelay = 2;
        public static final int com_myapps_widget_PagerBar_fadeDuration = 3;
        public static final int com_myapps_widget_PagerBar_highlightColor = 1;
        public static final int com_myapps_widget_PagerBar_roundRectRadius = 4;
        /**
         * com_myapps_widget_Pager has a single entry, so 0 is the only valid index into it.
         */
        public static final int com_myapps_widget_Pager_pageWidth = 0;
        /**
         * The entries are consecutive numbers, 2130771968 through 2130771975. Code that reads them
         * by the index constants above depends on this order staying fixed.
         */
        public static final int[] RoundProgressBar = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972,
                2130771973, 2130771974, 2130771975};
        /**
         * A one-element array that still goes through an index constant, so it is used the same
         * way as the longer arrays.
         */
        public static final int[] com_myapps_widget_Pager = {2130771976};
        public static final int[] com_myapps_widget_PagerBar = {2130771977, 2130771978, 2130771979, 2130771980,
                2130771981};
    }

    /**
     * Ids looked up by name from code. Several names differ only in case or a suffix, for example
     * Contact_us and contact_us, or V2ReadService2 and V2ReadService22. These are distinct
     * constants with distinct values and are not interchangeable.
     */
    public static final class Id {
        public static final int Amount_null = 2131362096;
        public static final int Assets_report = 2131362026;
        /**
         * The names AuthFailureError, NoConnectionError, ParseError, ServerError and TimeoutError
         * sit next to each other in this table. Code that picks one of them by error kind depends
         * on all five staying present.
         */
        public static final int AuthFailureError = 2131362731;
        public static final int CMB = 2131361907;
        public static final int CarLoan = 2131362089;
        public static final int ConfirmTransfer = 2131362688;
        public static final int Contact_us = 2131362566;
        public static final int Credit_certification = 2131362219;
        public static final int Detection_updates = 2131362567;
        public static final int Dialog_UpgradeLater = 2131362613;
        public static final int Dialog_UpgradeNow = 2131362612;
        public static final int Dialog_Version = 2131362610;
        public static final int Encourages_to_us = 2131362563;
        public static final int Expected_annual_rate = 2131362745;
        public static final int Expected_annual_rate2 = 2131362746;
        public static final int Expiration_exit = 2131362753;
        public static final int Feedback = 2131362571;
        public static final int Full_standard_loan = 2131362045;
        public static final int GuanQun = 2131362078;
        public static final int Help_Borrow = 2131362558;
        public static final int Help_Finance = 2131362557;
        public static final int Help_Int = 2131362560;
        public static final int Help_Item = 2131362561;
        public static final int Help_Newer = 2131362556;
        public static final int Help_Safe = 2131362559;
        public static final int Help_center = 2131362555;
        public static final int HourseLoan = 2131362087;
        public static final int ICBC = 2131361906;
        public static final int ImmediatelyTransfer = 2131362680;
        public static final int ImmediatelyWithdraw = 2131362678;
        public static final int ImmediatelyWithdrawSuccessful = 2131362679;
        public static final int Infore = 2131362701;
        public static final int Interest_rate = 2131362732;
        public static final int Invite_friends_to_earn_rebates = 2131362743;
        public static final int Issued_loan = 2131362752;
        public static final int Loan_title = 2131362134;
        public static final int TelvoTo_PUBLIC_LOGIN = 2131361822;
        public static final int TelvoTo_PUBLIC_REGISTER = 2131361823;
        public static final int TelvoTo_PUBLIC_REGISTER_New = 2131361824;
        public static final int TelvoTo_TextView_Home = 2131361807;
        public static final int TelvoTo_TextView_Home_Title = 2131361812;
        public static final int TelvoTo_TextView_Money = 2131361811;
        public static final int TelvoTo_TextView_More = 2131361809;
        public static final int TelvoTo_TextView_MyLD = 2131361810;
        public static final int TelvoTo_TextView_MyLD_Title = 2131361814;
        public static final int TelvoTo_TextView_News = 2131361808;
        public static final int TelvoTo_TextView_Transfer_Title = 2131361813;
        public static final int LongJuBao_Detail_text = 2131361818;
        public static final int LongJuBao_text = 2131361815;
        public static final int Multiply = 2131361989;
        public static final int NoConnectionError = 2131362727;
        public static final int Not_less_than_4 = 2131362191;
        public static final int Numberofcopies = 2131362670;
        public static final int On_sale = 2131362749;
        public static final int Paid_off = 2131362048;
        public static final int ParseError = 2131362728;
        public static final int QQ = 2131362587;
        public static final int QQ_group_telvoto_content = 2131362598;
        public static final int QQ_group_telvoto_text = 2131362596;
        public static final int QQ_telvoto_content = 2131362597;
        public static final int QQ_telvoto_text = 2131362595;
        public static final int RMB = 2131361988;
        public static final int Recommend_title = 2131362565;
        public static final int Recommend_to_friends = 2131362564;
        public static final int Remove_the_transfer = 2131362681;
        public static final int Savings_Card = 2131362386;
        public static final int Scatter_Bid = 2131361821;
        public static final int ServerError = 2131362730;
        public static final int ServiceAgreement = 2131362562;
        public static final int Standard_details = 2131362052;
        public static final int Standard_type = 2131362051;
        public static final int Start_repayment = 2131362047;
        public static final int Submit = 2131362588;
        public static final int TheActualIncome = 2131362663;
        public static final int TheTotalRecoveryAmount = 2131362685;
        public static final int TheTotalValue = 2131362671;
        public static final int TheTotalValueOfOut = 2131362662;
        public static final int TheValueOfBond = 2131362652;
        public static final int Time_limit = 2131362733;
        public static final int TimeoutError = 2131362729;
        public static final int ToTime = 2131362677;
        public static final int ToollectInterest = 2131362655;
        public static final int Total = 2131362734;
        public static final int TotheNumbercopies = 2131362676;
        public static final int Tran_Expected_annual_rate = 2131362747;
        public static final int TransactionCost = 2131362673;
        public static final int Transfer = 2131362654;
        public static final int TransferCoefficient = 2131362215;
        public static final int TransferCoefficientRange = 2131362216;
        public static final int Transfer_information = 2131362197;
        public static final int TurnTheTurnover = 2131362672;
        public static final int UpdateNoticeStatus_ok = 2131362550;
        public static final int UpdateNotifications_Title = 2131362611;
        public static final int V2ReadService = 2131361828;
        public static final int V2ReadService2 = 2131361840;
        public static final int V2ReadService22 = 2131361841;
        public static final int V2ReadService23 = 2131361842;
        public static final int V2_ld_service_agreement = 2131361831;
        public static final int V2ld_service_agreement = 2131361830;
        public static final int Waiting_for_repayment = 2131362046;
        /**
         * A leading underscore is part of this name. Callers must use it exactly as written.
         */
        public static final int _cash_bank_car = 2131361870;
        public static final int _cash_fee = 2131362507;
        public static final int _cash_nofee = 2131362510;
        public static final int _sale = 2131362750;
        public static final int about_ld = 2131362570;
        public static final int account_available_balance = 2131362304;
        public static final int account_available_balance_lack = 2131362382;
        public static final int account_leftAmount = 2131361967;
        public static final int account_leftAmount2 = 2131361968;
        public static final int account_leftAmount3 = 2131361969;
        public static final int account_manager = 2131362277;
        public static final int account_manager_tilele = 2131362278;
        public static final int account_no_money = 2131362279;
        public static final int action_forgot_password = 2131361801;
        public static final int action_settings = 2131361793;
        public static final int action_sign_in_register = 2131361799;
        public static final int action_sign_in_short = 2131361800;
        public static final int active_center = 2131362723;
        public static final int actually_paid = 2131361897;
        public static final int add = 2131362527;
        public static final int add_bank = 2131362364;
        public static final int add_bank_aplying = 2131361900;
        public static final int add_bank_tips = 2131362399;
        public static final int add_gain = 2131362422;
        public static final int add_gain2 = 2131362423;
        public static final int add_rechargeBank_title = 2131362392;
        public static final int addr_telvoto_content = 2131362604;
        public static final int addr_telvoto_text = 2131362603;
        public static final int after_login_ = 2131362764;
        public static final int age = 2131362084;
        public static final int agree_page = 2131362689;
        public static final int agreement_template = 2131361981;
        public static final int album = 2131362407;
        public static final int allnotice = 2131362614;
        public static final int already_join = 2131362735;
        public static final int already_join_borrow = 2131362736;
        public static final int already_join_debt = 2131362737;
        public static final int amount = 2131362021;
        public static final int amount_area = 2131362243;
        public static final int amount_of_borrowing = 2131362630;
        public static final int amount_ten_thousand = 2131362126;
        public static final int and = 2131361845;
        public static final int announcement = 2131362553;
        public static final int announcement_detail = 2131362554;
        public static final int annual_rate = 2131362155;
        public static final int app_name = 2131361792;
        public static final int application_in = 2131362486;
        public static final int apply_quit = 2131362521;
        public static final int apply_quit_success = 2131362520;
        public static final int apply_quit_tips = 2131362522;
        public static final int apply_time = 2131362251;
        public static final int apply_unbund_bankCard = 2131362528;
        public static final int apply_unbund_bankCard_success = 2131362529;
        public static final int applying = 2131362041;
        public static final int applying_time = 2131362530;
        public static final int are_you_buy_debt = 2131362788;
        public static final int areyousueDEBT = 2131362779;
        public static final int areyousueJoin = 2131362778;
        public static final int asset_backed_case = 2131362147;
        public static final int assets = 2131362626;
        public static final int auth_description = 2131362079;
        public static final int authenticate = 2131361964;
        public static final int auto_quit = 2131361948;
        public static final int auto_quit_tips = 2131361949;
        public static final int average_gain_rate = 2131362487;
        public static final int award1_content = 2131362168;
        public static final int award1_title = 2131362167;
        public static final int award2_content = 2131362170;
        public static final int award2_title = 2131362169;
        public static final int award3_content = 2131362172;
        public static final int award3_title = 2131362171;
        public static final int award_rule = 2131362173;
        public static final int backAmount_type = 2131362501;
        public static final int back_account = 2131362434;
        public static final int back_account_select = 2131362244;
        public static final int back_amount = 2131362421;
        public static final int back_section = 2131362234;
        public static final int back_section_detals = 2131362742;
        public static final int back_select = 2131362435;
        public static final int back_sum = 2131362502;
        public static final int balance_rebate = 2131362667;
        public static final int bank = 2131362370;
        public static final int bankCard_picture = 2131362402;
        public static final int bank_account_name = 2131362365;
        public static final int bank_card = 2131362371;
        public static final int bank_current = 2131361878;
        public static final int bank_idcode = 2131362336;
        public static final int bank_location = 2131362367;
        public static final int bank_manager = 2131362288;
        public static final int bank_name = 2131362334;
        public static final int bank_note = 2131362390;
        public static final int bank_title = 2131362289;
        public static final int basic_info = 2131362281;
        public static final int be_sure_buy = 2131362195;
        public static final int be_sure_extract = 2131362196;
        public static final int be_sure_transfer = 2131362693;
        public static final int befor_add_bank = 2131362375;
        public static final int befor_find_pay_password = 2131362320;
        public static final int befor_phone_update = 2131362307;
        public static final int befor_update_email = 2131362312;
        public static final int bid = 2131362036;
        public static final int bidAmount_null = 2131362095;
        public static final int bid_amount = 2131361910;
        public static final int bid_count = 2131362489;
        public static final int bid_ing = 2131362438;
        public static final int bid_left_amount = 2131362784;
        public static final int bid_list = 2131362740;
        public static final int bid_progress = 2131362433;
        public static final int bid_record = 2131362017;
        public static final int bid_s = 2131362739;
        public static final int bid_time = 2131362018;
        public static final int bid_time_planId = 2131362019;
        public static final int bid_title = 2131361915;
        public static final int bidding = 2131362042;
        public static final int biddor = 2131362020;
        public static final int bill = 2131362229;
        public static final int bill_bottom_back = 2131362276;
        public static final int bill_bottom_extract_cash = 2131362272;
        public static final int bill_bottom_invest = 2131362275;
        public static final int bill_bottom_rebates = 2131362273;
        public static final int bill_bottom_recharge = 2131362271;
        public static final int bill_bottom_red = 2131362274;
        public static final int bill_current = 2131362452;
        public static final int bill_id = 2131362240;
        public static final int bill_title = 2131362230;
        public static final int bill_type = 2131362231;
        public static final int bind_again = 2131361898;
        public static final int binding_bank_ok = 2131362363;
        public static final int birthPlacePro = 2131362792;
        public static final int borrowWay_ensure = 2131362111;
        public static final int borrowWay_real = 2131362108;
        public static final int borrowWay_transform = 2131362109;
        public static final int borrowWay_trust = 2131362110;
        public static final int borrow_agreement = 2131361835;
        public static final int borrow_detail = 2131362121;
        public static final int borrow_details = 2131362620;
        public static final int borrow_ensure = 2131362081;
        public static final int borrow_periods = 2131362133;
        public static final int borrower_name = 2131361960;
        public static final int borrwMoney_text = 2131361816;
        public static final int borrwMoney_text_list = 2131361817;
        public static final int browerNote = 2131362637;
        public static final int businessDetail = 2131362623;
        public static final int businessScope = 2131362624;
        public static final int businessSituation = 2131362625;
        public static final int business_scope = 2131362145;
        public static final int business_status = 2131362146;
        public static final int buy = 2131362179;
        public static final int buy_copies = 2131362185;
        public static final int buy_debt = 2131362055;
        public static final int buy_title = 2131361917;
        public static final int calculate = 2131361874;
        public static final int calculate_tips1 = 2131361881;
        public static final int calculate_tips2 = 2131361882;
        public static final int calculate_tips3 = 2131361883;
        public static final int camera = 2131362408;
        public static final int can_not_transfer = 2131362463;
        public static final int can_use = 2131362511;
        public static final int can_use_money = 2131362814;
        public static final int cancel = 2131361867;
        public static final int cancel_apply = 2131362252;
        public static final int cancel_withdraw = 2131362250;
        public static final int cannot_recharge = 2131362223;
        public static final int cantran_copies = 2131362189;
        public static final int captch = 2131361863;
        public static final int captch_null = 2131362000;
        public static final int captch_wrong = 2131362001;
        public static final int certification_program = 2131362209;
        public static final int check_ori_borrow = 2131362183;
        public static final int city_area = 2131362369;
        public static final int click_get_more_default = 2131362576;
        public static final int click_here_to_know_telvoto = 2131362804;
        public static final int click_quit = 2131362811;
        public static final int close = 2131362253;
        public static final int close_period = 2131362474;
        public static final int code_isSend = 2131362005;
        public static final int code_null = 2131362343;
        public static final int code_wrong = 2131362344;
        public static final int collection_amount = 2131361920;
        /**
         * Names with the com_facebook_ prefix belong to that library's resources. They must keep
         * the values the library's own code expects.
         */
        public static final int com_facebook_choose_friends = 2131362832;
        public static final int com_facebook_dialogloginactivity_ok_button = 2131362817;
        public static final int com_facebook_internet_permission_error_message = 2131362835;
        public static final int com_facebook_internet_permission_error_title = 2131362834;
        public static final int com_facebook_loading = 2131362909;
        public static final int com_facebook_loginview_cancel_action = 2131362823;
        public static final int com_facebook_loginview_log_in_button = 2131362819;
        public static final int com_facebook_loginview_log_out_action = 2131362822;
        public static final int com_facebook_loginview_log_out_button = 2131362818;
        public static final int com_facebook_loginview_logged_in_as = 2131362820;
        public static final int com_facebook_loginview_logged_in_using_facebook = 2131362821;
        public static final int com_facebook_logo_content_description = 2131362824;
        public static final int com_facebook_nearby = 2131362833;
        public static final int com_facebook_picker_done_button_text = 2131362831;
        public static final int com_facebook_placepicker_subtitle_catetory_only_format = 2131362829;
        public static final int com_facebook_placepicker_subtitle_format = 2131362828;
        public static final int com_facebook_placepicker_subtitle_were_here_only_format = 2131362830;
        public static final int com_facebook_requesterror_password_changed = 2131362838;
        public static final int com_facebook_requesterror_permissions = 2131362840;
        public static final int com_facebook_requesterror_reconnect = 2131362839;
        public static final int com_facebook_requesterror_relogin = 2131362837;
        public static final int com_facebook_requesterror_web_login = 2131362836;
        public static final int com_facebook_usersettingsfragment_log_in_button = 2131362825;
        public static final int com_facebook_usersettingsfragment_logged_in = 2131362826;
        public static final int com_facebook_usersettingsfragment_not_logged_in = 2131362827;
        public static final int commit = 2131361865;
        public static final int commit_add = 2131362373;
        public static final int commit_bid = 2131361914;
        public static final int commit_extract_cash = 2131361892;
        public static final int commit_join = 2131361937;
        public static final int commit_new_password = 2131362324;
        public static final int commit_new_password_null = 2131362318;
        public static final int commit_quit = 2131362514;
        public static final int commit_recharge = 2131361893;
        public static final int companyLine = 2131362090;
        public static final int companyScale = 2131362091;
        public static final int company_background = 2131362144;
        public static final int compared_earnings = 2131362572;
        public static final int confirm_extractCash = 2131362267;
        public static final int confrim = 2131362777;
        public static final int contact_us = 2131362590;
        public static final int copies = 2131362467;
        public static final int custom_safe = 2131362075;
        public static final int daishou_benxi = 2131362071;
        public static final int data_entry = 2131362040;
        public static final int day = 2131361973;
        public static final int dayDeadline = 2131362675;
        public static final int deadline = 2131362426;
        public static final int debt = 2131362464;
        public static final int debt_amount = 2131362225;
        public static final int debt_count = 2131362498;
        public static final int debt_detail = 2131362411;
        public static final int debt_detail_int = 2131362413;
        public static final int debt_detail_out = 2131362412;
        public static final int debt_hasNumbers = 2131362226;
        public static final int debt_info = 2131362806;
        public static final int debt_list = 2131362455;
        public static final int debt_transfer = 2131362645;
        public static final int debt_transfer_agreement = 2131361836;
        public static final int deducted_amount = 2131362508;
        public static final int deductible = 2131362773;
        public static final int delect_recharge_bank = 2131362264;
        public static final int delete_bank_aplying = 2131361901;
        public static final int delete_bank_error = 2131361902;
        public static final int delete_bind_bank_error = 2131361903;
        public static final int detail = 2131362499;
        public static final int details = 2131362050;
        public static final int di = 2131362024;
        public static final int different_password = 2131361861;
        public static final int dollar = 2131362030;
        public static final int dollar_each = 2131362034;
        public static final int dollars = 2131362031;
        public static final int draw_gesture_password = 2131362358;
        public static final int draw_gesture_password_again = 2131362359;
        public static final int draw_gesture_password_error = 2131362361;
        public static final int draw_gesture_password_ok = 2131362360;
        public static final int earningsDisposal = 2131362117;
        public static final int earningsDisposal_note = 2131362446;
        public static final int edit = 2131361847;
        public static final int electronic_agreement = 2131361982;
        public static final int electronic_contract = 2131361983;
        public static final int email = 2131362544;
        public static final int email_box = 2131362310;
        public static final int email_isSend = 2131362299;
        public static final int email_null = 2131362346;
        public static final int email_send_again = 2131362315;
        public static final int end = 2131362478;
        public static final int endTime = 2131362238;
        public static final int enthusiastic_bidding = 2131362166;
        public static final int enthusiastic_bidding_event = 2131362165;
        public static final int error_field_required = 2131361806;
        public static final int error_incorrect_password = 2131361805;
        public static final int error_invalid_email = 2131361803;
        public static final int error_invalid_password = 2131361804;
        public static final int exceed_leftAmount = 2131362100;
        public static final int except_rate = 2131362420;
        public static final int exit = 2131362484;
        public static final int exit_application = 2131362485;
        public static final int exit_detail = 2131362460;
        public static final int exit_fee = 2131362473;
        public static final int exit_time = 2131362470;
        public static final int exited = 2131362445;
        public static final int exiting = 2131362443;
        public static final int exiting_over = 2131362444;
        public static final int expect_earnings = 2131362153;
        public static final int expected_arrival = 2131362245;
        public static final int expected_back = 2131362503;
        public static final int expected_rate = 2131362132;
        public static final int extra_cant_big_than_money = 2131362813;
        public static final int extractAmount_null = 2131362097;
        public static final int extractCash = 2131362383;
        public static final int extractCash_confirm = 2131362266;
        public static final int extractCash_verify = 2131362268;
        public static final int extractCash_verify_option1 = 2131362269;
        public static final int extractCash_verify_option2 = 2131362270;
        public static final int extract_amount = 2131362505;
        public static final int extract_cash = 2131362224;
        public static final int extract_cash_bank = 2131361869;
        public static final int extract_cash_bank_aplying = 2131361904;
        public static final int extract_cash_checking = 2131362249;
        public static final int extract_cash_fee = 2131362506;
        public static final int extract_cash_fee_amount = 2131362504;
        public static final int extract_cash_fee_info = 2131362248;
        public static final int extract_cash_info = 2131362247;
        public static final int extract_cash_nofee = 2131362509;
        public static final int extract_cash_prompt = 2131361923;
        public static final int extract_cash_prompt1 = 2131361924;
        public static final int extract_cash_prompt2 = 2131361925;
        public static final int extract_cash_prompt3 = 2131361926;
        public static final int extract_cash_title = 2131361889;
        public static final int extract_ld_account = 2131362451;
        public static final int farFromover = 2131362755;
        public static final int fee = 2131362305;
        public static final int fee_info = 2131362282;
        public static final int feedback_to_us = 2131362586;
        public static final int fen = 2131361972;
        public static final int financial_assets = 2131362227;
        public static final int financial_assets_explain = 2131362228;
        public static final int find_password = 2131361888;
    }
}
