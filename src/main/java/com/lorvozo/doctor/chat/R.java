package com.lorvozo.doctor.chat;

public final class R {
  private R() {}

  public static final class anim {
    public static final int pop_left_in = 0x7f010052;

    public static final int pop_right_out = 0x7f010053;

    public static final int translate_dialog_in = 0x7f010067;

    public static final int translate_dialog_out = 0x7f010068;

    private anim() {}
  }

  public static final class attr {
    public static final int demo_login_bg = 0x7f0401f3;

    public static final int demo_login_btn_disable_color = 0x7f0401f4;

    public static final int demo_login_btn_normal_color = 0x7f0401f5;

    public static final int demo_login_btn_pressed_color = 0x7f0401f6;

    public static final int demo_login_ic_logo = 0x7f0401f7;

    public static final int demo_login_language_arrow = 0x7f0401f8;

    public static final int demo_login_language_icon = 0x7f0401f9;

    public static final int demo_login_theme_icon = 0x7f0401fa;

    public static final int demo_login_theme_language_text_color = 0x7f0401fb;

    public static final int demo_main_tab_bg = 0x7f0401fc;

    public static final int demo_phone_login_logo = 0x7f0401fd;

    public static final int demo_title_bar_more = 0x7f0401fe;

    public static final int demo_title_bar_search = 0x7f0401ff;

    public static final int main_tab_community_normal_bg = 0x7f0403ee;

    public static final int main_tab_community_selected_bg = 0x7f0403ef;

    public static final int main_tab_contact_normal_bg = 0x7f0403f0;

    public static final int main_tab_contact_selected_bg = 0x7f0403f1;

    public static final int main_tab_conversation_normal_bg = 0x7f0403f2;

    public static final int main_tab_conversation_selected_bg = 0x7f0403f3;

    public static final int main_tab_discover_normal_bg = 0x7f0403f4;

    public static final int main_tab_discover_selected_bg = 0x7f0403f5;

    public static final int main_tab_home_normal_bg = 0x7f0403f6;

    public static final int main_tab_home_selected_bg = 0x7f0403f7;

    public static final int main_tab_normal_text_color = 0x7f0403f8;

    public static final int main_tab_profile_normal_bg = 0x7f0403f9;

    public static final int main_tab_profile_selected_bg = 0x7f0403fa;

    public static final int main_tab_selected_text_color = 0x7f0403fb;

    public static final int main_tab_work_normal_bg = 0x7f0403fc;

    public static final int main_tab_work_select_bg = 0x7f0403fd;

    public static final int main_title_bar_menu = 0x7f0403fe;

    private attr() {}
  }

  public static final class color {
    public static final int c000000 = 0x7f060035;

    public static final int c00000000 = 0x7f060036;

    public static final int c006eff = 0x7f060037;

    public static final int c00A4fF = 0x7f060038;

    public static final int c00CDAC = 0x7f060039;

    public static final int c018786 = 0x7f06003a;

    public static final int c03DAC5 = 0x7f06003b;

    public static final int c0873FF = 0x7f06003c;

    public static final int c1973EA = 0x7f06003d;

    public static final int c212121 = 0x7f06003e;

    public static final int c222222 = 0x7f06003f;

    public static final int c303F9F = 0x7f060040;

    public static final int c333333 = 0x7f060041;

    public static final int c3700B3 = 0x7f060042;

    public static final int c3F3F3F = 0x7f060043;

    public static final int c405E9C = 0x7f060044;

    public static final int c444444 = 0x7f060045;

    public static final int c555555 = 0x7f060048;

    public static final int c5B6B92 = 0x7f060049;

    public static final int c6200EE = 0x7f06004a;

    public static final int c666666 = 0x7f06004b;

    public static final int c676767 = 0x7f06004c;

    public static final int c70C160 = 0x7f06004d;

    public static final int c88888888 = 0x7f06004e;

    public static final int c999999 = 0x7f06004f;

    public static final int c9DF6E8 = 0x7f060052;

    public static final int cB0B0B0 = 0x7f060054;

    public static final int cB6F0F5 = 0x7f060055;

    public static final int cBB86FC = 0x7f060056;

    public static final int cC2D5F5 = 0x7f060057;

    public static final int cCC3428 = 0x7f060059;

    public static final int cD6F7F2 = 0x7f06005b;

    public static final int cDCFAF5 = 0x7f06005c;

    public static final int cDDDDDD = 0x7f06005d;

    public static final int cDDF2EE = 0x7f06005e;

    public static final int cDEDEDE = 0x7f06005f;

    public static final int cE3F9FB = 0x7f060060;

    public static final int cE5EDFA = 0x7f060061;

    public static final int cE6E9EB = 0x7f060062;

    public static final int cEDF0F7 = 0x7f060063;

