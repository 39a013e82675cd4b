/*
 * Holds a flat table of named int constants, one public static final int per name, in a final
 * class with no methods, no instance state and no required call order. The 1507 names are laid out
 * in ascending character order and their values climb with them, from 2131230746 for ab_gradient
 * to 2131232316 for zui_view_stacked_response_options_divider. Each initializer is a constant
 * expression, so Java copies the number into any class that reads it when that class is compiled,
 * and a changed value reaches a reader only once the reader is recompiled too. A field's value
 * must be taken by its name, because skipped integers make its position in the list an unreliable
 * guide.
 */
package com.lorrevik.android.liveimprove;

/**
 * No constructor is declared, so Java supplies a public no-argument one, and final only stops
 * subclassing; an instance serves no purpose because every field is static. Across the 1507 fields
 * the values span the 1571 integers from 2131230746 to 2131232316 inclusive, and the 64 integers
 * no field holds fall in ten gaps, each noted where it occurs.
 */
public final class R$drawable {
    /**
     * Lowest value in the table. From here the values rise by exactly one per field through
     * activated_light at 2131230826, a run of 81 fields, so inside that run 2131230746 plus a
     * field's offset gives its value. ab_gradient sorts ahead of all abc_ names because '_' (code
     * 95) comes before 'c' (code 99).
     */
    public static final int ab_gradient = 2131230746;
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230747;
    public static final int abc_action_bar_item_background_material = 2131230748;
    public static final int abc_btn_borderless_material = 2131230749;
    public static final int abc_btn_check_material = 2131230750;
    /**
     * A name that only adds a suffix to an earlier name comes right after it:
     * abc_btn_check_material is 2131230750 and this field is 2131230751, while
     * abc_btn_check_to_on_mtrl_000 follows at 2131230752 because 'm' sorts before 't'.
     */
    public static final int abc_btn_check_material_anim = 2131230751;
    /**
     * The three-digit suffixes _000 and _015 are compared as characters, not as numbers, and their
     * two values differ by one (2131230752 and 2131230753), so the suffix says nothing about the
     * distance between the constants.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230752;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230753;
    public static final int abc_btn_colored_material = 2131230754;
    public static final int abc_btn_default_mtrl_shape = 2131230755;
    public static final int abc_btn_radio_material = 2131230756;
    public static final int abc_btn_radio_material_anim = 2131230757;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230758;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230759;
    /**
     * The five-digit suffixes _00001 and _00012 sit on adjacent values, 2131230760 and 2131230761;
     * a suffix difference of 11 maps to a value difference of 1, so values follow list position
     * rather than the digits in a name.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230760;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230761;
    public static final int abc_cab_background_internal_bg = 2131230762;
    public static final int abc_cab_background_top_material = 2131230763;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230764;
    public static final int abc_control_background_material = 2131230765;
    public static final int abc_dialog_material_background = 2131230766;
    public static final int abc_edit_text_material = 2131230767;
    public static final int abc_ic_ab_back_material = 2131230768;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230769;
    public static final int abc_ic_clear_material = 2131230770;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230771;
    public static final int abc_ic_go_search_api_material = 2131230772;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230773;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230774;
    public static final int abc_ic_menu_overflow_material = 2131230775;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230776;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230777;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230778;
    public static final int abc_ic_search_api_material = 2131230779;
    public static final int abc_ic_voice_search_api_material = 2131230780;
    public static final int abc_item_background_holo_dark = 2131230781;
    public static final int abc_item_background_holo_light = 2131230782;
    public static final int abc_list_divider_material = 2131230783;
    public static final int abc_list_divider_mtrl_alpha = 2131230784;
    public static final int abc_list_focused_holo = 2131230785;
    public static final int abc_list_longpressed_holo = 2131230786;
    public static final int abc_list_pressed_holo_dark = 2131230787;
    public static final int abc_list_pressed_holo_light = 2131230788;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230789;
    public static final int abc_list_selector_background_transition_holo_light = 2131230790;
    public static final int abc_list_selector_disabled_holo_dark = 2131230791;
    public static final int abc_list_selector_disabled_holo_light = 2131230792;
    public static final int abc_list_selector_holo_dark = 2131230793;
    public static final int abc_list_selector_holo_light = 2131230794;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230795;
    public static final int abc_popup_background_mtrl_mult = 2131230796;
    public static final int abc_ratingbar_indicator_material = 2131230797;
    public static final int abc_ratingbar_material = 2131230798;
    public static final int abc_ratingbar_small_material = 2131230799;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230800;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230801;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230802;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230803;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230804;
    public static final int abc_seekbar_thumb_material = 2131230805;
    public static final int abc_seekbar_tick_mark_material = 2131230806;
    public static final int abc_seekbar_track_material = 2131230807;
    public static final int abc_spinner_mtrl_am_alpha = 2131230808;
    public static final int abc_spinner_textfield_background_material = 2131230809;
    public static final int abc_star_black_48dp = 2131230810;
    public static final int abc_star_half_black_48dp = 2131230811;
    public static final int abc_switch_thumb_material = 2131230812;
    public static final int abc_switch_track_mtrl_alpha = 2131230813;
    public static final int abc_tab_indicator_material = 2131230814;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230815;
    public static final int abc_text_cursor_material = 2131230816;
    public static final int abc_text_select_handle_left_mtrl = 2131230817;
    public static final int abc_text_select_handle_middle_mtrl = 2131230818;
    public static final int abc_text_select_handle_right_mtrl = 2131230819;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230820;
    public static final int abc_textfield_default_mtrl_alpha = 2131230821;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230822;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230823;
    public static final int abc_textfield_search_material = 2131230824;
    /**
     * Last of the 79 abc_ names, which hold 2131230747 through 2131230825 with no gap; ab_gradient
     * just before them is not one of them, since its third character is '_' rather than 'c'.
     */
    public static final int abc_vector_test = 2131230825;
    public static final int activated_light = 2131230826;
    /**
     * First gap: activated_light is 2131230826 and this field is 2131230829, so 2131230827 and
     * 2131230828 belong to no field here. Adding a position to the first value fails from this
     * point on: this 82nd field would be predicted at 2131230746 + 81 = 2131230827 but holds
     * 2131230829.
     */
    public static final int admob_close_button_black_circle_white_cross = 2131230829;
    public static final int admob_close_button_white_circle_black_cross = 2131230830;
    public static final int applaused_layout = 2131230831;
    /**
     * Largest gap in the table: applaused_layout holds 2131230831 and this field 2131230870,
     * leaving the 38 integers 2131230832 through 2131230869 unused. After it, arithmetic from the
     * first field is off by 40: this 85th field would be predicted at 2131230830.
     */
    public static final int avd_hide_password = 2131230870;
    public static final int avd_show_password = 2131230871;
    public static final int background_black_4d000000_radius_22 = 2131230872;
    public static final int background_black_c4000000_radius_18dp = 2131230873;
    public static final int background_checkbox = 2131230874;
    public static final int background_current_live_follow_user = 2131230875;
    public static final int background_live_default = 2131230876;
    public static final int background_point_get_button = 2131230877;
    public static final int background_point_get_cell = 2131230878;
    public static final int background_progress = 2131230879;
    public static final int background_red_dc327b_radius_11dp = 2131230880;
    public static final int background_red_dc327b_radius_4dp = 2131230881;
    public static final int background_switch_ball_uncheck = 2131230882;
    public static final int background_transparent = 2131230883;
    public static final int background_white_radius_6dp = 2131230884;
    /**
     * The 14 belvedere_ names hold 2131230885 through 2131230898 without a gap, so within them the
     * first value plus an offset works; belvedere_ic_file is the 11th, and 2131230885 + 10 =
     * 2131230895.
     */
    public static final int belvedere_fam_icon_add = 2131230885;
    public static final int belvedere_fam_icon_add_file = 2131230886;
    public static final int belvedere_fam_icon_close = 2131230887;
    public static final int belvedere_fam_icon_send = 2131230888;
    public static final int belvedere_ic_camera = 2131230889;
    public static final int belvedere_ic_camera_black = 2131230890;
    public static final int belvedere_ic_check_bg = 2131230891;
    public static final int belvedere_ic_check_circle = 2131230892;
    public static final int belvedere_ic_close = 2131230893;
    public static final int belvedere_ic_collections = 2131230894;
    public static final int belvedere_ic_file = 2131230895;
    public static final int belvedere_ic_image = 2131230896;
    public static final int belvedere_round_corner_background = 2131230897;
    public static final int belvedere_toolbar_shadow = 2131230898;
    /**
     * Sharing words does not make constants neighbours: bg_active_use_premium_ticket is
     * 2131230899, bg_inactive_use_premium_ticket 2131230911 and bg_use_premium_ticket 2131230941,
     * because names beginning bg_b, bg_e, bg_f and others fall between them.
     */
    public static final int bg_active_use_premium_ticket = 2131230899;
    public static final int bg_bgm_view_seek_bar = 2131230900;
    public static final int bg_bgm_view_seek_bar_top = 2131230901;
    public static final int bg_blue_gradient = 2131230902;
    public static final int bg_border_bottom_grey = 2131230903;
    public static final int bg_border_radius_grey = 2131230904;
    public static final int bg_border_radius_pink = 2131230905;
    public static final int bg_border_top_and_bottom_grey = 2131230906;
    public static final int bg_effect_selected_bar = 2131230907;
    public static final int bg_feed_support_ad_temp_text = 2131230908;
    public static final int bg_feed_temp_text = 2131230909;
    public static final int bg_first_run_bottom_sheet_dialog = 2131230910;
    public static final int bg_inactive_use_premium_ticket = 2131230911;
    public static final int bg_key_select_white = 2131230912;
    public static final int bg_latency_number = 2131230913;
    public static final int bg_latency_seek_bar = 2131230914;
    public static final int bg_list_row_white = 2131230915;
    public static final int bg_live_broadcaster_button = 2131230916;
    public static final int bg_live_broadcaster_shadow = 2131230917;
    public static final int bg_live_candidate_count = 2131230918;
    public static final int bg_live_comment = 2131230919;
    public static final int bg_live_common_user_button = 2131230920;
    public static final int bg_live_follow_user_button = 2131230921;
    public static final int bg_live_following_user_button = 2131230922;
    public static final int bg_live_speaking_highlight = 2131230923;
    public static final int bg_live_switch_to_listener_button = 2131230924;
    public static final int bg_live_system_comment = 2131230925;
    public static final int bg_live_time_comment = 2131230926;
    public static final int bg_live_volume_controller_dialog = 2131230927;
    public static final int bg_moving_mic = 2131230928;
    public static final int bg_point_input_layout = 2131230929;
    public static final int bg_point_menu_oval = 2131230930;
    public static final int bg_purchase_button_in_point_menu = 2131230931;
    public static final int bg_purchase_item_button_gradation = 2131230932;
    public static final int bg_purchase_item_button_unavailable = 2131230933;
    public static final int bg_set_list_gradation = 2131230934;
    public static final int bg_seven_daysfree = 2131230935;
    public static final int bg_support_ad_help_dialog = 2131230936;
    public static final int bg_support_ad_point_button = 2131230937;
    public static final int bg_support_ad_point_input_button = 2131230938;
    public static final int bg_support_ad_temp_collab_user = 2131230939;
    public static final int bg_tooltip = 2131230940;
    public static final int bg_use_premium_ticket = 2131230941;
    public static final int bg_user_detail_dialog = 2131230942;
    /**
     * The unsuffixed bg_user_item_number (2131230943) precedes its _1, _2 and _3 forms at
     * 2131230944 to 2131230946, so here _n equals 2131230943 + n for n from 1 to 3; that relation
     * rests only on no other name sorting between them.
     */
    public static final int bg_user_item_number = 2131230943;
    public static final int bg_user_item_number_1 = 2131230944;
    public static final int bg_user_item_number_2 = 2131230945;
    public static final int bg_user_item_number_3 = 2131230946;
    public static final int bg_utadama_list_empty = 2131230947;
    public static final int bg_white_border_red_dd316e_radius_19_5dp = 2131230948;
    public static final int bg_white_radius_23dp = 2131230949;
    public static final int black_chat_item_gradation = 2131230950;
    public static final int blue_chat_item_gradation = 2131230951;
    /**
     * States and transitions interleave by spelling: checked 2131230952, checked_to_unchecked
     * 2131230953, unchecked 2131230954, unchecked_to_checked 2131230955, so each transition
     * constant sits right after the state it starts from.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230952;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230953;
    public static final int btn_checkbox_unchecked_mtrl = 2131230954;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230955;
    public static final int btn_close_live = 2131230956;
    public static final int btn_favorite_notification_off = 2131230957;
    public static final int btn_favorite_notification_on = 2131230958;
    public static final int btn_latency_down = 2131230959;
    public static final int btn_latency_reset = 2131230960;
    public static final int btn_latency_up = 2131230961;
    public static final int btn_player_repost = 2131230962;
    public static final int btn_player_repost_on = 2131230963;
    /**
     * The radio set repeats the checkbox layout with off and on: off 2131230964, off_to_on
     * 2131230965, on 2131230966, on_to_off 2131230967, since 'f' sorts before 'n'.
     */
    public static final int btn_radio_off_mtrl = 2131230964;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230965;
    public static final int btn_radio_on_mtrl = 2131230966;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230967;
    public static final int btn_rec = 2131230968;
    public static final int btn_share_live = 2131230969;
    public static final int button_calculate_latency = 2131230970;
    public static final int button_follow_friend = 2131230971;
    public static final int button_rect_list_collab = 2131230972;
    public static final int button_rect_list_news = 2131230973;
    public static final int button_start_delivery = 2131230974;
    public static final int button_support_ad_help = 2131230975;
    public static final int button_toolbar_effect = 2131230976;
    public static final int button_unfollow_friend = 2131230977;
    public static final int button_white_b3ffffff_radius_13 = 2131230978;
    public static final int button_white_b3ffffff_radius_20 = 2131230979;
    /**
     * The 56 cast_ names occupy 2131230980 through 2131231035 without a gap. Their first four
     * repeat abc_ names behind the extra prefix yet hold different values, for example 2131230800
     * for abc_scrubber_control_off_mtrl_alpha against 2131230980 here, so the two are never
     * interchangeable.
     */
    public static final int cast_abc_scrubber_control_off_mtrl_alpha = 2131230980;
    public static final int cast_abc_scrubber_control_to_pressed_mtrl_000 = 2131230981;
    public static final int cast_abc_scrubber_control_to_pressed_mtrl_005 = 2131230982;
    public static final int cast_abc_scrubber_primary_mtrl_alpha = 2131230983;
    public static final int cast_album_art_placeholder = 2131230984;
    public static final int cast_album_art_placeholder_large = 2131230985;
    public static final int cast_expanded_controller_actionbar_bg_gradient_light = 2131230986;
    public static final int cast_expanded_controller_bg_gradient_light = 2131230987;
    public static final int cast_expanded_controller_live_indicator_drawable = 2131230988;
    public static final int cast_expanded_controller_seekbar_thumb = 2131230989;
    public static final int cast_expanded_controller_seekbar_track = 2131230990;
    public static final int cast_ic_expanded_controller_closed_caption = 2131230991;
    public static final int cast_ic_expanded_controller_forward30 = 2131230992;
    public static final int cast_ic_expanded_controller_mute = 2131230993;
    public static final int cast_ic_expanded_controller_pause = 2131230994;
    public static final int cast_ic_expanded_controller_play = 2131230995;
    public static final int cast_ic_expanded_controller_rewind30 = 2131230996;
    public static final int cast_ic_expanded_controller_skip_next = 2131230997;
    public static final int cast_ic_expanded_controller_skip_previous = 2131230998;
    public static final int cast_ic_expanded_controller_stop = 2131230999;
    public static final int cast_ic_mini_controller_closed_caption = 2131231000;
    public static final int cast_ic_mini_controller_forward30 = 2131231001;
    public static final int cast_ic_mini_controller_mute = 2131231002;
    /**
     * A _large form sorts directly after its base name, so cast_ic_mini_controller_pause
     * (2131231003) and its _large form (2131231004) differ by one, and the play pair follows at
     * 2131231005 and 2131231006.
     */
    public static final int cast_ic_mini_controller_pause = 2131231003;
    public static final int cast_ic_mini_controller_pause_large = 2131231004;
    public static final int cast_ic_mini_controller_play = 2131231005;
    public static final int cast_ic_mini_controller_play_large = 2131231006;
    public static final int cast_ic_mini_controller_rewind30 = 2131231007;
    public static final int cast_ic_mini_controller_skip_next = 2131231008;
    public static final int cast_ic_mini_controller_skip_prev = 2131231009;
    public static final int cast_ic_mini_controller_stop = 2131231010;
    public static final int cast_ic_mini_controller_stop_large = 2131231011;
    /**
     * Digit suffixes sort before letters, so _0, _1 and _2 take 2131231012 to 2131231014 and
     * _connecting follows at 2131231015.
     */
    public static final int cast_ic_notification_0 = 2131231012;
    public static final int cast_ic_notification_1 = 2131231013;
    public static final int cast_ic_notification_2 = 2131231014;
    public static final int cast_ic_notification_connecting = 2131231015;
    public static final int cast_ic_notification_disconnect = 2131231016;
    /**
     * forward, forward10 and forward30 sit at 2131231017, 2131231018 and 2131231019; the bare stem
     * comes first by the suffix rule, and forward10 precedes forward30 because characters are
     * compared one by one and '1' sorts before '3'.
     */
    public static final int cast_ic_notification_forward = 2131231017;
    public static final int cast_ic_notification_forward10 = 2131231018;
    public static final int cast_ic_notification_forward30 = 2131231019;
    public static final int cast_ic_notification_on = 2131231020;
    public static final int cast_ic_notification_pause = 2131231021;
    public static final int cast_ic_notification_play = 2131231022;
    public static final int cast_ic_notification_rewind = 2131231023;
    public static final int cast_ic_notification_rewind10 = 2131231024;
    public static final int cast_ic_notification_rewind30 = 2131231025;
    public static final int cast_ic_notification_skip_next = 2131231026;
    public static final int cast_ic_notification_skip_prev = 2131231027;
    public static final int cast_ic_notification_small_icon = 2131231028;
    public static final int cast_ic_notification_stop_live_stream = 2131231029;
    public static final int cast_ic_stop_circle_filled_grey600 = 2131231030;
    public static final int cast_ic_stop_circle_filled_white = 2131231031;
    public static final int cast_mini_controller_gradient_light = 2131231032;
    public static final int cast_mini_controller_progress_drawable = 2131231033;
    public static final int cast_skip_ad_label_border = 2131231034;
    public static final int cast_tooltip_background = 2131231035;
    public static final int chart_fill_gradient = 2131231036;
    /**
     * Third gap: chart_fill_gradient holds 2131231036 and color_cursor 2131231038, leaving
     * 2131231037 unused.
     */
    public static final int color_cursor = 2131231038;
    public static final int color_cursor_black = 2131231039;
    /**
     * The 23 names beginning com_ hold 2131231040 through 2131231062 with no gap; comm_detail_mask
     * and the common_ names come after them because "com_" sorts before "comm" and "comm_" before
     * "commo".
     */
    public static final int com_facebook_auth_dialog_background = 2131231040;
    public static final int com_facebook_auth_dialog_cancel_background = 2131231041;
    public static final int com_facebook_auth_dialog_header_background = 2131231042;
    public static final int com_facebook_button_background = 2131231043;
    public static final int com_facebook_button_icon = 2131231044;
    public static final int com_facebook_button_like_background = 2131231045;
    public static final int com_facebook_button_like_icon_selected = 2131231046;
    public static final int com_facebook_button_send_background = 2131231047;
    public static final int com_facebook_button_send_icon_blue = 2131231048;
    public static final int com_facebook_button_send_icon_white = 2131231049;
    public static final int com_facebook_close = 2131231050;
    public static final int com_facebook_favicon_blue = 2131231051;
    public static final int com_facebook_profile_picture_blank_portrait = 2131231052;
    public static final int com_facebook_profile_picture_blank_square = 2131231053;
    public static final int com_facebook_send_button_icon = 2131231054;
    public static final int com_facebook_tooltip_black_background = 2131231055;
    public static final int com_facebook_tooltip_black_bottomnub = 2131231056;
    public static final int com_facebook_tooltip_black_topnub = 2131231057;
    public static final int com_facebook_tooltip_black_xout = 2131231058;
    public static final int com_facebook_tooltip_blue_background = 2131231059;
    public static final int com_facebook_tooltip_blue_bottomnub = 2131231060;
    public static final int com_facebook_tooltip_blue_topnub = 2131231061;
    public static final int com_facebook_tooltip_blue_xout = 2131231062;
    public static final int comm_detail_mask = 2131231063;
    public static final int common_full_open_on_phone = 2131231064;
    /**
     * The common_ names varying by icon or text, dark or light, and focused, normal or disabled
     * fill 2131231065 through 2131231082; the dark forms come first, the disabled form sits
     * between dark and light since "da" < "di" < "li", and _normal precedes _normal_background by
     * the suffix rule.
     */
    public static final int common_google_signin_btn_icon_dark = 2131231065;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231066;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231067;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231068;
    public static final int common_google_signin_btn_icon_disabled = 2131231069;
    public static final int common_google_signin_btn_icon_light = 2131231070;
    public static final int common_google_signin_btn_icon_light_focused = 2131231071;
    public static final int common_google_signin_btn_icon_light_normal = 2131231072;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231073;
    public static final int common_google_signin_btn_text_dark = 2131231074;
    public static final int common_google_signin_btn_text_dark_focused = 2131231075;
    public static final int common_google_signin_btn_text_dark_normal = 2131231076;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231077;
    public static final int common_google_signin_btn_text_disabled = 2131231078;
    public static final int common_google_signin_btn_text_light = 2131231079;
    public static final int common_google_signin_btn_text_light_focused = 2131231080;
    public static final int common_google_signin_btn_text_light_normal = 2131231081;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231082;
    public static final int community_badge_shape = 2131231083;
    public static final int community_badge_shape_oval = 2131231084;
    public static final int community_button_pink = 2131231085;
    public static final int copy_icon_enable = 2131231086;
    public static final int credential_button_background = 2131231087;
    public static final int credential_edit_text_background = 2131231088;
    public static final int crop_image_menu_flip = 2131231089;
    public static final int crop_image_menu_rotate_left = 2131231090;
    public static final int crop_image_menu_rotate_right = 2131231091;
    public static final int cursor_drawable_green = 2131231092;
    public static final int custom_all_switch_news_filter_red = 2131231093;
    public static final int custom_border_grey = 2131231094;
    public static final int custom_custom_switch_news_filter_red = 2131231095;
    /**
     * Language suffixes order by spelling, so each _en form sits one below its _jp form: collab at
     * 2131231096 and 2131231097, rec at 2131231098 and 2131231099, with custom_fab_rec_suggest
     * following at 2131231100.
     */
    public static final int custom_fab_collab_en = 2131231096;
    public static final int custom_fab_collab_jp = 2131231097;
    public static final int custom_fab_rec_en = 2131231098;
    public static final int custom_fab_rec_jp = 2131231099;
    public static final int custom_fab_rec_suggest = 2131231100;
    public static final int custom_live_volume_seek_bar = 2131231101;
    public static final int custom_live_volume_seekbar_thumb = 2131231102;
    /**
     * Two separate constants carry nearly identical names: this one is 2131231103 and
     * custom_lyric_view_background is 2131231104, in that order because the last word's sixth
     * letter is 'o' here and 'r' there. The spelling a reader uses decides which int it gets.
     */
    public static final int custom_lyric_view_backgorund = 2131231103;
    public static final int custom_lyric_view_background = 2131231104;
    public static final int custom_lyric_view_ripple = 2131231105;
    public static final int custom_radius_button = 2131231106;
    public static final int custom_rec_mute_button = 2131231107;
    public static final int custom_recording_record_btn = 2131231108;
    public static final int custom_recording_stop_btn = 2131231109;
    public static final int custom_recording_stop_btn_active = 2131231110;
    /**
     * The custom_rounded_corner_ names run without a gap from 2131231111 to 2131231147, 37
     * constants, and the four custom_rounded_tip_ names follow at 2131231148 to 2131231151.
     */
    public static final int custom_rounded_corner_add_collab_later = 2131231111;
    public static final int custom_rounded_corner_collab = 2131231112;
    public static final int custom_rounded_corner_collab_later = 2131231113;
    public static final int custom_rounded_corner_collab_later_added = 2131231114;
    public static final int custom_rounded_corner_fab_player_tutorial_message = 2131231115;
    public static final int custom_rounded_corner_fb = 2131231116;
    public static final int custom_rounded_corner_follow = 2131231117;
    public static final int custom_rounded_corner_gray_26dp = 2131231118;
    public static final int custom_rounded_corner_grey = 2131231119;
    public static final int custom_rounded_corner_grey_for_ad_label = 2131231120;
    public static final int custom_rounded_corner_grey_my_points = 2131231121;
    public static final int custom_rounded_corner_grey_player_applause = 2131231122;
    public static final int custom_rounded_corner_grey_reservation_cancel = 2131231123;
    public static final int custom_rounded_corner_grey_small = 2131231124;
    public static final int custom_rounded_corner_grey_utadama_count = 2131231125;
    public static final int custom_rounded_corner_item = 2131231126;
    public static final int custom_rounded_corner_pink = 2131231127;
    /**
     * Size suffixes order as text, not as numbers: _pink_14dp 2131231128, _26dp 2131231129, _48dp
     * 2131231130, then _6dp 2131231131 because '6' sorts after '4', and _d6c8cd_26dp 2131231132
     * because letters sort after digits.
     */
    public static final int custom_rounded_corner_pink_14dp = 2131231128;
    public static final int custom_rounded_corner_pink_26dp = 2131231129;
    public static final int custom_rounded_corner_pink_48dp = 2131231130;
    public static final int custom_rounded_corner_pink_6dp = 2131231131;
    public static final int custom_rounded_corner_pink_d6c8cd_26dp = 2131231132;
    public static final int custom_rounded_corner_pink_feed = 2131231133;
    public static final int custom_rounded_corner_pink_player = 2131231134;
    public static final int custom_rounded_corner_pink_player_applause = 2131231135;
    public static final int custom_rounded_corner_pink_recommended_user = 2131231136;
    public static final int custom_rounded_corner_remove_collab_later = 2131231137;
    public static final int custom_rounded_corner_report_all_play_count_label = 2131231138;
    public static final int custom_rounded_corner_report_switch_pink = 2131231139;
    public static final int custom_rounded_corner_report_switch_transparent = 2131231140;
    public static final int custom_rounded_corner_switch_filter_white = 2131231141;
    public static final int custom_rounded_corner_tip_item = 2131231142;
    public static final int custom_rounded_corner_tw = 2131231143;
    public static final int custom_rounded_corner_un_block = 2131231144;
    public static final int custom_rounded_corner_un_follow = 2131231145;
    public static final int custom_rounded_corner_white = 2131231146;
    public static final int custom_rounded_corner_white_no_border = 2131231147;
    public static final int custom_rounded_tip_exchange_blue_button = 2131231148;
    public static final int custom_rounded_tip_exchange_button = 2131231149;
    public static final int custom_rounded_tip_exchange_confirm = 2131231150;
    public static final int custom_rounded_tip_exchange_input = 2131231151;
    public static final int custom_shadow = 2131231152;
    public static final int custom_shadow_reverse = 2131231153;
    public static final int custom_switch_news_filter_border = 2131231154;
    public static final int custom_thumb = 2131231155;
    /**
     * The four default_ names hold 2131231156 to 2131231159; default_cover precedes
     * default_cover_navigation_drawer because a name that is a prefix of another sorts first.
     */
    public static final int default_cover = 2131231156;
    public static final int default_cover_navigation_drawer = 2131231157;
    public static final int default_user_icon_blur = 2131231158;
    public static final int default_user_icon_circle = 2131231159;
    public static final int delete_account_button_background = 2131231160;
    /**
     * Five design_ names take 2131231161 to 2131231165, and design_ic_visibility_off directly
     * follows design_ic_visibility by the suffix rule.
     */
    public static final int design_fab_background = 2131231161;
    public static final int design_ic_visibility = 2131231162;
    public static final int design_ic_visibility_off = 2131231163;
    public static final int design_password_eye = 2131231164;
    public static final int design_snackbar_background = 2131231165;
    public static final int digico_logo = 2131231166;
    public static final int drawer_item_icon = 2131231167;
    public static final int drawer_item_text = 2131231168;
    public static final int drop_shadow = 2131231169;
    public static final int drop_shadow_bottom = 2131231170;
    public static final int drop_shadow_mini_player = 2131231171;
    public static final int drop_shadow_oval = 2131231172;
    /**
     * The 20 effect_ names take 2131231173 through 2131231192 with no gap. As constant expressions
     * they can serve as case labels in a switch over an int; effect_no_effect lands mid-block at
     * 2131231184 by spelling, not at the block's first value.
     */
    public static final int effect_arenaecho = 2131231173;
    public static final int effect_chipmunk = 2131231174;
    public static final int effect_chorus = 2131231175;
    public static final int effect_clear = 2131231176;
    public static final int effect_doubler = 2131231177;
    public static final int effect_franger = 2131231178;
    public static final int effect_harmonizer_lower = 2131231179;
    public static final int effect_harmonizer_upper = 2131231180;
    public static final int effect_latency_volume_bar = 2131231181;
    public static final int effect_monster = 2131231182;
    public static final int effect_nana_tune = 2131231183;
    public static final int effect_no_effect = 2131231184;
    public static final int effect_octaver = 2131231185;
    public static final int effect_privacy = 2131231186;
    public static final int effect_radiovoice = 2131231187;
    public static final int effect_stage = 2131231188;
    public static final int effect_studioecho = 2131231189;
    public static final int effect_telephone = 2131231190;
    public static final int effect_volume_bar = 2131231191;
    public static final int effect_volume_seekbar = 2131231192;
    /**
     * The 79 exo_ names hold 2131231193 through 2131231271 without a gap, grouped as controls_,
     * edit_mode_, ic_, icon_, notification_, rounded_ and styled_controls_ in that character
     * order.
     */
    public static final int exo_controls_fastforward = 2131231193;
    public static final int exo_controls_fullscreen_enter = 2131231194;
    public static final int exo_controls_fullscreen_exit = 2131231195;
    public static final int exo_controls_next = 2131231196;
    public static final int exo_controls_pause = 2131231197;
    /**
     * The same action appears under several prefixes with distinct ints: exo_controls_play
     * 2131231198, exo_icon_play 2131231231, exo_notification_play 2131231244 and
     * exo_styled_controls_play 2131231259, so a value compared against one of them never equals
     * another.
     */
    public static final int exo_controls_play = 2131231198;
    public static final int exo_controls_previous = 2131231199;
    public static final int exo_controls_repeat_all = 2131231200;
    public static final int exo_controls_repeat_off = 2131231201;
    public static final int exo_controls_repeat_one = 2131231202;
    public static final int exo_controls_rewind = 2131231203;
    public static final int exo_controls_shuffle_off = 2131231204;
    public static final int exo_controls_shuffle_on = 2131231205;
    public static final int exo_controls_vr = 2131231206;
    public static final int exo_edit_mode_logo = 2131231207;
    public static final int exo_ic_audiotrack = 2131231208;
    public static final int exo_ic_check = 2131231209;
    public static final int exo_ic_chevron_left = 2131231210;
    public static final int exo_ic_chevron_right = 2131231211;
    public static final int exo_ic_default_album_image = 2131231212;
    public static final int exo_ic_forward = 2131231213;
    public static final int exo_ic_fullscreen_enter = 2131231214;
    public static final int exo_ic_fullscreen_exit = 2131231215;
    public static final int exo_ic_pause_circle_filled = 2131231216;
    public static final int exo_ic_play_circle_filled = 2131231217;
    public static final int exo_ic_rewind = 2131231218;
    public static final int exo_ic_settings = 2131231219;
    public static final int exo_ic_skip_next = 2131231220;
    public static final int exo_ic_skip_previous = 2131231221;
    public static final int exo_ic_speed = 2131231222;
    public static final int exo_ic_subtitle_off = 2131231223;
    public static final int exo_ic_subtitle_on = 2131231224;
    public static final int exo_icon_circular_play = 2131231225;
    public static final int exo_icon_fastforward = 2131231226;
    public static final int exo_icon_fullscreen_enter = 2131231227;
    public static final int exo_icon_fullscreen_exit = 2131231228;
    public static final int exo_icon_next = 2131231229;
    public static final int exo_icon_pause = 2131231230;
    public static final int exo_icon_play = 2131231231;
    public static final int exo_icon_previous = 2131231232;
    public static final int exo_icon_repeat_all = 2131231233;
    public static final int exo_icon_repeat_off = 2131231234;
    public static final int exo_icon_repeat_one = 2131231235;
    public static final int exo_icon_rewind = 2131231236;
    public static final int exo_icon_shuffle_off = 2131231237;
    public static final int exo_icon_shuffle_on = 2131231238;
    public static final int exo_icon_stop = 2131231239;
    public static final int exo_icon_vr = 2131231240;
    /**
     * exo_notification_ covers eight constants, 2131231241 to 2131231248, in spelling order, so
     * _small_icon and _stop come last.
     */
    public static final int exo_notification_fastforward = 2131231241;
    public static final int exo_notification_next = 2131231242;
    public static final int exo_notification_pause = 2131231243;
    public static final int exo_notification_play = 2131231244;
    public static final int exo_notification_previous = 2131231245;
    public static final int exo_notification_rewind = 2131231246;
    public static final int exo_notification_small_icon = 2131231247;
    public static final int exo_notification_stop = 2131231248;
    public static final int exo_rounded_rectangle = 2131231249;
    /**
     * The 22 exo_styled_controls_ names close the exo_ block at 2131231250 through 2131231271;
     * overflow_hide precedes overflow_show and each _off form precedes its _on form, both by
     * spelling.
     */
    public static final int exo_styled_controls_audiotrack = 2131231250;
    public static final int exo_styled_controls_check = 2131231251;
    public static final int exo_styled_controls_fastforward = 2131231252;
    public static final int exo_styled_controls_fullscreen_enter = 2131231253;
    public static final int exo_styled_controls_fullscreen_exit = 2131231254;
    public static final int exo_styled_controls_next = 2131231255;
    public static final int exo_styled_controls_overflow_hide = 2131231256;
    public static final int exo_styled_controls_overflow_show = 2131231257;
    public static final int exo_styled_controls_pause = 2131231258;
    public static final int exo_styled_controls_play = 2131231259;
    public static final int exo_styled_controls_previous = 2131231260;
    public static final int exo_styled_controls_repeat_all = 2131231261;
    public static final int exo_styled_controls_repeat_off = 2131231262;
    public static final int exo_styled_controls_repeat_one = 2131231263;
    public static final int exo_styled_controls_rewind = 2131231264;
    public static final int exo_styled_controls_settings = 2131231265;
    public static final int exo_styled_controls_shuffle_off = 2131231266;
    public static final int exo_styled_controls_shuffle_on = 2131231267;
    public static final int exo_styled_controls_speed = 2131231268;
    public static final int exo_styled_controls_subtitle_off = 2131231269;
    public static final int exo_styled_controls_subtitle_on = 2131231270;
    public static final int exo_styled_controls_vr = 2131231271;
    public static final int facebook_icon = 2131231272;
    public static final int facebook_icon_enable = 2131231273;
    public static final int fb_icon_gray = 2131231274;
    public static final int fb_white_char = 2131231275;
    public static final int first_run_balloon = 2131231276;
    public static final int googleg_disabled_color_18 = 2131231277;
    public static final int googleg_standard_color_18 = 2131231278;
    public static final int gradation_oval = 2131231279;
    public static final int gradation_oval_with_dropshadow = 2131231280;
    /**
     * Four gradient_shape_ names take 2131231281 to 2131231284, the digit-led
     * gradient_shape_bdbdbd first since 'b' sorts before 'f' and 's'.
     */
    public static final int gradient_shape_bdbdbd = 2131231281;
    public static final int gradient_shape_bottom_round_ffffff = 2131231282;
    public static final int gradient_shape_feed_grey = 2131231283;
    public static final int gradient_shape_square_ffffff = 2131231284;
    public static final int green_chat_item_gradation = 2131231285;
    public static final int grey_border_circle = 2131231286;
    public static final int grey_circle_without_border = 2131231287;
    public static final int grey_scale_oval = 2131231288;
    public static final int hamo_tune_lower = 2131231289;
    public static final int hamo_tune_upper = 2131231290;
    public static final int home_login_button_background = 2131231291;
    /**
     * Start of the longest gapless run: the 637 ic_ names from here through ic_x hold 2131231292
     * to 2131231928, so within this run a name's value is 2131231292 plus its offset from this
     * field.
     */
    public static final int ic_access_time_grey600_24dp = 2131231292;
    public static final int ic_action_back = 2131231293;
    public static final int ic_action_cancel = 2131231294;
    public static final int ic_action_create = 2131231295;
    public static final int ic_action_delete = 2131231296;
    public static final int ic_action_mic = 2131231297;
    public static final int ic_action_search = 2131231298;
    public static final int ic_ad_close_8a000000_14dp = 2131231299;
    public static final int ic_add_white_24dp = 2131231300;
    /**
     * Suffixes led by a digit come before word suffixes: ic_applause_757575_24 (2131231302) and
     * ic_applause_89000000_20dp (2131231303) precede ic_applause_off (2131231304), with '7' ahead
     * of '8'.
     */
    public static final int ic_alert_gray = 2131231301;
    public static final int ic_applause_757575_24 = 2131231302;
    public static final int ic_applause_89000000_20dp = 2131231303;
    public static final int ic_applause_off = 2131231304;
    public static final int ic_applause_off_black = 2131231305;
    public static final int ic_applause_on = 2131231306;
    public static final int ic_applause_white = 2131231307;
    public static final int ic_appshortcut_news_48dp = 2131231308;
    public static final int ic_appshortcut_play_48dp = 2131231309;
    public static final int ic_appshortcut_search_48dp = 2131231310;
    public static final int ic_arrow_down = 2131231311;
    public static final int ic_arrow_down_24dp = 2131231312;
    public static final int ic_arrow_down_89000000_11 = 2131231313;
    public static final int ic_arrow_right = 2131231314;
    public static final int ic_audiotrack_dark = 2131231315;
    public static final int ic_audiotrack_light = 2131231316;
    public static final int ic_back_off_3dffffff_24dp = 2131231317;
    public static final int ic_back_on_ffffff_24dp = 2131231318;
    /**
     * The ten ic_baseline_ names hold 2131231319 to 2131231328 in spelling order, from access_time
     * to timer.
     */
    public static final int ic_baseline_access_time_24px = 2131231319;
    public static final int ic_baseline_arrow_back_89000000_24dp = 2131231320;
    public static final int ic_baseline_autorenew_24px = 2131231321;
    public static final int ic_baseline_close_89000000_24dp = 2131231322;
    public static final int ic_baseline_music_note_24px = 2131231323;
    public static final int ic_baseline_play_arrow_24px = 2131231324;
    public static final int ic_baseline_publish_24px = 2131231325;
    public static final int ic_baseline_send_24px = 2131231326;
    public static final int ic_baseline_stop_24px = 2131231327;
    public static final int ic_baseline_timer_24px = 2131231328;
    /**
     * For each part word, _round_feed sorts before _triangle, so the two take adjacent values, as
     * here 2131231329 and ic_bass_triangle 2131231330; the same pairing recurs for chorus, dramm,
     * dtm, guitar and the rest.
     */
    public static final int ic_bass_round_feed = 2131231329;
    public static final int ic_bass_triangle = 2131231330;
    public static final int ic_bgm_volume = 2131231331;
    /**
     * The 75 ic_btn_ names, from here to ic_btn_write_translucent_black, hold 2131231332 through
     * 2131231406; ic_button_write_61000000_24dp follows them because 't' in "btn" sorts before 'u'
     * in "button".
     */
    public static final int ic_btn_add_setlist = 2131231332;
    public static final int ic_btn_applause_off_00000000_12 = 2131231333;
    public static final int ic_btn_applause_on_00000000_12 = 2131231334;
    public static final int ic_btn_arrow_left = 2131231335;
    public static final int ic_btn_back = 2131231336;
    public static final int ic_btn_ban = 2131231337;
    public static final int ic_btn_beginning = 2131231338;
    public static final int ic_btn_block = 2131231339;
    public static final int ic_btn_block_off = 2131231340;
    public static final int ic_btn_block_on = 2131231341;
    public static final int ic_btn_clap_off_00000000_28dp = 2131231342;
    public static final int ic_btn_clap_off_da2b6e_28dp = 2131231343;
    public static final int ic_btn_clap_on_61000000_28dp = 2131231344;
    public static final int ic_btn_close = 2131231345;
    public static final int ic_btn_close_gray = 2131231346;
    public static final int ic_btn_close_white = 2131231347;
    public static final int ic_btn_collab_latar = 2131231348;
    public static final int ic_btn_collab_latar_on = 2131231349;
    public static final int ic_btn_comment = 2131231350;
    public static final int ic_btn_comment_da2b6e_28dp = 2131231351;
    public static final int ic_btn_delete = 2131231352;
    public static final int ic_btn_female = 2131231353;
    public static final int ic_btn_female_check = 2131231354;
    public static final int ic_btn_help = 2131231355;
    public static final int ic_btn_idcopy = 2131231356;
    public static final int ic_btn_list_close = 2131231357;
    public static final int ic_btn_list_open = 2131231358;
    public static final int ic_btn_live_add_music_dd316e_36dp = 2131231359;
    public static final int ic_btn_live_add_music_waiting_dd316e_36dp = 2131231360;
    public static final int ic_btn_live_close = 2131231361;
    public static final int ic_btn_live_lyric_white_15dp = 2131231362;
    public static final int ic_btn_live_mute = 2131231363;
    public static final int ic_btn_live_muting = 2131231364;
    public static final int ic_btn_live_play_ffffff_36dp = 2131231365;
    public static final int ic_btn_live_share = 2131231366;
    public static final int ic_btn_live_start = 2131231367;
    public static final int ic_btn_live_stop_ffffff_36dp = 2131231368;
    public static final int ic_btn_live_turn_mic_viewer_ffffff_36dp = 2131231369;
    public static final int ic_btn_male = 2131231370;
    public static final int ic_btn_male_check = 2131231371;
    public static final int ic_btn_more_00000000 = 2131231372;
    public static final int ic_btn_more_da2b6e_28dp = 2131231373;
    public static final int ic_btn_more_da2b6e_28dp_black = 2131231374;
    public static final int ic_btn_mute = 2131231375;
    public static final int ic_btn_mute_off = 2131231376;
    public static final int ic_btn_mute_on = 2131231377;
    public static final int ic_btn_none = 2131231378;
    public static final int ic_btn_none_check = 2131231379;
    public static final int ic_btn_notification_off = 2131231380;
    public static final int ic_btn_notification_on = 2131231381;
    public static final int ic_btn_pause = 2131231382;
    /**
     * Each extension of a stem follows the stem: ic_btn_play 2131231383, ic_btn_play_back
     * 2131231384, its _disable form 2131231385 and _enable form 2131231386, then ic_btn_play_next
     * 2131231387 with its own _disable and _enable forms.
     */
    public static final int ic_btn_play = 2131231383;
    public static final int ic_btn_play_back = 2131231384;
    public static final int ic_btn_play_back_disable = 2131231385;
    public static final int ic_btn_play_back_enable = 2131231386;
    public static final int ic_btn_play_next = 2131231387;
    public static final int ic_btn_play_next_disable = 2131231388;
    public static final int ic_btn_play_next_enable = 2131231389;
    public static final int ic_btn_playlist_da2b6e_28dp = 2131231390;
    public static final int ic_btn_position = 2131231391;
    public static final int ic_btn_raise = 2131231392;
    public static final int ic_btn_raise_waiting = 2131231393;
    public static final int ic_btn_rec = 2131231394;
    public static final int ic_btn_recording = 2131231395;
    public static final int ic_btn_setting_notification_off = 2131231396;
    public static final int ic_btn_setting_notification_on = 2131231397;
    public static final int ic_btn_share_da2b6e_28dp = 2131231398;
    public static final int ic_btn_sound_control = 2131231399;
    public static final int ic_btn_stage_on = 2131231400;
    public static final int ic_btn_stop = 2131231401;
    public static final int ic_btn_stop_off = 2131231402;
    public static final int ic_btn_visibility = 2131231403;
    public static final int ic_btn_visibility_off = 2131231404;
    public static final int ic_btn_write_ffffff = 2131231405;
    public static final int ic_btn_write_translucent_black = 2131231406;
    public static final int ic_button_write_61000000_24dp = 2131231407;
    public static final int ic_camera_enhance_white_24dp = 2131231408;
    public static final int ic_camera_party = 2131231409;
    public static final int ic_campaign_placeholder = 2131231410;
    public static final int ic_cancel_89000000_24 = 2131231411;
    public static final int ic_cancel_white_24dp = 2131231412;
    public static final int ic_check = 2131231413;
    public static final int ic_check_circle = 2131231414;
    public static final int ic_check_circle_filled_black = 2131231415;
    public static final int ic_check_ffffff_20dp = 2131231416;
    public static final int ic_check_thumbnail = 2131231417;
    public static final int ic_checked_checkbox = 2131231418;
    public static final int ic_chorus_round_feed = 2131231419;
    public static final int ic_chorus_triangle = 2131231420;
    public static final int ic_circle_facebook = 2131231421;
    public static final int ic_circle_shadow = 2131231422;
    public static final int ic_circle_twitter = 2131231423;
    public static final int ic_clap_19000000_70 = 2131231424;
    public static final int ic_clap_8a000000_19 = 2131231425;
    public static final int ic_clap_de2b6e_20dp = 2131231426;
    public static final int ic_clear = 2131231427;
    public static final int ic_clock_black_24dp = 2131231428;
    public static final int ic_close_24_000000_11dp = 2131231429;
    public static final int ic_close_black_89000000_20dp = 2131231430;
    public static final int ic_close_bnr = 2131231431;
    public static final int ic_collab_arrow = 2131231432;
    public static final int ic_collabo_ffffff_20dp = 2131231433;
    public static final int ic_comment_238ad1_20dp = 2131231434;
    public static final int ic_comment_89000000_20dp = 2131231435;
    public static final int ic_comment_8a000000_19 = 2131231436;
    public static final int ic_comment_white = 2131231437;
    public static final int ic_community_19000000_70 = 2131231438;
    public static final int ic_community_757575_24 = 2131231439;
    public static final int ic_community_black_24dp = 2131231440;
    public static final int ic_community_dfb600_20dp = 2131231441;
    public static final int ic_cws_9c47c3_20dp = 2131231442;
    public static final int ic_delete_white_24dp = 2131231443;
    public static final int ic_dialog_close_dark = 2131231444;
    public static final int ic_dialog_close_light = 2131231445;
    public static final int ic_discover_757575_24 = 2131231446;
    public static final int ic_down_000000_24dp = 2131231447;
    public static final int ic_dramm_round_feed = 2131231448;
    public static final int ic_dramm_triangle = 2131231449;
    public static final int ic_dtm_round_feed = 2131231450;
    public static final int ic_dtm_triangle = 2131231451;
    public static final int ic_edit_effect_ffffff_80 = 2131231452;
    public static final int ic_edit_profile = 2131231453;
    public static final int ic_empty_lyric = 2131231454;
    /**
     * These four mirror custom_fab_collab_en, custom_fab_collab_jp, custom_fab_rec_en and
     * custom_fab_rec_jp, and each sits exactly 359 above its counterpart (2131231455 − 2131231096
     * = 359); custom_fab_rec_suggest has no counterpart here.
     */
    public static final int ic_fab_collab_en = 2131231455;
    public static final int ic_fab_collab_jp = 2131231456;
    public static final int ic_fab_rec_en = 2131231457;
    public static final int ic_fab_rec_jp = 2131231458;
    public static final int ic_fabplayer_play_off_89ffffff_24dp = 2131231459;
    public static final int ic_fabplayer_play_on_ffffff_24dp = 2131231460;
    public static final int ic_fabplayer_stop_on_ffffff_24dp = 2131231461;
    public static final int ic_facebook = 2131231462;
    public static final int ic_facebook_2c467e_24 = 2131231463;
    public static final int ic_facebook_70 = 2131231464;
    public static final int ic_facebook_ffffff_18 = 2131231465;
    public static final int ic_facebook_ffffff_21 = 2131231466;
    public static final int ic_facebook_mini_18 = 2131231467;
    public static final int ic_faq_arrow = 2131231468;
    public static final int ic_favorite_f8c80d_20dp = 2131231469;
    public static final int ic_fb_color = 2131231470;
    public static final int ic_feed_cws_de000000_24dp = 2131231471;
    public static final int ic_feed_other_de000000_20dp = 2131231472;
    public static final int ic_feed_placeholder = 2131231473;
    public static final int ic_feed_repost_de000000_24dp = 2131231474;
    public static final int ic_feed_support_ad = 2131231475;
    public static final int ic_first_to_arrive = 2131231476;
    public static final int ic_firstrun_profile_person = 2131231477;
    public static final int ic_follow_e43030_20dp = 2131231478;
    public static final int ic_follow_white_20dp = 2131231479;
    public static final int ic_following_white_20dp = 2131231480;
    public static final int ic_friendsearch = 2131231481;
    /**
     * The 19 ic_genre_ names hold 2131231482 to 2131231500; ic_genre_000000_24 comes first because
     * its suffix starts with a digit, and ic_genre_unset sits among the genres by spelling, not at
     * either end.
     */
    public static final int ic_genre_000000_24 = 2131231482;
    public static final int ic_genre_anime = 2131231483;
    public static final int ic_genre_classical = 2131231484;
    public static final int ic_genre_country = 2131231485;
    public static final int ic_genre_dance = 2131231486;
    public static final int ic_genre_folk = 2131231487;
    public static final int ic_genre_hiphop = 2131231488;
    public static final int ic_genre_jazz = 2131231489;
    public static final int ic_genre_latin = 2131231490;
    public static final int ic_genre_metal = 2131231491;
    public static final int ic_genre_narration = 2131231492;
    public static final int ic_genre_other = 2131231493;
    public static final int ic_genre_pop = 2131231494;
    public static final int ic_genre_rb = 2131231495;
    public static final int ic_genre_reggae = 2131231496;
    public static final int ic_genre_rock = 2131231497;
    public static final int ic_genre_unset = 2131231498;
    public static final int ic_genre_vocal = 2131231499;
    public static final int ic_genre_world = 2131231500;
    public static final int ic_gift_item = 2131231501;
    public static final int ic_gift_point = 2131231502;
    public static final int ic_gift_white = 2131231503;
    /**
     * Sixteen zero-padded frames, _00 to _15, hold 2131231504 to 2131231519, so frame n is
     * 2131231504 + n (for _10, 2131231514); the two-digit padding keeps spelling order equal to
     * numeric order.
     */
    public static final int ic_group_collapse_00 = 2131231504;
    public static final int ic_group_collapse_01 = 2131231505;
    public static final int ic_group_collapse_02 = 2131231506;
    public static final int ic_group_collapse_03 = 2131231507;
    public static final int ic_group_collapse_04 = 2131231508;
    public static final int ic_group_collapse_05 = 2131231509;
    public static final int ic_group_collapse_06 = 2131231510;
    public static final int ic_group_collapse_07 = 2131231511;
    public static final int ic_group_collapse_08 = 2131231512;
    public static final int ic_group_collapse_09 = 2131231513;
    public static final int ic_group_collapse_10 = 2131231514;
    public static final int ic_group_collapse_11 = 2131231515;
    public static final int ic_group_collapse_12 = 2131231516;
    public static final int ic_group_collapse_13 = 2131231517;
    public static final int ic_group_collapse_14 = 2131231518;
    public static final int ic_group_collapse_15 = 2131231519;
    /**
     * Expand frames continue straight from the last collapse frame: frame n is 2131231520 + n, so
     * _15 is 2131231535, and the 32 collapse and expand frames together form one unbroken run.
     */
    public static final int ic_group_expand_00 = 2131231520;
    public static final int ic_group_expand_01 = 2131231521;
    public static final int ic_group_expand_02 = 2131231522;
    public static final int ic_group_expand_03 = 2131231523;
    public static final int ic_group_expand_04 = 2131231524;
    public static final int ic_group_expand_05 = 2131231525;
    public static final int ic_group_expand_06 = 2131231526;
    public static final int ic_group_expand_07 = 2131231527;
    public static final int ic_group_expand_08 = 2131231528;
    public static final int ic_group_expand_09 = 2131231529;
    public static final int ic_group_expand_10 = 2131231530;
    public static final int ic_group_expand_11 = 2131231531;
    public static final int ic_group_expand_12 = 2131231532;
    public static final int ic_group_expand_13 = 2131231533;
    public static final int ic_group_expand_14 = 2131231534;
    public static final int ic_group_expand_15 = 2131231535;
    public static final int ic_guitar_round_feed = 2131231536;
    public static final int ic_guitar_triangle = 2131231537;
    public static final int ic_headphone_background_play = 2131231538;
    public static final int ic_help_828282_24 = 2131231539;
    public static final int ic_help_black_24dp = 2131231540;
    public static final int ic_history = 2131231541;
    public static final int ic_history_list_24 = 2131231542;
    public static final int ic_home_757575_24 = 2131231543;
    public static final int ic_home_black_24dp = 2131231544;
    /**
     * The circle forms order by spelling: copper 2131231545, gold 2131231546, silver 2131231547;
     * the same order repeats for ic_img_rank_ at 2131231549 to 2131231551, with ic_img_loading_n
     * between the two sets at 2131231548.
     */
    public static final int ic_img_circle_copper = 2131231545;
    public static final int ic_img_circle_gold = 2131231546;
    public static final int ic_img_circle_silver = 2131231547;
    public static final int ic_img_loading_n = 2131231548;
    public static final int ic_img_rank_copper = 2131231549;
    public static final int ic_img_rank_gold = 2131231550;
    public static final int ic_img_rank_silver = 2131231551;
    /**
     * ic_item_comingsoon_1 to _4 hold 2131231552 to 2131231555, so _n is 2131231551 + n.
     */
    public static final int ic_item_comingsoon_1 = 2131231552;
    public static final int ic_item_comingsoon_2 = 2131231553;
    public static final int ic_item_comingsoon_3 = 2131231554;
    public static final int ic_item_comingsoon_4 = 2131231555;
    public static final int ic_item_menu_support_ad = 2131231556;
    public static final int ic_key_000000_24 = 2131231557;
    public static final int ic_keyboard_arrow_right_grey600_24dp = 2131231558;
    public static final int ic_keyboard_black_24dp = 2131231559;
    public static final int ic_latency_seek_bar_knob = 2131231560;
    public static final int ic_latency_seek_bar_knob_state = 2131231561;
    public static final int ic_launcher_background = 2131231562;
    public static final int ic_like_white = 2131231563;
    public static final int ic_list_757575_24 = 2131231564;
    public static final int ic_live = 2131231565;
    public static final int ic_live_large = 2131231566;
    public static final int ic_m3_chip_check = 2131231567;
    public static final int ic_m3_chip_checked_circle = 2131231568;
    public static final int ic_m3_chip_close = 2131231569;
    public static final int ic_mail = 2131231570;
    public static final int ic_mail_ffffff_21 = 2131231571;
    public static final int ic_media_pause_dark = 2131231572;
    public static final int ic_media_pause_light = 2131231573;
    public static final int ic_media_play_dark = 2131231574;
    public static final int ic_media_play_light = 2131231575;
    public static final int ic_media_stop_dark = 2131231576;
    public static final int ic_media_stop_light = 2131231577;
    public static final int ic_menu_white_24dp = 2131231578;
    public static final int ic_mic_volume = 2131231579;
    public static final int ic_microphone = 2131231580;
    public static final int ic_miniplayer_next_off_60000000_28dp = 2131231581;
    public static final int ic_miniplayer_next_on_dd000000_28dp = 2131231582;
    public static final int ic_miniplayer_play_off_60000000_28dp = 2131231583;
    public static final int ic_miniplayer_play_on_dd000000_28dp = 2131231584;
    public static final int ic_miniplayer_stop_on_dd000000_28dp = 2131231585;
    public static final int ic_monitor_black = 2131231586;
    public static final int ic_monitor_black_repeat = 2131231587;
    public static final int ic_monitor_green = 2131231588;
    public static final int ic_monitor_red = 2131231589;
    public static final int ic_monitor_yellow = 2131231590;
    public static final int ic_more = 2131231591;
    public static final int ic_more_00000000_32 = 2131231592;
    public static final int ic_more_horiz_727272_48dp = 2131231593;
    public static final int ic_more_vert_grey600_24dp = 2131231594;
    public static final int ic_more_vert_white_24dp = 2131231595;
    public static final int ic_movie_icon = 2131231596;
    public static final int ic_movie_pic_collab_button = 2131231597;
    public static final int ic_movie_pic_round = 2131231598;
    public static final int ic_movie_pic_triangle = 2131231599;
    /**
     * Frames _00 to _30 alternate dark and light, 62 constants from 2131231600 to 2131231661,
     * because _dark sorts before _light: frame n dark is 2131231600 + 2n and its light form one
     * more, so _15_dark is 2131231630 and _30_light 2131231661.
     */
    public static final int ic_mr_button_connected_00_dark = 2131231600;
    public static final int ic_mr_button_connected_00_light = 2131231601;
    public static final int ic_mr_button_connected_01_dark = 2131231602;
    public static final int ic_mr_button_connected_01_light = 2131231603;
    public static final int ic_mr_button_connected_02_dark = 2131231604;
    public static final int ic_mr_button_connected_02_light = 2131231605;
    public static final int ic_mr_button_connected_03_dark = 2131231606;
    public static final int ic_mr_button_connected_03_light = 2131231607;
    public static final int ic_mr_button_connected_04_dark = 2131231608;
    public static final int ic_mr_button_connected_04_light = 2131231609;
    public static final int ic_mr_button_connected_05_dark = 2131231610;
    public static final int ic_mr_button_connected_05_light = 2131231611;
    public static final int ic_mr_button_connected_06_dark = 2131231612;
    public static final int ic_mr_button_connected_06_light = 2131231613;
    public static final int ic_mr_button_connected_07_dark = 2131231614;
    public static final int ic_mr_button_connected_07_light = 2131231615;
    public static final int ic_mr_button_connected_08_dark = 2131231616;
    public static final int ic_mr_button_connected_08_light = 2131231617;
    public static final int ic_mr_button_connected_09_dark = 2131231618;
    public static final int ic_mr_button_connected_09_light = 2131231619;
    public static final int ic_mr_button_connected_10_dark = 2131231620;
    public static final int ic_mr_button_connected_10_light = 2131231621;
    public static final int ic_mr_button_connected_11_dark = 2131231622;
    public static final int ic_mr_button_connected_11_light = 2131231623;
    public static final int ic_mr_button_connected_12_dark = 2131231624;
    public static final int ic_mr_button_connected_12_light = 2131231625;
    public static final int ic_mr_button_connected_13_dark = 2131231626;
    public static final int ic_mr_button_connected_13_light = 2131231627;
    public static final int ic_mr_button_connected_14_dark = 2131231628;
    public static final int ic_mr_button_connected_14_light = 2131231629;
    public static final int ic_mr_button_connected_15_dark = 2131231630;
    public static final int ic_mr_button_connected_15_light = 2131231631;
    public static final int ic_mr_button_connected_16_dark = 2131231632;
    public static final int ic_mr_button_connected_16_light = 2131231633;
    public static final int ic_mr_button_connected_17_dark = 2131231634;
    public static final int ic_mr_button_connected_17_light = 2131231635;
    public static final int ic_mr_button_connected_18_dark = 2131231636;
    public static final int ic_mr_button_connected_18_light = 2131231637;
    public static final int ic_mr_button_connected_19_dark = 2131231638;
    public static final int ic_mr_button_connected_19_light = 2131231639;
    public static final int ic_mr_button_connected_20_dark = 2131231640;
    public static final int ic_mr_button_connected_20_light = 2131231641;
    public static final int ic_mr_button_connected_21_dark = 2131231642;
    public static final int ic_mr_button_connected_21_light = 2131231643;
    public static final int ic_mr_button_connected_22_dark = 2131231644;
    public static final int ic_mr_button_connected_22_light = 2131231645;
    public static final int ic_mr_button_connected_23_dark = 2131231646;
    public static final int ic_mr_button_connected_23_light = 2131231647;
    public static final int ic_mr_button_connected_24_dark = 2131231648;
    public static final int ic_mr_button_connected_24_light = 2131231649;
    public static final int ic_mr_button_connected_25_dark = 2131231650;
    public static final int ic_mr_button_connected_25_light = 2131231651;
    public static final int ic_mr_button_connected_26_dark = 2131231652;
    public static final int ic_mr_button_connected_26_light = 2131231653;
    public static final int ic_mr_button_connected_27_dark = 2131231654;
    public static final int ic_mr_button_connected_27_light = 2131231655;
    public static final int ic_mr_button_connected_28_dark = 2131231656;
    public static final int ic_mr_button_connected_28_light = 2131231657;
    public static final int ic_mr_button_connected_29_dark = 2131231658;
    public static final int ic_mr_button_connected_29_light = 2131231659;
    public static final int ic_mr_button_connected_30_dark = 2131231660;
    public static final int ic_mr_button_connected_30_light = 2131231661;
    /**
     * The connecting frames repeat that layout right after the connected ones: frame n dark is
     * 2131231662 + 2n and light is one more, ending with _30_light at 2131231723. "connected"
     * sorts before "connecting" because the eighth letters are 'e' and 'i'.
     */
    public static final int ic_mr_button_connecting_00_dark = 2131231662;
    public static final int ic_mr_button_connecting_00_light = 2131231663;
    public static final int ic_mr_button_connecting_01_dark = 2131231664;
    public static final int ic_mr_button_connecting_01_light = 2131231665;
    public static final int ic_mr_button_connecting_02_dark = 2131231666;
    public static final int ic_mr_button_connecting_02_light = 2131231667;
    public static final int ic_mr_button_connecting_03_dark = 2131231668;
    public static final int ic_mr_button_connecting_03_light = 2131231669;
    public static final int ic_mr_button_connecting_04_dark = 2131231670;
    public static final int ic_mr_button_connecting_04_light = 2131231671;
    public static final int ic_mr_button_connecting_05_dark = 2131231672;
    public static final int ic_mr_button_connecting_05_light = 2131231673;
    public static final int ic_mr_button_connecting_06_dark = 2131231674;
    public static final int ic_mr_button_connecting_06_light = 2131231675;
    public static final int ic_mr_button_connecting_07_dark = 2131231676;
    public static final int ic_mr_button_connecting_07_light = 2131231677;
    public static final int ic_mr_button_connecting_08_dark = 2131231678;
    public static final int ic_mr_button_connecting_08_light = 2131231679;
    public static final int ic_mr_button_connecting_09_dark = 2131231680;
    public static final int ic_mr_button_connecting_09_light = 2131231681;
    public static final int ic_mr_button_connecting_10_dark = 2131231682;
    public static final int ic_mr_button_connecting_10_light = 2131231683;
    public static final int ic_mr_button_connecting_11_dark = 2131231684;
    public static final int ic_mr_button_connecting_11_light = 2131231685;
    public static final int ic_mr_button_connecting_12_dark = 2131231686;
    public static final int ic_mr_button_connecting_12_light = 2131231687;
    public static final int ic_mr_button_connecting_13_dark = 2131231688;
    public static final int ic_mr_button_connecting_13_light = 2131231689;
    public static final int ic_mr_button_connecting_14_dark = 2131231690;
    public static final int ic_mr_button_connecting_14_light = 2131231691;
    public static final int ic_mr_button_connecting_15_dark = 2131231692;
    public static final int ic_mr_button_connecting_15_light = 2131231693;
    public static final int ic_mr_button_connecting_16_dark = 2131231694;
    public static final int ic_mr_button_connecting_16_light = 2131231695;
    public static final int ic_mr_button_connecting_17_dark = 2131231696;
    public static final int ic_mr_button_connecting_17_light = 2131231697;
    public static final int ic_mr_button_connecting_18_dark = 2131231698;
    public static final int ic_mr_button_connecting_18_light = 2131231699;
    public static final int ic_mr_button_connecting_19_dark = 2131231700;
    public static final int ic_mr_button_connecting_19_light = 2131231701;
    public static final int ic_mr_button_connecting_20_dark = 2131231702;
    public static final int ic_mr_button_connecting_20_light = 2131231703;
    public static final int ic_mr_button_connecting_21_dark = 2131231704;
    public static final int ic_mr_button_connecting_21_light = 2131231705;
    public static final int ic_mr_button_connecting_22_dark = 2131231706;
    public static final int ic_mr_button_connecting_22_light = 2131231707;
    public static final int ic_mr_button_connecting_23_dark = 2131231708;
    public static final int ic_mr_button_connecting_23_light = 2131231709;
    public static final int ic_mr_button_connecting_24_dark = 2131231710;
    public static final int ic_mr_button_connecting_24_light = 2131231711;
    public static final int ic_mr_button_connecting_25_dark = 2131231712;
    public static final int ic_mr_button_connecting_25_light = 2131231713;
    public static final int ic_mr_button_connecting_26_dark = 2131231714;
    public static final int ic_mr_button_connecting_26_light = 2131231715;
    public static final int ic_mr_button_connecting_27_dark = 2131231716;
    public static final int ic_mr_button_connecting_27_light = 2131231717;
    public static final int ic_mr_button_connecting_28_dark = 2131231718;
    public static final int ic_mr_button_connecting_28_light = 2131231719;
    public static final int ic_mr_button_connecting_29_dark = 2131231720;
    public static final int ic_mr_button_connecting_29_light = 2131231721;
    public static final int ic_mr_button_connecting_30_dark = 2131231722;
    public static final int ic_mr_button_connecting_30_light = 2131231723;
    /**
     * After both frame sets come the disabled and disconnected pairs at 2131231724 to 2131231727,
     * still dark before light, and ic_mr_button_grey at 2131231728 ends the ic_mr_ names.
     */
    public static final int ic_mr_button_disabled_dark = 2131231724;
    public static final int ic_mr_button_disabled_light = 2131231725;
    public static final int ic_mr_button_disconnected_dark = 2131231726;
    public static final int ic_mr_button_disconnected_light = 2131231727;
    public static final int ic_mr_button_grey = 2131231728;
    public static final int ic_mtrl_checked_circle = 2131231729;
    public static final int ic_mtrl_chip_checked_black = 2131231730;
    public static final int ic_mtrl_chip_checked_circle = 2131231731;
    public static final int ic_mtrl_chip_close_circle = 2131231732;
    public static final int ic_music_for_us_ffffff_150 = 2131231733;
    public static final int ic_nana = 2131231734;
    public static final int ic_nana_color = 2131231735;
    public static final int ic_nana_logo_dd316e_135 = 2131231736;
    public static final int ic_nana_logo_ffffff_143 = 2131231737;
    public static final int ic_nana_logo_ffffff_74 = 2131231738;
    public static final int ic_nanachan = 2131231739;
    public static final int ic_news_19000000_70 = 2131231740;
    public static final int ic_next_off_3dffffff_24dp = 2131231741;
    public static final int ic_next_on_ffffff_24dp = 2131231742;
    public static final int ic_non_public = 2131231743;
    public static final int ic_notification_party_20dp = 2131231744;
    public static final int ic_npoint = 2131231745;
    public static final int ic_official = 2131231746;
    public static final int ic_official_creator = 2131231747;
    public static final int ic_ok_dd316e_24 = 2131231748;
    public static final int ic_other_round_feed = 2131231749;
    public static final int ic_other_triangle = 2131231750;
    public static final int ic_part_000000_24 = 2131231751;
    public static final int ic_party_item_check = 2131231752;
    public static final int ic_party_item_check_off = 2131231753;
    public static final int ic_party_mic_off = 2131231754;
    public static final int ic_party_mic_on = 2131231755;
    /**
     * The twelve ic_party_part_ names take 2131231756 to 2131231767 in spelling order, bass first
     * and winds last.
     */
    public static final int ic_party_part_bass = 2131231756;
    public static final int ic_party_part_chorus = 2131231757;
    public static final int ic_party_part_drums = 2131231758;
    public static final int ic_party_part_dtm = 2131231759;
    public static final int ic_party_part_guitar = 2131231760;
    public static final int ic_party_part_other = 2131231761;
    public static final int ic_party_part_percussion = 2131231762;
    public static final int ic_party_part_piano = 2131231763;
    public static final int ic_party_part_strings = 2131231764;
    public static final int ic_party_part_talk = 2131231765;
    public static final int ic_party_part_vocal = 2131231766;
    public static final int ic_party_part_winds = 2131231767;
    /**
     * Size words order by spelling, not by size: large 2131231768, medium 2131231769, small
     * 2131231770, so comparing these ints says nothing about which is bigger.
     */
    public static final int ic_party_point_large = 2131231768;
    public static final int ic_party_point_medium = 2131231769;
    public static final int ic_party_point_small = 2131231770;
    public static final int ic_pass = 2131231771;
    public static final int ic_pause_ffffff_24dp = 2131231772;
    public static final int ic_pause_white_72dp = 2131231773;
    public static final int ic_percussion_round_feed = 2131231774;
    public static final int ic_percussion_triangle = 2131231775;
    public static final int ic_person_757575_24 = 2131231776;
    public static final int ic_person_add_white_24dp = 2131231777;
    public static final int ic_person_black_24dp = 2131231778;
    public static final int ic_person_shadow = 2131231779;
    public static final int ic_photo_8a000000_24dp = 2131231780;
    public static final int ic_photo_camera_8a000000_24dp = 2131231781;
    public static final int ic_piano_round_feed = 2131231782;
    public static final int ic_piano_triangle = 2131231783;
    public static final int ic_pin_89000000_20dp = 2131231784;
    public static final int ic_pin_bnr = 2131231785;
    public static final int ic_pink_arrow_r = 2131231786;
    /**
     * ic_play_ffffff_24 (2131231787) and ic_play_ffffff_24dp (2131231788) are distinct constants;
     * the second only adds "dp", so it sorts right after the first.
     */
    public static final int ic_play_ffffff_24 = 2131231787;
    public static final int ic_play_ffffff_24dp = 2131231788;
    public static final int ic_play_off_3dffffff_24dp = 2131231789;
    public static final int ic_play_white = 2131231790;
    public static final int ic_play_white_72dp = 2131231791;
    public static final int ic_playback_89000000_20dp = 2131231792;
    public static final int ic_playback_fab = 2131231793;
    public static final int ic_player_play_off_24_000000_38dp = 2131231794;
    public static final int ic_player_play_on_000000_38dp = 2131231795;
    public static final int ic_player_stop_000000_38dp = 2131231796;
    public static final int ic_playlist_19000000_70 = 2131231797;
    public static final int ic_playlist_89000000_20dp = 2131231798;
    public static final int ic_playlist_e2720b_20dp = 2131231799;
    public static final int ic_plus = 2131231800;
    public static final int ic_point_plus = 2131231801;
    public static final int ic_point_purchase_empty = 2131231802;
    public static final int ic_premium_ticket = 2131231803;
    public static final int ic_public = 2131231804;
    public static final int ic_queue_music_white_24dp = 2131231805;
    public static final int ic_rec = 2131231806;
    public static final int ic_rec_039f63_20dp = 2131231807;
    public static final int ic_rec_background = 2131231808;
    public static final int ic_rec_left_speaker = 2131231809;
    public static final int ic_rec_mic_stick = 2131231810;
    public static final int ic_rec_microphone = 2131231811;
    public static final int ic_rec_right_speaker = 2131231812;
    public static final int ic_recommend_user_card_shadow = 2131231813;
    public static final int ic_red_ball = 2131231814;
    public static final int ic_reload = 2131231815;
    public static final int ic_repeat_off_24_000000_20dp = 2131231816;
    public static final int ic_repeat_off_3dffffff_24dp = 2131231817;
    public static final int ic_repeat_on_000000_20dp = 2131231818;
    public static final int ic_repeat_on_ffffff_24dp = 2131231819;
    public static final int ic_repeat_one_000000_20dp = 2131231820;
    public static final int ic_repeat_single_ffffff_24dp = 2131231821;
    /**
     * The twelve ic_report_ names hold 2131231822 to 2131231833, with best_record_14dp before
     * best_record_circle_36dp because '1' sorts before 'c'.
     */
    public static final int ic_report_best_record_14dp = 2131231822;
    public static final int ic_report_best_record_circle_36dp = 2131231823;
    public static final int ic_report_down_36dp = 2131231824;
    public static final int ic_report_help_24dp = 2131231825;
    public static final int ic_report_list_24dp = 2131231826;
    public static final int ic_report_medal = 2131231827;
    public static final int ic_report_play_8a000000_7dp = 2131231828;
    public static final int ic_report_play_dd316e_16dp = 2131231829;
    public static final int ic_report_play_de000000_12dp = 2131231830;
    public static final int ic_report_play_de000000_16dp = 2131231831;
    public static final int ic_report_tie_36dp = 2131231832;
    public static final int ic_report_up_36dp = 2131231833;
    public static final int ic_repost_asd201_20dp = 2131231834;
    public static final int ic_repost_comment_path = 2131231835;
    public static final int ic_reset_89000000_12 = 2131231836;
    public static final int ic_reset_89000000_12_state = 2131231837;
    public static final int ic_return_89000000_23 = 2131231838;
    public static final int ic_rotate_right_white_24dp = 2131231839;
    public static final int ic_search = 2131231840;
    public static final int ic_search_19000000_70 = 2131231841;
    public static final int ic_search_delete = 2131231842;
    public static final int ic_search_ff000000_24 = 2131231843;
    public static final int ic_search_friend_mini_18 = 2131231844;
    public static final int ic_secret = 2131231845;
    public static final int ic_secret_000000_24 = 2131231846;
    public static final int ic_secret_f0ffffff_42dp = 2131231847;
    public static final int ic_secret_help_17dp = 2131231848;
    public static final int ic_setting_828282_24 = 2131231849;
    public static final int ic_setting_89000000_16 = 2131231850;
    public static final int ic_setting_ffffff_16 = 2131231851;
    public static final int ic_setting_ffffff_20 = 2131231852;
    public static final int ic_setting_premium_banner = 2131231853;
    public static final int ic_settings_black_24dp = 2131231854;
    public static final int ic_share_black_8a000000_30dp = 2131231855;
    public static final int ic_sign_in_with_facebook = 2131231856;
    public static final int ic_sign_in_with_twitter = 2131231857;
    public static final int ic_slider = 2131231858;
    public static final int ic_song_ffffff_16dp = 2131231859;
    public static final int ic_song_reserve = 2131231860;
    public static final int ic_sort_89000000_24 = 2131231861;
    public static final int ic_sound_19000000_70 = 2131231862;
    public static final int ic_sound_757575_24 = 2131231863;
    public static final int ic_sound_back_off_24_000000_20dp = 2131231864;
    public static final int ic_sound_back_on_000000_20dp = 2131231865;
    public static final int ic_sound_next_off_24_000000_20dp = 2131231866;
    public static final int ic_sound_next_on_000000_20dp = 2131231867;
    public static final int ic_sound_play_84_000000_48dp = 2131231868;
    public static final int ic_sound_stop_84_000000_26dp = 2131231869;
    public static final int ic_stat_notify = 2131231870;
    public static final int ic_stop_dd316e_34dp = 2131231871;
    public static final int ic_stop_ffffff_24 = 2131231872;
    public static final int ic_strings_round_feed = 2131231873;
    public static final int ic_strings_triangle = 2131231874;
    public static final int ic_suggest_616161_24 = 2131231875;
    public static final int ic_support_ad_circle = 2131231876;
    public static final int ic_switch = 2131231877;
    /**
     * Each tab has an off form followed by an on form, five pairs at 2131231878 to 2131231887; the
     * record pair is spelled _0ff, and since '0' sorts before 'o' it still lands before its _on
     * form, at 2131231886 and 2131231887.
     */
    public static final int ic_tab_community_off_60000000_28 = 2131231878;
    public static final int ic_tab_community_on_000000_28 = 2131231879;
    public static final int ic_tab_home_off_60000000_28 = 2131231880;
    public static final int ic_tab_home_on_000000_28 = 2131231881;
    public static final int ic_tab_mypage_off_60000000_28 = 2131231882;
    public static final int ic_tab_mypage_on_000000_28 = 2131231883;
    public static final int ic_tab_news_off_60000000_28 = 2131231884;
    public static final int ic_tab_news_on_000000_28 = 2131231885;
    public static final int ic_tab_record_0ff_60000000_28 = 2131231886;
    public static final int ic_tab_record_on_000000_28 = 2131231887;
    public static final int ic_talk_round_feed = 2131231888;
    public static final int ic_talk_triangle = 2131231889;
    public static final int ic_target = 2131231890;
    public static final int ic_thumb_up_frame = 2131231891;
    public static final int ic_time_24_000000_20dp = 2131231892;
    public static final int ic_time_616161_24 = 2131231893;
    public static final int ic_time_757575_24 = 2131231894;
    public static final int ic_time_limit = 2131231895;
    public static final int ic_timelimit_dd316e_20 = 2131231896;
    public static final int ic_tip = 2131231897;
    public static final int ic_tutorial_hand = 2131231898;
    public static final int ic_tw_color = 2131231899;
    public static final int ic_tw_fb_130x70 = 2131231900;
    public static final int ic_twitter = 2131231901;
    public static final int ic_twitter_1da1f2_24 = 2131231902;
    public static final int ic_twitter_70 = 2131231903;
    public static final int ic_twitter_ffffff_18 = 2131231904;
    public static final int ic_twitter_ffffff_21 = 2131231905;
    public static final int ic_twitter_mini_18 = 2131231906;
    public static final int ic_unchecked_checkbox = 2131231907;
    public static final int ic_user_19000000_70 = 2131231908;
    public static final int ic_user_757575_24 = 2131231909;
    public static final int ic_utadama_large = 2131231910;
    public static final int ic_utadama_medium = 2131231911;
    public static final int ic_utadama_small = 2131231912;
    public static final int ic_visualizer = 2131231913;
    public static final int ic_vocal_round_feed = 2131231914;
    public static final int ic_vocal_triangle = 2131231915;
    /**
     * ic_vol_mute (2131231916) and ic_vol_unmute (2131231923) are seven apart because the six
     * ic_vol_type_ names sort between "mute" and "unmute".
     */
    public static final int ic_vol_mute = 2131231916;
    public static final int ic_vol_type_speaker_dark = 2131231917;
    public static final int ic_vol_type_speaker_group_dark = 2131231918;
    public static final int ic_vol_type_speaker_group_light = 2131231919;
    public static final int ic_vol_type_speaker_light = 2131231920;
    public static final int ic_vol_type_tv_dark = 2131231921;
    public static final int ic_vol_type_tv_light = 2131231922;
    public static final int ic_vol_unmute = 2131231923;
    public static final int ic_volume_89000000_24 = 2131231924;
    public static final int ic_volume_slider_state = 2131231925;
    public static final int ic_wind_round_feed = 2131231926;
    public static final int ic_wind_triangle = 2131231927;
    public static final int ic_x = 2131231928;
    /**
     * The twelve icon_ names hold 2131231929 to 2131231940 and are separate from the ic_ forms
     * using the same words: icon_bass_round is 2131231929, while ic_bass_round_feed is 2131231329
     * and ic_bass_triangle 2131231330.
     */
    public static final int icon_bass_round = 2131231929;
    public static final int icon_chorus_round = 2131231930;
    public static final int icon_dramm_round = 2131231931;
    public static final int icon_dtm_round = 2131231932;
    public static final int icon_guitar_round = 2131231933;
    public static final int icon_other_round = 2131231934;
    public static final int icon_percussion_round = 2131231935;
    public static final int icon_piano_round = 2131231936;
    public static final int icon_strings_round = 2131231937;
    public static final int icon_talk_round = 2131231938;
    public static final int icon_vocal_round = 2131231939;
    public static final int icon_wind_round = 2131231940;
    /**
     * The 28 img_ names fill 2131231941 to 2131231968 without a gap, from img_blockad_popup to
     * img_storage_permission.
     */
    public static final int img_blockad_popup = 2131231941;
    public static final int img_cws_popup = 2131231942;
    public static final int img_default_live_bg = 2131231943;
    public static final int img_empty_account_notifications = 2131231944;
    public static final int img_empty_block = 2131231945;
    public static final int img_empty_mute = 2131231946;
    public static final int img_exchange = 2131231947;
    public static final int img_favorite_user_empty_view = 2131231948;
    /**
     * img_figure1 and img_figure2 sit at 2131231949 and 2131231950; their digits are part of the
     * name with no separator, yet they still sort in numeric order because both are single digits.
     */
    public static final int img_figure1 = 2131231949;
    public static final int img_figure2 = 2131231950;
    public static final int img_latency_complete = 2131231951;
    public static final int img_latency_confirm = 2131231952;
    public static final int img_latency_headset_alert = 2131231953;
    public static final int img_latency_volume_alert = 2131231954;
    public static final int img_live_popup = 2131231955;
    public static final int img_mute_popup = 2131231956;
    public static final int img_mute_user_empty_view = 2131231957;
    public static final int img_my_news_popup = 2131231958;
    public static final int img_notification_popup = 2131231959;
    public static final int img_party_popup = 2131231960;
    public static final int img_point_bonus_background_frame = 2131231961;
    public static final int img_point_bonus_character = 2131231962;
    public static final int img_record_permission = 2131231963;
    public static final int img_repost_popup = 2131231964;
    public static final int img_setting_latency = 2131231965;
    public static final int img_skip_popup = 2131231966;
    public static final int img_sound_control_popup = 2131231967;
    public static final int img_storage_permission = 2131231968;
    public static final int in_feed_ad_inner_border = 2131231969;
    public static final int input_live_comment = 2131231970;
    public static final int licenses_background = 2131231971;
    public static final int line_icon_enable = 2131231972;
    public static final int loading_banner_image = 2131231973;
    public static final int login_button_background = 2131231974;
    public static final int logo_audiotechnica = 2131231975;
    /**
     * Eight m3_ names hold 2131231976 to 2131231983; the four m3_tabs_ forms follow the spelling
     * background, line_indicator, rounded_line_indicator, transparent_background.
     */
    public static final int m3_appbar_background = 2131231976;
    public static final int m3_popupmenu_background_overlay = 2131231977;
    public static final int m3_radiobutton_ripple = 2131231978;
    public static final int m3_selection_control_ripple = 2131231979;
    public static final int m3_tabs_background = 2131231980;
    public static final int m3_tabs_line_indicator = 2131231981;
    public static final int m3_tabs_rounded_line_indicator = 2131231982;
    public static final int m3_tabs_transparent_background = 2131231983;
    public static final int mask_user_cover = 2131231984;
    public static final int mask_user_profile = 2131231985;
    /**
     * Ten material_ names hold 2131231986 to 2131231995; the keyboard arrow forms sort left, next,
     * previous, right, so next and previous fall between left and right.
     */
    public static final int material_cursor_drawable = 2131231986;
    public static final int material_ic_calendar_black_24dp = 2131231987;
    public static final int material_ic_clear_black_24dp = 2131231988;
    public static final int material_ic_edit_black_24dp = 2131231989;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231990;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231991;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231992;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231993;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231994;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231995;
    public static final int media_pause = 2131231996;
    public static final int media_play = 2131231997;
    /**
     * Five media_session_service_notification_ names hold 2131231998 to 2131232002 in spelling
     * order, ic_music_note first.
     */
    public static final int media_session_service_notification_ic_music_note = 2131231998;
    public static final int media_session_service_notification_ic_pause = 2131231999;
    public static final int media_session_service_notification_ic_play = 2131232000;
    public static final int media_session_service_notification_ic_skip_to_next = 2131232001;
    public static final int media_session_service_notification_ic_skip_to_previous = 2131232002;
    public static final int menu_background_color = 2131232003;
    /**
     * The 28 mr_ names hold 2131232004 to 2131232031; mr_group_collapse (2131232022) and
     * mr_group_expand (2131232023) are single constants, separate from the 16-frame
     * ic_group_collapse_ and ic_group_expand_ sets.
     */
    public static final int mr_button_connected_dark = 2131232004;
    public static final int mr_button_connected_light = 2131232005;
    public static final int mr_button_connecting_dark = 2131232006;
    public static final int mr_button_connecting_light = 2131232007;
    public static final int mr_button_dark = 2131232008;
    public static final int mr_button_dark_static = 2131232009;
    public static final int mr_button_light = 2131232010;
    public static final int mr_button_light_static = 2131232011;
    public static final int mr_cast_checkbox = 2131232012;
    public static final int mr_cast_group_seekbar_track = 2131232013;
    public static final int mr_cast_mute_button = 2131232014;
    public static final int mr_cast_route_seekbar_track = 2131232015;
    public static final int mr_cast_stop = 2131232016;
    public static final int mr_cast_thumb = 2131232017;
    public static final int mr_dialog_close_dark = 2131232018;
    public static final int mr_dialog_close_light = 2131232019;
    public static final int mr_dialog_material_background_dark = 2131232020;
    public static final int mr_dialog_material_background_light = 2131232021;
    public static final int mr_group_collapse = 2131232022;
    public static final int mr_group_expand = 2131232023;
    public static final int mr_media_pause_dark = 2131232024;
    public static final int mr_media_pause_light = 2131232025;
    public static final int mr_media_play_dark = 2131232026;
    public static final int mr_media_play_light = 2131232027;
    public static final int mr_media_stop_dark = 2131232028;
    public static final int mr_media_stop_light = 2131232029;
    public static final int mr_vol_type_audiotrack_dark = 2131232030;
    public static final int mr_vol_type_audiotrack_light = 2131232031;
    /**
     * Fourth gap: mr_vol_type_audiotrack_light is 2131232031 and this field 2131232033, so
     * 2131232032 is unused.
     */
    public static final int mtrl_dialog_background = 2131232033;
    public static final int mtrl_dropdown_arrow = 2131232034;
    public static final int mtrl_ic_arrow_drop_down = 2131232035;
    public static final int mtrl_ic_arrow_drop_up = 2131232036;
    public static final int mtrl_ic_cancel = 2131232037;
    public static final int mtrl_ic_error = 2131232038;
    public static final int mtrl_navigation_bar_item_background = 2131232039;
    public static final int mtrl_popupmenu_background = 2131232040;
    public static final int mtrl_popupmenu_background_overlay = 2131232041;
    public static final int mtrl_tabs_default_indicator = 2131232042;
    public static final int mute = 2131232043;
    public static final int mute_popup = 2131232044;
    /**
     * Fifth gap: mute_popup is 2131232044 and this field 2131232046, leaving 2131232045 unused.
     */
    public static final int mute_unmute = 2131232046;
    public static final int nana_emptystate_icon = 2131232047;
    public static final int nav_up = 2131232048;
    public static final int navigation_empty_icon = 2131232049;
    /**
     * Second-largest gap: navigation_empty_icon holds 2131232049 and this field 2131232066, so the
     * 16 integers 2131232050 to 2131232065 are unused. The twelve notification_ and notify_ names
     * from here run without a gap to 2131232077.
     */
    public static final int notification_action_background = 2131232066;
    public static final int notification_bg = 2131232067;
    public static final int notification_bg_low = 2131232068;
    public static final int notification_bg_low_normal = 2131232069;
    public static final int notification_bg_low_pressed = 2131232070;
    public static final int notification_bg_normal = 2131232071;
    public static final int notification_bg_normal_pressed = 2131232072;
    public static final int notification_icon_background = 2131232073;
    public static final int notification_template_icon_bg = 2131232074;
    public static final int notification_template_icon_low_bg = 2131232075;
    public static final int notification_tile_bg = 2131232076;
    public static final int notify_panel_notification_icon_bg = 2131232077;
    public static final int ok_white_border = 2131232078;
    public static final int option_down = 2131232079;
    public static final int option_up = 2131232080;
    /**
     * Seven oval_ names take 2131232081 to 2131232087; the three digit-led ones come before
     * oval_button_fb, and oval_7a000000 precedes oval_7a777777 because '0' sorts before '7'.
     */
    public static final int oval_19000000 = 2131232081;
    public static final int oval_7a000000 = 2131232082;
    public static final int oval_7a777777 = 2131232083;
    public static final int oval_button_fb = 2131232084;
    public static final int oval_button_pink = 2131232085;
    public static final int oval_button_tw = 2131232086;
    public static final int oval_white = 2131232087;
    public static final int party_item_menu_tab_selector = 2131232088;
    public static final int preference_list_divider_material = 2131232089;
    public static final int premium = 2131232090;
    /**
     * Seventh gap: premium is 2131232090 and profile_gradient 2131232093, so 2131232091 and
     * 2131232092 are unused.
     */
    public static final int profile_gradient = 2131232093;
    /**
     * Eight progress_bar_ names hold 2131232094 to 2131232101; each _background form directly
     * follows its base, as progress_bar_live at 2131232095 and progress_bar_live_background at
     * 2131232096.
     */
    public static final int progress_bar = 2131232094;
    public static final int progress_bar_live = 2131232095;
    public static final int progress_bar_live_background = 2131232096;
    public static final int progress_bar_pink = 2131232097;
    public static final int progress_bar_recording = 2131232098;
    public static final int progress_bar_recording_background = 2131232099;
    public static final int progress_bar_white = 2131232100;
    public static final int progress_bar_white_effect = 2131232101;
    public static final int progress_primary_holo_light = 2131232102;
    /**
     * The 41 quantum_ names fill 2131232103 to 2131232143 with no gap; for one icon the grey600
     * forms precede the white forms since 'g' sorts before 'w', as quantum_ic_pause_grey600_36
     * 2131232117, quantum_ic_pause_grey600_48 2131232118, quantum_ic_pause_white_24 2131232119.
     */
    public static final int quantum_ic_art_track_grey600_48 = 2131232103;
    public static final int quantum_ic_bigtop_updates_white_24 = 2131232104;
    public static final int quantum_ic_cast_connected_white_24 = 2131232105;
    public static final int quantum_ic_cast_white_36 = 2131232106;
    public static final int quantum_ic_clear_white_24 = 2131232107;
    public static final int quantum_ic_closed_caption_grey600_36 = 2131232108;
    public static final int quantum_ic_closed_caption_white_36 = 2131232109;
    public static final int quantum_ic_forward_10_white_24 = 2131232110;
    public static final int quantum_ic_forward_30_grey600_36 = 2131232111;
    public static final int quantum_ic_forward_30_white_24 = 2131232112;
    public static final int quantum_ic_forward_30_white_36 = 2131232113;
    public static final int quantum_ic_keyboard_arrow_down_white_36 = 2131232114;
    public static final int quantum_ic_pause_circle_filled_grey600_36 = 2131232115;
    public static final int quantum_ic_pause_circle_filled_white_36 = 2131232116;
    public static final int quantum_ic_pause_grey600_36 = 2131232117;
    public static final int quantum_ic_pause_grey600_48 = 2131232118;
    public static final int quantum_ic_pause_white_24 = 2131232119;
    public static final int quantum_ic_play_arrow_grey600_36 = 2131232120;
    public static final int quantum_ic_play_arrow_grey600_48 = 2131232121;
    public static final int quantum_ic_play_arrow_white_24 = 2131232122;
    public static final int quantum_ic_play_circle_filled_grey600_36 = 2131232123;
    public static final int quantum_ic_play_circle_filled_white_36 = 2131232124;
    public static final int quantum_ic_refresh_white_24 = 2131232125;
    public static final int quantum_ic_replay_10_white_24 = 2131232126;
    public static final int quantum_ic_replay_30_grey600_36 = 2131232127;
    public static final int quantum_ic_replay_30_white_24 = 2131232128;
    public static final int quantum_ic_replay_30_white_36 = 2131232129;
    public static final int quantum_ic_replay_white_24 = 2131232130;
    public static final int quantum_ic_skip_next_grey600_36 = 2131232131;
    public static final int quantum_ic_skip_next_white_24 = 2131232132;
    public static final int quantum_ic_skip_next_white_36 = 2131232133;
    public static final int quantum_ic_skip_previous_grey600_36 = 2131232134;
    public static final int quantum_ic_skip_previous_white_24 = 2131232135;
    public static final int quantum_ic_skip_previous_white_36 = 2131232136;
    public static final int quantum_ic_stop_grey600_36 = 2131232137;
    public static final int quantum_ic_stop_grey600_48 = 2131232138;
    public static final int quantum_ic_stop_white_24 = 2131232139;
    public static final int quantum_ic_volume_off_grey600_36 = 2131232140;
    public static final int quantum_ic_volume_off_white_36 = 2131232141;
    public static final int quantum_ic_volume_up_grey600_36 = 2131232142;
    public static final int quantum_ic_volume_up_white_36 = 2131232143;
    public static final int rec_shure_background = 2131232144;
    public static final int recording = 2131232145;
    public static final int recording_fade_in = 2131232146;
    public static final int recording_green_meter_dot = 2131232147;
    public static final int recording_light_off = 2131232148;
    public static final int recording_light_on = 2131232149;
    public static final int recording_meter_disabled = 2131232150;
    public static final int recording_meter_scale = 2131232151;
    public static final int recording_red_meter_dot = 2131232152;
    public static final int red_chat_item_gradation = 2131232153;
    public static final int register_edit_text_line_disabled = 2131232154;
    public static final int register_edit_text_line_enabled = 2131232155;
    public static final int remove_round_edittext = 2131232156;
    /**
     * report_help_img_1 and report_help_img_2 take 2131232157 and 2131232158, and report_introduce
     * follows at 2131232159.
     */
    public static final int report_help_img_1 = 2131232157;
    public static final int report_help_img_2 = 2131232158;
    public static final int report_introduce = 2131232159;
    public static final int reservation_icon_shadow = 2131232160;
    /**
     * ripple_primary_radius_ sizes order as text: _14dp 2131232165, _20dp 2131232166, _22dp
     * 2131232167, then _4dp 2131232168 because '4' follows '2'.
     */
    public static final int ripple_primary = 2131232161;
    public static final int ripple_primary_chat = 2131232162;
    public static final int ripple_primary_oval = 2131232163;
    public static final int ripple_primary_oval_fab_player = 2131232164;
    public static final int ripple_primary_radius_14dp = 2131232165;
    public static final int ripple_primary_radius_20dp = 2131232166;
    public static final int ripple_primary_radius_22dp = 2131232167;
    public static final int ripple_primary_radius_4dp = 2131232168;
    public static final int ripple_secondary = 2131232169;
    public static final int ripple_secondary_oval = 2131232170;
    public static final int round_corner_blue = 2131232171;
    public static final int round_corner_red = 2131232172;
    public static final int round_corner_white = 2131232173;
    public static final int round_corner_white_border_20dp = 2131232174;
    public static final int round_corner_with_border = 2131232175;
    public static final int rounded_blue_back = 2131232176;
    /**
     * Eighth gap: rounded_blue_back is 2131232176 and this field 2131232178, so 2131232177 is
     * unused.
     */
    public static final int rounded_corner_gradation = 2131232178;
    public static final int rounded_corner_gradation_translucent = 2131232179;
    public static final int rounded_gray_back = 2131232180;
    public static final int rounded_gray_back_fill = 2131232181;
    /**
     * Ninth gap: rounded_gray_back_fill is 2131232181 and this field 2131232183, leaving
     * 2131232182 unused.
     */
    public static final int rounded_white_back = 2131232183;
    public static final int scrubber_control = 2131232184;
    public static final int scrubber_control_off_mtrl_alpha = 2131232185;
    public static final int scrubber_control_on_mtrl_alpha = 2131232186;
    public static final int scrubber_control_white = 2131232187;
    public static final int search_bg = 2131232188;
    public static final int search_friend_toggle = 2131232189;
    public static final int secret_post = 2131232190;
    /**
     * dismiss, off and on sort by spelling at 2131232191 to 2131232193.
     */
    public static final int seek_arc_control_selector_dismiss = 2131232191;
    public static final int seek_arc_control_selector_off = 2131232192;
    public static final int seek_arc_control_selector_on = 2131232193;
    public static final int select_inst = 2131232194;
    public static final int select_movie_thumbnail_border = 2131232195;
    public static final int send_party_item_background = 2131232196;
    public static final int send_player_item_background = 2131232197;
    public static final int seven_daysfree = 2131232198;
    public static final int shadow = 2131232199;
    public static final int shadow_mini = 2131232200;
    /**
     * Five shape_circle_ names take 2131232201 to 2131232205; the digit-led ones come first and
     * shape_circle_transparent_1dp last.
     */
    public static final int shape_circle_11000000 = 2131232201;
    public static final int shape_circle_212121_10dp = 2131232202;
    public static final int shape_circle_dd316e_20dp = 2131232203;
    public static final int shape_circle_fefefe = 2131232204;
    public static final int shape_circle_transparent_1dp = 2131232205;
    public static final int shape_notification_big = 2131232206;
    public static final int shape_notification_small = 2131232207;
    public static final int shure_product = 2131232208;
    public static final int shure_stick = 2131232209;
    public static final int snow_flakes = 2131232210;
    /**
     * The name ends in an underscore and must be written that way, spinner_ab_default_holo_light_,
     * to reach 2131232211; a reference without it names no field in this class and fails to
     * compile.
     */
    public static final int spinner_ab_default_holo_light_ = 2131232211;
    /**
     * step_1 to step_3 hold 2131232212 to 2131232214, so step_n is 2131232211 + n.
     */
    public static final int step_1 = 2131232212;
    public static final int step_2 = 2131232213;
    public static final int step_3 = 2131232214;
    public static final int test_custom_background = 2131232215;
    public static final int thumb_bgm_view_seek_bar = 2131232216;
    public static final int thumb_bgm_view_seek_bar_shape = 2131232217;
    public static final int tooltip_bg = 2131232218;
    public static final int tooltip_frame_dark = 2131232219;
    public static final int tooltip_frame_light = 2131232220;
    public static final int top_shadow = 2131232221;
    public static final int triangle = 2131232222;
    /**
     * The double underscore sorts ahead of the single-underscore tw_ names because '_' (code 95)
     * precedes 'i' (code 105), so this field at 2131232223 and the four tw__login_btn forms come
     * before tw_icon_color at 2131232228.
     */
    public static final int tw__ic_logo_default = 2131232223;
    public static final int tw__login_btn = 2131232224;
    public static final int tw__login_btn_default = 2131232225;
    public static final int tw__login_btn_disabled = 2131232226;
    public static final int tw__login_btn_pressed = 2131232227;
    public static final int tw_icon_color = 2131232228;
    public static final int tw_icon_gray = 2131232229;
    public static final int tw_white_icon = 2131232230;
    public static final int twitter_icon = 2131232231;
    public static final int twitter_icon_enable = 2131232232;
    public static final int unmute = 2131232233;
    /**
     * Tenth and last gap: unmute is 2131232233 and this field 2131232235, so 2131232234 is unused;
     * the four volume_ names pair each base with a _latency form one above it.
     */
    public static final int volume_off = 2131232235;
    public static final int volume_off_latency = 2131232236;
    public static final int volume_up = 2131232237;
    public static final int volume_up_latency = 2131232238;
    /**
     * white_33ffffff_oval (2131232239) and white_4cffffff_oval (2131232240) precede
     * white_border_circle since digits sort before letters.
     */
    public static final int white_33ffffff_oval = 2131232239;
    public static final int white_4cffffff_oval = 2131232240;
    public static final int white_border_circle = 2131232241;
    public static final int white_chat_item_gradation = 2131232242;
    public static final int white_oval = 2131232243;
    public static final int white_rectangle_radius = 2131232244;
    public static final int white_rectangle_radius_community = 2131232245;
    public static final int white_square = 2131232246;
    /**
     * zg_ sorts before zs_ and zui_ because the second characters compare 'g' < 's' < 'u', which
     * places this field at 2131232247.
     */
    public static final int zg_toolbar_shadow = 2131232247;
    /**
     * The 38 zs_ names hold 2131232248 to 2131232285 with no gap.
     */
    public static final int zs_contact_leave_message = 2131232248;
    public static final int zs_create_ticket_fab = 2131232249;
    public static final int zs_help_conversations_icon_dark = 2131232250;
    public static final int zs_help_conversations_icon_light = 2131232251;
    public static final int zs_help_ic_expand_more = 2131232252;
    public static final int zs_help_ic_expand_more_black_24dp = 2131232253;
    public static final int zs_help_ic_list_dark = 2131232254;
    public static final int zs_help_ic_list_light = 2131232255;
    public static final int zs_help_separator = 2131232256;
    public static final int zs_ic_thumb_down = 2131232257;
    public static final int zs_ic_thumb_up = 2131232258;
    public static final int zs_request_attachment_actionview_badge = 2131232259;
    public static final int zs_request_attachment_carousel_button = 2131232260;
    /**
     * This counter background (2131232261) is a different constant from
     * zui_background_attachments_indicator_counter (2131232289) despite the shared words.
     */
    public static final int zs_request_attachments_indicator_counter_background = 2131232261;
    public static final int zs_request_bubble_agent = 2131232262;
    public static final int zs_request_bubble_user = 2131232263;
    public static final int zs_request_carousel_remove_button = 2131232264;
    public static final int zs_request_conversations_disabled_menu_ic_add_attachments = 2131232265;
    public static final int zs_request_conversations_disabled_menu_ic_send = 2131232266;
    public static final int zs_request_dropshadow = 2131232267;
    public static final int zs_request_ic_attach_file = 2131232268;
    public static final int zs_request_ic_delete = 2131232269;
    public static final int zs_request_ic_retry = 2131232270;
    public static final int zs_request_ic_send = 2131232271;
    public static final int zs_request_icon_back = 2131232272;
    public static final int zs_request_input_shadow = 2131232273;
    public static final int zs_request_list_account_icon = 2131232274;
    public static final int zs_request_list_empty_icon = 2131232275;
    public static final int zs_request_list_gray_circle = 2131232276;
    public static final int zs_request_toolbar_progress_bar = 2131232277;
    public static final int zs_request_toolbar_shadow = 2131232278;
    public static final int zs_toolbar_search_icon = 2131232279;
    public static final int zs_toolbar_search_icon_disabled = 2131232280;
    public static final int zs_toolbar_search_selector = 2131232281;
    public static final int zs_vote_button_disabled_shadow = 2131232282;
    public static final int zs_vote_button_enabled_shadow = 2131232283;
    public static final int zs_vote_button_shadow_selector = 2131232284;
    public static final int zs_zendesk_product_logo = 2131232285;
    /**
     * The final 31 zui_ names hold 2131232286 to 2131232316 without a gap.
     */
    public static final int zui_avatar_bot_default = 2131232286;
    public static final int zui_avd_typing_indicator = 2131232287;
    public static final int zui_background_agent_cell = 2131232288;
    public static final int zui_background_attachments_indicator_counter = 2131232289;
    public static final int zui_background_cell_errored = 2131232290;
    public static final int zui_background_cell_file = 2131232291;
    public static final int zui_background_cell_options_content = 2131232292;
    public static final int zui_background_cell_options_footer = 2131232293;
    public static final int zui_background_composer_disabled = 2131232294;
    public static final int zui_background_composer_inactive = 2131232295;
    public static final int zui_background_composer_pressed = 2131232296;
    public static final int zui_background_composer_selected = 2131232297;
    public static final int zui_background_end_user_cell = 2131232298;
    public static final int zui_background_progressbar = 2131232299;
    public static final int zui_background_response_option = 2131232300;
    public static final int zui_background_response_option_selected = 2131232301;
    public static final int zui_background_supplementary_label = 2131232302;
    public static final int zui_background_typing_indicator_dot = 2131232303;
    public static final int zui_cell_option_background = 2131232304;
    public static final int zui_composer = 2131232305;
    public static final int zui_ic_article = 2131232306;
    public static final int zui_ic_attach_file = 2131232307;
    public static final int zui_ic_back = 2131232308;
    public static final int zui_ic_default_avatar_16 = 2131232309;
    public static final int zui_ic_insert_drive_file = 2131232310;
    public static final int zui_ic_send = 2131232311;
    /**
     * The status forms fail, pending and sent take 2131232312 to 2131232314 in spelling order.
     */
    public static final int zui_ic_status_fail = 2131232312;
    public static final int zui_ic_status_pending = 2131232313;
    public static final int zui_ic_status_sent = 2131232314;
    public static final int zui_shadow_toolbar = 2131232315;
    /**
     * Highest value in the table. It sits 16251331 below Integer.MAX_VALUE (2147483647), so every
     * value here is a positive int and none wraps to a negative number.
     */
    public static final int zui_view_stacked_response_options_divider = 2131232316;
}
