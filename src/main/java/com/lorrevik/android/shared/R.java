package com.lorrevik.android.shared;

public final class R {
    public static final class anim {
        public static final int anim_bounce = 0x7f01000c;
        public static final int anim_fade_in = 0x7f01000d;
        public static final int anim_fade_in_extra_long = 0x7f01000e;
        public static final int anim_fade_in_long = 0x7f01000f;
        public static final int anim_fade_in_short = 0x7f010010;
        public static final int anim_fade_in_with_decelerate = 0x7f010011;
        public static final int anim_fade_out = 0x7f010012;
        public static final int anim_fade_out_extra_long = 0x7f010013;
        public static final int anim_fade_out_long = 0x7f010014;
        public static final int anim_fade_out_short = 0x7f010015;
        public static final int anim_slide_down = 0x7f010016;
        public static final int anim_slide_up = 0x7f010017;
        public static final int custom_decelerate_interpolator = 0x7f010026;
        public static final int push_down_in = 0x7f010033;
        public static final int push_down_out = 0x7f010034;
        public static final int slide_down_dialog = 0x7f010035;
        public static final int slide_in_down = 0x7f010036;
        public static final int slide_in_up = 0x7f010037;
        public static final int slide_out_down = 0x7f010038;
        public static final int slide_out_up = 0x7f010039;
        public static final int slide_up_dialog = 0x7f01003a;
    }

    public static final class array {
        public static final int buffer_titles = 0x7f030000;
        public static final int buffer_values = 0x7f030001;
        public static final int lbl_feed_back_questions = 0x7f030005;
        public static final int network_delay_values = 0x7f030006;
        public static final int overlay_grid_size_values = 0x7f030007;
        public static final int part_array = 0x7f030008;
        public static final int player_titles = 0x7f030009;
        public static final int player_values = 0x7f03000a;
        public static final int select_language_values = 0x7f03000b;
    }

    public static final class attr {
        public static final int SeekArcStyle = 0x7f04000a;
        public static final int arcColor = 0x7f040049;
        public static final int arcProgress = 0x7f04004b;
        public static final int arcRotation = 0x7f04004c;
        public static final int arcWidth = 0x7f04004d;
        public static final int clockwise = 0x7f0400fd;
        public static final int cropImageStyle = 0x7f040184;
        public static final int enabled = 0x7f0401e6;
        public static final int fab_colorNormal = 0x7f040216;
        public static final int fab_colorPressed = 0x7f040217;
        public static final int fab_colorRipple = 0x7f040218;
        public static final int fab_shadow = 0x7f040219;
        public static final int fab_type = 0x7f04021a;
        public static final int highlightColor = 0x7f040264;
        public static final int max = 0x7f040356;
        public static final int maxWidth = 0x7f040360;
        public static final int mm_color = 0x7f04037b;
        public static final int mm_pressedDuration = 0x7f04037c;
        public static final int mm_rtlEnabled = 0x7f04037d;
        public static final int mm_scale = 0x7f04037e;
        public static final int mm_strokeWidth = 0x7f04037f;
        public static final int mm_transformDuration = 0x7f040380;
        public static final int pointValue = 0x7f0403db;
        public static final int progressColor = 0x7f0403f5;
        public static final int progressWidth = 0x7f0403f6;
        public static final int roundEdges = 0x7f040409;
        public static final int showCircle = 0x7f04042d;
        public static final int showHandles = 0x7f040433;
        public static final int showThirds = 0x7f040438;
        public static final int siArrowPosition = 0x7f040445;
        public static final int siBorderAlpha = 0x7f040446;
        public static final int siBorderColor = 0x7f040447;
        public static final int siBorderType = 0x7f040448;
        public static final int siBorderWidth = 0x7f040449;
        public static final int siForeground = 0x7f04044a;
        public static final int siRadius = 0x7f04044b;
        public static final int siShape = 0x7f04044c;
        public static final int siSquare = 0x7f04044d;
        public static final int siStrokeCap = 0x7f04044e;
        public static final int siStrokeJoin = 0x7f04044f;
        public static final int siStrokeMiter = 0x7f040450;
        public static final int siTriangleHeight = 0x7f040451;
        public static final int startAngle = 0x7f040463;
        public static final int sweepAngle = 0x7f040488;
        public static final int thumb = 0x7f0404e9;
        public static final int thumbOffset = 0x7f0404ec;
        public static final int touchInside = 0x7f040516;
    }

    public static final class bool {
        public static final int isTablet = 0x7f050006;
    }

