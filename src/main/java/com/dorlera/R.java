package com.dorlera;

/**
 * R — 资源 ID 常量。
 */
public final class R {

    private R() { /* utility */ }

    // ══════════════════════════════════════════════════════════════
    //  color — 颜色
    // ══════════════════════════════════════════════════════════════

    public static final class color {
        private color() { }

        public static int accent = 2131034137;
        public static int accent_light = 2131034138;
        public static int background = 2131034143;
        public static int card_stroke = 2131034158;
        public static int divider = 2131034216;
        public static int error = 2131034217;
        public static int error_light = 2131034220;
        public static int nav_bar_bg = 2131034876;
        public static int nav_indicator = 2131034877;
        public static int overlay = 2131034880;
        public static int primary = 2131034881;
        public static int primary_dark = 2131034882;
        public static int primary_gradient_end = 2131034885;
        public static int primary_gradient_start = 2131034886;
        public static int primary_light = 2131034887;
        public static int selector_nav_icon = 2131034900;
        public static int selector_nav_text = 2131034901;
        public static int success = 2131034902;
        public static int success_dark = 2131034903;
        public static int success_light = 2131034904;
        public static int surface = 2131034905;
        public static int surface_container = 2131034906;
        public static int surface_variant = 2131034907;
        public static int text_hint = 2131034914;
        public static int text_on_primary = 2131034915;
        public static int text_primary = 2131034916;
        public static int text_secondary = 2131034917;
        public static int warning = 2131034920;
        public static int warning_light = 2131034921;
    }

    // ══════════════════════════════════════════════════════════════
    //  drawable — 背景 / 图标
    // ══════════════════════════════════════════════════════════════

    public static final class drawable {
        private drawable() { }

        public static int bg_bank_icon = 2131165305;
        public static int bg_chip = 2131165306;
        public static int bg_chip_error = 2131165307;
        public static int bg_chip_success = 2131165308;
        public static int bg_header_gradient = 2131165309;
        public static int bg_icon_circle = 2131165310;
        public static int bg_image_select = 2131165311;
        public static int bg_selected_images = 2131165312;
        public static int bg_server_running = 2131165313;
        public static int bg_server_status = 2131165314;
        public static int ic_back = 2131165350;
        public static int ic_chevron_down = 2131165357;
        public static int ic_launcher_background = 2131165361;
        public static int ic_launcher_foreground = 2131165362;
        public static int ic_nav_banks = 2131165370;
        public static int ic_nav_exam = 2131165371;
        public static int ic_nav_help = 2131165372;
        public static int ic_nav_report = 2131165373;
        public static int ic_nav_settings = 2131165374;
        public static int ic_nav_students = 2131165375;
        public static int ripple_card = 2131165449;
    }

    // ══════════════════════════════════════════════════════════════
    //  id — 视图 ID
    // ══════════════════════════════════════════════════════════════

    public static final class id {
        private id() { }

