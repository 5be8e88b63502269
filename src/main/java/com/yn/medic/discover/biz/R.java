package com.yn.medic.discover.biz;

public final class R {

    private R() {
    }

    public static final class anim {

        public static final int translate_dialog_in = 2130772071;

        public static final int translate_dialog_out = 2130772072;

        private anim() {
        }
    }

    public static final class attr {

        public static final int tet_background_color = 2130970201;

        public static final int tet_foreground_color = 2130970202;

        private attr() {
        }
    }

    public static final class color {

        public static final int c000000 = 2131099701;

        public static final int c00CDAC = 2131099705;

        public static final int c222222 = 2131099711;

        public static final int c47416B = 2131099718;

        public static final int c50000000 = 2131099719;

        public static final int c666666 = 2131099723;

        public static final int c9B9B9B = 2131099729;

        public static final int cAFEEEE = 2131099731;

        public static final int cC3C3C3 = 2131099736;

        public static final int cEDF0F7 = 2131099747;

        public static final int cF6F6F6 = 2131099754;

        public static final int cFF1010 = 2131099763;

        public static final int cFF7D41 = 2131099764;

        public static final int cf5f5f5 = 2131099772;

        private color() {
        }
    }

    public static final class drawable {

        public static final int discover_ic_doctor_default_photo = 2131231243;

        public static final int layer_area_content_bg = 2131231521;

        public static final int layer_area_doctor_info = 2131231522;

        public static final int progress_indeterminate_horizontal = 2131231685;

        public static final int shape_btn_send_pressed = 2131231778;

        public static final int shape_corner_account_copy_bg = 2131231783;

        public static final int shape_corner_bottom_sheet_dialog_bg = 2131231784;

        public static final int shape_corner_comment_btn_bg = 2131231787;

        public static final int shape_corner_comment_top = 2131231788;

        public static final int shape_corner_complaint_home = 2131231790;

        public static final int shape_corner_complaint_item_bg = 2131231791;

        public static final int shape_corner_dialog_input = 2131231800;

        public static final int shape_corner_discover_search_btn_bg = 2131231804;

        public static final int shape_corner_doctor_tag_bg = 2131231808;

        public static final int shape_corner_full_screen_bg = 2131231816;

        public static final int shape_corner_hospital_sort = 2131231827;

        public static final int shape_corner_interactive_filter = 2131231829;

        public static final int shape_corner_msg_del_bg = 2131231839;

        public static final int shape_corner_normal5_white = 2131231840;

        public static final int shape_corner_note_author_bg = 2131231841;

        public static final int shape_corner_note_browse_bg = 2131231842;

        public static final int shape_corner_note_fake_input_bg = 2131231843;

        public static final int shape_corner_note_focus_bg = 2131231844;

        public static final int shape_corner_note_push_bg = 2131231845;

        public static final int shape_corner_note_share_cancel = 2131231846;

        public static final int shape_corner_note_share_send_bg = 2131231847;

        public static final int shape_corner_note_stagger_bg = 2131231848;

        public static final int shape_corner_note_unfocus_bg = 2131231849;

        public static final int shape_corner_push_topic_bg = 2131231852;

        public static final int shape_corner_search_input_bg = 2131231860;

        public static final int shape_oval_point_normal_bg = 2131231876;

        public static final int shape_oval_point_selected_bg = 2131231877;

        private drawable() {
        }
    }

    public static final class id {

        public static final int appbar = 2131361918;

        public static final int btnSubmit = 2131361996;

        public static final int collapsingToolbar = 2131362103;

        public static final int detailView = 2131362246;

        public static final int emptyView = 2131362303;

        public static final int etContent = 2131362314;

        public static final int etTitle = 2131362318;

        public static final int flContent = 2131362440;

        public static final int flProgress = 2131362446;

        public static final int flReview = 2131362448;

        public static final int headerView = 2131362613;

        public static final int ivArrow = 2131362709;

        public static final int ivAvatar = 2131362711;

        public static final int ivCall = 2131362713;

        public static final int ivChildMore = 2131362714;

        public static final int ivClose = 2131362715;

        public static final int ivCloseMore = 2131362716;