    public static final class color {
        public static final int all_tab_selector_black_grey = 0x7f06001b;
        public static final int all_tab_selector_white_pink = 0x7f06001c;
        public static final int black = 0x7f060038;
        public static final int black_030303 = 0x7f060039;
        public static final int black_05000000 = 0x7f06003a;
        public static final int black_0F000000 = 0x7f06003b;
        public static final int black_0a000000 = 0x7f06003c;
        public static final int black_19000000 = 0x7f06003d;
        public static final int black_1A000000 = 0x7f06003e;
        public static final int black_212121 = 0x7f06003f;
        public static final int black_26000000 = 0x7f060040;
        public static final int black_28000000 = 0x7f060041;
        public static final int black_30000000 = 0x7f060042;
        public static final int black_32000000 = 0x7f060043;
        public static final int black_3D000000 = 0x7f060044;
        public static final int black_4c000000 = 0x7f060045;
        public static final int black_4d000000 = 0x7f060046;
        public static final int black_50000000 = 0x7f060047;
        public static final int black_5b000000 = 0x7f060048;
        public static final int black_60000000 = 0x7f060049;
        public static final int black_61000000 = 0x7f06004a;
        public static final int black_64000000 = 0x7f06004b;
        public static final int black_66000000 = 0x7f06004c;
        public static final int black_7a000000 = 0x7f06004d;
        public static final int black_7a777777 = 0x7f06004e;
        public static final int black_80000000 = 0x7f06004f;
        public static final int black_89000000 = 0x7f060050;
        public static final int black_8a000000 = 0x7f060051;
        public static final int black_90000000 = 0x7f060052;
        public static final int black_96000000 = 0x7f060053;
        public static final int black_99000000 = 0x7f060054;
        public static final int black_B3000000 = 0x7f060055;
        public static final int black_B8000000 = 0x7f060056;
        public static final int black_C4000000 = 0x7f060057;
        public static final int black_a5030303 = 0x7f060058;
        public static final int black_b2000000 = 0x7f060059;
        public static final int black_d1000000 = 0x7f06005a;
        public static final int black_dd000000 = 0x7f06005b;
        public static final int black_de000000 = 0x7f06005c;
        public static final int black_transparent1 = 0x7f06005d;
        public static final int black_transparent10 = 0x7f06005e;
        public static final int black_transparent11 = 0x7f06005f;
        public static final int black_transparent12 = 0x7f060060;
        public static final int black_transparent13 = 0x7f060061;
        public static final int black_transparent14 = 0x7f060062;
        public static final int black_transparent15 = 0x7f060063;
        public static final int black_transparent16 = 0x7f060064;
        public static final int black_transparent17 = 0x7f060065;
        public static final int black_transparent18 = 0x7f060066;
        public static final int black_transparent19 = 0x7f060067;
        public static final int black_transparent2 = 0x7f060068;
        public static final int black_transparent20 = 0x7f060069;
        public static final int black_transparent21 = 0x7f06006a;
        public static final int black_transparent22 = 0x7f06006b;
        public static final int black_transparent23 = 0x7f06006c;
        public static final int black_transparent24 = 0x7f06006d;
        public static final int black_transparent3 = 0x7f06006e;
        public static final int black_transparent4 = 0x7f06006f;
        public static final int black_transparent46 = 0x7f060070;
        public static final int black_transparent5 = 0x7f060071;
        public static final int black_transparent6 = 0x7f060072;
        public static final int black_transparent60 = 0x7f060073;
        public static final int black_transparent7 = 0x7f060074;
        public static final int black_transparent8 = 0x7f060075;
        public static final int black_transparent9 = 0x7f060076;
        public static final int blue = 0x7f060077;
        public static final int blue_00a0e9 = 0x7f060078;
        public static final int blue_14b7d6 = 0x7f060079;
        public static final int blue_2bafbf = 0x7f06007a;
        public static final int blue_3023ae = 0x7f06007b;
        public static final int blue_318cbc = 0x7f06007c;
        public static final int blue_3b5998 = 0x7f06007d;
        public static final int blue_4e6cef = 0x7f06007e;
        public static final int blue_4f608f = 0x7f06007f;
        public static final int blue_54a2ef = 0x7f060080;
        public static final int blue_55acee = 0x7f060081;
        public static final int blue_5677fc = 0x7f060082;
        public static final int blue_655fce = 0x7f060083;
        public static final int blue_6781f2 = 0x7f060084;
        public static final int blue_6BC3F9 = 0x7f060085;
        public static final int blue_A1E8E2 = 0x7f060086;
        public static final int blue_c86dd7 = 0x7f060087;
        public static final int blue_grey_200 = 0x7f060088;
        public static final int brown_926a25 = 0x7f06008f;
        public static final int brown_af8d1f = 0x7f060090;
        public static final int brown_bb9724 = 0x7f060091;
        public static final int brown_be9a25 = 0x7f060092;
        public static final int color_help_icon_green = 0x7f0600b4;
        public static final int color_live_background_gradation_center = 0x7f0600b5;
        public static final int color_live_background_gradation_end = 0x7f0600b6;
        public static final int color_live_background_gradation_start = 0x7f0600b7;
        public static final int color_part_bass = 0x7f0600b8;
        public static final int color_part_chorus = 0x7f0600b9;
        public static final int color_part_drum = 0x7f0600ba;
        public static final int color_part_dtm = 0x7f0600bb;
        public static final int color_part_guitar = 0x7f0600bc;
        public static final int color_part_movie_pic = 0x7f0600bd;
        public static final int color_part_other = 0x7f0600be;
        public static final int color_part_percussion = 0x7f0600bf;
        public static final int color_part_piano = 0x7f0600c0;
        public static final int color_part_strings = 0x7f0600c1;
        public static final int color_part_talk = 0x7f0600c2;
        public static final int color_part_vocal = 0x7f0600c3;
        public static final int color_part_wind = 0x7f0600c4;
        public static final int gift_by_user_list_item_number_1 = 0x7f060117;
        public static final int gift_by_user_list_item_number_2 = 0x7f060118;
        public static final int gift_by_user_list_item_number_3 = 0x7f060119;
        public static final int gray_b2ffffff = 0x7f06011a;
        public static final int green_009688 = 0x7f06011b;
        public static final int green_009789 = 0x7f06011c;
        public static final int green_00b685 = 0x7f06011d;
        public static final int green_0bc794 = 0x7f06011e;
        public static final int green_20b07f = 0x7f06011f;
        public static final int green_20ba91 = 0x7f060120;
        public static final int green_22af7f = 0x7f060121;
        public static final int green_429321 = 0x7f060122;
        public static final int green_73F25B = 0x7f060123;
        public static final int green_804db8ad = 0x7f060124;
        public static final int green_80cbc4 = 0x7f060125;
        public static final int green_95d8c4 = 0x7f060126;
        public static final int green_a3cc5b = 0x7f060127;
        public static final int green_b0c30f = 0x7f060128;
        public static final int grey_01000000 = 0x7f060129;
        public static final int grey_030303 = 0x7f06012a;
        public static final int grey_07000000 = 0x7f06012b;
        public static final int grey_08000000 = 0x7f06012c;
        public static final int grey_0c000000 = 0x7f06012d;
        public static final int grey_0f0f0f = 0x7f06012e;
        public static final int grey_10000000 = 0x7f06012f;
        public static final int grey_11000000 = 0x7f060130;
        public static final int grey_1e000000 = 0x7f060131;
        public static final int grey_212121 = 0x7f060132;
        public static final int grey_222222 = 0x7f060133;
        public static final int grey_28000000 = 0x7f060134;
        public static final int grey_30000000 = 0x7f060135;
        public static final int grey_33000000 = 0x7f060136;
        public static final int grey_333333 = 0x7f060137;
        public static final int grey_33383c = 0x7f060138;
        public static final int grey_3d979797 = 0x7f060139;
        public static final int grey_40c0c0c2 = 0x7f06013a;
        public static final int grey_424242 = 0x7f06013b;
        public static final int grey_4d00000 = 0x7f06013c;
        public static final int grey_50010101 = 0x7f06013d;
        public static final int grey_50503c3c = 0x7f06013e;
        public static final int grey_535353 = 0x7f06013f;
        public static final int grey_5c000000 = 0x7f060140;
        public static final int grey_60000000 = 0x7f060141;
        public static final int grey_616161 = 0x7f060142;
        public static final int grey_666666 = 0x7f060143;
        public static final int grey_696969 = 0x7f060144;
        public static final int grey_757575 = 0x7f060145;
        public static final int grey_767676 = 0x7f060146;
        public static final int grey_777777 = 0x7f060147;
        public static final int grey_7bf8f8f8 = 0x7f060148;
        public static final int grey_80848484 = 0x7f060149;
        public static final int grey_848484 = 0x7f06014a;
        public static final int grey_88cccccc = 0x7f06014b;
        public static final int grey_89000000 = 0x7f06014c;
        public static final int grey_89010101 = 0x7f06014d;
        public static final int grey_90fcf4f6 = 0x7f06014e;
        public static final int grey_999999 = 0x7f06014f;
        public static final int grey_9da8af = 0x7f060150;
        public static final int grey_9e9e9e = 0x7f060151;
        public static final int grey_C51A1A1A = 0x7f060152;
        public static final int grey_a5a5a5 = 0x7f060153;
        public static final int grey_aab8c2 = 0x7f060154;
        public static final int grey_b7b7b7 = 0x7f060155;
        public static final int grey_bbbbbb = 0x7f060156;
        public static final int grey_bdbdbd = 0x7f060157;
        public static final int grey_c0c0c0 = 0x7f060158;
        public static final int grey_c2979797 = 0x7f060159;
        public static final int grey_c2c2c2 = 0x7f06015a;
        public static final int grey_c84b4b4b = 0x7f06015b;
        public static final int grey_c8c7cc = 0x7f06015c;
        public static final int grey_d8d8d8 = 0x7f06015d;
        public static final int grey_dadada = 0x7f06015e;
        public static final int grey_dbdbdb = 0x7f06015f;
        public static final int grey_dcdbde = 0x7f060160;
        public static final int grey_dd000000 = 0x7f060161;
        public static final int grey_dfe8eb = 0x7f060162;
        public static final int grey_e0e0e0 = 0x7f060163;
        public static final int grey_e1e1e1 = 0x7f060164;
        public static final int grey_e2e7eb = 0x7f060165;
        public static final int grey_e5e5e5 = 0x7f060166;
        public static final int grey_e6616161 = 0x7f060167;
        public static final int grey_e6dbdf = 0x7f060168;
        public static final int grey_eaeaea = 0x7f060169;
        public static final int grey_ededed = 0x7f06016a;
        public static final int grey_eeeeee = 0x7f06016b;
        public static final int grey_efefef = 0x7f06016c;
        public static final int grey_f0f0f0 = 0x7f06016d;
        public static final int grey_f1f1f1 = 0x7f06016e;
        public static final int grey_f2f2f2 = 0x7f06016f;
        public static final int grey_f5f5f5 = 0x7f060170;
        public static final int grey_f7f7f7 = 0x7f060171;
        public static final int grey_f8f8f8 = 0x7f060172;
        public static final int grey_fafafa = 0x7f060173;
        public static final int grey_fefefe = 0x7f060174;
        public static final int preference_checkbox_disabled_grey = 0x7f060362;
        public static final int purple_85679b = 0x7f06036c;
        public static final int red_00dc327b = 0x7f06036e;
        public static final int red_01fcf4f6 = 0x7f06036f;
        public static final int red_40fcf4f6 = 0x7f060370;
        public static final int red_48dd316e = 0x7f060371;
        public static final int red_4bfcf4f6 = 0x7f060372;
        public static final int red_4dd41a68 = 0x7f060373;
        public static final int red_4ddd316e = 0x7f060374;
        public static final int red_4df35b5e = 0x7f060375;
        public static final int red_80e2bfcb = 0x7f060376;
        public static final int red_80ff0402 = 0x7f060377;
        public static final int red_915269 = 0x7f060378;
        public static final int red_91576a = 0x7f060379;
        public static final int red_96dc327b = 0x7f06037a;
        public static final int red_96fcf4f6 = 0x7f06037b;
        public static final int red_99de2b6e = 0x7f06037c;
        public static final int red_A0144A = 0x7f06037d;
        public static final int red_E6F90053 = 0x7f06037e;
        public static final int red_F2F45C5F = 0x7f06037f;
        public static final int red_F90053 = 0x7f060380;
        public static final int red_FB5656 = 0x7f060381;
        public static final int red_FF5C96 = 0x7f060382;
        public static final int red_a11449 = 0x7f060383;
        public static final int red_c2185b = 0x7f060384;
        public static final int red_c81b65 = 0x7f060385;
        public static final int red_d41a68 = 0x7f060386;
        public static final int red_d50d63 = 0x7f060387;
        public static final int red_d6c8cd = 0x7f060388;
        public static final int red_dc327b = 0x7f060389;
        public static final int red_dd316e = 0x7f06038a;
        public static final int red_dddd316e = 0x7f06038b;
        public static final int red_dedd316e = 0x7f06038c;
        public static final int red_e25591 = 0x7f06038d;
        public static final int red_e5a3b3 = 0x7f06038e;
        public static final int red_ef4d5f = 0x7f06038f;
        public static final int red_f1e9ec = 0x7f060390;
        public static final int red_f35b5e = 0x7f060391;
        public static final int red_f41055 = 0x7f060392;
        public static final int red_f45c5f = 0x7f060393;
        public static final int red_f50056 = 0x7f060394;
        public static final int red_f50057 = 0x7f060395;
        public static final int red_f9c6cd = 0x7f060396;
        public static final int red_fcf4f6 = 0x7f060397;
        public static final int red_fe2828 = 0x7f060398;
        public static final int red_ff0000 = 0x7f060399;
        public static final int red_ff0402 = 0x7f06039a;
        public static final int red_ff6574 = 0x7f06039b;
        public static final int red_ff70a7 = 0x7f06039c;
        public static final int red_ff80ab = 0x7f06039d;
        public static final int red_ffb2cd = 0x7f06039e;
        public static final int red_fff8fd = 0x7f06039f;
        public static final int transparent = 0x7f0603b4;
        public static final int white = 0x7f0603b9;
        public static final int white_21ffffff = 0x7f0603ba;
        public static final int white_28ffffff = 0x7f0603bb;
        public static final int white_33ffffff = 0x7f0603bc;
        public static final int white_4cffffff = 0x7f0603bd;
        public static final int white_80ffffff = 0x7f0603be;
        public static final int white_89ffffff = 0x7f0603bf;
        public static final int white_99ffffff = 0x7f0603c0;
        public static final int white_b3ffffff = 0x7f0603c1;
        public static final int white_b8ffffff = 0x7f0603c2;
        public static final int white_fefefe = 0x7f0603c3;
        public static final int yellow_E1A00B = 0x7f0603c4;
        public static final int yellow_EEAB11 = 0x7f0603c5;
        public static final int yellow_EEF17A = 0x7f0603c6;
        public static final int yellow_F6C160 = 0x7f0603c7;
        public static final int yellow_FFC133 = 0x7f0603c8;
        public static final int yellow_f6b625 = 0x7f0603c9;
        public static final int yellow_fb9f00 = 0x7f0603ca;
        public static final int yellow_fcb91a = 0x7f0603cb;
    }

