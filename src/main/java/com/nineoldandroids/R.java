package com.nineoldandroids;

public final class R {
	public static final class attr {
	}

	public static final class styleable {

		public static final int[] MenuView = { 16843052, 16843056, 16843788 };
		public static int MenuView_android_itemBackground = 1;
		public static int MenuView_android_itemTextAppearance = 0;
		public static int MenuView_android_preserveIconSpacing = 2;
	}

	public static final class string {

		public static int app_name = 2131361793;
		public static int app_picker_name = 2131361796;
		public static int app_version = 2131361794;
		public static int app_version_text = 2131361795;
		public static int bookmark_picker_name = 2131361797;
		public static int btn_turn_on_scanner = 2131361920;
		public static int button_add_calendar = 2131361798;
		public static int button_add_contact = 2131361799;
		public static int button_amazon_search = 2131361804;
		public static int button_back = 2131361800;
		public static int button_book_search = 2131361801;
		public static int button_cancel = 2131361802;
		public static int button_custom_product_search = 2131361803;
		public static int button_dial = 2131361805;
		public static int button_done = 2131361806;
		public static int button_email = 2131361807;
		public static int button_get_directions = 2131361808;
		public static int button_google_shopper = 2131361809;
		public static int button_mms = 2131361810;
		public static int button_ok = 2131361811;
		public static int button_open_browser = 2131361812;
		public static int button_product_search = 2131361813;
		public static int button_search_book_contents = 2131361814;
		public static int button_share = 2131361818;
		public static int button_share_app = 2131361815;
		public static int button_share_bookmark = 2131361816;
		public static int button_share_by_email = 2131361817;
		public static int button_share_by_sms = 2131361819;
		public static int button_share_clipboard = 2131361820;
		public static int button_share_contact = 2131361821;
		public static int button_show_map = 2131361822;
		public static int button_sms = 2131361823;
		public static int button_web_search = 2131361824;
		public static int button_wifi = 2131361825;
		public static int contents_application = 2131361832;
		public static int contents_contact = 2131361826;
		public static int contents_email = 2131361827;
		public static int contents_location = 2131361828;
		public static int contents_phone = 2131361829;
		public static int contents_sms = 2131361830;
		public static int contents_text = 2131361831;
		public static int create_qr_code = 2131361918;
		public static int developed_by_red_dodo = 2131361923;
		public static int err_empty_free_text = 2131361924;
		public static int err_restarting = 2131361927;
		public static int history_clear_one_history_text = 2131361834;
		public static int history_clear_text = 2131361833;
		public static int history_email_title = 2131361835;
		public static int history_empty = 2131361836;
		public static int history_empty_detail = 2131361837;
		public static int history_send = 2131361838;
		public static int history_title = 2131361839;
		public static int menu_encode_mecard = 2131361840;
		public static int menu_encode_vcard = 2131361841;
		public static int menu_help = 2131361842;
		public static int menu_history = 2131361843;
		public static int menu_settings = 2131361792;
		public static int menu_share = 2131361844;
		public static int msg_bulk_mode_scanned = 2131361845;
		public static int msg_camera_framework_bug = 2131361846;
		public static int msg_clear_history_text = 2131361922;
		public static int msg_default_mms_subject = 2131361847;
		public static int msg_default_status = 2131361848;
		public static int msg_encode_contents_failed = 2131361850;
		public static int msg_flashlite_help = 2131361849;
		public static int msg_google_books = 2131361851;
		public static int msg_google_product = 2131361852;
		public static int msg_google_shopper_missing = 2131361853;
		public static int msg_install_google_shopper = 2131361854;
		public static int msg_intent_failed = 2131361855;
		public static int msg_quit_confirmation_text = 2131361921;
		public static int msg_redirect = 2131361856;
		public static int msg_sbc_book_not_searchable = 2131361857;
		public static int msg_sbc_failed = 2131361858;
		public static int msg_sbc_no_page_returned = 2131361859;
		public static int msg_sbc_page = 2131361860;
		public static int msg_sbc_results = 2131361861;
		public static int msg_sbc_searching_book = 2131361862;
		public static int msg_sbc_snippet_unavailable = 2131361863;
		public static int msg_sbc_unknown_page = 2131361864;
		public static int msg_share_explanation = 2131361865;
		public static int msg_share_subject_line = 2131361866;
		public static int msg_share_text = 2131361867;
		public static int msg_sure = 2131361868;
		public static int msg_unmount_usb = 2131361869;
		public static int pref_facebook_page = 2131361929;
		public static int pref_rate_us_title = 2131361926;
		public static int pref_scan_inverted_codes = 2131361928;
		public static int preferences_actions_title = 2131361870;
		public static int preferences_auto_focus_title = 2131361871;
		public static int preferences_bulk_mode_summary = 2131361872;
		public static int preferences_bulk_mode_title = 2131361873;
		public static int preferences_copy_to_clipboard_title = 2131361874;
		public static int preferences_custom_product_search_summary = 2131361875;
		public static int preferences_custom_product_search_title = 2131361876;
		public static int preferences_decode_1D_title = 2131361877;
		public static int preferences_decode_Data_Matrix_title = 2131361878;
		public static int preferences_decode_QR_title = 2131361879;
		public static int preferences_device_bug_workarounds_title = 2131361880;
		public static int preferences_disable_continuous_focus_summary = 2131361881;
		public static int preferences_disable_continuous_focus_title = 2131361882;
		public static int preferences_disable_exposure_title = 2131361883;
		public static int preferences_front_light_auto = 2131361886;
		public static int preferences_front_light_off = 2131361887;
		public static int preferences_front_light_on = 2131361888;
		public static int preferences_front_light_summary = 2131361884;
		public static int preferences_front_light_title = 2131361885;
		public static int preferences_general_title = 2131361889;
		public static int preferences_name = 2131361890;
		public static int preferences_play_beep_title = 2131361891;
		public static int preferences_remember_duplicates_summary = 2131361892;
		public static int preferences_remember_duplicates_title = 2131361893;
		public static int preferences_result_title = 2131361894;
		public static int preferences_scanning_title = 2131361895;
		public static int preferences_search_country = 2131361896;
		public static int preferences_supplemental_summary = 2131361899;
		public static int preferences_supplemental_title = 2131361900;
		public static int preferences_try_bsplus = 2131361897;
		public static int preferences_try_bsplus_summary = 2131361898;
		public static int preferences_vibrate_title = 2131361901;
		public static int rate_us_text = 2131361925;
		public static int result_address_book = 2131361902;
		public static int result_calendar = 2131361903;
		public static int result_email_address = 2131361904;
		public static int result_geo = 2131361905;
		public static int result_isbn = 2131361906;
		public static int result_product = 2131361907;
		public static int result_sms = 2131361908;
		public static int result_tel = 2131361909;
		public static int result_text = 2131361910;
		public static int result_uri = 2131361911;
		public static int result_wifi = 2131361912;
		public static int sbc_name = 2131361913;
		public static int scanner_was_turned_off = 2131361919;
		public static int share_name = 2131361914;
		public static int wifi_changing_network = 2131361915;
		public static int wifi_ssid_label = 2131361916;
		public static int wifi_type_label = 2131361917;
	}