        public static final int ivCollect = 2131362717;

        public static final int ivComment = 2131362718;

        public static final int ivFocus = 2131362722;

        public static final int ivMore = 2131362727;

        public static final int ivParentMore = 2131362729;

        public static final int ivPhoto = 2131362731;

        public static final int ivPlay = 2131362733;

        public static final int ivPraise = 2131362734;

        public static final int ivReport = 2131362737;

        public static final int ivSearch = 2131362739;

        public static final int ivShare = 2131362740;

        public static final int ivTag = 2131362741;

        public static final int jzvdStd = 2131362784;

        public static final int layoutMore = 2131362790;

        public static final int llBottom = 2131362837;

        public static final int llChildPraise = 2131362838;

        public static final int llCollect = 2131362839;

        public static final int llComment = 2131362840;

        public static final int llContent = 2131362841;

        public static final int llDelete = 2131362842;

        public static final int llInput = 2131362846;

        public static final int llMoreClose = 2131362849;

        public static final int llMoreOpen = 2131362850;

        public static final int llOwner = 2131362852;

        public static final int llParentPraise = 2131362853;

        public static final int llPraise = 2131362854;

        public static final int llPush = 2131362855;

        public static final int llShare = 2131362860;

        public static final int llTitle = 2131362862;

        public static final int lottieAnim = 2131362909;

        public static final int lpiProgress = 2131362912;

        public static final int mNestedScrollView = 2131362937;

        public static final int mRefreshLayout = 2131362938;

        public static final int mTabLayout = 2131362939;

        public static final int mToolbar = 2131362940;

        public static final int mViewPager = 2131362941;

        public static final int moreLine = 2131363034;

        public static final int nestView = 2131363120;

        public static final int progressBar = 2131363245;

        public static final int rcvDepart = 2131363314;

        public static final int rcvFilter = 2131363321;

        public static final int rcvNode = 2131363326;

        public static final int rcvNote = 2131363327;

        public static final int rcvOptions = 2131363329;

        public static final int rcvTag = 2131363335;

        public static final int rcvTiktok = 2131363337;

        public static final int rcvTopic = 2131363338;

        public static final int rcvUpload = 2131363339;

        public static final int refreshLayout = 2131363356;

        public static final int toolsView = 2131363699;

        public static final int tvAccount = 2131363735;

        public static final int tvAuthor = 2131363741;

        public static final int tvBrowse = 2131363743;

        public static final int tvCancel = 2131363747;

        public static final int tvCircle = 2131363749;

        public static final int tvCloseMore = 2131363751;

        public static final int tvCollect = 2131363753;

        public static final int tvComment = 2131363754;

        public static final int tvContent = 2131363757;

        public static final int tvCount = 2131363761;

        public static final int tvDelete = 2131363764;

        public static final int tvDuration = 2131363773;

        public static final int tvFans = 2131363776;

        public static final int tvFocus = 2131363778;

        public static final int tvFriends = 2131363780;

        public static final int tvFullScreen = 2131363782;

        public static final int tvImage = 2131363787;

        public static final int tvJob = 2131363791;

        public static final int tvLevel = 2131363792;

        public static final int tvMajor = 2131363797;

        public static final int tvMessage = 2131363798;

        public static final int tvMore = 2131363799;

        public static final int tvName = 2131363802;

        public static final int tvOwner = 2131363806;

        public static final int tvPraise = 2131363808;

        public static final int tvPrivate = 2131363809;

        public static final int tvQuote = 2131363812;

        public static final int tvReport = 2131363814;

        public static final int tvReview = 2131363818;

        public static final int tvSave = 2131363820;

        public static final int tvSearch = 2131363821;

        public static final int tvSend = 2131363822;

        public static final int tvShare = 2131363824;

        public static final int tvSort = 2131363825;

        public static final int tvState = 2131363827;

        public static final int tvTag = 2131363831;

        public static final int tvTime = 2131363832;

        public static final int tvTitle = 2131363834;

        public static final int tvTop = 2131363835;

        public static final int tvTopic = 2131363837;

        public static final int tvType = 2131363838;

        public static final int tvVideo = 2131363842;