    public static final class id {
        public static final int always = 0x7f0a00a4;
        public static final int bevel = 0x7f0a00fc;
        public static final int butt = 0x7f0a013c;
        public static final int changing = 0x7f0a017f;
        public static final int fill = 0x7f0a030f;
        public static final int left = 0x7f0a048c;
        public static final int mini = 0x7f0a0507;
        public static final int miter = 0x7f0a0508;
        public static final int never = 0x7f0a05c1;
        public static final int normal = 0x7f0a05cf;
        public static final int right = 0x7f0a0724;
        public static final int round = 0x7f0a073d;
        public static final int sectioning_adapter_tag_key_view_viewholder = 0x7f0a0776;
        public static final int shape_bacground = 0x7f0a07b1;
        public static final int shape_background = 0x7f0a07b2;
        public static final int shape_my = 0x7f0a07b3;
        public static final int square = 0x7f0a07ed;
        public static final int stroke = 0x7f0a080d;
    }

    public static final class integer {
        public static final int activity_transition_mills = 0x7f0b0002;
        public static final int anim_duration_long = 0x7f0b0003;
        public static final int anim_duration_short = 0x7f0b0004;
        public static final int comment_edit_text_ems = 0x7f0b000d;
        public static final int comment_edit_text_max_lines = 0x7f0b000e;
        public static final int effect_song_seek_bar_max = 0x7f0b0013;
        public static final int key_item_index = 0x7f0b0018;
        public static final int key_section_index = 0x7f0b0019;
        public static final int player_caption_lines_max = 0x7f0b0043;
        public static final int player_caption_lines_min = 0x7f0b0044;
        public static final int player_caption_user_name_lines = 0x7f0b0045;
        public static final int recording_meter_dot_count = 0x7f0b0046;
    }

