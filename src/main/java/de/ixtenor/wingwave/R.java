package de.ixtenor.wingwave;

public final class R {

    private R() {}

    public static final class array {

        private array() {}

        public static final int magicwordspositiv = 2130903040;

        public static final int magicwordsstress = 2130903041;
    }

    public static final class color {

        private color() {}

        public static final int black = 2131099681;

        public static final int darkgrey = 2131099707;

        public static final int lightgrey = 2131099756;

        public static final int mediumgrey = 2131100356;

        public static final int pressed_wingwave = 2131100414;

        public static final int red = 2131100423;

        public static final int transparent = 2131100438;

        public static final int white = 2131100439;

        public static final int wingwave = 2131100440;

        public static final int ww_error = 2131100441;
    }

    public static final class dimen {

        private dimen() {}

        public static final int activity_horizontal_margin = 2131165265;

        public static final int activity_vertical_margin = 2131165266;

        public static final int design_bottom_navigation_active_text_size = 2131165283;

        public static final int design_bottom_navigation_text_size = 2131165292;

        public static final int padding_10 = 2131165981;

        public static final int padding_16 = 2131165982;

        public static final int padding_20 = 2131165983;

        public static final int padding_24 = 2131165984;

        public static final int padding_40 = 2131165985;

        public static final int padding_6 = 2131165986;

        public static final int text_20 = 2131165988;
    }

    public static final class drawable {

        private drawable() {}

        public static final int ab_solid_wingwave = 2131230760;

        public static final int bottom_navigation_item_selector = 2131230842;

        public static final int butterfly = 2131230851;

        public static final int freewave_thumbnail = 2131230876;

        public static final int ic_arrow_forward = 2131230880;

        public static final int ic_delete_white_24 = 2131230889;

        public static final int ic_done = 2131230890;

        public static final int ic_error_info = 2131230891;

        public static final int ic_launcher = 2131230893;

        public static final int ic_micro = 2131230897;

        public static final int ic_music = 2131230902;

        public static final int ic_player_pause = 2131230903;

        public static final int ic_player_play = 2131230904;

        public static final int ic_player_stop = 2131230905;

        public static final int ic_replay = 2131230906;

        public static final int ic_stop = 2131230908;

        public static final int info1 = 2131230910;

        public static final int info2 = 2131230911;

        public static final int info3 = 2131230912;

        public static final int info4 = 2131230913;

        public static final int info5 = 2131230914;

        public static final int info6 = 2131230915;

        public static final int list_focused_wingwave = 2131230916;

        public static final int menu_dropdown_panel_wingwave = 2131230938;

        public static final int mw_los = 2131230976;

        public static final int popupbackground = 2131230991;

        public static final int pressed_background_wingwave = 2131230992;

        public static final int progressbar = 2131230993;

        public static final int selectable_background_wingwave = 2131230994;

        public static final int spinner_ab_default_wingwave = 2131230995;

        public static final int spinner_ab_disabled_wingwave = 2131230996;

        public static final int spinner_ab_focused_wingwave = 2131230997;

        public static final int spinner_ab_pressed_wingwave = 2131230998;

        public static final int spinner_background_ab_wingwave = 2131230999;

        public static final int tab = 2131231000;

        public static final int tab_selected = 2131231001;

        public static final int tab_selected_pressed = 2131231002;

        public static final int tabinfo = 2131231003;

        public static final int tabmagictalk = 2131231004;

        public static final int tabmagicwords = 2131231005;

        public static final int tabmusik = 2131231006;

        public static final int tabuebungen = 2131231007;
    }

    public static final class id {

        private id() {}

        public static final int MWrelativelayout = 2131296262;

        public static final int RelativeLayout1 = 2131296264;

        public static final int TextView01 = 2131296272;

        public static final int TextView02 = 2131296273;

        public static final int action_left = 2131296323;

        public static final int action_mymwhelp = 2131296329;

        public static final int action_right = 2131296330;

        public static final int appVersionTextView = 2131296347;

        public static final int bn_main = 2131296363;

        public static final int btnAddWordCatCancel = 2131296369;

        public static final int btnAddWordCatOk = 2131296370;

        public static final int btnChangeNeg = 2131296371;

        public static final int btnChangePos = 2131296372;

        public static final int btnCloseHelp = 2131296373;

        public static final int btnCloseMusicHelp = 2131296374;

        public static final int btnEinstellungen = 2131296375;

        public static final int btnEinstellungenOK = 2131296376;

        public static final int btnLogin = 2131296377;