        public static int answerContainer = 2131230800;
        public static int bankListContainer = 2131230810;
        public static int bankRankingContainer = 2131230811;
        public static int bottomNav = 2131230819;
        public static int btnAddMoreQuestions = 2131230824;
        public static int btnAddQuestions = 2131230825;
        public static int btnAddStudent = 2131230826;
        public static int btnBack = 2131230827;
        public static int btnBatchAdd = 2131230828;
        public static int btnBroadcastMessage = 2131230829;
        public static int btnCancel = 2131230830;
        public static int btnClearExamRecords = 2131230831;
        public static int btnClearTime = 2131230832;
        public static int btnConfirmGenerate = 2131230833;
        public static int btnDeleteBank = 2131230834;
        public static int btnDeleteQuestion = 2131230835;
        public static int btnDeleteStudent = 2131230836;
        public static int btnEditCancel = 2131230837;
        public static int btnEditQuestion = 2131230838;
        public static int btnEditSave = 2131230839;
        public static int btnEditStudent = 2131230840;
        public static int btnFeedback = 2131230841;
        public static int btnHelp = 2131230842;
        public static int btnNewBank = 2131230843;
        public static int btnOrganizeExam = 2131230844;
        public static int btnPickTime = 2131230845;
        public static int btnPreset = 2131230846;
        public static int btnPrintQuestions = 2131230847;
        public static int btnRefresh = 2131230848;
        public static int btnRefreshReport = 2131230849;
        public static int btnResetPrompt = 2131230850;
        public static int btnSaveConfig = 2131230851;
        public static int btnSelectAll = 2131230852;
        public static int btnSendMessage = 2131230853;
        public static int btnShareBank = 2131230854;
        public static int btnShareServer = 2131230855;
        public static int btnStartExam = 2131230856;
        public static int btnStudentManage = 2131230857;
        public static int btnToggleServer = 2131230858;
        public static int cardCheckUpdate = 2131230863;
        public static int cardClassFilter = 2131230864;
        public static int cardHelp = 2131230865;
        public static int cardProgress = 2131230866;
        public static int cardScoreRanking = 2131230867;
        public static int cardWrong = 2131230868;
        public static int chipGroupClass = 2131230880;
        public static int chipGroupClassSelect = 2131230881;
        public static int contentFrame = 2131230895;
        public static int emptyQuestions = 2131230946;
        public static int emptyState = 2131230947;
        public static int etApiKey = 2131230952;
        public static int etApiUrl = 2131230953;
        public static int etBankName = 2131230954;
        public static int etEditAnswer = 2131230955;
        public static int etEditContent = 2131230956;
        public static int etEditExplanation = 2131230957;
        public static int etExamName = 2131230958;
        public static int etExtraPrompt = 2131230959;
        public static int etModel = 2131230960;
        public static int etPort = 2131230961;
        public static int etQuestionCount = 2131230962;
        public static int etSubject = 2131230963;
        public static int etSystemPrompt = 2131230964;
        public static int etVisionModel = 2131230965;
        public static int examListContainer = 2131230966;
        public static int ivExpand = 2131231017;
        public static int ivSystemPromptArrow = 2131231018;
        public static int ivUserArrow = 2131231019;
        public static int layoutBankStats = 2131231024;
        public static int layoutCamera = 2131231025;
        public static int layoutDetail = 2131231026;
        public static int layoutEditOptions = 2131231027;
        public static int layoutFeedbackStats = 2131231028;
        public static int layoutImagePicker = 2131231029;
        public static int layoutIpOptions = 2131231030;
        public static int layoutOptions = 2131231031;
        public static int layoutQrContainer = 2131231032;
        public static int layoutSystemPromptContent = 2131231033;
        public static int listPage = 2131231042;
        public static int nav_banks = 2131231104;
        public static int nav_exam = 2131231105;
        public static int nav_report = 2131231106;
        public static int nav_settings = 2131231107;
        public static int nav_students = 2131231108;
        public static int publishPage = 2131231164;
        public static int questionListContainer = 2131231165;
        public static int questionStatsContainer = 2131231166;
        public static int rankingContainer = 2131231168;
        public static int rbModeOcr = 2131231170;
        public static int rbModeVision = 2131231171;
        public static int recordListContainer = 2131231172;
        public static int rgInputMode = 2131231176;
        public static int rowSystemPromptHeader = 2131231182;
        public static int rowUserHeader = 2131231183;
        public static int seekMaxDiff = 2131231205;
        public static int seekSubmitBefore = 2131231206;
        public static int seekTimeMinutes = 2131231207;
        public static int serverDot = 2131231211;
        public static int serverStatusBanner = 2131231212;
        public static int spinnerBank = 2131231230;
        public static int studentCheckContainer = 2131231249;
        public static int studentListContainer = 2131231250;
        public static int studentProgressContainer = 2131231251;
        public static int studentScoreContainer = 2131231252;
        public static int switchDebugMode = 2131231256;
        public static int tabLayout = 2131231257;
        public static int tableHeader = 2131231259;
        public static int tilBankName = 2131231289;
        public static int tilSubject = 2131231290;
        public static int toolbar = 2131231296;
        public static int tvAnswer = 2131231308;
        public static int tvAvgScore = 2131231309;
        public static int tvBankCount = 2131231310;
        public static int tvBankDetailCount = 2131231311;
        public static int tvBankDetailDesc = 2131231312;
        public static int tvBankDetailName = 2131231313;
        public static int tvBankDetailSubject = 2131231314;
        public static int tvBankDetailTotalCount = 2131231315;
        public static int tvBankIcon = 2131231316;
        public static int tvBankName = 2131231317;
        public static int tvBankStatAccuracy = 2131231318;
        public static int tvBankStatAvg = 2131231319;
        public static int tvBankStatBest = 2131231320;
        public static int tvBankStatExamCount = 2131231321;
        public static int tvBankStatName = 2131231322;
        public static int tvBankSubject = 2131231323;
        public static int tvBankTime = 2131231324;
        public static int tvBlockedCount = 2131231325;
        public static int tvCompletedCount = 2131231326;
        public static int tvDialogTitle = 2131231327;
        public static int tvDifficulty = 2131231328;
        public static int tvEditTitle = 2131231329;
        public static int tvExamInfo = 2131231330;
        public static int tvExamMeta = 2131231331;
        public static int tvExcellentRate = 2131231332;
        public static int tvExplanation = 2131231333;
        public static int tvFileTypeHint = 2131231334;
        public static int tvFullContent = 2131231335;
        public static int tvMaxDiff = 2131231336;
        public static int tvMaxScore = 2131231337;
        public static int tvMinScore = 2131231338;
        public static int tvModeHint = 2131231339;
        public static int tvNoData = 2131231340;
        public static int tvNoExams = 2131231341;
        public static int tvNoRecords = 2131231342;
        public static int tvNoStudents = 2131231343;
        public static int tvNoWrong = 2131231344;
        public static int tvOnlineCount = 2131231345;
        public static int tvOptions = 2131231346;
        public static int tvPageTitle = 2131231347;
        public static int tvPassRate = 2131231348;
        public static int tvPendingFeedback = 2131231349;
        public static int tvProgress = 2131231350;
        public static int tvQuestionContent = 2131231351;
        public static int tvQuestionIndex = 2131231352;
        public static int tvQuestionType = 2131231353;
        public static int tvRecordBank = 2131231354;
        public static int tvRecordMeta = 2131231355;
        public static int tvRecordMode = 2131231356;
        public static int tvRecordScore = 2131231357;
        public static int tvRecordUser = 2131231358;
        public static int tvScheduledTime = 2131231359;
        public static int tvSelectedCount = 2131231360;
        public static int tvSelectedImages = 2131231361;
        public static int tvServerStatus = 2131231362;
        public static int tvServerUrl = 2131231363;
        public static int tvStatBanks = 2131231364;
        public static int tvStatExams = 2131231365;
        public static int tvStatQuestions = 2131231366;
        public static int tvStatUsers = 2131231367;
        public static int tvStatWrong = 2131231368;
        public static int tvStudentCount = 2131231369;
        public static int tvStudentInfo = 2131231370;
        public static int tvStudentMeta = 2131231371;
        public static int tvStudentName = 2131231372;
        public static int tvSubmitBefore = 2131231373;
        public static int tvTimeMinutes = 2131231374;
        public static int tvTitle = 2131231375;
        public static int tvTotalCount = 2131231376;
        public static int tvUpdateBadge = 2131231377;
        public static int tvUserAvatar = 2131231378;
        public static int tvUserAvgScore = 2131231379;
        public static int tvUserMeta = 2131231380;
        public static int tvUserName = 2131231381;
        public static int tvVersion = 2131231382;
        public static int tvWrongCount = 2131231383;
        public static int tvWrongUsers = 2131231384;
        public static int tvWrongUsersDetail = 2131231385;
        public static int typeCountContainer = 2131231386;
        public static int viewOnline = 2131231393;
    }