    public static final class raw {
        public static final int lottie_applause = 0x7f120019;
        public static final int lottie_applause_reverse = 0x7f12001a;
        public static final int lottie_collabo = 0x7f12001b;
        public static final int lottie_dance = 0x7f12001c;
        public static final int lottie_hakubaku = 0x7f12001d;
        public static final int lottie_hakushu = 0x7f12001e;
        public static final int lottie_hanabi = 0x7f12001f;
        public static final int lottie_hanataba = 0x7f120020;
        public static final int lottie_heart = 0x7f120021;
        public static final int lottie_ikebo = 0x7f120022;
        public static final int lottie_kamifubuki = 0x7f120023;
        public static final int lottie_kawabo = 0x7f120024;
        public static final int lottie_laser = 0x7f120025;
        public static final int lottie_laser_low_spec = 0x7f120026;
        public static final int lottie_omimi = 0x7f120027;
        public static final int lottie_oshi = 0x7f120028;
        public static final int lottie_playing = 0x7f120029;
        public static final int lottie_tokkou = 0x7f12002a;
        public static final int lottie_toutoi = 0x7f12002b;
        public static final int lottie_utadama = 0x7f12002c;
        public static final int nana_first_run = 0x7f12002e;
        public static final int point_bonus_10point = 0x7f120034;
        public static final int point_bonus_1point = 0x7f120035;
        public static final int point_bonus_2point = 0x7f120036;
        public static final int point_bonus_3point = 0x7f120037;
        public static final int point_bonus_5point = 0x7f120038;
        public static final int point_bonus_6point = 0x7f120039;
        public static final int point_bonus_8point = 0x7f12003a;
        public static final int tick = 0x7f120048;
    }
    final public static class dimen {
        public static final int status_bar_height        = 0x7f070481;
        public static final int toolbar_elevation        = 0x7f0704b6;
        public static final int search_card_elevation    = 0x7f0703f8;
        public static final int card_shadow_height       = 0x7f070084;
        public static final int card_divider_height      = 0x7f070083;

        public static final int controller_outer_circle_size = 0x7f0700f2;
        public static final int controller_inner_circle_size = 0x7f0700f1;
        public static final int controller_base_width_max    = 0x7f0700ef;
        public static final int controller_base_width_min    = 0x7f0700f0;

        public static final int space_1dp                = 0x7f070439;
        public static final int space_2dp                = 0x7f070447;
        public static final int space_3dp                = 0x7f070450;
        public static final int space_4dp                = 0x7f070455;
        public static final int space_5dp                = 0x7f07045e;
        public static final int space_6dp                = 0x7f070465;
        public static final int space_7dp                = 0x7f07046a;
        public static final int space_8dp                = 0x7f07046f;
        public static final int space_9dp                = 0x7f070473;
        public static final int space_10dp               = 0x7f070429;
        public static final int space_11dp               = 0x7f07042b;
        public static final int space_12dp               = 0x7f07042d;
        public static final int space_13dp               = 0x7f07042f;
        public static final int space_14dp               = 0x7f070431;
        public static final int space_15dp               = 0x7f070433;
        public static final int space_16dp               = 0x7f070435;
        public static final int space_17dp               = 0x7f070436;
        public static final int space_18dp               = 0x7f070437;
        public static final int space_19dp               = 0x7f070438;
        public static final int space_20dp               = 0x7f07043b;
        public static final int space_21dp               = 0x7f07043c;
        public static final int space_22dp               = 0x7f07043d;
        public static final int space_23dp               = 0x7f07043e;
        public static final int space_24dp               = 0x7f07043f;
        public static final int space_25dp               = 0x7f070442;
        public static final int space_26dp               = 0x7f070443;
        public static final int space_27dp               = 0x7f070444;
        public static final int space_28dp               = 0x7f070445;
        public static final int space_29dp               = 0x7f070446;
        public static final int space_30dp               = 0x7f070449;
        public static final int space_31dp               = 0x7f07044a;
        public static final int space_32dp               = 0x7f07044b;
        public static final int space_34dp               = 0x7f07044c;
        public static final int space_35dp               = 0x7f07044d;
        public static final int space_36dp               = 0x7f07044e;
        public static final int space_38dp               = 0x7f07044f;
        public static final int space_40dp               = 0x7f070451;
        public static final int space_42dp               = 0x7f070452;
        public static final int space_44dp               = 0x7f070453;
        public static final int space_48dp               = 0x7f070454;
        public static final int space_50dp               = 0x7f070456;
        public static final int space_52dp               = 0x7f070457;
        public static final int space_54dp               = 0x7f070458;
        public static final int space_55dp               = 0x7f070459;
        public static final int space_56dp               = 0x7f07045a;
        public static final int space_57dp               = 0x7f07045b;
        public static final int space_58dp               = 0x7f07045c;
        public static final int space_59dp               = 0x7f07045d;
        public static final int space_60dp               = 0x7f07045f;
        public static final int space_63dp               = 0x7f070460;
        public static final int space_64dp               = 0x7f070461;
        public static final int space_66dp               = 0x7f070462;
        public static final int space_67dp               = 0x7f070463;
        public static final int space_68dp               = 0x7f070464;
        public static final int space_70dp               = 0x7f070466;
        public static final int space_72dp               = 0x7f070467;
        public static final int space_73dp               = 0x7f070468;
        public static final int space_76dp               = 0x7f070469;
        public static final int space_80dp               = 0x7f07046b;
        public static final int space_84dp               = 0x7f07046c;
        public static final int space_87dp               = 0x7f07046d;
        public static final int space_88dp               = 0x7f07046e;
        public static final int space_90dp               = 0x7f070470;
        public static final int space_96dp               = 0x7f070471;
        public static final int space_98dp               = 0x7f070472;
        public static final int space_100dp              = 0x7f070428;
        public static final int space_113dp              = 0x7f07042a;
        public static final int space_128dp              = 0x7f07042c;
        public static final int space_137dp              = 0x7f07042e;
        public static final int space_140dp              = 0x7f070430;
        public static final int space_150dp              = 0x7f070432;
        public static final int space_160dp              = 0x7f070434;
        public static final int space_200dp              = 0x7f07043a;
        public static final int space_259dp              = 0x7f070441;
        public static final int space_250dp              = 0x7f070440;
        public static final int space_300dp              = 0x7f070448;
        public static final int space_1000dp             = 0x7f070427;