    public static final int cEECE3A = 0x7f060064;

    public static final int cEEEEEE = 0x7f060065;

    public static final int cF2F2F2 = 0x7f060066;

    public static final int cF44336 = 0x7f060068;

    public static final int cF62A2A = 0x7f060069;

    public static final int cF6F6F6 = 0x7f06006a;

    public static final int cF8D5C6 = 0x7f06006b;

    public static final int cF8EEC0 = 0x7f06006c;

    public static final int cFAFAFA = 0x7f06006e;

    public static final int cFBEEE3 = 0x7f06006f;

    public static final int cFBF6E0 = 0x7f060070;

    public static final int cFBFBFB = 0x7f060071;

    public static final int cFDEFE9 = 0x7f060072;

    public static final int cFF1010 = 0x7f060073;

    public static final int cFFDDC1 = 0x7f060075;

    public static final int cFFFAFA = 0x7f060076;

    public static final int cFFFFFF = 0x7f060077;

    public static final int cf5f5f5 = 0x7f06007c;

    public static final int demo_login_theme_language_text_color_light = 0x7f06015b;

    public static final int demo_login_theme_language_text_color_lively = 0x7f06015c;

    public static final int demo_login_theme_language_text_color_serious = 0x7f06015d;

    public static final int demo_main_tab_text_selected_color_light = 0x7f06015e;

    public static final int demo_main_tab_text_selected_color_lively = 0x7f06015f;

    public static final int demo_main_tab_text_selected_color_serious = 0x7f060160;

    public static final int demo_navigate_bar_bg_light = 0x7f060161;

    public static final int demo_navigate_bar_bg_lively = 0x7f060162;

    public static final int demo_navigate_bar_bg_serious = 0x7f060163;

    private color() {}
  }

  public static final class drawable {
    public static final int bg_negative_btn = 0x7f08008a;

    public static final int bg_positive_btn = 0x7f08008b;

    public static final int bg_top_friend = 0x7f08008d;

    public static final int checkbox_selector = 0x7f08014e;

    public static final int checkbox_style = 0x7f08014f;

    public static final int demo_ic_logo_light = 0x7f0801f0;

    public static final int demo_ic_logo_lively = 0x7f0801f1;

    public static final int demo_ic_logo_serious = 0x7f0801f2;

    public static final int demo_login_language_arrow_light = 0x7f0801f3;

    public static final int demo_login_language_arrow_lively = 0x7f0801f4;

    public static final int demo_login_language_arrow_serious = 0x7f0801f5;

    public static final int demo_login_language_icon_light = 0x7f0801f6;

    public static final int demo_login_language_icon_lively = 0x7f0801f7;

    public static final int demo_login_language_icon_serious = 0x7f0801f8;

    public static final int demo_login_theme_icon_light = 0x7f0801f9;

    public static final int demo_login_theme_icon_lively = 0x7f0801fa;

    public static final int demo_login_theme_icon_serious = 0x7f0801fb;

    public static final int demo_main_tab_community_selected_lively = 0x7f0801fc;

    public static final int demo_main_tab_community_selected_serious = 0x7f0801fd;

    public static final int demo_main_tab_contact_selected_lively = 0x7f0801fe;

    public static final int demo_main_tab_contact_selected_serious = 0x7f0801ff;

    public static final int demo_main_tab_conversation_selected_lively = 0x7f080200;

    public static final int demo_main_tab_conversation_selected_serious = 0x7f080201;

    public static final int demo_main_tab_discover_selected_serious = 0x7f080202;

    public static final int demo_main_tab_profile_selected_lively = 0x7f080203;

    public static final int demo_main_tab_profile_selected_serious = 0x7f080204;

    public static final int demo_phone_login_logo_light = 0x7f080205;

    public static final int demo_phone_login_logo_lively = 0x7f080206;

    public static final int demo_phone_login_logo_serious = 0x7f080207;

    public static final int demo_title_bar_more_light = 0x7f080208;

    public static final int demo_title_bar_more_lively = 0x7f080209;

    public static final int demo_title_bar_more_serious = 0x7f08020a;

    public static final int gray_btn_bg = 0x7f080267;

    public static final int gray_radiu_3_bg = 0x7f080268;

    public static final int gray_radiu_5_bg = 0x7f080269;

    public static final int ic_home_menu_light = 0x7f0802b8;

    public static final int ic_home_menu_lively = 0x7f0802b9;

    public static final int ic_home_menu_serious = 0x7f0802ba;

    public static final int ic_s_logo = 0x7f0804a0;

    public static final int iv_add_img_close = 0x7f0802e4;

    public static final int login_im_bg_light = 0x7f080331;

    public static final int login_im_bg_lively = 0x7f080332;

    public static final int login_im_bg_serious = 0x7f080333;

    public static final int my_cursor = 0x7f08037e;