        public static final int videoPlayer = 2131363973;

        public static final int viewBar = 2131363991;

        public static final int xBanner = 2131364055;

        private id() {
        }
    }

    public static final class layout {

        public static final int activity_discover_userinfo = 2131558435;

        public static final int activity_famous_doctor_detail = 2131558445;

        public static final int activity_hospital_detail = 2131558458;

        public static final int activity_interactive_message = 2131558461;

        public static final int activity_note_image_detail = 2131558471;

        public static final int activity_note_push = 2131558472;

        public static final int activity_note_push_topic = 2131558473;

        public static final int activity_note_report = 2131558474;

        public static final int activity_note_search = 2131558475;

        public static final int activity_note_video_detail = 2131558476;

        public static final int activity_topic_detail = 2131558492;

        public static final int activity_topic_note = 2131558493;

        public static final int dialog_comment_message = 2131558669;

        public static final int dialog_comment_more = 2131558670;

        public static final int dialog_comment_report = 2131558671;

        public static final int dialog_comment_share = 2131558672;

        public static final int dialog_image_local = 2131558673;

        public static final int dialog_note_push_select = 2131558676;

        public static final int fragment_category = 2131558707;

        public static final int fragment_discover = 2131558711;

        public static final int fragment_discover_tab = 2131558712;

        public static final int fragment_famous_doctor_content = 2131558717;

        public static final int fragment_famous_doctor_intro = 2131558718;

        public static final int fragment_home_doctor = 2131558721;

        public static final int fragment_home_tab = 2131558722;

        public static final int fragment_mine_note = 2131558725;

        public static final int item_active_filter = 2131558774;

        public static final int item_discover = 2131558789;

        public static final int item_discover_doctor = 2131558790;

        public static final int item_discover_topic = 2131558792;

        public static final int item_doctor_depart = 2131558796;

        public static final int item_doctor_tag = 2131558801;

        public static final int item_famous_doctor = 2131558805;

        public static final int item_famous_doctor_depart = 2131558806;

        public static final int item_interactive_msg = 2131558817;

        public static final int item_note_complaint_img = 2131558824;

        public static final int item_note_complaint_opt = 2131558825;

        public static final int item_note_push_image = 2131558826;

        public static final int item_note_topic = 2131558827;

        public static final int item_note_video = 2131558828;

        public static final int view_interactive_filter = 2131559106;

        public static final int view_note_comment_child = 2131559110;

        public static final int view_note_comment_footer = 2131559111;

        public static final int view_note_comment_parent = 2131559112;

        public static final int view_note_complaint_options = 2131559113;

        public static final int view_note_detail_comment_tools = 2131559114;

        public static final int view_note_famous_detail = 2131559115;

        public static final int view_note_image_header = 2131559116;

        public static final int view_video_comment_input = 2131559126;

        public static final int xbanner_note_item_image = 2131559129;

        private layout() {
        }
    }

    public static final class mipmap {

        public static final int ic_avatar_default = 2131755025;

        public static final int ic_comment_del = 2131755033;

        public static final int ic_complaint_add = 2131755035;

        public static final int ic_diet_down_opt = 2131755050;

        public static final int ic_discover_home_praise = 2131755052;

        public static final int ic_discover_home_praise_pre = 2131755053;

        public static final int ic_doctor_default = 2131755055;

        public static final int ic_doctor_detail = 2131755056;

        public static final int ic_doctor_detail_top = 2131755057;

        public static final int ic_doctor_hospital = 2131755058;

        public static final int ic_doctor_major = 2131755060;

        public static final int ic_doctor_tag = 2131755061;

        public static final int ic_home_arrow_right = 2131755077;

        public static final int ic_home_doctor_phone = 2131755078;

        public static final int ic_hospital_detail_top = 2131755086;

        public static final int ic_more_close = 2131755105;

        public static final int ic_more_open = 2131755106;

        public static final int ic_msg_collect = 2131755108;

        public static final int ic_msg_commend = 2131755109;

        public static final int ic_msg_comment = 2131755110;

        public static final int ic_msg_down = 2131755111;

        public static final int ic_msg_filter_all = 2131755112;

