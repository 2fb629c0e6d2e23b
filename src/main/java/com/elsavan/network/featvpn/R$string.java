package com.elsavan.network.featvpn;

import androidx.annotation.StringRes;

/**
 * String resource ids. The text behind each id depends on the current locale, so a resolved string
 * reflects the configuration in force when it was read.
 */
public final class R$string {
        @StringRes
        public static final int abi_mismatch = 0x7f11001b;
        @StringRes
        public static final int all_app_prompt = 0x7f11001c;
        @StringRes
        public static final int allowed_vpn_apps_info = 0x7f11001d;
        @StringRes
        public static final int app_name = 0x7f11001f;
        @StringRes
        public static final int app_name_for_data = 0x7f110020;
        @StringRes
        public static final int app_no_longer_exists = 0x7f110021;
        @StringRes
        public static final int auth_username = 0x7f110023;
        @StringRes
        public static final int bf_cbc_requires_legacy = 0x7f110024;
        /**
         * bits_per_second, kbits_per_second, mbits_per_second and gbits_per_second are 0x7f110025,
         * 0x7f110088, 0x7f1100b2 and 0x7f110078. These are not in unit order, so map units to ids
         * explicitly rather than offsetting from a base id.
         */
        @StringRes
        public static final int bits_per_second = 0x7f110025;
        @StringRes
        public static final int building_configration = 0x7f110028;
        @StringRes
        public static final int built_by = 0x7f110029;
        @StringRes
        public static final int cannotparsecert = 0x7f11002a;
        /**
         * Three channel name ids pair with three description ids by suffix: background, status and
         * userreq. When adding a channel, add both halves.
         */
        @StringRes
        public static final int channel_description_background = 0x7f11002b;
        @StringRes
        public static final int channel_description_status = 0x7f11002c;
        @StringRes
        public static final int channel_description_userreq = 0x7f11002d;
        @StringRes
        public static final int channel_name_background = 0x7f11002e;
        @StringRes
        public static final int channel_name_status = 0x7f11002f;
        @StringRes
        public static final int channel_name_userreq = 0x7f110030;
        /**
         * Any string resolved by name (getIdentifier) is found only under its exact name, so
         * renaming this and similar configuration-style entries breaks such lookups.
         */
        @StringRes
        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f110036;
        @StringRes
        public static final int config_error_found = 0x7f110060;
        @StringRes
        public static final int connect = 0x7f110061;
        @StringRes
        public static final int crtext_requested = 0x7f110063;
        @StringRes
        public static final int custom_route_format_error = 0x7f110064;
        @StringRes
        public static final int debug_build = 0x7f110065;
        @StringRes
        public static final int default_web_client_id = 0x7f110066;
        @StringRes
        public static final int deprecated_tls_remote = 0x7f110067;
        @StringRes
        public static final int disallowed_vpn_apps_info = 0x7f110068;
        @StringRes
        public static final int dns_add_error = 0x7f110069;
        @StringRes
        public static final int dns_server_info = 0x7f11006a;
        @StringRes
        public static final int down_arrow = 0x7f11006b;
        @StringRes
        public static final int error = 0x7f11006c;
        @StringRes
        public static final int error_extapp_sign = 0x7f11006d;
        @StringRes
        public static final int error_orbot_and_proxy_options = 0x7f11006f;
        @StringRes
        public static final int error_rsa_sign = 0x7f110070;
        @StringRes
        public static final int facebook_app_id = 0x7f110074;
        @StringRes
        public static final int gbits_per_second = 0x7f110078;
        @StringRes
        public static final int gcm_defaultSenderId = 0x7f110079;
        @StringRes
        public static final int getproxy_error = 0x7f11007a;
        @StringRes
        public static final int google_api_key = 0x7f11007b;
        @StringRes
        public static final int google_app_id = 0x7f11007c;
        @StringRes
        public static final int google_crash_reporting_api_key = 0x7f11007d;
        @StringRes
        public static final int google_storage_bucket = 0x7f11007e;
        @StringRes
        public static final int ignore_multicast_route = 0x7f110081;
        @StringRes
        public static final int ip_add_error = 0x7f110082;
        @StringRes
        public static final int ip_looks_like_subnet = 0x7f110083;
        @StringRes
        public static final int ip_not_cidr = 0x7f110084;
        @StringRes
        public static final int ipv4_format_error = 0x7f110085;
        @StringRes
        public static final int jelly_keystore_alphanumeric_bug = 0x7f110087;
        @StringRes
        public static final int kbits_per_second = 0x7f110088;
        @StringRes
        public static final int keyChainAccessError = 0x7f110089;
        @StringRes
        public static final int keychain_access = 0x7f11008a;
        @StringRes
        public static final int keychain_nocacert = 0x7f11008b;
        @StringRes
        public static final int last_openvpn_tun_config = 0x7f11008d;
        @StringRes
        public static final int local_ip_info = 0x7f11008e;
        @StringRes
        public static final int mbits_per_second = 0x7f1100b2;
        @StringRes
        public static final int minidump_generated = 0x7f1100b4;
        @StringRes
        public static final int missing_ca_certificate = 0x7f1100b5;
        @StringRes
        public static final int missing_certificates = 0x7f1100b6;
        @StringRes
        public static final int missing_tlsauth = 0x7f1100b7;
        @StringRes
        public static final int mobile_info = 0x7f1100b8;
        @StringRes
        public static final int netstatus = 0x7f1100df;
        @StringRes
        public static final int no_allowed_app = 0x7f1100e0;
        @StringRes
        public static final int no_ca_cert_selected = 0x7f1100e1;
        @StringRes
        public static final int no_error_found = 0x7f1100e2;
        @StringRes
        public static final int no_keystore_cert_selected = 0x7f1100e3;
        @StringRes
        public static final int no_orbotfound = 0x7f1100e4;
        @StringRes
        public static final int no_vpn_support_image = 0x7f1100e5;
        /**
         * notifcation_title and notifcation_title_notconnect keep their spelling. A rename changes
         * the constant name for every caller.
         */
        @StringRes
        public static final int notifcation_title = 0x7f1100e6;
        @StringRes
        public static final int notifcation_title_notconnect = 0x7f1100e7;
        @StringRes
        public static final int nought_alwayson_warning = 0x7f1100e8;
        @StringRes
        public static final int official_build = 0x7f1100e9;
        @StringRes
        public static final int opentun_no_ipaddr = 0x7f1100f1;
        @StringRes
        public static final int openurl_requested = 0x7f1100f2;
        @StringRes
        public static final int openvpn3_nostatickeys = 0x7f1100f3;
        @StringRes
        public static final int openvpn3_pkcs12 = 0x7f1100f4;
        @StringRes
        public static final int openvpn3_socksproxy = 0x7f1100f5;
        /**
         * Text id 0x7f1100f6, separate from the view id R$id.password (0x7f0801c9).
         */
        @StringRes
        public static final int password = 0x7f1100f6;
        @StringRes
        public static final int permission_icon_app = 0x7f1100fc;
        @StringRes
        public static final int permission_revoked = 0x7f1100fd;
        @StringRes
        public static final int pkcs12_file_encryption_key = 0x7f1100fe;
        @StringRes
        public static final int private_key_password = 0x7f1100ff;
        @StringRes
        public static final int project_id = 0x7f110100;
        @StringRes
        public static final int prompt = 0x7f110101;
        @StringRes
        public static final int proxy_info = 0x7f110102;
        @StringRes
        public static final int pw_request_dialog_prompt = 0x7f110103;
        @StringRes
        public static final int pw_request_dialog_title = 0x7f110104;
        @StringRes
        public static final int reconnect = 0x7f110105;
        @StringRes
        public static final int remote_no_server_selected = 0x7f110106;
        @StringRes
        public static final int remote_trust = 0x7f110107;
        @StringRes
        public static final int remote_warning = 0x7f110108;
        @StringRes
        public static final int reread_log = 0x7f110109;
        @StringRes
        public static final int route_not_cidr = 0x7f11010a;
        @StringRes
        public static final int route_not_netip = 0x7f11010b;
        @StringRes
        public static final int route_rejected = 0x7f11010c;
        @StringRes
        public static final int routes_debug = 0x7f11010d;
        @StringRes
        public static final int routes_info_excl = 0x7f11010e;
        @StringRes
        public static final int routes_info_incl = 0x7f11010f;
        @StringRes
        public static final int save_password = 0x7f110117;
        @StringRes
        public static final int screen_nopersistenttun = 0x7f110118;
        @StringRes
        public static final int screenoff_pause = 0x7f110119;
        @StringRes
        public static final int service_restarted = 0x7f11011b;
        @StringRes
        public static final int session_ipv4string = 0x7f11011c;
        @StringRes
        public static final int session_ipv6string = 0x7f11011d;
        @StringRes
        public static final int shortcut_profile_notfound = 0x7f11011e;
        @StringRes
        public static final int show_password = 0x7f11011f;
        /**
         * The 24 state_ ids run consecutively from 0x7f110120 (state_add_routes) to 0x7f110137
         * (state_waitorbot). Their order is alphabetical, not connection order, so treat them as a
         * set, not a range.
         */
        @StringRes
        public static final int state_add_routes = 0x7f110120;
        @StringRes
        public static final int state_assign_ip = 0x7f110121;
        @StringRes
        public static final int state_auth = 0x7f110122;
        @StringRes
        public static final int state_auth_failed = 0x7f110123;
        @StringRes
        public static final int state_auth_pending = 0x7f110124;
        @StringRes
        public static final int state_connected = 0x7f110125;
        @StringRes
        public static final int state_connecting = 0x7f110126;
        @StringRes
        public static final int state_disconnected = 0x7f110127;
        @StringRes
        public static final int state_exiting = 0x7f110128;
        @StringRes
        public static final int state_get_config = 0x7f110129;
        @StringRes
        public static final int state_nonetwork = 0x7f11012a;
        @StringRes
        public static final int state_noprocess = 0x7f11012b;
        @StringRes
        public static final int state_reconnecting = 0x7f11012c;
        @StringRes
        public static final int state_resolve = 0x7f11012d;
        @StringRes
        public static final int state_screenoff = 0x7f11012e;
        @StringRes
        public static final int state_tcp_connect = 0x7f11012f;
        @StringRes
        public static final int state_user_vpn_password = 0x7f110130;
        @StringRes
        public static final int state_user_vpn_password_cancelled = 0x7f110131;
        @StringRes
        public static final int state_user_vpn_permission = 0x7f110132;
        @StringRes
        public static final int state_user_vpn_permission_cancelled = 0x7f110133;
        @StringRes
        public static final int state_userpause = 0x7f110134;
        @StringRes
        public static final int state_wait = 0x7f110135;
        @StringRes
        public static final int state_waitconnectretry = 0x7f110136;
        @StringRes
        public static final int state_waitorbot = 0x7f110137;
        @StringRes
        public static final int statusline_bytecount = 0x7f110139;
        @StringRes
        public static final int string_about_text = 0x7f11013a;
        @StringRes
        public static final int string_account_free = 0x7f11013b;
        @StringRes
        public static final int string_account_vip = 0x7f11013c;
        @StringRes
        public static final int string_ads_skip = 0x7f11013d;
        @StringRes
        public static final int string_ads_skip_btn = 0x7f11013e;
        @StringRes
        public static final int string_choose_error = 0x7f11013f;
        @StringRes
        public static final int string_choose_free = 0x7f110140;
        @StringRes
        public static final int string_choose_loading = 0x7f110141;
        @StringRes
        public static final int string_choose_premium = 0x7f110142;
        @StringRes
        public static final int string_choose_title = 0x7f110143;
        @StringRes
        public static final int string_connect_failed_title = 0x7f110144;
        @StringRes
        public static final int string_connect_report_data_download = 0x7f110145;
        @StringRes
        public static final int string_connect_report_data_upload = 0x7f110146;
        @StringRes
        public static final int string_connect_report_duration = 0x7f110147;
        @StringRes
        public static final int string_connect_report_ip = 0x7f110148;
        @StringRes
        public static final int string_connect_report_ping = 0x7f110149;
        @StringRes
        public static final int string_connect_report_protocol = 0x7f11014a;
        @StringRes
        public static final int string_connect_report_serve = 0x7f11014b;
        @StringRes
        public static final int string_connect_report_server_usage = 0x7f11014c;
        @StringRes
        public static final int string_connect_report_title = 0x7f11014d;
        @StringRes
        public static final int string_connect_report_traffic = 0x7f11014e;
        @StringRes
        public static final int string_dialog_button_ok = 0x7f11014f;
        @StringRes
        public static final int string_dialog_cancel_title = 0x7f110150;
        @StringRes
        public static final int string_dialog_error_button = 0x7f110151;
        @StringRes
        public static final int string_dialog_error_message = 0x7f110152;
        @StringRes
        public static final int string_dialog_error_title = 0x7f110153;
        @StringRes
        public static final int string_dialog_rate = 0x7f110154;
        @StringRes
        public static final int string_dialog_refresh_message = 0x7f110155;
        @StringRes
        public static final int string_dialog_stop_cancel = 0x7f110156;
        @StringRes
        public static final int string_dialog_stop_message = 0x7f110157;
        @StringRes
        public static final int string_error_cancel = 0x7f110158;
        @StringRes
        public static final int string_error_or = 0x7f110159;
        @StringRes
        public static final int string_error_reconnect = 0x7f11015a;
        @StringRes
        public static final int string_error_sorry = 0x7f11015b;
        @StringRes
        public static final int string_error_switch = 0x7f11015c;
        @StringRes
        public static final int string_feedback_content_hint = 0x7f11015d;
        @StringRes
        public static final int string_feedback_email_hint = 0x7f11015e;
        @StringRes
        public static final int string_feedback_submit = 0x7f11015f;
        @StringRes
        public static final int string_feedback_title = 0x7f110160;
        @StringRes
        public static final int string_feedback_title_hint = 0x7f110161;
        @StringRes
        public static final int string_feedback_toast_failed = 0x7f110162;
        @StringRes
        public static final int string_feedback_toast_failed_email = 0x7f110163;
        @StringRes
        public static final int string_feedback_toast_success = 0x7f110164;
        /**
         * string_feedback_type1 to type6 are 0x7f110165 to 0x7f11016a. Type n equals 0x7f110164 +
         * n only while nothing sits between them; 0x7f110164 itself is
         * string_feedback_toast_success. Use an explicit list instead of arithmetic.
         */
        @StringRes
        public static final int string_feedback_type1 = 0x7f110165;
        @StringRes
        public static final int string_feedback_type2 = 0x7f110166;
        @StringRes
        public static final int string_feedback_type3 = 0x7f110167;
        @StringRes
        public static final int string_feedback_type4 = 0x7f110168;
        @StringRes
        public static final int string_feedback_type5 = 0x7f110169;
        @StringRes
        public static final int string_feedback_type6 = 0x7f11016a;
        /**
         * The nine language ids, ar to pt, span 0x7f11016b to 0x7f110173 in name order, not
         * display order.
         */
        @StringRes
        public static final int string_language_ar = 0x7f11016b;
        @StringRes
        public static final int string_language_cn = 0x7f11016c;
        @StringRes
        public static final int string_language_en = 0x7f11016d;
        @StringRes
        public static final int string_language_es = 0x7f11016e;
        @StringRes
        public static final int string_language_fa = 0x7f11016f;
        @StringRes
        public static final int string_language_fr = 0x7f110170;
        @StringRes
        public static final int string_language_hi = 0x7f110171;
        @StringRes
        public static final int string_language_in = 0x7f110172;
        @StringRes
        public static final int string_language_pt = 0x7f110173;
        @StringRes
        public static final int string_language_title = 0x7f110174;
        @StringRes
        public static final int string_local_city = 0x7f110175;
        @StringRes
        public static final int string_local_country = 0x7f110176;
        @StringRes
        public static final int string_local_latitude = 0x7f110177;
        @StringRes
        public static final int string_local_longitude = 0x7f110178;
        @StringRes
        public static final int string_local_region = 0x7f110179;
        @StringRes
        public static final int string_main_about = 0x7f11017a;
        @StringRes
        public static final int string_main_connect_failed = 0x7f11017b;
        @StringRes
        public static final int string_main_connect_failed_toast = 0x7f11017c;
        @StringRes
        public static final int string_main_connect_start = 0x7f11017d;
        @StringRes
        public static final int string_main_connected = 0x7f11017e;
        @StringRes
        public static final int string_main_connecting = 0x7f11017f;
        @StringRes
        public static final int string_main_disconnecting = 0x7f110180;
        @StringRes
        public static final int string_main_help = 0x7f110181;
        @StringRes
        public static final int string_main_language = 0x7f110182;
        @StringRes
        public static final int string_main_or = 0x7f110183;
        @StringRes
        public static final int string_main_privacy = 0x7f110184;
        @StringRes
        public static final int string_main_proxy_apps = 0x7f110185;
        @StringRes
        public static final int string_main_rate = 0x7f110186;
        @StringRes
        public static final int string_main_restore = 0x7f110187;
        @StringRes
        public static final int string_main_restore_text = 0x7f110188;
        @StringRes
        public static final int string_main_server_busy_toast = 0x7f110189;
        @StringRes
        public static final int string_main_settings = 0x7f11018a;
        @StringRes
        public static final int string_main_share = 0x7f11018b;
        @StringRes
        public static final int string_main_share_subject = 0x7f11018c;
        @StringRes
        public static final int string_main_share_text = 0x7f11018d;
        @StringRes
        public static final int string_main_speed_test = 0x7f11018e;
        @StringRes
        public static final int string_main_sub_button_speed_up = 0x7f11018f;
        @StringRes
        public static final int string_main_tap_connect = 0x7f110190;
        @StringRes
        public static final int string_main_terms = 0x7f110191;
        @StringRes
        public static final int string_main_your_disconnect = 0x7f110192;
        @StringRes
        public static final int string_notification_for_app_info = 0x7f110193;
        @StringRes
        public static final int string_notification_for_app_title = 0x7f110194;
        @StringRes
        public static final int string_notification_tap_to_app = 0x7f110195;
        @StringRes
        public static final int string_notification_tap_to_connect = 0x7f110196;
        @StringRes
        public static final int string_of_two_number = 0x7f110197;
        @StringRes
        public static final int string_privacy_button = 0x7f110198;
        @StringRes
        public static final int string_privacy_text = 0x7f110199;
        @StringRes
        public static final int string_select_proxy_all = 0x7f11019a;
        @StringRes
        public static final int string_select_proxy_clear = 0x7f11019b;
        @StringRes
        public static final int string_select_proxy_title = 0x7f11019c;
        @StringRes
        public static final int string_settings_allow_lan = 0x7f11019d;
        @StringRes
        public static final int string_settings_auto = 0x7f11019e;
        @StringRes
        public static final int string_settings_auto_connect = 0x7f11019f;
        @StringRes
        public static final int string_settings_auto_tips = 0x7f1101a0;
        @StringRes
        public static final int string_settings_push = 0x7f1101a1;
        @StringRes
        public static final int string_settings_title = 0x7f1101a2;
        @StringRes
        public static final int string_splash_connect_failed = 0x7f1101a3;
        @StringRes
        public static final int tun_error_helpful = 0x7f1101a4;
        @StringRes
        public static final int tun_open_error = 0x7f1101a5;
        @StringRes
        public static final int unhandled_exception = 0x7f1101a6;
        @StringRes
        public static final int unhandled_exception_context = 0x7f1101a7;
        @StringRes
        public static final int unknown_state = 0x7f1101a8;
        @StringRes
        public static final int up_arrow = 0x7f1101a9;
        @StringRes
        public static final int using_proxy = 0x7f1101aa;
        /**
         * The volume ids run byte 0x7f1101ab, gbyte 0x7f1101ac, kbyte 0x7f1101ad, mbyte
         * 0x7f1101ae. Indexing by unit size from volume_byte would pick gbyte for kilobytes.
         */
        @StringRes
        public static final int volume_byte = 0x7f1101ab;
        @StringRes
        public static final int volume_gbyte = 0x7f1101ac;
        @StringRes
        public static final int volume_kbyte = 0x7f1101ad;
        @StringRes
        public static final int volume_mbyte = 0x7f1101ae;
        @StringRes
        public static final int vpn_launch_title = 0x7f1101af;
        @StringRes
        public static final int warn_no_dns = 0x7f1101b0;
        @StringRes
        public static final int your_app_version = 0x7f1101b1;

        /**
         * Private constructor: a constants holder only.
         */
        private R$string() {
        }
    }
