package com.yn.medic.home.biz;

public final class R {

    public static final class color {
        public static final int c000000 = 2131099701;
        public static final int c00000000 = 2131099702;
        public static final int c006eff = 2131099703;
        public static final int c00A4fF = 2131099704;
        public static final int c00CDAC = 2131099705;
        public static final int c018786 = 2131099706;
        public static final int c03DAC5 = 2131099707;
        public static final int c0873FF = 2131099708;
        public static final int c1973EA = 2131099709;
        public static final int c212121 = 2131099710;
        public static final int c222222 = 2131099711;
        public static final int c303F9F = 2131099712;
        public static final int c333333 = 2131099713;
        public static final int c3700B3 = 2131099714;
        public static final int c3F3F3F = 2131099715;
        public static final int c405E9C = 2131099716;
        public static final int c444444 = 2131099717;
        public static final int c47416B = 2131099718;
        public static final int c555555 = 2131099720;
        public static final int c5B6B92 = 2131099721;
        public static final int c6200EE = 2131099722;
        public static final int c666666 = 2131099723;
        public static final int c676767 = 2131099724;
        public static final int c70C160 = 2131099725;
        public static final int c88888888 = 2131099726;
        public static final int c999999 = 2131099727;
        public static final int c9DF6E8 = 2131099730;
        public static final int cB0B0B0 = 2131099732;
        public static final int cB6F0F5 = 2131099733;
        public static final int cBB86FC = 2131099734;
        public static final int cC2D5F5 = 2131099735;
        public static final int cCC3428 = 2131099737;
        public static final int cD6F7F2 = 2131099739;
        public static final int cDCFAF5 = 2131099740;
        public static final int cDDDDDD = 2131099741;
        public static final int cDDF2EE = 2131099742;
        public static final int cDEDEDE = 2131099743;
        public static final int cE3F9FB = 2131099744;
        public static final int cE5EDFA = 2131099745;
        public static final int cE6E9EB = 2131099746;
        public static final int cEDF0F7 = 2131099747;
        public static final int cEECE3A = 2131099748;
        public static final int cEEEEEE = 2131099749;
        public static final int cF2F2F2 = 2131099750;
        public static final int cF44336 = 2131099752;
        public static final int cF62A2A = 2131099753;
        public static final int cF6F6F6 = 2131099754;
        public static final int cF8D5C6 = 2131099755;
        public static final int cF8EEC0 = 2131099756;
        public static final int cFAFAFA = 2131099758;
        public static final int cFBEEE3 = 2131099759;
        public static final int cFBF6E0 = 2131099760;
        public static final int cFBFBFB = 2131099761;
        public static final int cFDEFE9 = 2131099762;
        public static final int cFF1010 = 2131099763;
        public static final int cFFDDC1 = 2131099765;
        public static final int cFFFAFA = 2131099766;
        public static final int cFFFFFF = 2131099767;
        public static final int cf5f5f5 = 2131099772;

        private color() {
        }
    }

    public static final class drawable {
        public static final int layer_area_content_bg = 2131231521;
        public static final int layer_area_hospital_content_bg = 2131231523;
        public static final int layer_area_reserve_bg = 2131231524;
        public static final int layer_area_reserve_info_bg = 2131231525;
        public static final int progress_indeterminate_horizontal = 2131231685;
        public static final int shape_corner_account_copy_bg = 2131231783;
        public static final int shape_corner_bottom_sheet_dialog_bg = 2131231784;
        public static final int shape_corner_complaint_category_bg = 2131231789;
        public static final int shape_corner_complaint_home = 2131231790;
        public static final int shape_corner_complaint_item_bg = 2131231791;
        public static final int shape_corner_complaint_push = 2131231792;
        public static final int shape_corner_depart_bg = 2131231796;
        public static final int shape_corner_depart_home_bg = 2131231797;
        public static final int shape_corner_depart_item_bg = 2131231798;
        public static final int shape_corner_depart_select_bg = 2131231799;
        public static final int shape_corner_doctor_btom_bg = 2131231805;
        public static final int shape_corner_doctor_score = 2131231807;
        public static final int shape_corner_execl_bg = 2131231813;
        public static final int shape_corner_home_header = 2131231825;
        public static final int shape_corner_home_notice = 2131231826;
        public static final int shape_corner_hospital_sort = 2131231827;
        public static final int shape_corner_hospital_tag = 2131231828;
        public static final int shape_corner_medical_coordinate = 2131231835;
        public static final int shape_corner_medical_insurance = 2131231836;
        public static final int shape_corner_normal5_white = 2131231840;
        public static final int shape_corner_note_browse_bg = 2131231842;
        public static final int shape_corner_note_stagger_bg = 2131231848;
        public static final int shape_corner_notice_title_bg = 2131231850;
        public static final int shape_corner_reserve_btn_bg = 2131231858;
        public static final int shape_corner_reserve_share_cancel = 2131231859;
        public static final int shape_dash_line = 2131231867;
        public static final int shape_timelline_dot_first = 2131231892;
        public static final int shape_timelline_dot_normal = 2131231893;

