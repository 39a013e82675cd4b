/*
 * Maps drawable resource names to fixed int identifiers, one public static final int per name,
 * each tagged @DrawableRes so static checks can flag an int used where a drawable reference is
 * expected. The class holds no state and has no methods: other code reads a constant by its name.
 * Each field is a compile-time constant, so the Java compiler copies its literal into every class
 * that uses it instead of reading the field at run time. Down the listing the values rise with
 * every line, mostly by one, with a few jumps where intermediate values belong to no constant
 * here.
 */
package com.lorrevik.android.common;

import androidx.annotation.DrawableRes;

/**
 * Final and made only of static constants, so it is used by name, never subclassed, and gains
 * nothing from being instantiated.
 */
public final class R$drawable {

    /**
     * Lowest value in the listing and the start of the ascending run. These are constant
     * variables, so a changed literal here reaches only classes compiled again against it; classes
     * compiled earlier keep the old number inlined.
     */
    @DrawableRes public static final int ab_gradient = 2131230746;
    @DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 2131230747;
    @DrawableRes public static final int abc_action_bar_item_background_material = 2131230748;
    @DrawableRes public static final int abc_btn_borderless_material = 2131230749;
    @DrawableRes public static final int abc_btn_check_material = 2131230750;
    @DrawableRes public static final int abc_btn_check_material_anim = 2131230751;
    /**
     * The numeric suffixes in names such as _000 and _015 do not match the offsets between values:
     * these two are adjacent, 2131230752 and 2131230753, so no suffix can be turned into an id by
     * arithmetic.
     */
    @DrawableRes public static final int abc_btn_check_to_on_mtrl_000 = 2131230752;
    @DrawableRes public static final int abc_btn_check_to_on_mtrl_015 = 2131230753;
    @DrawableRes public static final int abc_btn_colored_material = 2131230754;
    @DrawableRes public static final int abc_btn_default_mtrl_shape = 2131230755;
    @DrawableRes public static final int abc_btn_radio_material = 2131230756;
    @DrawableRes public static final int abc_btn_radio_material_anim = 2131230757;
    @DrawableRes public static final int abc_btn_radio_to_on_mtrl_000 = 2131230758;
    @DrawableRes public static final int abc_btn_radio_to_on_mtrl_015 = 2131230759;
    @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230760;
    @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230761;
    @DrawableRes public static final int abc_cab_background_internal_bg = 2131230762;
    @DrawableRes public static final int abc_cab_background_top_material = 2131230763;
    @DrawableRes public static final int abc_cab_background_top_mtrl_alpha = 2131230764;
    @DrawableRes public static final int abc_control_background_material = 2131230765;
    @DrawableRes public static final int abc_dialog_material_background = 2131230766;
    @DrawableRes public static final int abc_edit_text_material = 2131230767;
    @DrawableRes public static final int abc_ic_ab_back_material = 2131230768;
    @DrawableRes public static final int abc_ic_arrow_drop_right_black_24dp = 2131230769;
    @DrawableRes public static final int abc_ic_clear_material = 2131230770;
    @DrawableRes public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230771;
    @DrawableRes public static final int abc_ic_go_search_api_material = 2131230772;
    @DrawableRes public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230773;
    @DrawableRes public static final int abc_ic_menu_cut_mtrl_alpha = 2131230774;
    @DrawableRes public static final int abc_ic_menu_overflow_material = 2131230775;
    @DrawableRes public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230776;
    @DrawableRes public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230777;
    @DrawableRes public static final int abc_ic_menu_share_mtrl_alpha = 2131230778;
    @DrawableRes public static final int abc_ic_search_api_material = 2131230779;
    @DrawableRes public static final int abc_ic_voice_search_api_material = 2131230780;
    @DrawableRes public static final int abc_item_background_holo_dark = 2131230781;
    @DrawableRes public static final int abc_item_background_holo_light = 2131230782;
    @DrawableRes public static final int abc_list_divider_material = 2131230783;
    @DrawableRes public static final int abc_list_divider_mtrl_alpha = 2131230784;
    @DrawableRes public static final int abc_list_focused_holo = 2131230785;
    @DrawableRes public static final int abc_list_longpressed_holo = 2131230786;
    @DrawableRes public static final int abc_list_pressed_holo_dark = 2131230787;
    @DrawableRes public static final int abc_list_pressed_holo_light = 2131230788;
    @DrawableRes public static final int abc_list_selector_background_transition_holo_dark = 2131230789;
    @DrawableRes public static final int abc_list_selector_background_transition_holo_light = 2131230790;
    @DrawableRes public static final int abc_list_selector_disabled_holo_dark = 2131230791;
    @DrawableRes public static final int abc_list_selector_disabled_holo_light = 2131230792;
    @DrawableRes public static final int abc_list_selector_holo_dark = 2131230793;
    @DrawableRes public static final int abc_list_selector_holo_light = 2131230794;
    @DrawableRes public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230795;
    @DrawableRes public static final int abc_popup_background_mtrl_mult = 2131230796;
    @DrawableRes public static final int abc_ratingbar_indicator_material = 2131230797;
    @DrawableRes public static final int abc_ratingbar_material = 2131230798;
    @DrawableRes public static final int abc_ratingbar_small_material = 2131230799;
    @DrawableRes public static final int abc_scrubber_control_off_mtrl_alpha = 2131230800;
    @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230801;
    @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230802;
    @DrawableRes public static final int abc_scrubber_primary_mtrl_alpha = 2131230803;
    @DrawableRes public static final int abc_scrubber_track_mtrl_alpha = 2131230804;
    @DrawableRes public static final int abc_seekbar_thumb_material = 2131230805;
    @DrawableRes public static final int abc_seekbar_tick_mark_material = 2131230806;
    @DrawableRes public static final int abc_seekbar_track_material = 2131230807;
    @DrawableRes public static final int abc_spinner_mtrl_am_alpha = 2131230808;
    @DrawableRes public static final int abc_spinner_textfield_background_material = 2131230809;
    @DrawableRes public static final int abc_star_black_48dp = 2131230810;
    @DrawableRes public static final int abc_star_half_black_48dp = 2131230811;
    @DrawableRes public static final int abc_switch_thumb_material = 2131230812;
    @DrawableRes public static final int abc_switch_track_mtrl_alpha = 2131230813;
    @DrawableRes public static final int abc_tab_indicator_material = 2131230814;
    @DrawableRes public static final int abc_tab_indicator_mtrl_alpha = 2131230815;
    @DrawableRes public static final int abc_text_cursor_material = 2131230816;
    @DrawableRes public static final int abc_text_select_handle_left_mtrl = 2131230817;
    @DrawableRes public static final int abc_text_select_handle_middle_mtrl = 2131230818;
    @DrawableRes public static final int abc_text_select_handle_right_mtrl = 2131230819;
    @DrawableRes public static final int abc_textfield_activated_mtrl_alpha = 2131230820;
    @DrawableRes public static final int abc_textfield_default_mtrl_alpha = 2131230821;
    @DrawableRes public static final int abc_textfield_search_activated_mtrl_alpha = 2131230822;
    @DrawableRes public static final int abc_textfield_search_default_mtrl_alpha = 2131230823;
    @DrawableRes public static final int abc_textfield_search_material = 2131230824;
    @DrawableRes public static final int abc_vector_test = 2131230825;
    @DrawableRes public static final int activated_light = 2131230826;
    /**
     * The run jumps here from 2131230826 on the line above to 2131230829, so the two values
     * between them are used by no constant in this class.
     */
    @DrawableRes public static final int admob_close_button_black_circle_white_cross = 2131230829;
    @DrawableRes public static final int admob_close_button_white_circle_black_cross = 2131230830;
    @DrawableRes public static final int applaused_layout = 2131230831;
    /**
     * Largest jump in the listing: from 2131230831 above to 2131230870, leaving the 38 values
     * 2131230832 through 2131230869 undeclared here.
     */
    @DrawableRes public static final int avd_hide_password = 2131230870;
    @DrawableRes public static final int avd_show_password = 2131230871;
    @DrawableRes public static final int background_black_4d000000_radius_22 = 2131230872;
    @DrawableRes public static final int background_black_c4000000_radius_18dp = 2131230873;
    @DrawableRes public static final int background_checkbox = 2131230874;
    @DrawableRes public static final int background_current_live_follow_user = 2131230875;
    @DrawableRes public static final int background_live_default = 2131230876;
    @DrawableRes public static final int background_point_get_button = 2131230877;
    @DrawableRes public static final int background_point_get_cell = 2131230878;
    @DrawableRes public static final int background_progress = 2131230879;
    @DrawableRes public static final int background_red_dc327b_radius_11dp = 2131230880;
    @DrawableRes public static final int background_red_dc327b_radius_4dp = 2131230881;
    @DrawableRes public static final int background_switch_ball_uncheck = 2131230882;
    @DrawableRes public static final int background_transparent = 2131230883;
    @DrawableRes public static final int background_white_radius_6dp = 2131230884;
    @DrawableRes public static final int belvedere_fam_icon_add = 2131230885;
    @DrawableRes public static final int belvedere_fam_icon_add_file = 2131230886;
    @DrawableRes public static final int belvedere_fam_icon_close = 2131230887;
    @DrawableRes public static final int belvedere_fam_icon_send = 2131230888;
    @DrawableRes public static final int belvedere_ic_camera = 2131230889;
    @DrawableRes public static final int belvedere_ic_camera_black = 2131230890;
    @DrawableRes public static final int belvedere_ic_check_bg = 2131230891;
    @DrawableRes public static final int belvedere_ic_check_circle = 2131230892;
    @DrawableRes public static final int belvedere_ic_close = 2131230893;
    @DrawableRes public static final int belvedere_ic_collections = 2131230894;
    @DrawableRes public static final int belvedere_ic_file = 2131230895;
    @DrawableRes public static final int belvedere_ic_image = 2131230896;
    @DrawableRes public static final int belvedere_round_corner_background = 2131230897;
    @DrawableRes public static final int belvedere_toolbar_shadow = 2131230898;
    @DrawableRes public static final int bg_active_use_premium_ticket = 2131230899;
    @DrawableRes public static final int bg_bgm_view_seek_bar = 2131230900;
    @DrawableRes public static final int bg_bgm_view_seek_bar_top = 2131230901;
    @DrawableRes public static final int bg_blue_gradient = 2131230902;
    @DrawableRes public static final int bg_border_bottom_grey = 2131230903;
    @DrawableRes public static final int bg_border_radius_grey = 2131230904;
    @DrawableRes public static final int bg_border_radius_pink = 2131230905;
    @DrawableRes public static final int bg_border_top_and_bottom_grey = 2131230906;
    @DrawableRes public static final int bg_effect_selected_bar = 2131230907;
    @DrawableRes public static final int bg_feed_support_ad_temp_text = 2131230908;
    @DrawableRes public static final int bg_feed_temp_text = 2131230909;
    @DrawableRes public static final int bg_first_run_bottom_sheet_dialog = 2131230910;
    @DrawableRes public static final int bg_inactive_use_premium_ticket = 2131230911;
    @DrawableRes public static final int bg_key_select_white = 2131230912;
    @DrawableRes public static final int bg_latency_number = 2131230913;
    @DrawableRes public static final int bg_latency_seek_bar = 2131230914;
    @DrawableRes public static final int bg_list_row_white = 2131230915;
    @DrawableRes public static final int bg_live_broadcaster_button = 2131230916;
    @DrawableRes public static final int bg_live_broadcaster_shadow = 2131230917;
    @DrawableRes public static final int bg_live_candidate_count = 2131230918;
    @DrawableRes public static final int bg_live_comment = 2131230919;
    @DrawableRes public static final int bg_live_common_user_button = 2131230920;
    @DrawableRes public static final int bg_live_follow_user_button = 2131230921;
    @DrawableRes public static final int bg_live_following_user_button = 2131230922;
    @DrawableRes public static final int bg_live_speaking_highlight = 2131230923;
    @DrawableRes public static final int bg_live_switch_to_listener_button = 2131230924;
    @DrawableRes public static final int bg_live_system_comment = 2131230925;
    @DrawableRes public static final int bg_live_time_comment = 2131230926;
    @DrawableRes public static final int bg_live_volume_controller_dialog = 2131230927;
    @DrawableRes public static final int bg_moving_mic = 2131230928;
    @DrawableRes public static final int bg_point_input_layout = 2131230929;
    @DrawableRes public static final int bg_point_menu_oval = 2131230930;
    @DrawableRes public static final int bg_purchase_button_in_point_menu = 2131230931;
    @DrawableRes public static final int bg_purchase_item_button_gradation = 2131230932;
    @DrawableRes public static final int bg_purchase_item_button_unavailable = 2131230933;
    @DrawableRes public static final int bg_set_list_gradation = 2131230934;
    @DrawableRes public static final int bg_seven_daysfree = 2131230935;
    @DrawableRes public static final int bg_support_ad_help_dialog = 2131230936;
    @DrawableRes public static final int bg_support_ad_point_button = 2131230937;
    @DrawableRes public static final int bg_support_ad_point_input_button = 2131230938;
    @DrawableRes public static final int bg_support_ad_temp_collab_user = 2131230939;
    @DrawableRes public static final int bg_tooltip = 2131230940;
    @DrawableRes public static final int bg_use_premium_ticket = 2131230941;
    @DrawableRes public static final int bg_user_detail_dialog = 2131230942;
    @DrawableRes public static final int bg_user_item_number = 2131230943;
    /**
     * The numbered names follow the plain bg_user_item_number (2131230943) in order, so _1, _2 and
     * _3 take 2131230944 through 2131230946; the plain name is not the same as any numbered one.
     */
    @DrawableRes public static final int bg_user_item_number_1 = 2131230944;
    @DrawableRes public static final int bg_user_item_number_2 = 2131230945;
    @DrawableRes public static final int bg_user_item_number_3 = 2131230946;
    @DrawableRes public static final int bg_utadama_list_empty = 2131230947;
    @DrawableRes public static final int bg_white_border_red_dd316e_radius_19_5dp = 2131230948;
    @DrawableRes public static final int bg_white_radius_23dp = 2131230949;
    @DrawableRes public static final int black_chat_item_gradation = 2131230950;
    @DrawableRes public static final int blue_chat_item_gradation = 2131230951;
    @DrawableRes public static final int btn_checkbox_checked_mtrl = 2131230952;
    @DrawableRes public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230953;
    @DrawableRes public static final int btn_checkbox_unchecked_mtrl = 2131230954;
    @DrawableRes public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230955;
    @DrawableRes public static final int btn_close_live = 2131230956;
    @DrawableRes public static final int btn_favorite_notification_off = 2131230957;
    @DrawableRes public static final int btn_favorite_notification_on = 2131230958;
    @DrawableRes public static final int btn_latency_down = 2131230959;
    @DrawableRes public static final int btn_latency_reset = 2131230960;
    @DrawableRes public static final int btn_latency_up = 2131230961;
    @DrawableRes public static final int btn_player_repost = 2131230962;
    @DrawableRes public static final int btn_player_repost_on = 2131230963;
    @DrawableRes public static final int btn_radio_off_mtrl = 2131230964;
    @DrawableRes public static final int btn_radio_off_to_on_mtrl_animation = 2131230965;
    @DrawableRes public static final int btn_radio_on_mtrl = 2131230966;
    @DrawableRes public static final int btn_radio_on_to_off_mtrl_animation = 2131230967;
    @DrawableRes public static final int btn_rec = 2131230968;
    @DrawableRes public static final int btn_share_live = 2131230969;
    @DrawableRes public static final int button_calculate_latency = 2131230970;
    @DrawableRes public static final int button_follow_friend = 2131230971;
    @DrawableRes public static final int button_rect_list_collab = 2131230972;
    @DrawableRes public static final int button_rect_list_news = 2131230973;
    @DrawableRes public static final int button_start_delivery = 2131230974;
    @DrawableRes public static final int button_support_ad_help = 2131230975;
    @DrawableRes public static final int button_toolbar_effect = 2131230976;
    @DrawableRes public static final int button_unfollow_friend = 2131230977;
    @DrawableRes public static final int button_white_b3ffffff_radius_13 = 2131230978;
    @DrawableRes public static final int button_white_b3ffffff_radius_20 = 2131230979;
    @DrawableRes public static final int cast_abc_scrubber_control_off_mtrl_alpha = 2131230980;
    @DrawableRes public static final int cast_abc_scrubber_control_to_pressed_mtrl_000 = 2131230981;
    @DrawableRes public static final int cast_abc_scrubber_control_to_pressed_mtrl_005 = 2131230982;
    @DrawableRes public static final int cast_abc_scrubber_primary_mtrl_alpha = 2131230983;
    @DrawableRes public static final int cast_album_art_placeholder = 2131230984;
    @DrawableRes public static final int cast_album_art_placeholder_large = 2131230985;
    @DrawableRes public static final int cast_expanded_controller_actionbar_bg_gradient_light = 2131230986;
    @DrawableRes public static final int cast_expanded_controller_bg_gradient_light = 2131230987;
    @DrawableRes public static final int cast_expanded_controller_live_indicator_drawable = 2131230988;
    @DrawableRes public static final int cast_expanded_controller_seekbar_thumb = 2131230989;
    @DrawableRes public static final int cast_expanded_controller_seekbar_track = 2131230990;
    @DrawableRes public static final int cast_ic_expanded_controller_closed_caption = 2131230991;
    @DrawableRes public static final int cast_ic_expanded_controller_forward30 = 2131230992;
    @DrawableRes public static final int cast_ic_expanded_controller_mute = 2131230993;
    @DrawableRes public static final int cast_ic_expanded_controller_pause = 2131230994;
    @DrawableRes public static final int cast_ic_expanded_controller_play = 2131230995;
    @DrawableRes public static final int cast_ic_expanded_controller_rewind30 = 2131230996;
    @DrawableRes public static final int cast_ic_expanded_controller_skip_next = 2131230997;
    @DrawableRes public static final int cast_ic_expanded_controller_skip_previous = 2131230998;
    @DrawableRes public static final int cast_ic_expanded_controller_stop = 2131230999;
    @DrawableRes public static final int cast_ic_mini_controller_closed_caption = 2131231000;
    @DrawableRes public static final int cast_ic_mini_controller_forward30 = 2131231001;
    @DrawableRes public static final int cast_ic_mini_controller_mute = 2131231002;
    @DrawableRes public static final int cast_ic_mini_controller_pause = 2131231003;
    @DrawableRes public static final int cast_ic_mini_controller_pause_large = 2131231004;
    @DrawableRes public static final int cast_ic_mini_controller_play = 2131231005;
    @DrawableRes public static final int cast_ic_mini_controller_play_large = 2131231006;
    @DrawableRes public static final int cast_ic_mini_controller_rewind30 = 2131231007;
    @DrawableRes public static final int cast_ic_mini_controller_skip_next = 2131231008;
    @DrawableRes public static final int cast_ic_mini_controller_skip_prev = 2131231009;
    @DrawableRes public static final int cast_ic_mini_controller_stop = 2131231010;
    @DrawableRes public static final int cast_ic_mini_controller_stop_large = 2131231011;
    /**
     * The three numbered constants _0, _1 and _2 hold consecutive values, 2131231012 through
     * 2131231014, in suffix order.
     */
    @DrawableRes public static final int cast_ic_notification_0 = 2131231012;
    @DrawableRes public static final int cast_ic_notification_1 = 2131231013;
    @DrawableRes public static final int cast_ic_notification_2 = 2131231014;
    @DrawableRes public static final int cast_ic_notification_connecting = 2131231015;
    @DrawableRes public static final int cast_ic_notification_disconnect = 2131231016;
    @DrawableRes public static final int cast_ic_notification_forward = 2131231017;
    @DrawableRes public static final int cast_ic_notification_forward10 = 2131231018;
    @DrawableRes public static final int cast_ic_notification_forward30 = 2131231019;
    @DrawableRes public static final int cast_ic_notification_on = 2131231020;
    @DrawableRes public static final int cast_ic_notification_pause = 2131231021;
    @DrawableRes public static final int cast_ic_notification_play = 2131231022;
    @DrawableRes public static final int cast_ic_notification_rewind = 2131231023;
    @DrawableRes public static final int cast_ic_notification_rewind10 = 2131231024;
    @DrawableRes public static final int cast_ic_notification_rewind30 = 2131231025;
    @DrawableRes public static final int cast_ic_notification_skip_next = 2131231026;
    @DrawableRes public static final int cast_ic_notification_skip_prev = 2131231027;
    @DrawableRes public static final int cast_ic_notification_small_icon = 2131231028;
    @DrawableRes public static final int cast_ic_notification_stop_live_stream = 2131231029;
    @DrawableRes public static final int cast_ic_stop_circle_filled_grey600 = 2131231030;
    @DrawableRes public static final int cast_ic_stop_circle_filled_white = 2131231031;
    @DrawableRes public static final int cast_mini_controller_gradient_light = 2131231032;
    @DrawableRes public static final int cast_mini_controller_progress_drawable = 2131231033;
    @DrawableRes public static final int cast_skip_ad_label_border = 2131231034;
    @DrawableRes public static final int cast_tooltip_background = 2131231035;
    @DrawableRes public static final int chart_fill_gradient = 2131231036;
    /**
     * Skips one value: 2131231036 on the line above is followed by 2131231038, leaving 2131231037
     * unused here.
     */
    @DrawableRes public static final int color_cursor = 2131231038;
    @DrawableRes public static final int color_cursor_black = 2131231039;
    @DrawableRes public static final int com_facebook_auth_dialog_background = 2131231040;
    @DrawableRes public static final int com_facebook_auth_dialog_cancel_background = 2131231041;
    @DrawableRes public static final int com_facebook_auth_dialog_header_background = 2131231042;
    @DrawableRes public static final int com_facebook_button_background = 2131231043;
    @DrawableRes public static final int com_facebook_button_icon = 2131231044;
    @DrawableRes public static final int com_facebook_button_like_background = 2131231045;
    @DrawableRes public static final int com_facebook_button_like_icon_selected = 2131231046;
    @DrawableRes public static final int com_facebook_button_send_background = 2131231047;
    @DrawableRes public static final int com_facebook_button_send_icon_blue = 2131231048;
    @DrawableRes public static final int com_facebook_button_send_icon_white = 2131231049;
    @DrawableRes public static final int com_facebook_close = 2131231050;
    @DrawableRes public static final int com_facebook_favicon_blue = 2131231051;
    @DrawableRes public static final int com_facebook_profile_picture_blank_portrait = 2131231052;
    @DrawableRes public static final int com_facebook_profile_picture_blank_square = 2131231053;
    @DrawableRes public static final int com_facebook_send_button_icon = 2131231054;
    @DrawableRes public static final int com_facebook_tooltip_black_background = 2131231055;
    @DrawableRes public static final int com_facebook_tooltip_black_bottomnub = 2131231056;
    @DrawableRes public static final int com_facebook_tooltip_black_topnub = 2131231057;
    @DrawableRes public static final int com_facebook_tooltip_black_xout = 2131231058;
    @DrawableRes public static final int com_facebook_tooltip_blue_background = 2131231059;
    @DrawableRes public static final int com_facebook_tooltip_blue_bottomnub = 2131231060;
    @DrawableRes public static final int com_facebook_tooltip_blue_topnub = 2131231061;
    @DrawableRes public static final int com_facebook_tooltip_blue_xout = 2131231062;
    @DrawableRes public static final int comm_detail_mask = 2131231063;
    @DrawableRes public static final int common_full_open_on_phone = 2131231064;
    @DrawableRes public static final int common_google_signin_btn_icon_dark = 2131231065;
    @DrawableRes public static final int common_google_signin_btn_icon_dark_focused = 2131231066;
    @DrawableRes public static final int common_google_signin_btn_icon_dark_normal = 2131231067;
    @DrawableRes public static final int common_google_signin_btn_icon_dark_normal_background = 2131231068;
    @DrawableRes public static final int common_google_signin_btn_icon_disabled = 2131231069;
    @DrawableRes public static final int common_google_signin_btn_icon_light = 2131231070;
    @DrawableRes public static final int common_google_signin_btn_icon_light_focused = 2131231071;
    @DrawableRes public static final int common_google_signin_btn_icon_light_normal = 2131231072;
    @DrawableRes public static final int common_google_signin_btn_icon_light_normal_background = 2131231073;
    @DrawableRes public static final int common_google_signin_btn_text_dark = 2131231074;
    @DrawableRes public static final int common_google_signin_btn_text_dark_focused = 2131231075;
    @DrawableRes public static final int common_google_signin_btn_text_dark_normal = 2131231076;
    @DrawableRes public static final int common_google_signin_btn_text_dark_normal_background = 2131231077;
    @DrawableRes public static final int common_google_signin_btn_text_disabled = 2131231078;
    @DrawableRes public static final int common_google_signin_btn_text_light = 2131231079;
    @DrawableRes public static final int common_google_signin_btn_text_light_focused = 2131231080;
    @DrawableRes public static final int common_google_signin_btn_text_light_normal = 2131231081;
    @DrawableRes public static final int common_google_signin_btn_text_light_normal_background = 2131231082;
    @DrawableRes public static final int community_badge_shape = 2131231083;
    @DrawableRes public static final int community_badge_shape_oval = 2131231084;
    @DrawableRes public static final int community_button_pink = 2131231085;
    @DrawableRes public static final int copy_icon_enable = 2131231086;
    @DrawableRes public static final int credential_button_background = 2131231087;
    @DrawableRes public static final int credential_edit_text_background = 2131231088;
    /**
     * Skips three values: 2131231088 above is followed by 2131231092, so 2131231089 through
     * 2131231091 belong to no constant here.
     */
    @DrawableRes public static final int cursor_drawable_green = 2131231092;
    @DrawableRes public static final int custom_all_switch_news_filter_red = 2131231093;
    @DrawableRes public static final int custom_border_grey = 2131231094;
    @DrawableRes public static final int custom_custom_switch_news_filter_red = 2131231095;
    @DrawableRes public static final int custom_fab_collab_en = 2131231096;
    @DrawableRes public static final int custom_fab_collab_jp = 2131231097;
    @DrawableRes public static final int custom_fab_rec_en = 2131231098;
    @DrawableRes public static final int custom_fab_rec_jp = 2131231099;
    @DrawableRes public static final int custom_fab_rec_suggest = 2131231100;
    @DrawableRes public static final int custom_live_volume_seek_bar = 2131231101;
    @DrawableRes public static final int custom_live_volume_seekbar_thumb = 2131231102;
    /**
     * This field and the one on the next line are distinct constants with adjacent values,
     * 2131231103 and 2131231104; naming one of them always yields its own number, never the
     * other's.
     */
    @DrawableRes public static final int custom_lyric_view_backgorund = 2131231103;
    @DrawableRes public static final int custom_lyric_view_background = 2131231104;
    @DrawableRes public static final int custom_lyric_view_ripple = 2131231105;
    @DrawableRes public static final int custom_radius_button = 2131231106;
    @DrawableRes public static final int custom_rec_mute_button = 2131231107;
    @DrawableRes public static final int custom_recording_record_btn = 2131231108;
    @DrawableRes public static final int custom_recording_stop_btn = 2131231109;
    @DrawableRes public static final int custom_recording_stop_btn_active = 2131231110;
    @DrawableRes public static final int custom_rounded_corner_add_collab_later = 2131231111;
    @DrawableRes public static final int custom_rounded_corner_collab = 2131231112;
    @DrawableRes public static final int custom_rounded_corner_collab_later = 2131231113;
    @DrawableRes public static final int custom_rounded_corner_collab_later_added = 2131231114;
    @DrawableRes public static final int custom_rounded_corner_fab_player_tutorial_message = 2131231115;
    @DrawableRes public static final int custom_rounded_corner_fb = 2131231116;
    @DrawableRes public static final int custom_rounded_corner_follow = 2131231117;
    @DrawableRes public static final int custom_rounded_corner_gray_26dp = 2131231118;
    @DrawableRes public static final int custom_rounded_corner_grey = 2131231119;
    @DrawableRes public static final int custom_rounded_corner_grey_for_ad_label = 2131231120;
    @DrawableRes public static final int custom_rounded_corner_grey_my_points = 2131231121;
    @DrawableRes public static final int custom_rounded_corner_grey_player_applause = 2131231122;
    @DrawableRes public static final int custom_rounded_corner_grey_reservation_cancel = 2131231123;
    @DrawableRes public static final int custom_rounded_corner_grey_small = 2131231124;
    @DrawableRes public static final int custom_rounded_corner_grey_utadama_count = 2131231125;
    @DrawableRes public static final int custom_rounded_corner_item = 2131231126;
    @DrawableRes public static final int custom_rounded_corner_pink = 2131231127;
    @DrawableRes public static final int custom_rounded_corner_pink_14dp = 2131231128;
    @DrawableRes public static final int custom_rounded_corner_pink_26dp = 2131231129;
    @DrawableRes public static final int custom_rounded_corner_pink_48dp = 2131231130;
    @DrawableRes public static final int custom_rounded_corner_pink_6dp = 2131231131;
    @DrawableRes public static final int custom_rounded_corner_pink_d6c8cd_26dp = 2131231132;
    @DrawableRes public static final int custom_rounded_corner_pink_feed = 2131231133;
    @DrawableRes public static final int custom_rounded_corner_pink_player = 2131231134;
    @DrawableRes public static final int custom_rounded_corner_pink_player_applause = 2131231135;
    @DrawableRes public static final int custom_rounded_corner_pink_recommended_user = 2131231136;
    @DrawableRes public static final int custom_rounded_corner_remove_collab_later = 2131231137;
    @DrawableRes public static final int custom_rounded_corner_report_all_play_count_label = 2131231138;
    @DrawableRes public static final int custom_rounded_corner_report_switch_pink = 2131231139;
    @DrawableRes public static final int custom_rounded_corner_report_switch_transparent = 2131231140;
    @DrawableRes public static final int custom_rounded_corner_switch_filter_white = 2131231141;
    @DrawableRes public static final int custom_rounded_corner_tip_item = 2131231142;
    @DrawableRes public static final int custom_rounded_corner_tw = 2131231143;
    @DrawableRes public static final int custom_rounded_corner_un_block = 2131231144;
    @DrawableRes public static final int custom_rounded_corner_un_follow = 2131231145;
    @DrawableRes public static final int custom_rounded_corner_white = 2131231146;
    @DrawableRes public static final int custom_rounded_corner_white_no_border = 2131231147;
    @DrawableRes public static final int custom_rounded_tip_exchange_blue_button = 2131231148;
    @DrawableRes public static final int custom_rounded_tip_exchange_button = 2131231149;
    @DrawableRes public static final int custom_rounded_tip_exchange_confirm = 2131231150;
    @DrawableRes public static final int custom_rounded_tip_exchange_input = 2131231151;
    @DrawableRes public static final int custom_shadow = 2131231152;
    @DrawableRes public static final int custom_shadow_reverse = 2131231153;
    @DrawableRes public static final int custom_switch_news_filter_border = 2131231154;
    @DrawableRes public static final int custom_thumb = 2131231155;
    @DrawableRes public static final int default_cover = 2131231156;
    @DrawableRes public static final int default_cover_navigation_drawer = 2131231157;
    @DrawableRes public static final int default_user_icon_blur = 2131231158;
    @DrawableRes public static final int default_user_icon_circle = 2131231159;
    @DrawableRes public static final int delete_account_button_background = 2131231160;
    @DrawableRes public static final int design_fab_background = 2131231161;
    @DrawableRes public static final int design_ic_visibility = 2131231162;
    @DrawableRes public static final int design_ic_visibility_off = 2131231163;
    @DrawableRes public static final int design_password_eye = 2131231164;
    @DrawableRes public static final int design_snackbar_background = 2131231165;
    @DrawableRes public static final int digico_logo = 2131231166;
    @DrawableRes public static final int drawer_item_icon = 2131231167;
    @DrawableRes public static final int drawer_item_text = 2131231168;
    @DrawableRes public static final int drop_shadow = 2131231169;
    @DrawableRes public static final int drop_shadow_bottom = 2131231170;
    @DrawableRes public static final int drop_shadow_mini_player = 2131231171;
    @DrawableRes public static final int drop_shadow_oval = 2131231172;
    @DrawableRes public static final int effect_arenaecho = 2131231173;
    @DrawableRes public static final int effect_chipmunk = 2131231174;
    @DrawableRes public static final int effect_chorus = 2131231175;
    @DrawableRes public static final int effect_clear = 2131231176;
    @DrawableRes public static final int effect_doubler = 2131231177;
    @DrawableRes public static final int effect_franger = 2131231178;
    @DrawableRes public static final int effect_harmonizer_lower = 2131231179;
    @DrawableRes public static final int effect_harmonizer_upper = 2131231180;
    @DrawableRes public static final int effect_latency_volume_bar = 2131231181;
    @DrawableRes public static final int effect_monster = 2131231182;
    @DrawableRes public static final int effect_nana_tune = 2131231183;
    @DrawableRes public static final int effect_no_effect = 2131231184;
    @DrawableRes public static final int effect_octaver = 2131231185;
    @DrawableRes public static final int effect_privacy = 2131231186;
    @DrawableRes public static final int effect_radiovoice = 2131231187;
    @DrawableRes public static final int effect_stage = 2131231188;
    @DrawableRes public static final int effect_studioecho = 2131231189;
    @DrawableRes public static final int effect_telephone = 2131231190;
    @DrawableRes public static final int effect_volume_bar = 2131231191;
    @DrawableRes public static final int effect_volume_seekbar = 2131231192;
    @DrawableRes public static final int exo_controls_fastforward = 2131231193;
    @DrawableRes public static final int exo_controls_fullscreen_enter = 2131231194;
    @DrawableRes public static final int exo_controls_fullscreen_exit = 2131231195;
    @DrawableRes public static final int exo_controls_next = 2131231196;
    @DrawableRes public static final int exo_controls_pause = 2131231197;
    @DrawableRes public static final int exo_controls_play = 2131231198;
    @DrawableRes public static final int exo_controls_previous = 2131231199;
    @DrawableRes public static final int exo_controls_repeat_all = 2131231200;
    @DrawableRes public static final int exo_controls_repeat_off = 2131231201;
    @DrawableRes public static final int exo_controls_repeat_one = 2131231202;
    @DrawableRes public static final int exo_controls_rewind = 2131231203;
    @DrawableRes public static final int exo_controls_shuffle_off = 2131231204;
    @DrawableRes public static final int exo_controls_shuffle_on = 2131231205;
    @DrawableRes public static final int exo_controls_vr = 2131231206;
    @DrawableRes public static final int exo_edit_mode_logo = 2131231207;
    @DrawableRes public static final int exo_ic_audiotrack = 2131231208;
    @DrawableRes public static final int exo_ic_check = 2131231209;
    @DrawableRes public static final int exo_ic_chevron_left = 2131231210;
    @DrawableRes public static final int exo_ic_chevron_right = 2131231211;
    @DrawableRes public static final int exo_ic_default_album_image = 2131231212;
    @DrawableRes public static final int exo_ic_forward = 2131231213;
    @DrawableRes public static final int exo_ic_fullscreen_enter = 2131231214;
    @DrawableRes public static final int exo_ic_fullscreen_exit = 2131231215;
    @DrawableRes public static final int exo_ic_pause_circle_filled = 2131231216;
    @DrawableRes public static final int exo_ic_play_circle_filled = 2131231217;
    @DrawableRes public static final int exo_ic_rewind = 2131231218;
    @DrawableRes public static final int exo_ic_settings = 2131231219;
    @DrawableRes public static final int exo_ic_skip_next = 2131231220;
    @DrawableRes public static final int exo_ic_skip_previous = 2131231221;
    @DrawableRes public static final int exo_ic_speed = 2131231222;
    @DrawableRes public static final int exo_ic_subtitle_off = 2131231223;
    @DrawableRes public static final int exo_ic_subtitle_on = 2131231224;
    @DrawableRes public static final int exo_icon_circular_play = 2131231225;
    @DrawableRes public static final int exo_icon_fastforward = 2131231226;
    @DrawableRes public static final int exo_icon_fullscreen_enter = 2131231227;
    @DrawableRes public static final int exo_icon_fullscreen_exit = 2131231228;
    @DrawableRes public static final int exo_icon_next = 2131231229;
    @DrawableRes public static final int exo_icon_pause = 2131231230;
    @DrawableRes public static final int exo_icon_play = 2131231231;
    @DrawableRes public static final int exo_icon_previous = 2131231232;
    @DrawableRes public static final int exo_icon_repeat_all = 2131231233;
    @DrawableRes public static final int exo_icon_repeat_off = 2131231234;
    @DrawableRes public static final int exo_icon_repeat_one = 2131231235;
    @DrawableRes public static final int exo_icon_rewind = 2131231236;
    @DrawableRes public static final int exo_icon_shuffle_off = 2131231237;
    @DrawableRes public static final int exo_icon_shuffle_on = 2131231238;
    @DrawableRes public static final int exo_icon_stop = 2131231239;
    @DrawableRes public static final int exo_icon_vr = 2131231240;
    @DrawableRes public static final int exo_notification_fastforward = 2131231241;
    @DrawableRes public static final int exo_notification_next = 2131231242;
    @DrawableRes public static final int exo_notification_pause = 2131231243;
    @DrawableRes public static final int exo_notification_play = 2131231244;
    @DrawableRes public static final int exo_notification_previous = 2131231245;
    @DrawableRes public static final int exo_notification_rewind = 2131231246;
    @DrawableRes public static final int exo_notification_small_icon = 2131231247;
    @DrawableRes public static final int exo_notification_stop = 2131231248;
    @DrawableRes public static final int exo_rounded_rectangle = 2131231249;
    @DrawableRes public static final int exo_styled_controls_audiotrack = 2131231250;
    @DrawableRes public static final int exo_styled_controls_check = 2131231251;
    @DrawableRes public static final int exo_styled_controls_fastforward = 2131231252;
    @DrawableRes public static final int exo_styled_controls_fullscreen_enter = 2131231253;
    @DrawableRes public static final int exo_styled_controls_fullscreen_exit = 2131231254;
    @DrawableRes public static final int exo_styled_controls_next = 2131231255;
    @DrawableRes public static final int exo_styled_controls_overflow_hide = 2131231256;
    @DrawableRes public static final int exo_styled_controls_overflow_show = 2131231257;
    @DrawableRes public static final int exo_styled_controls_pause = 2131231258;
    @DrawableRes public static final int exo_styled_controls_play = 2131231259;
    @DrawableRes public static final int exo_styled_controls_previous = 2131231260;
    @DrawableRes public static final int exo_styled_controls_repeat_all = 2131231261;
    @DrawableRes public static final int exo_styled_controls_repeat_off = 2131231262;
    @DrawableRes public static final int exo_styled_controls_repeat_one = 2131231263;
    @DrawableRes public static final int exo_styled_controls_rewind = 2131231264;
    @DrawableRes public static final int exo_styled_controls_settings = 2131231265;
    @DrawableRes public static final int exo_styled_controls_shuffle_off = 2131231266;
    @DrawableRes public static final int exo_styled_controls_shuffle_on = 2131231267;
    @DrawableRes public static final int exo_styled_controls_speed = 2131231268;
    @DrawableRes public static final int exo_styled_controls_subtitle_off = 2131231269;
    @DrawableRes public static final int exo_styled_controls_subtitle_on = 2131231270;
    @DrawableRes public static final int exo_styled_controls_vr = 2131231271;
    @DrawableRes public static final int facebook_icon = 2131231272;
    @DrawableRes public static final int facebook_icon_enable = 2131231273;
    @DrawableRes public static final int fb_icon_gray = 2131231274;
    @DrawableRes public static final int fb_white_char = 2131231275;
    @DrawableRes public static final int first_run_balloon = 2131231276;
    @DrawableRes public static final int googleg_disabled_color_18 = 2131231277;
    @DrawableRes public static final int googleg_standard_color_18 = 2131231278;
    @DrawableRes public static final int gradation_oval = 2131231279;
    @DrawableRes public static final int gradation_oval_with_dropshadow = 2131231280;
    @DrawableRes public static final int gradient_shape_bdbdbd = 2131231281;
    @DrawableRes public static final int gradient_shape_bottom_round_ffffff = 2131231282;
    @DrawableRes public static final int gradient_shape_feed_grey = 2131231283;
    @DrawableRes public static final int gradient_shape_square_ffffff = 2131231284;
    @DrawableRes public static final int green_chat_item_gradation = 2131231285;
    @DrawableRes public static final int grey_border_circle = 2131231286;
    @DrawableRes public static final int grey_circle_without_border = 2131231287;
    @DrawableRes public static final int grey_scale_oval = 2131231288;
    @DrawableRes public static final int hamo_tune_lower = 2131231289;
    @DrawableRes public static final int hamo_tune_upper = 2131231290;
    @DrawableRes public static final int home_login_button_background = 2131231291;
    @DrawableRes public static final int ic_access_time_grey600_24dp = 2131231292;
    @DrawableRes public static final int ic_action_back = 2131231293;
    @DrawableRes public static final int ic_action_cancel = 2131231294;
    @DrawableRes public static final int ic_action_create = 2131231295;
    @DrawableRes public static final int ic_action_delete = 2131231296;
    @DrawableRes public static final int ic_action_mic = 2131231297;
    @DrawableRes public static final int ic_action_search = 2131231298;
    @DrawableRes public static final int ic_ad_close_8a000000_14dp = 2131231299;
    @DrawableRes public static final int ic_add_white_24dp = 2131231300;
    @DrawableRes public static final int ic_alert_gray = 2131231301;
    @DrawableRes public static final int ic_applause_757575_24 = 2131231302;
    @DrawableRes public static final int ic_applause_89000000_20dp = 2131231303;
    @DrawableRes public static final int ic_applause_off = 2131231304;
    @DrawableRes public static final int ic_applause_off_black = 2131231305;
    @DrawableRes public static final int ic_applause_on = 2131231306;
    @DrawableRes public static final int ic_applause_white = 2131231307;
    @DrawableRes public static final int ic_appshortcut_news_48dp = 2131231308;
    @DrawableRes public static final int ic_appshortcut_play_48dp = 2131231309;
    @DrawableRes public static final int ic_appshortcut_search_48dp = 2131231310;
    @DrawableRes public static final int ic_arrow_down = 2131231311;
    @DrawableRes public static final int ic_arrow_down_24dp = 2131231312;
    @DrawableRes public static final int ic_arrow_down_89000000_11 = 2131231313;
    @DrawableRes public static final int ic_arrow_right = 2131231314;
    @DrawableRes public static final int ic_audiotrack_dark = 2131231315;
    @DrawableRes public static final int ic_audiotrack_light = 2131231316;
    @DrawableRes public static final int ic_back_off_3dffffff_24dp = 2131231317;
    @DrawableRes public static final int ic_back_on_ffffff_24dp = 2131231318;
    @DrawableRes public static final int ic_baseline_access_time_24px = 2131231319;
    @DrawableRes public static final int ic_baseline_arrow_back_89000000_24dp = 2131231320;
    @DrawableRes public static final int ic_baseline_autorenew_24px = 2131231321;
    @DrawableRes public static final int ic_baseline_close_89000000_24dp = 2131231322;
    @DrawableRes public static final int ic_baseline_music_note_24px = 2131231323;
    @DrawableRes public static final int ic_baseline_play_arrow_24px = 2131231324;
    @DrawableRes public static final int ic_baseline_publish_24px = 2131231325;
    @DrawableRes public static final int ic_baseline_send_24px = 2131231326;
    @DrawableRes public static final int ic_baseline_stop_24px = 2131231327;
    @DrawableRes public static final int ic_baseline_timer_24px = 2131231328;
    @DrawableRes public static final int ic_bass_round_feed = 2131231329;
    @DrawableRes public static final int ic_bass_triangle = 2131231330;
    @DrawableRes public static final int ic_bgm_volume = 2131231331;
    @DrawableRes public static final int ic_btn_add_setlist = 2131231332;
    @DrawableRes public static final int ic_btn_applause_off_00000000_12 = 2131231333;
    @DrawableRes public static final int ic_btn_applause_on_00000000_12 = 2131231334;
    @DrawableRes public static final int ic_btn_arrow_left = 2131231335;
    @DrawableRes public static final int ic_btn_back = 2131231336;
    @DrawableRes public static final int ic_btn_ban = 2131231337;
    @DrawableRes public static final int ic_btn_beginning = 2131231338;
    @DrawableRes public static final int ic_btn_block = 2131231339;
    @DrawableRes public static final int ic_btn_block_off = 2131231340;
    @DrawableRes public static final int ic_btn_block_on = 2131231341;
    @DrawableRes public static final int ic_btn_clap_off_00000000_28dp = 2131231342;
    @DrawableRes public static final int ic_btn_clap_off_da2b6e_28dp = 2131231343;
    @DrawableRes public static final int ic_btn_clap_on_61000000_28dp = 2131231344;
    @DrawableRes public static final int ic_btn_close = 2131231345;
    @DrawableRes public static final int ic_btn_close_gray = 2131231346;
    @DrawableRes public static final int ic_btn_close_white = 2131231347;
    @DrawableRes public static final int ic_btn_collab_latar = 2131231348;
    @DrawableRes public static final int ic_btn_collab_latar_on = 2131231349;
    @DrawableRes public static final int ic_btn_comment = 2131231350;
    @DrawableRes public static final int ic_btn_comment_da2b6e_28dp = 2131231351;
    @DrawableRes public static final int ic_btn_delete = 2131231352;
    @DrawableRes public static final int ic_btn_female = 2131231353;
    @DrawableRes public static final int ic_btn_female_check = 2131231354;
    @DrawableRes public static final int ic_btn_help = 2131231355;
    @DrawableRes public static final int ic_btn_idcopy = 2131231356;
    @DrawableRes public static final int ic_btn_list_close = 2131231357;
    @DrawableRes public static final int ic_btn_list_open = 2131231358;
    @DrawableRes public static final int ic_btn_live_add_music_dd316e_36dp = 2131231359;
    @DrawableRes public static final int ic_btn_live_add_music_waiting_dd316e_36dp = 2131231360;
    @DrawableRes public static final int ic_btn_live_close = 2131231361;
    @DrawableRes public static final int ic_btn_live_lyric_white_15dp = 2131231362;
    @DrawableRes public static final int ic_btn_live_mute = 2131231363;
    @DrawableRes public static final int ic_btn_live_muting = 2131231364;
    @DrawableRes public static final int ic_btn_live_play_ffffff_36dp = 2131231365;
    @DrawableRes public static final int ic_btn_live_share = 2131231366;
    @DrawableRes public static final int ic_btn_live_start = 2131231367;
    @DrawableRes public static final int ic_btn_live_stop_ffffff_36dp = 2131231368;
    @DrawableRes public static final int ic_btn_live_turn_mic_viewer_ffffff_36dp = 2131231369;
    @DrawableRes public static final int ic_btn_male = 2131231370;
    @DrawableRes public static final int ic_btn_male_check = 2131231371;
    @DrawableRes public static final int ic_btn_more_00000000 = 2131231372;
    @DrawableRes public static final int ic_btn_more_da2b6e_28dp = 2131231373;
    @DrawableRes public static final int ic_btn_more_da2b6e_28dp_black = 2131231374;
    @DrawableRes public static final int ic_btn_mute = 2131231375;
    @DrawableRes public static final int ic_btn_mute_off = 2131231376;
    @DrawableRes public static final int ic_btn_mute_on = 2131231377;
    @DrawableRes public static final int ic_btn_none = 2131231378;
    @DrawableRes public static final int ic_btn_none_check = 2131231379;
    @DrawableRes public static final int ic_btn_notification_off = 2131231380;
    @DrawableRes public static final int ic_btn_notification_on = 2131231381;
    @DrawableRes public static final int ic_btn_pause = 2131231382;
    @DrawableRes public static final int ic_btn_play = 2131231383;
    @DrawableRes public static final int ic_btn_play_back = 2131231384;
    @DrawableRes public static final int ic_btn_play_back_disable = 2131231385;
    @DrawableRes public static final int ic_btn_play_back_enable = 2131231386;
    @DrawableRes public static final int ic_btn_play_next = 2131231387;
    @DrawableRes public static final int ic_btn_play_next_disable = 2131231388;
    @DrawableRes public static final int ic_btn_play_next_enable = 2131231389;
    @DrawableRes public static final int ic_btn_playlist_da2b6e_28dp = 2131231390;
    @DrawableRes public static final int ic_btn_position = 2131231391;
    @DrawableRes public static final int ic_btn_raise = 2131231392;
    @DrawableRes public static final int ic_btn_raise_waiting = 2131231393;
    @DrawableRes public static final int ic_btn_rec = 2131231394;
    @DrawableRes public static final int ic_btn_recording = 2131231395;
    @DrawableRes public static final int ic_btn_setting_notification_off = 2131231396;
    @DrawableRes public static final int ic_btn_setting_notification_on = 2131231397;
    @DrawableRes public static final int ic_btn_share_da2b6e_28dp = 2131231398;
    @DrawableRes public static final int ic_btn_sound_control = 2131231399;
    @DrawableRes public static final int ic_btn_stage_on = 2131231400;
    @DrawableRes public static final int ic_btn_stop = 2131231401;
    @DrawableRes public static final int ic_btn_stop_off = 2131231402;
    @DrawableRes public static final int ic_btn_visibility = 2131231403;
    @DrawableRes public static final int ic_btn_visibility_off = 2131231404;
    @DrawableRes public static final int ic_btn_write_ffffff = 2131231405;
    @DrawableRes public static final int ic_btn_write_translucent_black = 2131231406;
    @DrawableRes public static final int ic_button_write_61000000_24dp = 2131231407;
    @DrawableRes public static final int ic_camera_enhance_white_24dp = 2131231408;
    @DrawableRes public static final int ic_camera_party = 2131231409;
    @DrawableRes public static final int ic_campaign_placeholder = 2131231410;
    @DrawableRes public static final int ic_cancel_89000000_24 = 2131231411;
    @DrawableRes public static final int ic_cancel_white_24dp = 2131231412;
    @DrawableRes public static final int ic_check = 2131231413;
    @DrawableRes public static final int ic_check_circle = 2131231414;
    @DrawableRes public static final int ic_check_circle_filled_black = 2131231415;
    @DrawableRes public static final int ic_check_ffffff_20dp = 2131231416;
    @DrawableRes public static final int ic_check_thumbnail = 2131231417;
    @DrawableRes public static final int ic_checked_checkbox = 2131231418;
    @DrawableRes public static final int ic_chorus_round_feed = 2131231419;
    @DrawableRes public static final int ic_chorus_triangle = 2131231420;
    @DrawableRes public static final int ic_circle_facebook = 2131231421;
    @DrawableRes public static final int ic_circle_shadow = 2131231422;
    @DrawableRes public static final int ic_circle_twitter = 2131231423;
    @DrawableRes public static final int ic_clap_19000000_70 = 2131231424;
    @DrawableRes public static final int ic_clap_8a000000_19 = 2131231425;
    @DrawableRes public static final int ic_clap_de2b6e_20dp = 2131231426;
    @DrawableRes public static final int ic_clear = 2131231427;
    @DrawableRes public static final int ic_clock_black_24dp = 2131231428;
    @DrawableRes public static final int ic_close_24_000000_11dp = 2131231429;
    @DrawableRes public static final int ic_close_black_89000000_20dp = 2131231430;
    @DrawableRes public static final int ic_close_bnr = 2131231431;
    @DrawableRes public static final int ic_collab_arrow = 2131231432;
    @DrawableRes public static final int ic_collabo_ffffff_20dp = 2131231433;
    @DrawableRes public static final int ic_comment_238ad1_20dp = 2131231434;
    @DrawableRes public static final int ic_comment_89000000_20dp = 2131231435;
    @DrawableRes public static final int ic_comment_8a000000_19 = 2131231436;
    @DrawableRes public static final int ic_comment_white = 2131231437;
    @DrawableRes public static final int ic_community_19000000_70 = 2131231438;
    @DrawableRes public static final int ic_community_757575_24 = 2131231439;
    @DrawableRes public static final int ic_community_black_24dp = 2131231440;
    @DrawableRes public static final int ic_community_dfb600_20dp = 2131231441;
    @DrawableRes public static final int ic_cws_9c47c3_20dp = 2131231442;
    @DrawableRes public static final int ic_delete_white_24dp = 2131231443;
    @DrawableRes public static final int ic_dialog_close_dark = 2131231444;
    @DrawableRes public static final int ic_dialog_close_light = 2131231445;
    @DrawableRes public static final int ic_discover_757575_24 = 2131231446;
    @DrawableRes public static final int ic_down_000000_24dp = 2131231447;
    @DrawableRes public static final int ic_dramm_round_feed = 2131231448;
    @DrawableRes public static final int ic_dramm_triangle = 2131231449;
    @DrawableRes public static final int ic_dtm_round_feed = 2131231450;
    @DrawableRes public static final int ic_dtm_triangle = 2131231451;
    @DrawableRes public static final int ic_edit_effect_ffffff_80 = 2131231452;
    @DrawableRes public static final int ic_edit_profile = 2131231453;
    @DrawableRes public static final int ic_empty_lyric = 2131231454;
    @DrawableRes public static final int ic_fab_collab_en = 2131231455;
    @DrawableRes public static final int ic_fab_collab_jp = 2131231456;
    @DrawableRes public static final int ic_fab_rec_en = 2131231457;
    @DrawableRes public static final int ic_fab_rec_jp = 2131231458;
    @DrawableRes public static final int ic_fabplayer_play_off_89ffffff_24dp = 2131231459;
    @DrawableRes public static final int ic_fabplayer_play_on_ffffff_24dp = 2131231460;
    @DrawableRes public static final int ic_fabplayer_stop_on_ffffff_24dp = 2131231461;
    @DrawableRes public static final int ic_facebook = 2131231462;
    @DrawableRes public static final int ic_facebook_2c467e_24 = 2131231463;
    @DrawableRes public static final int ic_facebook_70 = 2131231464;
    @DrawableRes public static final int ic_facebook_ffffff_18 = 2131231465;
    @DrawableRes public static final int ic_facebook_ffffff_21 = 2131231466;
    @DrawableRes public static final int ic_facebook_mini_18 = 2131231467;
    @DrawableRes public static final int ic_faq_arrow = 2131231468;
    @DrawableRes public static final int ic_favorite_f8c80d_20dp = 2131231469;
    @DrawableRes public static final int ic_fb_color = 2131231470;
    @DrawableRes public static final int ic_feed_cws_de000000_24dp = 2131231471;
    @DrawableRes public static final int ic_feed_other_de000000_20dp = 2131231472;
    @DrawableRes public static final int ic_feed_placeholder = 2131231473;
    @DrawableRes public static final int ic_feed_repost_de000000_24dp = 2131231474;
    @DrawableRes public static final int ic_feed_support_ad = 2131231475;
    @DrawableRes public static final int ic_first_to_arrive = 2131231476;
    @DrawableRes public static final int ic_firstrun_profile_person = 2131231477;
    @DrawableRes public static final int ic_follow_e43030_20dp = 2131231478;
    @DrawableRes public static final int ic_follow_white_20dp = 2131231479;
    @DrawableRes public static final int ic_following_white_20dp = 2131231480;
    @DrawableRes public static final int ic_friendsearch = 2131231481;
    @DrawableRes public static final int ic_genre_000000_24 = 2131231482;
    @DrawableRes public static final int ic_genre_anime = 2131231483;
    @DrawableRes public static final int ic_genre_classical = 2131231484;
    @DrawableRes public static final int ic_genre_country = 2131231485;
    @DrawableRes public static final int ic_genre_dance = 2131231486;
    @DrawableRes public static final int ic_genre_folk = 2131231487;
    @DrawableRes public static final int ic_genre_hiphop = 2131231488;
    @DrawableRes public static final int ic_genre_jazz = 2131231489;
    @DrawableRes public static final int ic_genre_latin = 2131231490;
    @DrawableRes public static final int ic_genre_metal = 2131231491;
    @DrawableRes public static final int ic_genre_narration = 2131231492;
    @DrawableRes public static final int ic_genre_other = 2131231493;
    @DrawableRes public static final int ic_genre_pop = 2131231494;
    @DrawableRes public static final int ic_genre_rb = 2131231495;
    @DrawableRes public static final int ic_genre_reggae = 2131231496;
    @DrawableRes public static final int ic_genre_rock = 2131231497;
    @DrawableRes public static final int ic_genre_unset = 2131231498;
    @DrawableRes public static final int ic_genre_vocal = 2131231499;
    @DrawableRes public static final int ic_genre_world = 2131231500;
    @DrawableRes public static final int ic_gift_item = 2131231501;
    @DrawableRes public static final int ic_gift_point = 2131231502;
    @DrawableRes public static final int ic_gift_white = 2131231503;
    /**
     * The sixteen collapse constants _00 through _15 hold consecutive values 2131231504 through
     * 2131231519 in suffix order, and the expand series below continues straight on from
     * 2131231520.
     */
    @DrawableRes public static final int ic_group_collapse_00 = 2131231504;
    @DrawableRes public static final int ic_group_collapse_01 = 2131231505;
    @DrawableRes public static final int ic_group_collapse_02 = 2131231506;
    @DrawableRes public static final int ic_group_collapse_03 = 2131231507;
    @DrawableRes public static final int ic_group_collapse_04 = 2131231508;
    @DrawableRes public static final int ic_group_collapse_05 = 2131231509;
    @DrawableRes public static final int ic_group_collapse_06 = 2131231510;
    @DrawableRes public static final int ic_group_collapse_07 = 2131231511;
    @DrawableRes public static final int ic_group_collapse_08 = 2131231512;
    @DrawableRes public static final int ic_group_collapse_09 = 2131231513;
    @DrawableRes public static final int ic_group_collapse_10 = 2131231514;
    @DrawableRes public static final int ic_group_collapse_11 = 2131231515;
    @DrawableRes public static final int ic_group_collapse_12 = 2131231516;
    @DrawableRes public static final int ic_group_collapse_13 = 2131231517;
    @DrawableRes public static final int ic_group_collapse_14 = 2131231518;
    @DrawableRes public static final int ic_group_collapse_15 = 2131231519;
    /**
     * The sixteen expand constants _00 through _15 run 2131231520 through 2131231535 with no gap,
     * ending right before the next unrelated name.
     */
    @DrawableRes public static final int ic_group_expand_00 = 2131231520;
    @DrawableRes public static final int ic_group_expand_01 = 2131231521;
    @DrawableRes public static final int ic_group_expand_02 = 2131231522;
    @DrawableRes public static final int ic_group_expand_03 = 2131231523;
    @DrawableRes public static final int ic_group_expand_04 = 2131231524;
    @DrawableRes public static final int ic_group_expand_05 = 2131231525;
    @DrawableRes public static final int ic_group_expand_06 = 2131231526;
    @DrawableRes public static final int ic_group_expand_07 = 2131231527;
    @DrawableRes public static final int ic_group_expand_08 = 2131231528;
    @DrawableRes public static final int ic_group_expand_09 = 2131231529;
    @DrawableRes public static final int ic_group_expand_10 = 2131231530;
    @DrawableRes public static final int ic_group_expand_11 = 2131231531;
    @DrawableRes public static final int ic_group_expand_12 = 2131231532;
    @DrawableRes public static final int ic_group_expand_13 = 2131231533;
    @DrawableRes public static final int ic_group_expand_14 = 2131231534;
    @DrawableRes public static final int ic_group_expand_15 = 2131231535;
    @DrawableRes public static final int ic_guitar_round_feed = 2131231536;
    @DrawableRes public static final int ic_guitar_triangle = 2131231537;
    @DrawableRes public static final int ic_headphone_background_play = 2131231538;
    @DrawableRes public static final int ic_help_828282_24 = 2131231539;
    @DrawableRes public static final int ic_help_black_24dp = 2131231540;
    @DrawableRes public static final int ic_history = 2131231541;
    @DrawableRes public static final int ic_history_list_24 = 2131231542;
    @DrawableRes public static final int ic_home_757575_24 = 2131231543;
    @DrawableRes public static final int ic_home_black_24dp = 2131231544;
    @DrawableRes public static final int ic_img_circle_copper = 2131231545;
    @DrawableRes public static final int ic_img_circle_gold = 2131231546;
    @DrawableRes public static final int ic_img_circle_silver = 2131231547;
    @DrawableRes public static final int ic_img_loading_n = 2131231548;
    @DrawableRes public static final int ic_img_rank_copper = 2131231549;
    @DrawableRes public static final int ic_img_rank_gold = 2131231550;
    @DrawableRes public static final int ic_img_rank_silver = 2131231551;
    /**
     * The four numbered constants hold consecutive values 2131231552 through 2131231555 in suffix
     * order.
     */
    @DrawableRes public static final int ic_item_comingsoon_1 = 2131231552;
    @DrawableRes public static final int ic_item_comingsoon_2 = 2131231553;
    @DrawableRes public static final int ic_item_comingsoon_3 = 2131231554;
    @DrawableRes public static final int ic_item_comingsoon_4 = 2131231555;
    @DrawableRes public static final int ic_item_menu_support_ad = 2131231556;
    @DrawableRes public static final int ic_key_000000_24 = 2131231557;
    @DrawableRes public static final int ic_keyboard_arrow_right_grey600_24dp = 2131231558;
    @DrawableRes public static final int ic_keyboard_black_24dp = 2131231559;
    @DrawableRes public static final int ic_latency_seek_bar_knob = 2131231560;
    @DrawableRes public static final int ic_latency_seek_bar_knob_state = 2131231561;
    @DrawableRes public static final int ic_launcher_background = 2131231562;
    @DrawableRes public static final int ic_like_white = 2131231563;
    @DrawableRes public static final int ic_list_757575_24 = 2131231564;
    @DrawableRes public static final int ic_live = 2131231565;
    @DrawableRes public static final int ic_live_large = 2131231566;
    @DrawableRes public static final int ic_m3_chip_check = 2131231567;
    @DrawableRes public static final int ic_m3_chip_checked_circle = 2131231568;
    @DrawableRes public static final int ic_m3_chip_close = 2131231569;
    @DrawableRes public static final int ic_mail = 2131231570;
    @DrawableRes public static final int ic_mail_ffffff_21 = 2131231571;
    @DrawableRes public static final int ic_media_pause_dark = 2131231572;
    @DrawableRes public static final int ic_media_pause_light = 2131231573;
    @DrawableRes public static final int ic_media_play_dark = 2131231574;
    @DrawableRes public static final int ic_media_play_light = 2131231575;
    @DrawableRes public static final int ic_media_stop_dark = 2131231576;
    @DrawableRes public static final int ic_media_stop_light = 2131231577;
    @DrawableRes public static final int ic_menu_white_24dp = 2131231578;
    @DrawableRes public static final int ic_mic_volume = 2131231579;
    @DrawableRes public static final int ic_microphone = 2131231580;
    @DrawableRes public static final int ic_miniplayer_next_off_60000000_28dp = 2131231581;
    @DrawableRes public static final int ic_miniplayer_next_on_dd000000_28dp = 2131231582;
    @DrawableRes public static final int ic_miniplayer_play_off_60000000_28dp = 2131231583;
    @DrawableRes public static final int ic_miniplayer_play_on_dd000000_28dp = 2131231584;
    @DrawableRes public static final int ic_miniplayer_stop_on_dd000000_28dp = 2131231585;
    @DrawableRes public static final int ic_monitor_black = 2131231586;
    @DrawableRes public static final int ic_monitor_black_repeat = 2131231587;
    @DrawableRes public static final int ic_monitor_green = 2131231588;
    @DrawableRes public static final int ic_monitor_red = 2131231589;
    @DrawableRes public static final int ic_monitor_yellow = 2131231590;
    @DrawableRes public static final int ic_more = 2131231591;
    @DrawableRes public static final int ic_more_00000000_32 = 2131231592;
    @DrawableRes public static final int ic_more_horiz_727272_48dp = 2131231593;
    @DrawableRes public static final int ic_more_vert_grey600_24dp = 2131231594;
    @DrawableRes public static final int ic_more_vert_white_24dp = 2131231595;
    @DrawableRes public static final int ic_movie_icon = 2131231596;
    @DrawableRes public static final int ic_movie_pic_collab_button = 2131231597;
    @DrawableRes public static final int ic_movie_pic_round = 2131231598;
    @DrawableRes public static final int ic_movie_pic_triangle = 2131231599;
    /**
     * The connected series pairs each suffix 00 to 30 as dark then light on adjacent values, so
     * for suffix n the dark value is 2131231600 + 2n and the light one is one higher; for n = 30
     * that gives 2131231660 and 2131231661, 62 values in all.
     */
    @DrawableRes public static final int ic_mr_button_connected_00_dark = 2131231600;
    @DrawableRes public static final int ic_mr_button_connected_00_light = 2131231601;
    @DrawableRes public static final int ic_mr_button_connected_01_dark = 2131231602;
    @DrawableRes public static final int ic_mr_button_connected_01_light = 2131231603;
    @DrawableRes public static final int ic_mr_button_connected_02_dark = 2131231604;
    @DrawableRes public static final int ic_mr_button_connected_02_light = 2131231605;
    @DrawableRes public static final int ic_mr_button_connected_03_dark = 2131231606;
    @DrawableRes public static final int ic_mr_button_connected_03_light = 2131231607;
    @DrawableRes public static final int ic_mr_button_connected_04_dark = 2131231608;
    @DrawableRes public static final int ic_mr_button_connected_04_light = 2131231609;
    @DrawableRes public static final int ic_mr_button_connected_05_dark = 2131231610;
    @DrawableRes public static final int ic_mr_button_connected_05_light = 2131231611;
    @DrawableRes public static final int ic_mr_button_connected_06_dark = 2131231612;
    @DrawableRes public static final int ic_mr_button_connected_06_light = 2131231613;
    @DrawableRes public static final int ic_mr_button_connected_07_dark = 2131231614;
    @DrawableRes public static final int ic_mr_button_connected_07_light = 2131231615;
    @DrawableRes public static final int ic_mr_button_connected_08_dark = 2131231616;
    @DrawableRes public static final int ic_mr_button_connected_08_light = 2131231617;
    @DrawableRes public static final int ic_mr_button_connected_09_dark = 2131231618;
    @DrawableRes public static final int ic_mr_button_connected_09_light = 2131231619;
    @DrawableRes public static final int ic_mr_button_connected_10_dark = 2131231620;
    @DrawableRes public static final int ic_mr_button_connected_10_light = 2131231621;
    @DrawableRes public static final int ic_mr_button_connected_11_dark = 2131231622;
    @DrawableRes public static final int ic_mr_button_connected_11_light = 2131231623;
    @DrawableRes public static final int ic_mr_button_connected_12_dark = 2131231624;
    @DrawableRes public static final int ic_mr_button_connected_12_light = 2131231625;
    @DrawableRes public static final int ic_mr_button_connected_13_dark = 2131231626;
    @DrawableRes public static final int ic_mr_button_connected_13_light = 2131231627;
    @DrawableRes public static final int ic_mr_button_connected_14_dark = 2131231628;
    @DrawableRes public static final int ic_mr_button_connected_14_light = 2131231629;
    @DrawableRes public static final int ic_mr_button_connected_15_dark = 2131231630;
    @DrawableRes public static final int ic_mr_button_connected_15_light = 2131231631;
    @DrawableRes public static final int ic_mr_button_connected_16_dark = 2131231632;
    @DrawableRes public static final int ic_mr_button_connected_16_light = 2131231633;
    @DrawableRes public static final int ic_mr_button_connected_17_dark = 2131231634;
    @DrawableRes public static final int ic_mr_button_connected_17_light = 2131231635;
    @DrawableRes public static final int ic_mr_button_connected_18_dark = 2131231636;
    @DrawableRes public static final int ic_mr_button_connected_18_light = 2131231637;
    @DrawableRes public static final int ic_mr_button_connected_19_dark = 2131231638;
    @DrawableRes public static final int ic_mr_button_connected_19_light = 2131231639;
    @DrawableRes public static final int ic_mr_button_connected_20_dark = 2131231640;
    @DrawableRes public static final int ic_mr_button_connected_20_light = 2131231641;
    @DrawableRes public static final int ic_mr_button_connected_21_dark = 2131231642;
    @DrawableRes public static final int ic_mr_button_connected_21_light = 2131231643;
    @DrawableRes public static final int ic_mr_button_connected_22_dark = 2131231644;
    @DrawableRes public static final int ic_mr_button_connected_22_light = 2131231645;
    @DrawableRes public static final int ic_mr_button_connected_23_dark = 2131231646;
    @DrawableRes public static final int ic_mr_button_connected_23_light = 2131231647;
    @DrawableRes public static final int ic_mr_button_connected_24_dark = 2131231648;
    @DrawableRes public static final int ic_mr_button_connected_24_light = 2131231649;
    @DrawableRes public static final int ic_mr_button_connected_25_dark = 2131231650;
    @DrawableRes public static final int ic_mr_button_connected_25_light = 2131231651;
    @DrawableRes public static final int ic_mr_button_connected_26_dark = 2131231652;
    @DrawableRes public static final int ic_mr_button_connected_26_light = 2131231653;
    @DrawableRes public static final int ic_mr_button_connected_27_dark = 2131231654;
    @DrawableRes public static final int ic_mr_button_connected_27_light = 2131231655;
    @DrawableRes public static final int ic_mr_button_connected_28_dark = 2131231656;
    @DrawableRes public static final int ic_mr_button_connected_28_light = 2131231657;
    @DrawableRes public static final int ic_mr_button_connected_29_dark = 2131231658;
    @DrawableRes public static final int ic_mr_button_connected_29_light = 2131231659;
    @DrawableRes public static final int ic_mr_button_connected_30_dark = 2131231660;
    @DrawableRes public static final int ic_mr_button_connected_30_light = 2131231661;
    /**
     * Same dark-then-light pairing as the connected series, starting at 2131231662; suffix 30 ends
     * at 2131231722 and 2131231723, again 62 consecutive values.
     */
    @DrawableRes public static final int ic_mr_button_connecting_00_dark = 2131231662;
    @DrawableRes public static final int ic_mr_button_connecting_00_light = 2131231663;
    @DrawableRes public static final int ic_mr_button_connecting_01_dark = 2131231664;
    @DrawableRes public static final int ic_mr_button_connecting_01_light = 2131231665;
    @DrawableRes public static final int ic_mr_button_connecting_02_dark = 2131231666;
    @DrawableRes public static final int ic_mr_button_connecting_02_light = 2131231667;
    @DrawableRes public static final int ic_mr_button_connecting_03_dark = 2131231668;
    @DrawableRes public static final int ic_mr_button_connecting_03_light = 2131231669;
    @DrawableRes public static final int ic_mr_button_connecting_04_dark = 2131231670;
    @DrawableRes public static final int ic_mr_button_connecting_04_light = 2131231671;
    @DrawableRes public static final int ic_mr_button_connecting_05_dark = 2131231672;
    @DrawableRes public static final int ic_mr_button_connecting_05_light = 2131231673;
    @DrawableRes public static final int ic_mr_button_connecting_06_dark = 2131231674;
    @DrawableRes public static final int ic_mr_button_connecting_06_light = 2131231675;
    @DrawableRes public static final int ic_mr_button_connecting_07_dark = 2131231676;
    @DrawableRes public static final int ic_mr_button_connecting_07_light = 2131231677;
    @DrawableRes public static final int ic_mr_button_connecting_08_dark = 2131231678;
    @DrawableRes public static final int ic_mr_button_connecting_08_light = 2131231679;
    @DrawableRes public static final int ic_mr_button_connecting_09_dark = 2131231680;
    @DrawableRes public static final int ic_mr_button_connecting_09_light = 2131231681;
    @DrawableRes public static final int ic_mr_button_connecting_10_dark = 2131231682;
    @DrawableRes public static final int ic_mr_button_connecting_10_light = 2131231683;
    @DrawableRes public static final int ic_mr_button_connecting_11_dark = 2131231684;
    @DrawableRes public static final int ic_mr_button_connecting_11_light = 2131231685;
    @DrawableRes public static final int ic_mr_button_connecting_12_dark = 2131231686;
    @DrawableRes public static final int ic_mr_button_connecting_12_light = 2131231687;
    @DrawableRes public static final int ic_mr_button_connecting_13_dark = 2131231688;
    @DrawableRes public static final int ic_mr_button_connecting_13_light = 2131231689;
    @DrawableRes public static final int ic_mr_button_connecting_14_dark = 2131231690;
    @DrawableRes public static final int ic_mr_button_connecting_14_light = 2131231691;
    @DrawableRes public static final int ic_mr_button_connecting_15_dark = 2131231692;
    @DrawableRes public static final int ic_mr_button_connecting_15_light = 2131231693;
    @DrawableRes public static final int ic_mr_button_connecting_16_dark = 2131231694;
    @DrawableRes public static final int ic_mr_button_connecting_16_light = 2131231695;
    @DrawableRes public static final int ic_mr_button_connecting_17_dark = 2131231696;
    @DrawableRes public static final int ic_mr_button_connecting_17_light = 2131231697;
    @DrawableRes public static final int ic_mr_button_connecting_18_dark = 2131231698;
    @DrawableRes public static final int ic_mr_button_connecting_18_light = 2131231699;
    @DrawableRes public static final int ic_mr_button_connecting_19_dark = 2131231700;
    @DrawableRes public static final int ic_mr_button_connecting_19_light = 2131231701;
    @DrawableRes public static final int ic_mr_button_connecting_20_dark = 2131231702;
    @DrawableRes public static final int ic_mr_button_connecting_20_light = 2131231703;
    @DrawableRes public static final int ic_mr_button_connecting_21_dark = 2131231704;
    @DrawableRes public static final int ic_mr_button_connecting_21_light = 2131231705;
    @DrawableRes public static final int ic_mr_button_connecting_22_dark = 2131231706;
    @DrawableRes public static final int ic_mr_button_connecting_22_light = 2131231707;
    @DrawableRes public static final int ic_mr_button_connecting_23_dark = 2131231708;
    @DrawableRes public static final int ic_mr_button_connecting_23_light = 2131231709;
    @DrawableRes public static final int ic_mr_button_connecting_24_dark = 2131231710;
    @DrawableRes public static final int ic_mr_button_connecting_24_light = 2131231711;
    @DrawableRes public static final int ic_mr_button_connecting_25_dark = 2131231712;
    @DrawableRes public static final int ic_mr_button_connecting_25_light = 2131231713;
    @DrawableRes public static final int ic_mr_button_connecting_26_dark = 2131231714;
    @DrawableRes public static final int ic_mr_button_connecting_26_light = 2131231715;
    @DrawableRes public static final int ic_mr_button_connecting_27_dark = 2131231716;
    @DrawableRes public static final int ic_mr_button_connecting_27_light = 2131231717;
    @DrawableRes public static final int ic_mr_button_connecting_28_dark = 2131231718;
    @DrawableRes public static final int ic_mr_button_connecting_28_light = 2131231719;
    @DrawableRes public static final int ic_mr_button_connecting_29_dark = 2131231720;
    @DrawableRes public static final int ic_mr_button_connecting_29_light = 2131231721;
    @DrawableRes public static final int ic_mr_button_connecting_30_dark = 2131231722;
    @DrawableRes public static final int ic_mr_button_connecting_30_light = 2131231723;
    @DrawableRes public static final int ic_mr_button_disabled_dark = 2131231724;
    @DrawableRes public static final int ic_mr_button_disabled_light = 2131231725;
    @DrawableRes public static final int ic_mr_button_disconnected_dark = 2131231726;
    @DrawableRes public static final int ic_mr_button_disconnected_light = 2131231727;
    @DrawableRes public static final int ic_mr_button_grey = 2131231728;
    @DrawableRes public static final int ic_mtrl_checked_circle = 2131231729;
    @DrawableRes public static final int ic_mtrl_chip_checked_black = 2131231730;
    @DrawableRes public static final int ic_mtrl_chip_checked_circle = 2131231731;
    @DrawableRes public static final int ic_mtrl_chip_close_circle = 2131231732;
    @DrawableRes public static final int ic_music_for_us_ffffff_150 = 2131231733;
    @DrawableRes public static final int ic_nana = 2131231734;
    @DrawableRes public static final int ic_nana_color = 2131231735;
    @DrawableRes public static final int ic_nana_logo_dd316e_135 = 2131231736;
    @DrawableRes public static final int ic_nana_logo_ffffff_143 = 2131231737;
    @DrawableRes public static final int ic_nana_logo_ffffff_74 = 2131231738;
    @DrawableRes public static final int ic_nanachan = 2131231739;
    @DrawableRes public static final int ic_news_19000000_70 = 2131231740;
    @DrawableRes public static final int ic_next_off_3dffffff_24dp = 2131231741;
    @DrawableRes public static final int ic_next_on_ffffff_24dp = 2131231742;
    @DrawableRes public static final int ic_non_public = 2131231743;
    @DrawableRes public static final int ic_notification_party_20dp = 2131231744;
    @DrawableRes public static final int ic_npoint = 2131231745;
    @DrawableRes public static final int ic_official = 2131231746;
    @DrawableRes public static final int ic_official_creator = 2131231747;
    @DrawableRes public static final int ic_ok_dd316e_24 = 2131231748;
    @DrawableRes public static final int ic_other_round_feed = 2131231749;
    @DrawableRes public static final int ic_other_triangle = 2131231750;
    @DrawableRes public static final int ic_part_000000_24 = 2131231751;
    @DrawableRes public static final int ic_party_item_check = 2131231752;
    @DrawableRes public static final int ic_party_item_check_off = 2131231753;
    @DrawableRes public static final int ic_party_mic_off = 2131231754;
    @DrawableRes public static final int ic_party_mic_on = 2131231755;
    @DrawableRes public static final int ic_party_part_bass = 2131231756;
    @DrawableRes public static final int ic_party_part_chorus = 2131231757;
    @DrawableRes public static final int ic_party_part_drums = 2131231758;
    @DrawableRes public static final int ic_party_part_dtm = 2131231759;
    @DrawableRes public static final int ic_party_part_guitar = 2131231760;
    @DrawableRes public static final int ic_party_part_other = 2131231761;
    @DrawableRes public static final int ic_party_part_percussion = 2131231762;
    @DrawableRes public static final int ic_party_part_piano = 2131231763;
    @DrawableRes public static final int ic_party_part_strings = 2131231764;
    @DrawableRes public static final int ic_party_part_talk = 2131231765;
    @DrawableRes public static final int ic_party_part_vocal = 2131231766;
    @DrawableRes public static final int ic_party_part_winds = 2131231767;
    @DrawableRes public static final int ic_party_point_large = 2131231768;
    @DrawableRes public static final int ic_party_point_medium = 2131231769;
    @DrawableRes public static final int ic_party_point_small = 2131231770;
    @DrawableRes public static final int ic_pass = 2131231771;
    @DrawableRes public static final int ic_pause_ffffff_24dp = 2131231772;
    @DrawableRes public static final int ic_pause_white_72dp = 2131231773;
    @DrawableRes public static final int ic_percussion_round_feed = 2131231774;
    @DrawableRes public static final int ic_percussion_triangle = 2131231775;
    @DrawableRes public static final int ic_person_757575_24 = 2131231776;
    @DrawableRes public static final int ic_person_add_white_24dp = 2131231777;
    @DrawableRes public static final int ic_person_black_24dp = 2131231778;
    @DrawableRes public static final int ic_person_shadow = 2131231779;
    @DrawableRes public static final int ic_photo_8a000000_24dp = 2131231780;
    @DrawableRes public static final int ic_photo_camera_8a000000_24dp = 2131231781;
    @DrawableRes public static final int ic_piano_round_feed = 2131231782;
    @DrawableRes public static final int ic_piano_triangle = 2131231783;
    @DrawableRes public static final int ic_pin_89000000_20dp = 2131231784;
    @DrawableRes public static final int ic_pin_bnr = 2131231785;
    @DrawableRes public static final int ic_pink_arrow_r = 2131231786;
    @DrawableRes public static final int ic_play_ffffff_24 = 2131231787;
    @DrawableRes public static final int ic_play_ffffff_24dp = 2131231788;
    @DrawableRes public static final int ic_play_off_3dffffff_24dp = 2131231789;
    @DrawableRes public static final int ic_play_white = 2131231790;
    @DrawableRes public static final int ic_play_white_72dp = 2131231791;
    @DrawableRes public static final int ic_playback_89000000_20dp = 2131231792;
    @DrawableRes public static final int ic_playback_fab = 2131231793;
    @DrawableRes public static final int ic_player_play_off_24_000000_38dp = 2131231794;
    @DrawableRes public static final int ic_player_play_on_000000_38dp = 2131231795;
    @DrawableRes public static final int ic_player_stop_000000_38dp = 2131231796;
    @DrawableRes public static final int ic_playlist_19000000_70 = 2131231797;
    @DrawableRes public static final int ic_playlist_89000000_20dp = 2131231798;
    @DrawableRes public static final int ic_playlist_e2720b_20dp = 2131231799;
    @DrawableRes public static final int ic_plus = 2131231800;
    @DrawableRes public static final int ic_point_plus = 2131231801;
    @DrawableRes public static final int ic_point_purchase_empty = 2131231802;
    @DrawableRes public static final int ic_premium_ticket = 2131231803;
    @DrawableRes public static final int ic_public = 2131231804;
    @DrawableRes public static final int ic_queue_music_white_24dp = 2131231805;
    @DrawableRes public static final int ic_rec = 2131231806;
    @DrawableRes public static final int ic_rec_039f63_20dp = 2131231807;
    @DrawableRes public static final int ic_rec_background = 2131231808;
    @DrawableRes public static final int ic_rec_left_speaker = 2131231809;
    @DrawableRes public static final int ic_rec_mic_stick = 2131231810;
    @DrawableRes public static final int ic_rec_microphone = 2131231811;
    @DrawableRes public static final int ic_rec_right_speaker = 2131231812;
    @DrawableRes public static final int ic_recommend_user_card_shadow = 2131231813;
    @DrawableRes public static final int ic_red_ball = 2131231814;
    @DrawableRes public static final int ic_reload = 2131231815;
    @DrawableRes public static final int ic_repeat_off_24_000000_20dp = 2131231816;
    @DrawableRes public static final int ic_repeat_off_3dffffff_24dp = 2131231817;
    @DrawableRes public static final int ic_repeat_on_000000_20dp = 2131231818;
    @DrawableRes public static final int ic_repeat_on_ffffff_24dp = 2131231819;
    @DrawableRes public static final int ic_repeat_one_000000_20dp = 2131231820;
    @DrawableRes public static final int ic_repeat_single_ffffff_24dp = 2131231821;
    @DrawableRes public static final int ic_report_best_record_14dp = 2131231822;
    @DrawableRes public static final int ic_report_best_record_circle_36dp = 2131231823;
    @DrawableRes public static final int ic_report_down_36dp = 2131231824;
    @DrawableRes public static final int ic_report_help_24dp = 2131231825;
    @DrawableRes public static final int ic_report_list_24dp = 2131231826;
    @DrawableRes public static final int ic_report_medal = 2131231827;
    @DrawableRes public static final int ic_report_play_8a000000_7dp = 2131231828;
    @DrawableRes public static final int ic_report_play_dd316e_16dp = 2131231829;
    @DrawableRes public static final int ic_report_play_de000000_12dp = 2131231830;
    @DrawableRes public static final int ic_report_play_de000000_16dp = 2131231831;
    @DrawableRes public static final int ic_report_tie_36dp = 2131231832;
    @DrawableRes public static final int ic_report_up_36dp = 2131231833;
    @DrawableRes public static final int ic_repost_asd201_20dp = 2131231834;
    @DrawableRes public static final int ic_repost_comment_path = 2131231835;
    @DrawableRes public static final int ic_reset_89000000_12 = 2131231836;
    @DrawableRes public static final int ic_reset_89000000_12_state = 2131231837;
    @DrawableRes public static final int ic_return_89000000_23 = 2131231838;
    @DrawableRes public static final int ic_rotate_right_white_24dp = 2131231839;
    @DrawableRes public static final int ic_search = 2131231840;
    @DrawableRes public static final int ic_search_19000000_70 = 2131231841;
    @DrawableRes public static final int ic_search_delete = 2131231842;
    @DrawableRes public static final int ic_search_ff000000_24 = 2131231843;
    @DrawableRes public static final int ic_search_friend_mini_18 = 2131231844;
    @DrawableRes public static final int ic_secret = 2131231845;
    @DrawableRes public static final int ic_secret_000000_24 = 2131231846;
    @DrawableRes public static final int ic_secret_f0ffffff_42dp = 2131231847;
    @DrawableRes public static final int ic_secret_help_17dp = 2131231848;
    @DrawableRes public static final int ic_setting_828282_24 = 2131231849;
    @DrawableRes public static final int ic_setting_89000000_16 = 2131231850;
    @DrawableRes public static final int ic_setting_ffffff_16 = 2131231851;
    @DrawableRes public static final int ic_setting_ffffff_20 = 2131231852;
    @DrawableRes public static final int ic_setting_premium_banner = 2131231853;
    @DrawableRes public static final int ic_settings_black_24dp = 2131231854;
    @DrawableRes public static final int ic_share_black_8a000000_30dp = 2131231855;
    @DrawableRes public static final int ic_sign_in_with_facebook = 2131231856;
    @DrawableRes public static final int ic_sign_in_with_twitter = 2131231857;
    @DrawableRes public static final int ic_slider = 2131231858;
    @DrawableRes public static final int ic_song_ffffff_16dp = 2131231859;
    @DrawableRes public static final int ic_song_reserve = 2131231860;
    @DrawableRes public static final int ic_sort_89000000_24 = 2131231861;
    @DrawableRes public static final int ic_sound_19000000_70 = 2131231862;
    @DrawableRes public static final int ic_sound_757575_24 = 2131231863;
    @DrawableRes public static final int ic_sound_back_off_24_000000_20dp = 2131231864;
    @DrawableRes public static final int ic_sound_back_on_000000_20dp = 2131231865;
    @DrawableRes public static final int ic_sound_next_off_24_000000_20dp = 2131231866;
    @DrawableRes public static final int ic_sound_next_on_000000_20dp = 2131231867;
    @DrawableRes public static final int ic_sound_play_84_000000_48dp = 2131231868;
    @DrawableRes public static final int ic_sound_stop_84_000000_26dp = 2131231869;
    @DrawableRes public static final int ic_stat_notify = 2131231870;
    @DrawableRes public static final int ic_stop_dd316e_34dp = 2131231871;
    @DrawableRes public static final int ic_stop_ffffff_24 = 2131231872;
    @DrawableRes public static final int ic_strings_round_feed = 2131231873;
    @DrawableRes public static final int ic_strings_triangle = 2131231874;
    @DrawableRes public static final int ic_suggest_616161_24 = 2131231875;
    @DrawableRes public static final int ic_support_ad_circle = 2131231876;
    @DrawableRes public static final int ic_switch = 2131231877;
    @DrawableRes public static final int ic_tab_community_off_60000000_28 = 2131231878;
    @DrawableRes public static final int ic_tab_community_on_000000_28 = 2131231879;
    @DrawableRes public static final int ic_tab_home_off_60000000_28 = 2131231880;
    @DrawableRes public static final int ic_tab_home_on_000000_28 = 2131231881;
    @DrawableRes public static final int ic_tab_mypage_off_60000000_28 = 2131231882;
    @DrawableRes public static final int ic_tab_mypage_on_000000_28 = 2131231883;
    @DrawableRes public static final int ic_tab_news_off_60000000_28 = 2131231884;
    @DrawableRes public static final int ic_tab_news_on_000000_28 = 2131231885;
    @DrawableRes public static final int ic_tab_record_0ff_60000000_28 = 2131231886;
    @DrawableRes public static final int ic_tab_record_on_000000_28 = 2131231887;
    @DrawableRes public static final int ic_talk_round_feed = 2131231888;
    @DrawableRes public static final int ic_talk_triangle = 2131231889;
    @DrawableRes public static final int ic_target = 2131231890;
    @DrawableRes public static final int ic_thumb_up_frame = 2131231891;
    @DrawableRes public static final int ic_time_24_000000_20dp = 2131231892;
    @DrawableRes public static final int ic_time_616161_24 = 2131231893;
    @DrawableRes public static final int ic_time_757575_24 = 2131231894;
    @DrawableRes public static final int ic_time_limit = 2131231895;
    @DrawableRes public static final int ic_timelimit_dd316e_20 = 2131231896;
    @DrawableRes public static final int ic_tip = 2131231897;
    @DrawableRes public static final int ic_tutorial_hand = 2131231898;
    @DrawableRes public static final int ic_tw_color = 2131231899;
    @DrawableRes public static final int ic_tw_fb_130x70 = 2131231900;
    @DrawableRes public static final int ic_twitter = 2131231901;
    @DrawableRes public static final int ic_twitter_1da1f2_24 = 2131231902;
    @DrawableRes public static final int ic_twitter_70 = 2131231903;
    @DrawableRes public static final int ic_twitter_ffffff_18 = 2131231904;
    @DrawableRes public static final int ic_twitter_ffffff_21 = 2131231905;
    @DrawableRes public static final int ic_twitter_mini_18 = 2131231906;
    @DrawableRes public static final int ic_unchecked_checkbox = 2131231907;
    @DrawableRes public static final int ic_user_19000000_70 = 2131231908;
    @DrawableRes public static final int ic_user_757575_24 = 2131231909;
    @DrawableRes public static final int ic_utadama_large = 2131231910;
    @DrawableRes public static final int ic_utadama_medium = 2131231911;
    @DrawableRes public static final int ic_utadama_small = 2131231912;
    @DrawableRes public static final int ic_visualizer = 2131231913;
    @DrawableRes public static final int ic_vocal_round_feed = 2131231914;
    @DrawableRes public static final int ic_vocal_triangle = 2131231915;
    @DrawableRes public static final int ic_vol_mute = 2131231916;
    @DrawableRes public static final int ic_vol_type_speaker_dark = 2131231917;
    @DrawableRes public static final int ic_vol_type_speaker_group_dark = 2131231918;
    @DrawableRes public static final int ic_vol_type_speaker_group_light = 2131231919;
    @DrawableRes public static final int ic_vol_type_speaker_light = 2131231920;
    @DrawableRes public static final int ic_vol_type_tv_dark = 2131231921;
    @DrawableRes public static final int ic_vol_type_tv_light = 2131231922;
    @DrawableRes public static final int ic_vol_unmute = 2131231923;
    @DrawableRes public static final int ic_volume_89000000_24 = 2131231924;
    @DrawableRes public static final int ic_volume_slider_state = 2131231925;
    @DrawableRes public static final int ic_wind_round_feed = 2131231926;
    @DrawableRes public static final int ic_wind_triangle = 2131231927;
    @DrawableRes public static final int ic_x = 2131231928;
    @DrawableRes public static final int icon_bass_round = 2131231929;
    @DrawableRes public static final int icon_chorus_round = 2131231930;
    @DrawableRes public static final int icon_dramm_round = 2131231931;
    @DrawableRes public static final int icon_dtm_round = 2131231932;
    @DrawableRes public static final int icon_guitar_round = 2131231933;
    @DrawableRes public static final int icon_other_round = 2131231934;
    @DrawableRes public static final int icon_percussion_round = 2131231935;
    @DrawableRes public static final int icon_piano_round = 2131231936;
    @DrawableRes public static final int icon_strings_round = 2131231937;
    @DrawableRes public static final int icon_talk_round = 2131231938;
    @DrawableRes public static final int icon_vocal_round = 2131231939;
    @DrawableRes public static final int icon_wind_round = 2131231940;
    @DrawableRes public static final int img_blockad_popup = 2131231941;
    @DrawableRes public static final int img_cws_popup = 2131231942;
    @DrawableRes public static final int img_default_live_bg = 2131231943;
    @DrawableRes public static final int img_empty_account_notifications = 2131231944;
    @DrawableRes public static final int img_empty_block = 2131231945;
    @DrawableRes public static final int img_empty_mute = 2131231946;
    @DrawableRes public static final int img_exchange = 2131231947;
    @DrawableRes public static final int img_favorite_user_empty_view = 2131231948;
    @DrawableRes public static final int img_figure1 = 2131231949;
    @DrawableRes public static final int img_figure2 = 2131231950;
    @DrawableRes public static final int img_latency_complete = 2131231951;
    @DrawableRes public static final int img_latency_confirm = 2131231952;
    @DrawableRes public static final int img_latency_headset_alert = 2131231953;
    @DrawableRes public static final int img_latency_volume_alert = 2131231954;
    @DrawableRes public static final int img_live_popup = 2131231955;
    @DrawableRes public static final int img_mute_popup = 2131231956;
    @DrawableRes public static final int img_mute_user_empty_view = 2131231957;
    @DrawableRes public static final int img_my_news_popup = 2131231958;
    @DrawableRes public static final int img_notification_popup = 2131231959;
    @DrawableRes public static final int img_party_popup = 2131231960;
    @DrawableRes public static final int img_point_bonus_background_frame = 2131231961;
    @DrawableRes public static final int img_point_bonus_character = 2131231962;
    @DrawableRes public static final int img_record_permission = 2131231963;
    @DrawableRes public static final int img_repost_popup = 2131231964;
    @DrawableRes public static final int img_setting_latency = 2131231965;
    @DrawableRes public static final int img_skip_popup = 2131231966;
    @DrawableRes public static final int img_sound_control_popup = 2131231967;
    @DrawableRes public static final int img_storage_permission = 2131231968;
    @DrawableRes public static final int in_feed_ad_inner_border = 2131231969;
    @DrawableRes public static final int input_live_comment = 2131231970;
    @DrawableRes public static final int licenses_background = 2131231971;
    @DrawableRes public static final int line_icon_enable = 2131231972;
    @DrawableRes public static final int loading_banner_image = 2131231973;
    @DrawableRes public static final int login_button_background = 2131231974;
    @DrawableRes public static final int logo_audiotechnica = 2131231975;
    @DrawableRes public static final int m3_appbar_background = 2131231976;
    @DrawableRes public static final int m3_popupmenu_background_overlay = 2131231977;
    @DrawableRes public static final int m3_radiobutton_ripple = 2131231978;
    @DrawableRes public static final int m3_selection_control_ripple = 2131231979;
    @DrawableRes public static final int m3_tabs_background = 2131231980;
    @DrawableRes public static final int m3_tabs_line_indicator = 2131231981;
    @DrawableRes public static final int m3_tabs_rounded_line_indicator = 2131231982;
    @DrawableRes public static final int m3_tabs_transparent_background = 2131231983;
    @DrawableRes public static final int mask_user_cover = 2131231984;
    @DrawableRes public static final int mask_user_profile = 2131231985;
    @DrawableRes public static final int material_cursor_drawable = 2131231986;
    @DrawableRes public static final int material_ic_calendar_black_24dp = 2131231987;
    @DrawableRes public static final int material_ic_clear_black_24dp = 2131231988;
    @DrawableRes public static final int material_ic_edit_black_24dp = 2131231989;
    @DrawableRes public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231990;
    @DrawableRes public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231991;
    @DrawableRes public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231992;
    @DrawableRes public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231993;
    @DrawableRes public static final int material_ic_menu_arrow_down_black_24dp = 2131231994;
    @DrawableRes public static final int material_ic_menu_arrow_up_black_24dp = 2131231995;
    @DrawableRes public static final int media_pause = 2131231996;
    @DrawableRes public static final int media_play = 2131231997;
    @DrawableRes public static final int media_session_service_notification_ic_music_note = 2131231998;
    @DrawableRes public static final int media_session_service_notification_ic_pause = 2131231999;
    @DrawableRes public static final int media_session_service_notification_ic_play = 2131232000;
    @DrawableRes public static final int media_session_service_notification_ic_skip_to_next = 2131232001;
    @DrawableRes public static final int media_session_service_notification_ic_skip_to_previous = 2131232002;
    @DrawableRes public static final int menu_background_color = 2131232003;
    @DrawableRes public static final int mr_button_connected_dark = 2131232004;
    @DrawableRes public static final int mr_button_connected_light = 2131232005;
    @DrawableRes public static final int mr_button_connecting_dark = 2131232006;
    @DrawableRes public static final int mr_button_connecting_light = 2131232007;
    @DrawableRes public static final int mr_button_dark = 2131232008;
    @DrawableRes public static final int mr_button_dark_static = 2131232009;
    @DrawableRes public static final int mr_button_light = 2131232010;
    @DrawableRes public static final int mr_button_light_static = 2131232011;
    @DrawableRes public static final int mr_cast_checkbox = 2131232012;
    @DrawableRes public static final int mr_cast_group_seekbar_track = 2131232013;
    @DrawableRes public static final int mr_cast_mute_button = 2131232014;
    @DrawableRes public static final int mr_cast_route_seekbar_track = 2131232015;
    @DrawableRes public static final int mr_cast_stop = 2131232016;
    @DrawableRes public static final int mr_cast_thumb = 2131232017;
    @DrawableRes public static final int mr_dialog_close_dark = 2131232018;
    @DrawableRes public static final int mr_dialog_close_light = 2131232019;
    @DrawableRes public static final int mr_dialog_material_background_dark = 2131232020;
    @DrawableRes public static final int mr_dialog_material_background_light = 2131232021;
    @DrawableRes public static final int mr_group_collapse = 2131232022;
    @DrawableRes public static final int mr_group_expand = 2131232023;
    @DrawableRes public static final int mr_media_pause_dark = 2131232024;
    @DrawableRes public static final int mr_media_pause_light = 2131232025;
    @DrawableRes public static final int mr_media_play_dark = 2131232026;
    @DrawableRes public static final int mr_media_play_light = 2131232027;
    @DrawableRes public static final int mr_media_stop_dark = 2131232028;
    @DrawableRes public static final int mr_media_stop_light = 2131232029;
    @DrawableRes public static final int mr_vol_type_audiotrack_dark = 2131232030;
    @DrawableRes public static final int mr_vol_type_audiotrack_light = 2131232031;
    /**
     * Skips one value: 2131232031 above is followed by 2131232033, leaving 2131232032 unused here.
     */
    @DrawableRes public static final int mtrl_dialog_background = 2131232033;
    @DrawableRes public static final int mtrl_dropdown_arrow = 2131232034;
    @DrawableRes public static final int mtrl_ic_arrow_drop_down = 2131232035;
    @DrawableRes public static final int mtrl_ic_arrow_drop_up = 2131232036;
    @DrawableRes public static final int mtrl_ic_cancel = 2131232037;
    @DrawableRes public static final int mtrl_ic_error = 2131232038;
    @DrawableRes public static final int mtrl_navigation_bar_item_background = 2131232039;
    @DrawableRes public static final int mtrl_popupmenu_background = 2131232040;
    @DrawableRes public static final int mtrl_popupmenu_background_overlay = 2131232041;
    @DrawableRes public static final int mtrl_tabs_default_indicator = 2131232042;
    @DrawableRes public static final int mute = 2131232043;
    @DrawableRes public static final int mute_popup = 2131232044;
    /**
     * Skips one value: 2131232044 above is followed by 2131232046, so 2131232045 belongs to no
     * constant here.
     */
    @DrawableRes public static final int mute_unmute = 2131232046;
    @DrawableRes public static final int nana_emptystate_icon = 2131232047;
    @DrawableRes public static final int nav_up = 2131232048;
    @DrawableRes public static final int navigation_empty_icon = 2131232049;
    /**
     * Second-largest jump: from 2131232049 above to 2131232066, leaving the 16 values 2131232050
     * through 2131232065 undeclared here.
     */
    @DrawableRes public static final int notification_action_background = 2131232066;
    @DrawableRes public static final int notification_bg = 2131232067;
    @DrawableRes public static final int notification_bg_low = 2131232068;
    @DrawableRes public static final int notification_bg_low_normal = 2131232069;
    @DrawableRes public static final int notification_bg_low_pressed = 2131232070;
    @DrawableRes public static final int notification_bg_normal = 2131232071;
    @DrawableRes public static final int notification_bg_normal_pressed = 2131232072;
    @DrawableRes public static final int notification_icon_background = 2131232073;
    @DrawableRes public static final int notification_template_icon_bg = 2131232074;
    @DrawableRes public static final int notification_template_icon_low_bg = 2131232075;
    @DrawableRes public static final int notification_tile_bg = 2131232076;
    @DrawableRes public static final int notify_panel_notification_icon_bg = 2131232077;
    @DrawableRes public static final int ok_white_border = 2131232078;
    @DrawableRes public static final int option_down = 2131232079;
    @DrawableRes public static final int option_up = 2131232080;
    @DrawableRes public static final int oval_19000000 = 2131232081;
    @DrawableRes public static final int oval_7a000000 = 2131232082;
    @DrawableRes public static final int oval_7a777777 = 2131232083;
    @DrawableRes public static final int oval_button_fb = 2131232084;
    @DrawableRes public static final int oval_button_pink = 2131232085;
    @DrawableRes public static final int oval_button_tw = 2131232086;
    @DrawableRes public static final int oval_white = 2131232087;
    @DrawableRes public static final int party_item_menu_tab_selector = 2131232088;
    @DrawableRes public static final int preference_list_divider_material = 2131232089;
    @DrawableRes public static final int premium = 2131232090;
    /**
     * Skips two values: 2131232090 above is followed by 2131232093, so 2131232091 and 2131232092
     * belong to no constant here.
     */
    @DrawableRes public static final int profile_gradient = 2131232093;
    @DrawableRes public static final int progress_bar = 2131232094;
    @DrawableRes public static final int progress_bar_live = 2131232095;
    @DrawableRes public static final int progress_bar_live_background = 2131232096;
    @DrawableRes public static final int progress_bar_pink = 2131232097;
    @DrawableRes public static final int progress_bar_recording = 2131232098;
    @DrawableRes public static final int progress_bar_recording_background = 2131232099;
    @DrawableRes public static final int progress_bar_white = 2131232100;
    @DrawableRes public static final int progress_bar_white_effect = 2131232101;
    @DrawableRes public static final int progress_primary_holo_light = 2131232102;
    @DrawableRes public static final int quantum_ic_art_track_grey600_48 = 2131232103;
    @DrawableRes public static final int quantum_ic_bigtop_updates_white_24 = 2131232104;
    @DrawableRes public static final int quantum_ic_cast_connected_white_24 = 2131232105;
    @DrawableRes public static final int quantum_ic_cast_white_36 = 2131232106;
    @DrawableRes public static final int quantum_ic_clear_white_24 = 2131232107;
    @DrawableRes public static final int quantum_ic_closed_caption_grey600_36 = 2131232108;
    @DrawableRes public static final int quantum_ic_closed_caption_white_36 = 2131232109;
    @DrawableRes public static final int quantum_ic_forward_10_white_24 = 2131232110;
    @DrawableRes public static final int quantum_ic_forward_30_grey600_36 = 2131232111;
    @DrawableRes public static final int quantum_ic_forward_30_white_24 = 2131232112;
    @DrawableRes public static final int quantum_ic_forward_30_white_36 = 2131232113;
    @DrawableRes public static final int quantum_ic_keyboard_arrow_down_white_36 = 2131232114;
    @DrawableRes public static final int quantum_ic_pause_circle_filled_grey600_36 = 2131232115;
    @DrawableRes public static final int quantum_ic_pause_circle_filled_white_36 = 2131232116;
    @DrawableRes public static final int quantum_ic_pause_grey600_36 = 2131232117;
    @DrawableRes public static final int quantum_ic_pause_grey600_48 = 2131232118;
    @DrawableRes public static final int quantum_ic_pause_white_24 = 2131232119;
    @DrawableRes public static final int quantum_ic_play_arrow_grey600_36 = 2131232120;
    @DrawableRes public static final int quantum_ic_play_arrow_grey600_48 = 2131232121;
    @DrawableRes public static final int quantum_ic_play_arrow_white_24 = 2131232122;
    @DrawableRes public static final int quantum_ic_play_circle_filled_grey600_36 = 2131232123;
    @DrawableRes public static final int quantum_ic_play_circle_filled_white_36 = 2131232124;
    @DrawableRes public static final int quantum_ic_refresh_white_24 = 2131232125;
    @DrawableRes public static final int quantum_ic_replay_10_white_24 = 2131232126;
    @DrawableRes public static final int quantum_ic_replay_30_grey600_36 = 2131232127;
    @DrawableRes public static final int quantum_ic_replay_30_white_24 = 2131232128;
    @DrawableRes public static final int quantum_ic_replay_30_white_36 = 2131232129;
    @DrawableRes public static final int quantum_ic_replay_white_24 = 2131232130;
    @DrawableRes public static final int quantum_ic_skip_next_grey600_36 = 2131232131;
    @DrawableRes public static final int quantum_ic_skip_next_white_24 = 2131232132;
    @DrawableRes public static final int quantum_ic_skip_next_white_36 = 2131232133;
    @DrawableRes public static final int quantum_ic_skip_previous_grey600_36 = 2131232134;
    @DrawableRes public static final int quantum_ic_skip_previous_white_24 = 2131232135;
    @DrawableRes public static final int quantum_ic_skip_previous_white_36 = 2131232136;
    @DrawableRes public static final int quantum_ic_stop_grey600_36 = 2131232137;
    @DrawableRes public static final int quantum_ic_stop_grey600_48 = 2131232138;
    @DrawableRes public static final int quantum_ic_stop_white_24 = 2131232139;
    @DrawableRes public static final int quantum_ic_volume_off_grey600_36 = 2131232140;
    @DrawableRes public static final int quantum_ic_volume_off_white_36 = 2131232141;
    @DrawableRes public static final int quantum_ic_volume_up_grey600_36 = 2131232142;
    @DrawableRes public static final int quantum_ic_volume_up_white_36 = 2131232143;
    @DrawableRes public static final int rec_shure_background = 2131232144;
    @DrawableRes public static final int recording = 2131232145;
    @DrawableRes public static final int recording_fade_in = 2131232146;
    @DrawableRes public static final int recording_green_meter_dot = 2131232147;
    @DrawableRes public static final int recording_light_off = 2131232148;
    @DrawableRes public static final int recording_light_on = 2131232149;
    @DrawableRes public static final int recording_meter_disabled = 2131232150;
    @DrawableRes public static final int recording_meter_scale = 2131232151;
    @DrawableRes public static final int recording_red_meter_dot = 2131232152;
    @DrawableRes public static final int red_chat_item_gradation = 2131232153;
    @DrawableRes public static final int register_edit_text_line_disabled = 2131232154;
    @DrawableRes public static final int register_edit_text_line_enabled = 2131232155;
    @DrawableRes public static final int remove_round_edittext = 2131232156;
    @DrawableRes public static final int report_help_img_1 = 2131232157;
    @DrawableRes public static final int report_help_img_2 = 2131232158;
    @DrawableRes public static final int report_introduce = 2131232159;
    @DrawableRes public static final int reservation_icon_shadow = 2131232160;
    @DrawableRes public static final int ripple_primary = 2131232161;
    @DrawableRes public static final int ripple_primary_chat = 2131232162;
    @DrawableRes public static final int ripple_primary_oval = 2131232163;
    @DrawableRes public static final int ripple_primary_oval_fab_player = 2131232164;
    @DrawableRes public static final int ripple_primary_radius_14dp = 2131232165;
    @DrawableRes public static final int ripple_primary_radius_20dp = 2131232166;
    @DrawableRes public static final int ripple_primary_radius_22dp = 2131232167;
    @DrawableRes public static final int ripple_primary_radius_4dp = 2131232168;
    @DrawableRes public static final int ripple_secondary = 2131232169;
    @DrawableRes public static final int ripple_secondary_oval = 2131232170;
    @DrawableRes public static final int round_corner_blue = 2131232171;
    @DrawableRes public static final int round_corner_red = 2131232172;
    @DrawableRes public static final int round_corner_white = 2131232173;
    @DrawableRes public static final int round_corner_white_border_20dp = 2131232174;
    @DrawableRes public static final int round_corner_with_border = 2131232175;
    @DrawableRes public static final int rounded_blue_back = 2131232176;
    /**
     * Skips one value: 2131232176 above is followed by 2131232178, leaving 2131232177 unused here.
     */
    @DrawableRes public static final int rounded_corner_gradation = 2131232178;
    @DrawableRes public static final int rounded_corner_gradation_translucent = 2131232179;
    @DrawableRes public static final int rounded_gray_back = 2131232180;
    @DrawableRes public static final int rounded_gray_back_fill = 2131232181;
    /**
     * Skips one value: 2131232181 above is followed by 2131232183, leaving 2131232182 unused here.
     */
    @DrawableRes public static final int rounded_white_back = 2131232183;
    @DrawableRes public static final int scrubber_control = 2131232184;
    @DrawableRes public static final int scrubber_control_off_mtrl_alpha = 2131232185;
    @DrawableRes public static final int scrubber_control_on_mtrl_alpha = 2131232186;
    @DrawableRes public static final int scrubber_control_white = 2131232187;
    @DrawableRes public static final int search_bg = 2131232188;
    @DrawableRes public static final int search_friend_toggle = 2131232189;
    @DrawableRes public static final int secret_post = 2131232190;
    @DrawableRes public static final int seek_arc_control_selector_dismiss = 2131232191;
    @DrawableRes public static final int seek_arc_control_selector_off = 2131232192;
    @DrawableRes public static final int seek_arc_control_selector_on = 2131232193;
    @DrawableRes public static final int select_inst = 2131232194;
    @DrawableRes public static final int select_movie_thumbnail_border = 2131232195;
    @DrawableRes public static final int send_party_item_background = 2131232196;
    @DrawableRes public static final int send_player_item_background = 2131232197;
    @DrawableRes public static final int seven_daysfree = 2131232198;
    @DrawableRes public static final int shadow = 2131232199;
    @DrawableRes public static final int shadow_mini = 2131232200;
    @DrawableRes public static final int shape_circle_11000000 = 2131232201;
    @DrawableRes public static final int shape_circle_212121_10dp = 2131232202;
    @DrawableRes public static final int shape_circle_dd316e_20dp = 2131232203;
    @DrawableRes public static final int shape_circle_fefefe = 2131232204;
    @DrawableRes public static final int shape_circle_transparent_1dp = 2131232205;
    @DrawableRes public static final int shape_notification_big = 2131232206;
    @DrawableRes public static final int shape_notification_small = 2131232207;
    @DrawableRes public static final int shure_product = 2131232208;
    @DrawableRes public static final int shure_stick = 2131232209;
    @DrawableRes public static final int snow_flakes = 2131232210;
    @DrawableRes public static final int spinner_ab_default_holo_light_ = 2131232211;
    /**
     * The three step constants hold consecutive values 2131232212 through 2131232214 in suffix
     * order.
     */
    @DrawableRes public static final int step_1 = 2131232212;
    @DrawableRes public static final int step_2 = 2131232213;
    @DrawableRes public static final int step_3 = 2131232214;
    @DrawableRes public static final int test_custom_background = 2131232215;
    @DrawableRes public static final int thumb_bgm_view_seek_bar = 2131232216;
    @DrawableRes public static final int thumb_bgm_view_seek_bar_shape = 2131232217;
    @DrawableRes public static final int tooltip_bg = 2131232218;
    @DrawableRes public static final int tooltip_frame_dark = 2131232219;
    @DrawableRes public static final int tooltip_frame_light = 2131232220;
    @DrawableRes public static final int top_shadow = 2131232221;
    @DrawableRes public static final int triangle = 2131232222;
    @DrawableRes public static final int tw__ic_logo_default = 2131232223;
    @DrawableRes public static final int tw__login_btn = 2131232224;
    @DrawableRes public static final int tw__login_btn_default = 2131232225;
    @DrawableRes public static final int tw__login_btn_disabled = 2131232226;
    @DrawableRes public static final int tw__login_btn_pressed = 2131232227;
    @DrawableRes public static final int tw_icon_color = 2131232228;
    @DrawableRes public static final int tw_icon_gray = 2131232229;
    @DrawableRes public static final int tw_white_icon = 2131232230;
    @DrawableRes public static final int twitter_icon = 2131232231;
    @DrawableRes public static final int twitter_icon_enable = 2131232232;
    @DrawableRes public static final int unmute = 2131232233;
    /**
     * Skips one value: 2131232233 above is followed by 2131232235, leaving 2131232234 unused here.
     */
    @DrawableRes public static final int volume_off = 2131232235;
    @DrawableRes public static final int volume_off_latency = 2131232236;
    @DrawableRes public static final int volume_up = 2131232237;
    @DrawableRes public static final int volume_up_latency = 2131232238;
    @DrawableRes public static final int white_33ffffff_oval = 2131232239;
    @DrawableRes public static final int white_4cffffff_oval = 2131232240;
    @DrawableRes public static final int white_border_circle = 2131232241;
    @DrawableRes public static final int white_chat_item_gradation = 2131232242;
    @DrawableRes public static final int white_oval = 2131232243;
    @DrawableRes public static final int white_rectangle_radius = 2131232244;
    @DrawableRes public static final int white_rectangle_radius_community = 2131232245;
    @DrawableRes public static final int white_square = 2131232246;
    @DrawableRes public static final int zg_toolbar_shadow = 2131232247;
    @DrawableRes public static final int zs_contact_leave_message = 2131232248;
    @DrawableRes public static final int zs_create_ticket_fab = 2131232249;
    @DrawableRes public static final int zs_help_conversations_icon_dark = 2131232250;
    @DrawableRes public static final int zs_help_conversations_icon_light = 2131232251;
    @DrawableRes public static final int zs_help_ic_expand_more = 2131232252;
    @DrawableRes public static final int zs_help_ic_expand_more_black_24dp = 2131232253;
    @DrawableRes public static final int zs_help_ic_list_dark = 2131232254;
    @DrawableRes public static final int zs_help_ic_list_light = 2131232255;
    @DrawableRes public static final int zs_help_separator = 2131232256;
    @DrawableRes public static final int zs_ic_thumb_down = 2131232257;
    @DrawableRes public static final int zs_ic_thumb_up = 2131232258;
    @DrawableRes public static final int zs_request_attachment_actionview_badge = 2131232259;
    @DrawableRes public static final int zs_request_attachment_carousel_button = 2131232260;
    @DrawableRes public static final int zs_request_attachments_indicator_counter_background = 2131232261;
    @DrawableRes public static final int zs_request_bubble_agent = 2131232262;
    @DrawableRes public static final int zs_request_bubble_user = 2131232263;
    @DrawableRes public static final int zs_request_carousel_remove_button = 2131232264;
    @DrawableRes public static final int zs_request_conversations_disabled_menu_ic_add_attachments = 2131232265;
    @DrawableRes public static final int zs_request_conversations_disabled_menu_ic_send = 2131232266;
    @DrawableRes public static final int zs_request_dropshadow = 2131232267;
    @DrawableRes public static final int zs_request_ic_attach_file = 2131232268;
    @DrawableRes public static final int zs_request_ic_delete = 2131232269;
    @DrawableRes public static final int zs_request_ic_retry = 2131232270;
    @DrawableRes public static final int zs_request_ic_send = 2131232271;
    @DrawableRes public static final int zs_request_icon_back = 2131232272;
    @DrawableRes public static final int zs_request_input_shadow = 2131232273;
    @DrawableRes public static final int zs_request_list_account_icon = 2131232274;
    @DrawableRes public static final int zs_request_list_empty_icon = 2131232275;
    @DrawableRes public static final int zs_request_list_gray_circle = 2131232276;
    @DrawableRes public static final int zs_request_toolbar_progress_bar = 2131232277;
    @DrawableRes public static final int zs_request_toolbar_shadow = 2131232278;
    @DrawableRes public static final int zs_toolbar_search_icon = 2131232279;
    @DrawableRes public static final int zs_toolbar_search_icon_disabled = 2131232280;
    @DrawableRes public static final int zs_toolbar_search_selector = 2131232281;
    @DrawableRes public static final int zs_vote_button_disabled_shadow = 2131232282;
    @DrawableRes public static final int zs_vote_button_enabled_shadow = 2131232283;
    @DrawableRes public static final int zs_vote_button_shadow_selector = 2131232284;
    @DrawableRes public static final int zs_zendesk_product_logo = 2131232285;
    @DrawableRes public static final int zui_avatar_bot_default = 2131232286;
    @DrawableRes public static final int zui_avd_typing_indicator = 2131232287;
    @DrawableRes public static final int zui_background_agent_cell = 2131232288;
    @DrawableRes public static final int zui_background_attachments_indicator_counter = 2131232289;
    @DrawableRes public static final int zui_background_cell_errored = 2131232290;
    @DrawableRes public static final int zui_background_cell_file = 2131232291;
    @DrawableRes public static final int zui_background_cell_options_content = 2131232292;
    @DrawableRes public static final int zui_background_cell_options_footer = 2131232293;
    @DrawableRes public static final int zui_background_composer_disabled = 2131232294;
    @DrawableRes public static final int zui_background_composer_inactive = 2131232295;
    @DrawableRes public static final int zui_background_composer_pressed = 2131232296;
    @DrawableRes public static final int zui_background_composer_selected = 2131232297;
    @DrawableRes public static final int zui_background_end_user_cell = 2131232298;
    @DrawableRes public static final int zui_background_progressbar = 2131232299;
    @DrawableRes public static final int zui_background_response_option = 2131232300;
    @DrawableRes public static final int zui_background_response_option_selected = 2131232301;
    @DrawableRes public static final int zui_background_supplementary_label = 2131232302;
    @DrawableRes public static final int zui_background_typing_indicator_dot = 2131232303;
    @DrawableRes public static final int zui_cell_option_background = 2131232304;
    @DrawableRes public static final int zui_composer = 2131232305;
    @DrawableRes public static final int zui_ic_article = 2131232306;
    @DrawableRes public static final int zui_ic_attach_file = 2131232307;
    @DrawableRes public static final int zui_ic_back = 2131232308;
    @DrawableRes public static final int zui_ic_default_avatar_16 = 2131232309;
    @DrawableRes public static final int zui_ic_insert_drive_file = 2131232310;
    @DrawableRes public static final int zui_ic_send = 2131232311;
    @DrawableRes public static final int zui_ic_status_fail = 2131232312;
    @DrawableRes public static final int zui_ic_status_pending = 2131232313;
    @DrawableRes public static final int zui_ic_status_sent = 2131232314;
    @DrawableRes public static final int zui_shadow_toolbar = 2131232315;
    /**
     * Last and highest constant. From 2131230746 to 2131232316 spans 1571 values; 1504 constants
     * are declared, and the other 67 are exactly the values skipped at the eleven jumps in the
     * run, so no two constants share a value.
     */
    @DrawableRes public static final int zui_view_stacked_response_options_divider = 2131232316;
}