        public static final int space_n_2dp              = 0x7f070479;
        public static final int space_n_3dp              = 0x7f07047c;
        public static final int space_n_1dp              = 0x7f070476;
        public static final int space_n_4dp              = 0x7f07047d;
        public static final int space_n_6dp              = 0x7f07047f;
        public static final int space_n_8dp              = 0x7f070480;
        public static final int space_n_16dp             = 0x7f070474;
        public static final int space_n_17dp             = 0x7f070475;
        public static final int space_n_28dp             = 0x7f070478;
        public static final int space_n_30dp             = 0x7f07047a;
        public static final int space_n_34dp             = 0x7f07047b;
        public static final int space_n_50dp             = 0x7f07047e;

        public static final int space_0dp                = 0x7f070426;


        public static final int text_2sp                 = 0x7f07049e;
        public static final int text_3sp                 = 0x7f0704a0;
        public static final int text_8sp                 = 0x7f0704a2;
        public static final int text_9sp                 = 0x7f0704a3;
        public static final int text_10sp                = 0x7f070490;
        public static final int text_11sp                = 0x7f070491;
        public static final int text_12sp                = 0x7f070492;
        public static final int text_13sp                = 0x7f070493;
        public static final int text_14sp                = 0x7f070494;
        public static final int text_15sp                = 0x7f070495;
        public static final int text_16sp                = 0x7f070496;
        public static final int text_17sp                = 0x7f070497;
        public static final int text_18sp                = 0x7f070498;
        public static final int text_19sp                = 0x7f070499;
        public static final int text_20sp                = 0x7f07049a;
        public static final int text_21sp                = 0x7f07049b;
        public static final int text_25sp                = 0x7f07049c;
        public static final int text_26sp                = 0x7f07049d;
        public static final int text_30sp                = 0x7f07049f;
        public static final int text_40sp                = 0x7f0704a1;
        public static final int text_n_1sp               = 0x7f0704a5;

        public static final int tutorial_tooltip_dummy_view_size   = 0x7f0704c4;
        public static final int tooltip_radius                     = 0x7f0704bc;

        public static final int text_size_fix_8dp           = 0x7f0704b4;
        public static final int text_size_fix_9dp           = 0x7f0704b5;
        public static final int text_size_fix_10dp          = 0x7f0704a6;
        public static final int text_size_fix_11dp          = 0x7f0704a7;
        public static final int text_size_fix_12dp          = 0x7f0704a8;
        public static final int text_size_fix_13dp          = 0x7f0704a9;
        public static final int text_size_fix_14dp          = 0x7f0704aa;
        public static final int text_size_fix_15dp          = 0x7f0704ab;
        public static final int text_size_fix_16dp          = 0x7f0704ac;
        public static final int text_size_fix_17dp          = 0x7f0704ad;
        public static final int text_size_fix_18dp          = 0x7f0704ae;
        public static final int text_size_fix_20dp          = 0x7f0704af;
        public static final int text_size_fix_24dp          = 0x7f0704b0;
        public static final int text_size_fix_25dp          = 0x7f0704b1;
        public static final int text_size_fix_30dp          = 0x7f0704b2;
        public static final int text_size_fix_34dp          = 0x7f0704b3;

        public static final int live_progress_bar_size          = 0x7f0701c2;
        public static final int recording_progress_bar_size     = 0x7f0703d1;
        public static final int nana_progress_bar_size          = 0x7f07035f;
        public static final int header_logo_size                = 0x7f0701a5;
        public static final int comment_profile_icon            = 0x7f0700cf;
        public static final int comment_more_icon               = 0x7f0700ce;
        public static final int profile_user_image_size         = 0x7f0703ca;
        public static final int profile_camera_image_size       = 0x7f0703c6;
        public static final int profile_enlarge_icon_radius     = 0x7f0703c7;
        public static final int profile_button_height           = 0x7f0703c4;
        public static final int profile_button_width            = 0x7f0703c5;
        public static final int profile_follow_button_height    = 0x7f0703c8;
        public static final int profile_follow_button_width     = 0x7f0703c9;

        public static final int navigation_drawer_width          = 0x7f07036b;
        public static final int navigation_drawer_icon_size     = 0x7f07036a;
        public static final int bottom_tab_height               = 0x7f070075;
        public static final int bottom_tab_shadow_height        = 0x7f070076;
        public static final int bottom_tab_and_border_height    = 0x7f070074;
        public static final int bottom_bar_size                 = 0x7f070073;
        public static final int feed_image_size                 = 0x7f070190;
        public static final int feed_info_icon_size             = 0x7f070191;
        public static final int feed_timeline_icon_size         = 0x7f070193;
        public static final int feed_applause_icon_size         = 0x7f070189;
        public static final int feed_guide_width                = 0x7f07018f;
        public static final int lyrics_user_icon_size           = 0x7f0701c8;
        public static final int select_item_list_row_icon_size  = 0x7f07040f;
        public static final int bgm_card_height                 = 0x7f07006a;
        public static final int sound_reservation_search_layout_height  = 0x7f070425;
        public static final int sound_reservation_part_id_label_size    = 0x7f070424;
        public static final int sound_reservation_image_size    = 0x7f070422;
        public static final int sound_reservation_layout_height = 0x7f070423;
        public static final int sound_reservation_guide_width   = 0x7f070421;
        public static final int sound_reservation_button_width  = 0x7f07041f;
        public static final int sound_reservation_button_height = 0x7f07041e;
        public static final int sound_reservation_dialog_min_height = 0x7f070420;
        public static final int search_tab_icon_size            = 0x7f070402;
        public static final int search_suggest_icon_size        = 0x7f070401;
        public static final int search_key_option_width         = 0x7f0703fc;
        public static final int search_key_option_height        = 0x7f0703fb;
        public static final int item_button_height              = 0x7f0701b4;
        public static final int item_music_key_layout_height    = 0x7f0701b5;
        public static final int select_effect_bar_height        = 0x7f07040c;
        public static final int select_effect_bar_width         = 0x7f07040d;
        public static final int select_effect_image_size        = 0x7f07040e;
        public static final int effect_select_effect_cell_width = 0x7f070145;
        public static final int effect_select_effect_view_height = 0x7f070146;

