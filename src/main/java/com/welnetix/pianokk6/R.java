package com.welnetix.pianokk6;

public final class R {
    public static final class anim {
        public static final int pop_push_bottom_in = 0x7f050000;
        public static final int pop_push_bottom_out = 0x7f050001;
    }

    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
    }

    public static final class color {
        public static final int bg_gray = 0x7f080000;
        public static final int bg_yellow = 0x7f080001;
        public static final int completely_transparent = 0x7f080002;
        public static final int dl_bgcolor_base = 0x7f080003;
        public static final int piontitle = 0x7f080004;
        public static final int title_color = 0x7f080005;
        public static final int translucent = 0x7f080006;
        public static final int transparent = 0x7f080007;
        public static final int white = 0x7f080008;
    }

    public static final class dimen {
        public static final int my_drawablepadding_large = 0x7f090000;
        public static final int my_drawablepadding_normal = 0x7f090001;
        public static final int my_padding_large = 0x7f090002;
        public static final int my_padding_normal = 0x7f090003;
        public static final int my_padding_small = 0x7f090004;
        public static final int my_padding_xlarge = 0x7f090005;
        public static final int my_padding_xsmall = 0x7f090006;
        public static final int my_padding_xxlarge = 0x7f090007;
    }

    public static final class drawable {
        public static final int app_icon = 0x7f020000;
        public static final int background_circle = 0x7f020001;
        public static final int btn_bg_selector_null = 0x7f020002;
        public static final int ic_launcher = 0x7f020003;
        public static final int moneyorderpay = 0x7f020004;
        public static final int text_view_border = 0x7f020005;
    }

    public static final class id {
        public static final int app_logo = 0x7f0b0002;
        public static final int banner = 0x7f0b0000;
        public static final int container = 0x7f0b000a;
        public static final int dialog_buttom_check_cancel_btn = 0x7f0b000b;
        public static final int ib_alipay = 0x7f0b000d;
        public static final int ib_weixin = 0x7f0b000c;
        public static final int linerlay = 0x7f0b0001;
        public static final int order_btu = 0x7f0b000e;
        public static final int pub_top_scale = 0x7f0b000f;
        public static final int pub_top_share = 0x7f0b0011;
        public static final int pub_top_title = 0x7f0b0010;
        public static final int semester = 0x7f0b0006;
        public static final int skip_view = 0x7f0b0005;
        public static final int splash_container = 0x7f0b0003;
        public static final int splash_holder = 0x7f0b0004;
        public static final int thebtu = 0x7f0b0008;
        public static final int twobtu = 0x7f0b0007;
        public static final int weixin_result = 0x7f0b0009;
    }

    public static final class integer {
        public static final int google_play_services_version = 0x7f0a0000;
    }

    public static final class layout {
        public static final int activity_new = 0x7f040000;
        public static final int activity_newtwo = 0x7f040001;
        public static final int activity_paly = 0x7f040002;
        public static final int activity_spl = 0x7f040003;
        public static final int activity_splash = 0x7f040004;
        public static final int activity_spltwo = 0x7f040005;
        public static final int activity_vipplay = 0x7f040006;
        public static final int activity_wx_payentry = 0x7f040007;
        public static final int dialog_finsh = 0x7f040008;
        public static final int dialog_sos = 0x7f040009;
        public static final int dl_pub_top = 0x7f04000a;
    }

    public static final class mipmap {
        public static final int alipay = 0x7f030000;
        public static final int circlex = 0x7f030001;
        public static final int close_btn = 0x7f030002;
        public static final int ic_ad_choices = 0x7f030003;
        public static final int radio_btn_selx = 0x7f030004;
        public static final int wechatpay = 0x7f030005;
    }

    public static final class string {
        public static final int app_name = 0x7f060008;
        public static final int click_to_skip = 0x7f060009;
        public static final int common_google_play_services_unknown_issue = 0x7f060000;
        public static final int s1 = 0x7f060001;
        public static final int s2 = 0x7f060002;
        public static final int s3 = 0x7f060003;
        public static final int s4 = 0x7f060004;
        public static final int s5 = 0x7f060005;
        public static final int s6 = 0x7f060006;
        public static final int s7 = 0x7f060007;
    }

    public static final class style {
        public static final int AnimBottom = 0x7f070001;
        public static final int MyDialog = 0x7f070002;
        public static final int MyDialogStyleBottom = 0x7f070003;
        public static final int Theme_IAPTheme = 0x7f070004;
        public static final int UnityThemeSelector = 0x7f070000;
        public static final int UnityThemeSelector_Translucent = 0x7f070005;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {0x7f010000, 0x7f010001, 0x7f010002};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
    }
}
