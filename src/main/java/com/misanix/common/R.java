package com.misanix.common;

public final class R {
    private R() {}

    public static final class anim {

        public static final int anim_bottom_in = 2130771980;
        public static final int anim_bottom_out = 2130771981;
        public static final int app_window_in = 2130771989;
        public static final int app_window_out = 2130771990;
        public static final int dd_mask_in = 2130772017;
        public static final int dd_mask_out = 2130772018;
        public static final int dd_menu_in = 2130772019;
        public static final int dd_menu_out = 2130772020;
        public static final int dialog_in_anim = 2130772025;
        public static final int dialog_out_anim = 2130772026;
        public static final int pickerview_slide_in_bottom = 2130772043;
        public static final int pickerview_slide_out_bottom = 2130772044;
        public static final int pop_add_hide = 2130772045;
        public static final int pop_add_show = 2130772046;
        public static final int pop_hide_right = 2130772049;
        public static final int pop_show_right = 2130772052;
        public static final int pop_top_in = 2130772053;
        public static final int pop_top_out = 2130772054;

        private anim() {}
    }

    public static final class attr {
        public static final int clickable = 2130968853;
        public static final int dddividerColor = 2130969055;
        public static final int ddmaskColor = 2130969056;
        public static final int ddmenuBackgroundColor = 2130969057;
        public static final int ddmenuMenuHeightPercent = 2130969058;
        public static final int ddmenuSelectedIcon = 2130969059;
        public static final int ddmenuTextSize = 2130969060;
        public static final int ddmenuUnselectedIcon = 2130969061;
        public static final int ddtextSelectedColor = 2130969062;
        public static final int ddtextUnselectedColor = 2130969063;
        public static final int ddunderlineColor = 2130969064;
        public static final int group_background = 2130969274;
        public static final int group_center = 2130969275;
        public static final int group_child_offset = 2130969277;
        public static final int group_has_header = 2130969278;
        public static final int group_height = 2130969279;
        public static final int group_padding_left = 2130969287;
        public static final int group_padding_right = 2130969288;
        public static final int group_text_color = 2130969289;
        public static final int group_text_size = 2130969290;
        public static final int line_edit_isbottom = 2130969520;
        public static final int line_edit_istop = 2130969521;
        public static final int line_edit_singleline = 2130969522;
        public static final int line_edit_start = 2130969523;
        public static final int line_edit_start_color = 2130969524;
        public static final int line_edit_title = 2130969525;
        public static final int line_isbottom = 2130969526;
        public static final int line_isstart = 2130969527;
        public static final int line_issubject = 2130969528;
        public static final int line_istop = 2130969529;
        public static final int line_radio_isbottom = 2130969530;
        public static final int line_radio_isstart = 2130969531;
        public static final int line_radio_istop = 2130969532;
        public static final int line_radio_start = 2130969533;
        public static final int line_radio_start_color = 2130969534;
        public static final int line_radio_title = 2130969535;
        public static final int line_start = 2130969536;
        public static final int line_start_color = 2130969537;
        public static final int line_subject = 2130969538;
        public static final int line_subject_color = 2130969539;
        public static final int line_switch = 2130969540;
        public static final int line_title = 2130969541;
        public static final int max_select = 2130969659;
        public static final int starCount = 2130970112;
        public static final int starEmpty = 2130970113;
        public static final int starFill = 2130970114;
        public static final int starHalf = 2130970115;
        public static final int starImageSize = 2130970116;
        public static final int starPadding = 2130970117;
        public static final int starStep = 2130970118;
        public static final int stepSize = 2130970138;
        public static final int tag_gravity = 2130970196;

        private attr() {}
    }

    public static final class color {

