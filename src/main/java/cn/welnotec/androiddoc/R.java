package cn.welnotec.androiddoc;

public final class R {

	public static final class raw {
		public static final int a12 = 2130968576;
		public static final int a13 = 2130968577;
		public static final int a14 = 2130968578;
		public static final int a16 = 2130968579;
		public static final int a18 = 2130968580;
		public static final int a19 = 2130968581;
		public static final int a20 = 2130968582;
		public static final int a21 = 2130968583;
		public static final int a22 = 2130968584;
		public static final int a23 = 2130968585;
		public static final int a24 = 2130968586;
		public static final int a25 = 2130968587;
		public static final int a27 = 2130968588;
		public static final int a29 = 2130968589;
		public static final int a30 = 2130968590;
		public static final int a32 = 2130968591;
		public static final int a33 = 2130968592;
		public static final int a35 = 2130968593;
		public static final int a36 = 2130968594;
		public static final int a38 = 2130968595;
		public static final int a39 = 2130968596;
		public static final int a40 = 2130968597;
		public static final int a41 = 2130968598;
		public static final int a42 = 2130968599;
		public static final int a44 = 2130968600;
		public static final int a45 = 2130968601;
		public static final int a46 = 2130968602;
		public static final int a47 = 2130968603;
		public static final int a48 = 2130968604;
		public static final int a49 = 2130968605;
		public static final int a50 = 2130968606;
		public static final int a51 = 2130968607;
		public static final int a52 = 2130968608;
		public static final int a53 = 2130968609;
		public static final int a54 = 2130968610;
		public static final int a55 = 2130968611;
		public static final int a57 = 2130968612;
		public static final int a58 = 2130968613;
		public static final int a59 = 2130968614;
		public static final int c = 2130968615;
		public static final int geng = 2130968616;
		public static final int index = 2130968617;
	}

	public static final class layout {
		public static final int activity_other = 2130903040;
		public static final int activity_title = 2130903041;
		public static final int auto = 2130903042;
		public static final int title_popup = 2130903043;
		public static final int main = 2130903044;
	}

	public static final class id {
		public static final int auto = 2131165193;
		public static final int autotext = 2131165188;
		public static final int btnback = 2131165190;
		public static final int btnhome = 2131165191;
		public static final int btnnext = 2131165192;
		public static final int go = 2131165186;
		public static final int textView1 = 2131165184;
		public static final int title = 2131165185;
		public static final int title_btn = 2131165187;
		public static final int title_list = 2131165194;
		public static final int web = 2131165189;
		public static final int left = 2131165195;
		public static final int right = 2131165196;
		public static final int text = 2131165197;
		public static final int viewpager = 2131165198;
	}

	public static final class style {
		public static final int AppBaseTheme = 2131099648;
		public static final int AppTheme = 2131099649;
	}

	public static final class color {
		public static final int TextColor = 2130968576;
		public static final int bgColor = 2130968577;
	}

	public static final class attr {
	}

	public static final class string {
		public static final int action_settings = 2131034113;
		public static final int app_name = 2131034112;
		public static final int guide_btn_text = 2131034115;
		public static final int hello_world = 2131034114;
	}

	public static final class drawable {
		public static final int aaaatitle_function_bg = 2130837504;
		public static final int aaatitle_function_bg = 2130837505;
		public static final int assssstitle_function_bg = 2130837506;
		public static final int asstitle_function_bg = 2130837507;
		public static final int btn_back_nor = 2130837508;
		public static final int btn_back_pre = 2130837509;
		public static final int ctitle_function_bg = 2130837510;
		public static final int f1024 = 2130837511;
		public static final int f128 = 2130837512;
		public static final int f131072 = 2130837513;
		public static final int f16 = 2130837514;
		public static final int f16384 = 2130837515;
		public static final int f2 = 2130837516;
		public static final int f2048 = 2130837517;
		public static final int f256 = 2130837518;
		public static final int f2_plus_left = 2130837519;
		public static final int f2_plus_right = 2130837520;
		public static final int f32 = 2130837521;
		public static final int f32768 = 2130837522;
		public static final int f4 = 2130837523;
		public static final int f4096 = 2130837524;
		public static final int f4_dash = 2130837525;
		public static final int f4_eq_right = 2130837526;
		public static final int f512 = 2130837527;
		public static final int f64 = 2130837528;
		public static final int f65536 = 2130837529;
		public static final int f8 = 2130837530;
		public static final int f8192 = 2130837531;
		public static final int ic_launcher = 2130837532;
		public static final int icon = 2130837533;
		public static final int main_btn = 2130837534;
		public static final int mm_title_btn_compose_normal = 2130837535;
		public static final int mm_title_btn_focused = 2130837536;
		public static final int mm_title_btn_keyboard_normal = 2130837537;
		public static final int mm_title_btn_normal = 2130837538;
		public static final int mm_title_btn_pressed = 2130837539;
		public static final int mm_title_btn_qrcode_normal = 2130837540;
		public static final int mm_title_btn_receiver_normal = 2130837541;
		public static final int mm_title_functionframe_line = 2130837542;
		public static final int mm_title_functionframe_pressed = 2130837543;
		public static final int page_indicator_focused = 2130837544;
		public static final int page_indicator_unfocused = 2130837545;
		public static final int start_weixin_btn = 2130837546;
		public static final int title_bar = 2130837547;
		public static final int title_btn_function = 2130837548;
		public static final int title_button = 2130837549;
		public static final int title_list_selector = 2130837550;
		public static final int w_left = 2130837551;
		public static final int w_right = 2130837552;
		public static final int whatsnew_bg = 2130837553;
		public static final int whatsnew_btn_nor = 2130837554;
		public static final int whatsnew_btn_pressed = 2130837555;
	}
}
