package com.elsavan.network.featvpn;

import androidx.annotation.IdRes;

/**
 * View and other ids, unique within this class. findViewById returns null when the inflated layout
 * has no view with the id, so the id must belong to that layout.
 */
public final class R$id {
        @IdRes
        public static final int action_splashFragment_to_mainFragment = 0x7f080041;
        @IdRes
        public static final int ad_template = 0x7f080046;
        /**
         * adview_group and ll_adview_group are distinct constants (0x7f08004a, 0x7f080155), and
         * each refers to a different element.
         */
        @IdRes
        public static final int adview_group = 0x7f08004a;
        @IdRes
        public static final int animation_connecting = 0x7f080051;
        @IdRes
        public static final int animation_disconnected = 0x7f080052;
        @IdRes
        public static final int animation_guide = 0x7f080053;
        @IdRes
        public static final int animation_loading = 0x7f080054;
        @IdRes
        public static final int btn_accept = 0x7f080080;
        @IdRes
        public static final int check = 0x7f08008c;
        @IdRes
        public static final int cl_data = 0x7f080096;
        @IdRes
        public static final int cl_device_id = 0x7f080097;
        @IdRes
        public static final int cl_download = 0x7f080098;
        @IdRes
        public static final int cl_head_view = 0x7f080099;
        @IdRes
        public static final int cl_info = 0x7f08009a;
        @IdRes
        public static final int cl_item = 0x7f08009b;
        @IdRes
        public static final int cl_menu_top = 0x7f08009c;
        @IdRes
        public static final int cl_root = 0x7f08009d;
        @IdRes
        public static final int cl_server_data = 0x7f08009e;
        @IdRes
        public static final int cl_speed_test = 0x7f08009f;
        @IdRes
        public static final int cl_top_bar = 0x7f0800a0;
        @IdRes
        public static final int constraintLayoutMain = 0x7f0800b3;
        @IdRes
        public static final int drawer_layout = 0x7f0800d9;
        @IdRes
        public static final int el_peers = 0x7f0800e3;
        @IdRes
        public static final int fast = 0x7f0800ee;
        @IdRes
        public static final int fillRipple = 0x7f0800f0;
        @IdRes
        public static final int fl_loading = 0x7f0800fa;
        @IdRes
        public static final int fl_main_connect_icon = 0x7f0800fb;
        @IdRes
        public static final int fragment_user = 0x7f080100;
        /**
         * Any id here, glide_tag included, is a valid key for View.setTag(int, Object), which
         * rejects keys that are not resource ids.
         */
        @IdRes
        public static final int glide_tag = 0x7f080105;
        /**
         * The guideline ids use several stems (guideline, guideline4, guidelines1 to 3,
         * guideline_bottom); each is its own constant, so the exact name matters.
         */
        @IdRes
        public static final int guideline = 0x7f08010b;
        @IdRes
        public static final int guideline4 = 0x7f08010c;
        @IdRes
        public static final int guideline_bottom = 0x7f08010d;
        @IdRes
        public static final int guideline_server = 0x7f08010e;
        @IdRes
        public static final int guideline_v = 0x7f08010f;
        @IdRes
        public static final int guidelines1 = 0x7f080110;
        @IdRes
        public static final int guidelines2 = 0x7f080111;
        @IdRes
        public static final int guidelines3 = 0x7f080112;
        @IdRes
        public static final int home_template = 0x7f080119;
        @IdRes
        public static final int icon = 0x7f08011b;
        @IdRes
        public static final int iv_back = 0x7f08012c;
        @IdRes
        public static final int iv_choose_sort = 0x7f08012d;
        @IdRes
        public static final int iv_choose_speed = 0x7f08012e;
        @IdRes
        public static final int iv_city_icon = 0x7f08012f;
        @IdRes
        public static final int iv_close = 0x7f080130;
        @IdRes
        public static final int iv_download = 0x7f080131;
        @IdRes
        public static final int iv_error = 0x7f080132;
        @IdRes
        public static final int iv_flag = 0x7f080133;
        @IdRes
        public static final int iv_home_tips_guide = 0x7f080134;
        @IdRes
        public static final int iv_icon = 0x7f080135;
        @IdRes
        public static final int iv_icon_app = 0x7f080136;
        @IdRes
        public static final int iv_logo = 0x7f080137;
        @IdRes
        public static final int iv_main_connect_bg = 0x7f080138;
        @IdRes
        public static final int iv_main_connect_icon = 0x7f080139;
        @IdRes
        public static final int iv_main_local = 0x7f08013a;
        @IdRes
        public static final int iv_main_menu = 0x7f08013b;
        @IdRes
        public static final int iv_name_app = 0x7f08013c;
        @IdRes
        public static final int iv_peer_icon = 0x7f08013d;
        @IdRes
        public static final int iv_review_backward = 0x7f08013e;
        @IdRes
        public static final int iv_splash_bg = 0x7f08013f;
        @IdRes
        public static final int iv_splash_title = 0x7f080140;
        @IdRes
        public static final int iv_test_stop = 0x7f080141;
        @IdRes
        public static final int iv_upload = 0x7f080142;
        @IdRes
        public static final int leftMenu = 0x7f080149;
        @IdRes
        public static final int line = 0x7f08014c;
        @IdRes
        public static final int linearLayoutTitleBar = 0x7f080150;
        @IdRes
        public static final int ll_about = 0x7f080153;
        @IdRes
        public static final int ll_adview = 0x7f080154;
        @IdRes
        public static final int ll_adview_group = 0x7f080155;
        @IdRes
        public static final int ll_adview_native = 0x7f080156;
        @IdRes
        public static final int ll_back = 0x7f080157;
        @IdRes
        public static final int ll_back_menu = 0x7f080158;
        @IdRes
        public static final int ll_choose = 0x7f080159;
        @IdRes
        public static final int ll_download = 0x7f08015a;
        @IdRes
        public static final int ll_feedback = 0x7f08015b;
        @IdRes
        public static final int ll_help = 0x7f08015c;
        @IdRes
        public static final int ll_language = 0x7f08015d;
        @IdRes
        public static final int ll_layout = 0x7f08015e;
        @IdRes
        public static final int ll_line = 0x7f08015f;
        @IdRes
        public static final int ll_map = 0x7f080160;
        @IdRes
        public static final int ll_map_group = 0x7f080161;
        @IdRes
        public static final int ll_ping = 0x7f080162;
        @IdRes
        public static final int ll_privacy = 0x7f080163;
        @IdRes
        public static final int ll_rate = 0x7f080164;
        @IdRes
        public static final int ll_restore = 0x7f080165;
        @IdRes
        public static final int ll_server_info = 0x7f080166;
        @IdRes
        public static final int ll_setting = 0x7f080167;
        @IdRes
        public static final int ll_share = 0x7f080168;
        @IdRes
        public static final int ll_speed_test = 0x7f080169;
        @IdRes
        public static final int ll_usage = 0x7f08016a;
        @IdRes
        public static final int mainFragment = 0x7f08016c;
        /**
         * Same name, different id: main_navigation here is 0x7f08016d, while
         * R$navigation.main_navigation is 0x7f0e0000. Passing one where the other belongs refers
         * to another resource.
         */
        @IdRes
        public static final int main_navigation = 0x7f08016d;
        @IdRes
        public static final int medium = 0x7f080185;
        @IdRes
        public static final int native_adview = 0x7f0801aa;
        @IdRes
        public static final int navigation_view = 0x7f0801b4;
        /**
         * password exists here (0x7f0801c9) and in R$string (0x7f1100f6). The view id and the text
         * id are not interchangeable.
         */
        @IdRes
        public static final int password = 0x7f0801c9;
        @IdRes
        public static final int pb_loading = 0x7f0801cd;
        /**
         * prompt likewise has two values: 0x7f0801d7 here and 0x7f110101 in R$string.
         */
        @IdRes
        public static final int prompt = 0x7f0801d7;
        @IdRes
        public static final int rl_main_connect = 0x7f0801e3;
        @IdRes
        public static final int rl_main_middle = 0x7f0801e4;
        @IdRes
        public static final int rl_server = 0x7f0801e5;
        /**
         * save_password and show_password also have R$string twins with different values; pick the
         * class by use, view or text.
         */
        @IdRes
        public static final int save_password = 0x7f0801eb;
        @IdRes
        public static final int selk_view = 0x7f080202;
        @IdRes
        public static final int show_password = 0x7f080207;
        @IdRes
        public static final int slow = 0x7f08020b;
        @IdRes
        public static final int splashFragment = 0x7f080214;
        @IdRes
        public static final int strokeRipple = 0x7f080227;
        @IdRes
        public static final int sv_privacy = 0x7f08022a;
        @IdRes
        public static final int tv_1 = 0x7f08025d;
        @IdRes
        public static final int tv_3 = 0x7f08025e;
        @IdRes
        public static final int tv_about = 0x7f08025f;
        @IdRes
        public static final int tv_cancel = 0x7f080260;
        @IdRes
        public static final int tv_change_node = 0x7f080261;
        @IdRes
        public static final int tv_city = 0x7f080262;
        @IdRes
        public static final int tv_connect_service = 0x7f080263;
        @IdRes
        public static final int tv_connect_time = 0x7f080264;
        @IdRes
        public static final int tv_connect_tips = 0x7f080265;
        @IdRes
        public static final int tv_copy = 0x7f080266;
        @IdRes
        public static final int tv_country = 0x7f080267;
        @IdRes
        public static final int tv_cr_title = 0x7f080268;
        @IdRes
        public static final int tv_delay = 0x7f080269;
        @IdRes
        public static final int tv_device_id = 0x7f08026a;
        @IdRes
        public static final int tv_download = 0x7f08026b;
        @IdRes
        public static final int tv_download_title = 0x7f08026c;
        @IdRes
        public static final int tv_download_total = 0x7f08026d;
        @IdRes
        public static final int tv_duration = 0x7f08026e;
        @IdRes
        public static final int tv_group_name = 0x7f08026f;
        @IdRes
        public static final int tv_id = 0x7f080270;
        @IdRes
        public static final int tv_ip = 0x7f080271;
        @IdRes
        public static final int tv_ip_title = 0x7f080272;
        @IdRes
        public static final int tv_latitude = 0x7f080273;
        @IdRes
        public static final int tv_loading = 0x7f080274;
        @IdRes
        public static final int tv_longitude = 0x7f080275;
        @IdRes
        public static final int tv_message = 0x7f080276;
        @IdRes
        public static final int tv_name_app = 0x7f080277;
        @IdRes
        public static final int tv_ok = 0x7f080278;
        @IdRes
        public static final int tv_peer_done = 0x7f080279;
        @IdRes
        public static final int tv_ping = 0x7f08027a;
        @IdRes
        public static final int tv_ping_title = 0x7f08027b;
        @IdRes
        public static final int tv_protocol = 0x7f08027c;
        @IdRes
        public static final int tv_region = 0x7f08027d;
        @IdRes
        public static final int tv_retry_connect = 0x7f08027e;
        @IdRes
        public static final int tv_server_usage = 0x7f08027f;
        @IdRes
        public static final int tv_title = 0x7f080280;
        @IdRes
        public static final int tv_traffic = 0x7f080281;
        @IdRes
        public static final int tv_upload = 0x7f080282;
        @IdRes
        public static final int tv_upload_title = 0x7f080283;
        @IdRes
        public static final int tv_upload_total = 0x7f080284;
        @IdRes
        public static final int tv_version_app = 0x7f080285;
        @IdRes
        public static final int tv_vip_tag = 0x7f080286;
        @IdRes
        public static final int tv_web_title = 0x7f080287;
        @IdRes
        public static final int username = 0x7f08028e;
        @IdRes
        public static final int webview_content = 0x7f080299;

        /**
         * Private constructor: a constants holder only.
         */
        private R$id() {
        }
    }
