package me.andpay.webview;

public final class R {

    public static final class color {
        public static final int com_no_color = 2131492905;
        public static final int common_text_5 = 2131493008;
        public static final int common_text_6 = 2131493011;
    }

    public static final class drawable {
        public static final int button_blue_bg_selector = 2130837594;
        public static final int button_blue_border_selector = 2130837595;
        public static final int com_feedback_fail_icon = 2130837619;
        public static final int web_view_progress_shape = 2130837901;
    }

    public static final class id {
        public static final int back_btn = 2131624733;
        public static final int error_lay = 2131624730;
        public static final int msg_tv = 2131624731;
        public static final int refresh_btn = 2131624732;
        public static final int web_view = 2131624728;
        public static final int web_view_progress = 2131624729;
    }

    public static final class layout {
        public static final int web_view = 2130968773;
    }

    public static final class string {
        public static final int app_name = 2131230766;
    }

    public static final class style {
        public static final int com_non_str_style = 2131362196;
    }
}
