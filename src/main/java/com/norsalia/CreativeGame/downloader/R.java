package com.norsalia.CreativeGame.downloader;

public final class R {
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f0a0061;
        public static final int activity_vertical_margin = 0x7f0a0062;
    }
    public static final class drawable {
        public static final int btn_click = 0x7f020045;
        public static final int btn_normal = 0x7f020047;
        public static final int btn_selector = 0x7f020048;
        public static final int gpd_cc = 0x7f02007d;
        public static final int ic_launcher = 0x7f02007e;
        public static final int startgame_click = 0x7f020091;
        public static final int startgame_normal = 0x7f020092;
        public static final int startgameselector_btn = 0x7f020093;
    }
    public static final class id {
        public static final int appIcon = 0x7f0b011a;
        public static final int approveCellular = 0x7f0b00b0;
        public static final int buttonRow = 0x7f0b00b3;
        public static final int cancelButton = 0x7f0b00af;
        public static final int description = 0x7f0b011e;
        /**
		 * 标题
		 */
        public static final int downloaderDashboard = 0x7f0b00a8;
        /**
		 * 文件名和百分比
		 */
        public static final int progressAsFraction = 0x7f0b00a9;
        public static final int progressAsPercentage = 0x7f0b00aa;
        /**
		 * 网速
		 */
        public static final int progressAverageSpeed = 0x7f0b00ac;
        public static final int progressBar = 0x7f0b00ab;
        /**
		 * 时间
		 */
        public static final int progressTimeRemaining = 0x7f0b00ad;
        public static final int resumeOverCellular = 0x7f0b00b4;
        public static final int progress_bar = 0x7f0b0074;
        public static final int progress_bar_frame = 0x7f0b011d;
        public static final int progress_text = 0x7f0b011b;
        public static final int time_remaining = 0x7f0b011c;
        public static final int title = 0x7f0b004c;
        public static final int startGame_Linearlayout = 0x7f0b00b6;
        public static final int startGame_btn = 0x7f0b00b7;
        public static final int unzipProgressBar = 0x7f0b00b8;
        /**
		 * 暂停时等待及错误时状态显示
		 */
        public static final int statusText = 0x7f0b00a7;
        public static final int paused_text = 0x7f0b011f;
        public static final int textPausedParagraph1 = 0x7f0b00b1;
        public static final int textPausedParagraph2 = 0x7f0b00b2;
        public static final int unzipStatusText = 0x7f0b00b9;
        public static final int wifiSettingsButton = 0x7f0b00b5;
        public static final int pgDown_LinearLayout = 0x7f0b00a6;
        public static final int pauseButton = 0x7f0b00ae;
    }
    public static final class layout {
        public static final int gpdmain_layout = 0x7f03001f;
        public static final int status_bar_ongoing_event_progress_bar = 0x7f030035;
    }
    public static final class string {
        public static final int kilobytes_per_second = 0x7f060065;

        public static final int notification_download_complete = 0x7f060051;

        public static final int notification_download_failed = 0x7f060052;

        public static final int state_completed = 0x7f060058;

        public static final int state_connecting = 0x7f060056;

        public static final int state_downloading = 0x7f060057;

        public static final int state_failed = 0x7f060064;

        public static final int state_failed_cancelled = 0x7f060063;

        public static final int state_failed_fetching_url = 0x7f060061;

        public static final int state_failed_sdcard_full = 0x7f060062;

        public static final int state_failed_unlicensed = 0x7f060060;

        public static final int state_fetching_url = 0x7f060055;

        public static final int state_idle = 0x7f060054;

        public static final int state_paused_by_request = 0x7f06005b;

        public static final int state_paused_need_cellular_permission = 0x7f06005c;

        public static final int state_paused_network_setup_failure = 0x7f06005a;

        public static final int state_paused_network_unavailable = 0x7f060059;

        public static final int state_paused_roaming = 0x7f06005e;

        public static final int state_paused_sdcard_unavailable = 0x7f06005f;

        public static final int state_paused_wifi_disabled = 0x7f06005d;

        public static final int state_unknown = 0x7f060053;

        public static final int text_button_cancel = 0x7f060071;

        public static final int text_button_cancel_verify = 0x7f060072;

        public static final int text_button_pause = 0x7f06006f;

        public static final int text_button_resume = 0x7f060070;

        public static final int text_button_resume_cellular = 0x7f06006a;

        public static final int text_button_wifi_settings = 0x7f06006b;

        public static final int text_paused_cellular = 0x7f060068;

        public static final int text_paused_cellular_2 = 0x7f060069;

        public static final int text_validation_complete = 0x7f06006d;

        public static final int text_validation_failed = 0x7f06006e;

        public static final int text_verifying_download = 0x7f06006c;

        public static final int time_remaining = 0x7f060066;

        public static final int time_remaining_notification = 0x7f060067;
    }
    public static final class style {
        public static final int NotificationText = 0x7f050150;

        public static final int NotificationTextShadow = 0x7f050151;

        public static final int NotificationTitle = 0x7f050152;

        public static final int ButtonBackground = 0x7f050153;

        public static final int AppBaseTheme = 0x7f050154;

        public static final int AppTheme = 0x7f050155;
    }
}
