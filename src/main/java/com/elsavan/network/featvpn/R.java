package com.elsavan.network.featvpn;

import androidx.annotation.AnimRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NavigationRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.XmlRes;

/** Resource ids of this package, one nested class per resource type. */
public final class R {
    /**
     * Animation resource ids. The two values are not adjacent, so never work one out from the other by
     * arithmetic.
     */
    public static final class anim {
        @AnimRes
        public static final int cycles = 0x7f010018;
        @AnimRes
        public static final int shake = 0x7f010025;

        private anim() {
        }
    }
    /**
     * Attribute ids that the R$styleable arrays refer to. Each value here must equal its entry there,
     * e.g. rectColor 0x7f030348 is HistogramView[1].
     */
    public static final class attr {
        /**
         * Unlike most holders here, these fields carry no resource-type annotation, so nothing
         * marks them as attribute ids for callers.
         */
        public static final int animSpeed = 0x7f030031;
        public static final int animText = 0x7f030032;
        public static final int animTextColor = 0x7f030033;
        public static final int animTextLineMargen = 0x7f030034;
        public static final int animTextSize = 0x7f030035;
        public static final int animTextStrokWidth = 0x7f030036;
        public static final int animTextTypeFace = 0x7f030037;
        public static final int animation_duration = 0x7f03003a;
        public static final int axisColor = 0x7f030049;
        public static final int bg_color = 0x7f03006a;
        public static final int border_color = 0x7f03006c;
        public static final int border_width = 0x7f03006d;
        public static final int button_color = 0x7f03008e;
        public static final int cColor = 0x7f03008f;
        public static final int cDensity = 0x7f030090;
        public static final int cIsAlpha = 0x7f030091;
        public static final int cIsFill = 0x7f030092;
        public static final int cSpeed = 0x7f030093;
        public static final int checked_color = 0x7f0300ac;
        public static final int gnt_template_type = 0x7f0301dd;
        public static final int rb_color = 0x7f030340;
        public static final int rb_delay = 0x7f030341;
        public static final int rb_duration = 0x7f030342;
        public static final int rb_radius = 0x7f030343;
        public static final int rb_rippleAmount = 0x7f030344;
        public static final int rb_scale = 0x7f030345;
        public static final int rb_strokeWidth = 0x7f030346;
        public static final int rb_type = 0x7f030347;
        public static final int rectColor = 0x7f030348;
        public static final int rectDescTextColor = 0x7f030349;
        public static final int rectTextSize = 0x7f03034a;
        public static final int shadow_color = 0x7f030361;

        /**
         * Private constructor: the class only holds constants and is never instantiated.
         */
        private attr() {
        }
    }
    /**
     * Color resource ids. Each field is a compile-time constant, so Java inlines the value into
     * callers, and changing one here means recompiling every caller.
     */
    public static final class color {
        @ColorRes
        public static final int ad_button_color = 0x7f05001b;
        @ColorRes
        public static final int ad_button_text_color = 0x7f05001c;
        @ColorRes
        public static final int ad_content_text_color = 0x7f05001d;
        @ColorRes
        public static final int ad_title_text_color = 0x7f05001e;
        @ColorRes
        public static final int black = 0x7f050031;
        @ColorRes
        public static final int blue = 0x7f050032;
        @ColorRes
        public static final int colorBackground = 0x7f050044;
        @ColorRes
        public static final int colorLine = 0x7f050045;
        @ColorRes
        public static final int colorTheme = 0x7f050046;
        @ColorRes
        public static final int colorTopBar = 0x7f050047;
        @ColorRes
        public static final int dataTextGray = 0x7f050065;
        @ColorRes
        public static final int dialog_background = 0x7f05008c;
        @ColorRes
        public static final int gnt_ad_green = 0x7f050095;
        @ColorRes
        public static final int gnt_black = 0x7f050096;
        @ColorRes
        public static final int gnt_blue = 0x7f050097;
        @ColorRes
        public static final int gnt_gray = 0x7f050098;
        @ColorRes
        public static final int gnt_outline = 0x7f050099;
        @ColorRes
        public static final int gnt_red = 0x7f05009a;
        @ColorRes
        public static final int gnt_white = 0x7f05009b;
        @ColorRes
        public static final int gray = 0x7f05009c;
        @ColorRes
        public static final int grayHint = 0x7f05009d;
        @ColorRes
        public static final int green = 0x7f05009e;
        @ColorRes
        public static final int lineGray50 = 0x7f0500a2;
        @ColorRes
        public static final int purple_200 = 0x7f050287;
        @ColorRes
        public static final int purple_500 = 0x7f050288;
        @ColorRes
        public static final int purple_700 = 0x7f050289;
        @ColorRes
        public static final int red = 0x7f05028b;
        @ColorRes
        public static final int ripple_color = 0x7f05028c;
        @ColorRes
        public static final int server_item_color = 0x7f050293;
        @ColorRes
        public static final int server_item_color_selected = 0x7f050294;
        @ColorRes
        public static final int teal_200 = 0x7f05029c;
        @ColorRes
        public static final int teal_700 = 0x7f05029d;
        @ColorRes
        public static final int text = 0x7f0502a1;
        @ColorRes
        public static final int text50 = 0x7f0502a2;
        @ColorRes
        public static final int textGray = 0x7f0502a3;
        @ColorRes
        public static final int textTime = 0x7f0502a4;
        @ColorRes
        public static final int text_home = 0x7f0502a5;
        @ColorRes
        public static final int text_home_speed = 0x7f0502a6;
        @ColorRes
        public static final int text_selected = 0x7f0502a7;
        @ColorRes
        public static final int transparent = 0x7f0502aa;
        @ColorRes
        public static final int white = 0x7f0502ab;
        @ColorRes
        public static final int yellow = 0x7f0502ac;