    public static final int shape_circle_diet = 0x7f080424;

    public static final int shape_circle_rect_msg = 0x7f080425;

    public static final int shape_circle_task_msg = 0x7f080426;

    public static final int shape_corner_btn_bg = 0x7f080429;

    public static final int shape_corner_btn_disable_bg = 0x7f08042a;

    public static final int shape_corner_create_btn_bg = 0x7f080432;

    public static final int shape_corner_create_note_bg = 0x7f080433;

    public static final int shape_corner_diet_bg = 0x7f080439;

    public static final int shape_corner_diet_input_bg = 0x7f08043a;

    public static final int shape_corner_diet_options_bg = 0x7f08043b;

    public static final int shape_corner_func_more = 0x7f080449;

    public static final int shape_corner_gesture_bg = 0x7f08044a;

    public static final int shape_corner_group_join = 0x7f08044d;

    public static final int shape_corner_health_file_bg = 0x7f08044e;

    public static final int shape_corner_health_input = 0x7f08044f;

    public static final int shape_corner_health_note_bg = 0x7f080450;

    public static final int shape_corner_item_note_bg = 0x7f080456;

    public static final int shape_corner_login_bg = 0x7f080457;

    public static final int shape_corner_login_input = 0x7f080458;

    public static final int shape_corner_login_sms = 0x7f080459;

    public static final int shape_corner_mine_tag = 0x7f08045e;

    public static final int shape_corner_normal5_white = 0x7f080460;

    public static final int shape_corner_paper_cancel = 0x7f08046b;

    public static final int shape_corner_question_detail_bg = 0x7f08046d;

    public static final int shape_corner_rating_input = 0x7f08046f;

    public static final int shape_corner_reader = 0x7f080470;

    public static final int shape_corner_reader_stroke = 0x7f080471;

    public static final int shape_corner_update_bg = 0x7f080477;

    public static final int shape_corner_white_30_top = 0x7f080478;

    public static final int shape_splash_layer = 0x7f080491;

    public static final int shape_violation_dialog_bg = 0x7f080497;

    public static final int shape_white_radius_top_12 = 0x7f080498;

    public static final int splash_background = 0x7f080499;

    private drawable() {}
  }

  public static final class id {
    public static final int btnCancel = 0x7f0a00c0;

    public static final int btnForward = 0x7f0a00c3;

    public static final int btnInvoke = 0x7f0a00c5;

    public static final int btnJoin = 0x7f0a00c6;

    public static final int btnReader = 0x7f0a00c8;

    public static final int btnReaderNext = 0x7f0a00c9;

    public static final int btnSave = 0x7f0a00ca;

    public static final int btnSign = 0x7f0a00cb;

    public static final int btnSubmit = 0x7f0a00cc;

    public static final int btnUpdate = 0x7f0a00ce;

    public static final int btn_login = 0x7f0a00dd;

    public static final int btn_sendVerificationCode = 0x7f0a00e6;

    public static final int checkBox = 0x7f0a011c;

    public static final int contact = 0x7f0a0155;

    public static final int contact_btn_group = 0x7f0a0156;

    public static final int controller_policy = 0x7f0a016f;

    public static final int controller_update = 0x7f0a0170;

    public static final int conversation = 0x7f0a0173;

    public static final int conversation_btn_group = 0x7f0a0176;

    public static final int discover = 0x7f0a01db;

    public static final int discover_btn_group = 0x7f0a01dc;

    public static final int etBloodHigh = 0x7f0a0207;

    public static final int etBloodLow = 0x7f0a0208;

    public static final int etBloodSugar = 0x7f0a0209;

    public static final int etContent = 0x7f0a020a;

    public static final int etInputPhoneNumber = 0x7f0a020b;

    public static final int etInputVerificationCode = 0x7f0a020c;

    public static final int etUricacid = 0x7f0a020f;

    public static final int etvDesc = 0x7f0a0216;

    public static final int fabAction = 0x7f0a0256;

    public static final int fabActionText = 0x7f0a08ce;

    public static final int face_url_area = 0x7f0a0264;

    public static final int flContent = 0x7f0a0288;

    public static final int flFile = 0x7f0a0289;

    public static final int flLayout = 0x7f0a028b;

    public static final int flReview = 0x7f0a0290;

    public static final int flToolbar = 0x7f0a0291;

    public static final int flUpate = 0x7f0a0292;

    public static final int hor_line = 0x7f0a033d;

    public static final int ibBack = 0x7f0a0341;

    public static final int ibCamera = 0x7f0a0342;

    public static final int ibDel = 0x7f0a0343;

    public static final int ivArrowRight = 0x7f0a0396;

    public static final int ivAvatar = 0x7f0a0397;

    public static final int ivBackImage = 0x7f0a0398;