	public static final class style {

		public static int ButtonStyle = 2131427333;
		public static int CheckBox = 2131427328;
		public static int Dialog = 2131427336;
		public static int ListViewStyle = 2131427332;
		public static int Theme = 2131427334;
		public static int Theme_NoTitle = 2131427335;
		public static int WindowTitle = 2131427329;
		public static int WindowTitleBackground = 2131427331;
		public static int WindowTitleStyle = 2131427330;
	}

	public static final class xml {

		public static int preferences = 2130968576;
	}

	public static final class raw {

		public static int btn_flashlight = 2131034112;
		public static int btn_generic = 2131034113;
		public static int scan_complete = 2131034114;
		public static int scan_complete2 = 2131034115;
		public static int scanning_turning_off = 2131034116;
		public static int scanning_turning_on = 2131034117;
	}

	public static final class menu {

		public static int encode = 2131492864;
		public static int history = 2131492865;
		public static int settings = 2131492866;
	}

	public static final class layout {

		public static int activity_resultat = 2130903040;
		public static int activity_share = 2130903041;
		public static int bookmark_picker_list_item = 2130903042;
		public static int capture = 2130903043;
		public static int developed_by = 2130903044;
		public static int encode = 2130903045;
		public static int fragment_confirm_delete = 2130903046;
		public static int fragment_confirm_quit = 2130903047;
		public static int fragment_history_list = 2130903048;
		public static int fragment_menu = 2130903049;
		public static int fragment_rate_us = 2130903050;
		public static int help = 2130903051;
		public static int history_list_item = 2130903052;
		public static int history_list_item_header = 2130903053;
		public static int history_list_section_item = 2130903054;
		public static int item_menu = 2130903055;
		public static int panel = 2130903056;
		public static int pref_rate_us = 2130903057;
		public static int resultat_button = 2130903058;
		public static int search_book_contents = 2130903059;
		public static int search_book_contents_header = 2130903060;
		public static int search_book_contents_list_item = 2130903061;
		public static int turn_off_scan = 2130903062;
	}

