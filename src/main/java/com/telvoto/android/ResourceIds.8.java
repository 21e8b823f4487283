package com.telvoto.android;

/**
 * Resource identifier constants for colors, custom attributes and animations.
 */
public final class ResourceIds {
    /**
     * Every value here must equal the identifier that the resource table packaged with the app
     * assigns to the resource of the same name. A value that drifts from that table makes lookups
     * fail or resolve to a different resource, and nothing in this class detects it. These are
     * compile-time constant ints, so Java inlines them into every class that reads them. After any
     * value changes, those classes must be recompiled, or they keep using the old number.
     */
    public static final class Color {

        /**
         * Declaration order carries no meaning here. Values in this class are not sorted, so a new
         * entry cannot be given "the next number" by looking at its neighbour; take it from the
         * resource table instead.
         */
        public static final int white = 2131165184;
        public static final int more_background_color = 2131165185;

        /**
         * The hex-style names are kept exactly as the resource table spells them. Renaming a
         * constant without renaming the resource breaks the link between the two.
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

        public static final int CFF24B16F = 2131165362;

        public static final int CFF2EB171 = 2131165377;

        public static final int CFF5BD499 = 2131165370;

        public static final int CFF722B2B = 2131165367;

        public static final int CFF827676 = 2131165365;

        /**
         * This value sits far below the other hex-named colors around it. Both blocks are valid
         * only while they match the table, not because of any numbering pattern.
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

        /**
         * Mixed-case names such as this one are matched literally against the resource names, so
         * their case must not be normalised.
         */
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
         * The numbered colors are separate resources, and their numeric suffixes do not follow
         * their values. For example, color10 is 2131165286, while color2 is 2131165275. Do not
         * derive an identifier from a suffix.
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
        /**
         * color31 takes the value right after color3 and before color4, so it is a distinct entry
         * and not an alias of either.
         */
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
        /**
         * The misspelled name is the resource's actual name, and code that refers to it must use
         * this spelling.
         */
        public static final int event_title_colo2r = 2131165270;
        public static final int event_title_color = 2131165271;
        public static final int font_getmore = 2131165190;
        public static final int gray = 2131165187;
        public static final int gray_holo_dark = 2131165358;
        public static final int gray_holo_light = 2131165359;
        public static final int green_title = 2131165235;
        public static final int grey_pager = 2131165317;
        public static final int layout_bg_color = 2131165239;
        public static final int line = 2131165301;
        public static final int line_backcolor = 2131165264;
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
         * The umeng_socialize entries belong to the social-sharing library's resources. Their
         * names must stay as that library expects, because the library looks them up by these
         * names.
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
        public static final int yellow = 2131165268;
        public static final int yellow_black = 2131165261;
        public static final int yellow_font = 2131165347;
        public static final int yellow_light = 2131165259;
        public static final int yellow_light_selected = 2131165260;

    }

    /**
     * Custom attribute identifiers run consecutively from 2130771968 to 2130771981, with no gaps
     * across the fourteen entries. Inserting or removing one shifts the value of every later
     * attribute in the table, so all of them must be regenerated together.
     */
    public static final class Attr {
        public static final int roundColor = 2130771968;
        public static final int roundProgressColor = 2130771969;
        public static final int roundWidth = 2130771970;
        /**
         * textColor and textSize here are this app's own attributes, distinct from the platform
         * attributes with the same names, and they carry different identifiers.
         */
        public static final int textColor = 2130771971;
        public static final int textSize = 2130771972;
        /**
         * max is an attribute identifier, not a numeric upper bound for any value.
         */
        public static final int max = 2130771973;
        public static final int textIsDisplayable = 2130771974;
        /**
         * style here is a custom attribute identifier declared by the app. It is separate from the
         * platform's own style handling.
         */
        public static final int style = 2130771975;
        public static final int pageWidth = 2130771976;
        public static final int barColor = 2130771977;
        public static final int highlightColor = 2130771978;
        public static final int fadeDelay = 2130771979;
        public static final int fadeDuration = 2130771980;
        public static final int roundRectRadius = 2130771981;
    }

    /**
     * Animation identifiers are consecutive, from 2130968576 to 2130968588. As with Attr, they
     * must match the table exactly, and adding an entry in the middle renumbers those after it.
     */
    public static final class Anim {
        public static final int shake_umeng_socialize_cycle_5 = 2130968576;
        public static final int shake_umeng_socialize_dlg_alpha = 2130968577;
        public static final int shake_umeng_socialize_dlg_scale = 2130968578;
        public static final int shake_umeng_socialize_edit_anim = 2130968579;
        public static final int shake_umeng_socialize_imageview_rotate = 2130968580;
        public static final int shake_umeng_socialize_scrshot_dlg = 2130968581;
        /**
         * tip is the only animation in this group outside the umeng_socialize family; the rest are
         * consumed by the sharing library by name.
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