    public static final int ivCall = 0x7f0a0399;

    public static final int ivClose = 0x7f0a039b;

    public static final int ivComment = 0x7f0a039e;

    public static final int ivDeleted = 0x7f0a03a0;

    public static final int ivLike = 0x7f0a03a5;

    public static final int ivMore = 0x7f0a03a7;

    public static final int ivPhoto = 0x7f0a03ab;

    public static final int ivPlay = 0x7f0a03ad;

    public static final int ivQrCode = 0x7f0a03b0;

    public static final int ivVersionRed = 0x7f0a03b6;

    public static final int lcvPersonal = 0x7f0a03ef;

    public static final int leAddress = 0x7f0a03f0;

    public static final int lePhone = 0x7f0a03f1;

    public static final int llAbout = 0x7f0a0412;

    public static final int llAdvert = 0x7f0a0413;

    public static final int llCollect = 0x7f0a0417;

    public static final int llComment = 0x7f0a0418;

    public static final int llContent = 0x7f0a0419;

    public static final int llDrug = 0x7f0a041b;

    public static final int llFans = 0x7f0a041c;

    public static final int llFollow = 0x7f0a041d;

    public static final int llLike = 0x7f0a041f;

    public static final int llLogo = 0x7f0a0420;

    public static final int llNotice = 0x7f0a0423;

    public static final int llQr = 0x7f0a0428;

    public static final int llService = 0x7f0a042a;

    public static final int llTask = 0x7f0a042d;

    public static final int llTitle = 0x7f0a042e;

    public static final int ll_background = 0x7f0a0431;

    public static final int ltAge = 0x7f0a0461;

    public static final int ltApoplexy = 0x7f0a0462;

    public static final int ltChronicDisease = 0x7f0a0463;

    public static final int ltCommunityName = 0x7f0a0464;

    public static final int ltCopd = 0x7f0a0465;

    public static final int ltCoronaryDisease = 0x7f0a0466;

    public static final int ltDiabetes = 0x7f0a0467;

    public static final int ltDisability = 0x7f0a0468;

    public static final int ltDoctor = 0x7f0a0469;

    public static final int ltDoctorNum = 0x7f0a046a;

    public static final int ltHypertension = 0x7f0a046b;

    public static final int ltIdCard = 0x7f0a046c;

    public static final int ltImmunodeficiency = 0x7f0a046d;

    public static final int ltInfectionSituation = 0x7f0a046e;

    public static final int ltKidneyDisease = 0x7f0a046f;

    public static final int ltLonely = 0x7f0a0470;

    public static final int ltName = 0x7f0a0471;

    public static final int ltPerson = 0x7f0a0472;

    public static final int ltRemark = 0x7f0a0473;

    public static final int ltRetire = 0x7f0a0474;

    public static final int ltSex = 0x7f0a0475;

    public static final int ltTime = 0x7f0a0476;

    public static final int ltVaccinum = 0x7f0a0477;

    public static final int mRefreshLayout = 0x7f0a047a;

    public static final int mTabLayout = 0x7f0a047b;

    public static final int mViewPager = 0x7f0a047d;

    public static final int mWebView = 0x7f0a047e;

    public static final int message_read_setting_area = 0x7f0a04b5;

    public static final int message_read_status_subtitle = 0x7f0a04b6;

    public static final int message_read_switch = 0x7f0a04b7;

    public static final int modify_account_lv = 0x7f0a04ca;

    public static final int modify_allow_type = 0x7f0a04cb;

    public static final int modify_birthday_lv = 0x7f0a04cc;

    public static final int modify_gender_lv = 0x7f0a04cd;

    public static final int modify_nick_name_lv = 0x7f0a04ce;

    public static final int modify_signature_lv = 0x7f0a04cf;

    public static final int modify_user_icon_tv = 0x7f0a04d0;

    public static final int msgCount = 0x7f0a04ef;

    public static final int msg_total_unread = 0x7f0a0504;

    public static final int myself_btn_group = 0x7f0a0521;

    public static final int nestScrollView = 0x7f0a052f;

    public static final int new_friend_total_unread = 0x7f0a053b;

    public static final int photoView = 0x7f0a0585;

    public static final int picker = 0x7f0a0588;

    public static final int profileView = 0x7f0a05a8;

    public static final int ratingStar = 0x7f0a05ec;

    public static final int rcvMsg = 0x7f0a05fd;

    public static final int rcvNote = 0x7f0a05ff;

    public static final int rcvOptions = 0x7f0a0601;

    public static final int rcvQuestion = 0x7f0a0603;

    public static final int rcvRating = 0x7f0a0604;

    public static final int rcvTask = 0x7f0a0608;

    public static final int refreshLayout = 0x7f0a061c;

    public static final int self_account = 0x7f0a06af;