        /**
         * Private constructor: only the static ids are used, never an instance.
         */
        private color() {
        }
    }
    /**
     * Dimension resource ids. The int is only a lookup key; resolve it through Resources to get a
     * pixel size.
     */
    public static final class dimen {
        @DimenRes
        public static final int connect_tips_size_big = 0x7f060082;
        @DimenRes
        public static final int connect_tips_size_small = 0x7f060083;
        @DimenRes
        public static final int gnt_ad_indicator_height = 0x7f0600bb;
        @DimenRes
        public static final int gnt_ad_indicator_text_size = 0x7f0600bc;
        @DimenRes
        public static final int gnt_ad_indicator_top_margin = 0x7f0600bd;
        @DimenRes
        public static final int gnt_ad_indicator_width = 0x7f0600be;
        @DimenRes
        public static final int gnt_default_margin = 0x7f0600bf;
        @DimenRes
        public static final int gnt_no_margin = 0x7f0600c0;
        @DimenRes
        public static final int gnt_no_size = 0x7f0600c1;
        @DimenRes
        public static final int gnt_text_size_small = 0x7f0600c2;
        @DimenRes
        public static final int rippleRadius = 0x7f060265;
        @DimenRes
        public static final int rippleStrokeWidth = 0x7f060266;

        private dimen() {
        }
    }
    /**
     * Drawable resource ids. ic_launcher_foreground here (0x7f0700b5) and in R$mipmap (0x7f0d0001)
     * share a name but are different ids of different types, so use the class that matches the
     * resource type wanted.
     */
    public static final class drawable {
        @DrawableRes
        public static final int bg_cr_item = 0x7f07005e;
        @DrawableRes
        public static final int bg_home_choose = 0x7f07005f;
        @DrawableRes
        public static final int bg_home_connect = 0x7f070060;
        @DrawableRes
        public static final int bg_home_earth = 0x7f070061;
        @DrawableRes
        public static final int bg_local_data = 0x7f070062;
        @DrawableRes
        public static final int bg_main = 0x7f070063;
        @DrawableRes
        public static final int bg_menu_item = 0x7f070064;
        @DrawableRes
        public static final int bg_server_item = 0x7f070065;
        @DrawableRes
        public static final int bg_server_item_selected = 0x7f070066;
        @DrawableRes
        public static final int bg_splash = 0x7f070067;
        @DrawableRes
        public static final int btn_error_1 = 0x7f07006c;
        @DrawableRes
        public static final int btn_error_2 = 0x7f07006d;
        @DrawableRes
        public static final int btn_server_select = 0x7f070072;
        @DrawableRes
        public static final int btn_server_selected = 0x7f070073;
        @DrawableRes
        public static final int button = 0x7f070074;
        @DrawableRes
        public static final int ic_back = 0x7f0700aa;
        @DrawableRes
        public static final int ic_connect_error = 0x7f0700ac;
        @DrawableRes
        public static final int ic_default_flag = 0x7f0700ad;
        @DrawableRes
        public static final int ic_home_arrow = 0x7f0700ae;
        @DrawableRes
        public static final int ic_home_connected_icon = 0x7f0700af;
        @DrawableRes
        public static final int ic_home_map = 0x7f0700b0;
        @DrawableRes
        public static final int ic_home_menu = 0x7f0700b1;
        @DrawableRes
        public static final int ic_home_tips_guide = 0x7f0700b2;
        @DrawableRes
        public static final int ic_launcher_background = 0x7f0700b4;
        @DrawableRes
        public static final int ic_launcher_foreground = 0x7f0700b5;
        @DrawableRes
        public static final int ic_server_ip = 0x7f0700bd;
        @DrawableRes
        public static final int ic_server_sort = 0x7f0700be;
        @DrawableRes
        public static final int ic_server_speed = 0x7f0700bf;
        @DrawableRes
        public static final int ic_splash_logo = 0x7f0700c0;
        @DrawableRes
        public static final int ic_splash_title = 0x7f0700c1;