        private drawable() {
        }
    }

    public static final class id {
        public static final int appbar = 2131361918;
        public static final int btnForward = 2131361987;
        public static final int btnHome = 2131361988;
        public static final int btnSave = 2131361994;
        public static final int btnSubmit = 2131361996;
        public static final int collapsingToolbar = 2131362103;
        public static final int dropDownMenu = 2131362283;
        public static final int emptyView = 2131362303;
        public static final int etContent = 2131362314;
        public static final int flIntroduce = 2131362442;
        public static final int flMap = 2131362444;
        public static final int flReview = 2131362448;
        public static final int ibBack = 2131362625;
        public static final int ivAvatar = 2131362711;
        public static final int ivCall = 2131362713;
        public static final int ivClose = 2131362715;
        public static final int ivLocation = 2131362726;
        public static final int ivNotice = 2131362728;
        public static final int ivPhone = 2131362730;
        public static final int ivPhoto = 2131362731;
        public static final int ivPlay = 2131362733;
        public static final int ivQrCode = 2131362736;
        public static final int ivSearch = 2131362739;
        public static final int line = 2131362814;
        public static final int llContent = 2131362841;
        public static final int llShare = 2131362860;
        public static final int ll_content = 2131362871;
        public static final int mRefreshLayout = 2131362938;
        public static final int mTabLayout = 2131362939;
        public static final int mViewPager = 2131362941;
        public static final int mWebView = 2131362942;
        public static final int materialHeader = 2131362953;
        public static final int progressBar = 2131363245;
        public static final int projectView = 2131363249;
        public static final int qualityView = 2131363300;
        public static final int rcvChild = 2131363311;
        public static final int rcvComplaint = 2131363312;
        public static final int rcvDepart = 2131363314;
        public static final int rcvDepartChild = 2131363315;
        public static final int rcvDepartSys = 2131363316;
        public static final int rcvDetail = 2131363317;
        public static final int rcvDoctor = 2131363318;
        public static final int rcvDrug = 2131363319;
        public static final int rcvExecl = 2131363320;
        public static final int rcvHospital = 2131363322;
        public static final int rcvImage = 2131363323;
        public static final int rcvNote = 2131363327;
        public static final int rcvNotice = 2131363328;
        public static final int rcvOptions = 2131363329;
        public static final int rcvParent = 2131363330;
        public static final int rcvReserve = 2131363333;
        public static final int rcvSort = 2131363334;
        public static final int rcvUpload = 2131363339;
        public static final int refreshLayout = 2131363356;
        public static final int rlCenter = 2131363401;
        public static final int rlTimeline = 2131363403;
        public static final int rootView = 2131363424;
        public static final int timeAM = 2131363680;
        public static final int timePM = 2131363681;
        public static final int title_bar = 2131363691;
        public static final int tvAccount = 2131363735;
        public static final int tvAddress = 2131363737;
        public static final int tvBottomLine = 2131363742;
        public static final int tvCaCode = 2131363744;
        public static final int tvCall = 2131363745;
        public static final int tvCancel = 2131363747;
        public static final int tvCircle = 2131363749;
        public static final int tvCloud = 2131363752;
        public static final int tvComplaint = 2131363756;
        public static final int tvContent = 2131363757;
        public static final int tvCoordinate = 2131363759;
        public static final int tvCopy = 2131363760;
        public static final int tvCount = 2131363761;
        public static final int tvDate = 2131363763;
        public static final int tvDepart = 2131363765;
        public static final int tvDistance = 2131363767;
        public static final int tvDot = 2131363769;
        public static final int tvDrugQ = 2131363771;
        public static final int tvDuration = 2131363773;
        public static final int tvFans = 2131363776;
        public static final int tvFeature = 2131363777;
        public static final int tvFriends = 2131363780;
        public static final int tvGoodat = 2131363783;
        public static final int tvHome = 2131363784;
        public static final int tvHonor = 2131363785;
        public static final int tvHospital = 2131363786;
        public static final int tvInsurance = 2131363788;
        public static final int tvIntroduce = 2131363789;
        public static final int tvLevel = 2131363792;
        public static final int tvMajor = 2131363797;
        public static final int tvMessage = 2131363798;
        public static final int tvMore = 2131363799;
        public static final int tvMoreDepart = 2131363800;
        public static final int tvMoreDoctor = 2131363801;
        public static final int tvName = 2131363802;
        public static final int tvNotice = 2131363803;
        public static final int tvNumber = 2131363804;
        public static final int tvOption = 2131363805;
        public static final int tvPopular = 2131363807;
        public static final int tvPraise = 2131363808;
        public static final int tvPrivate = 2131363809;
        public static final int tvReason = 2131363813;
        public static final int tvReserve = 2131363815;
        public static final int tvResult = 2131363816;
        public static final int tvResultHit = 2131363817;
        public static final int tvReview = 2131363818;
        public static final int tvShare = 2131363824;
        public static final int tvSponsor = 2131363826;
        public static final int tvState = 2131363827;
        public static final int tvSystem = 2131363830;
        public static final int tvTag = 2131363831;
        public static final int tvTime = 2131363832;
        public static final int tvTips = 2131363833;
        public static final int tvTitle = 2131363834;
        public static final int tvTopLine = 2131363836;
        public static final int tvType = 2131363838;
        public static final int tvUHealth = 2131363839;
        public static final int vLine = 2131363965;
        public static final int view_line = 2131364004;
        public static final int viewLine = 2131363994;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_complaint = 2131558429;
        public static final int activity_complaint_info = 2131558430;
        public static final int activity_complaint_mine = 2131558431;
        public static final int activity_complaint_result = 2131558432;
        public static final int activity_depart_detail = 2131558433;
        public static final int activity_depart_home = 2131558434;
        public static final int activity_doctor = 2131558436;
        public static final int activity_doctor_detail = 2131558437;
        public static final int activity_doctor_recommend = 2131558438;
        public static final int activity_doctor_special = 2131558439;
        public static final int activity_doctor_special_detail = 2131558440;
        public static final int activity_drug = 2131558441;
        public static final int activity_drug_search = 2131558442;
        public static final int activity_home_hospital = 2131558457;
        public static final int activity_hospital_intro = 2131558459;
        public static final int activity_local_map = 2131558462;
        public static final int activity_notice = 2131558477;
        public static final int activity_reserve_info = 2131558485;
        public static final int activity_uhealth = 2131558494;
        public static final int dialog_reserve_share = 2131558678;
        public static final int fragment_complaint = 2131558708;
        public static final int fragment_complaint_anonymous = 2131558709;
        public static final int fragment_complaint_hospital = 2131558710;
        public static final int fragment_doctor_content = 2131558713;
        public static final int fragment_doctor_intro = 2131558714;
        public static final int fragment_expert_intro = 2131558715;
        public static final int home_fragment = 2131558770;
        public static final int item_complaint = 2131558776;
        public static final int item_complaint_img = 2131558777;
        public static final int item_complaint_info = 2131558778;
        public static final int item_complaint_opt = 2131558779;
        public static final int item_default_drop_down = 2131558782;
        public static final int item_depart_child = 2131558783;
        public static final int item_depart_sys = 2131558784;
        public static final int item_department = 2131558785;
        public static final int item_discover_home_doctor = 2131558791;
        public static final int item_doctor = 2131558793;
        public static final int item_doctor_certificate = 2131558794;
        public static final int item_doctor_deal = 2131558795;
        public static final int item_doctor_info = 2131558797;
        public static final int item_doctor_introduce = 2131558798;
        public static final int item_doctor_major = 2131558799;
        public static final int item_doctor_note = 2131558800;
        public static final int item_drug = 2131558802;
        public static final int item_hospital = 2131558811;
        public static final int item_hospital_doctor = 2131558812;
        public static final int item_hospital_header = 2131558813;
        public static final int item_notice = 2131558829;
        public static final int item_notice_home = 2131558830;
        public static final int item_reserve_info = 2131558833;
        public static final int item_time_execl = 2131558836;
        public static final int view_complaint_options = 2131559089;
        public static final int view_department_layout = 2131559092;
        public static final int view_diet_options = 2131559094;
        public static final int view_doctor_fliter_menu = 2131559095;
        public static final int view_doctor_layout = 2131559096;
        public static final int view_doctor_list = 2131559097;
        public static final int view_doctor_sort = 2131559098;
        public static final int view_doctor_special_introduce = 2131559099;
        public static final int view_doctor_special_project = 2131559100;
        public static final int view_doctor_special_quality = 2131559101;
        public static final int view_recomment_doctor = 2131559121;
        public static final int view_reserve_info_header = 2131559122;
        public static final int view_special_doctor = 2131559124;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_avatar_default = 2131755025;
        public static final int ic_cloud_health = 2131755032;
        public static final int ic_complaint = 2131755034;
        public static final int ic_complaint_add = 2131755035;
        public static final int ic_complaint_call = 2131755036;
        public static final int ic_complaint_download = 2131755037;
        public static final int ic_complaint_forward = 2131755038;
        public static final int ic_complaint_notice = 2131755039;
        public static final int ic_complaint_qr = 2131755040;
        public static final int ic_complaint_result = 2131755041;
        public static final int ic_default_header = 2131755206;
        public static final int ic_depart_arrow_right = 2131755043;
        public static final int ic_depart_doctor = 2131755044;
        public static final int ic_depart_home = 2131755045;
        public static final int ic_depart_intro = 2131755046;
        public static final int ic_depart_select_icon = 2131755047;
        public static final int ic_diet_down_opt = 2131755050;
        public static final int ic_discover_home_praise = 2131755052;
        public static final int ic_discover_home_praise_pre = 2131755053;
        public static final int ic_doctor_certificate = 2131755054;
        public static final int ic_doctor_default = 2131755055;
        public static final int ic_doctor_detail = 2131755056;
        public static final int ic_doctor_detail_top = 2131755057;
        public static final int ic_doctor_hospital = 2131755058;
        public static final int ic_doctor_intro = 2131755059;
        public static final int ic_doctor_major = 2131755060;
        public static final int ic_doctor_tag = 2131755061;
        public static final int ic_doctor_time = 2131755062;
        public static final int ic_drop_selected = 2131755064;
        public static final int ic_drop_unselected = 2131755065;
        public static final int ic_drug_query = 2131755066;
        public static final int ic_home_addr_location = 2131755075;
        public static final int ic_home_addr_phone = 2131755076;
        public static final int ic_home_arrow_right = 2131755077;
        public static final int ic_home_doctor_phone = 2131755078;
        public static final int ic_home_group = 2131755080;
        public static final int ic_home_notice = 2131755081;
        public static final int ic_hospital_call = 2131755085;
        public static final int ic_hospital_loc = 2131755087;
        public static final int ic_hospital_search = 2131755088;
        public static final int ic_note_review_bg = 2131755141;
        public static final int ic_note_reviewing = 2131755142;
        public static final int ic_note_unpass = 2131755148;
        public static final int ic_note_video_play = 2131755150;
        public static final int ic_reserve_addrs = 2131755158;
        public static final int ic_reserve_community = 2131755159;
        public static final int ic_reserve_share = 2131755160;
        public static final int ic_reserve_time = 2131755161;
        public static final int ic_uhealth = 2131755181;
        public static final int ic_white_eye = 2131755201;
        public static final int iv_add_img_close = 2131755205;

        private mipmap() {
        }
    }

    public static final class style {
        public static final int MessageBottomSheetDialogTheme = 2132017525;
        public static final int Theme_WhitePage = 2132017888;
        public static final int update_progress_horizontal = 2132018395;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132148225;
        public static final int file_paths_public = 2132148226;
        public static final int network_security_config = 2132148229;

        private xml() {
        }
    }

    private R() {
    }
}