        public static final int banner_title_color = 2131099681;
        public static final int bbl_999999 = 2131099682;
        public static final int bbl_ff0000 = 2131099683;
        public static final int bg_layout_color = 2131099684;
        public static final int c000000 = 2131099701;
        public static final int c00000000 = 2131099702;
        public static final int c00CDAC = 2131099705;
        public static final int c018786 = 2131099706;
        public static final int c03DAC5 = 2131099707;
        public static final int c1973EA = 2131099709;
        public static final int c222222 = 2131099711;
        public static final int c3700B3 = 2131099714;
        public static final int c555555 = 2131099720;
        public static final int c5B6B92 = 2131099721;
        public static final int c6200EE = 2131099722;
        public static final int c666666 = 2131099723;
        public static final int c999999 = 2131099727;
        public static final int cBB86FC = 2131099734;
        public static final int cD6D6D6 = 2131099738;
        public static final int cDDDDDD = 2131099741;
        public static final int cEDF0F7 = 2131099747;
        public static final int cEEEEEE = 2131099749;
        public static final int cF62A2A = 2131099753;
        public static final int cF6F6F6 = 2131099754;
        public static final int cFFFFFF = 2131099767;
        public static final int cf5f5f5 = 2131099772;
        public static final int deep_gray_color = 2131099994;
        public static final int item_line_color = 2131100092;
        public static final int selector_grey = 2131100824;
        public static final int white = 2131100895;
        public static final int yellow = 2131100897;

        private color() {}
    }

    public static final class dimen {