    // ══════════════════════════════════════════════════════════════
    //  layout — Activity / Fragment / Dialog / item 布局
    // ══════════════════════════════════════════════════════════════

    public static final class layout {
        private layout() { }

        public static int activity_main = 2131427356;
        public static int dialog_edit_question = 2131427373;
        public static int dialog_new_bank = 2131427374;
        public static int dialog_share_server = 2131427375;
        public static int fragment_bank_detail = 2131427376;
        public static int fragment_banks = 2131427377;
        public static int fragment_exam_progress = 2131427378;
        public static int fragment_exam_statistics = 2131427379;
        public static int fragment_organize_exam = 2131427380;
        public static int fragment_report = 2131427381;
        public static int fragment_score_ranking = 2131427382;
        public static int fragment_settings = 2131427383;
        public static int fragment_student_answer_detail = 2131427384;
        public static int fragment_student_manage = 2131427385;
        public static int fragment_wrong_ranking = 2131427386;
        public static int item_bank = 2131427389;
        public static int item_bank_stat = 2131427390;
        public static int item_question = 2131427391;
        public static int item_record = 2131427392;
        public static int item_student = 2131427393;
        public static int item_user_summary = 2131427394;
        public static int item_wrong_question = 2131427395;
    }

    // ══════════════════════════════════════════════════════════════
    //  menu — Bottom Navigation 菜单
    // ══════════════════════════════════════════════════════════════

    public static final class menu {
        private menu() { }

        public static int bottom_nav_menu = 2131558400;
    }

    // ══════════════════════════════════════════════════════════════
    //  mipmap — 启动图标
    // ══════════════════════════════════════════════════════════════

    public static final class mipmap {
        private mipmap() { }

        public static int ic_launcher = 2131623936;
    }

    // ══════════════════════════════════════════════════════════════
    //  string — 字符串
    // ══════════════════════════════════════════════════════════════

    public static final class string {
        private string() { }

        public static int app_name = 2131755036;
    }

    // ══════════════════════════════════════════════════════════════
    //  style — 主题 / 控件样式
    // ══════════════════════════════════════════════════════════════

    public static final class style {
        private style() { }

        public static int BottomSheetShape = 2131820831;
        public static int BottomSheetStyle = 2131820832;
        public static int SectionLabel = 2131820887;
        public static int ThemeOverlay_App_BottomSheetDialog = 2131821173;
        public static int Theme_DorleRa = 2131821172;
        public static int Widget_DorleRa_Button = 2131821664;
        public static int Widget_DorleRa_Button_Outlined = 2131821665;
        public static int Widget_DorleRa_Button_Tonal = 2131821666;
        public static int Widget_DorleRa_TextInput = 2131821667;
        public static int Widget_DorleRa_TextInput_Filled = 2131821668;
    }

    // ══════════════════════════════════════════════════════════════
    //  xml — XML 配置
    // ══════════════════════════════════════════════════════════════

    public static final class xml {
        private xml() { }

        public static int file_paths = 2131951616;
        public static int network_security_config = 2131951617;
    }
}