    public static final int self_account_tag = 0x7f0a06b0;

    public static final int self_detail_area = 0x7f0a06b1;

    public static final int self_detail_title_bar = 0x7f0a06b2;

    public static final int self_icon = 0x7f0a06b5;

    public static final int self_nick_name = 0x7f0a06b6;

    public static final int self_profile = 0x7f0a06b8;

    public static final int self_signature = 0x7f0a06b9;

    public static final int self_signature_tag = 0x7f0a06ba;

    public static final int tab_contact_icon = 0x7f0a071a;

    public static final int tab_conversation_icon = 0x7f0a071b;

    public static final int tab_discover_icon = 0x7f0a071c;

    public static final int tab_profile_icon = 0x7f0a0721;

    public static final int tab_workspace_icon = 0x7f0a0724;

    public static final int toolsView = 0x7f0a0773;

    public static final int tvAccount = 0x7f0a0797;

    public static final int tvAccountInfo = 0x7f0a0798;

    public static final int tvAddress = 0x7f0a0799;

    public static final int tvAgreement = 0x7f0a079a;

    public static final int tvCollect = 0x7f0a07a9;

    public static final int tvCommentList = 0x7f0a07ab;

    public static final int tvContent = 0x7f0a07ad;

    public static final int tvContract = 0x7f0a07ae;

    public static final int tvCount = 0x7f0a07b1;

    public static final int tvDepart = 0x7f0a07b5;

    public static final int tvDetail = 0x7f0a07b6;

    public static final int tvDoctor = 0x7f0a07b8;

    public static final int tvDrug = 0x7f0a07ba;

    public static final int tvDrugQuery = 0x7f0a07bc;

    public static final int tvDuration = 0x7f0a07bd;

    public static final int tvExpand = 0x7f0a07bf;

    public static final int tvFans = 0x7f0a07c0;

    public static final int tvFocus = 0x7f0a07c2;

    public static final int tvFollow = 0x7f0a07c3;

    public static final int tvHome = 0x7f0a07c8;

    public static final int tvIntroduce = 0x7f0a07cd;

    public static final int tvLike = 0x7f0a07d1;

    public static final int tvLocal = 0x7f0a07d2;

    public static final int tvLocation = 0x7f0a07d3;

    public static final int tvLogout = 0x7f0a07d4;

    public static final int tvMajor = 0x7f0a07d5;

    public static final int tvMore = 0x7f0a07d7;

    public static final int tvName = 0x7f0a07da;

    public static final int tvNotice = 0x7f0a07db;

    public static final int tvNumber = 0x7f0a07dc;

    public static final int tvPraise = 0x7f0a07e0;

    public static final int tvQrCodeTitle = 0x7f0a07e2;

    public static final int tvResult = 0x7f0a07e8;

    public static final int tvReview = 0x7f0a07ea;

    public static final int tvSetting = 0x7f0a07ef;

    public static final int tvStatus = 0x7f0a07f4;

    public static final int tvTime = 0x7f0a07f8;

    public static final int tvTitle = 0x7f0a07fa;

    public static final int tvVersion = 0x7f0a0800;

    public static final int tvVersionName = 0x7f0a0801;

    public static final int tv_content = 0x7f0a0810;

    public static final int tv_title = 0x7f0a0852;

    public static final int user_status_subtitle = 0x7f0a0875;

    public static final int user_status_switch = 0x7f0a0876;

    public static final int videoPlayer = 0x7f0a0885;

    public static final int viewDot = 0x7f0a0899;

    public static final int viewLine = 0x7f0a089a;

    public static final int view_last_click_timestamp = 0x7f0a08a2;

    public static final int view_lifecycle_owner = 0x7f0a08a3;

    public static final int view_pager = 0x7f0a08ac;

    public static final int wbTitle = 0x7f0a08c5;

    public static final int workspace = 0x7f0a08cc;

    public static final int workspace_btn_group = 0x7f0a08cd;

    private id() {}
  }

  public static final class layout {
    public static final int activity_about_app = 0x7f0d001c;

    public static final int activity_evaluation_form = 0x7f0d002c;

    public static final int activity_group_join_invite = 0x7f0d002f;

    public static final int activity_group_question_web = 0x7f0d0034;

    public static final int activity_group_questionnaire = 0x7f0d0035;

    public static final int activity_health_cloud = 0x7f0d0036;

    public static final int activity_health_service = 0x7f0d0037;

    public static final int activity_health_tools = 0x7f0d0038;

    public static final int activity_interactive_center = 0x7f0d003c;

    public static final int activity_login_phone = 0x7f0d003f;

    public static final int activity_main = 0x7f0d0040;

    public static final int activity_me_qrcode = 0x7f0d0041;

    public static final int activity_mine_collect = 0x7f0d0043;

    public static final int activity_mine_fans = 0x7f0d0044;