        public static final int recording_button_size_max       = 0x7f0703d0;

        public static final int reservation_icon_size           = 0x7f0703ef;

        public static final int small_icon_width_dp             = 0x7f07041b;
        public static final int large_icon_width_dp             = 0x7f0701b9;
        public static final int glide_small_icon_width_dp       = 0x7f0701a3;
        public static final int glide_large_icon_width_dp       = 0x7f0701a1;
        public static final int glide_official_ads_width        = 0x7f0701a2;

        public static final int comment_icon_large              = 0x7f0700cb;
        public static final int comment_icon_small              = 0x7f0700cc;

        public static final int effect_play_icon_size           = 0x7f070143;
        public static final int effect_time_icon_size           = 0x7f07014d;
        public static final int effect_volume_icon_size         = 0x7f07014f;
        public static final int effect_stop_icon_size           = 0x7f07014b;

        public static final int effect_edit_height              = 0x7f070141;
        public static final int effect_take_list_height         = 0x7f07014c;
        public static final int effect_bar_size_width           = 0x7f07013f;
        public static final int effect_bar_size_height          = 0x7f07013e;
        public static final int effect_song_seek_bar_height     = 0x7f07014a;

        public static final int filter_icon_image_size          = 0x7f070194;

        public static final int effect_volume_seek_bar_height   = 0x7f070150;

        public static final int search_toolbar_border_view_margin_top   = 0x7f070403;

        public static final int effect_advanced_settings_height = 0x7f07013c;
        public static final int effect_remaining_advanced_settings_height = 0x7f070144;
        public static final int effect_multislider_height = 0x7f070142;
        public static final int effect_advanced_settings_start_guide_begin = 0x7f07013d;

        public static final int search_shadow_height = 0x7f070400;

        public static final int feed_collab_icon_size  = 0x7f07018d;
        public static final int feed_collab_count_icon_size = 0x7f07018a;
        public static final int feed_collab_icon_frame_width = 0x7f07018b;
        public static final int feed_collab_icon_layout_size = 0x7f07018c;
        public static final int feed_part_id_label_size = 0x7f070192;
        public static final int feed_collab_part_id_label_size = 0x7f07018e;
        public static final int follow_button_width = 0x7f0701a0;
        public static final int follow_button_height = 0x7f07019f;
        public static final int reservation_view_height = 0x7f0703f1;
        public static final int recommend_user_twitter_icon = 0x7f0703ce;
        public static final int recommendation_check_image_size = 0x7f0703cf;
        public static final int divider_line_width = 0x7f070137;
        public static final int divider_line_height = 0x7f070136;
        public static final int caption_feed_border_height = 0x7f070080;
        public static final int caption_feed_bottom_margin_height = 0x7f070081;
        public static final int caption_feed_image_size = 0x7f070082;
        public static final int effect_set_key_item_height = 0x7f070147;
        public static final int effect_set_multislider_item_height = 0x7f070149;
        public static final int effect_set_key_layout_height = 0x7f070148;
        public static final int lyric_caption_height = 0x7f0701c7;
        public static final int collab_button_height = 0x7f0700b1;
        public static final int collab_later_button_min_width = 0x7f0700b3;
        public static final int collab_later_button_space = 0x7f0700b4;
        public static final int collab_later_button_height = 0x7f0700b2;
        public static final int collab_later_empty_view_height = 0x7f0700b5;
        public static final int scroll_bottom_padding_for_analyze_sound = 0x7f0703f3;


        public static final int fab_size_normal = 0x7f070185;
        public static final int fab_size_mini = 0x7f070184;
        public static final int fab_shadow_size = 0x7f070183;
        public static final int fab_player_size = 0x7f070180;
        public static final int fab_player_size_with_shadow = 0x7f070181;
        public static final int fab_player_button_size = 0x7f07017d;
        public static final int fab_player_sample_size = 0x7f07017e;
        public static final int fab_player_seekarc_size = 0x7f07017f;
        public static final int fab_player_area_height = 0x7f07017c;
        public static final int fab_add_margin_bottom = 0x7f070178;
        public static final int fab_collab_margin_end = 0x7f07017a;
        public static final int padding_host_to_guest = 0x7f070392;
        public static final int scroll_bottom_padding = 0x7f0703f2;
        public static final int scroll_dummy_view_height = 0x7f0703f4;
        public static final int fab_elevation_lollipop = 0x7f07017b;
        public static final int fab_scroll_threshold = 0x7f070182;
        public static final int fab_add_margin_end = 0x7f070179;
        public static final int cover_art_size_s_65dp = 0x7f0700f3;
        public static final int btn_more_size = 0x7f070079;
        public static final int official_badge_image_size = 0x7f070390;
        public static final int player_background_scroll_margin = 0x7f07039f;
        public static final int comment_radius = 0x7f0700d0;
        public static final int comment_root_layout_min_height = 0x7f0700d1;
        public static final int comment_second_border_view_height = 0x7f0700d2;
        public static final int comment_empty_view_height = 0x7f0700ca;
        public static final int comment_edit_text_min_height = 0x7f0700c9;


        public static final int shadow_height = 0x7f070414;

        public static final int report_change_interval_switch_height = 0x7f0703d7;
        public static final int report_change_interval_switch_width = 0x7f0703d8;

        public static final int space_n_1sp         = 0x7f070477;


        public static final int header_height = 0x7f0701a4;
        public static final int edit_profile_profile_and_cover_image_size = 0x7f07013a;


        public static final int report_all_label_text_width = 0x7f0703d6;
        public static final int report_all_label_text_height = 0x7f0703d5;

        public static final int bottom_ad_size = 0x7f070071;
        public static final int bottom_ad_size_max = 0x7f070072;
        public static final int rectangle_ad_width = 0x7f0703d2;
        public static final int banner_ad_height = 0x7f070060;

        public static final int edit_profile_bottom_sheet_height = 0x7f070138;

        public static final int ad_label_width = 0x7f070055;
        public static final int ad_label_height = 0x7f070054;

        public static final int collaboration_suggest_header_height = 0x7f0700b6;
        public static final int collaboration_suggest_rec_button_size = 0x7f0700b7;

        public static final int post_sound_status_list_layout_height = 0x7f0703bd;

        public static final int user_detail_user_icon_size = 0x7f0704d2;
        public static final int user_detail_follow_image_size = 0x7f0704d0;

        public static final int report_header_margin_between_diff_and_best_score = 0x7f0703e0;

        public static final int user_detail_mic_button_height = 0x7f0704d1;
        public static final int user_detail_block_button_width = 0x7f0704ce;
        public static final int user_detail_block_button_height = 0x7f0704cd;
        public static final int report_graph_cell_height = 0x7f0703df;
        public static final int report_feed_cell_height = 0x7f0703dc;
        public static final int report_feed_cell_play_count_text_width = 0x7f0703dd;