        public static final int btnLogout = 2131296378;

        public static final int btnMWCategoriesAbbrechen = 2131296379;

        public static final int btnMWEnde = 2131296380;

        public static final int btnMWListAbbrechen = 2131296381;

        public static final int btnMWLos = 2131296382;

        public static final int btnMWNeu = 2131296383;

        public static final int btnMWShowEnde = 2131296384;

        public static final int btnMWWiederholen = 2131296385;

        public static final int btnMWmusikauswahl = 2131296386;

        public static final int btnMWpositivhinzu = 2131296387;

        public static final int btnMWstresshinzu = 2131296388;

        public static final int btnMeineMW = 2131296389;

        public static final int btnMusicDetails = 2131296390;

        public static final int btnMusicPlay = 2131296391;

        public static final int btnMyMWCategoryHinzu = 2131296392;

        public static final int btnMyMWDelete = 2131296393;

        public static final int btnMyMWEdit = 2131296394;

        public static final int btnMyMWMove = 2131296395;

        public static final int btnMyMWWortHinzu = 2131296396;

        public static final int btnPauseWeiter = 2131296397;

        public static final int btnPlayall = 2131296398;

        public static final int btnPrivacyPolicy = 2131296399;

        public static final int btnRegister = 2131296400;

        public static final int btnRepeat = 2131296401;

        public static final int btnSave = 2131296402;

        public static final int btnShuffle = 2131296403;

        public static final int btnStop = 2131296404;

        public static final int btnStoreAd = 2131296405;

        public static final int btnStoreTrackDemo = 2131296406;

        public static final int btnStoreTrackDetails = 2131296407;

        public static final int btnStoreTrackKaufen = 2131296408;

        public static final int btnUnlockPMW = 2131296409;

        public static final int btn_close_info = 2131296410;

        public static final int btn_pause = 2131296411;

        public static final int btn_play = 2131296412;

        public static final int btn_replay = 2131296413;

        public static final int btn_start_record = 2131296414;

        public static final int btn_stop = 2131296415;

        public static final int btn_stop_record = 2131296416;

        public static final int chkMWCell = 2131296432;

        public static final int cl_button_section = 2131296435;

        public static final int cl_without_music = 2131296436;

        public static final int cm_recording_time = 2131296442;

        public static final int cm_time_start = 2131296443;

        public static final int col1 = 2131296444;

        public static final int col2 = 2131296445;

        public static final int col3 = 2131296446;

        public static final int col4 = 2131296447;

        public static final int col5 = 2131296448;

        public static final int et_memo_name = 2131296510;

        public static final int et_memo_name_l = 2131296511;

        public static final int et_player_memo_headline = 2131296512;

        public static final int et_player_memo_headline_l = 2131296513;

        public static final int exercise_subtitle = 2131296514;

        public static final int exercise_title = 2131296515;

        public static final int exercises = 2131296516;

        public static final int fl_magic_talk_content = 2131296530;

        public static final int fl_main_content = 2131296531;

        public static final int imageView = 2131296562;

        public static final int imageViewInfo1 = 2131296563;

        public static final int imageViewInfo2 = 2131296564;

        public static final int imageViewInfo3 = 2131296565;

        public static final int imageViewInfo4 = 2131296566;

        public static final int imageViewInfo5 = 2131296567;

        public static final int imageViewInfo6 = 2131296568;

        public static final int imgDetailsBack = 2131296569;

        public static final int imgDetailsWhiteView = 2131296570;

        public static final int imgMusicTrack = 2131296571;

        public static final int imgStoreTrack = 2131296572;

        public static final int info = 2131296576;

        public static final int infoMWWebView = 2131296577;

        public static final int infoView = 2131296578;

        public static final int iv_check = 2131296584;

        public static final int iv_music_icon = 2131296585;

        public static final int lblAddWordCat = 2131296590;

        public static final int lblEmail = 2131296591;

        public static final int listMW = 2131296599;

        public static final int listMWCategories = 2131296600;

        public static final int listMWCategoriesView = 2131296601;

        public static final int listMWView = 2131296602;

        public static final int listMeineMW = 2131296603;

        public static final int listMyMusik = 2131296605;

        public static final int listStoreMusik = 2131296606;

        public static final int listUebungen = 2131296607;

        public static final int listView = 2131296608;

        public static final int magic_talk_list = 2131296615;

        public static final int magic_talk_record = 2131296616;

        public static final int magic_words = 2131296617;

        public static final int mwanimationLayout = 2131296677;

