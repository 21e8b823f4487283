package com.telvoto.android;

/**
 * Generated Android resource identifiers.
 */
public final class ResourceIds {
	/**
	 * Holds one int constant per view identifier, looked up by name in layouts and code. Each
	 * field is a static final int initialised with a literal, so the Java compiler copies the
	 * value into every class that reads it. Changing a number here therefore has no effect on
	 * already compiled callers until they are rebuilt too. Renaming or removing a field breaks
	 * every reference to it at compile time. Since the class is final and only nests constants, no
	 * instance state exists to keep in step with these values.
	 */
	public static final class ViewIds {
		/**
		 * Fields are listed by name, not by value, so neighbouring entries can be far apart
		 * numerically and new entries do not have to follow the last number. A value that
		 * duplicated another field's would make two names point at the same view, so each number
		 * here stays distinct from every other one in this class.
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
		/**
		 * Several names differ only by a suffix or by letter case, such as layout, layout_,
		 * layout1, layoutLL and linearLayout against linearlayout. Java names are case sensitive,
		 * so each is a separate field with its own value. Picking the wrong one by case still
		 * compiles but targets a different view.
		 */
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
		/**
		 * The trailing underscore is part of the name and sets this field apart from layout; both
		 * must stay spelled exactly as referenced.
		 */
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
		/**
		 * linearLayout and linearlayout are separate fields with different values, so which one a
		 * caller means depends only on letter case.
		 */
		public static final int linearLayout=2131100627;
		public static final int linearlayout=2131099943;
		public static final int linearlayout1=2131099739;
		public static final int linearlayout2=2131100815;
		public static final int linearlayout3=2131099807;
		public static final int linearlayout4=2131099811;
		public static final int list=2131099687;
		public static final int listView=2131100912;
		public static final int list_benjin=2131100818;
		public static final int list_lixi=2131100817;
		public static final int list_time=2131100816;
		public static final int list_title=2131099773;
		public static final int list_zhuantai=2131100819;
		/**
		 * list, listView and listview are three separate identifiers with three different values,
		 * not aliases of one another.
		 */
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
		/**
		 * The name is kept exactly as spelled, because references elsewhere match it character for
		 * character; correcting the spelling here alone would break them.
		 */
		public static final int ll_phnoe_password=2131100240;
		public static final int ll_recommendPhone=2131100313;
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
		public static final int message=2131100188;
		public static final int message_arrows=2131100383;
		/**
		 * The message_ fields group related views only by naming; nothing in this class enforces
		 * that they belong to the same screen.
		 */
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
		/**
		 * notice and the notice_ fields are independent constants, so looking one up never implies
		 * the others exist in the same layout.
		 */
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
		/**
		 * This value lies well above most of its neighbours; ordering by name says nothing about
		 * numeric order, and no code here relies on the values being contiguous.
		 */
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
		/**
		 * peroid and period are two distinct fields with different values, so the spelling chooses
		 * which view is meant.
		 */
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
		/**
		 * pullToRefresh and pull_to_refresh_image use different naming styles, yet each is a
		 * plain, separate constant like the rest.
		 */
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
		/**
		 * left, right and middle are plain identifiers; their names imply nothing about layout
		 * position that this class enforces.
		 */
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
		 * Last entry of the nested class; the closing braces that follow end both ViewIds and
		 * ResourceIds.
		 */
		public static final int swipe_container=2131100559;
	}
}