        public static final int common_list_contain_image_height = 0x7f0700d5;
        public static final int common_list_height = 0x7f0700d6;
        public static final int common_list_two_column_height = 0x7f0700d7;
        public static final int common_caption_line_spacing_extra = 0x7f0700d4;

        public static final int in_app_purchase_button_width = 0x7f0701af;
        public static final int in_app_purchase_button_height= 0x7f0701ae;
        public static final int in_app_purchase_dialog_max_height = 0x7f0701b0;

        public static final int input_comment_radius = 0x7f0701b1;

        public static final int input_song_logo_displacement_height = 0x7f0701b2;
        public static final int community_main_search_box_margin = 0x7f0700e5;
        public static final int community_create_spinner_category_height = 0x7f0700d8;
        public static final int community_detail_background_height = 0x7f0700d9;
        public static final int community_detail_community_icon_radius = 0x7f0700da;
        public static final int community_detail_creator_icon_size = 0x7f0700db;
        public static final int community_detail_join_button_height = 0x7f0700dc;
        public static final int community_detail_post_layout_height = 0x7f0700dd;
        public static final int community_detail_post_text_height = 0x7f0700de;
        public static final int community_detail_user_applause_icon_size = 0x7f0700df;
        public static final int community_detail_user_collaboration_icon_size = 0x7f0700e0;
        public static final int community_detail_user_feed_icon_size = 0x7f0700e1;
        public static final int community_detail_user_icon_size = 0x7f0700e2;
        public static final int community_home_community_icon_radius = 0x7f0700e3;
        public static final int community_list_row_min_height = 0x7f0700e4;

        public static final int user_list_button_width = 0x7f0704d4;
        public static final int user_list_button_height= 0x7f0704d3;

        public static final int seven_daysfree_margin_end_start = 0x7f070413;

        public static final int point_menu_icon_size = 0x7f0703ba;
        public static final int point_menu_dot_tab_size = 0x7f0703b9;

        public static final int analyze_sound_free_trial_bottom_sheet_height_with_shadow = 0x7f070056;

        public static final int report_sound_list_header_height = 0x7f0703e5;

        public static final int channel_list_item_image_size = 0x7f0700ae;
        public static final int channel_list_item_image_shadow_size = 0x7f0700ad;
        public static final int channel_list_item_circle_icon_size = 0x7f0700ac;

        public static final int consumable_utadama_list_user_icon_size = 0x7f0700ee;
        public static final int non_consumable_utadama_list_user_icon_size = 0x7f07037d;
        public static final int consumable_utadama_list_user_circle_size = 0x7f0700ed;
        public static final int utadama_list_dialog_max_height = 0x7f0704d5;

        public static final int create_channel_image_size = 0x7f0700f7;
        public static final int create_channel_bg_image_size = 0x7f0700f4;
        public static final int create_channel_delivery_icon_size = 0x7f0700f5;
        public static final int create_channel_edit_text_min_height = 0x7f0700f6;

        public static final int account_delete_message_layout_height = 0x7f070052;
        public static final int account_delete_btn_height = 0x7f070051;

        public static final int live_bgm_view_progress_seek_bar_height = 0x7f0701bf;

        public static final int button_radius_4dp= 0x7f07007f;
        public static final int button_radius_2dp= 0x7f07007e;
        public static final int button_border_0_5dp = 0x7f07007a;
        public static final int button_border_0_75dp = 0x7f07007b;
        public static final int button_border_1dp = 0x7f07007c;
        public static final int button_border_2dp = 0x7f07007d;

        public static final int lottie_applause_canvas_size = 0x7f0701c6;
        public static final int lottie_applause_canvas_adjust_size = 0x7f0701c5;

        public static final int crop_circle_profile_image_size = 0x7f0700fa;

        public static final int crop_circle_profile_image_border = 0x7f0700f9;

        public static final int recode_margin_top = 0x7f0703cb;
        public static final int deliver_image_view_size = 0x7f070103;
        public static final int deliver_image_bg_shadow_view_size =0x7f0700fe;
        public static final int deliver_image_bg_white_view_size =0x7f0700ff;
        public static final int deliver_image_large_bg_view_size =0x7f070100;
        public static final int deliver_image_middle_bg_view_size =0x7f070102;
        public static final int deliver_image_mic_icon_size =0x7f070101;
        public static final int live_bgm_view_meter_width = 0x7f0701be;
        public static final int live_bgm_view_meter_height = 0x7f0701bd;
        public static final int live_bgm_view_fader_seek_bar_height = 0x7f0701bc;
        public static final int live_create_background_image_height = 0x7f0701c0;
        public static final int live_create_background_image_width = 0x7f0701c1;

        public static final int playlist_thumbnail_image_size = 0x7f0703b6;
        public static final int playlist_detail_header_height = 0x7f0703b5;
        public static final int playlist_detail_feed_height = 0x7f0703b3;
        public static final int playlist_detail_feed_image_size = 0x7f0703b4;
        public static final int license_fading_edge_length = 0x7f0701bb;
        public static final int party_item_check_image_size = 0x7f070395;

        public static final int chat_fading_edge_length = 0x7f0700af;
        public static final int comment_send_button_size = 0x7f0700d3;
        public static final int notification_icon_size = 0x7f070383;
        public static final int notification_logo_size = 0x7f070386;
        public static final int notification_expanded_image_size = 0x7f070382;
        public static final int register_user_country_button_height = 0x7f0703d4;
        public static final int register_button_height = 0x7f0703d3;
        public static final int empty_view_bottom_margin = 0x7f070152;

        public static final int empty_view_image_size = 0x7f070153;
        public static final int suggest_search_box_clear_button_size = 0x7f070482;

        public static final int use_premium_ticket_button_width = 0x7f0704cc;
        public static final int use_premium_ticket_button_height= 0x7f0704cb;

        public static final int network_error_alert_image_size = 0x7f07037a;
        public static final int network_error_retry_button_padding_end = 0x7f07037b;

        public static final int report_help_title_number_size = 0x7f0703e2;
        public static final int report_help_message_line_spacing_extra = 0x7f0703e1;

        public static final int point_history_purchase_button_width = 0x7f0703b8;
        public static final int point_history_purchase_button_height= 0x7f0703b7;


        public static final int effect_volume_height = 0x7f07014e;

        public static final int effect_button_height = 0x7f070140;

        public static final int point_purchase_empty_view_height = 0x7f0703bb;

        public static final int comment_load_previous_layout_elevation = 0x7f0700cd;
        public static final int report_register_premium_button_height = 0x7f0703e3;
        public static final int report_register_premium_button_sheet_height = 0x7f0703e4;
        public static final int big_picture_width_dp     = 0x7f070070;
        public static final int my_page_banner_height        = 0x7f07035e;

