/*
 * Holds integer resource identifiers sorted into nested classes by kind: styles, styleable index
 * tables, strings, layouts, one push entry, view ids, drawables, dimensions, colors, attributes
 * and animations. There are no methods and no instance state. Every field is public static final
 * and is read by qualified name, as in ResourceIds.layout.bank. Each kind keeps its own numeric
 * band, and the first values climb by exactly 65536 from attr (2130771968) through drawable,
 * layout, anim, PushResources, id, color, dimen and style to string (2131361792). The styleable
 * indexes and arrays point back at the attr values, and the later id entries copy from R.id
 * instead of holding literals.
 */
package com.telvoto.android;

/**
 * The class holds nothing but nested classes. Final stops subclassing, and because no constructor
 * is declared, Java supplies an implicit public no-argument one, so an instance can be made but
 * carries nothing. A field set from an int literal, as most here are, is a compile-time constant,
 * so javac copies its number into each class that reads it. After a value changes, every reader
 * has to be recompiled, or it keeps the old number.
 */
public final class ResourceIds {
    /**
     * The style values fill the band 2131296256 to 2131296280 with no gaps: 25 names and 25
     * numbers, each used once. The names are listed in plain character order, capitals before
     * lower case, but the numbers do not follow that order. scrshot_dlg_style, near the end of the
     * list, holds the lowest value, 2131296256, while AppBaseTheme, the first name, holds
     * 2131296262. The first number above the block that no style uses is 2131296281.
     */
    public static final class style {
        /**
         * AppBaseTheme and AppTheme take neighbouring numbers, 2131296262 and 2131296263, and
         * LoginFormContainer (2131296264) and MyDialog (2131296265) continue the run. List order
         * and number order agree only over short stretches like this one.
         */
        public static final int AppBaseTheme = 2131296262;
        public static final int AppTheme = 2131296263;
        /**
         * Dialog_Fullscreen (2131296260) and Notitle_Fullscreen (2131296261) are adjacent numbers
         * even though other names sit between them in the list. notitleDialog (2131296259) is a
         * different spelling, and Java treats each spelling, case included, as its own field.
         */
        public static final int Dialog_Fullscreen = 2131296260;
        public static final int LoginFormContainer = 2131296264;
        public static final int MyDialog = 2131296265;
        public static final int Notitle_Fullscreen = 2131296261;
        public static final int Progress_Default = 2131296266;
        /**
         * Theme_UMDefault is listed before Theme_UMDialog yet holds the higher number, 2131296277
         * against 2131296276, so reading the list from top to bottom does not give rising values.
         */
        public static final int Theme_UMDefault = 2131296277;
        public static final int Theme_UMDialog = 2131296276;
        /**
         * font_getmore also names a color, ResourceIds.color.font_getmore = 2131165190. The two
         * share a simple name but live in different nested classes and hold different numbers;
         * this one is 2131296267. Callers pick one by the class they qualify it with.
         */
        public static final int font_getmore = 2131296267;
        /**
         * lan_DialogWindowAnim (2131296257) and snapshotDialogWindowAnim (2131296258) come right
         * after scrshot_dlg_style at 2131296256. Those three make up the bottom of the style band,
         * although the list shows them apart.
         */
        public static final int lan_DialogWindowAnim = 2131296257;
        public static final int notitleDialog = 2131296259;
        public static final int scrshot_dlg_style = 2131296256;
        public static final int snapshotDialogWindowAnim = 2131296258;
        /**
         * The umeng_socialize_ styles take 2131296268 to 2131296275 and 2131296278 to 2131296280,
         * and the two Theme_UM styles fill 2131296276 and 2131296277 between them. The order
         * differs from the list: umeng_socialize_action_bar_itemlayout, third of its group, holds
         * 2131296268, lower than _item_im (2131296269) and _item_tv (2131296270) above it.
         */
        public static final int umeng_socialize_action_bar_item_im = 2131296269;
        public static final int umeng_socialize_action_bar_item_tv = 2131296270;
        public static final int umeng_socialize_action_bar_itemlayout = 2131296268;
        public static final int umeng_socialize_dialog_anim_fade = 2131296274;
        public static final int umeng_socialize_dialog_animations = 2131296273;
        public static final int umeng_socialize_divider = 2131296278;
        /**
         * umeng_socialize_edit_padding holds 2131296280, the top of the style band. String values
         * begin 65536 above the style base, at 2131361792, so the two bands are far apart.
         */
        public static final int umeng_socialize_edit_padding = 2131296280;
        public static final int umeng_socialize_list_item = 2131296279;
        public static final int umeng_socialize_popup_dialog = 2131296272;
        public static final int umeng_socialize_popup_dialog_anim = 2131296271;
        public static final int umeng_socialize_shareboard_animation = 2131296275;
    }

