package com.valnoria.downloadloadding.library;

public final class R {
    private R() {}

    public static final class attr {
        public static int arrow_color = 2130968676;
        public static int done_text_color = 2130969221;
        public static int loading_circle_back_color = 2130969698;
        public static int loading_line_color = 2130969699;
        public static int progress_line_color = 2130970090;
        public static int progress_text_color = 2130970094;

        private attr() {}
    }

    public static final class string {
        public static int app_name = 2131886109;

        private string() {}
    }

    public static final class styleable {
        public static int[] GADownloadingView = {2130968676, 2130969221, 2130969698, 2130969699, 2130970090, 2130970094};
        public static int GADownloadingView_arrow_color = 0;
        public static int GADownloadingView_done_text_color = 1;
        public static int GADownloadingView_loading_circle_back_color = 2;
        public static int GADownloadingView_loading_line_color = 3;
        public static int GADownloadingView_progress_line_color = 4;
        public static int GADownloadingView_progress_text_color = 5;

        private styleable() {}
    }
}
