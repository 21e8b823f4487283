package com.telvoto.android;

/**
 * Holder for named int constants only. It is final and has no instance members, so nothing here
 * needs construction.
 */
public final class ResourceIds {

    /**
     * Every field is a static final int initialised with a literal, so it is a compile-time
     * constant. Java copies such values into each class that reads them, so changing a number here
     * has no effect on already-compiled callers until they are recompiled too.
     */
    public static final class Id {
        /**
         * Each value must match the id that the rest of the program expects for the same name. Any
         * code that looks something up by the int, not the name, silently gets a different entry
         * if the number here drifts.
         */
        public static final int find_pay_password = 2131362321;
        public static final int find_transaction_password = 2131362298;
        public static final int flow_bid = 2131362057;
        public static final int for_sell_time = 2131362751;
        public static final int forgetPassword = 2131361851;
        /**
         * forget_gesturePassword and forget_gesture_password are different constants with
         * different values, 2131362350 and 2131362351. They are not aliases, so swapping one for
         * the other changes which entry is used.
         */
        public static final int forget_gesturePassword = 2131362350;
        public static final int forget_gesture_password = 2131362351;
        public static final int freeze_balance = 2131362416;
        public static final int freezing = 2131361953;
        public static final int from_invest = 2131362022;
        public static final int from_releasing = 2131362748;
        public static final int full_borrow = 2131362043;
        public static final int full_standard_loan = 2131361954;
        public static final int gain_interest = 2131361876;
        public static final int gain_rate = 2131362497;
        public static final int general_debt = 2131362242;
        public static final int generate_borrow = 2131361843;
        public static final int generate_debt = 2131361837;
        /**
         * generate_debt2 is its own value, not derived from generate_debt. Numbered suffixes
         * throughout this class are separate entries.
         */
        public static final int generate_debt2 = 2131361839;
        public static final int generate_lgb = 2131361844;
        public static final int generate_tran_debt = 2131361838;
        public static final int gesture_password = 2131362292;
        public static final int gesture_password_freeze = 2131362362;
        public static final int gesture_password_off = 2131362294;
        public static final int gesture_password_open = 2131362293;
        public static final int get_more_default = 2131362575;
        public static final int get_more_loading = 2131362579;
        public static final int get_pic_error = 2131362627;
        public static final int get_voice_code = 2131362011;
        public static final int graduationTime = 2131362796;
        public static final int guarantee_contract = 2131361848;
        public static final int hasCar = 2131362088;
        public static final int hasHourse = 2131362086;
        public static final int has_account = 2131361849;
        public static final int has_new_version = 2131362609;
        public static final int has_paid = 2131362103;
        public static final int has_prepayment = 2131362059;
        public static final int has_recevice = 2131362236;
        public static final int has_sell_and_have_mount = 2131362757;
        public static final int has_transfer = 2131362163;
        public static final int has_transferred = 2131362494;
        public static final int has_turnOut_amount = 2131362456;
        public static final int has_verify = 2131362082;
        public static final int haslegal = 2131362284;
        public static final int have_mount = 2131362758;
        public static final int hello_world = 2131361794;
        public static final int highestEdu = 2131362794;
        public static final int holdDays = 2131362725;
        public static final int holding = 2131362442;
        public static final int hour = 2131361974;
        public static final int huodong_detail = 2131362724;
        public static final int i_know = 2131362807;
        public static final int id_picture = 2131362401;
        public static final int idcode = 2131362332;
        public static final int idcode_null = 2131362345;
        public static final int income_amount = 2131362450;
        public static final int income_detail = 2131362447;
        public static final int income_rate = 2131362472;
        public static final int input_bank_card = 2131362372;
        public static final int input_bank_idcode = 2131362337;
        public static final int input_bank_name = 2131362335;
        public static final int input_bid_amount = 2131361911;
        public static final int input_captch = 2131361864;
        public static final int input_copies = 2131362192;
        public static final int input_copies_not_copies_4 = 2131362193;
        public static final int input_extract_cash_amount = 2131361871;
        public static final int input_gesture_password = 2131362354;
        public static final int input_gesture_password_error = 2131362355;
        public static final int input_gesture_password_error_times = 2131362356;
        public static final int input_idcode = 2131361887;
        public static final int input_illegal = 2131361880;
        public static final int input_invest_time = 2131361873;
        public static final int input_join_amount = 2131361921;
        public static final int input_ljb_amount = 2131362102;
        public static final int input_login_password = 2131361858;
        public static final int input_name = 2131361886;
        public static final int input_pay_password = 2131361885;
        public static final int input_phone = 2131361853;
        public static final int input_phone_register = 2131361854;
        public static final int input_recharge_amount = 2131361884;
        public static final int input_recharger_bank_card = 2131362339;
        public static final int input_recommendPhone = 2131362010;
        public static final int input_transaction_password = 2131361862;
        public static final int interest = 2131362072;
        public static final int interest_from = 2131362065;
        public static final int interest_from_content = 2131362067;
        public static final int invalid_access_token = 2131361987;
        public static final int invest_amount = 2131362428;
        public static final int invest_amount_range = 2131362118;
        public static final int invest_debts = 2131362471;
        public static final int invest_income = 2131362449;
        public static final int invest_program = 2131361875;
        public static final int invest_remark = 2131362453;
        public static final int invest_remark_input = 2131362454;
        public static final int invest_timer = 2131362429;
        public static final int investable_info = 2131362212;
        public static final int investable_sum = 2131362139;
        public static final int investment = 2131362233;
        public static final int investor = 2131362125;
        public static final int isSure_update_password = 2131362296;
        public static final int isSure_update_phone = 2131362295;
        public static final int itemInformation = 2131362220;
        public static final int jian_3_yuan = 2131362801;
        public static final int job = 2131362093;
        public static final int join = 2131362035;
        public static final int joinFeeRate = 2131362127;
        public static final int join_amount = 2131361918;
        public static final int join_amount2 = 2131361919;
        public static final int join_amount_dollar = 2131362459;
        public static final int join_bid_amount = 2131361952;
        public static final int join_data = 2131362496;
        public static final int join_fee = 2131361936;
        public static final int join_ljb_amount = 2131361941;
        public static final int join_ljb_amount_tips = 2131361942;
        public static final int join_ljb_success = 2131361939;
        public static final int join_ljb_success_activity_title = 2131361940;
        public static final int join_ljb_success_title = 2131361938;
        public static final int join_record = 2131362120;
        public static final int join_time = 2131362124;
        public static final int join_title = 2131361916;
        public static final int ju = 2131362430;
        public static final int ju2 = 2131362432;
        public static final int keep_on = 2131362720;
        public static final int lack_balance = 2131361961;
        public static final int large_number = 2131362029;
        public static final int last_version = 2131362636;
        public static final int ld_bid = 2131361877;
        public static final int ld_service_agreement = 2131361829;
        /**
         * learnMore and learn_more hold different values, 2131361986 and 2131362808, despite the
         * similar names.
         */
        public static final int learnMore = 2131361986;
        public static final int learn_more = 2131362808;
        public static final int left_amount = 2131362782;
        public static final int left_copies = 2131362194;
        public static final int legal = 2131361965;
        public static final int limit_description = 2131362395;
        public static final int linkedin_content = 2131362846;
        public static final int linkedin_no_client = 2131362845;
        public static final int linkedin_showword = 2131362844;
        public static final int livePlace = 2131362793;
        public static final int ljb_detail = 2131362130;
        public static final int ljb_publish_countDown = 2131361820;
        public static final int ljb_service_agreement = 2131362761;
        public static final int ljb_upcoming = 2131362542;
        public static final int loading = 2131362578;
        public static final int loan_information = 2131362049;
        public static final int loan_period = 2131362633;
        public static final int lock_endTime = 2131362482;
        public static final int lock_period = 2131362479;
        public static final int lock_period_time = 2131362481;
        public static final int lock_time = 2131362066;
        public static final int lockmoney = 2131362384;
        public static final int login_password = 2131361857;
        public static final int login_phone = 2131361855;
        public static final int login_progress_signing_in = 2131361802;
        public static final int long_click_delete = 2131362396;
        public static final int telvotoPush = 2131362643;
        public static final int low_minAmount = 2131362101;
        public static final int mail_telvoto_content = 2131362602;
        public static final int mail_telvoto_text = 2131362601;
        public static final int manage_finances = 2131362480;
        public static final int manager_fee = 2131362164;
        public static final int maritalStatus = 2131362085;
        public static final int mashang_licai = 2131362280;
        public static final int max_deductible = 2131362712;
        public static final int max_invest = 2131362064;
        public static final int message = 2131362545;
        public static final int message_det_arrow = 2131362768;
        public static final int message_details = 2131362767;
        public static final int message_lastdet_text = 2131362769;
        public static final int message_setting = 2131362534;
        public static final int message_top = 2131362766;
        public static final int micro_borrow_info = 2131362805;
        public static final int minNumber = 2131362695;
        public static final int min_investAmount = 2131362519;
        public static final int min_max_Number = 2131362696;
        public static final int minute = 2131361975;
        public static final int monetary_fund = 2131361879;
        public static final int moneyPurposes = 2131362621;
        public static final int month_income = 2131362537;
        public static final int monthlyIncome = 2131362094;
        public static final int more = 2131362569;
        public static final int mouth = 2131362023;
        public static final int my_debt = 2131362409;
        public static final int my_debt_detail = 2131362410;
        public static final int my_ljb = 2131362441;
        public static final int my_money = 2131362666;
        public static final int my_red = 2131362710;
        /**
         * my_red2 differs from my_red by one (2131362711 vs 2131362710). Adjacent numbers do not
         * make the two constants interchangeable.
         */
        public static final int my_red2 = 2131362711;
        public static final int name = 2131362333;
        public static final int nameVerify = 2131362639;
        public static final int nameVerifyNow = 2131362640;
        public static final int name_note = 2131361825;
        public static final int name_note1 = 2131361826;
        public static final int name_null = 2131362347;
        public static final int name_unVerify_logo = 2131362379;
        public static final int name_unlegal = 2131361962;
        public static final int name_verify_befor = 2131362374;
        public static final int name_verify_bottom = 2131362398;
        public static final int name_verify_top = 2131362397;
        public static final int need_auth = 2131361984;
        public static final int need_recharge = 2131362786;
        public static final int new_borrow = 2131362541;
        public static final int new_email = 2131362314;
        public static final int new_extract_cash_prompt1 = 2131361927;
        public static final int new_extract_cash_prompt2 = 2131361928;
        public static final int new_extract_cash_prompt3 = 2131361929;
        public static final int new_extract_cash_prompt4 = 2131361930;
        public static final int new_only = 2131362477;
        public static final int new_password = 2131362323;
        public static final int new_password_null = 2131362317;
        public static final int new_phone = 2131362309;
        public static final int next = 2131362340;
        public static final int next_repay_data = 2131362418;
        public static final int nick_name = 2131361856;
        public static final int nickname_null = 2131361996;
        public static final int nickname_wrong = 2131361997;
        public static final int noData = 2131362518;
        public static final int noLessNumber = 2131362694;
        public static final int noNotice = 2131362549;
        public static final int noUserOverRed = 2131362775;
        public static final int no_account = 2131361850;
        public static final int no_awardor = 2131362177;
        public static final int no_backAccount = 2131361979;
        /**
         * no_data and noData are separate constants, 2131362107 and 2131362518. Pick by the exact
         * name the caller means.
         */
        public static final int no_data = 2131362107;
        public static final int no_has = 2131362025;
        public static final int no_more = 2131362762;
        public static final int no_more_content = 2131362581;
        public static final int no_recharge_function = 2131361980;
        public static final int no_record = 2131362106;
        public static final int no_red_deductible = 2131362713;
        public static final int no_safe = 2131362074;
        public static final int nofindmarket = 2131362642;
        public static final int notSufficientFunds = 2131362638;
        public static final int not_find_longjubao = 2131362617;
        public static final int not_get_code_please = 2131362802;
        public static final int not_have_record = 2131362763;
        public static final int not_network = 2131362726;
        public static final int not_number = 2131362690;
        public static final int notice = 2131362532;
        public static final int notice_detail = 2131362533;
        public static final int notice_set_note = 2131362551;
        public static final int notice_setting = 2131362535;
        public static final int old_password = 2131362322;
        public static final int only_number = 2131362691;
        public static final int only_number_90 = 2131362692;
        public static final int open_ljb = 2131361950;
        public static final int open_period = 2131362483;
        public static final int or = 2131361846;
        public static final int ori_annual_rate = 2131362156;
        public static final int ori_borrow = 2131362184;
        public static final int ori_invest_amount = 2131362419;
        public static final int otherAccount_login = 2131362353;
        public static final int other_account = 2131362352;
        public static final int other_bank = 2131361908;
        public static final int overdue = 2131362468;
        public static final int overdue_payment = 2131362061;
        public static final int overdue_payment_hasAdvances = 2131362060;
        public static final int paid = 2131362437;
        public static final int paid_amount = 2131361912;
        public static final int paid_amount2 = 2131361913;
        public static final int password_content_inconsist = 2131362319;
        public static final int password_error_fiveTimes = 2131362387;
        public static final int password_null = 2131361998;
        public static final int password_update_error = 2131362329;
        public static final int password_update_ok = 2131362328;
        public static final int past_ljb = 2131362119;
        public static final int pay_off = 2131361957;
        public static final int pay_off_data = 2131362425;
        public static final int pay_off_time = 2131361958;
        public static final int pay_off_tips = 2131361959;
        public static final int pay_password_update_error = 2131362331;
        public static final int pay_password_update_ok = 2131362330;
        public static final int penct = 2131362669;
        public static final int people = 2131362738;
        public static final int peopleJoin = 2131362760;
        public static final int perfect_ending_award = 2131362176;
        public static final int period = 2131362027;
        public static final int periods = 2131362417;
        public static final int person_info = 2131362635;
        public static final int ph_name_isRegister = 2131362003;
        public static final int phone = 2131361852;
        public static final int phone_null = 2131361994;
        public static final int phone_unlegal = 2131362004;
        public static final int phone_update_ok = 2131362327;
        public static final int phone_wrong = 2131361995;
        public static final int pi_safe = 2131362070;
        public static final int pi_safe_plan = 2131362073;
        public static final int plan_amount = 2131362116;
        public static final int plan_amount_selling = 2131362531;
        public static final int plan_sale_out = 2131362112;
        public static final int platform_by = 2131362525;
        public static final int platform_by_tips = 2131362526;
        public static final int platform_review = 2131362523;
        public static final int platform_review_tips = 2131362524;
        public static final int please = 2131362008;
        public static final int please_TransferCoefficient = 2131362214;
        public static final int please_bindBank = 2131361978;
        public static final int please_buy_copies = 2131362187;
        public static final int please_cancel_you_exchare = 2131362812;
        public static final int please_check_web = 2131362800;
        public static final int please_input_content = 2131362605;
        public static final int please_input_extract_cash_amount = 2131361872;
        public static final int please_input_phone_qq = 2131362606;
        public static final int please_login = 2131362770;
        public static final int please_read_and_agree = 2131361999;
        public static final int please_read_and_agree_bidService = 2131362098;
        public static final int please_read_and_agree_transferService = 2131362099;
        public static final int please_select_bank = 2131362376;
        public static final int please_select_city = 2131362378;
        public static final int please_select_picture = 2131362406;
        public static final int please_select_province = 2131362377;
        public static final int please_select_range = 2131362791;
        public static final int please_select_recharge_bank = 2131362246;
        public static final int please_select_type = 2131362790;
        public static final int please_send_code = 2131362342;
        public static final int please_tran_copies = 2131362186;
        public static final int please_watting = 2131362301;
        public static final int pocket_content = 2131362849;
        public static final int pocket_no_client = 2131362848;
        public static final int pocket_showword = 2131362847;
        public static final int post_ok = 2131362607;
        public static final int post_wrong = 2131362608;
        public static final int prepay_type = 2131362211;
        public static final int prepayment = 2131362058;
        public static final int prepayment_rates = 2131362210;
        public static final int principal_safe = 2131362068;
        public static final int principal_safe_plan = 2131362069;
        public static final int problem_tell = 2131362404;
        public static final int program = 2131362465;
        public static final int progress = 2131362469;
        public static final int prompt_email = 2131361797;
        public static final int prompt_password = 2131361798;
        public static final int publish_countDown = 2131361819;
        /**
         * The pull_listview_head_* constants and the pull_to_refresh_* constants below are two
         * independent groups with unrelated values.
         */
        public static final int pull_listview_head_loading = 2131362580;
        public static final int pull_listview_head_pull = 2131362574;
        public static final int pull_listview_head_release = 2131362577;
        public static final int pull_to_refresh_pull_label = 2131362850;
        public static final int pull_to_refresh_refreshing_label = 2131362852;
        public static final int pull_to_refresh_release_label = 2131362851;
        public static final int pull_to_refresh_tap_label = 2131362853;
        public static final int qiang = 2131362032;
        public static final int qiang_over = 2131362033;
        public static final int qq_service = 2131362589;
        public static final int quitFeeRate = 2131362129;
        public static final int quit_commit = 2131362500;
        public static final int quit_ljb_apply_ok_text = 2131362517;
        public static final int quit_ljb_apply_ok_title = 2131362515;
        public static final int quit_login = 2131362380;
        public static final int quit_login_button_text = 2131362381;
        public static final int quit_progress = 2131362492;
        public static final int quit_time = 2131362493;
        public static final int quited = 2131362649;
        public static final int raised_to_bank = 2131362039;
        public static final int raised_to_ld_account = 2131362038;
        public static final int range = 2131362789;
        /**
         * The name is spelled ransfer_amount. Callers must use this exact spelling, because
         * renaming the field breaks every reference to it at compile time.
         */
        public static final int ransfer_amount = 2131362632;
        public static final int rateRange = 2131362697;
        public static final int rateRangeRule = 2131362698;
        public static final int readService = 2131361827;
        public static final int readService1 = 2131361832;
        public static final int readServiceLongjubao = 2131361833;
        public static final int real_address_verify = 2131362080;
        public static final int real_backAmount = 2131362512;
        public static final int real_backAmount2 = 2131362513;
        public static final int real_gain_rate = 2131362488;
        public static final int real_income_rate = 2131362160;
        public static final int real_income_rate1 = 2131362161;
        public static final int real_income_rate2 = 2131362162;
        public static final int real_income_rate_info = 2131362148;
        public static final int real_name_verify = 2131362306;
        public static final int realrate = 2131362781;
        public static final int rebate_balance = 2131362415;
        public static final int rebates = 2131362232;
        public static final int receive_repay = 2131362540;
        public static final int recharge = 2131361963;
        public static final int recharge_again = 2131362259;
        public static final int recharge_amount = 2131361894;
        public static final int recharge_bank_aplying = 2131361905;
        public static final int recharge_fee = 2131361895;
        public static final int recharge_fee_ld_pay = 2131361896;
        public static final int recharge_limit = 2131361891;
        public static final int recharge_noew = 2131362644;
        public static final int recharge_ok = 2131362260;
        public static final int recharge_ok_invest = 2131362261;
        public static final int recharge_ok_invest_cancle = 2131362262;
        public static final int recharge_ok_invest_ok = 2131362263;
        public static final int recharge_prompt1 = 2131361931;
        public static final int recharge_prompt2 = 2131361932;
        public static final int recharge_prompt3 = 2131361933;
        public static final int recharge_prompt4 = 2131361934;
        public static final int recharge_prompt5 = 2131361935;
        public static final int recharge_result = 2131362254;
        public static final int recharge_result_tips1 = 2131362255;
        public static final int recharge_result_tips2 = 2131362256;
        public static final int recharge_result_tips3 = 2131362257;
        public static final int recharge_success = 2131362258;
        public static final int recharge_text = 2131362217;
        public static final int recharge_title = 2131361890;
        public static final int recharger_bank_card = 2131362338;
        public static final int recommendPhone = 2131362009;
        public static final int recommend_bid_text = 2131362585;
        public static final int recommend_text = 2131362584;
        public static final int recommend_title = 2131362583;
        public static final int recommend_win_rebate = 2131362582;
        public static final int recycling = 2131362436;
        public static final int redPackage = 2131361985;
        public static final int redPackageRule = 2131362699;
        public static final int redPackageRuleInfore = 2131362700;
        public static final int red_deductible = 2131362706;
        public static final int red_dialog = 2131362719;
        public static final int red_hadMax = 2131362714;
        public static final int red_packet = 2131362704;
        public static final int red_title = 2131362265;
        public static final int red_total_amount = 2131362708;
        public static final int regedit_getRedPackage = 2131362705;
        public static final int reinvestment = 2131362037;
        public static final int relate_documents = 2131362141;
        public static final int relevant_file = 2131362628;
        public static final int remain = 2131362178;
        public static final int remainTransPrice = 2131362181;
        public static final int remainTransPrice_info = 2131362152;
        public static final int remainTransValue_info = 2131362151;
        public static final int remain_amount = 2131362159;
        public static final int remain_deadline = 2131362158;
        public static final int remain_time = 2131362427;
        public static final int remainingPeriod = 2131362653;
        public static final int repaied = 2131362056;
        public static final int repay_PI = 2131362201;
        public static final int repay_amount = 2131362204;
        public static final int repay_from = 2131362143;
        public static final int repay_interest = 2131362077;
        /**
         * repay_pi and repay_PI above differ only by case. Java names are case-sensitive, so these
         * are two fields with values 2131362076 and 2131362201.
         */
        public static final int repay_pi = 2131362076;
        public static final int repay_plan = 2131362208;
        public static final int repay_record = 2131362207;
        public static final int repay_time = 2131362203;
        public static final int repaying = 2131362053;
        public static final int repaymentPlan_time = 2131362105;
        public static final int repaymentStem = 2131362622;
        public static final int repaymenting = 2131361956;
        public static final int repaymentingDay = 2131361955;
        public static final int reskinfotitle = 2131362629;
        public static final int revoke = 2131362651;
        public static final int right_token = 2131362619;
        public static final int rightsIntoValue = 2131362674;
        public static final int safe_type = 2131362063;
        public static final int safe_type_info = 2131362149;
        public static final int sale_time = 2131362123;
        public static final int save = 2131362341;
        public static final int schoolPlace = 2131362795;
        public static final int second = 2131361976;
        public static final int see_agreement = 2131362131;
        public static final int see_bid = 2131362744;
        public static final int select = 2131362388;
        public static final int select2 = 2131362389;
        public static final int select_aa = 2131362440;
        public static final int select_bank = 2131362366;
        public static final int select_more_fund = 2131362016;
        public static final int select_more_red = 2131362715;
        public static final int select_project = 2131362241;
        public static final int select_rechargeBank_title = 2131362393;
        public static final int select_recharge_bank = 2131361899;
        public static final int select_red_package = 2131362810;
        public static final int select_sp = 2131362439;
        public static final int selected_more = 2131362721;
        public static final int sell_over = 2131361951;
        public static final int send_S = 2131362015;
        public static final int send_code_again = 2131362325;
        public static final int send_code_phone = 2131362012;
        public static final int send_code_tips = 2131362013;
        public static final int send_sms_code = 2131362014;
        public static final int serviceFeeRate = 2131362128;
        public static final int service_agreement = 2131361834;
        public static final int service_fee = 2131362113;
        public static final int service_fee_content = 2131362115;
        public static final int service_hotline = 2131362573;
        public static final int service_hotline_phone_content = 2131362592;
        public static final int service_hotline_phone_text = 2131362591;
        public static final int service_info = 2131362114;
        public static final int setAllIsRead = 2131362548;
        public static final int set_gesturePassword = 2131362348;
        public static final int set_gesturePassword_logo = 2131362349;
        public static final int set_transaction_password = 2131361860;
        public static final int set_verifyEmail = 2131362311;
        public static final int sex = 2131362797;
        public static final int share = 2131361992;
        public static final int sharered = 2131361993;
        public static final int shi = 2131361971;
        public static final int show_all = 2131362780;
        public static final int sms = 2131362543;
        public static final int spendTime = 2131362759;
        public static final int startTime = 2131362237;
        public static final int state_province = 2131362368;
        public static final int status = 2131362202;
        public static final int string_doken = 2131362618;
        public static final int submit_apply = 2131362403;
        public static final int success_bid = 2131362538;
        public static final int success_buy = 2131362213;
        public static final int success_join_ljb = 2131362536;
        public static final int sure = 2131361868;
        public static final int surplus_copies = 2131362466;
        public static final int surplus_debt = 2131362458;
        public static final int tail_number = 2131362385;
        public static final int ten_thousand = 2131362028;
        public static final int tender_bid = 2131362539;
        /**
         * The fields are ordered by name, not by value, so their numbers are not sorted. Do not
         * rely on position in this list to find neighbouring ids.
         */
        public static final int this_left_amount = 2131362783;
    }
}