        public static final int dp_1;
        public static final int dp_10;
        public static final int dp_100 = 2131165343;
        public static final int dp_104 = 2131165344;
        public static final int dp_105 = 2131165345;
        public static final int dp_108 = 2131165346;
        public static final int dp_11 = 2131165347;
        public static final int dp_110 = 2131165348;
        public static final int dp_112 = 2131165349;
        public static final int dp_113 = 2131165350;
        public static final int dp_115 = 2131165351;
        public static final int dp_118 = 2131165352;
        public static final int dp_12;
        public static final int dp_120 = 2131165354;
        public static final int dp_125 = 2131165355;
        public static final int dp_128;
        public static final int dp_13 = 2131165357;
        public static final int dp_130 = 2131165358;
        public static final int dp_133 = 2131165359;
        public static final int dp_135 = 2131165360;
        public static final int dp_138 = 2131165361;
        public static final int dp_14;
        public static final int dp_140;
        public static final int dp_142 = 2131165364;
        public static final int dp_145 = 2131165365;
        public static final int dp_149 = 2131165366;
        public static final int dp_15 = 2131165367;
        public static final int dp_150 = 2131165368;
        public static final int dp_154 = 2131165369;
        public static final int dp_16;
        public static final int dp_160;
        public static final int dp_164 = 2131165372;
        public static final int dp_17 = 2131165373;
        public static final int dp_170 = 2131165374;
        public static final int dp_175 = 2131165375;
        public static final int dp_18 = 2131165376;
        public static final int dp_180;
        public static final int dp_183 = 2131165378;
        public static final int dp_185 = 2131165379;
        public static final int dp_188 = 2131165380;
        public static final int dp_19 = 2131165381;
        public static final int dp_190 = 2131165382;
        public static final int dp_192 = 2131165383;
        public static final int dp_195 = 2131165384;
        public static final int dp_2 = 2131165385;
        public static final int dp_20;
        public static final int dp_200 = 2131165387;
        public static final int dp_21 = 2131165388;
        public static final int dp_213 = 2131165389;
        public static final int dp_22 = 2131165390;
        public static final int dp_227 = 2131165391;
        public static final int dp_23;
        public static final int dp_233 = 2131165393;
        public static final int dp_234 = 2131165394;
        public static final int dp_235 = 2131165395;
        public static final int dp_24 = 2131165396;
        public static final int dp_240 = 2131165397;
        public static final int dp_243 = 2131165398;
        public static final int dp_25 = 2131165399;
        public static final int dp_250 = 2131165400;
        public static final int dp_257 = 2131165401;
        public static final int dp_26;
        public static final int dp_260 = 2131165403;
        public static final int dp_27 = 2131165404;
        public static final int dp_270;
        public static final int dp_276 = 2131165406;
        public static final int dp_28;
        public static final int dp_280 = 2131165408;
        public static final int dp_29 = 2131165409;
        public static final int dp_3;
        public static final int dp_30;
        public static final int dp_300 = 2131165412;
        public static final int dp_32 = 2131165413;
        public static final int dp_33 = 2131165414;
        public static final int dp_34 = 2131165415;
        public static final int dp_35 = 2131165416;
        public static final int dp_350 = 2131165417;
        public static final int dp_36;
        public static final int dp_360 = 2131165419;
        public static final int dp_38 = 2131165420;
        public static final int dp_380 = 2131165421;
        public static final int dp_39 = 2131165422;
        public static final int dp_4 = 2131165423;
        public static final int dp_40;
        public static final int dp_41 = 2131165425;
        public static final int dp_42 = 2131165426;
        public static final int dp_43 = 2131165427;
        public static final int dp_44 = 2131165428;
        public static final int dp_45 = 2131165429;
        public static final int dp_450 = 2131165430;
        public static final int dp_46 = 2131165431;
        public static final int dp_47 = 2131165432;
        public static final int dp_48 = 2131165433;
        public static final int dp_49 = 2131165434;
        public static final int dp_5;
        public static final int dp_50;
        public static final int dp_52 = 2131165437;
        public static final int dp_53 = 2131165438;
        public static final int dp_54 = 2131165439;
        public static final int dp_55;
        public static final int dp_56 = 2131165441;
        public static final int dp_58 = 2131165442;
        public static final int dp_6 = 2131165443;
        public static final int dp_60 = 2131165444;
        public static final int dp_63 = 2131165445;
        public static final int dp_64 = 2131165446;
        public static final int dp_65 = 2131165447;
        public static final int dp_66 = 2131165448;
        public static final int dp_69 = 2131165449;
        public static final int dp_7;
        public static final int dp_70;
        public static final int dp_74 = 2131165452;
        public static final int dp_75 = 2131165453;
        public static final int dp_77 = 2131165454;
        public static final int dp_78 = 2131165455;
        public static final int dp_8;
        public static final int dp_80 = 2131165457;
        public static final int dp_85 = 2131165458;
        public static final int dp_86 = 2131165459;
        public static final int dp_88 = 2131165460;
        public static final int dp_9 = 2131165461;
        public static final int dp_90 = 2131165462;
        public static final int dp_92 = 2131165463;
        public static final int dp_95 = 2131165464;
        public static final int dp_97 = 2131165465;
        public static final int dp_98 = 2131165466;
        public static final int sp_10 = 2131166150;
        public static final int sp_11 = 2131166151;
        public static final int sp_12 = 2131166152;
        public static final int sp_13 = 2131166153;
        public static final int sp_14;
        public static final int sp_15 = 2131166155;
        public static final int sp_16 = 2131166156;
        public static final int sp_17 = 2131166157;
        public static final int sp_18 = 2131166158;
        public static final int sp_20 = 2131166159;
        public static final int sp_23 = 2131166160;
        public static final int sp_24 = 2131166161;
        public static final int sp_26 = 2131166162;
        public static final int sp_40 = 2131166163;
        public static final int sp_6 = 2131166164;
        public static final int sp_7 = 2131166165;
        public static final int sp_8 = 2131166166;
        public static final int sp_9 = 2131166167;

        static {
            dp_1 = 2131165341;
            dp_10 = 2131165342;
            dp_12 = 2131165353;
            dp_128 = 2131165356;
            dp_14 = 2131165362;
            dp_140 = 2131165363;
            dp_16 = 2131165370;
            dp_160 = 2131165371;
            dp_180 = 2131165377;
            dp_20 = 2131165386;
            dp_23 = 2131165392;
            dp_26 = 2131165402;
            dp_270 = 2131165405;
            dp_28 = 2131165407;
            dp_3 = 2131165410;
            dp_30 = 2131165411;
            dp_36 = 2131165418;
            dp_40 = 2131165424;
            dp_5 = 2131165435;
            dp_50 = 2131165436;
            dp_55 = 2131165440;
            dp_7 = 2131165450;
            dp_70 = 2131165451;
            dp_8 = 2131165456;
            sp_14 = 2131166154;
        }