	public static final class id {

		public static int action_done = 2131296258;
		public static int adview = 2131296281;
		public static int back_button = 2131296301;
		public static int barcode_image_view = 2131296274;
		public static int barcode_type_icon = 2131296273;
		public static int bookmark_title = 2131296285;
		public static int bookmark_url = 2131296286;
		public static int button_panel = 2131296292;
		public static int contents_supplement_text_view = 2131296278;
		public static int contents_text_view = 2131296277;
		public static int decode = 2131296259;
		public static int decode_failed = 2131296260;
		public static int decode_succeeded = 2131296261;
		public static int done_button = 2131296302;
		public static int extra_info = 2131296276;
		public static int flashlight_disable = 2131296268;
		public static int flashlight_enable = 2131296267;
		public static int header = 2131296303;
		public static int help_contents = 2131296300;
		public static int image_view = 2131296293;
		public static int internalEmpty = 2131296299;
		public static int item = 2131296304;
		public static int launch_product_query = 2131296262;
		public static int listContainer = 2131296298;
		public static int menu_encode = 2131296318;
		public static int menu_history_clear_text = 2131296320;
		public static int menu_history_send = 2131296319;
		public static int menu_settings = 2131296321;
		public static int menu_share = 2131296317;
		public static int no = 2131296256;
		public static int open_settings = 2131296272;
		public static int page_number_view = 2131296312;
		public static int pause_decode = 2131296270;
		public static int preview_view = 2131296287;
		public static int progressContainer = 2131296297;
		public static int query_button = 2131296310;
		public static int query_text_view = 2131296309;
		public static int quit = 2131296263;
		public static int restart_preview = 2131296264;
		public static int result_button_view = 2131296279;
		public static int result_list_view = 2131296311;
		public static int return_scan_result = 2131296265;
		public static int rotate_dialog_layout = 2131296296;
		public static int rotate_dialog_root_layout = 2131296295;
		public static int share_app_button = 2131296283;
		public static int share_code = 2131296294;
		public static int share_contact_button = 2131296284;
		public static int share_text_view = 2131296282;
		public static int shopper_button = 2131296280;
		public static int show_history = 2131296308;
		public static int show_scan_result = 2131296266;
		public static int show_share = 2131296305;
		public static int snippet_view = 2131296313;
		public static int start_decode = 2131296271;
		public static int status_view = 2131296291;
		public static int status_view_top = 2131296290;
		public static int stop_preview = 2131296269;
		public static int time_text_view = 2131296275;
		public static int toggle_flashlight = 2131296306;
		public static int toggle_flashlight_text = 2131296307;
		public static int tunn_on_scanner = 2131296316;
		public static int turn_off_view = 2131296289;
		public static int turnoff_buttons = 2131296315;
		public static int turnoff_img = 2131296314;
		public static int viewfinder_view = 2131296288;
		public static int yes = 2131296257;
	}