        /**
         * Private constructor: a constants holder only.
         */
        private drawable() {
        }
    }
    /**
     * View and other ids, unique within this class. findViewById returns null when the inflated layout
     * has no view with the id, so the id must belong to that layout.
     */
    public static final class id {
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
        private id() {
        }
    }
    /**
     * Layout resource ids, one per layout file, used for inflation. The view ids inside a layout come
     * from R$id, not from here.
     */
    public static final class layout {
        @LayoutRes
        public static final int about_activity = 0x7f0b001c;
        @LayoutRes
        public static final int api_confirm = 0x7f0b0024;
        @LayoutRes
        public static final int choose_activity = 0x7f0b0027;
        @LayoutRes
        public static final int connect_failed_activity = 0x7f0b002d;
        @LayoutRes
        public static final int connect_report_activity = 0x7f0b002e;
        @LayoutRes
        public static final int home_activity = 0x7f0b0043;
        @LayoutRes
        public static final int layout_dialog_block = 0x7f0b0045;
        @LayoutRes
        public static final int layout_dialog_network_error = 0x7f0b0046;
        @LayoutRes
        public static final int layout_dialog_refresh_vpn = 0x7f0b0047;
        @LayoutRes
        public static final int layout_dialog_stop_vpn = 0x7f0b0048;
        @LayoutRes
        public static final int layout_item_group = 0x7f0b0049;
        @LayoutRes
        public static final int layout_menu = 0x7f0b004a;
        @LayoutRes
        public static final int layout_shimmer = 0x7f0b00f0;
        @LayoutRes
        public static final int layout_skeleton_screen = 0x7f0b004c;
        @LayoutRes
        public static final int local_activity = 0x7f0b004d;
        @LayoutRes
        public static final int privacy_activity = 0x7f0b0093;
        @LayoutRes
        public static final int splash_activity = 0x7f0b0097;
        @LayoutRes
        public static final int userpass = 0x7f0b00a9;
        @LayoutRes
        public static final int web_activity = 0x7f0b00ab;

        /**
         * Private constructor: a constants holder only.
         */
        private layout() {
        }
    }
    /**
     * Launcher icon ids. These fields are plain unannotated ints, distinct from the drawable of the
     * same name.
     */
    public static final class mipmap {
        public static final int ic_launcher = 0x7f0d0000;
        public static final int ic_launcher_foreground = 0x7f0d0001;
        public static final int ic_launcher_round = 0x7f0d0002;

        private mipmap() {
        }
    }
    /**
     * Navigation graph id 0x7f0e0000, not the R$id constant that shares its name.
     */
    public static final class navigation {
        @NavigationRes
        public static final int main_navigation = 0x7f0e0000;

        private navigation() {
        }
    }
    /**
     * Plural ids. Resolve them with getQuantityString and a count so that the right grammatical form
     * is chosen.
     */
    public static final class plurals {
        @PluralsRes
        public static final int days_left = 0x7f0f0000;
        @PluralsRes
        public static final int hours_left = 0x7f0f0001;
        @PluralsRes
        public static final int months_left = 0x7f0f0002;

        private plurals() {
        }
    }
    /**
     * String resource ids. The text behind each id depends on the current locale, so a resolved string
     * reflects the configuration in force when it was read.
     */
    public static final class string {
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
        private string() {
        }
    }
    /**
     * Style ids. Underscores in names like AppTheme_AdTheme replace the dots of the style name,
     * because Java identifiers cannot hold dots.
     */
    public static final class style {
        @StyleRes
        public static final int AppTheme = 0x7f12000a;
        @StyleRes
        public static final int AppTheme_AdTheme = 0x7f12000b;
        @StyleRes
        public static final int AppTheme_SplashTheme = 0x7f12000c;
        @StyleRes
        public static final int Theme_FeatVPN = 0x7f12022c;
        @StyleRes
        public static final int gntRatingBar = 0x7f12043f;
        @StyleRes
        public static final int text_lab = 0x7f120440;