        public static final int report_dialog_ok_button_height = 0x7f0703d9;
        public static final int report_dialog_play_icon_height = 0x7f0703da;
        public static final int report_dialog_play_icon_width = 0x7f0703db;
        public static final int report_free_trial_bottom_sheet_height = 0x7f0703de;

        public static final int pinned_title_height           = 0x7f07039b;

        public static final int pinned_playlist_thumbnail_image_size  = 0x7f07039a;
        public static final int pinned_info_icon_size         = 0x7f070399;

        public static final int reservation_detail_guide_width    = 0x7f0703ec;

        public static final int repost_feed_size         = 0x7f0703e7;
        public static final int repost_feed_user_icon_size         = 0x7f0703e8;
        public static final int repost_feed_info_icon_size         = 0x7f0703e6;
        public static final int repost_user_icon_size         = 0x7f0703e9;
        public static final int recommend_user_recycler_view_top_margin         = 0x7f0703cd;
        public static final int recommend_user_follow_min_width = 0x7f0703cc;

        public static final int party_playlist_guide_width = 0x7f070396;
        public static final int reservation_user_icon = 0x7f0703f0;

        public static final int user_detail_dialog_peek_height = 0x7f0704cf;

        public static final int bgm_detail_popup_guide_width  = 0x7f07006b;
        public static final int bgm_detail_popup_memo_layout_height = 0x7f07006d;
        public static final int bgm_detail_popup_memo_close_size    = 0x7f07006c;
        public static final int bgm_detail_popup_memo_user_icon_size = 0x7f07006e;

        public static final int reservation_detail_memo_layout_height = 0x7f0703ed;
        public static final int reservation_detail_user_icon_size = 0x7f0703ee;
        public static final int reservation_detail_dialog_peek_height = 0x7f0703eb;
        public static final int reservation_detail_cancel_button_height = 0x7f0703ea;

        public static final int bgm_view_height = 0x7f07006f;

        public static final int coming_soon_view_size = 0x7f0700c8;

        public static final int social_icon_image_size = 0x7f07041c;
        public static final int social_icon_live_image_size = 0x7f07041d;

        public static final int search_key_ripple_search_key_button_height = 0x7f0703fd;

        public static final int edit_profile_description_min_height = 0x7f070139;
        public static final int edit_profile_select_crop_type_menu_height = 0x7f07013b;

        public static final int effect_volume_seek_bar_margin_top = 0x7f070151;

        public static final int nanapa_profile_icon_size = 0x7f070360;

        public static final int party_playlist_thumbnail_image_size = 0x7f070397;

        public static final int credential_components_height = 0x7f0700f8;
        public static final int enlarge_image_max_size = 0x7f070154;

        public static final int first_run_recommend_follow_button_height = 0x7f070195;
        public static final int first_run_recommend_follow_button_width = 0x7f070196;
        public static final int first_run_recommend_seek_bar_width = 0x7f070197;
        public static final int first_run_recommend_user_card_height = 0x7f070198;
        public static final int first_run_recommend_user_height = 0x7f070199;
        public static final int first_run_recommend_user_icon_height = 0x7f07019a;
        public static final int first_run_recommend_user_play_button_size = 0x7f07019b;
        public static final int first_run_recommend_user_shadow_height = 0x7f07019c;
        public static final int first_run_recommend_user_shadow_width = 0x7f07019d;
        public static final int first_run_recommend_user_width = 0x7f07019e;

        public static final int header_text_min_height = 0x7f0701a6;
        public static final int instrumental_cell_height_66dp = 0x7f0701b3;
        public static final int latency_dialog_button_height = 0x7f0701ba;
        public static final int news_crop_circle_action_image_size = 0x7f07037c;
        public static final int option_menu_icon_width = 0x7f070391;
        public static final int panel_margin_right = 0x7f070393;
        public static final int part_image_size_s_35dp = 0x7f070394;
        public static final int permission_dialog_button_height = 0x7f070398;

        public static final int player_applause_btn_layout_height = 0x7f07039c;
        public static final int player_applause_user_layout_min_height = 0x7f07039d;
        public static final int player_applause_user_size = 0x7f07039e;
        public static final int player_bottom_height = 0x7f0703a0;
        public static final int player_caption_caption_more_text_height = 0x7f0703a1;
        public static final int player_caption_fade_view_text_height = 0x7f0703a2;
        public static final int player_caption_fade_view_text_second_height = 0x7f0703a3;
        public static final int player_caption_user_image = 0x7f0703a4;
        public static final int player_caption_user_image_layout = 0x7f0703a5;
        public static final int player_collab_count_size = 0x7f0703a6;
        public static final int player_collab_owner_part_size = 0x7f0703a7;
        public static final int player_collab_owner_size = 0x7f0703a8;
        public static final int player_collab_user_part_size = 0x7f0703a9;
        public static final int player_collab_user_size = 0x7f0703aa;
        public static final int player_collab_view_height = 0x7f0703ab;
        public static final int player_comment_button_layout_height = 0x7f0703ac;
        public static final int player_comment_user_size = 0x7f0703ad;
        public static final int player_cover_fab_position = 0x7f0703ae;
        public static final int player_cover_image_height = 0x7f0703af;
        public static final int player_duration_and_current_time_width = 0x7f0703b0;
        public static final int player_tooltip_layout_height = 0x7f0703b1;
        public static final int player_user_image_size = 0x7f0703b2;

        public static final int popular_label_height = 0x7f0703bc;
        public static final int preference_edit_text_height = 0x7f0703bf;

        public static final int search_bar_left_padding = 0x7f0703f5;
        public static final int search_bar_up_arrow_margin = 0x7f0703f6;
        public static final int search_card_corner_radius = 0x7f0703f7;
        public static final int search_detail_part_icon_size = 0x7f0703f9;
        public static final int search_history_icon_size = 0x7f0703fa;
        public static final int search_layout_height = 0x7f0703fe;
        public static final int search_posts_not_found_posts_margin_top = 0x7f0703ff;
        public static final int search_users_crop_circle_profile_image_size = 0x7f070404;
        public static final int search_users_official_image_margin_left = 0x7f070405;
        public static final int search_users_official_image_margin_top = 0x7f070406;
        public static final int search_users_official_image_size = 0x7f070407;
        public static final int search_users_profile_image_size = 0x7f070408;
        public static final int search_users_row_height = 0x7f070409;
        public static final int search_users_row_padding_top_and_bottom = 0x7f07040a;
        public static final int see_more_comments_height = 0x7f07040b;

        public static final int set_up_latency_latency_number_height = 0x7f070410;
        public static final int set_up_latency_latency_number_width = 0x7f070411;
        public static final int set_up_latency_reset_icon_size = 0x7f070412;
    }
}