    /**
     * Holds index constants and int arrays that belong together. A constant named Group_attribute
     * is the position, within the array named Group, of that attribute's number. For example,
     * RoundProgressBar_textSize = 4 picks RoundProgressBar[4] = 2130771972, which is
     * attr.textSize. The index constants are listed by name, not by position, so
     * RoundProgressBar_max (5) comes before RoundProgressBar_roundColor (0).
     */
    public static final class styleable {
        /**
         * RoundProgressBar_max = 5 selects 2130771973 from the RoundProgressBar array, the same
         * number as attr.max. If the array were reordered, this index would quietly point at a
         * different attribute, because nothing links the two except matching numbers.
         */
        public static final int RoundProgressBar_max = 5;
        /**
         * roundColor, roundProgressColor and roundWidth take positions 0, 1 and 2. These match the
         * first three array elements, 2130771968, 2130771969 and 2130771970, which equal
         * attr.roundColor, attr.roundProgressColor and attr.roundWidth.
         */
        public static final int RoundProgressBar_roundColor = 0;
        public static final int RoundProgressBar_roundProgressColor = 1;
        public static final int RoundProgressBar_roundWidth = 2;
        /**
         * style = 7 is the highest RoundProgressBar index. The array holds eight elements, so
         * valid positions run from 0 to 7, and 2130771975 (attr.style) is the last one. An index
         * of 8 would fall past the end.
         */
        public static final int RoundProgressBar_style = 7;
        public static final int RoundProgressBar_textColor = 3;
        /**
         * textIsDisplayable = 6 and textSize = 4 are listed next to each other, but their
         * positions are not adjacent. Position 5, between them, belongs to max.
         */
        public static final int RoundProgressBar_textIsDisplayable = 6;
        public static final int RoundProgressBar_textSize = 4;
        /**
         * The PagerBar indexes run from 0 to 4 in the order barColor, highlightColor, fadeDelay,
         * fadeDuration, roundRectRadius. That is also the order of attr values 2130771977 to
         * 2130771981. highlightColor is listed fourth here, yet it is index 1 and picks
         * 2130771978, which is attr.highlightColor.
         */
        public static final int com_myapps_widget_PagerBar_barColor = 0;
        public static final int com_myapps_widget_PagerBar_fadeDelay = 2;
        public static final int com_myapps_widget_PagerBar_fadeDuration = 3;
        public static final int com_myapps_widget_PagerBar_highlightColor = 1;
        /**
         * roundRectRadius = 4 is the last of five positions. com_myapps_widget_PagerBar[4] =
         * 2130771981, equal to attr.roundRectRadius, the highest attr value.
         */
        public static final int com_myapps_widget_PagerBar_roundRectRadius = 4;
        /**
         * The Pager group has one attribute, so pageWidth sits at position 0 and picks 2130771976,
         * which is attr.pageWidth.
         */
        public static final int com_myapps_widget_Pager_pageWidth = 0;
        /**
         * Holds eight consecutive attribute numbers, 2130771968 to 2130771975, in the same order
         * as the first eight attr fields. The RoundProgressBar_ indexes depend on this element
         * order, so the array and those indexes must change together.
         */
        public static final int[] RoundProgressBar = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972,
                2130771973, 2130771974, 2130771975};
        /**
         * A one-element array holding 2130771976, so 0 is the only valid index, and
         * com_myapps_widget_Pager_pageWidth is that 0.
         */
        public static final int[] com_myapps_widget_Pager = {2130771976};
        /**
         * Holds five consecutive numbers, 2130771977 to 2130771981, matching attr.barColor through
         * attr.roundRectRadius in order. The PagerBar indexes 0 to 4 pick them in that same order.
         */
        public static final int[] com_myapps_widget_PagerBar = {2130771977, 2130771978, 2130771979, 2130771980,
                2130771981};
    }

    /**
     * String values run from app_name = 2131361792 up to ynote_no_content = 2131362913, and the
     * list order says nothing about them. Amount_null (2131362096) is followed by Assets_report
     * (2131362026), seventy below it. Related names often hold unbroken runs of numbers even when
     * the names are scattered across the list, as the notes below trace.
     */
    public static final class string {
        public static final int Amount_null = 2131362096;
        public static final int Assets_report = 2131362026;
        /**
         * AuthFailureError (2131362731) ends a run that starts with not_network at 2131362726. The
         * run continues with NoConnectionError 2131362727, ParseError 2131362728, TimeoutError
         * 2131362729 and ServerError 2131362730. The six names are spread over the list but hold
         * six consecutive numbers.
         */
        public static final int AuthFailureError = 2131362731;
        public static final int CMB = 2131361907;
        /**
         * CarLoan (2131362089) follows hasCar (2131362088), just as HourseLoan (2131362087)
         * follows hasHourse (2131362086). The strings from age (2131362084) to monthlyIncome
         * (2131362094) form one unbroken run.
         */
        public static final int CarLoan = 2131362089;
        public static final int ConfirmTransfer = 2131362688;
        /**
         * Contact_us and contact_us (2131362590) differ only in the case of the first letter and
         * are separate fields 24 apart. contact_us sits in the run qq_service 2131362589,
         * contact_us 2131362590, service_hotline_phone_text 2131362591.
         */
        public static final int Contact_us = 2131362566;
        public static final int Credit_certification = 2131362219;
        public static final int Detection_updates = 2131362567;
        /**
         * Dialog_Version (2131362610), UpdateNotifications_Title (2131362611), Dialog_UpgradeNow
         * (2131362612) and Dialog_UpgradeLater (2131362613) are consecutive. UpgradeLater sorts
         * before UpgradeNow by name but holds the higher number. has_new_version sits just below,
         * at 2131362609.
         */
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
        /**
         * The Help_ strings take 2131362555 to 2131362561 with no gap: Help_center 2131362555,
         * Help_Newer 2131362556, Help_Finance 2131362557, Help_Borrow 2131362558, Help_Safe
         * 2131362559, Help_Int 2131362560, Help_Item 2131362561. Help_center is listed last of the
         * seven because its lower-case c sorts after the capitals.
         */
        public static final int Help_Borrow = 2131362558;
        public static final int Help_Finance = 2131362557;
        public static final int Help_Int = 2131362560;
        public static final int Help_Item = 2131362561;
        public static final int Help_Newer = 2131362556;
        public static final int Help_Safe = 2131362559;
        public static final int Help_center = 2131362555;
        public static final int HourseLoan = 2131362087;
        /**
         * ICBC (2131361906) and CMB (2131361907) follow recharge_bank_aplying (2131361905).
         * other_bank comes next at 2131361908, then un_add at 2131361909.
         */
        public static final int ICBC = 2131361906;
        public static final int ImmediatelyTransfer = 2131362680;
        public static final int ImmediatelyWithdraw = 2131362678;
        public static final int ImmediatelyWithdrawSuccessful = 2131362679;
        public static final int Infore = 2131362701;
        public static final int Interest_rate = 2131362732;
        public static final int Invite_friends_to_earn_rebates = 2131362743;
        public static final int Issued_loan = 2131362752;
        public static final int Loan_title = 2131362134;
        /**
         * TelvoTo_PUBLIC_LOGIN, _REGISTER and _REGISTER_New hold 2131361822, 2131361823 and
         * 2131361824. The TelvoTo_TextView_ names take 2131361807 to 2131361814, so the shared
         * prefix does not form one block. LongJuBao_text, borrwMoney_text, borrwMoney_text_list,
         * LongJuBao_Detail_text, publish_countDown, ljb_publish_countDown and Scatter_Bid fill
         * 2131361815 to 2131361821 between the two groups.
         */
        public static final int TelvoTo_PUBLIC_LOGIN = 2131361822;
        public static final int TelvoTo_PUBLIC_REGISTER = 2131361823;
        public static final int TelvoTo_PUBLIC_REGISTER_New = 2131361824;
        /**
         * The TextView_ numbers go Home 2131361807, News 2131361808, More 2131361809, MyLD
         * 2131361810, Money 2131361811. The three _Title entries follow: Home 2131361812, Transfer
         * 2131361813, MyLD 2131361814. The list shows them by name, so Money appears before More
         * and News although its number is higher than both.
         */
        public static final int TelvoTo_TextView_Home = 2131361807;
        public static final int TelvoTo_TextView_Home_Title = 2131361812;
        public static final int TelvoTo_TextView_Money = 2131361811;
        public static final int TelvoTo_TextView_More = 2131361809;
        public static final int TelvoTo_TextView_MyLD = 2131361810;
        public static final int TelvoTo_TextView_MyLD_Title = 2131361814;
        public static final int TelvoTo_TextView_News = 2131361808;
        public static final int TelvoTo_TextView_Transfer_Title = 2131361813;
        /**
         * LongJuBao_Detail_text (2131361818) is listed before LongJuBao_text (2131361815) but is
         * three higher. The two borrwMoney_ strings take the numbers between them.
         */
        public static final int LongJuBao_Detail_text = 2131361818;
        public static final int LongJuBao_text = 2131361815;
        /**
         * Multiply (2131361989) sits right after RMB (2131361988). transferOfSuccess,
         * transferQucik, share and sharered continue the run at 2131361990 to 2131361993.
         */
        public static final int Multiply = 2131361989;
        public static final int NoConnectionError = 2131362727;
        public static final int Not_less_than_4 = 2131362191;
        public static final int Numberofcopies = 2131362670;
        public static final int On_sale = 2131362749;
        public static final int Paid_off = 2131362048;
        public static final int ParseError = 2131362728;
        public static final int QQ = 2131362587;
        /**
         * The QQ strings go QQ_telvoto_text 2131362595, QQ_group_telvoto_text 2131362596,
         * QQ_telvoto_content 2131362597, QQ_group_telvoto_content 2131362598, so both texts come
         * before both contents. The weibo_, weixin_, mail_ and addr_ pairs around them take
         * 2131362593 to 2131362594 and 2131362599 to 2131362604, each with _text one below
         * _content.
         */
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
        /**
         * ServiceAgreement (2131362562) continues the Help_ run: Encourages_to_us 2131362563,
         * Recommend_to_friends 2131362564, Recommend_title 2131362565, Contact_us 2131362566,
         * Detection_updates 2131362567, version 2131362568, more 2131362569, about_ld 2131362570,
         * Feedback 2131362571.
         */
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
        /**
         * V2ReadService (2131361828) sits in a run from readService (2131361827) to
         * service_agreement (2131361834): ld_service_agreement 2131361829, V2ld_service_agreement
         * 2131361830, V2_ld_service_agreement 2131361831, readService1 2131361832,
         * readServiceLongjubao 2131361833. V2ld_service_agreement and V2_ld_service_agreement
         * differ by a single underscore, yet they are separate fields with separate numbers.
         */
        public static final int V2ReadService = 2131361828;
        /**
         * V2ReadService2, V2ReadService22 and V2ReadService23 hold 2131361840, 2131361841 and
         * 2131361842, not numbers next to V2ReadService. generate_debt2 (2131361839) and
         * generate_borrow (2131361843) sit on either side of them.
         */
        public static final int V2ReadService2 = 2131361840;
        public static final int V2ReadService22 = 2131361841;
        public static final int V2ReadService23 = 2131361842;
        public static final int V2_ld_service_agreement = 2131361831;
        public static final int V2ld_service_agreement = 2131361830;
        public static final int Waiting_for_repayment = 2131362046;
        /**
         * _cash_bank_car (2131361870) follows extract_cash_bank (2131361869) in number, although
         * its leading underscore puts it much earlier in the list. input_extract_cash_amount
         * (2131361871) and please_input_extract_cash_amount (2131361872) come next.
         */
        public static final int _cash_bank_car = 2131361870;
        /**
         * _cash_fee (2131362507) is one above extract_cash_fee (2131362506), and _cash_nofee
         * (2131362510) is one above extract_cash_nofee (2131362509). deducted_amount holds
         * 2131362508 between the two pairs, and can_use holds 2131362511 after them.
         */
        public static final int _cash_fee = 2131362507;
        public static final int _cash_nofee = 2131362510;
        public static final int _sale = 2131362750;
        public static final int about_ld = 2131362570;
        public static final int account_available_balance = 2131362304;
        public static final int account_available_balance_lack = 2131362382;
        /**
         * account_leftAmount, account_leftAmount2 and account_leftAmount3 hold 2131361967,
         * 2131361968 and 2131361969. They come right after unlegal_age at 2131361966 and before
         * year at 2131361970.
         */
        public static final int account_leftAmount = 2131361967;
        public static final int account_leftAmount2 = 2131361968;
        public static final int account_leftAmount3 = 2131361969;
        public static final int account_manager = 2131362277;
        public static final int account_manager_tilele = 2131362278;
        public static final int account_no_money = 2131362279;
        /**
         * The strings from action_settings (2131361793) to error_field_required (2131361806) form
         * one run. In number order they are hello_world, title_item_list, title_item_detail,
         * prompt_email, prompt_password, action_sign_in_register, action_sign_in_short,
         * action_forgot_password and login_progress_signing_in. The four error_ entries follow in
         * the order invalid_email, invalid_password, incorrect_password, field_required.
         */
        public static final int action_forgot_password = 2131361801;
        public static final int action_settings = 2131361793;
        public static final int action_sign_in_register = 2131361799;
        public static final int action_sign_in_short = 2131361800;
        public static final int active_center = 2131362723;
        public static final int actually_paid = 2131361897;
        public static final int add = 2131362527;
        public static final int add_bank = 2131362364;
        /**
         * add_bank_aplying 2131361900, delete_bank_aplying 2131361901, delete_bank_error
         * 2131361902, delete_bind_bank_error 2131361903, extract_cash_bank_aplying 2131361904 and
         * recharge_bank_aplying 2131361905 are consecutive, and the bank names ICBC and CMB follow
         * them.
         */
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
        /**
         * already_join, already_join_borrow and already_join_debt take 2131362735 to 2131362737.
         * They sit inside the run from Interest_rate (2131362732) to bid_list (2131362740).
         * Time_limit 2131362733, Total 2131362734, people 2131362738 and bid_s 2131362739 fill the
         * rest.
         */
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
        /**
         * annual_rate (2131362155) starts a run: ori_annual_rate 2131362156, transfer_rate
         * 2131362157, remain_deadline 2131362158, remain_amount 2131362159, real_income_rate
         * 2131362160, real_income_rate1 2131362161, real_income_rate2 2131362162, has_transfer
         * 2131362163, manager_fee 2131362164.
         */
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
        /**
         * asset_backed_case (2131362147) ends the run relate_documents 2131362141, use_fund
         * 2131362142, repay_from 2131362143, company_background 2131362144, business_scope
         * 2131362145, business_status 2131362146. real_income_rate_info follows at 2131362148.
         */
        public static final int asset_backed_case = 2131362147;
        public static final int assets = 2131362626;
        public static final int auth_description = 2131362079;
        public static final int authenticate = 2131361964;
        public static final int auto_quit = 2131361948;
        public static final int auto_quit_tips = 2131361949;
        public static final int average_gain_rate = 2131362487;
        /**
         * The award strings alternate titles and contents: award1_title 2131362167, award1_content
         * 2131362168, award2_title 2131362169, award2_content 2131362170, award3_title 2131362171,
         * award3_content 2131362172, then award_rule 2131362173. The list puts each _content
         * before its _title by name, the reverse of their number order.
         */
        public static final int award1_content = 2131362168;
        public static final int award1_title = 2131362167;
        public static final int award2_content = 2131362170;
        public static final int award2_title = 2131362169;
        public static final int award3_content = 2131362172;
        public static final int award3_title = 2131362171;
        /**
         * award_rule (2131362173) is followed by wealthy_award_candidate (2131362174),
         * wealthy_award (2131362175), perfect_ending_award (2131362176) and no_awardor
         * (2131362177). enthusiastic_bidding_event (2131362165) and enthusiastic_bidding
         * (2131362166) sit just below the award1 pair.
         */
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
        /**
         * bank (2131362370) lies in a run that starts at bank_account_name 2131362365 and goes
         * select_bank 2131362366, bank_location 2131362367, state_province 2131362368, city_area
         * 2131362369, bank 2131362370, bank_card 2131362371, input_bank_card 2131362372,
         * commit_add 2131362373. ResourceIds.layout.bank and ResourceIds.id.bank are unrelated
         * numbers in other classes.
         */
        public static final int bank = 2131362370;
        public static final int bankCard_picture = 2131362402;
        public static final int bank_account_name = 2131362365;
        public static final int bank_card = 2131362371;
        public static final int bank_current = 2131361878;
        public static final int bank_idcode = 2131362336;
        public static final int bank_location = 2131362367;
        public static final int bank_manager = 2131362288;
        /**
         * bank_name (2131362334) sits in the run idcode 2131362332, name 2131362333, bank_name
         * 2131362334, input_bank_name 2131362335, bank_idcode 2131362336, input_bank_idcode
         * 2131362337, recharger_bank_card 2131362338, input_recharger_bank_card 2131362339. In
         * this stretch each input_ entry is one above the name without the prefix.
         */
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
        /**
         * The bill_bottom_ strings hold six consecutive numbers in an order unlike the list:
         * recharge 2131362271, extract_cash 2131362272, rebates 2131362273, red 2131362274, invest
         * 2131362275, back 2131362276. bill_bottom_back is listed first but has the highest
         * number.
         */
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
        /**
         * The borrowWay_ numbers go real 2131362108, transform 2131362109, trust 2131362110,
         * ensure 2131362111. borrowWay_ensure is listed first but is the last of the four by
         * number.
         */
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
        /**
         * business_scope (2131362145) and businessScope (2131362624) differ only by an underscore
         * and a capital, and they hold numbers 479 apart. businessScope sits in the run
         * businessDetail 2131362623, businessScope 2131362624, businessSituation 2131362625.
         */
        public static final int business_scope = 2131362145;
        public static final int business_status = 2131362146;
        public static final int buy = 2131362179;
        public static final int buy_copies = 2131362185;
        public static final int buy_debt = 2131362055;
        public static final int buy_title = 2131361917;
        public static final int calculate = 2131361874;
        /**
         * calculate_tips1, 2 and 3 hold 2131361881, 2131361882 and 2131361883, directly after
         * input_illegal (2131361880) and before input_recharge_amount (2131361884). Here the
         * suffix digits and the numbers rise together.
         */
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
         * The com_facebook_ strings, apart from com_facebook_loading, use each number from
         * 2131362817 to 2131362840 once: 24 names for 24 values, in an order unrelated to the
         * list. com_facebook_dialogloginactivity_ok_button holds the lowest of them, directly
         * after tocheck at 2131362816.
         */
        public static final int com_facebook_choose_friends = 2131362832;
        public static final int com_facebook_dialogloginactivity_ok_button = 2131362817;
        public static final int com_facebook_internet_permission_error_message = 2131362835;
        public static final int com_facebook_internet_permission_error_title = 2131362834;
        /**
         * com_facebook_loading (2131362909) lies outside the other facebook run.
         * umeng_socialize_share holds 2131362908 just below it, and ynote_showword holds
         * 2131362910 just above.
         */
        public static final int com_facebook_loading = 2131362909;
        public static final int com_facebook_loginview_cancel_action = 2131362823;
        /**
         * The loginview_ numbers go log_out_button 2131362818, log_in_button 2131362819,
         * logged_in_as 2131362820, logged_in_using_facebook 2131362821, log_out_action 2131362822,
         * cancel_action 2131362823. The list sorts them by name, so cancel_action, the highest of
         * the six, comes first.
         */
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
        /**
         * The requesterror_ numbers run web_login 2131362836, relogin 2131362837, password_changed
         * 2131362838, reconnect 2131362839, permissions 2131362840, the last of the facebook run.
         * By name, the list shows password_changed first.
         */
        public static final int com_facebook_requesterror_password_changed = 2131362838;
        public static final int com_facebook_requesterror_permissions = 2131362840;
        public static final int com_facebook_requesterror_reconnect = 2131362839;
        public static final int com_facebook_requesterror_relogin = 2131362837;
        public static final int com_facebook_requesterror_web_login = 2131362836;
        public static final int com_facebook_usersettingsfragment_log_in_button = 2131362825;
        public static final int com_facebook_usersettingsfragment_logged_in = 2131362826;
        public static final int com_facebook_usersettingsfragment_not_logged_in = 2131362827;
        /**
         * commit (2131361865) sits between input_captch (2131361864) and time (2131361866). The
         * other commit_ strings are spread from commit_extract_cash at 2131361892 to commit_quit
         * at 2131362514, so the shared prefix gives no hint of the number.
         */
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
        /**
         * data_entry (2131362040) starts a run: applying 2131362041, bidding 2131362042,
         * full_borrow 2131362043, waiting_for_loan 2131362044, Full_standard_loan 2131362045,
         * Waiting_for_repayment 2131362046, Start_repayment 2131362047, Paid_off 2131362048. Names
         * that differ only in case are different fields: Full_standard_loan is 2131362045, but
         * full_standard_loan is 2131361954.
         */
        public static final int data_entry = 2131362040;
        /**
         * day (2131361973) is one of eight consecutive strings: year 2131361970, shi 2131361971,
         * fen 2131361972, day 2131361973, hour 2131361974, minute 2131361975, second 2131361976,
         * zerosecond 2131361977. The list scatters them alphabetically, so these neighbours by
         * number are far apart by name.
         */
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
        /**
         * different_password (2131361861) lies in the run from phone (2131361852) to input_captch
         * (2131361864). In order the run is input_phone, input_phone_register, login_phone,
         * nick_name, login_password, input_login_password, transaction_password,
         * set_transaction_password, different_password, input_transaction_password, captch,
         * input_captch.
         */
        public static final int different_password = 2131361861;
        public static final int dollar = 2131362030;
        public static final int dollar_each = 2131362034;
        public static final int dollars = 2131362031;
        /**
         * The numbers go draw_gesture_password 2131362358, _again 2131362359, _ok 2131362360,
         * _error 2131362361, then gesture_password_freeze 2131362362. The list shows _error before
         * _ok by name, the reverse of their numbers.
         */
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
        /**
         * extract_cash_prompt and extract_cash_prompt1 to 3 hold 2131361923 to 2131361926.
         * new_extract_cash_prompt1 to 4 continue at 2131361927 to 2131361930, and recharge_prompt1
         * to 5 follow at 2131361931 to 2131361935. The name without a digit is numbered one below
         * prompt1.
         */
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

        public static final int find_pay_password = 2131362321;
        public static final int find_transaction_password = 2131362298;
        public static final int flow_bid = 2131362057;
        public static final int for_sell_time = 2131362751;
        public static final int forgetPassword = 2131361851;
        /**
         * forget_gesturePassword (2131362350) and forget_gesture_password (2131362351) differ by
         * one underscore and the case of one letter, yet they are distinct adjacent fields.
         * forgetPassword, at 2131361851, is unrelated to either, so a caller must spell the one it
         * means exactly.
         */
        public static final int forget_gesturePassword = 2131362350;
        public static final int forget_gesture_password = 2131362351;
        public static final int freeze_balance = 2131362416;
        public static final int freezing = 2131361953;
        public static final int from_invest = 2131362022;
        public static final int from_releasing = 2131362748;
        public static final int full_borrow = 2131362043;
        /**
         * full_standard_loan (2131361954) sits in the run freezing 2131361953, full_standard_loan
         * 2131361954, repaymentingDay 2131361955, repaymenting 2131361956, pay_off 2131361957,
         * pay_off_time 2131361958, pay_off_tips 2131361959, borrower_name 2131361960.
         */
        public static final int full_standard_loan = 2131361954;
        public static final int gain_interest = 2131361876;
        public static final int gain_rate = 2131362497;
        public static final int general_debt = 2131362242;
        public static final int generate_borrow = 2131361843;
        public static final int generate_debt = 2131361837;
        public static final int generate_debt2 = 2131361839;
        public static final int generate_lgb = 2131361844;
        public static final int generate_tran_debt = 2131361838;
        /**
         * gesture_password (2131362292), gesture_password_open (2131362293) and
         * gesture_password_off (2131362294) are consecutive. They sit between verify_email
         * (2131362291) and isSure_update_phone (2131362295).
         */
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
        /**
         * input_gesture_password 2131362354, input_gesture_password_error 2131362355,
         * input_gesture_password_error_times 2131362356 and times 2131362357 are consecutive. The
         * name times is listed far down, but it holds the next number after the _error_times
         * entry.
         */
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
        /**
         * interest_from_content (2131362067) is not next to interest_from (2131362065) in number;
         * lock_time sits between them at 2131362066, and max_invest holds 2131362064 just below.
         */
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
         * learnMore (2131361986) and learn_more (2131362808) spell the same words two ways and
         * hold numbers 822 apart. The same happens with to_check (2131362803) and tocheck
         * (2131362816).
         */
        public static final int learnMore = 2131361986;
        public static final int learn_more = 2131362808;
        public static final int left_amount = 2131362782;
        public static final int left_copies = 2131362194;
        public static final int legal = 2131361965;
        public static final int limit_description = 2131362395;
        /**
         * linkedin_showword, linkedin_no_client and linkedin_content hold 2131362844, 2131362845
         * and 2131362846, and the pocket_ trio follows the same pattern at 2131362847 to
         * 2131362849. With pull_to_refresh_ at 2131362850 to 2131362853, they fill the gap between
         * the laiwang entries (2131362841 to 2131362843) and the rest of the umeng_socialize_
         * strings, which resume at 2131362854.
         */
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
        /**
         * telvotoPush (2131362643) sits between nofindmarket (2131362642) and recharge_noew
         * (2131362644) by number. In the list it stands between long_click_delete and
         * low_minAmount, so here neither its name nor its number decides where it is listed.
         */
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
        public static final int my_red2 = 2131362711;
        public static final int name = 2131362333;
        public static final int nameVerify = 2131362639;
        public static final int nameVerifyNow = 2131362640;
        /**
         * name_note and name_note1 hold 2131361825 and 2131361826, directly after
         * TelvoTo_PUBLIC_REGISTER_New (2131361824) and before readService (2131361827).
         */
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
        /**
         * password_update_ok (2131362328) is below password_update_error (2131362329), and
         * pay_password_update_ok (2131362330) is below pay_password_update_error (2131362331). In
         * each pair the _ok number is the lower one, while by name _error is listed first.
         */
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
        /**
         * These strings run phone_null 2131361994, phone_wrong 2131361995, nickname_null
         * 2131361996, nickname_wrong 2131361997, password_null 2131361998, please_read_and_agree
         * 2131361999, captch_null 2131362000, captch_wrong 2131362001, transaction_password_null
         * 2131362002. Within each _null/_wrong pair, _null is the lower number.
         */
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
        /**
         * principal_safe 2131362068, principal_safe_plan 2131362069, pi_safe 2131362070,
         * daishou_benxi 2131362071, interest 2131362072, pi_safe_plan 2131362073, no_safe
         * 2131362074 and custom_safe 2131362075 are consecutive. pi_safe and pi_safe_plan are
         * three apart, unlike the principal_ pair.
         */
        public static final int principal_safe = 2131362068;
        public static final int principal_safe_plan = 2131362069;
        public static final int problem_tell = 2131362404;
        public static final int program = 2131362465;
        public static final int progress = 2131362469;
        public static final int prompt_email = 2131361797;
        public static final int prompt_password = 2131361798;
        public static final int publish_countDown = 2131361819;
        /**
         * The pull_listview_head_ and get_more strings interleave: pull_listview_head_pull
         * 2131362574, get_more_default 2131362575, click_get_more_default 2131362576,
         * pull_listview_head_release 2131362577, loading 2131362578, get_more_loading 2131362579,
         * pull_listview_head_loading 2131362580.
         */
        public static final int pull_listview_head_loading = 2131362580;
        public static final int pull_listview_head_pull = 2131362574;
        public static final int pull_listview_head_release = 2131362577;
        /**
         * The pull_to_refresh_ labels are numbered pull 2131362850, release 2131362851, refreshing
         * 2131362852, tap 2131362853. By name, refreshing is listed before release, although its
         * number is one higher.
         */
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
        /**
         * recharge_prompt1 to recharge_prompt5 take 2131361931 to 2131361935 in suffix order.
         * join_fee follows at 2131361936 and commit_join at 2131361937.
         */
        public static final int recharge_prompt1 = 2131361931;
        public static final int recharge_prompt2 = 2131361932;
        public static final int recharge_prompt3 = 2131361933;
        public static final int recharge_prompt4 = 2131361934;
        public static final int recharge_prompt5 = 2131361935;
        /**
         * recharge_result (2131362254) opens a run: recharge_result_tips1 to 3 at 2131362255 to
         * 2131362257, recharge_success 2131362258, recharge_again 2131362259, recharge_ok
         * 2131362260, recharge_ok_invest 2131362261, recharge_ok_invest_cancle 2131362262,
         * recharge_ok_invest_ok 2131362263.
         */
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
        /**
         * redPackage (2131361985) lies in the run please_bindBank 2131361978, no_backAccount
         * 2131361979, no_recharge_function 2131361980, agreement_template 2131361981,
         * electronic_agreement 2131361982, electronic_contract 2131361983, need_auth 2131361984,
         * redPackage, learnMore 2131361986, invalid_access_token 2131361987. RMB follows at
         * 2131361988.
         */
        public static final int redPackage = 2131361985;
        public static final int redPackageRule = 2131362699;
        public static final int redPackageRuleInfore = 2131362700;
        public static final int red_deductible = 2131362706;
        public static final int red_dialog = 2131362719;
        public static final int red_hadMax = 2131362714;
        /**
         * red_packet (2131362704) starts a run: regedit_getRedPackage 2131362705, red_deductible
         * 2131362706, total_amount 2131362707, red_total_amount 2131362708, this_time_can_extract
         * 2131362709, my_red 2131362710, my_red2 2131362711, max_deductible 2131362712,
         * no_red_deductible 2131362713, red_hadMax 2131362714, select_more_red 2131362715.
         */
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
        public static final int this_left_amount = 2131362783;

    /**
     * string values are not sorted by name. For example, time = 2131361866 sits above tips =
     * 2131361922, and this_time_can_extract = 2131362709 comes before both. A value tells nothing
     * about where the name falls in the list. Neighbouring entries can be far apart or out of
     * order, so no value should be worked out from another.
     */
        /**
         * Two string names must not share one value. A lookup by number could not tell them apart, and
         * neither Java nor this file checks for it.
         */
        public static final int this_time_can_extract = 2131362709;
        /**
         * time (2131361866) is followed by cancel (2131361867) and sure (2131361868). The name
         * time also appears in other classes with its own number, for example
         * ResourceIds.drawable.time = 2130837764.
         */
        public static final int time = 2131361866;
        public static final int time_exit = 2131362754;
        public static final int time_out = 2131362809;
        public static final int timeoveratonce = 2131362772;
        public static final int times = 2131362357;
        /**
         * tips (2131361922) comes right after input_join_amount (2131361921) and right before
         * extract_cash_prompt (2131361923). ResourceIds.drawable.tips = 2130837767 is a separate
         * number in the drawable band.
         */
        public static final int tips = 2131361922;
        public static final int title_item_detail = 2131361796;
        public static final int title_item_list = 2131361795;
        public static final int to_check = 2131362803;
        public static final int to_sall_over = 2131362756;
        /**
         * toast1 and toast2 hold 2131362686 and 2131362687, inside the run from
         * TheTotalRecoveryAmount (2131362685) to ConfirmTransfer (2131362688).
         */
        public static final int toast1 = 2131362686;
        public static final int toast2 = 2131362687;
        public static final int tocheck = 2131362816;
        public static final int today_investing = 2131361946;
        public static final int today_investing_tips = 2131361947;
        /**
         * The numbers go validDay 2131362716, tomorrow_validDay 2131362717, today_validDay
         * 2131362718. today_validDay is listed first but has the highest number of the three.
         */
        public static final int today_validDay = 2131362718;
        public static final int tomorrow_validDay = 2131362717;
        public static final int tooYoungTooSimple = 2131362641;
        public static final int too_old_version = 2131362616;
        public static final int totalInvest = 2131362424;
        public static final int total_amount = 2131362707;
        public static final int total_amount_of_borrowing = 2131362631;
        public static final int total_sum = 2131362222;
        /**
         * tran_copies (2131362188) sits in a run: remain 2131362178, buy 2131362179, transPrice
         * 2131362180, remainTransPrice 2131362181, transPriceRate 2131362182, check_ori_borrow
         * 2131362183, ori_borrow 2131362184, buy_copies 2131362185, please_tran_copies 2131362186,
         * please_buy_copies 2131362187, tran_copies, cantran_copies 2131362189, transDebtPrice
         * 2131362190.
         */
        public static final int tran_copies = 2131362188; // 转让股数

        public static final int transDebtPrice = 2131362190;

        public static final int transPrice = 2131362180; // 转让金额

        public static final int transPriceRate = 2131362182;

        public static final int transPriceRate_info = 2131362150;

        public static final int transSum = 2131362661;
        /**
         * transaction_amount (2131362200), transaction_amount_ (2131362664) and transactionAmount
         * (2131362682) are three fields whose names differ only by underscores and case. The
         * compiler accepts all three, and they hold unrelated numbers, so picking the wrong
         * spelling gives a different string without any error.
         */
        public static final int transaction_amount = 2131362200; // 成交金额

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
        /**
         * transferOfProfitAndLoss 2131362656, transferOfDebtValue 2131362657, transferOfDebtTime
         * 2131362658, transferOfDebtman 2131362659, transactions 2131362660 and transSum
         * 2131362661 are consecutive, in an order different from the one the list shows.
         */
        public static final int transferOfProfitAndLoss = 2131362656;
        public static final int transferOfSuccess = 2131361990;
        public static final int transferQucik = 2131361991;
        /**
         * transfer_amount (2131362138) and transPrice (2131362180) are different fields with
         * different numbers. So are transfer_deadline (2131362135), transfer_dealine (2131362218)
         * and transferable (2131362647). Similar spellings here never imply shared values.
         */
        public static final int transfer_amount = 2131362138; // 转让金额

        public static final int transfer_buyers = 2131362198; // 购买人

        /**
         * transfer_deadline, transfer_deadline_day and transfer_deadline_int hold 2131362135,
         * 2131362136 and 2131362137. transfer_amount follows at 2131362138 and investable_sum at
         * 2131362139.
         */
        public static final int transfer_deadline = 2131362135; // 截止时间

        public static final int transfer_deadline_day = 2131362136; // 天

        public static final int transfer_deadline_int = 2131362137; // 数字

        public static final int transfer_dealine = 2131362218;

        public static final int transfer_default = 2131362154;

        public static final int transfer_detail = 2131362122; // 转让详情

        public static final int transfer_rate = 2131362157; // 转让利率

        public static final int transfer_record = 2131362206;

        public static final int transfer_status = 2131362054;

        public static final int transfer_time = 2131362199;

        public static final int transfer_user = 2131362062; // 转让人

        /**
         * These numbers run debt_transfer 2131362645, transfering 2131362646, transferable
         * 2131362647, transfered 2131362648, quited 2131362649, transferedinto 2131362650, revoke
         * 2131362651. The list places quited and revoke far from the four transfer names, although
         * their numbers sit in the middle of them.
         */
        public static final int transferable = 2131362647;
        public static final int transferableId = 2131362665;
        public static final int transfered = 2131362648;
        public static final int transferedinto = 2131362650;
        public static final int transfering = 2131362646;
        public static final int transferor = 2131362787;
        /**
         * transferring and transferring2 hold 2131362461 and 2131362462, with can_not_transfer at
         * 2131362463 and debt at 2131362464. transfering, spelled with one r, is a separate field
         * at 2131362646.
         */
        public static final int transferring = 2131362461;
        public static final int transferring2 = 2131362462;

        public static final int transferring_guarantee = 2131362634;

        public static final int transform_list = 2131362741;
        public static final int type = 2131362205;
        public static final int type_detail = 2131362239;
        /**
         * umeng_example_home_btn_plus holds 2131362902, inside the umeng_socialize_ run, between
         * umeng_socialize_text_add_custom_platform (2131362901) and
         * umeng_socialize_text_waitting_share (2131362903). Together the 58 umeng names use
         * numbers between 2131362841 and 2131362908, and the ten they skip belong to linkedin_,
         * pocket_ and pull_to_refresh_.
         */
        public static final int umeng_example_home_btn_plus = 2131362902;
        public static final int umeng_socialize_back = 2131362857;
        public static final int umeng_socialize_cancel_btn_str = 2131362905;
        public static final int umeng_socialize_comment = 2131362855;
        public static final int umeng_socialize_comment_detail = 2131362856;
        public static final int umeng_socialize_content_hint = 2131362904;
        public static final int umeng_socialize_friends = 2131362859;
        public static final int umeng_socialize_img_des = 2131362907;
        /**
         * umeng_socialize_laiwang_default_content (2131362843) follows
         * umeng_socialize_text_laiwang_key (2131362841) and
         * umeng_socialize_text_laiwang_dynamic_key (2131362842) in number, although the list
         * places it well above them by name.
         */
        public static final int umeng_socialize_laiwang_default_content = 2131362843;
        public static final int umeng_socialize_login = 2131362870;
        public static final int umeng_socialize_login_qq = 2131362869;
        public static final int umeng_socialize_msg_hor = 2131362865;
        public static final int umeng_socialize_msg_min = 2131362864;
        /**
         * The three msg_ entries are numbered against their name order: umeng_socialize_msg_sec
         * 2131362863, msg_min 2131362864, msg_hor 2131362865, while the list shows hor first.
         */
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
        /**
         * un_verify (2131362083) and unverify (2131362286) differ by one underscore and hold
         * different numbers. has_verify sits just below un_verify, at 2131362082.
         */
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
        /**
         * update_password (2131362316) starts a run: new_password_null 2131362317,
         * commit_new_password_null 2131362318, password_content_inconsist 2131362319,
         * befor_find_pay_password 2131362320, find_pay_password 2131362321, old_password
         * 2131362322, new_password 2131362323, commit_new_password 2131362324, send_code_again
         * 2131362325, verify_idcode_ok 2131362326, phone_update_ok 2131362327.
         */
        public static final int update_password = 2131362316;
        public static final int update_password_success = 2131362007;
        public static final int update_phone = 2131362308;
        public static final int update_transaction_password = 2131362297;

        public static final int use_fund = 2131362142;

        public static final int use_rebate = 2131362391;

        public static final int useable_amount = 2131362490;
        public static final int useable_amount2 = 2131362491;
        public static final int useable_sum = 2131362221;
        public static final int vaildday = 2131362771;
        public static final int validDay = 2131362716;
        public static final int verify_email = 2131362291;
        public static final int verify_idcode_ok = 2131362326;
        /**
         * verify_name_error_once and verify_name_error_twice hold 2131362302 and 2131362303, after
         * please_watting (2131362301) and before account_available_balance (2131362304).
         */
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

        /**
         * wealthy_award (2131362175) is one above wealthy_award_candidate (2131362174), even
         * though it is listed first.
         */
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
        /**
         * xin (2131362431) lies between ju (2131362430) and ju2 (2131362432). xin_shou
         * (2131362475) and xin_shou1 (2131362476) sit in a different stretch, after close_period
         * (2131362474) and before new_only (2131362477).
         */
        public static final int xin = 2131362431;

        public static final int xin_shou = 2131362475; // 新手

        public static final int xin_shou1 = 2131362476; // 新手

        public static final int year = 2131361970;
        /**
         * The ynote_ strings go showword 2131362910, no_client 2131362911, content 2131362912,
         * no_content 2131362913. The last of these is the highest string value.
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
         * zerosecond (2131361977) is the last of the eight-number run that starts at year
         * (2131361970). The next number, 2131361978, belongs to please_bindBank.
         */
        public static final int zerosecond = 2131361977; // 0秒
        /**
         * zhuanrangyingkui (2131362815) is listed last but is neither the highest nor the lowest
         * string. tocheck follows it in number at 2131362816, and
         * com_facebook_dialogloginactivity_ok_button starts the next run at 2131362817.
         */
        public static final int zhuanrangyingkui = 2131362815;
    }

    /**
     * layout values run in steps of one, in the alphabetical order of the names, from
     * account_manager_activity = 2130903040 to welcome_vertical = 2130903277. That makes 238
     * entries. Adding or removing a name in the middle shifts every later value by one. So after
     * such a change the block has to be renumbered as a whole, not edited one entry at a time.
     */
    public static final class layout {
        /**
         * The first value of the run; every later layout value is this number plus the entry's
         * position in the list.
         */
        public static final int account_manager_activity = 2130903040;
        /**
         * account_manager_item is one above the base, at position 1. account_manager_ui2_activity
         * and account_manager_ui2_item follow at 2130903042 and 2130903043, so the four
         * account_manager_ layouts take the first four positions.
         */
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
        /**
         * bank = 2130903057, so it sits at position 17 (2130903057 − 2130903040), the eighteenth
         * entry. string.bank (2131362370) and id.bank (2131099658) are different numbers in other
         * classes.
         */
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
        /**
         * loadingview (2130903111) is followed at 2130903112 by telvoto_login, not by a name
         * beginning with lo. The numbers follow the order of this list, whatever the names, so
         * telvoto_login, then telvoto_money_activity through telvoto_register, take positions 72
         * to 78.
         */
        public static final int loadingview = 2130903111;
        public static final int telvoto_login = 2130903112;
        public static final int telvoto_money_activity = 2130903113;
        public static final int telvoto_more_activity = 2130903114;
        public static final int telvoto_myld_activity = 2130903115;
        public static final int telvoto_myld_ui2_activity = 2130903116;
        public static final int telvoto_news_activity = 2130903117;
        public static final int telvoto_register = 2130903118;
        /**
         * longjubao_activity resumes at 2130903119, position 79, right after telvoto_register.
         * Moving the seven telvoto_ entries to where their names would sort would shift every
         * number between here and the spot where they land.
         */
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
        /**
         * The ui2_ layouts hold 2130903201 to 2130903233, 33 consecutive numbers, from
         * ui2_activity_assets_report_list to ui2_view_assert_report.
         */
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
        /**
         * The umeng_ layouts fill 2130903236 to 2130903269. ui_tabhost and ui_tabhost_item take
         * the two positions just before them, 2130903234 and 2130903235.
         */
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
        /**
         * webview_activity (2130903276) is one below the last layout value.
         * unbund_bankcard_activity through version_dialog take 2130903270 to 2130903275.
         */
        public static final int webview_activity = 2130903276;
        /**
         * Last layout value. The next free number after this run would be 2130903278.
         */
        public static final int welcome_vertical = 2130903277;
    }

    /**
     * Its own nested class with a single value, 2131034112, which does not fall inside the layout
     * or string numbers. It must not be mixed into either of those groups.
     */
    public static final class PushResources {
        /**
         * push = 2131034112 lies exactly 65536 above the first anim value (2130968576) and 65536
         * below the first id value (2131099648). It is the only literal in its band.
         */
        public static final int push = 2131034112;
    }

    /**
     * View IDs used by the app's layouts.
     */
    public static final class id
    {
        /**
         * Literal id values start at STROKE = 2131099648 and do not follow list order.
         * CenterTopRound, listed first, holds 2131100580, which is 932 above STROKE. Nothing ties
         * an id to its position in the list, so a value cannot be worked out from a neighbour's.
         */
        public static final int CenterTopRound = 2131100580;
        public static final int CreditCertification = 2131100714;
        public static final int CreditCertificationTitle = 2131100715;
        /**
         * FILL = 2131099649 and STROKE = 2131099648 are the two lowest id numbers, although they
         * are listed among the capitalised names rather than at the top.
         */
        public static final int FILL = 2131099649;
        public static final int Gallery01 = 2131100205;
        /**
         * LaBiFeedBack_Content 2131100121, LaBiFeedBack_Content_qq 2131100122,
         * LaBiFeedBack_Content_phone 2131100123 and LaBiFeedback_Button 2131100124 are
         * consecutive, and qq_service follows at 2131100125. The lower-case b in
         * LaBiFeedback_Button is a different spelling from the other three.
         */
        public static final int LaBiFeedBack_Content = 2131100121;
        public static final int LaBiFeedBack_Content_phone = 2131100123;
        public static final int LaBiFeedBack_Content_qq = 2131100122;
        public static final int LaBiFeedback_Button = 2131100124;
        /**
         * LabiTitle_ImageView_back (2131100592) and LabiTitle_TextView_text (2131100593) are
         * adjacent. photoname (2131100590) sits below them and activity_menu (2131100594) above.
         */
        public static final int LabiTitle_ImageView_back = 2131100592;
        public static final int LabiTitle_TextView_text = 2131100593;
        public static final int LinearLayout01 = 2131100203;
        /**
         * LinearLayout1 (2131100854) and linearlayout1 (2131099739) differ only in case and hold
         * numbers far apart. The same is true of linearLayout (2131100627) and linearlayout
         * (2131099943), and Linear_Layout (2131100522) is yet another field.
         */
        public static final int LinearLayout1 = 2131100854;
        public static final int LinearLayout2 = 2131100857;
        public static final int Linear_Layout = 2131100522;
        /**
         * The numbers go TelvotoTitle_back 2131100673, TelvotoTitle_rightText 2131100674,
         * TelvotoTitle_Set 2131100675, TelvotoTitle_Set2 2131100676, TelvotoTitle_centerText
         * 2131100677. The five are consecutive but listed by name in a different order.
         */
        public static final int TelvotoTitle_Set = 2131100675;
        public static final int TelvotoTitle_Set2 = 2131100676;
        public static final int TelvotoTitle_back = 2131100673;
        public static final int TelvotoTitle_centerText = 2131100677;
        public static final int TelvotoTitle_rightText = 2131100674;
        public static final int Original_claim = 2131100768;
        public static final int QQ = 2131100043;
        public static final int QQ_group = 2131100044;
        public static final int RelativeLayout1 = 2131100860;
        public static final int RelativeLayout2 = 2131100862;
        public static final int RightLine = 2131100582;
        public static final int STROKE = 2131099648;
        public static final int Set_isRead = 2131100283;
        /**
         * TransferCoefficient 2131100020, TransferCoefficient_crash_fee_info 2131100021 and
         * TransferCoefficientRange 2131100022 are consecutive, with rateRange at 2131100023. The
         * list puts Range before _crash_fee_info by name, the reverse of their numbers.
         * string.TransferCoefficient is a separate field at 2131362215.
         */
        public static final int TransferCoefficient = 2131100020;
        public static final int TransferCoefficientRange = 2131100022;
        public static final int TransferCoefficient_crash_fee_info = 2131100021;
        public static final int Transfer_information = 2131100767;
        public static final int _image = 2131100054;
        public static final int _linearLayout = 2131100461;
        public static final int _list = 2131100737;
        public static final int _title = 2131100055;
        public static final int about_ld = 2131099654;
        public static final int aboutlongdai = 2131100561;
        public static final int account_available_balance = 2131101016;
        public static final int account_manage = 2131100537;
        public static final int activity_menu = 2131100594;
        public static final int activity_share = 2131100595;
        public static final int actually_paid = 2131100746;
        public static final int add_bank = 2131100626;
        public static final int add_picture_layout = 2131101013;
        public static final int add_time = 2131100341;
        public static final int add_time_layout = 2131100340;
        public static final int advance_rapay_rate = 2131099841;
        public static final int alertTitle = 2131100185;
        public static final int all = 2131099992;
        public static final int allLayout = 2131099796;
        public static final int all_isRead = 2131100284;
        public static final int all_notice = 2131100281;
        public static final int amount = 2131100050;
        public static final int amount_area = 2131099749;
        public static final int amount_detail = 2131100092;
        public static final int amount_detail_layout = 2131100091;
        public static final int amount_layout = 2131099915;
        public static final int amount_of_borrowing = 2131099824;
        public static final int amount_of_borrowing_info = 2131099825;
        public static final int amount_of_borrowing_layout = 2131099823;
        public static final int announcement = 2131100279;
        public static final int announcement_time = 2131099724;
        public static final int announcement_title = 2131099725;
        public static final int annual_rate = 2131099835;
        public static final int annual_rate_image = 2131100254;
        public static final int annual_rate_info = 2131099836;
        public static final int annual_rate_layout = 2131100253;
        public static final int annualized_rate = 2131099815;
        public static final int aplying = 2131099761;
        public static final int appStatus = 2131100204;
        public static final int apply = 2131101012;
        public static final int applyWithdraw = 2131100272;
        public static final int apply_quit = 2131099731;
        public static final int apply_quit_tips = 2131099732;
        public static final int apply_time = 2131099982;
        public static final int arrow = 2131100874;
        public static final int arrows = 2131099677;
        public static final int assets = 2131100469;
        public static final int assets_report = 2131100476;
        public static final int auto_quit = 2131100179;
        public static final int averageEarningsRate = 2131100331;
        public static final int averageEarningsRate_layout = 2131100330;
        public static final int awardListPager = 2131100701;
        public static final int awardListPagerLayout = 2131100700;
        public static final int award_icon1 = 2131099738;
        public static final int award_icon2 = 2131099909;
        public static final int award_layout = 2131099906;
        public static final int award_rule = 2131099942;
        public static final int award_rule_layout = 2131099934;
        public static final int back = 2131100053;
        public static final int back3 = 2131100149;
        public static final int back_account_title_layout = 2131099742;
        public static final int back_panel = 2131099778;
        public static final int back_to_top = 2131099758;
        public static final int back_type = 2131100087;
        public static final int back_type_layout = 2131100086;
        public static final int backgroud = 2131100274;
        public static final int background = 2131100851;
        public static final int balance = 2131100073;
        public static final int balance1 = 2131099683;
        public static final int balance_dollar = 2131100543;
        public static final int balance_text = 2131100074;
        public static final int bank = 2131099658;
        public static final int bankCard_picture_addr = 2131101009;
        public static final int bankCard_picture_btn = 2131101010;
        public static final int bankLayout = 2131100740;
        public static final int bank_account_name = 2131099706;
        public static final int bank_card = 2131099714;
        public static final int bank_card_edit = 2131099719;
        public static final int bank_card_number = 2131100741;
        public static final int bank_current_earnings = 2131100003;
        public static final int bank_list = 2131100622;
        public static final int bank_name = 2131099718;
        public static final int banklist = 2131100625;
        public static final int bankor = 2131100607;
        public static final int bankor_edit = 2131099716;
        public static final int bankor_text = 2131100606;
        public static final int base_info_layout = 2131100690;
        public static final int basic_info = 2131100320;
        public static final int basic_info_title = 2131100689;
        public static final int before_ljb_detail = 2131100329;
        public static final int before_ljb_text = 2131100326;
        public static final int beforeljb_login_or_register = 2131100327;
        public static final int bid = 2131100725;
        public static final int bid_amount = 2131099916;
        public static final int bid_expect_earnings = 2131100077;
        public static final int bid_expect_earnings_layout = 2131100075;
        public static final int bid_expect_earnings_text = 2131100076;
        public static final int bid_full_Count = 2131099970;
        public static final int bid_full_layout = 2131099969;
        public static final int bid_record = 2131100698;
        public static final int bid_record_more = 2131099917;
        public static final int bid_time = 2131099912;
        public static final int bid_time_layout = 2131099911;
        public static final int bid_type = 2131099771;
        public static final int bid_type_layout = 2131099769;
        public static final int bidding = 2131100403;
        public static final int bidding_line = 2131100784;
        public static final int biddor = 2131099914;
        public static final int biddor_layout = 2131099913;
        public static final int bidlayout = 2131100724;
        public static final int bigNumber = 2131100733;
        public static final int bigtitle1 = 2131100686;
        public static final int bigtitle2 = 2131100687;
        public static final int bill = 2131100541;
        public static final int bill_all_layout = 2131100452;
        public static final int bill_amount = 2131099789;
        public static final int bill_id = 2131099793;
        public static final int bill_id_text = 2131099792;
        public static final int bill_layout = 2131100453;
        public static final int bill_line = 2131100542;
        public static final int bill_list = 2131099776;
        public static final int bill_time = 2131099791;
        public static final int bill_title = 2131099790;
        public static final int bitmap_bottom = 2131100596;
        public static final int bitmap_top = 2131100597;
        public static final int black_dark = 2131100763;
        public static final int blank = 2131099660;
        public static final int borrowDetail_Title = 2131099821;
        public static final int borrowInfo = 2131100685;
        public static final int borrowStatus = 2131099800;
        public static final int borrowStatus1 = 2131100364;
        public static final int borrowTitle = 2131099808;
        public static final int borrowWay = 2131099798;
        public static final int borrowWayText1 = 2131100693;
        public static final int borrowWayText2 = 2131100694;
        public static final int borrow_amount = 2131099826;
        public static final int borrow_countdown_layout = 2131100400;
        public static final int borrow_info_title = 2131100692;
        public static final int borrow_layout = 2131099797;
        public static final int borrow_list = 2131100251;
        public static final int borrow_list_title = 2131100249;
        public static final int borrow_period = 2131099847;
        public static final int borrowe_detail = 2131100695;
        public static final int borrower_detail = 2131099820;
        public static final int borrower_title = 2131099952;
        public static final int bottom = 2131099819;
        public static final int bottomContext = 2131100585;
        public static final int bottomLayout = 2131100369;
        public static final int bottomTitle = 2131100584;
        public static final int bottom_layout = 2131099774;
        public static final int bottom_line = 2131100422;
        public static final int bottom_point_layout = 2131099854;
        public static final int bottom_text = 2131099775;
        public static final int browerNote = 2131100064;
        public static final int button = 2131100583;
        public static final int button1 = 2131100197;
        public static final int button2 = 2131100199;
        public static final int button3 = 2131100200;
        public static final int buttonHorizontalDivider = 2131100659;
        public static final int buttonLL = 2131100681;
        public static final int buttonPanel = 2131100194;
        public static final int buttonVerticalDivider = 2131100661;
        public static final int button_layout = 2131100669;
        public static final int buy = 2131099958;
        public static final int calculate = 2131100000;
        public static final int camera_btn = 2131101015;
        public static final int campaign = 2131099980;
        public static final int canUseRed = 2131100731;
        public static final int cancel = 2131100158;
        public static final int cancelBtn = 2131100648;
        public static final int cancelButton = 2131100660;
        public static final int cancel_apply = 2131099986;
        public static final int cantran_copies = 2131100771;
        public static final int cantran_copies_content = 2131100772;
        public static final int capital_income = 2131099741;
        public static final int center = 2131100641;
        public static final int centerBottom = 2131100579;
        public static final int centerContext = 2131100562;
        public static final int center_frame = 2131099988;
        public static final int checkAccount = 2131100270;
        public static final int check_ori_borrow = 2131100684;
        public static final int checkbox = 2131100039;
        public static final int checkbox_email = 2131100573;
        public static final int checkbox_message = 2131100572;
        public static final int checkbox_sms = 2131100574;
        public static final int city_area = 2131099713;
        public static final int city_area_layout = 2131099711;
        public static final int clock_view = 2131099781;
        public static final int close = 2131099987;
        public static final int close_event = 2131099935;
        public static final int cloudPhotoView = 2131100587;
        public static final int code = 2131099703;
        public static final int com_facebook_login_activity_progress_bar = 2131100945;
        public static final int commit = 2131099720;
        public static final int commit_add = 2131099715;
        public static final int commit_button = 2131100316;
        public static final int commit_extract_cash = 2131100037;
        public static final int commit_new_password = 2131100872;
        public static final int commit_quit = 2131100456;
        public static final int commit_recharge = 2131100747;
        public static final int compared_earnings = 2131099651;
        public static final int content = 2131099680;
        public static final int contentBtnLayout = 2131100647;
        public static final int contentEdit = 2131100655;
        public static final int contentLayout = 2131100646;
        public static final int contentPanel = 2131100187;
        public static final int content_detail = 2131099679;
        public static final int content_layout = 2131100060;
        public static final int content_setting = 2131100388;
        /**
         * countDown_layout 2131099802, publish_text 2131099803, countDown_hour 2131099804,
         * countDown_minute 2131099805 and countDown_second 2131099806 are consecutive. The similar
         * names countDown_layout1, publish_text1 and countDown_hour1 form a second set at
         * 2131100366 to 2131100368.
         */
        public static final int countDown_hour = 2131099804;
        public static final int countDown_hour1 = 2131100368;
        public static final int countDown_layout = 2131099802;
        public static final int countDown_layout1 = 2131100366;
        public static final int countDown_minute = 2131099805;
        public static final int countDown_second = 2131099806;
        public static final int current_bill = 2131100464;
        public static final int current_mess = 2131100848;
        public static final int current_mess_line = 2131100849;
        public static final int custom = 2131100190;
        public static final int custom2 = 2131100193;
        public static final int customPanel = 2131100189;
        public static final int customPanel2 = 2131100191;
        public static final int customTab = 2131100056;
        public static final int dataList = 2131100560;
        public static final int date = 2131100875;
        public static final int datePicker = 2131100126;
        public static final int day = 2131099784;
        public static final int dayd = 2131100362;
        public static final int deadline = 2131099817;
        public static final int debt = 2131100487;
        public static final int debt_amount = 2131100554;
        public static final int debt_bill = 2131100466;
        public static final int debt_checkbox = 2131099747;
        public static final int debt_detail = 2131100408;
        public static final int debt_detail_image = 2131100407;
        public static final int debt_detail_time = 2131100777;
        public static final int debt_hasNumbers = 2131100489;
        public static final int debt_id = 2131099754;
        public static final int debt_income = 2131100425;
        public static final int debt_layout = 2131100454;
        public static final int debt_list = 2131100404;
        public static final int debt_money = 2131100424;
        public static final int debt_name = 2131100406;
        public static final int debt_profitRate = 2131100488;
        public static final int debt_status = 2131100821;
        public static final int debt_time = 2131099753;
        public static final int debt_title = 2131100405;
        /**
         * debt_title1 to 4 and debt_title_content1 to 4 alternate in number: title1 2131100802,
         * content1 2131100803, title2 2131100804, content2 2131100805, and so on up to title4
         * 2131100808 and content4 2131100809. The list shows all four titles before the contents.
         */
        public static final int debt_title1 = 2131100802;
        public static final int debt_title2 = 2131100804;
        public static final int debt_title3 = 2131100806;
        public static final int debt_title4 = 2131100808;
        public static final int debt_title_content1 = 2131100803;
        public static final int debt_title_content2 = 2131100805;
        public static final int debt_title_content3 = 2131100807;
        public static final int debt_title_content4 = 2131100809;
        public static final int deducted_amount = 2131099985;
        public static final int deducted_amount_text = 2131100031;
        public static final int descHTML = 2131100237;
        public static final int descProgress = 2131100236;
        public static final int det_toubiao = 2131100786;
        public static final int det_toubiao_line = 2131100787;
        public static final int det_zhaiquan = 2131100789;
        public static final int det_zhaiquan_line = 2131100790;
        public static final int detail = 2131099676;
        public static final int detail2 = 2131099709;
        public static final int detail3 = 2131099712;
        public static final int detail_content = 2131100391;
        public static final int detail_image = 2131100440;
        public static final int detail_time = 2131100390;
        public static final int detail_title = 2131100389;
        public static final int dollar = 2131099964;
        public static final int dong = 2131099685;
        public static final int eee = 2131099684;
        public static final int electronic_contract = 2131100800;
        public static final int email = 2131099663;
        public static final int endTime = 2131100758;
        public static final int endTimeArrow = 2131100759;
        public static final int endTime_TextView = 2131099767;
        public static final int endTime_image = 2131099768;
        public static final int endTime_layout = 2131099766;
        public static final int error_toast = 2131100729;
        /**
         * The event ids alternate icons and titles: icon1 2131099936, event_title1 2131099937,
         * icon2 2131099938, event_title2 2131099939, icon3 2131099940, event_title3 2131099941,
         * then award_rule 2131099942. close_event at 2131099935 opens the run, and
         * award_rule_layout sits just below it at 2131099934.
         */
        public static final int event_title1 = 2131099937;
        public static final int event_title2 = 2131099939;
        public static final int event_title3 = 2131099941;
        public static final int exit_login = 2131099668;
        public static final int exited = 2131100436;
        public static final int exited_line = 2131100837;
        public static final int exiting = 2131100435;
        public static final int exiting_line = 2131100835;
        public static final int expect_back_layout = 2131100083;
        public static final int expect_earnings = 2131100090;
        public static final int expect_earnings_layout = 2131100088;
        public static final int expect_earnings_text = 2131100089;
        public static final int expect_ranget = 2131100774;
        public static final int expect_ranget_content = 2131100775;
        public static final int expected_arrival_text = 2131100110;
        public static final int expected_arrival_time = 2131100111;
        public static final int expected_back = 2131100085;
        public static final int expected_rate = 2131099837;
        public static final int expected_rate_layout = 2131099834;
        public static final int extract_card = 2131100739;
        public static final int extract_cash = 2131100503;
        public static final int extract_cash_amount = 2131099983;
        public static final int extract_cash_checking = 2131100502;
        public static final int extract_cash_fee = 2131099984;
        public static final int extract_cash_nofee = 2131100082;
        public static final int extract_cash_nofee_layout = 2131100080;
        public static final int extract_cash_text = 2131100041;
        public static final int extract_cash_title = 2131100061;
        public static final int extract_crash = 2131100016;
        public static final int extract_crash_balance_layout = 2131100072;
        public static final int extract_crash_fee = 2131100078;
        public static final int extract_crash_fee_info = 2131100026;
        public static final int extract_crash_fee_text = 2131100025;
        public static final int extract_crash_fee_unit = 2131100079;
        public static final int extract_crash_text = 2131100015;
        public static final int extract_crash_unit = 2131100017;
        public static final int extract_radio = 2131100182;
        public static final int extract_type = 2131100742;
        public static final int fancyView = 2131100624;
        public static final int fancy_layout = 2131100623;
        public static final int fancyview = 2131100120;
        public static final int fee = 2131101018;
        public static final int fee_info = 2131100321;
        public static final int fee_text = 2131101017;
        public static final int file = 2131099857;
        public static final int file_Text = 2131099858;
        public static final int file_detail = 2131099877;
        public static final int file_layout = 2131099875;
        public static final int file_line = 2131099859;
        public static final int file_login_or_register = 2131099876;
        public static final int filterLayout = 2131100755;
        public static final int find_password = 2131100036;
        public static final int forgetPassword = 2131100157;
        public static final int freeze_balance = 2131100480;
        public static final int freeze_balance_dollar = 2131100550;
        public static final int gain = 2131100538;
        public static final int gain_money = 2131100539;
        public static final int gesture_password = 2131099666;
        /**
         * gesturepassword_title (2131100129) is listed before gesturepassword_view (2131100128)
         * but is one higher. datePicker sits below them at 2131100126, and ld_icon (2131100130),
         * login_toast (2131100131) and mLocusPassWordView (2131100132) follow.
         */
        public static final int gesturepassword_title = 2131100129;
        public static final int gesturepassword_view = 2131100128;
        public static final int getMore = 2131100703;
        public static final int getUserAmount = 2131100271;
        public static final int getVerifyUserRealNameUrl = 2131100269;
        public static final int getinfo = 2131100268;
        public static final int getmessage = 2131100265;
        public static final int gpv = 2131100142;
        public static final int gq_Text = 2131100235;
        public static final int greenpoint = 2131099674;
        public static final int gridview = 2131100680;
        public static final int guarantor = 2131100683;
        public static final int guide = 2131099671;
        public static final int guideButtonSection = 2131100141;
        public static final int guidePages = 2131099853;
        public static final int guide_hight = 2131100264;
        public static final int hadrepaied_money = 2131099977;
        public static final int half_textview = 2131100645;
        public static final int has_account = 2131100317;
        public static final int has_bankCard = 2131100603;
        public static final int has_bids = 2131099948;
        public static final int has_red_deductible = 2131100097;
        public static final int has_repay_time = 2131099897;
        public static final int has_transfer = 2131099956;
        public static final int have_record = 2131100753;
        public static final int havetran_out = 2131100840;
        public static final int havetran_out_content = 2131100841;
        public static final int head_arrowImageView = 2131100599;
        public static final int head_contentLayout = 2131100598;
        public static final int head_number = 2131099759;
        public static final int head_progressBar = 2131100600;
        public static final int head_tipsTextView = 2131100601;
        public static final int head_view = 2131100359;
        public static final int header = 2131100944;
        public static final int headview = 2131099756;
        public static final int help_borrow = 2131100145;
        public static final int help_finance = 2131100144;
        public static final int help_int = 2131100147;
        public static final int help_item = 2131100148;
        public static final int help_newer = 2131100143;
        public static final int help_safe = 2131100146;
        public static final int hetong = 2131100458;
        public static final int hideLayout = 2131100705;
        public static final int hide_button = 2131100708;
        public static final int hide_time = 2131100707;
        public static final int hide_title = 2131100706;
        public static final int hideable_image = 2131100151;
        public static final int hideable_layout = 2131100152;
        public static final int hideable_layout_line = 2131100153;
        public static final int hideable_title = 2131100150;
        public static final int history = 2131100540;
        public static final int holding = 2131100434;
        public static final int holding_line = 2131100833;
        public static final int horizontalScrollView = 2131099990;
        public static final int hot = 2131099675;
        public static final int hotline = 2131100042;
        public static final int hour = 2131099785;
        public static final int huikuang = 2131100460;
        public static final int icon = 2131099672;
        public static final int icon1 = 2131099936;
        public static final int icon2 = 2131099938;
        public static final int icon3 = 2131099940;
        public static final int iconText = 2131100119;
        public static final int icon_layout = 2131100232;
        public static final int icon_list = 2131100781;
        public static final int id_picture_addr = 2131101007;
        public static final int id_picture_btn = 2131101008;
        public static final int idcode_edit = 2131099717;
        public static final int im = 2131100478;
        public static final int im_fanli = 2131100482;
        public static final int im_save = 2131100163;
        public static final int im_zichan = 2131100499;
        /**
         * image0 through image8 take 2131100632 to 2131100640, rising with their digits, and
         * center follows at 2131100641.
         */
        public static final int image0 = 2131100632;
        public static final int image1 = 2131100633;
        public static final int image2 = 2131100634;
        public static final int image3 = 2131100635;
        public static final int image4 = 2131100636;
        public static final int image5 = 2131100637;
        public static final int image6 = 2131100638;
        public static final int image7 = 2131100639;
        public static final int image8 = 2131100640;
        public static final int imageView = 2131100866;
        public static final int image_detail = 2131100718;
        public static final int image_detail_title = 2131100717;
        public static final int img_commit = 2131100871;
        public static final int img_ll = 2131100239;
        public static final int img_message = 2131100394;
        public static final int img_new = 2131100869;
        public static final int img_point = 2131100395;
        public static final int img_transaction_password = 2131100311;
        public static final int immediately = 2131100501;
        public static final int income_account = 2131099755;
        public static final int income_detail = 2131099740;
        public static final int info = 2131099652;
        public static final int infoicon = 2131100370;
        public static final int input_pay_password = 2131100035;
        public static final int interest_checkbox = 2131099750;
        public static final int interest_rate = 2131100750;
        public static final int investMoney = 2131100345;
        public static final int investMoney_layout = 2131100344;
        public static final int investRemarkView = 2131100423;
        public static final int invest_amount = 2131100048;
        public static final int invest_amount_edit = 2131099995;
        public static final int invest_amount_unit = 2131099996;
        public static final int invest_radio = 2131100181;
        public static final int invest_timer_edit = 2131099997;
        public static final int invest_timer_unit = 2131099998;
        public static final int investable_dollar = 2131100070;
        public static final int investable_info = 2131100071;
        public static final int investable_layout = 2131100067;
        public static final int investable_sum = 2131100069;
        public static final int investable_sum_icon = 2131100727;
        public static final int investable_text = 2131100068;
        public static final int investors = 2131100343;
        public static final int investors_layout = 2131100342;
        public static final int itemInformation = 2131100721;
        public static final int itemInformationHide = 2131100722;
        public static final int itemInformationLayout = 2131100719;
        public static final int itemInformationTitle = 2131100720;
        /**
         * The item_ ids are numbered hongbao 2131100221, zichan 2131100222, huikuan 2131100223,
         * shouyi 2131100224, campaign 2131100225, yaoqing 2131100226, blog 2131100227, fankui
         * 2131100228, gengduo 2131100229, following menu_card at 2131100220. The list shows them
         * by name in another order.
         */
        public static final int item_blog = 2131100227;
        public static final int item_campaign = 2131100225;
        public static final int item_fankui = 2131100228;
        public static final int item_gengduo = 2131100229;
        public static final int item_hongbao = 2131100221;
        public static final int item_huikuan = 2131100223;
        public static final int item_line = 2131099656;
        public static final int item_line2 = 2131099681;
        public static final int item_list = 2131100207;
        public static final int item_shouyi = 2131100224;
        public static final int item_yaoqing = 2131100226;
        public static final int item_zichan = 2131100222;
        public static final int iv_bg = 2131100663;
        public static final int iv_down = 2131100136;
        public static final int jing = 2131099686;
        public static final int jion_mess = 2131100845;
        public static final int jion_mess_line = 2131100846;
        public static final int join = 2131099960;
        public static final int join_amount = 2131100176;
        public static final int join_balance = 2131100094;
        public static final int join_balance_text = 2131100093;
        public static final int join_dollar = 2131100095;

		/**
		 * join_fee (2131100748) sits next to join_next (2131100349) in the list, yet they are 399
		 * apart, so adjacent lines can hold distant numbers. join_record_more 2131100346,
		 * join_previous 2131100347, join_page_textView 2131100348 and join_next 2131100349 are
		 * consecutive.
		 */
		public static final int join_fee=2131100748;
		public static final int join_next=2131100349;
		public static final int join_page_textView=2131100348;
		public static final int join_previous=2131100347;
		public static final int join_record_more=2131100346;
		public static final int join_title=2131100007;
		public static final int join_title_text=2131100009;
		public static final int join_title_text_content=2131100065;
		public static final int joinlist=2131100702;
		public static final int joinlistLayout=2131100699;
		public static final int joinlist_layout=2131100696;
		public static final int joinlist_title=2131100749;
		public static final int jufabu=2131100564;
		public static final int last_detail_content=2131100378;
		public static final int last_detail_time=2131100377;
		public static final int last_detail_title=2131100376;
		public static final int lasticon=2131100156;
		public static final int latest_money=2131100046;
		public static final int lay_out=2131100517;
		public static final int layout=2131099723;
		public static final int layout1=2131099697;
		public static final int layout2=2131099705;
		public static final int layout22=2131100019;
		public static final int layout2_1=2131099843;
		public static final int layout2_2=2131099822;
		public static final int layout2_3=2131099833;
		public static final int layout2_line1=2131100810;
		public static final int layout2_line2=2131100813;
		public static final int layout3=2131100024;
		public static final int layout33=2131100028;
		public static final int layout4=2131100030;
		public static final int layout5=2131100109;
		public static final int layout6=2131100038;
		public static final int layout7=2131099999;
		public static final int layout8=2131100776;
		public static final int layoutLL=2131100006;
		public static final int layoutMask=2131099777;
		public static final int layout_=2131100457;
		public static final int layout_1=2131100791;
		public static final int layout_2=2131100801;
		public static final int layout_bill=2131100463;
		public static final int layout_commit=2131100870;
		public static final int layout_current=2131100847;
		public static final int layout_debt=2131100465;
		public static final int layout_det1=2131100785;
		public static final int layout_det2=2131100788;
		public static final int layout_exited=2131100836;
		public static final int layout_exiting=2131100834;
		public static final int layout_holding=2131100832;
		public static final int layout_item=2131100379;
		public static final int layout_jion=2131100844;
		public static final int layout_ljb=2131100492;
		public static final int layout_new=2131100868;
		public static final int layout_top=2131100838;
		public static final int layout_tran=2131100839;
		public static final int layout_transferable=2131100826;
		public static final int layout_transfered=2131100828;
		public static final int layout_transferedinto=2131100830;
		public static final int layout_transfering=2131100824;
		public static final int lbj_detail_title=2131100437;
		public static final int lbj_detail_title2=2131100451;
		public static final int lbj_status=2131100438;
		public static final int lbj_status_over=2131100441;
		public static final int lbj_time=2131100439;
		public static final int ld_bid_earnings=2131100002;
		public static final int ld_icon=2131100130;
		public static final int learnMoreUrl=2131100275;
		public static final int left=2131100133;
		public static final int leftLine=2131100581;
		public static final int left_amount=2131100726;
		public static final int left_frame=2131100206;
		public static final int left_point=2131099855;
		public static final int legal_detail=2131099880;
		public static final int legal_info=2131099860;
		public static final int legal_info_Text=2131099861;
		public static final int legal_info_line=2131099862;
		public static final int legal_layout=2131099878;
		public static final int legal_login_or_register=2131099879;
		public static final int licai=2131100484;
		public static final int line=2131099661;
		public static final int line1=2131099727;
		public static final int line2=2131099729;
		public static final int line3=2131100302;
		public static final int line4=2131100309;
		public static final int line5=2131100312;
		public static final int line6=2131100455;
		public static final int line7=2131100467;
		public static final int line8=2131100468;
		public static final int linearLayout=2131100627;
		public static final int linearlayout=2131099943;
		public static final int linearlayout1=2131099739;
		public static final int linearlayout2=2131100815;
		public static final int linearlayout3=2131099807;
		public static final int linearlayout4=2131099811;
		/**
		 * list 2131099687, listview 2131099757 and listView 2131100912 are three separate ids.
		 * Only the case of one letter tells listview from listView.
		 */
		public static final int list=2131099687;
		public static final int listView=2131100912;
		public static final int list_benjin=2131100818;
		public static final int list_lixi=2131100817;
		public static final int list_time=2131100816;
		public static final int list_title=2131099773;
		public static final int list_zhuantai=2131100819;
		public static final int listview=2131099757;
		public static final int ljb=2131100352;
		public static final int ljb1_list=2131100375;
		public static final int ljb_checkbox=2131099748;
		public static final int ljb_join_record_layout=2131100334;
		public static final int ljb_join_record_layout_image=2131100336;
		public static final int ljb_join_record_layout_text=2131100335;
		public static final int ljb_layout=2131100399;
		public static final int ljb_list=2131100350;
		public static final int ljb_period=2131100355;
		public static final int ljb_profitRate=2131100494;
		public static final int ljb_summary_image=2131100351;
		public static final int ljb_title=2131100354;
		public static final int ljb_title_content=2131100356;
		public static final int ljb_upcoming=2131099696;
		public static final int ll_img=2131100217;
		public static final int ll_login_password_layout=2131100243;
		public static final int ll_out=2131100298;
		public static final int ll_phnoe_password=2131100240;
		public static final int ll_recommendPhone=2131100313;
		/**
		 * ll_register (2131100288) starts a run: ll_register1 2131100289, phone_img 2131100290,
		 * register_phone 2131100291, password_img 2131100292, register_password 2131100293,
		 * register_button 2131100294, service_agreement 2131100295, register2 2131100296,
		 * phone_layout 2131100297.
		 */
		public static final int ll_register=2131100288;
		public static final int ll_register1=2131100289;
		public static final int ll_register_Captch=2131100300;
		public static final int ll_register_Rickname=2131100305;
		public static final int ll_transaction_password=2131100310;
		public static final int loadImg=2131100238;
		public static final int loan_period=2131099845;
		public static final int loan_period_info=2131099846;
		public static final int loan_period_layout=2131099844;
		public static final int lock_period=2131100014;
		public static final int login=2131100267;
		public static final int loginOver=2131100213;
		/**
		 * login_button (2131100246) lies in the run phone_text 2131100241, login_phone 2131100242,
		 * ll_login_password_layout 2131100243, password_text 2131100244, login_password_layout
		 * 2131100245, login_button, register 2131100247, no_account 2131100248. id.login_password
		 * (2131099664) is far from this run.
		 */
		public static final int login_button=2131100246;
		public static final int login_or_register=2131100216;
		public static final int login_password=2131099664;
		public static final int login_password_layout=2131100245;
		public static final int login_phone=2131100242;
		public static final int login_toast=2131100131;
		public static final int longjubao=2131100318;
		public static final int longjubao_title2=2131100319;
		public static final int mLocusPassWordView=2131100132;
		public static final int mLyout=2131100567;
		public static final int max_deductible=2131100101;
		public static final int menu_card=2131100220;
		public static final int menu_id=2131100219;
		public static final int menu_lock=2131100218;
		public static final int menu_title=2131100233;
		/**
		 * message (2131100188) is one of a group of nearby ids: parentPanel 2131100183, alertTitle
		 * 2131100185, contentPanel 2131100187, message, customPanel 2131100189, custom 2131100190,
		 * customPanel2 2131100191, scrollView 2131100192, custom2 2131100193, buttonPanel
		 * 2131100194, button1 2131100197, button2 2131100199, button3 2131100200.
		 */
		public static final int message=2131100188;
		public static final int message_arrows=2131100383;
		public static final int message_bg=2131100387;
		public static final int message_code=2131100374;
		public static final int message_content=2131100373;
		public static final int message_content_text=2131100386;
		public static final int message_rl1=2131100380;
		public static final int message_setting=2131099667;
		public static final int message_title=2131100381;
		public static final int message_top=2131100382;
		public static final int midLayout=2131100578;
		public static final int middle=2131100137;
		public static final int min=2131099786;
		public static final int mingxi=2131100814;
		public static final int monetary_fund_earnings=2131100004;
		public static final int month=2131099783;
		public static final int month_income=2131099691;
		public static final int more=2131100372;
		public static final int moreLayout=2131100371;
		public static final int mouth=2131100412;
		public static final int mouth_or_day=2131099818;
		public static final int my_debt=2131100553;
		public static final int my_debt_amount=2131100486;
		public static final int my_debt_layout=2131100490;
		public static final int my_debt_line2=2131100555;
		public static final int my_debt_tranfer=2131100556;
		public static final int my_debt_tranfer1=2131100861;
		public static final int my_debt_tranfer2=2131100863;
		public static final int my_ezhe=2131100214;
		public static final int my_ljb=2131100557;
		public static final int my_ljb_detail=2131100850;
		public static final int my_ljb_layout=2131100496;
		public static final int my_red=2131100548;
		public static final int my_red_dollar=2131100547;
		public static final int my_red_text=2131100546;
		public static final int myassets1=2131100470;
		public static final int myassets2=2131100498;
		public static final int myassets_view=2131100277;
		public static final int myblog=2131099653;
		public static final int myld_view=2131100276;
		public static final int name=2131100154;
		public static final int name_unVerify_logo=2131099657;
		public static final int name_verify_bottom=2131100873;
		public static final int name_verify_top=2131100864;
		public static final int needLogin=2131100208;
		public static final int need_repay=2131099978;
		public static final int need_repay_money=2131099979;
		public static final int new_borrow=2131099695;
		public static final int new_password=2131100743;
		public static final int next=2131099704;
		public static final int nickname_img=2131100306;
		public static final int noBackAmount=2131099743;
		public static final int noData=2131099721;
		public static final int noLessNumber=2131100018;
		public static final int noNotice=2131100285;
		public static final int no_account=2131100248;
		public static final int no_bankCard=2131100602;
		public static final int no_bidRecord=2131099904;
		public static final int no_past=2131100328;
		public static final int no_record=2131099772;
		public static final int no_red_deductible=2131100105;
		public static final int no_red_deductible_info=2131100106;
		public static final int no_repayPlan=2131099883;
		public static final int no_repayRecord=2131099895;
		public static final int no_transfer=2131100261;
		public static final int no_transfer_recode=2131099922;
		public static final int nofee_checkbox=2131100081;
		public static final int note=2131100752;
		public static final int notice=2131099688;
		public static final int notice_content=2131100570;
		public static final int notice_layout=2131100278;
		public static final int notice_list=2131100286;
		public static final int notice_setting_title=2131100571;
		public static final int notice_time=2131100568;
		public static final int notice_title=2131100569;
		public static final int notifyIcon=2131100202;
		public static final int office_weibo=2131100045;
		public static final int ok=2131100159;
		public static final int okButton=2131100662;
		public static final int old_password=2131100865;
		public static final int open=2131100353;
		public static final int open_myljb=2131099737;
		public static final int option1=2131100114;
		public static final int option1_icon=2131100115;
		public static final int option1_layout=2131100113;
		public static final int option2=2131100117;
		public static final int option2_icon=2131100118;
		public static final int option2_layout=2131100116;
		public static final int p1=2131100175;
		public static final int page_textView=2131099919;
		public static final int pager=2131099994;
		public static final int pager2=2131100688;
		public static final int pageviewimg=2131100138;
		public static final int paid=2131100402;
		public static final int paid_line=2131100783;
		public static final int parentPanel=2131100183;
		public static final int password=2131101011;
		public static final int password_img=2131100292;
		public static final int password_text=2131100244;
		public static final int password_title=2131100033;
		public static final int past_ljb_layout=2131100323;
		public static final int past_ljb_layout_image=2131100325;
		public static final int past_ljb_layout_text=2131100324;
		public static final int pay_amount=2131100084;
		public static final int percent=2131100416;
		public static final int perfect_ending_award=2131099910;
		public static final int period=2131100047;
		public static final int periods=2131099886;
		public static final int periods_layout=2131099885;
		public static final int peroid=2131099809;
		public static final int personInfo=2131100710;
		public static final int personInfotitle=2131100709;
		public static final int phone=2131099662;
		public static final int phone_img=2131100290;
		public static final int phone_layout=2131100297;
		public static final int phone_text=2131100241;
		public static final int phone_workday=2131099669;
		public static final int photo_btn=2131101014;
		public static final int photo_loading=2131100588;
		public static final int photoloading_bar=2131100589;
		public static final int photoname=2131100590;
		public static final int photoview_all=2131100586;
		public static final int plan_icon=2131100779;
		/**
		 * platform_btn1 to platform_btn5 take 2131100649 to 2131100653, right after cancelBtn
		 * (2131100648) and before sendBtn (2131100654).
		 */
		public static final int platform_btn1=2131100649;
		public static final int platform_btn2=2131100650;
		public static final int platform_btn3=2131100651;
		public static final int platform_btn4=2131100652;
		public static final int platform_btn5=2131100653;
		public static final int platform_by=2131099735;
		public static final int platform_by_tips=2131099736;
		public static final int platform_review=2131099733;
		public static final int platform_review_tips=2131099734;
		public static final int point=2131100234;
		public static final int point1=2131099726;
		public static final int point2=2131099728;
		public static final int point3=2131099730;
		public static final int pointButton=2131100139;
		public static final int pointPanel=2131100140;
		public static final int preSale_time=2131099954;
		public static final int pre_repay_fee=2131099840;
		public static final int pre_repay_fee_info=2131100682;
		public static final int pre_repay_fee_layout=2131099839;
		public static final int pre_repay_unit=2131099842;
		public static final int pre_sale_layout=2131099953;
		public static final int prepayment=2131099949;
		public static final int previous=2131099918;
		public static final int principal_checkbox=2131099751;
		public static final int processBar=2131100058;
		public static final int progress=2131100135;
		public static final int progress_bar_parent=2131100955;
		public static final int publish_text=2131099803;
		public static final int publish_text1=2131100367;
		public static final int pullToRefresh=2131099722;
		public static final int pullToRefresh_transfer=2131100262;
		public static final int pull_to_refresh_image=2131100978;
		public static final int pull_to_refresh_progress=2131100977;
		public static final int pull_to_refresh_text=2131100979;
		public static final int pull_to_refresh_updated_at=2131100980;
		public static final int qq_service=2131100125;
		public static final int radioGroup=2131099991;
		public static final int radio_line=2131099993;
		public static final int range=2131100762;
		public static final int rangeLayout=2131100761;
		/**
		 * rate1 (2131100360) and rate2 (2131100361) open a run: dayd 2131100362, rightView
		 * 2131100363, borrowStatus1 2131100364, round 2131100365, countDown_layout1 2131100366,
		 * publish_text1 2131100367, countDown_hour1 2131100368, bottomLayout 2131100369.
		 */
		public static final int rate1=2131100360;
		public static final int rate2=2131100361;
		public static final int rateRange=2131100023;
		public static final int re_detail=2131100512;
		public static final int re_hetong=2131100531;
		public static final int re_layout1=2131100516;
		public static final int re_layout2=2131100534;
		public static final int re_line1=2131100513;
		public static final int re_line2=2131100515;
		public static final int re_line3=2131100519;
		public static final int re_line4=2131100521;
		public static final int re_line5=2131100532;
		public static final int re_line6=2131100535;
		public static final int re_line7=2131100536;
		public static final int re_line8=2131100820;
		public static final int re_more=2131100518;
		public static final int readService_text=2131100040;
		public static final int read_unread=2131100280;
		public static final int real_assets=2131100471;
		public static final int real_gain_rate=2131100773;
		public static final int real_name=2131099655;
		public static final int rebate_balance=2131100483;
		public static final int rebate_balance_dollar=2131100544;
		public static final int rebate_checkbox=2131100107;
		public static final int receive_repay=2131099694;
		public static final int receive_sum=2131100552;
		public static final int receive_sum_dollar=2131100551;
		public static final int recharge=2131100096;
		public static final int recharge_again=2131100612;
		public static final int recharge_amount=2131100745;
		public static final int recharge_bank_title=2131100066;
		public static final int recharge_success=2131100611;
		public static final int recharge_text=2131100112;
		/**
		 * recharge_verify = 2131101019 sits at the top of the literal ids, with fee (2131101018)
		 * and fee_text (2131101017) just below it. The literal ids therefore span 2131099648 to
		 * 2131101019, well inside the 65536 numbers before the color band at 2131165184.
		 */
		public static final int recharge_verify=2131101019;
		public static final int recode_detail=2131099905;
		public static final int recode_layout=2131099902;
		public static final int recode_login_or_register=2131099903;
		public static final int recommendPhone=2131100314;
		public static final int recommendPhone_text=2131100315;
		public static final int recommend_but=2131100615;
		public static final int record=2131099869;
		public static final int record_Text=2131099870;
		public static final int record_detail=2131100339;
		public static final int record_line=2131099871;
		public static final int record_login_or_register=2131100338;
		public static final int record_text=2131100337;
		public static final int recycling=2131100401;
		public static final int recycling_line=2131100782;
		public static final int red_amount=2131100617;
		public static final int red_amount_checkbox=2131100616;
		public static final int red_deductible=2131100764;
		public static final int red_deductible_amount=2131100099;
		public static final int red_deductible_checkbox=2131100098;
		public static final int red_deductible_info=2131100102;
		public static final int red_deductible_tips=2131100765;
		public static final int red_list=2131100104;
		public static final int redpackage=2131100732;
		public static final int redpackagelist=2131100766;
		public static final int regedit=2131100266;
		public static final int register=2131100247;
		public static final int register1=2131100287;
		public static final int register2=2131100296;
		public static final int register_Captch=2131100301;
		public static final int register_button=2131100294;
		public static final int register_nickname=2131100307;
		public static final int register_password=2131100293;
		public static final int register_phone=2131100291;
		public static final int relativeLayout=2131100459;
		public static final int relayout_detail=2131100811;
		public static final int relevantDocumentLayout=2131100716;
		public static final int remain=2131099957;
		public static final int remain_amount=2131100259;
		public static final int remain_amount_image=2131100260;
		public static final int remain_amount_layout=2131100258;
		public static final int remain_deadline=2131100256;
		public static final int remain_deadline_image=2131100257;
		public static final int remain_deadline_layout=2131100255;
		public static final int remark=2131100165;
		public static final int remark_edit=2131100167;
		public static final int remark_edit_icon=2131100161;
		public static final int remark_edit_layout=2131100166;
		public static final int remark_layout=2131100427;
		public static final int remark_length=2131100168;
		public static final int repaied=2131099947;
		public static final int repaied_layout=2131099975;
		public static final int repaied_money=2131099972;
		public static final int repaied_text1=2131099976;
		public static final int repay_amount=2131099892;
		public static final int repay_amount_layout=2131099891;
		public static final int repay_detail=2131099884;
		public static final int repay_layout=2131099881;
		public static final int repay_login_or_register=2131099882;
		public static final int repay_pi=2131099901;
		public static final int repay_pi_layout=2131099900;
		public static final int repay_plan=2131100697;
		public static final int repay_program=2131099863;
		public static final int repay_program_Text=2131099864;
		public static final int repay_program_line=2131099865;
		public static final int repay_record=2131099866;
		public static final int repay_record_Text=2131099867;
		public static final int repay_record_detail=2131099896;
		public static final int repay_record_layout=2131099893;
		public static final int repay_record_line=2131099868;
		public static final int repay_record_login_or_register=2131099894;
		public static final int repay_status=2131099899;
		public static final int repay_time=2131099888;
		public static final int repay_time_layout=2131099887;
		public static final int repay_type=2131099830;
		public static final int repay_type_unit=2131099832;
		public static final int repaying=2131099946;
		public static final int repaying_layout=2131099971;
		public static final int replaymode=2131099828;
		public static final int replaymode_info=2131099829;
		public static final int replaymode_layout=2131099827;
		public static final int reskinfoInfo=2131100713;
		public static final int reskinfoLayout=2131100711;
		public static final int reskinfotitle=2131100712;
		public static final int right=2131100134;
		public static final int rightView=2131100363;
		public static final int right_layout=2131099799;
		public static final int right_point=2131099856;
		public static final int right_text=2131100678;
		public static final int rl2=2131100384;
		public static final int rl3=2131100385;
		public static final int rl_details=2131100392;
		public static final int round=2131100365;
		public static final int roundLayout=2131100566;
		public static final int roundMoneyView=2131100473;
		public static final int roundMoneyView0=2131100474;
		public static final int roundMoneyView2=2131100472;
		public static final int roundView=2131100620;
		public static final int round_progress=2131099801;
		public static final int roundimage=2131100619;
		/**
		 * row1 to row4 take 2131100442 to 2131100445 in order, and lbj_status_over precedes them
		 * at 2131100441.
		 */
		public static final int row1=2131100442;
		public static final int row2=2131100443;
		public static final int row3=2131100444;
		public static final int row4=2131100445;
		public static final int safe_type=2131099851;
		public static final int safe_type_info=2131099850;
		public static final int safe_type_layout=2131099848;
		public static final int safe_type_text=2131099849;
		public static final int sale=2131099944;
		public static final int saleTime=2131100333;
		public static final int saleTime_layout=2131100332;
		public static final int sale_layout=2131099959;
		public static final int sale_text_layout=2131099961;
		public static final int sale_time=2131099965;
		public static final int save=2131100162;
		public static final int screen_snapshot_imageview=2131100642;
		public static final int scrollView=2131100192;
		public static final int scrshot_previewImg=2131100643;
		public static final int search_text=2131100911;
		public static final int second=2131100629;
		public static final int section=2131100909;
		public static final int see_agreement=2131099795;
		public static final int select_bank_layout=2131099707;
		public static final int select_content_layout=2131099745;
		public static final int select_coupon=2131100738;
		public static final int select_data_no=2131099779;
		public static final int select_data_yes=2131099780;
		public static final int select_extractCash_verify=2131099659;
		public static final int select_icon=2131100049;
		public static final int select_layout=2131099744;
		public static final int select_more=2131100398;
		public static final int select_more_layout=2131100397;
		public static final int select_more_red=2131100103;
		public static final int select_project=2131099746;
		public static final int select_red_Layout=2131100730;
		public static final int select_type_layout=2131099787;
		public static final int selecticon=2131100853;
		public static final int send=2131100628;
		public static final int sendAgain=2131099700;
		public static final int sendAgainvoice=2131100299;
		public static final int sendBtn=2131100654;
		public static final int sendEmail=2131100667;
		public static final int send_code=2131099698;
		public static final int send_code_but=2131099699;
		public static final int send_code_tips=2131099702;
		public static final int service_agreement=2131100295;
		public static final int service_agreement_layout=2131100691;
		public static final int service_info=2131100322;
		public static final int share=2131100656;
		public static final int show_all=2131100723;
		public static final int slice_value=2131099831;
		public static final int slideBar=2131100913;
		public static final int slidingMenu=2131100358;
		public static final int slidingTabLayout=2131100657;
		public static final int smallNumber=2131100734;
		public static final int sms=2131099689;
		/**
		 * soldOut_peopleCount (2131099967) and soldOut_Time (2131099968) are listed in the reverse
		 * of their number order. sold_out_layout (2131099966) sits below them and bid_full_layout
		 * (2131099969) above.
		 */
		public static final int soldOut_Time=2131099968;
		public static final int soldOut_peopleCount=2131099967;
		public static final int sold_out=2131099945;
		public static final int sold_out_layout=2131099966;
		public static final int startTime=2131100756;
		public static final int startTimeArrow=2131100757;
		public static final int startTime_TextView=2131099764;
		public static final int startTime_image=2131099765;
		public static final int startTime_layout=2131099763;
		public static final int state_province=2131099710;
		public static final int state_province_layout=2131099708;
		public static final int status_layout=2131099898;
		public static final int subtitle=2131100876;
		public static final int success_bid=2131099692;
		public static final int success_join_ljb=2131099690;
		public static final int sure=2131099752;
		public static final int surplus=2131099962;
		public static final int surplus_money=2131099963;
		/**
		 * Last entry of the nested class; the closing braces that follow end both id and
		 * ResourceIds.
		 */
		public static final int swipe_container=2131100559;


		/**
		 * From here to the end of the class, each entry takes the value of the same-named field in
		 * R.id rather than a literal, so none of these lines shows a number. The ordering and band
		 * checks that apply to the literal ids above cannot be made here. Whether such an entry is
		 * a compile-time constant depends on how R.id declares the field.
		 */
		public static final int syncbutton = R.id.syncbutton;
		public static final int syncpagetitle = R.id.syncpagetitle;
		public static final int system_toast = R.id.system_toast;
		public static final int tabText = R.id.tabText;
		public static final int tab_itme_txt = R.id.tab_itme_txt;
		public static final int table_layout = R.id.table_layout;
		public static final int tail_number = R.id.tail_number;
		public static final int tail_number_text = R.id.tail_number_text;
		public static final int taobiao_content4 = R.id.taobiao_content4;
		public static final int taobiao_content_title4 = R.id.taobiao_content_title4;
		public static final int telephone = R.id.telephone;
		public static final int telephonebar = R.id.telephonebar;
		public static final int ten_thousand = R.id.ten_thousand;
		public static final int tender_bid = R.id.tender_bid;
		public static final int term = R.id.term;
		public static final int text = R.id.text;
		public static final int text1 = R.id.text1;
		public static final int text2 = R.id.text2;
		public static final int text3Layout = R.id.text3Layout;
		public static final int textView = R.id.textView;
		public static final int textView1 = R.id.textView1;
		public static final int textView10 = R.id.textView10;
		public static final int textView2 = R.id.textView2;
		public static final int textView3 = R.id.textView3;
		public static final int textView4 = R.id.textView4;
		public static final int textView5 = R.id.textView5;
		public static final int textView6 = R.id.textView6;
		public static final int textView9 = R.id.textView9;
		public static final int textprogress_image = R.id.textprogress_image;
		public static final int textprogress_progress = R.id.textprogress_progress;
		public static final int textprogress_text = R.id.textprogress_text;
		/**
		 * id.time copies R.id.time. string.time (2131361866) and drawable.time (2130837764) are
		 * separate fields in other classes, so ResourceIds.time alone would not tell them apart;
		 * the nested class name is required.
		 */
		public static final int time = R.id.time;
		public static final int timePicker = R.id.timePicker;
		public static final int timePicker1 = R.id.timePicker1;
		public static final int time_layout = R.id.time_layout;
		public static final int time_out = R.id.time_out;
		public static final int timer = R.id.timer;
		public static final int timerLayout = R.id.timerLayout;
		public static final int tips1 = R.id.tips1;
		public static final int tips2 = R.id.tips2;
		public static final int tips3 = R.id.tips3;
		public static final int tips_layout = R.id.tips_layout;
		public static final int title = R.id.title;
		public static final int title1 = R.id.title1;
		public static final int title1_content = R.id.title1_content;
		public static final int title1_content_dollar = R.id.title1_content_dollar;
		public static final int title1_content_unit = R.id.title1_content_unit;
		public static final int title2 = R.id.title2;
		public static final int title2_content = R.id.title2_content;
		public static final int title2_content_dollar = R.id.title2_content_dollar;
		public static final int title2_content_unit = R.id.title2_content_unit;
		public static final int title2_ll = R.id.title2_ll;
		public static final int title3 = R.id.title3;
		public static final int title3_content = R.id.title3_content;
		public static final int title3_content_dollar = R.id.title3_content_dollar;
		public static final int title3_content_unit = R.id.title3_content_unit;
		public static final int title3_ll = R.id.title3_ll;
		public static final int title4 = R.id.title4;
		public static final int title4_content = R.id.title4_content;
		public static final int title4_ll = R.id.title4_ll;
		public static final int title5 = R.id.title5;
		public static final int title5_content = R.id.title5_content;
		public static final int title6 = R.id.title6;
		public static final int title6_content = R.id.title6_content;
		public static final int title7 = R.id.title7;
		public static final int title7_content = R.id.title7_content;
		public static final int titleLitle = R.id.titleLitle;
		public static final int title_View = R.id.title_View;
		public static final int title_icon = R.id.title_icon;
		public static final int title_layout = R.id.title_layout;
		public static final int title_left = R.id.title_left;
		public static final int title_right = R.id.title_right;
		public static final int title_text1 = R.id.title_text1;
		public static final int title_text1_unit = R.id.title_text1_unit;
		public static final int title_text2 = R.id.title_text2;
		public static final int title_text2_unit = R.id.title_text2_unit;
		public static final int title_time = R.id.title_time;
		public static final int title_value = R.id.title_value;
		public static final int title_view = R.id.title_view;
		public static final int today = R.id.today;
		public static final int today_tips = R.id.today_tips;
		public static final int toggleButton = R.id.toggleButton;
		public static final int toolbar_layout = R.id.toolbar_layout;
		public static final int top = R.id.top;
		public static final int topContext = R.id.topContext;
		public static final int topLayout = R.id.topLayout;
		public static final int topPanel = R.id.topPanel;
		public static final int topTitle = R.id.topTitle;
		public static final int top_event = R.id.top_event;
		public static final int top_event_layout = R.id.top_event_layout;
		public static final int total = R.id.total;
		public static final int totalEarnings = R.id.totalEarnings;
		public static final int totalInvest = R.id.totalInvest;
		public static final int totalSum = R.id.totalSum;
		public static final int totalSum_dollar = R.id.totalSum_dollar;
		public static final int total_amount = R.id.total_amount;
		public static final int toubiao_content1 = R.id.toubiao_content1;
		public static final int toubiao_content2 = R.id.toubiao_content2;
		public static final int toubiao_content3 = R.id.toubiao_content3;
		public static final int toubiao_content_title1 = R.id.toubiao_content_title1;
		public static final int toubiao_content_title2 = R.id.toubiao_content_title2;
		public static final int toubiao_content_title3 = R.id.toubiao_content_title3;
		public static final int tranfer_number = R.id.tranfer_number;
		public static final int tranfer_people = R.id.tranfer_people;
		public static final int transaction_password = R.id.transaction_password;
		public static final int transaction_password_text = R.id.transaction_password_text;
		public static final int transaction_password_text2 = R.id.transaction_password_text2;
		public static final int transfer = R.id.transfer;
		public static final int transfer_amount = R.id.transfer_amount;
		public static final int transfer_amount_layout = R.id.transfer_amount_layout;
		public static final int transfer_buyers = R.id.transfer_buyers;
		public static final int transfer_buyers_layout = R.id.transfer_buyers_layout;
		public static final int transfer_layout = R.id.transfer_layout;
		public static final int transfer_list = R.id.transfer_list;
		public static final int transfer_list_title = R.id.transfer_list_title;
		public static final int transfer_next = R.id.transfer_next;
		public static final int transfer_page_textView = R.id.transfer_page_textView;
		public static final int transfer_previous = R.id.transfer_previous;
		public static final int transfer_recode_detail = R.id.transfer_recode_detail;
		public static final int transfer_recode_layout = R.id.transfer_recode_layout;
		public static final int transfer_recode_login_or_register = R.id.transfer_recode_login_or_register;
		public static final int transfer_record = R.id.transfer_record;
		public static final int transfer_record_Text = R.id.transfer_record_Text;
		public static final int transfer_record_line = R.id.transfer_record_line;
		public static final int transfer_record_more = R.id.transfer_record_more;
		public static final int transfer_select = R.id.transfer_select;
		public static final int transfer_time = R.id.transfer_time;
		public static final int transfer_time_layout = R.id.transfer_time_layout;
		public static final int transfer_user = R.id.transfer_user;
		public static final int transferable = R.id.transferable;
		public static final int transferable_line = R.id.transferable_line;
		public static final int transfered = R.id.transfered;
		public static final int transfered_line = R.id.transfered_line;
		public static final int transferedinto = R.id.transferedinto;
		public static final int transferedinto_line = R.id.transferedinto_line;
		public static final int transfering = R.id.transfering;
		public static final int transfering_line = R.id.transfering_line;
		public static final int treatment = R.id.treatment;
		public static final int treatment_detail_layout = R.id.treatment_detail_layout;
		public static final int treatment_layout = R.id.treatment_layout;
		public static final int treatment_layout_image = R.id.treatment_layout_image;
		public static final int treatment_layout_text = R.id.treatment_layout_text;
		public static final int tv_details = R.id.tv_details;
		public static final int tv_fanli = R.id.tv_fanli;
		public static final int tv_fundetail = R.id.tv_fundetail;
		public static final int tv_login = R.id.tv_login;
		public static final int tv_more = R.id.tv_more;
		public static final int tv_my_debt1 = R.id.tv_my_debt1;
		public static final int tv_my_ljb = R.id.tv_my_ljb;
		public static final int tv_or = R.id.tv_or;
		public static final int tv_please = R.id.tv_please;
		public static final int tv_register = R.id.tv_register;
		public static final int tv_second = R.id.tv_second;
		public static final int tv_section_item = R.id.tv_section_item;
		public static final int tv_title1 = R.id.tv_title1;
		public static final int tv_title1_content = R.id.tv_title1_content;
		public static final int tv_title2 = R.id.tv_title2;
		public static final int tv_title2_content = R.id.tv_title2_content;
		public static final int tv_title3 = R.id.tv_title3;
		public static final int tv_title3_content = R.id.tv_title3_content;
		public static final int tv_title4 = R.id.tv_title4;
		public static final int tv_title4_content = R.id.tv_title4_content;
		public static final int tv_title5 = R.id.tv_title5;
		public static final int tv_title5_content = R.id.tv_title5_content;
		public static final int tv_title6 = R.id.tv_title6;
		public static final int tv_title6_content = R.id.tv_title6_content;
		public static final int tv_title7 = R.id.tv_title7;
		public static final int tv_title7_content = R.id.tv_title7_content;
		public static final int tv_title8 = R.id.tv_title8;
		public static final int tv_title8_content = R.id.tv_title8_content;
		public static final int tv_zhaiquan = R.id.tv_zhaiquan;
		public static final int tv_zhaiquan_line = R.id.tv_zhaiquan_line;
		public static final int tv_zhuanrang = R.id.tv_zhuanrang;
		public static final int tv_zhuanrang_line = R.id.tv_zhuanrang_line;
		public static final int twoButton = R.id.twoButton;
		public static final int txttime = R.id.txttime;
		/**
		 * id.type has the same simple name as string.type (2131362205) and differs from it only by
		 * the nested class, just as id.year and string.year (2131361970) do.
		 */
		public static final int type = R.id.type;
		public static final int typeLayout = R.id.typeLayout;
		public static final int type_icon = R.id.type_icon;
		public static final int type_layout = R.id.type_layout;
		public static final int types = R.id.types;
		public static final int umeng_socialize_action_comment_im = R.id.umeng_socialize_action_comment_im;
		public static final int umeng_socialize_action_comment_tv = R.id.umeng_socialize_action_comment_tv;
		public static final int umeng_socialize_action_like_tv = R.id.umeng_socialize_action_like_tv;
		public static final int umeng_socialize_action_pv_im = R.id.umeng_socialize_action_pv_im;
		public static final int umeng_socialize_action_pv_tv = R.id.umeng_socialize_action_pv_tv;
		public static final int umeng_socialize_action_share_im = R.id.umeng_socialize_action_share_im;
		public static final int umeng_socialize_action_share_tv = R.id.umeng_socialize_action_share_tv;
		public static final int umeng_socialize_action_user_center_im = R.id.umeng_socialize_action_user_center_im;
		public static final int umeng_socialize_action_user_center_tv = R.id.umeng_socialize_action_user_center_tv;
		public static final int umeng_socialize_alert_body = R.id.umeng_socialize_alert_body;
		public static final int umeng_socialize_alert_button = R.id.umeng_socialize_alert_button;
		public static final int umeng_socialize_alert_footer = R.id.umeng_socialize_alert_footer;
		public static final int umeng_socialize_avatar_imv = R.id.umeng_socialize_avatar_imv;
		public static final int umeng_socialize_bind_cancel = R.id.umeng_socialize_bind_cancel;
		public static final int umeng_socialize_bind_douban = R.id.umeng_socialize_bind_douban;
		public static final int umeng_socialize_bind_no_tip = R.id.umeng_socialize_bind_no_tip;
		public static final int umeng_socialize_bind_qzone = R.id.umeng_socialize_bind_qzone;
		public static final int umeng_socialize_bind_renren = R.id.umeng_socialize_bind_renren;
		public static final int umeng_socialize_bind_sina = R.id.umeng_socialize_bind_sina;
		public static final int umeng_socialize_bind_tel = R.id.umeng_socialize_bind_tel;
		public static final int umeng_socialize_comment_avatar = R.id.umeng_socialize_comment_avatar;
		public static final int umeng_socialize_comment_bt = R.id.umeng_socialize_comment_bt;
		public static final int umeng_socialize_comment_item = R.id.umeng_socialize_comment_item;
		public static final int umeng_socialize_comment_item_content = R.id.umeng_socialize_comment_item_content;
		public static final int umeng_socialize_comment_item_has_location = R.id.umeng_socialize_comment_item_has_location;
		public static final int umeng_socialize_comment_item_name = R.id.umeng_socialize_comment_item_name;
		public static final int umeng_socialize_comment_item_profile_gp = R.id.umeng_socialize_comment_item_profile_gp;
		public static final int umeng_socialize_comment_item_time = R.id.umeng_socialize_comment_item_time;
		public static final int umeng_socialize_comment_list = R.id.umeng_socialize_comment_list;
		public static final int umeng_socialize_comment_list_progress = R.id.umeng_socialize_comment_list_progress;
		public static final int umeng_socialize_comment_more_root = R.id.umeng_socialize_comment_more_root;
		public static final int umeng_socialize_comment_write = R.id.umeng_socialize_comment_write;
		public static final int umeng_socialize_content = R.id.umeng_socialize_content;
		public static final int umeng_socialize_divider = R.id.umeng_socialize_divider;
		public static final int umeng_socialize_first_area = R.id.umeng_socialize_first_area;
		public static final int umeng_socialize_first_area_title = R.id.umeng_socialize_first_area_title;
		public static final int umeng_socialize_follow = R.id.umeng_socialize_follow;
		public static final int umeng_socialize_follow_check = R.id.umeng_socialize_follow_check;
		public static final int umeng_socialize_follow_layout = R.id.umeng_socialize_follow_layout;
		public static final int umeng_socialize_full_alert_dialog_divider = R.id.umeng_socialize_full_alert_dialog_divider;
		public static final int umeng_socialize_full_alert_dialog_item_icon = R.id.umeng_socialize_full_alert_dialog_item_icon;
		public static final int umeng_socialize_full_alert_dialog_item_status = R.id.umeng_socialize_full_alert_dialog_item_status;
		public static final int umeng_socialize_full_alert_dialog_item_text = R.id.umeng_socialize_full_alert_dialog_item_text;
		public static final int umeng_socialize_funcation_area = R.id.umeng_socialize_funcation_area;
		public static final int umeng_socialize_ic = R.id.umeng_socialize_ic;
		public static final int umeng_socialize_icon = R.id.umeng_socialize_icon;
		public static final int umeng_socialize_info = R.id.umeng_socialize_info;
		public static final int umeng_socialize_like_bt = R.id.umeng_socialize_like_bt;
		public static final int umeng_socialize_like_bt_progress = R.id.umeng_socialize_like_bt_progress;
		public static final int umeng_socialize_like_bt_show = R.id.umeng_socialize_like_bt_show;
		public static final int umeng_socialize_like_icon = R.id.umeng_socialize_like_icon;
		public static final int umeng_socialize_line_edit = R.id.umeng_socialize_line_edit;
		public static final int umeng_socialize_line_serach = R.id.umeng_socialize_line_serach;
		public static final int umeng_socialize_list_fds = R.id.umeng_socialize_list_fds;
		public static final int umeng_socialize_list_fds_root = R.id.umeng_socialize_list_fds_root;
		public static final int umeng_socialize_list_progress = R.id.umeng_socialize_list_progress;
		public static final int umeng_socialize_list_recently_fds_root = R.id.umeng_socialize_list_recently_fds_root;
		public static final int umeng_socialize_load_error = R.id.umeng_socialize_load_error;
		public static final int umeng_socialize_location_ic = R.id.umeng_socialize_location_ic;
		public static final int umeng_socialize_location_progressbar = R.id.umeng_socialize_location_progressbar;
		public static final int umeng_socialize_loginAddr = R.id.umeng_socialize_loginAddr;
		public static final int umeng_socialize_loginButton = R.id.umeng_socialize_loginButton;
		public static final int umeng_socialize_loginNm = R.id.umeng_socialize_loginNm;
		public static final int umeng_socialize_login_switch = R.id.umeng_socialize_login_switch;
		public static final int umeng_socialize_map = R.id.umeng_socialize_map;
		public static final int umeng_socialize_map_invisable = R.id.umeng_socialize_map_invisable;
		public static final int umeng_socialize_msg = R.id.umeng_socialize_msg;
		public static final int umeng_socialize_pb = R.id.umeng_socialize_pb;
		public static final int umeng_socialize_platforms_lv = R.id.umeng_socialize_platforms_lv;
		public static final int umeng_socialize_platforms_lv_second = R.id.umeng_socialize_platforms_lv_second;
		public static final int umeng_socialize_post_comment_bottom_area = R.id.umeng_socialize_post_comment_bottom_area;
		public static final int umeng_socialize_post_comment_edittext = R.id.umeng_socialize_post_comment_edittext;
		public static final int umeng_socialize_post_comment_location = R.id.umeng_socialize_post_comment_location;
		public static final int umeng_socialize_post_comment_previewImg = R.id.umeng_socialize_post_comment_previewImg;
		public static final int umeng_socialize_post_comment_titlebar = R.id.umeng_socialize_post_comment_titlebar;
		public static final int umeng_socialize_post_cws_ic = R.id.umeng_socialize_post_cws_ic;
		public static final int umeng_socialize_post_cws_selected = R.id.umeng_socialize_post_cws_selected;
		public static final int umeng_socialize_post_ws_area = R.id.umeng_socialize_post_ws_area;
		public static final int umeng_socialize_progress = R.id.umeng_socialize_progress;
		public static final int umeng_socialize_second_area = R.id.umeng_socialize_second_area;
		public static final int umeng_socialize_second_area_title = R.id.umeng_socialize_second_area_title;
		public static final int umeng_socialize_share_area = R.id.umeng_socialize_share_area;
		public static final int umeng_socialize_share_at = R.id.umeng_socialize_share_at;
		public static final int umeng_socialize_share_bottom_area = R.id.umeng_socialize_share_bottom_area;
		public static final int umeng_socialize_share_bt = R.id.umeng_socialize_share_bt;
		public static final int umeng_socialize_share_config_area = R.id.umeng_socialize_share_config_area;
		public static final int umeng_socialize_share_edittext = R.id.umeng_socialize_share_edittext;
		public static final int umeng_socialize_share_info = R.id.umeng_socialize_share_info;
		public static final int umeng_socialize_share_location = R.id.umeng_socialize_share_location;
		public static final int umeng_socialize_share_previewImg = R.id.umeng_socialize_share_previewImg;
		public static final int umeng_socialize_share_previewImg_progressbar = R.id.umeng_socialize_share_previewImg_progressbar;
		public static final int umeng_socialize_share_previewImg_remove = R.id.umeng_socialize_share_previewImg_remove;
		public static final int umeng_socialize_share_root = R.id.umeng_socialize_share_root;
		public static final int umeng_socialize_share_titlebar = R.id.umeng_socialize_share_titlebar;
		public static final int umeng_socialize_share_tv = R.id.umeng_socialize_share_tv;
		public static final int umeng_socialize_share_word_num = R.id.umeng_socialize_share_word_num;
		public static final int umeng_socialize_shareboard_image = R.id.umeng_socialize_shareboard_image;
		public static final int umeng_socialize_shareboard_pltform_name = R.id.umeng_socialize_shareboard_pltform_name;
		public static final int umeng_socialize_spinner_img = R.id.umeng_socialize_spinner_img;
		public static final int umeng_socialize_spinner_txt = R.id.umeng_socialize_spinner_txt;
		public static final int umeng_socialize_switcher = R.id.umeng_socialize_switcher;
		public static final int umeng_socialize_text = R.id.umeng_socialize_text;
		public static final int umeng_socialize_text_view = R.id.umeng_socialize_text_view;
		public static final int umeng_socialize_tipinfo = R.id.umeng_socialize_tipinfo;
		public static final int umeng_socialize_title = R.id.umeng_socialize_title;
		public static final int umeng_socialize_title_bar_leftBt = R.id.umeng_socialize_title_bar_leftBt;
		public static final int umeng_socialize_title_bar_middleTv = R.id.umeng_socialize_title_bar_middleTv;
		public static final int umeng_socialize_title_bar_middle_tab = R.id.umeng_socialize_title_bar_middle_tab;
		public static final int umeng_socialize_title_bar_rightBt = R.id.umeng_socialize_title_bar_rightBt;
		public static final int umeng_socialize_title_bar_rightBt_progress = R.id.umeng_socialize_title_bar_rightBt_progress;
		public static final int umeng_socialize_title_middle_left = R.id.umeng_socialize_title_middle_left;
		public static final int umeng_socialize_title_middle_right = R.id.umeng_socialize_title_middle_right;
		public static final int umeng_socialize_title_tv = R.id.umeng_socialize_title_tv;
		public static final int umeng_socialize_titlebar = R.id.umeng_socialize_titlebar;
		public static final int umeng_socialize_toggle = R.id.umeng_socialize_toggle;
		public static final int umeng_socialize_ucenter_info = R.id.umeng_socialize_ucenter_info;
		public static final int umeng_socialize_user_center_bt = R.id.umeng_socialize_user_center_bt;
		public static final int umeng_xp_ScrollView = R.id.umeng_xp_ScrollView;
		public static final int unRead_notice = R.id.unRead_notice;
		public static final int un_login = R.id.un_login;
		public static final int unbindBankCardBtn = R.id.unbindBankCardBtn;
		public static final int unit = R.id.unit;
		public static final int update_now = R.id.update_now;
		public static final int usableSum = R.id.usableSum;
		public static final int usableSum_dollar = R.id.usableSum_dollar;
		public static final int use_rebate_Text = R.id.use_rebate_Text;
		public static final int useable_sum = R.id.useable_sum;
		public static final int user_name = R.id.user_name;
		public static final int validDay = R.id.validDay;
		public static final int value = R.id.value;
		public static final int value1 = R.id.value1;
		public static final int value2 = R.id.value2;
		public static final int value3 = R.id.value3;
		public static final int value_unit = R.id.value_unit;
		public static final int verify_name_error = R.id.verify_name_error;
		public static final int view1 = R.id.view1;
		public static final int view2 = R.id.view2;
		public static final int view3 = R.id.view3;
		public static final int view4 = R.id.view4;
		public static final int viewPager = R.id.viewPager;
		public static final int viewPager_layout = R.id.viewPager_layout;
		public static final int vip_status = R.id.vip_status;
		public static final int voice_code_but = R.id.voice_code_but;
		public static final int wait_repay = R.id.wait_repay;
		public static final int wait_repay_money = R.id.wait_repay_money;
		public static final int waittran_out = R.id.waittran_out;
		public static final int waittran_out_content = R.id.waittran_out_content;
		public static final int wealty_award = R.id.wealty_award;
		public static final int wealty_award_title = R.id.wealty_award_title;
		public static final int webView = R.id.webView;
		public static final int webView2 = R.id.webView2;
		public static final int welcome_panel = R.id.welcome_panel;
		public static final int wenhao = R.id.wenhao;
		public static final int wenhao2 = R.id.wenhao2;
		public static final int whatCanTran = R.id.whatCanTran;
		public static final int workday = R.id.workday;
		public static final int wrap_content_button = R.id.wrap_content_button;
		public static final int xinshouicon = R.id.xinshouicon;
		public static final int year = R.id.year;
		public static final int you_can_check = R.id.you_can_check;
		public static final int yuan = R.id.yuan;
		/**
		 * yue is the last id entry. Like every entry since syncbutton, it reads R.id, so the last
		 * literal in this class is swipe_container = 2131100559.
		 */
		public static final int yue = R.id.yue;

    }

    /**
     * Drawable values run one apart, in list order, from aboutlongdai = 2130837504 to
     * zichan_empty2x = 2130837917: 414 entries. An entry's position is its value minus 2130837504,
     * so logo = 2130837636 is position 132, the 133rd entry. Putting a new name anywhere but the
     * end moves each later value up by one.
     */
    public static final class drawable {

        /**
         * aboutlongdai holds the base, 2130837504, exactly 65536 above the first attr value and
         * 65536 below the first layout value. id.aboutlongdai is a separate view id at 2131100561.
         */
        public static final int aboutlongdai = 2130837504;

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

        public static final int ld = 2130837608;

        public static final int ld_logo = 2130837609;

        public static final int line_blue = 2130837610;

        public static final int line_grey = 2130837611;

        public static final int loading = 2130837612;

        public static final int lock = 2130837613;

        public static final int lock2x = 2130837614;

        /**
         * locus_arrow through locus_round_original1 take ten consecutive numbers, 2130837615 to
         * 2130837624. locus_round_click1 (2130837621) sits between locus_round_click and
         * locus_round_click_error because the digit 1 sorts before the underscore.
         */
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

        /**
         * logo 2130837636, logo2x 2130837637 and logo3x 2130837638 are consecutive. ld_logo is a
         * separate entry at 2130837609.
         */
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

        /**
         * n30_back to n30_unselect take 2130837670 to 2130837678. Inserting a tenth n30_ name
         * among them would push new_guide1 (2130837679) and everything after it up by one.
         */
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
         * The shake_umeng_socialize_ drawables take eight consecutive numbers, 2130837746 to
         * 2130837753, between shadow (2130837745) and startup (2130837754).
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
         * The umeng_socialize_ drawables start here at 2130837776 and end at
         * umeng_socialize_ynote_gray = 2130837903: 128 consecutive numbers.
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

        public static final int unclick_down = 2130837904;

        public static final int unclick_up = 2130837905;

        public static final int unlock = 2130837906;

        public static final int unselect_35_35 = 2130837907;

        public static final int verify_name_guide = 2130837908;

        public static final int version = 2130837909;

        /**
         * welcome_bg is 2130837910. layout.welcome_vertical (2130903277) is in another class and
         * another band.
         */
        public static final int welcome_bg = 2130837910;

        public static final int wheel_bg = 2130837911;

        public static final int wheel_val = 2130837912;

        public static final int white_point = 2130837913;

        public static final int wodeyizhe_yirenzheng = 2130837914;

        public static final int wrong2x = 2130837915;

        public static final int xinshou = 2130837916;

        /**
         * zichan_empty2x = 2130837917 closes the drawable run. The next drawable number would be
         * 2130837918, far below the layout base of 2130903040.
         */
        public static final int zichan_empty2x = 2130837917;
    }

    /**
     * Holds five dimension values, 2131230720 to 2131230724, one apart in list order. The band
     * starts 65536 above the first color value and 65536 below the first style value.
     */
    public static final class dimen {

        /**
         * activity_horizontal_margin and activity_vertical_margin take the first two positions,
         * 2131230720 and 2131230721, and alphabet_size follows at 2131230722.
         */
        public static final int activity_horizontal_margin = 2131230720;

        public static final int activity_vertical_margin = 2131230721;

        public static final int alphabet_size = 2131230722;

        /**
         * The two umeng_socialize_pad_window_ entries end the run: height at 2131230723 and width
         * at 2131230724.
         */
        public static final int umeng_socialize_pad_window_height = 2131230723;

        public static final int umeng_socialize_pad_window_width = 2131230724;
    }
    /**
     * Color values run from white = 2131165184 to umeng_socialize_grid_divider_line = 2131165390
     * and do not follow list order. white and more_background_color are listed first and hold the
     * two lowest numbers. The rest are listed by name while their values jump about, as the notes
     * below show.
     */
    public static final class color {

        /**
         * The bottom of the color band is white 2131165184, more_background_color 2131165185,
         * black 2131165186, gray 2131165187, TRADITIONAL 2131165188, transparent 2131165189,
         * font_getmore 2131165190. Apart from the first two, these are scattered across the list.
         */
        public static final int white = 2131165184;
        public static final int more_background_color = 2131165185;

        /**
         * The nine names made of C plus six characters take 2131165349 to 2131165357, one each:
         * C585551 has the lowest and CF9F9EA the highest. gray_holo_dark (2131165358) and
         * gray_holo_light (2131165359) follow.
         */
        public static final int C24B16F = 2131165355;

        public static final int C585551 = 2131165349;

        public static final int CB0C9FD = 2131165350;

        public static final int CDE4E2D = 2131165354;

        public static final int CE7F0EC = 2131165352;

        public static final int CF2F0EF = 2131165351;

        public static final int CF2F2F2 = 2131165353;

        public static final int CF7F6F3 = 2131165356;

        public static final int CF9F9EA = 2131165357;

        /**
         * CFF24B16F (2131165362) and C24B16F (2131165355) differ only by the FF after the C and
         * are separate fields seven apart. Eighteen of the nineteen CFF names take 2131165360 to
         * 2131165377.
         */
        public static final int CFF24B16F = 2131165362;

        public static final int CFF2EB171 = 2131165377;

        public static final int CFF5BD499 = 2131165370;

        public static final int CFF722B2B = 2131165367;

        public static final int CFF827676 = 2131165365;

        /**
         * CFF89D7AC holds 2131165232, far below the other CFF names. It sits between
         * button_green_color (2131165231) and button_red_color (2131165233).
         */
        public static final int CFF89D7AC = 2131165232;

        public static final int CFF926926 = 2131165360;

        public static final int CFF963535 = 2131165366;

        public static final int CFF989898 = 2131165372;

        public static final int CFFE0D9CD = 2131165373;

        public static final int CFFEDECDC = 2131165368;

        public static final int CFFF0FDD5 = 2131165375;

        public static final int CFFF25C27 = 2131165369;

        public static final int CFFF6F4E1 = 2131165364;

        public static final int CFFF7F6F3 = 2131165374;

        public static final int CFFF9F4CF = 2131165371;

        public static final int CFFFDFAA6 = 2131165361;

        public static final int CFFFDFDFD = 2131165363;

        public static final int CFFFF6455 = 2131165376;

        public static final int EditText_Hint_Color = 2131165262;

        public static final int TRADITIONAL = 2131165188;

        public static final int background_color2 = 2131165244;

        public static final int background_longjubao = 2131165245;

        public static final int bid_safe_color = 2131165198;

        public static final int black = 2131165186;

        public static final int blue = 2131165345;

        public static final int bottom_background_onclick_color = 2131165196;

        public static final int bottom_background_unclick_color = 2131165197;

        public static final int button_background_color2 = 2131165234;

        public static final int button_background_red_color = 2131165237;

        public static final int button_green_color = 2131165231;

        public static final int button_red_color = 2131165233;


        public static final int button_selected_background_color = 2131165236;


        public static final int button_text_onClick_color = 2131165254;

        public static final int button_text_unClick_color = 2131165255;

        public static final int button_text_unfouse_color = 2131165238;

        public static final int campaign_backgrounp = 2131165313;

        public static final int campaign_content = 2131165315;

        public static final int campaign_time = 2131165314;


        /**
         * color1 to color19 are listed in text order, so color10 follows color1. By number the
         * order is color1 2131165274, color2 2131165275, color3 2131165276, color31 2131165277,
         * color4 2131165278 through color7 2131165281, color71 2131165282, color72 2131165283,
         * color8 2131165284, color9 2131165285, then color10 to color19 at 2131165286 to
         * 2131165295.
         */
        public static final int color1 = 2131165274;

        public static final int color10 = 2131165286;

        public static final int color11 = 2131165287;

        public static final int color12 = 2131165288;

        public static final int color13 = 2131165289;

        public static final int color14 = 2131165290;

        public static final int color15 = 2131165291;

        public static final int color16 = 2131165292;

        public static final int color17 = 2131165293;

        public static final int color18 = 2131165294;

        public static final int color19 = 2131165295;

        public static final int color2 = 2131165275;

        public static final int color3 = 2131165276;
        public static final int color31 = 2131165277;

        public static final int color4 = 2131165278;

        public static final int color5 = 2131165279;

        public static final int color6 = 2131165280;

        public static final int color7 = 2131165281;

        public static final int color71 = 2131165282;

        public static final int color72 = 2131165283;
        public static final int color8 = 2131165284;
        public static final int color9 = 2131165285;
        public static final int con_tran_line1 = 2131165342;
        public static final int count_down_background_color = 2131165241;
        public static final int count_down_text_color = 2131165242;
        /**
         * credit_AA_color 2131165246 and credit_A_color 2131165247 come first. B, C, D and E take
         * 2131165248 to 2131165251, and credit_HR_color takes 2131165252. Here the list order and
         * the number order agree, because A sorts before the underscore.
         */
        public static final int credit_AA_color = 2131165246;
        public static final int credit_A_color = 2131165247;
        public static final int credit_B_color = 2131165248;
        public static final int credit_C_color = 2131165249;
        public static final int credit_D_color = 2131165250;
        public static final int credit_E_color = 2131165251;
        public static final int credit_HR_color = 2131165252;
        public static final int dark_background = 2131165346;
        public static final int dark_grey = 2131165343;
        public static final int debt_content_color1 = 2131165310;
        public static final int debt_text_color1 = 2131165309;
        public static final int debt_time_color1 = 2131165311;
        public static final int debt_tran_text_color = 2131165308;
        public static final int details_title = 2131165300;
        public static final int dialog_blue = 2131165256;
        public static final int dialog_grey = 2131165257;
        public static final int edge_gray = 2131165265;
        public static final int edge_gray_text = 2131165266;
        public static final int edge_gray_text2 = 2131165267;
        public static final int edge_line_color = 2131165230;
        public static final int event_content_color = 2131165272;
        public static final int event_detail_color = 2131165273;
        public static final int event_guid = 2131165191;
        public static final int event_title_colo2r = 2131165270;
        public static final int event_title_color = 2131165271;
        /**
         * font_getmore = 2131165190 lies in the color band. style.font_getmore = 2131296267 is a
         * different field.
         */
        public static final int font_getmore = 2131165190;
        public static final int gray = 2131165187;
        public static final int gray_holo_dark = 2131165358;
        public static final int gray_holo_light = 2131165359;
        public static final int green_title = 2131165235;
        public static final int grey_pager = 2131165317;
        public static final int layout_bg_color = 2131165239;
        public static final int line = 2131165301;
        public static final int line_backcolor = 2131165264;
        /**
         * line_color to line_color7 take 2131165222 to 2131165229 in suffix order, followed by
         * edge_line_color at 2131165230.
         */
        public static final int line_color = 2131165222;
        public static final int line_color1 = 2131165223;
        public static final int line_color2 = 2131165224;
        public static final int line_color3 = 2131165225;
        public static final int line_color4 = 2131165226;
        public static final int line_color5 = 2131165227;
        public static final int line_color6 = 2131165228;
        public static final int line_color7 = 2131165229;
        public static final int line_grey = 2131165258;
        public static final int line_short = 2131165302;

        public static final int login_line = 2131165316;

        public static final int menu_back = 2131165305;
        public static final int menu_text = 2131165303;
        public static final int menu_text_light = 2131165304;
        /**
         * The message_ colors run message_list_item_line 2131165325, message_bg 2131165326,
         * message_top_bg 2131165327, message_title_text 2131165328, message_context_text
         * 2131165329, message_context2_text 2131165330, message_dettitle_text 2131165331,
         * message_dettime_text 2131165332, message_detcontent_text 2131165333, message_det_text
         * 2131165334, message_detarrow_text 2131165335.
         */
        public static final int message_bg = 2131165326;
        public static final int message_context2_text = 2131165330;
        public static final int message_context_text = 2131165329;
        public static final int message_det_text = 2131165334;
        public static final int message_detarrow_text = 2131165335;
        public static final int message_detcontent_text = 2131165333;
        public static final int message_dettime_text = 2131165332;
        public static final int message_dettitle_text = 2131165331;
        public static final int message_list_item_line = 2131165325;
        public static final int message_title_text = 2131165328;
        public static final int message_top_bg = 2131165327;

        public static final int my_join_ground = 2131165323;
        public static final int myassets_amount_text = 2131165321;
        public static final int myassets_baobiao_text = 2131165320;
        public static final int myassets_yuan_text = 2131165322;
        public static final int myassets_zhanghu_content = 2131165318;
        public static final int myassets_zhanghu_text = 2131165319;
        public static final int mydebt_tranfer_linecolor = 2131165341;
        public static final int new_background = 2131165296;
        public static final int new_background2 = 2131165297;
        public static final int new_buyer_font_color = 2131165348;
        public static final int progress_color = 2131165253;
        public static final int red_color = 2131165243;
        public static final int redpackageYellow = 2131165344;
        public static final int register_editText_color1 = 2131165336;
        public static final int register_editText_color2 = 2131165337;
        public static final int register_editText_color3 = 2131165338;
        public static final int register_editText_textcolor = 2131165339;
        public static final int register_editText_textcolor4 = 2131165340;
        public static final int remark_text_color = 2131165306;
        public static final int save_text_color = 2131165307;
        public static final int select_more_background = 2131165269;
        public static final int show_all = 2131165324;
        public static final int small_icon = 2131165312;
        public static final int title_background_color = 2131165192;
        public static final int title_more = 2131165298;
        public static final int title_more2 = 2131165299;
        public static final int title_onclick_background_color = 2131165193;
        public static final int title_onclick_color = 2131165263;
        public static final int title_right_text_color = 2131165195;
        public static final int title_text_color = 2131165194;
        public static final int title_text_color2 = 2131165240;
        public static final int transparent = 2131165189;
        /**
         * The umeng_socialize_ colors hold 2131165378 to 2131165390: 13 names for 13 numbers.
         * umeng_socialize_comments_bg, listed second, has the lowest, and
         * umeng_socialize_grid_divider_line has the top of the color band.
         */
        public static final int umeng_socialize_color_group = 2131165379;
        public static final int umeng_socialize_comments_bg = 2131165378;
        public static final int umeng_socialize_divider = 2131165382;
        public static final int umeng_socialize_edit_bg = 2131165389;
        public static final int umeng_socialize_grid_divider_line = 2131165390;
        public static final int umeng_socialize_list_item_bgcolor = 2131165381;
        public static final int umeng_socialize_list_item_textcolor = 2131165380;
        public static final int umeng_socialize_text_friends_list = 2131165385;
        public static final int umeng_socialize_text_share_content = 2131165386;
        public static final int umeng_socialize_text_time = 2131165383;
        public static final int umeng_socialize_text_title = 2131165384;
        public static final int umeng_socialize_text_ucenter = 2131165388;
        public static final int umeng_socialize_ucenter_bg = 2131165387;
        /**
         * The word_ colors go word_color 2131165199, word_color2 2131165200, word_color3
         * 2131165201, then word_blue_color to word_blue_color4 at 2131165202 to 2131165205,
         * word_ljb_color1 to 3 at 2131165206 to 2131165208, word_red_color and word_red_color2 at
         * 2131165209 to 2131165210, and word_black_color at 2131165211. word_color4 to
         * word_color13 take 2131165212 to 2131165221, so word_color3 and word_color4 are eleven
         * apart.
         */
        public static final int word_black_color = 2131165211;
        public static final int word_blue_color = 2131165202;
        public static final int word_blue_color2 = 2131165203;
        public static final int word_blue_color3 = 2131165204;
        public static final int word_blue_color4 = 2131165205;
        public static final int word_color = 2131165199;
        public static final int word_color10 = 2131165218;
        public static final int word_color11 = 2131165219;
        public static final int word_color12 = 2131165220;

        public static final int word_color13 = 2131165221;

        public static final int word_color2 = 2131165200;
        public static final int word_color3 = 2131165201;
        public static final int word_color4 = 2131165212;
        public static final int word_color5 = 2131165213;
        public static final int word_color6 = 2131165214;
        public static final int word_color7 = 2131165215;
        public static final int word_color8 = 2131165216;
        public static final int word_color9 = 2131165217;
        public static final int word_ljb_color1 = 2131165206;
        public static final int word_ljb_color2 = 2131165207;
        public static final int word_ljb_color3 = 2131165208;
        public static final int word_red_color = 2131165209;
        public static final int word_red_color2 = 2131165210;
        /**
         * yellow (2131165268) sits between edge_gray_text2 (2131165267) and select_more_background
         * (2131165269). yellow_light 2131165259, yellow_light_selected 2131165260 and yellow_black
         * 2131165261 form a separate run lower down.
         */
        public static final int yellow = 2131165268;
        public static final int yellow_black = 2131165261;
        public static final int yellow_font = 2131165347;
        public static final int yellow_light = 2131165259;
        public static final int yellow_light_selected = 2131165260;

    }

    /**
     * Holds fourteen attribute values, 2130771968 to 2130771981, one apart in list order; they are
     * the lowest band in the file. Each one is also an element of exactly one styleable array, so
     * a change here must be matched there.
     */
    public static final class attr {
        /**
         * roundColor through style (2130771968 to 2130771975) are, in this order, the eight
         * elements of styleable.RoundProgressBar, which its indexes 0 to 7 select.
         */
        public static final int roundColor = 2130771968;
        public static final int roundProgressColor = 2130771969;
        public static final int roundWidth = 2130771970;
        public static final int textColor = 2130771971;
        public static final int textSize = 2130771972;
        public static final int max = 2130771973;
        public static final int textIsDisplayable = 2130771974;
        public static final int style = 2130771975;
        /**
         * pageWidth = 2130771976 is the only element of styleable.com_myapps_widget_Pager.
         */
        public static final int pageWidth = 2130771976;
        /**
         * barColor through roundRectRadius (2130771977 to 2130771981) are the five elements of
         * styleable.com_myapps_widget_PagerBar in this order, matching indexes 0 to 4.
         */
        public static final int barColor = 2130771977;
        public static final int highlightColor = 2130771978;
        public static final int fadeDelay = 2130771979;
        public static final int fadeDuration = 2130771980;
        public static final int roundRectRadius = 2130771981;
    }

    /**
     * Animation identifiers are consecutive, from 2130968576 to 2130968588. As with attr, they
     * must match the table exactly, and adding an entry in the middle renumbers those after it.
     */
    public static final class anim {
        /**
         * The six shake_umeng_socialize_ entries take 2130968576 to 2130968581. tip follows at
         * 2130968582, and the umeng_socialize_ entries take 2130968583 to 2130968588. The band
         * starts 65536 above the layout base.
         */
        public static final int shake_umeng_socialize_cycle_5 = 2130968576;
        public static final int shake_umeng_socialize_dlg_alpha = 2130968577;
        public static final int shake_umeng_socialize_dlg_scale = 2130968578;
        public static final int shake_umeng_socialize_edit_anim = 2130968579;
        public static final int shake_umeng_socialize_imageview_rotate = 2130968580;
        public static final int shake_umeng_socialize_scrshot_dlg = 2130968581;
        /**
         * tip sits at 2130968582, position 6 counted from the band start of 2130968576. It
         * separates the shake_ entries from the umeng_socialize_ ones.
         */
        public static final int tip = 2130968582;
        public static final int umeng_socialize_fade_in = 2130968583;
        public static final int umeng_socialize_fade_out = 2130968584;
        public static final int umeng_socialize_shareboard_animation_in = 2130968585;
        public static final int umeng_socialize_shareboard_animation_out = 2130968586;
        public static final int umeng_socialize_slide_in_from_bottom = 2130968587;
        public static final int umeng_socialize_slide_out_from_bottom = 2130968588;

    }
}