    public static final int activity_mine_follow = 0x7f0d0045;

    public static final int activity_mine_setting = 0x7f0d0046;

    public static final int activity_patient_contract = 0x7f0d004e;

    public static final int activity_patient_file = 0x7f0d004f;

    public static final int activity_patient_health = 0x7f0d0050;

    public static final int activity_self_detail = 0x7f0d0056;

    public static final int activity_setting_advertise = 0x7f0d0058;

    public static final int activity_splash = 0x7f0d0059;

    public static final int activity_task_notice = 0x7f0d005a;

    public static final int activity_task_remind = 0x7f0d005b;

    public static final int fragment_mine_interactive = 0x7f0d0144;

    public static final int fragment_patient_basic = 0x7f0d0146;

    public static final int fragment_workspace = 0x7f0d0147;

    public static final int item_complaint_opt = 0x7f0d017b;

    public static final int item_diet_file = 0x7f0d0182;

    public static final int item_diet_option = 0x7f0d0183;

    public static final int item_diet_word = 0x7f0d0184;

    public static final int item_evaluation_info = 0x7f0d0193;

    public static final int item_health_note = 0x7f0d0199;

    public static final int item_health_word = 0x7f0d019a;

    public static final int item_mine_fans = 0x7f0d01a5;

    public static final int item_mine_follow = 0x7f0d01a6;

    public static final int item_mine_interactive_doctor = 0x7f0d01a7;

    public static final int item_questionnaire = 0x7f0d01b0;

    public static final int item_task_notice = 0x7f0d01b2;

    public static final int item_task_remind = 0x7f0d01b3;

    public static final int item_work_task = 0x7f0d01b6;

    public static final int profile_custom_layout = 0x7f0d025e;

    public static final int profile_fragment = 0x7f0d025f;

    public static final int profile_layout = 0x7f0d0261;

    public static final int qrcode_fragment = 0x7f0d027c;

    public static final int view_create_diet_dialog = 0x7f0d02b2;

    public static final int view_create_health_note_dialog = 0x7f0d02b3;

    public static final int view_diet_options = 0x7f0d02b6;

    public static final int view_privacy_dialog = 0x7f0d02cd;

    public static final int view_privacy_guide_dialog = 0x7f0d02ce;

    public static final int view_profile_function = 0x7f0d02cf;

    public static final int view_profile_info = 0x7f0d02d0;

    public static final int view_update_dialog = 0x7f0d02d5;

    public static final int view_violation_dialog = 0x7f0d02d7;

    private layout() {}
  }

  public static final class mipmap {
    public static final int contact_add_friend = 0x7f100003;

    public static final int contact_add_group = 0x7f100004;

    public static final int contact_not_selected = 0x7f100005;

    public static final int contact_scan = 0x7f100006;

    public static final int conversation_not_selected = 0x7f100007;

    public static final int create_c2c = 0x7f100008;

    public static final int demo_community_not_selected = 0x7f100009;

    public static final int demo_discover_not_selected = 0x7f10000a;

    public static final int demo_main_tab_community_selected_light = 0x7f10000b;

    public static final int demo_main_tab_discover_selected_serious = 0x7f10000c;

    public static final int drop_down_checked = 0x7f10000d;

    public static final int group_icon = 0x7f10000e;

    public static final int ic_arrow_right = 0x7f100010;

    public static final int ic_avatar_default = 0x7f100011;

    public static final int ic_black_arrow = 0x7f100012;

    public static final int ic_black_back = 0x7f100013;

    public static final int ic_black_note_msg = 0x7f100014;

    public static final int ic_circle_checked = 0x7f100016;

    public static final int ic_circle_normal = 0x7f100017;

    public static final int ic_custom_app = 0x7f100022;

    public static final int ic_diet_add = 0x7f100028;

    public static final int ic_diet_down_arrow = 0x7f100029;

    public static final int ic_diet_file = 0x7f10002b;

    public static final int ic_discover_home_praise = 0x7f10002c;

    public static final int ic_discover_home_praise_pre = 0x7f10002d;

    public static final int ic_doctor_default = 0x7f10002f;

    public static final int ic_dot_more = 0x7f100037;

    public static final int ic_drug_service = 0x7f10003b;

    public static final int ic_friend_circle_del = 0x7f10003d;

    public static final int ic_group_default = 0x7f10003e;

    public static final int ic_health_cloud = 0x7f10003f;

    public static final int ic_health_file = 0x7f100040;

    public static final int ic_health_note = 0x7f100041;

    public static final int ic_health_u = 0x7f100042;

    public static final int ic_home_drug = 0x7f100047;

    public static final int ic_home_phone = 0x7f10004a;

    public static final int ic_home_switch = 0x7f10004b;

    public static final int ic_home_update_version = 0x7f10004c;