        public static final int my_music = 2131296678;

        public static final int nav_graph = 2131296680;

        public static final int neg1 = 2131296689;

        public static final int neg2 = 2131296690;

        public static final int neg3 = 2131296691;

        public static final int neg4 = 2131296692;

        public static final int neg5 = 2131296693;

        public static final int noConnectionTxt = 2131296697;

        public static final int pb_memo_list = 2131296735;

        public static final int pb_progress = 2131296736;

        public static final int pos1 = 2131296741;

        public static final int pos2 = 2131296742;

        public static final int pos3 = 2131296743;

        public static final int pos4 = 2131296744;

        public static final int pos5 = 2131296745;

        public static final int progressMusicDownload = 2131296749;

        public static final int progressPlay = 2131296750;

        public static final int progressStoreDownload = 2131296751;

        public static final int progressUpdate = 2131296752;

        public static final int radioMyMWPositiv = 2131296756;

        public static final int radioMyMWStress = 2131296757;

        public static final int radioView = 2131296758;

        public static final int rl_info_magic_talk = 2131296767;

        public static final int rv_choose_music = 2131296771;

        public static final int rv_records = 2131296772;

        public static final int scrollMW = 2131296781;

        public static final int seekDauer = 2131296794;

        public static final int storecontainer = 2131296834;

        public static final int textView = 2131296860;

        public static final int textView1 = 2131296861;

        public static final int textView2 = 2131296862;

        public static final int textView3 = 2131296863;

        public static final int textView4 = 2131296864;

        public static final int textView5 = 2131296865;

        public static final int textView6 = 2131296866;

        public static final int textView7 = 2131296867;

        public static final int textView8 = 2131296868;

        public static final int textView9 = 2131296869;

        public static final int textViewDropDown = 2131296870;

        public static final int textViewInfo1 = 2131296871;

        public static final int textViewInfo2 = 2131296872;

        public static final int textViewInfo3 = 2131296873;

        public static final int textViewInfo4 = 2131296874;

        public static final int textViewInfo5 = 2131296875;

        public static final int textViewInfo6 = 2131296876;

        public static final int textViewSpinner = 2131296877;

        public static final int topMenuView = 2131296893;

        public static final int tv_choose_music = 2131296907;

        public static final int tv_choosen_music_title = 2131296908;

        public static final int tv_headline = 2131296909;

        public static final int tv_memo_headline = 2131296910;

        public static final int tv_memo_record_date_duration = 2131296911;

        public static final int tv_music_headline = 2131296912;

        public static final int tv_player_memo_date_and_duration = 2131296913;

        public static final int tv_time_remaining = 2131296914;

        public static final int tv_without_music = 2131296915;

        public static final int txtAddWordCat = 2131296916;

        public static final int txtDauer = 2131296917;

        public static final int txtDetailsText = 2131296918;

        public static final int txtDetailsTitel = 2131296919;

        public static final int txtEmail = 2131296920;

        public static final int txtMWCategory = 2131296921;

        public static final int txtMWCellName = 2131296922;

        public static final int txtMWPrice = 2131296923;

        public static final int txtMusicFehler = 2131296924;

        public static final int txtMusicTrackName = 2131296925;

        public static final int txtMusicTrackSummary = 2131296926;

        public static final int txtPassword = 2131296927;

        public static final int txtPlayName = 2131296928;

        public static final int txtPlayTime = 2131296929;

        public static final int txtSchritt = 2131296930;

        public static final int txtStoreSection = 2131296931;

        public static final int txtStoreTrackKurzbeschreibung = 2131296932;

        public static final int txtStoreTrackName = 2131296933;

        public static final int txtStoreTrackPrice = 2131296934;

        public static final int txtUebungSchrittNr = 2131296935;

        public static final int updateView = 2131296940;

        public static final int v_divider = 2131296942;

        public static final int viewMWEnde = 2131296945;

        public static final int viewMWMusik = 2131296946;

        public static final int viewMWNegativ = 2131296947;

        public static final int viewMWPositiv = 2131296948;

        public static final int viewMusicButtons = 2131296949;

        public static final int viewMusicTrackDownload = 2131296950;

        public static final int viewPlayer = 2131296951;

        public static final int viewStoreTrackButtons = 2131296952;

        public static final int viewStoreTrackDownload = 2131296953;

        public static final int view_pager = 2131296955;

        public static final int webUebungenAnzeige = 2131296964;

        public static final int webView = 2131296965;

        public static final int webViewInfo7 = 2131296966;

