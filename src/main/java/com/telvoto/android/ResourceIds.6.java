package com.telvoto.android;

/** Auto-generated resource ID lookup class. */
public final class ResourceIds {

	/**
	 * Each field copies one R.id value under the same name, so code can refer to view ids through
	 * this class instead of R. A field only compiles while a view id of exactly that name exists
	 * in the resources. Removing or renaming an id in a layout therefore breaks this class at
	 * build time, not at run time.
	 */
	public static final class ViewIds {

		/**
		 * Fields are listed alphabetically by resource name, including case and underscores.
		 * Keeping that order makes a missing or stale entry easy to spot against the resource
		 * list.
		 */
		public static final int syncbutton = R.id.syncbutton;
		public static final int syncpagetitle = R.id.syncpagetitle;
		public static final int system_toast = R.id.system_toast;
		public static final int tabText = R.id.tabText;
		/**
		 * Names must match the resource ids character for character, misspellings included.
		 * Correcting the spelling here alone does not compile. The layout id and every reference
		 * to it must change together.
		 */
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
		/**
		 * Ids that differ only by a number suffix are unrelated to each other. The suffix implies
		 * no ordering or grouping, and gaps in the sequence mean nothing to this class.
		 */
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
		/**
		 * Resource names are case-sensitive, so this field and the lowercase one below are two
		 * distinct ids. Merging them would point one set of callers at the wrong view.
		 */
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
		/**
		 * Distinct from the mixed-case field above. Keep both for as long as both ids exist in the
		 * resources.
		 */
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
		public static final int type = R.id.type;
		public static final int typeLayout = R.id.typeLayout;
		public static final int type_icon = R.id.type_icon;
		public static final int type_layout = R.id.type_layout;
		public static final int types = R.id.types;
		/**
		 * The umeng_socialize ids come from the social sharing library's layouts rather than the
		 * app's own screens. They exist only while that library's resources are part of the build.
		 * Renaming them here does not rename the ids that library looks up.
		 */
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
		/**
		 * This id carries the umeng prefix but not the socialize part, so it is tied to a
		 * different set of layouts from the block above.
		 */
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
		 * When R.id values are compile-time constants, javac copies them into every class that
		 * reads these fields. Code that uses them must then be rebuilt together with the
		 * resources, or it keeps the old numbers.
		 */
		public static final int yue = R.id.yue;

	}

}