    public static final int ic_item_play = 0x7f100051;

    public static final int ic_like_normal = 0x7f100053;

    public static final int ic_login_bg = 0x7f100056;

    public static final int ic_login_close = 0x7f100057;

    public static final int ic_login_phone = 0x7f100058;

    public static final int ic_login_pwd = 0x7f100059;

    public static final int ic_mine_camera = 0x7f10005a;

    public static final int ic_mine_contract = 0x7f10005b;

    public static final int ic_mine_drug = 0x7f10005c;

    public static final int ic_mine_follow = 0x7f10005d;

    public static final int ic_mine_intro = 0x7f10005e;

    public static final int ic_mine_notice = 0x7f10005f;

    public static final int ic_mine_setting = 0x7f100060;

    public static final int ic_morning_food = 0x7f100063;

    public static final int ic_night_food = 0x7f100074;

    public static final int ic_noon_food = 0x7f100075;

    public static final int ic_note_msg = 0x7f10007c;

    public static final int ic_note_publish = 0x7f100081;

    public static final int ic_note_review_bg = 0x7f100085;

    public static final int ic_note_reviewing = 0x7f100086;

    public static final int ic_note_unpass = 0x7f10008c;

    public static final int ic_notice_service = 0x7f10008f;

    public static final int ic_qr_download = 0x7f100093;

    public static final int ic_qr_forward = 0x7f100094;

    public static final int ic_red_circle = 0x7f100095;

    public static final int ic_task_create = 0x7f1000a0;

    public static final int ic_task_follow = 0x7f1000a1;

    public static final int ic_task_temporary = 0x7f1000a2;

    public static final int ic_task_uncreate = 0x7f1000a3;

    public static final int ic_task_unrecord = 0x7f1000a4;

    public static final int ic_top_login_bg = 0x7f1000a6;

    public static final int ic_u_health = 0x7f1000ac;

    public static final int ic_welc_bg = 0x7f1000bc;

    public static final int ic_welc_btm = 0x7f1000bd;

    public static final int ic_welc_top = 0x7f1000be;

    public static final int ic_white_back = 0x7f1000bf;

    public static final int ic_white_comment = 0x7f1000c0;

    public static final int icon_qr = 0x7f1000c3;

    public static final int img_load_placeholder = 0x7f1000c4;

    public static final int main_home_selected_light = 0x7f1000c7;

    public static final int main_tab_contact_selected_light = 0x7f1000c8;

    public static final int main_tab_conversation_selected_light = 0x7f1000c9;

    public static final int main_tab_home_normal_bg = 0x7f1000ca;

    public static final int main_tab_profile_selected_light = 0x7f1000cb;

    public static final int profile_not_selected = 0x7f1000cc;

    public static final int work_not_select = 0x7f1000d0;

    public static final int work_select_light = 0x7f1000d1;

    private mipmap() {}
  }

  public static final class string {
    public static final int about_complaint = 0x7f130178;

    public static final int about_im = 0x7f130179;

    public static final int about_medical = 0x7f13017a;

    public static final int account_tag = 0x7f13017e;

    public static final int add_friend = 0x7f13017f;

    public static final int add_group = 0x7f130180;

    public static final int add_rule = 0x7f130186;

    public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 0x7f130188;

    public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f130189;

    public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f13018a;

    public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 0x7f13018b;

    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f13018c;

    public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f13018d;

    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f13018e;

    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f13018f;

    public static final int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 0x7f130190;

    public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 0x7f130191;

    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f130192;

    public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f130193;

    public static final int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 0x7f130194;

    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f130195;

    public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f130196;

    public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f130197;

    public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f130198;

    public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f130199;

    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f13019a;

    public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f13019b;

    public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f13019c;

    public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 0x7f13019d;

    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f13019e;

    public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f13019f;

    public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f1301a0;

    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f1301a1;

    public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f1301a2;

    public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f1301a3;

    public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f1301a4;

    public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f1301a5;

    public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f1301a6;

    public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f1301a7;

    public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f1301a8;

    public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f1301a9;

    public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f1301aa;

    public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f1301ab;

    public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 0x7f1301ac;

    public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f1301ad;

    public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 0x7f1301ae;

    public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f1301af;

    public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f1301b0;

    public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 0x7f1301b1;

    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f1301b2;

    public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f1301b3;

    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f1301b4;

    public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 0x7f1301b5;

    public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 0x7f1301b6;

    public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f1301b7;

    public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f1301b8;

    public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f1301b9;

    public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f1301ba;

    public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f1301bb;

    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f1301bc;

    public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 0x7f1301bd;

    public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f1301be;

    public static final int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 0x7f1301bf;

    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f1301c0;

    public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7f1301c1;

    public static final int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 0x7f1301c2;

    public static final int allow_type_allow_any = 0x7f1301c6;