	public static final class drawable {

		public static int bg_admob = 2130837504;
		public static int bg_dialog = 2130837505;
		public static int bg_lamp_selector = 2130837506;
		public static int bg_red_line = 2130837507;
		public static int btn_check = 2130837508;
		public static int btn_default = 2130837509;
		public static int btn_default_normal = 2130837510;
		public static int btn_default_normal_disable = 2130837511;
		public static int btn_default_pressed = 2130837512;
		public static int btn_default_selected = 2130837513;
		public static int checkbox_off = 2130837514;
		public static int checkbox_on = 2130837515;
		public static int divider_horizontal = 2130837516;
		public static int dodo = 2130837517;
		public static int ic_create = 2130837518;
		public static int ic_create_pr = 2130837519;
		public static int ic_create_selector = 2130837520;
		public static int ic_history = 2130837521;
		public static int ic_history_pr = 2130837522;
		public static int ic_history_selector = 2130837523;
		public static int ic_launcher = 2130837524;
		public static int ic_result_bar = 2130837525;
		public static int ic_result_card = 2130837526;
		public static int ic_result_qr = 2130837527;
		public static int img_dodo = 2130837528;
		public static int img_google_play_logo = 2130837529;
		public static int img_lamp_selector = 2130837530;
		public static int img_rate_play = 2130837531;
		public static int img_viewfinder_top_left = 2130837532;
		public static int lamb_button_off = 2130837533;
		public static int lamb_button_on = 2130837534;
		public static int lamp_off = 2130837535;
		public static int lamp_on = 2130837536;
		public static int list_selector_background = 2130837537;
		public static int list_selector_background_disabled = 2130837538;
		public static int list_selector_background_focus = 2130837539;
		public static int list_selector_background_longpress = 2130837540;
		public static int list_selector_background_pressed = 2130837541;
		public static int list_selector_background_transition = 2130837542;
		public static int qr_title = 2130837543;
		public static int reddodo_logo = 2130837544;
		public static int tab_bg = 2130837545;
		public static int title_bar = 2130837546;
		public static int viewfinder = 2130837547;
	}

	public static final class dimen {

		public static int half_padding = 2131230722;
		public static int main_panel_size = 2131230725;
		public static int result_content_text_size = 2131230724;
		public static int result_image_width = 2131230723;
		public static int standard_padding = 2131230721;
		public static int tooltip_margin = 2131230720;
	}

	public static final class color {

		public static int button_text_selector = 2131165198;
		public static int contents_text = 2131165185;
		public static int encode_view = 2131165186;
		public static int flashlight_text_selector = 2131165199;
		public static int possible_result_points = 2131165187;
		public static int red_text_color = 2131165184;
		public static int result_extra_info = 2131165192;
		public static int result_minor_text = 2131165188;
		public static int result_points = 2131165189;
		public static int result_text = 2131165190;
		public static int result_view = 2131165191;
		public static int status_bg_color = 2131165194;
		public static int status_text = 2131165193;
		public static int transparent = 2131165195;
		public static int viewfinder_laser = 2131165196;
		public static int viewfinder_mask = 2131165197;
	}

	public static final class array {

		public static int country_codes = 2131099648;
		public static int preferences_front_light_options = 2131099650;
		public static int preferences_front_light_values = 2131099649;
	}
}