        public static final int webViewInfo8 = 2131296967;
    }

    public static final class layout {

        private layout() {}

        public static final int activity_account = 2131492892;

        public static final int activity_choose_music = 2131492893;

        public static final int activity_exercise = 2131492894;

        public static final int activity_magic_talk_player = 2131492895;

        public static final int activity_magic_words_new = 2131492896;

        public static final int activity_main = 2131492897;

        public static final int activity_my_magic_words = 2131492898;

        public static final int activity_privacy = 2131492899;

        public static final int activity_settings = 2131492900;

        public static final int colorselect = 2131492901;

        public static final int colorselectcell = 2131492902;

        public static final int details = 2131492919;

        public static final int excercise_item = 2131492920;

        public static final int fragment_magic_talk = 2131492923;

        public static final int fragment_magic_talk_list = 2131492921;

        public static final int fragment_magic_talk_record = 2131492922;

        public static final int info1 = 2131492925;

        public static final int info2 = 2131492926;

        public static final int info3 = 2131492927;

        public static final int info4 = 2131492928;

        public static final int info5 = 2131492929;

        public static final int info6 = 2131492930;

        public static final int info7 = 2131492931;

        public static final int info8 = 2131492932;

        public static final int information = 2131492933;

        public static final int login = 2131492934;

        public static final int magicwords = 2131492940;

        public static final int meinemwaddwordcat = 2131492955;

        public static final int mwanimation = 2131492988;

        public static final int mwspinner = 2131492989;

        public static final int mwwordcell = 2131492990;

        public static final int mymusic = 2131492991;

        public static final int mymusiccell = 2131492992;

        public static final int premiummw = 2131492999;

        public static final int spinner_dropdown = 2131493003;

        public static final int spinner_text = 2131493004;

        public static final int store = 2131493005;

        public static final int storecontainer = 2131493006;

        public static final int storetrackcell = 2131493007;

        public static final int uebungen = 2131493009;

        public static final int uebungschrittcell = 2131493010;

        public static final int view_memo_item = 2131493011;

        public static final int view_music_item = 2131493012;
    }

    public static final class menu {

        private menu() {}

        public static final int main = 2131623936;

        public static final int main_activity_actions = 2131623937;

        public static final int mymw_actions = 2131623938;
    }

    public static final class navigation {

        private navigation() {}

        public static final int nav_graph = 2131689472;
    }

    public static final class raw {

        private raw() {}

        public static final int example = 2131820546;
    }

    public static final class string {

        private string() {}

        public static final int AccountHelp = 2131886080;

        public static final int Feelwave = 2131886081;

        public static final int FeelwaveDescription = 2131886082;

        public static final int FeelwaveShortDescription = 2131886083;

        public static final int MagicWordsHelpText = 2131886084;

        public static final int MagicWordsHelpTitle = 2131886085;

        public static final int MusicHelpText = 2131886086;

        public static final int MusicHelpTitle = 2131886087;

        public static final int PremiumMagicWordsHelpText = 2131886088;

        public static final int PremiumMagicWordsSettingsHelpText = 2131886089;

        public static final int RegistrationHelp = 2131886090;

        public static final int action_account = 2131886118;

        public static final int action_help = 2131886119;

        public static final int action_settings = 2131886120;

        public static final int action_store = 2131886121;

        public static final int add_music = 2131886122;

        public static final int add_positive_word = 2131886123;

        public static final int add_stress_word = 2131886124;

        public static final int addcat = 2131886125;

        public static final int addword = 2131886126;

        public static final int app_name = 2131886128;

        public static final int app_version = 2131886129;

        public static final int apply = 2131886131;

        public static final int audio_recorder_defaultname = 2131886132;

        public static final int audio_recorder_minutes_appendix = 2131886133;

        public static final int audio_recorder_no_access_message = 2131886134;

        public static final int audio_recorder_no_access_title = 2131886135;

        public static final int audio_recorder_overview_title = 2131886136;

        public static final int audio_recorder_player_select_music = 2131886137;

        public static final int audio_recorder_player_title = 2131886138;

        public static final int audio_recorder_recorder_title = 2131886139;

        public static final int audio_recorder_select_music_no_music = 2131886140;

        public static final int audio_recorder_select_music_title = 2131886141;

        public static final int back = 2131886142;

        public static final int bigdelete = 2131886143;

        public static final int bundles = 2131886150;

        public static final int buy = 2131886151;

        public static final int cancel = 2131886159;

        public static final int category = 2131886160;

        public static final int colorSchemes = 2131886165;

