/*
 * Holds integer identifiers for drawable resources as public static final int fields, so Java code
 * can name each drawable by a constant instead of a raw number. The class has no methods and no
 * instance state. Each value has the packed int form the Android resource system uses for resource
 * IDs. Every field is a compile-time constant, so javac copies its value into any class that reads
 * it, and a changed value reaches that class only after it is recompiled.
 */
package com.google.android.material;

/**
 * Declared final so it cannot be subclassed; all of its data is static, so an instance adds
 * nothing, although the public constructor below still allows one to be made.
 */
public final class R$drawable {
    /**
     * Android resource IDs pack three parts into one int: 0x7f08001b splits into 0x7f in the top
     * byte, 0x08 in the next byte and 0x001b in the low 16 bits as the entry index. Every field
     * here shares the 0x7f08 upper half and differs only in that low index.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08001b;
    public static final int abc_action_bar_item_background_material = 0x7f08001c;
    public static final int abc_btn_borderless_material = 0x7f08001d;
    public static final int abc_btn_check_material = 0x7f08001e;
    /**
     * No two fields in this class share a value, as the strictly rising sequence of values shows.
     * Java itself would allow two names to hold the same int, so that uniqueness comes from how
     * the values were assigned, not from the compiler.
     */
    public static final int abc_btn_check_material_anim = 0x7f08001f;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080020;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080021;
    public static final int abc_btn_colored_material = 0x7f080022;
    public static final int abc_btn_default_mtrl_shape = 0x7f080023;
    public static final int abc_btn_radio_material = 0x7f080024;
    public static final int abc_btn_radio_material_anim = 0x7f080025;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080026;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080027;
    /**
     * The digit suffixes in names like this one are just part of the identifier; a reader of the
     * field gets only the int, and nothing here ties the suffix to the value.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080028;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080029;
    public static final int abc_cab_background_internal_bg = 0x7f08002a;
    public static final int abc_cab_background_top_material = 0x7f08002b;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08002c;
    public static final int abc_control_background_material = 0x7f08002d;
    public static final int abc_dialog_material_background = 0x7f08002e;
    public static final int abc_edit_text_material = 0x7f08002f;
    public static final int abc_ic_ab_back_material = 0x7f080030;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080031;
    public static final int abc_ic_clear_material = 0x7f080032;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080033;
    public static final int abc_ic_go_search_api_material = 0x7f080034;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080035;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080036;
    public static final int abc_ic_menu_overflow_material = 0x7f080037;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080038;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080039;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08003a;
    public static final int abc_ic_search_api_material = 0x7f08003b;
    public static final int abc_ic_voice_search_api_material = 0x7f08003c;
    public static final int abc_item_background_holo_dark = 0x7f08003d;
    public static final int abc_item_background_holo_light = 0x7f08003e;
    public static final int abc_list_divider_material = 0x7f08003f;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080040;
    public static final int abc_list_focused_holo = 0x7f080041;
    public static final int abc_list_longpressed_holo = 0x7f080042;
    public static final int abc_list_pressed_holo_dark = 0x7f080043;
    public static final int abc_list_pressed_holo_light = 0x7f080044;
    /**
     * Long names are fine because the constant is inlined at each use; the name exists only in
     * source, and the compiled caller holds just 0x7f080045.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080045;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080046;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080047;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080048;
    public static final int abc_list_selector_holo_dark = 0x7f080049;
    public static final int abc_list_selector_holo_light = 0x7f08004a;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08004b;
    public static final int abc_popup_background_mtrl_mult = 0x7f08004c;
    public static final int abc_ratingbar_indicator_material = 0x7f08004d;
    public static final int abc_ratingbar_material = 0x7f08004e;
    public static final int abc_ratingbar_small_material = 0x7f08004f;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080050;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080051;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080052;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080053;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080054;
    public static final int abc_seekbar_thumb_material = 0x7f080055;
    public static final int abc_seekbar_tick_mark_material = 0x7f080056;
    public static final int abc_seekbar_track_material = 0x7f080057;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080058;
    public static final int abc_spinner_textfield_background_material = 0x7f080059;
    /**
     * The value jumps from 0x7f080059 to 0x7f08005c here, so entry indexes are not contiguous;
     * code must never compute one ID by adding an offset to another, and should read each field by
     * name.
     */
    public static final int abc_switch_thumb_material = 0x7f08005c;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08005d;
    public static final int abc_tab_indicator_material = 0x7f08005e;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08005f;
    public static final int abc_text_cursor_material = 0x7f080060;
    /**
     * Another jump, from 0x7f080060 to 0x7f080064, confirms that neighbouring names need not have
     * neighbouring values.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080064;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080065;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080066;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080067;
    public static final int abc_textfield_search_material = 0x7f080068;
    public static final int abc_vector_test = 0x7f080069;
    /**
     * The largest jump so far, from 0x7f080069 to 0x7f080096, again shows that the low index
     * cannot be inferred from a field's position in this list.
     */
    public static final int avd_hide_password = 0x7f080096;
    public static final int avd_show_password = 0x7f080097;
    public static final int btn_checkbox_checked_mtrl = 0x7f0800e8;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800e9;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800ea;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800eb;
    public static final int btn_radio_off_mtrl = 0x7f0800f4;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800f5;
    public static final int btn_radio_on_mtrl = 0x7f0800f6;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800f7;
    /**
     * Across the class the fields are sorted by name and their values rise with them; for instance
     * design_fab_background at 0x7f0801b9 follows btn_radio_on_to_off_mtrl_animation at
     * 0x7f0800f7, which makes a value easy to find from its name.
     */
    public static final int design_fab_background = 0x7f0801b9;
    public static final int design_ic_visibility = 0x7f0801ba;
    public static final int design_ic_visibility_off = 0x7f0801bb;
    public static final int design_password_eye = 0x7f0801bc;
    public static final int design_snackbar_background = 0x7f0801bd;
    public static final int ic_clock_black_24dp = 0x7f0802c4;
    public static final int ic_keyboard_black_24dp = 0x7f080347;
    public static final int ic_m3_chip_check = 0x7f08034f;
    public static final int ic_m3_chip_checked_circle = 0x7f080350;
    public static final int ic_m3_chip_close = 0x7f080351;
    public static final int ic_mtrl_checked_circle = 0x7f0803f1;
    public static final int ic_mtrl_chip_checked_black = 0x7f0803f2;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0803f3;
    public static final int ic_mtrl_chip_close_circle = 0x7f0803f4;
    /**
     * Names starting with m3_ sort before those starting with material_ because the digit 3 orders
     * before any letter, and the values follow that order: 0x7f0804e8 here against 0x7f0804f2 for
     * material_cursor_drawable.
     */
    public static final int m3_appbar_background = 0x7f0804e8;
    public static final int m3_popupmenu_background_overlay = 0x7f0804e9;
    public static final int m3_radiobutton_ripple = 0x7f0804ea;
    public static final int m3_selection_control_ripple = 0x7f0804eb;
    public static final int m3_tabs_background = 0x7f0804ec;
    public static final int m3_tabs_line_indicator = 0x7f0804ed;
    public static final int m3_tabs_rounded_line_indicator = 0x7f0804ee;
    public static final int m3_tabs_transparent_background = 0x7f0804ef;
    public static final int material_cursor_drawable = 0x7f0804f2;
    public static final int material_ic_calendar_black_24dp = 0x7f0804f3;
    public static final int material_ic_clear_black_24dp = 0x7f0804f4;
    public static final int material_ic_edit_black_24dp = 0x7f0804f5;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0804f6;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0804f7;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0804f8;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0804f9;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0804fa;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0804fb;
    /**
     * The mtrl_ group starts at 0x7f080521 and runs without a gap up to 0x7f08052a, one of the few
     * unbroken stretches in the class.
     */
    public static final int mtrl_dialog_background = 0x7f080521;
    public static final int mtrl_dropdown_arrow = 0x7f080522;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080523;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080524;
    public static final int mtrl_ic_cancel = 0x7f080525;
    public static final int mtrl_ic_error = 0x7f080526;
    public static final int mtrl_navigation_bar_item_background = 0x7f080527;
    public static final int mtrl_popupmenu_background = 0x7f080528;
    public static final int mtrl_popupmenu_background_overlay = 0x7f080529;
    public static final int mtrl_tabs_default_indicator = 0x7f08052a;
    public static final int navigation_empty_icon = 0x7f080531;
    /**
     * The notification_ fields run contiguously from 0x7f080542 to 0x7f08054c, and
     * notify_panel_notification_icon_bg continues at 0x7f08054d because notify_ sorts right after
     * notification_.
     */
    public static final int notification_action_background = 0x7f080542;
    public static final int notification_bg = 0x7f080543;
    public static final int notification_bg_low = 0x7f080544;
    public static final int notification_bg_low_normal = 0x7f080545;
    public static final int notification_bg_low_pressed = 0x7f080546;
    public static final int notification_bg_normal = 0x7f080547;
    public static final int notification_bg_normal_pressed = 0x7f080548;
    public static final int notification_icon_background = 0x7f080549;
    public static final int notification_template_icon_bg = 0x7f08054a;
    public static final int notification_template_icon_low_bg = 0x7f08054b;
    public static final int notification_tile_bg = 0x7f08054c;
    public static final int notify_panel_notification_icon_bg = 0x7f08054d;
    /**
     * A jump from 0x7f08054d to 0x7f0805d7 precedes this field, so again no arithmetic on
     * neighbouring values is valid.
     */
    public static final int test_custom_background = 0x7f0805d7;
    public static final int tooltip_frame_dark = 0x7f0805db;
    /**
     * Highest value in the class, 0x7f0805dc, with entry index 0x05dc in its low 16 bits; it is a
     * plain int with no range check, and it still fits easily within a signed int because the top
     * byte is 0x7f.
     */
    public static final int tooltip_frame_light = 0x7f0805dc;

    /**
     * Public no-argument constructor; an instance made with it carries no fields of its own, since
     * every member above is static and is read through the class name.
     */
    public R$drawable() {
    }
}
