package com.evlafen.brazin33;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int bg_dialog = 0x7f050000;
    }
    public static final class drawable {
        public static final int app_banner = 0x7f020000;
        public static final int app_icon = 0x7f020001;
        public static final int button_dialog_w = 0x7f020002;
        public static final int ct_btn_preminum = 0x7f020003;
        public static final int ct_btn_preminum_2 = 0x7f020004;
        public static final int ct_btn_preminum_3 = 0x7f020005;
        public static final int ct_btn_try = 0x7f020006;
        public static final int ic_ads = 0x7f020007;
        public static final int ic_back_arrow = 0x7f020008;
        public static final int ic_close = 0x7f020009;
        public static final int ic_exit = 0x7f02000a;
        public static final int ic_folder = 0x7f02000b;
        public static final int ic_free_sub1 = 0x7f02000c;
        public static final int ic_group_sub = 0x7f02000d;
        public static final int ic_launcher_background = 0x7f02000e;
        public static final int ic_radio_off = 0x7f02000f;
        public static final int ic_radio_off_b = 0x7f020010;
        public static final int ic_radio_on = 0x7f020011;
        public static final int ic_radio_on_b = 0x7f020012;
        public static final int icon = 0x7f020013;
    }
    public static final class mipmap {
        public static final int ic_launcher = 0x7f030000;
    }
    public static final class raw {
        public static final int banner = 0x7f040000;
    }
    public static final class string {
        public static final int app_name = 0x7f060000;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f070000;
        public static final int AppTheme = 0x7f070001;
        public static final int DialogCustomTheme = 0x7f070002;
    }
}
