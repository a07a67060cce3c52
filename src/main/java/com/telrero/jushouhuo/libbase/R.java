package com.telrero.jushouhuo.libbase;

public final class R {

    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int push_scale_in = 2130772072;
        public static int push_scale_out = 2130772073;

    }

    public static final class color {
        private color() {
        }

        public static int black = 2131099688;
        public static int gray = 2131099811;
        public static int lib_colorAccent = 2131099814;
        public static int purple_200 = 2131100400;
        public static int purple_500 = 2131100401;
        public static int purple_700 = 2131100402;
        public static int red = 2131100405;
        public static int teal_200 = 2131100428;
        public static int teal_700 = 2131100429;
        public static int transparent = 2131100439;
        public static int white = 2131100440;

    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_launcher_background = 2131230903;
        public static int ic_launcher_foreground = 2131230904;
        public static int progressbar_bg = 2131231021;
        public static int selector_bg_switch_button = 2131231089;
        public static int shape_bg_btn_cancel = 2131231093;
        public static int shape_bg_btn_order_receive = 2131231097;
        public static int shape_bg_order = 2131231104;
        public static int shape_transparent_10_line_efefef_1 = 2131231109;
        public static int shape_transparent_12_line_ff4d53_1 = 2131231110;
        public static int shape_white_10 = 2131231111;

    }

    public static final class id {
        private id() {
        }

        public static int content_web = 2131296548;
        public static int fragment_web = 2131296710;
        public static int ga_downloading = 2131296716;
        public static int header_web = 2131296743;
        public static int mFrameLayout = 2131296937;
        public static int pb_dialog = 2131297142;
        public static int progressBar_web = 2131297170;
        public static int refresh_web = 2131297232;
        public static int tv_cancel = 2131297508;
        public static int tv_confirm = 2131297511;
        public static int tv_content = 2131297512;
        public static int tv_text = 2131297581;
        public static int tv_textview = 2131297582;
        public static int tv_title = 2131297586;
        public static int webView_web = 2131297637;

    }

    public static final class layout {
        private layout() {
        }

        public static int dialog_loading = 2131492982;
        public static int dialog_uptade = 2131492984;
        public static int lib_activity_webview = 2131493026;
        public static int lib_fragment_webview = 2131493027;
        public static int popup_location = 2131493102;

    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131689509;
        public static int ic_launcher_round = 2131689510;
        public static int icon_arrow_gray_down = 2131689512;
        public static int icon_arrow_gray_right = 2131689513;
        public static int icon_arrow_gray_up = 2131689514;
        public static int icon_order_search = 2131689519;
        public static int icon_score_star_nor = 2131689530;
        public static int icon_score_star_pre = 2131689531;
        public static int icon_title_back = 2131689540;
        public static int loading_img = 2131689546;
        public static int pic_order_empty = 2131689569;

    }

    public static final class string {
        private string() {
        }

        public static int app_loading = 2131886108;
        public static int quotation_hint = 2131886418;

    }

    public static final class style {
        private style() {
        }

        public static int BaseDialogStyle = 2131951906;
        public static int Theme_JuShouHuo = 2131952282;

    }

    public static final class xml {
        private xml() {
        }

        public static int network_security_config = 2132082689;
        public static int provider_paths = 2132082691;

    }
}