        public static final int ic_msg_filter_collect = 2131755113;

        public static final int ic_msg_filter_comment = 2131755114;

        public static final int ic_msg_filter_follow = 2131755115;

        public static final int ic_msg_filter_praise = 2131755116;

        public static final int ic_msg_filter_share = 2131755117;

        public static final int ic_msg_focus = 2131755118;

        public static final int ic_msg_praise = 2131755119;

        public static final int ic_msg_right = 2131755120;

        public static final int ic_msg_share = 2131755121;

        public static final int ic_note_collect_dt_nor = 2131755126;

        public static final int ic_note_collect_dt_pre = 2131755127;

        public static final int ic_note_comment = 2131755128;

        public static final int ic_note_comment_dt = 2131755129;

        public static final int ic_note_input = 2131755130;

        public static final int ic_note_mote_comment = 2131755131;

        public static final int ic_note_praise_dt_nor = 2131755133;

        public static final int ic_note_praise_dt_pre = 2131755134;

        public static final int ic_note_praise_nor = 2131755135;

        public static final int ic_note_praise_pre = 2131755136;

        public static final int ic_note_push = 2131755138;

        public static final int ic_note_push_add = 2131755139;

        public static final int ic_note_report = 2131755140;

        public static final int ic_note_review_bg = 2131755141;

        public static final int ic_note_reviewing = 2131755142;

        public static final int ic_note_search = 2131755143;

        public static final int ic_note_search_close = 2131755144;

        public static final int ic_note_share_dt = 2131755145;

        public static final int ic_note_star_nor = 2131755146;

        public static final int ic_note_star_pre = 2131755147;

        public static final int ic_note_unpass = 2131755148;

        public static final int ic_note_video = 2131755149;

        public static final int ic_note_video_play = 2131755150;

        public static final int ic_search_white = 2131755163;

        public static final int ic_share_private_msg = 2131755164;

        public static final int ic_share_save_video = 2131755165;

        public static final int ic_share_wx_msg = 2131755166;

        public static final int ic_share_wxcircle_msg = 2131755167;

        public static final int ic_top_login_bg = 2131755174;

        public static final int ic_topic_browse = 2131755175;

        public static final int ic_topic_detail_top = 2131755176;

        public static final int ic_topic_detail_top_bg = 2131755177;

        public static final int ic_topic_quote = 2131755178;

        public static final int ic_topic_white_right = 2131755179;

        public static final int ic_video_collect_nor = 2131755183;

        public static final int ic_video_collect_pre = 2131755184;

        public static final int ic_video_comment = 2131755185;

        public static final int ic_video_comment_close = 2131755186;

        public static final int ic_video_duration = 2131755187;

        public static final int ic_video_focus_nor = 2131755188;

        public static final int ic_video_focus_pre = 2131755189;

        public static final int ic_video_forward = 2131755190;

        public static final int ic_video_fullscreen = 2131755191;

        public static final int ic_video_praise_nor = 2131755192;

        public static final int ic_video_praise_pre = 2131755193;

        public static final int ic_video_share_nor = 2131755194;

        public static final int ic_white_eye = 2131755201;

        public static final int iv_add_img_close = 2131755205;

        private mipmap() {
        }
    }

    public static final class style {

        public static final int BottomDialog_Animation = 2132017440;

        public static final int BottomInputSheetDialogStyle = 2132017441;

        public static final int CenterDialog = 2132017448;

        public static final int ComMonBottomDialog = 2132017455;

        public static final int MessageBottomSheetDialogTheme = 2132017525;

        public static final int Theme_WhitePage = 2132017888;

        public static final int update_progress_horizontal = 2132018395;

        private style() {
        }
    }

    public static final class styleable {

        public static final int[] TopicEditText = {2130970201, 2130970202};

        public static final int TopicEditText_tet_background_color = 0;

        public static final int TopicEditText_tet_foreground_color = 1;

        private styleable() {
        }
    }

    public static final class xml {

        public static final int backup_rules = 2132148225;

        public static final int file_paths_public = 2132148226;

        public static final int network_security_config = 2132148229;

        private xml() {
        }
    }
}