        public static final int continueListening = 2131886184;

        public static final int delete = 2131886185;

        public static final int demo = 2131886186;

        public static final int details = 2131886188;

        public static final int displayDuration = 2131886189;

        public static final int done = 2131886190;

        public static final int download = 2131886191;

        public static final int download_failed = 2131886192;

        public static final int edit = 2131886193;

        public static final int email = 2131886194;

        public static final int error = 2131886195;

        public static final int exercises_title = 2131886198;

        public static final int info = 2131886204;

        public static final int info1 = 2131886205;

        public static final int info2 = 2131886206;

        public static final int info3 = 2131886207;

        public static final int info4 = 2131886208;

        public static final int info5 = 2131886209;

        public static final int info6 = 2131886210;

        public static final int info7 = 2131886211;

        public static final int loading = 2131886213;

        public static final int login = 2131886214;

        public static final int loginFailed = 2131886215;

        public static final int loginFailedTitle = 2131886216;

        public static final int loginWrongEmailPassword = 2131886217;

        public static final int logout = 2131886218;

        public static final int magic_talk_file_name_error_text = 2131886235;

        public static final int magic_talk_info_text = 2131886236;

        public static final int magic_talk_info_title = 2131886237;

        public static final int microphone_usage_description = 2131886260;

        public static final int modify = 2131886261;

        public static final int move = 2131886262;

        public static final int music = 2131886325;

        public static final int music_selection = 2131886326;

        public static final int myMagicWords = 2131886327;

        public static final int navi_exercises = 2131886330;

        public static final int navi_infos = 2131886331;

        public static final int navi_magic_talk = 2131886332;

        public static final int navi_magic_words = 2131886333;

        public static final int navi_my_music = 2131886334;

        public static final int newWords = 2131886335;

        public static final int no = 2131886336;

        public static final int noconnection = 2131886337;

        public static final int none = 2131886338;

        public static final int not_enough_space_message = 2131886339;

        public static final int not_enough_space_title = 2131886340;

        public static final int ok = 2131886341;

        public static final int password = 2131886342;

        public static final int pause = 2131886348;

        public static final int play = 2131886349;

        public static final int playall = 2131886350;

        public static final int positive_words = 2131886351;

        public static final int preferencefile = 2131886352;

        public static final int premium = 2131886353;

        public static final int premium_magic_words = 2131886354;

        public static final int privacy_policy = 2131886355;

        public static final int privacy_policy_screen_title = 2131886356;

        public static final int rate_the_app_cancel_button = 2131886357;

        public static final int rate_the_app_message = 2131886358;

        public static final int rate_the_app_rate_button = 2131886359;

        public static final int rate_the_app_remind_me_button = 2131886360;

        public static final int rate_the_app_title = 2131886361;

        public static final int register = 2131886362;

        public static final int repeat = 2131886363;

        public static final int restore = 2131886364;

        public static final int restore_message = 2131886365;

        public static final int save = 2131886366;

        public static final int saveFailed = 2131886367;

        public static final int saveSuccess = 2131886368;

        public static final int savemusic = 2131886369;

        public static final int selfcoaching = 2131886374;

        public static final int settings = 2131886375;

        public static final int shuffle = 2131886376;

        public static final int standard = 2131886379;

        public static final int stop = 2131886381;

        public static final int storeinfo = 2131886382;

        public static final int stress_words = 2131886383;

        public static final int tracks = 2131886385;

        public static final int transaction_failed = 2131886386;

        public static final int unlock = 2131886387;

        public static final int update = 2131886388;

        public static final int weiter = 2131886389;

        public static final int word = 2131886390;

        public static final int yes = 2131886391;
    }

    public static final class style {

        private style() {}

        public static final int ActionBar_Solid_Wingwave = 2131951616;

        public static final int ActionBarSubtitelText = 2131951617;

        public static final int ActionBarTabBarStyle = 2131951618;

        public static final int ActionBarTabStyle = 2131951619;

        public static final int ActionBarTabTextStyle = 2131951620;

        public static final int ActionBarTitleText = 2131951621;

        public static final int AppTheme = 2131951633;

        public static final int DropDown_Wingwave = 2131951913;

        public static final int GrayFlatButton = 2131951914;

        public static final int PrimaryFlatButton = 2131951949;
    }

    public static final class xml {

        private xml() {}

        public static final int backup_rules_new = 2132082688;

        public static final int backup_rules_old = 2132082689;

        public static final int network_sec_config = 2132082691;
    }
}