        private style() {
        }
    }
    /**
     * Each int[] lists R$attr ids in ascending order, and each Name_attr constant is an index into it
     * for TypedArray reads. For example, HistogramView[1] is 0x7f030348 (rectColor), so
     * HistogramView_rectColor is 1. Reordering an array without renumbering its indexes reads the
     * wrong attribute.
     */
    public static final class styleable {
        public static final int[] HistogramView = new int[]{0x7f030049, 0x7f030348, 0x7f030349, 0x7f03034a};
        public static final int HistogramView_axisColor = 0x00000000;
        public static final int HistogramView_rectColor = 0x00000001;
        public static final int HistogramView_rectDescTextColor = 0x00000002;
        public static final int HistogramView_rectTextSize = 0x00000003;
        public static final int[] PathAnimTextView = new int[]{0x7f030031, 0x7f030032, 0x7f030033, 0x7f030034, 0x7f030035, 0x7f030036, 0x7f030037};
        public static final int PathAnimTextView_animSpeed = 0x00000000;
        public static final int PathAnimTextView_animText = 0x00000001;
        public static final int PathAnimTextView_animTextColor = 0x00000002;
        public static final int PathAnimTextView_animTextLineMargen = 0x00000003;
        public static final int PathAnimTextView_animTextSize = 0x00000004;
        public static final int PathAnimTextView_animTextStrokWidth = 0x00000005;
        public static final int PathAnimTextView_animTextTypeFace = 0x00000006;
        /**
         * Eight entries. The index constants run 0 to 7, and rb_type at 7 is last.
         */
        public static final int[] RippleBackground = new int[]{0x7f030340, 0x7f030341, 0x7f030342, 0x7f030343, 0x7f030344, 0x7f030345, 0x7f030346, 0x7f030347};
        public static final int RippleBackground_rb_color = 0x00000000;
        public static final int RippleBackground_rb_delay = 0x00000001;
        public static final int RippleBackground_rb_duration = 0x00000002;
        public static final int RippleBackground_rb_radius = 0x00000003;
        public static final int RippleBackground_rb_rippleAmount = 0x00000004;
        public static final int RippleBackground_rb_scale = 0x00000005;
        public static final int RippleBackground_rb_strokeWidth = 0x00000006;
        public static final int RippleBackground_rb_type = 0x00000007;
        public static final int[] TemplateView = new int[]{0x7f0301dd};
        public static final int TemplateView_gnt_template_type = 0x00000000;
        /**
         * ToogleButton keeps its spelling. Its seven entries are indexed 0 to 6 by the constants
         * below.
         */
        public static final int[] ToogleButton = new int[]{0x7f03003a, 0x7f03006a, 0x7f03006c, 0x7f03006d, 0x7f03008e, 0x7f0300ac, 0x7f030361};
        public static final int ToogleButton_animation_duration = 0x00000000;
        public static final int ToogleButton_bg_color = 0x00000001;
        public static final int ToogleButton_border_color = 0x00000002;
        public static final int ToogleButton_border_width = 0x00000003;
        public static final int ToogleButton_button_color = 0x00000004;
        public static final int ToogleButton_checked_color = 0x00000005;
        public static final int ToogleButton_shadow_color = 0x00000006;
        /**
         * mRippleView holds five attributes, indexed 0 to 4 in the same order as its array.
         */
        public static final int[] mRippleView = new int[]{0x7f03008f, 0x7f030090, 0x7f030091, 0x7f030092, 0x7f030093};
        public static final int mRippleView_cColor = 0x00000000;
        public static final int mRippleView_cDensity = 0x00000001;
        public static final int mRippleView_cIsAlpha = 0x00000002;
        public static final int mRippleView_cIsFill = 0x00000003;
        public static final int mRippleView_cSpeed = 0x00000004;

        private styleable() {
        }
    }
    /**
     * XML resource ids, separate from layouts. backup_rules and data_extraction_rules take entries 0
     * and 1 of type 0x14.
     */
    public static final class xml {
        @XmlRes
        public static final int backup_rules = 0x7f140000;
        @XmlRes
        public static final int data_extraction_rules = 0x7f140001;

        private xml() {
        }
    }
}