        private dimen() {}
    }

    public static final class drawable {

        public static final int app_bg_confirm_dialog = 2131230847;
        public static final int bg_black_radius_5_layout = 2131230852;
        public static final int bg_blue_radius_10_layout = 2131230853;
        public static final int bg_blue_red_5_layout = 2131230854;
        public static final int bg_blue_yellow_5_layout = 2131230855;
        public static final int bg_white_radius_10_layout = 2131230862;
        public static final int ic_launcher_background = 2131231420;
        public static final int layer_footer_loading = 2131231526;
        public static final int line_check_radio = 2131231529;
        public static final int line_switch_thumb = 2131231530;
        public static final int line_switch_thumb_check = 2131231531;
        public static final int line_switch_thumb_nor = 2131231532;
        public static final int line_switch_track = 2131231533;
        public static final int line_switch_track_check = 2131231534;
        public static final int line_switch_track_nor = 2131231535;
        public static final int progress_loading = 2131231686;
        public static final int rc_btn_primary = 2131231752;
        public static final int recv_item_line_layout = 2131231754;
        public static final int shape_corner_note_share_send_bg = 2131231847;
        public static final int shape_corner_share_bg = 2131231861;
        public static final int shape_corner_top = 2131231862;
        public static final int shape_cursor_line = 2131231866;
        public static final int shape_dialog_loading_bg = 2131231869;
        public static final int shape_divider_line = 2131231870;
        public static final int shape_list_divider = 2131231873;
        public static final int shape_red_num_normal = 2131231881;
        public static final int shape_red_num_selected = 2131231882;
        public static final int shape_red_num_selector = 2131231883;
        public static final int shape_red_preview_num_selected = 2131231884;
        public static final int shape_red_preview_num_selector = 2131231885;

        private drawable() {}
    }

    public static final class id {

        public static final int Full = 2131361809;
        public static final int Half = 2131361810;
        public static final int bottom_line = 2131361973;
        public static final int btnSwitch = 2131361997;
        public static final int center = 2131362044;
        public static final int customizeDecor = 2131362219;
        public static final int day = 2131362225;
        public static final int etContent = 2131362314;
        public static final int flReader = 2131362447;
        public static final int hour = 2131362624;
        public static final int ibBack = 2131362625;
        public static final int imageView = 2131362638;
        public static final int indicator = 2131362682;
        public static final int indicatorDecor = 2131362683;
        public static final int ivAvatar = 2131362711;
        public static final int ivMore = 2131362727;
        public static final int ivPhoto = 2131362731;
        public static final int left = 2131362802;
        public static final int line_content = 2131362817;
        public static final int line_star = 2131362819;
        public static final int line_subject = 2131362820;
        public static final int line_title = 2131362821;
        public static final int load_more_load_complete_view = 2131362901;
        public static final int load_more_load_end_view = 2131362902;
        public static final int load_more_load_fail_view = 2131362903;
        public static final int load_more_loading_view = 2131362904;
        public static final int loadingView = 2131362906;
        public static final int loading_progress = 2131362907;
        public static final int loading_text = 2131362908;
        public static final int mWebView = 2131362942;
        public static final int min = 2131363011;
        public static final int month = 2131363026;
        public static final int options1 = 2131363168;
        public static final int options2 = 2131363169;
        public static final int options3 = 2131363170;
        public static final int optionspicker = 2131363171;
        public static final int playerControlView = 2131363213;
        public static final int rbtnGroup = 2131363310;
        public static final int right = 2131363388;
        public static final int second = 2131363479;
        public static final int timepicker = 2131363686;
        public static final int top_line = 2131363702;
        public static final int tvCancel = 2131363747;
        public static final int tvContent = 2131363757;
        public static final int tvName = 2131363802;
        public static final int tvSubmit = 2131363829;
        public static final int tvTitle = 2131363834;
        public static final int tv_prompt = 2131363913;
        public static final int videoDecor = 2131363972;
        public static final int view_container = 2131364000;
        public static final int view_last_click_timestamp = 2131364002;
        public static final int view_lifecycle_owner = 2131364003;
        public static final int view_title = 2131364013;
        public static final int year = 2131364059;