    public static final int allow_type_deny_any = 0x7f1301c7;

    public static final int allow_type_need_confirm = 0x7f1301c8;

    public static final int app_name = 0x7f1301cd;

    public static final int contact_title = 0x7f13030d;

    public static final int content_cannot_be_empty = 0x7f130310;

    public static final int create_chat_room = 0x7f130321;

    public static final int create_community = 0x7f130322;

    public static final int create_group_chat = 0x7f130324;

    public static final int create_private_group = 0x7f130325;

    public static final int demo_profile_detail = 0x7f13033c;

    public static final int exit = 0x7f13034f;

    public static final int input_tip = 0x7f130430;

    public static final int live = 0x7f130462;

    public static final int logoff = 0x7f13046a;

    public static final int logoff_hint = 0x7f13046b;

    public static final int logoff_tip = 0x7f13046c;

    public static final int logout_tip = 0x7f13046d;

    public static final int low_version = 0x7f13046e;

    public static final int mark_all_message_as_read_err_format = 0x7f130483;

    public static final int mark_all_message_as_read_succ = 0x7f130484;

    public static final int message_read_switch_close_text = 0x7f1304a0;

    public static final int message_read_switch_open_text = 0x7f1304a1;

    public static final int message_read_switch_title = 0x7f1304a2;

    public static final int modify_account = 0x7f1304a5;

    public static final int modify_birthday = 0x7f1304a6;

    public static final int modify_gender = 0x7f1304a8;

    public static final int modify_group_name = 0x7f1304ad;

    public static final int modify_nick_name = 0x7f1304b5;

    public static final int modify_signature = 0x7f1304ba;

    public static final int modify_user_icon = 0x7f1304bb;

    public static final int modify_user_qr = 0x7f1304bc;

    public static final int no_support_msg = 0x7f13050b;

    public static final int permission_camera_dialog_alert = 0x7f130519;

    public static final int permission_camera_reason = 0x7f13051a;

    public static final int permission_camera_reason_title = 0x7f13051b;

    public static final int permission_mic_dialog_alert = 0x7f13051d;

    public static final int permission_mic_reason = 0x7f13051e;

    public static final int permission_mic_reason_title = 0x7f13051f;

    public static final int permission_storage_dialog_alert = 0x7f130520;

    public static final int permission_storage_reason = 0x7f130521;

    public static final int permission_storage_reason_title = 0x7f130522;

    public static final int ps_select_no_support = 0x7f1305a8;

    public static final int read_policy_str = 0x7f1305c5;

    public static final int sale_attestation = 0x7f1305e9;

    public static final int scan_to_scan = 0x7f1305ef;

    public static final int self_detail_gender_female = 0x7f130602;

    public static final int self_detail_gender_male = 0x7f130603;

    public static final int self_detail_gender_unknown = 0x7f130604;

    public static final int self_detail_modify_nickname = 0x7f130605;

    public static final int self_detail_modify_nickname_rule = 0x7f130606;

    public static final int self_detail_modify_signature = 0x7f130607;

    public static final int signature_tag = 0x7f13061e;

    public static final int start_conversation = 0x7f13062f;

    public static final int switch_hospital = 0x7f130638;

    public static final int tab_contact_tab_text = 0x7f13063b;

    public static final int tab_conversation_tab_text = 0x7f13063c;

    public static final int tab_discover_tab_text = 0x7f13063d;

    public static final int tab_home_tab_text = 0x7f13063e;

    public static final int tab_profile_tab_text = 0x7f13063f;

    public static final int test_custom_message = 0x7f130645;

    public static final int user_status_switch_off_text = 0x7f1306b0;

    public static final int user_status_switch_on_text = 0x7f1306b1;

    public static final int user_status_switch_title = 0x7f1306b2;

    public static final int you_app = 0x7f1306cb;

    private string() {}
  }

  public static final class style {
    public static final int BottomDialog_Animation = 0x7f140120;

    public static final int ComMonBottomDialog = 0x7f14012f;

    public static final int DemoLightTheme = 0x7f140137;

    public static final int DemoLivelyTheme = 0x7f140138;

    public static final int DemoSeriousTheme = 0x7f140139;

    public static final int DialogTheme = 0x7f14013b;

    public static final int HealthBottomSheetDialogTheme = 0x7f14015e;

    public static final int MoreCirclePopup = 0x7f140176;

    public static final int Theme_WhitePage = 0x7f1402e0;

    public static final int Theme_WhitePageSplash = 0x7f1402e1;

    public static final int ViolationDialog = 0x7f140352;

    public static final int item_circle_line_style = 0x7f1404cb;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f160001;

    public static final int file_paths_public = 0x7f160002;

    public static final int network_security_config = 0x7f160005;

    private xml() {}
  }
}