        private id() {}
    }

    public static final class layout {

        public static final int activity_file_viewer = 2131558446;
        public static final int activity_web_viewer = 2131558495;
        public static final int auto_grid_item_simple_pic = 2131558498;
        public static final int auto_grid_item_simple_pic_single = 2131558499;
        public static final int dialog_loading = 2131558675;
        public static final int dialog_note_share_send = 2131558677;
        public static final int item_photo_custom_layout = 2131558831;
        public static final int item_video_custom_layout = 2131558837;
        public static final int layout_indicator = 2131558857;
        public static final int line_radio_group_view = 2131558864;
        public static final int pickerview_custom_options = 2131558993;
        public static final int pickerview_custom_time = 2131558994;
        public static final int view_empty_note = 2131559102;
        public static final int view_exo_fxx_control = 2131559103;
        public static final int view_input_form = 2131559105;
        public static final int view_line_title = 2131559107;
        public static final int view_load_more = 2131559108;
        public static final int view_load_nodata = 2131559109;

        private layout() {}
    }

    public static final class mipmap {

        public static final int bg_update = 2131755008;
        public static final int check_radio_selected = 2131755009;
        public static final int check_radio_unselected = 2131755010;
        public static final int ic_arrow_back = 2131755023;
        public static final int ic_avatar_default = 2131755025;
        public static final int ic_ch = 2131755029;
        public static final int ic_doctor_default = 2131755055;
        public static final int ic_empty_note_bg = 2131755068;
        public static final int ic_group_default = 2131755070;
        public static final int ic_launcher = 2131755090;
        public static final int ic_loading = 2131755092;
        public static final int ic_loading_1 = 2131755093;
        public static final int ic_navigation_me_nor = 2131755122;
        public static final int ic_navigation_me_pre = 2131755123;
        public static final int ic_ooter_loading = 2131755152;
        public static final int ic_paly = 2131755153;
        public static final int ic_play = 2131755154;
        public static final int ic_search_clear = 2131755162;
        public static final int ic_search_white = 2131755163;
        public static final int ic_share_private_msg = 2131755164;
        public static final int ic_share_wx_msg = 2131755166;
        public static final int ic_share_wxcircle_msg = 2131755167;
        public static final int ic_th = 2131755173;
        public static final int ic_update_close = 2131755182;
        public static final int ic_video_duration = 2131755187;
        public static final int ic_web_more = 2131755195;
        public static final int ic_welc_top = 2131755198;
        public static final int ic_white_back = 2131755199;
        public static final int icon_compn = 2131755202;
        public static final int ratingbar_normal = 2131755213;
        public static final int ratingbar_pressed = 2131755214;
        public static final int tiktok_bg_add = 2131755215;

        private mipmap() {}
    }

    public static final class string {

        public static final int app_name = 2131952077;
        public static final int ps_select_no_support = 2131953064;

        private string() {}
    }

    public static final class style {

        public static final int Dialog = 2132017466;
        public static final int LoadingTheme = 2132017504;
        public static final int PopMenuRight = 2132017549;
        public static final int PopMenuTheme = 2132017550;
        public static final int ShareCenterDialog = 2132017629;
        public static final int Theme_HouseSubscribeSalesMan = 2132017812;
        public static final int Theme_WhitePage = 2132017888;
        public static final int TopPopAnim = 2132018001;
        public static final int dialog_animation_style = 2132018378;
        public static final int picker_view_slide_anim = 2132018383;

        private style() {}
    }

    public static final class styleable {

        public static final int DropDownMenu_dddividerColor;
        public static final int DropDownMenu_ddmaskColor;
        public static final int DropDownMenu_ddmenuBackgroundColor;
        public static final int DropDownMenu_ddmenuMenuHeightPercent;
        public static final int DropDownMenu_ddmenuSelectedIcon;
        public static final int DropDownMenu_ddmenuTextSize;
        public static final int DropDownMenu_ddmenuUnselectedIcon;
        public static final int DropDownMenu_ddtextSelectedColor;
        public static final int DropDownMenu_ddtextUnselectedColor;
        public static final int DropDownMenu_ddunderlineColor;
        public static final int[] DropDownMenu;
        public static final int GroupRecyclerView_group_background;
        public static final int GroupRecyclerView_group_center;
        public static final int GroupRecyclerView_group_child_offset;
        public static final int GroupRecyclerView_group_has_header;
        public static final int GroupRecyclerView_group_height;
        public static final int GroupRecyclerView_group_padding_left;
        public static final int GroupRecyclerView_group_padding_right;
        public static final int GroupRecyclerView_group_text_color;
        public static final int GroupRecyclerView_group_text_size;
        public static final int[] GroupRecyclerView;
        public static final int LineEditView_android_hint;
        public static final int LineEditView_android_inputType;
        public static final int LineEditView_android_lines;
        public static final int LineEditView_line_edit_isbottom;
        public static final int LineEditView_line_edit_istop;
        public static final int LineEditView_line_edit_singleline;
        public static final int LineEditView_line_edit_start;
        public static final int LineEditView_line_edit_start_color;
        public static final int LineEditView_line_edit_title;
        public static final int[] LineEditView;
        public static final int LineRadioView_line_radio_isbottom;
        public static final int LineRadioView_line_radio_isstart;
        public static final int LineRadioView_line_radio_istop;
        public static final int LineRadioView_line_radio_start;
        public static final int LineRadioView_line_radio_start_color = 4;
        public static final int LineRadioView_line_radio_title;
        public static final int[] LineRadioView;
        public static final int LineTitleView_android_hint;
        public static final int LineTitleView_line_isbottom;
        public static final int LineTitleView_line_isstart;
        public static final int LineTitleView_line_issubject;
        public static final int LineTitleView_line_istop;
        public static final int LineTitleView_line_start;
        public static final int LineTitleView_line_start_color;
        public static final int LineTitleView_line_subject;
        public static final int LineTitleView_line_subject_color;
        public static final int LineTitleView_line_switch;
        public static final int LineTitleView_line_title;
        public static final int[] LineTitleView;
        public static final int RatingHorBar_clickable;
        public static final int RatingHorBar_starCount;
        public static final int RatingHorBar_starEmpty;
        public static final int RatingHorBar_starFill;
        public static final int RatingHorBar_starHalf;
        public static final int RatingHorBar_starImageSize;
        public static final int RatingHorBar_starPadding;
        public static final int RatingHorBar_starStep;
        public static final int RatingHorBar_stepSize;
        public static final int[] RatingHorBar;
        public static final int TagFlowLayout_max_select;
        public static final int TagFlowLayout_tag_gravity;
        public static final int[] TagFlowLayout;

        static {
            DropDownMenu_dddividerColor = 0;
            DropDownMenu_ddmaskColor = 1;
            DropDownMenu_ddmenuBackgroundColor = 2;
            DropDownMenu_ddmenuMenuHeightPercent = 3;
            DropDownMenu_ddmenuSelectedIcon = 4;
            DropDownMenu_ddmenuTextSize = 5;
            DropDownMenu_ddmenuUnselectedIcon = 6;
            DropDownMenu_ddtextSelectedColor = 7;
            DropDownMenu_ddtextUnselectedColor = 8;
            DropDownMenu_ddunderlineColor = 9;
            GroupRecyclerView_group_background = 0;
            GroupRecyclerView_group_center = 1;
            GroupRecyclerView_group_child_offset = 2;
            GroupRecyclerView_group_has_header = 3;
            GroupRecyclerView_group_height = 4;
            GroupRecyclerView_group_padding_left = 5;
            GroupRecyclerView_group_padding_right = 6;
            GroupRecyclerView_group_text_color = 7;
            GroupRecyclerView_group_text_size = 8;
            LineEditView_android_hint = 0;
            LineEditView_android_lines = 1;
            LineEditView_android_inputType = 2;
            LineEditView_line_edit_isbottom = 3;
            LineEditView_line_edit_istop = 4;
            LineEditView_line_edit_singleline = 5;
            LineEditView_line_edit_start = 6;
            LineEditView_line_edit_start_color = 7;
            LineEditView_line_edit_title = 8;
            LineRadioView_line_radio_isbottom = 0;
            LineRadioView_line_radio_isstart = 1;
            LineRadioView_line_radio_istop = 2;
            LineRadioView_line_radio_start = 3;
            LineRadioView_line_radio_title = 5;
            LineTitleView_android_hint = 0;
            LineTitleView_line_isbottom = 1;
            LineTitleView_line_isstart = 2;
            LineTitleView_line_issubject = 3;
            LineTitleView_line_istop = 4;
            LineTitleView_line_start = 5;
            LineTitleView_line_start_color = 6;
            LineTitleView_line_subject = 7;
            LineTitleView_line_subject_color = 8;
            LineTitleView_line_switch = 9;
            LineTitleView_line_title = 10;
            RatingHorBar_clickable = 0;
            RatingHorBar_starCount = 1;
            RatingHorBar_starEmpty = 2;
            RatingHorBar_starFill = 3;
            RatingHorBar_starHalf = 4;
            RatingHorBar_starImageSize = 5;
            RatingHorBar_starPadding = 6;
            RatingHorBar_starStep = 7;
            RatingHorBar_stepSize = 8;
            TagFlowLayout_max_select = 0;
            TagFlowLayout_tag_gravity = 1;
            DropDownMenu = new int[]{R.attr.dddividerColor,
                    R.attr.ddmaskColor,
                    R.attr.ddmenuBackgroundColor,
                    R.attr.ddmenuMenuHeightPercent,
                    R.attr.ddmenuSelectedIcon,
                    R.attr.ddmenuTextSize,
                    R.attr.ddmenuUnselectedIcon,
                    R.attr.ddtextSelectedColor,
                    R.attr.ddtextUnselectedColor,
                    R.attr.ddunderlineColor
            };
            GroupRecyclerView = new int[]{R.attr.group_background,
                    R.attr.group_center,
                    R.attr.group_child_offset,
                    R.attr.group_has_header,
                    R.attr.group_height,
                    R.attr.group_padding_left,
                    R.attr.group_padding_right,
                    R.attr.group_text_color,
                    R.attr.group_text_size
            };
            LineEditView = new int[]{android.R.attr.hint,
                    android.R.attr.lines,
                    android.R.attr.inputType,
                    R.attr.line_edit_isbottom,
                    R.attr.line_edit_istop,
                    R.attr.line_edit_singleline,
                    R.attr.line_edit_start,
                    R.attr.line_edit_start_color,
                    R.attr.line_edit_title
            };
            LineRadioView = new int[]{R.attr.line_radio_isbottom,
                    R.attr.line_radio_isstart,
                    R.attr.line_radio_istop,
                    R.attr.line_radio_start,
                    R.attr.line_radio_start_color,
                    R.attr.line_radio_title
            };
            LineTitleView = new int[]{android.R.attr.hint,
                    R.attr.line_isbottom,
                    R.attr.line_isstart,
                    R.attr.line_issubject,
                    R.attr.line_istop,
                    R.attr.line_start,
                    R.attr.line_start_color,
                    R.attr.line_subject,
                    R.attr.line_subject_color,
                    R.attr.line_switch,
                    R.attr.line_title
            };
            RatingHorBar = new int[]{R.attr.clickable,
                    R.attr.starCount,
                    R.attr.starEmpty,
                    R.attr.starFill,
                    R.attr.starHalf,
                    R.attr.starImageSize,
                    R.attr.starPadding,
                    R.attr.starStep,
                    R.attr.stepSize
            };
            TagFlowLayout = new int[]{R.attr.max_select,
                    R.attr.tag_gravity
            };
        }

        private styleable() {}
    }
}
