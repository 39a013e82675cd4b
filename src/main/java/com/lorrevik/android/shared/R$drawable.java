/*
 * Holds the compile-time integer handles that Android code passes to resource lookups such as
 * ContextCompat.getDrawable or ImageView.setImageResource to load a drawable from the packaged
 * resource table. Every constant is a static final int marked @DrawableRes, so lint can check each
 * use site and javac can fold each value straight into callers. Nothing here holds state or runs
 * code: each value means something only when resolved against the resource table built alongside
 * this class. The values share the 0x7f08 prefix and differ in their low 16 bits. Those bits rise
 * with the alphabetical order of the names, with gaps between them.
 */
package com.lorrevik.android.shared;

import androidx.annotation.DrawableRes;

/**
 * All members are static, so an instance would carry nothing. With no constructor declared, Java
 * supplies a public no-argument one, but code reads the fields through the class name. Being
 * final, the class cannot be subclassed to override or add constants.
 */
public final class R$drawable {
  /**
   * The value packs three parts in the usual Android resource-id layout: 0x7f in the top byte is
   * the app package, 0x08 is the type slot shared by every constant here, and the low 16 bits
   * 0x001a are entry index 26. Resolving it against a resource table from a different build can
   * return a different drawable or throw Resources.NotFoundException.
   */
  @DrawableRes
  public static final int ab_gradient = 0x7f08001a;

  /**
   * The entry index here is 0x006a (106), 80 more than the field above. The low 16 bits are
   * therefore a slot in the build's resource table, not this field's position in the class, and
   * code must never derive one constant from another by counting fields.
   */
  @DrawableRes
  public static final int activated_light = 0x7f08006a;

  /**
   * A static final int set from a literal is a compile-time constant, so javac copies the number
   * itself into each class that reads it. If this class is regenerated with new values, callers
   * compiled against the old one keep the old numbers until they are rebuilt too.
   */
  @DrawableRes
  public static final int applaused_layout = 0x7f08006f;

  /**
   * Because the fields are final constants, they are legal as case labels in a switch over an int
   * resource id. From here through background_white_radius_6dp the indices run without a break
   * from 0x98 to 0xa4, thirteen values, but that run comes from the build's ordering and not from
   * any rule in this class.
   */
  @DrawableRes
  public static final int background_black_4d000000_radius_22 = 0x7f080098;

  @DrawableRes
  public static final int background_black_c4000000_radius_18dp = 0x7f080099;

  /**
   * Resource id 0 is never assigned by the resource tools, and every value in this class is
   * nonzero because its top byte is 0x7f. A caller can therefore hold 0 in an int field to mean
   * "no drawable" without colliding with any constant declared here.
   */
  @DrawableRes
  public static final int background_checkbox = 0x7f08009a;

  @DrawableRes
  public static final int background_current_live_follow_user = 0x7f08009b;

  /**
   * Logs and debuggers usually print ids in decimal. 0x7f080000 is 2130706432 plus 524288, which
   * is 2131230720, and adding 0x9c (156) gives 2131230876 for this field. The top bit is clear, so
   * every value here stays positive as a Java int.
   */
  @DrawableRes
  public static final int background_live_default = 0x7f08009c;

  @DrawableRes
  public static final int background_point_get_button = 0x7f08009d;

  @DrawableRes
  public static final int background_point_get_cell = 0x7f08009e;

  @DrawableRes
  public static final int background_progress = 0x7f08009f;

  @DrawableRes
  public static final int background_red_dc327b_radius_11dp = 0x7f0800a0;

  @DrawableRes
  public static final int background_red_dc327b_radius_4dp = 0x7f0800a1;

  @DrawableRes
  public static final int background_switch_ball_uncheck = 0x7f0800a2;

  @DrawableRes
  public static final int background_transparent = 0x7f0800a3;

  @DrawableRes
  public static final int background_white_radius_6dp = 0x7f0800a4;

  /**
   * The index jumps from 0xa4 to 0xb3, a difference of 15, right after the background_ group. This
   * is another case where adjacent fields are not adjacent ids, so a range check such as "between
   * the first and last background_ constant" would also accept values that no field here declares.
   */
  @DrawableRes
  public static final int bg_active_use_premium_ticket = 0x7f0800b3;

  @DrawableRes
  public static final int bg_bgm_view_seek_bar = 0x7f0800b4;

  @DrawableRes
  public static final int bg_bgm_view_seek_bar_top = 0x7f0800b5;

  @DrawableRes
  public static final int bg_blue_gradient = 0x7f0800b6;

  @DrawableRes
  public static final int bg_border_bottom_grey = 0x7f0800b7;

  @DrawableRes
  public static final int bg_border_radius_grey = 0x7f0800b8;

  @DrawableRes
  public static final int bg_border_radius_pink = 0x7f0800b9;

  @DrawableRes
  public static final int bg_border_top_and_bottom_grey = 0x7f0800ba;

  @DrawableRes
  public static final int bg_effect_selected_bar = 0x7f0800bb;

  @DrawableRes
  public static final int bg_feed_support_ad_temp_text = 0x7f0800bc;

  @DrawableRes
  public static final int bg_feed_temp_text = 0x7f0800bd;

  @DrawableRes
  public static final int bg_first_run_bottom_sheet_dialog = 0x7f0800be;

  /**
   * This field and bg_active_use_premium_ticket differ by 0xbf minus 0xb3, which is 12. There is
   * no fixed arithmetic link between paired names. Code that picks one of the two from a boolean
   * should name both constants explicitly rather than add an offset to one.
   */
  @DrawableRes
  public static final int bg_inactive_use_premium_ticket = 0x7f0800bf;

  @DrawableRes
  public static final int bg_key_select_white = 0x7f0800c0;

  @DrawableRes
  public static final int bg_latency_number = 0x7f0800c1;

  @DrawableRes
  public static final int bg_latency_seek_bar = 0x7f0800c2;

  @DrawableRes
  public static final int bg_list_row_white = 0x7f0800c3;

  @DrawableRes
  public static final int bg_live_broadcaster_button = 0x7f0800c4;

  @DrawableRes
  public static final int bg_live_broadcaster_shadow = 0x7f0800c5;

  @DrawableRes
  public static final int bg_live_candidate_count = 0x7f0800c6;

  @DrawableRes
  public static final int bg_live_comment = 0x7f0800c7;

  @DrawableRes
  public static final int bg_live_common_user_button = 0x7f0800c8;

  @DrawableRes
  public static final int bg_live_follow_user_button = 0x7f0800c9;

  @DrawableRes
  public static final int bg_live_following_user_button = 0x7f0800ca;

  @DrawableRes
  public static final int bg_live_speaking_highlight = 0x7f0800cb;

  @DrawableRes
  public static final int bg_live_switch_to_listener_button = 0x7f0800cc;

  @DrawableRes
  public static final int bg_live_system_comment = 0x7f0800cd;

  @DrawableRes
  public static final int bg_live_time_comment = 0x7f0800ce;

  @DrawableRes
  public static final int bg_live_volume_controller_dialog = 0x7f0800cf;

  @DrawableRes
  public static final int bg_moving_mic = 0x7f0800d0;

  @DrawableRes
  public static final int bg_point_input_layout = 0x7f0800d1;

  @DrawableRes
  public static final int bg_point_menu_oval = 0x7f0800d2;

  @DrawableRes
  public static final int bg_purchase_button_in_point_menu = 0x7f0800d3;

  @DrawableRes
  public static final int bg_purchase_item_button_gradation = 0x7f0800d4;

  @DrawableRes
  public static final int bg_purchase_item_button_unavailable = 0x7f0800d5;

  @DrawableRes
  public static final int bg_set_list_gradation = 0x7f0800d6;

  @DrawableRes
  public static final int bg_seven_daysfree = 0x7f0800d7;

  @DrawableRes
  public static final int bg_support_ad_help_dialog = 0x7f0800d8;

  @DrawableRes
  public static final int bg_support_ad_point_button = 0x7f0800d9;

  @DrawableRes
  public static final int bg_support_ad_point_input_button = 0x7f0800da;

  @DrawableRes
  public static final int bg_support_ad_temp_collab_user = 0x7f0800db;

  @DrawableRes
  public static final int bg_tooltip = 0x7f0800dc;

  @DrawableRes
  public static final int bg_use_premium_ticket = 0x7f0800dd;

  @DrawableRes
  public static final int bg_user_detail_dialog = 0x7f0800de;

  /**
   * This field and the three numbered fields after it happen to take consecutive indices 0xdf,
   * 0xe0, 0xe1 and 0xe2. For these values, base plus n would reach the nth one, but nothing in the
   * class guarantees that adjacency will hold once another drawable is added between them
   * alphabetically.
   */
  @DrawableRes
  public static final int bg_user_item_number = 0x7f0800df;

  @DrawableRes
  public static final int bg_user_item_number_1 = 0x7f0800e0;

  @DrawableRes
  public static final int bg_user_item_number_2 = 0x7f0800e1;

  @DrawableRes
  public static final int bg_user_item_number_3 = 0x7f0800e2;

  /**
   * Only the low 16 bits vary across this class, so one type slot has room for 65536 entries. The
   * highest index declared here is 0x5f6 (1526), well inside that range, so adding drawables will
   * not overflow into the type byte.
   */
  @DrawableRes
  public static final int bg_utadama_list_empty = 0x7f0800e3;

  @DrawableRes
  public static final int bg_white_border_red_dd316e_radius_19_5dp = 0x7f0800e4;

  @DrawableRes
  public static final int bg_white_radius_23dp = 0x7f0800e5;

  @DrawableRes
  public static final int black_chat_item_gradation = 0x7f0800e6;

  @DrawableRes
  public static final int blue_chat_item_gradation = 0x7f0800e7;

  /**
   * The index moves from 0xe7 to 0xec at this field, skipping four values. A lookup table sized by
   * (last id minus first id) would hold slots for indices no field names, and those slots must be
   * handled as absent rather than read as drawables.
   */
  @DrawableRes
  public static final int btn_close_live = 0x7f0800ec;

  @DrawableRes
  public static final int btn_favorite_notification_off = 0x7f0800ed;

  @DrawableRes
  public static final int btn_favorite_notification_on = 0x7f0800ee;

  @DrawableRes
  public static final int btn_latency_down = 0x7f0800ef;

  @DrawableRes
  public static final int btn_latency_reset = 0x7f0800f0;

  @DrawableRes
  public static final int btn_latency_up = 0x7f0800f1;

  @DrawableRes
  public static final int btn_player_repost = 0x7f0800f2;

  @DrawableRes
  public static final int btn_player_repost_on = 0x7f0800f3;

  /**
   * This field, ic_btn_rec (0x7f0802a2) and ic_rec (0x7f08043e) are three separate constants with
   * three separate values. Swapping one name for another compiles without complaint, because all
   * are plain ints under the same annotation, so lint cannot catch the wrong choice among them.
   */
  @DrawableRes
  public static final int btn_rec = 0x7f0800f8;

  @DrawableRes
  public static final int btn_share_live = 0x7f0800f9;

  @DrawableRes
  public static final int button_calculate_latency = 0x7f0800fa;

  @DrawableRes
  public static final int button_follow_friend = 0x7f0800fb;

  @DrawableRes
  public static final int button_rect_list_collab = 0x7f0800fc;

  @DrawableRes
  public static final int button_rect_list_news = 0x7f0800fd;

  @DrawableRes
  public static final int button_start_delivery = 0x7f0800fe;

  @DrawableRes
  public static final int button_support_ad_help = 0x7f0800ff;

  @DrawableRes
  public static final int button_toolbar_effect = 0x7f080100;

  @DrawableRes
  public static final int button_unfollow_friend = 0x7f080101;

  @DrawableRes
  public static final int button_white_b3ffffff_radius_13 = 0x7f080102;

  @DrawableRes
  public static final int button_white_b3ffffff_radius_20 = 0x7f080103;

  /**
   * The index jumps from 0x103 to 0x13c here, a gap of 57. This is large enough that code
   * iterating over raw id ranges would spend most of its steps on ids that no field here declares.
   */
  @DrawableRes
  public static final int chart_fill_gradient = 0x7f08013c;

  @DrawableRes
  public static final int color_cursor = 0x7f08013e;

  @DrawableRes
  public static final int color_cursor_black = 0x7f08013f;

  @DrawableRes
  public static final int comm_detail_mask = 0x7f080157;

  @DrawableRes
  public static final int community_badge_shape = 0x7f08016b;

  @DrawableRes
  public static final int community_badge_shape_oval = 0x7f08016c;

  @DrawableRes
  public static final int community_button_pink = 0x7f08016d;

  @DrawableRes
  public static final int copy_icon_enable = 0x7f08016e;

  @DrawableRes
  public static final int credential_button_background = 0x7f08016f;

  @DrawableRes
  public static final int credential_edit_text_background = 0x7f080170;

  @DrawableRes
  public static final int cursor_drawable_green = 0x7f080174;

  @DrawableRes
  public static final int custom_all_switch_news_filter_red = 0x7f080175;

  @DrawableRes
  public static final int custom_border_grey = 0x7f080176;

  @DrawableRes
  public static final int custom_custom_switch_news_filter_red = 0x7f080177;

  @DrawableRes
  public static final int custom_fab_collab_en = 0x7f080178;

  @DrawableRes
  public static final int custom_fab_collab_jp = 0x7f080179;

  @DrawableRes
  public static final int custom_fab_rec_en = 0x7f08017a;

  @DrawableRes
  public static final int custom_fab_rec_jp = 0x7f08017b;

  @DrawableRes
  public static final int custom_fab_rec_suggest = 0x7f08017c;

  @DrawableRes
  public static final int custom_live_volume_seek_bar = 0x7f08017d;

  @DrawableRes
  public static final int custom_live_volume_seekbar_thumb = 0x7f08017e;

  /**
   * This field (0x17f) and custom_lyric_view_background (0x180) are two distinct constants whose
   * names differ only in letter order. Code written against one does not reach the drawable behind
   * the other, so both must be checked when changing how that view is styled.
   */
  @DrawableRes
  public static final int custom_lyric_view_backgorund = 0x7f08017f;

  @DrawableRes
  public static final int custom_lyric_view_background = 0x7f080180;

  @DrawableRes
  public static final int custom_lyric_view_ripple = 0x7f080181;

  @DrawableRes
  public static final int custom_radius_button = 0x7f080182;

  @DrawableRes
  public static final int custom_rec_mute_button = 0x7f080183;

  @DrawableRes
  public static final int custom_recording_record_btn = 0x7f080184;

  @DrawableRes
  public static final int custom_recording_stop_btn = 0x7f080185;

  @DrawableRes
  public static final int custom_recording_stop_btn_active = 0x7f080186;

  /**
   * The custom_rounded_corner_ fields span 0x187 to 0x1ab here. Grouping by name prefix is only a
   * naming habit, and no field or method in this class lets code enumerate a group. A caller
   * needing such a set must list the constants itself.
   */
  @DrawableRes
  public static final int custom_rounded_corner_add_collab_later = 0x7f080187;

  @DrawableRes
  public static final int custom_rounded_corner_collab = 0x7f080188;

  @DrawableRes
  public static final int custom_rounded_corner_collab_later = 0x7f080189;

  @DrawableRes
  public static final int custom_rounded_corner_collab_later_added = 0x7f08018a;

  @DrawableRes
  public static final int custom_rounded_corner_fab_player_tutorial_message = 0x7f08018b;

  @DrawableRes
  public static final int custom_rounded_corner_fb = 0x7f08018c;

  @DrawableRes
  public static final int custom_rounded_corner_follow = 0x7f08018d;

  @DrawableRes
  public static final int custom_rounded_corner_gray_26dp = 0x7f08018e;

  @DrawableRes
  public static final int custom_rounded_corner_grey = 0x7f08018f;

  @DrawableRes
  public static final int custom_rounded_corner_grey_for_ad_label = 0x7f080190;

  @DrawableRes
  public static final int custom_rounded_corner_grey_my_points = 0x7f080191;

  @DrawableRes
  public static final int custom_rounded_corner_grey_player_applause = 0x7f080192;

  @DrawableRes
  public static final int custom_rounded_corner_grey_reservation_cancel = 0x7f080193;

  @DrawableRes
  public static final int custom_rounded_corner_grey_small = 0x7f080194;

  @DrawableRes
  public static final int custom_rounded_corner_grey_utadama_count = 0x7f080195;

  @DrawableRes
  public static final int custom_rounded_corner_item = 0x7f080196;

  @DrawableRes
  public static final int custom_rounded_corner_pink = 0x7f080197;

  /**
   * The five pink sizes here take 0x198 through 0x19c in alphabetical order of their suffixes, not
   * in order of the numbers in their names. Comparing these ids numerically therefore tells
   * nothing about the sizes those suffixes name.
   */
  @DrawableRes
  public static final int custom_rounded_corner_pink_14dp = 0x7f080198;

  @DrawableRes
  public static final int custom_rounded_corner_pink_26dp = 0x7f080199;

  @DrawableRes
  public static final int custom_rounded_corner_pink_48dp = 0x7f08019a;

  @DrawableRes
  public static final int custom_rounded_corner_pink_6dp = 0x7f08019b;

  @DrawableRes
  public static final int custom_rounded_corner_pink_d6c8cd_26dp = 0x7f08019c;

  @DrawableRes
  public static final int custom_rounded_corner_pink_feed = 0x7f08019d;

  @DrawableRes
  public static final int custom_rounded_corner_pink_player = 0x7f08019e;

  @DrawableRes
  public static final int custom_rounded_corner_pink_player_applause = 0x7f08019f;

  @DrawableRes
  public static final int custom_rounded_corner_pink_recommended_user = 0x7f0801a0;

  @DrawableRes
  public static final int custom_rounded_corner_remove_collab_later = 0x7f0801a1;

  @DrawableRes
  public static final int custom_rounded_corner_report_all_play_count_label = 0x7f0801a2;

  @DrawableRes
  public static final int custom_rounded_corner_report_switch_pink = 0x7f0801a3;

  @DrawableRes
  public static final int custom_rounded_corner_report_switch_transparent = 0x7f0801a4;

  @DrawableRes
  public static final int custom_rounded_corner_switch_filter_white = 0x7f0801a5;

  @DrawableRes
  public static final int custom_rounded_corner_tip_item = 0x7f0801a6;

  @DrawableRes
  public static final int custom_rounded_corner_tw = 0x7f0801a7;

  @DrawableRes
  public static final int custom_rounded_corner_un_block = 0x7f0801a8;

  @DrawableRes
  public static final int custom_rounded_corner_un_follow = 0x7f0801a9;

  /**
   * Two constants differing only by a suffix, as here and in the field below (0x1aa and 0x1ab),
   * resolve to unrelated drawables. There is no way to derive the second from the first except by
   * naming it.
   */
  @DrawableRes
  public static final int custom_rounded_corner_white = 0x7f0801aa;

  @DrawableRes
  public static final int custom_rounded_corner_white_no_border = 0x7f0801ab;

  @DrawableRes
  public static final int custom_rounded_tip_exchange_blue_button = 0x7f0801ac;

  @DrawableRes
  public static final int custom_rounded_tip_exchange_button = 0x7f0801ad;

  @DrawableRes
  public static final int custom_rounded_tip_exchange_confirm = 0x7f0801ae;

  @DrawableRes
  public static final int custom_rounded_tip_exchange_input = 0x7f0801af;

  @DrawableRes
  public static final int custom_shadow = 0x7f0801b0;

  @DrawableRes
  public static final int custom_shadow_reverse = 0x7f0801b1;

  @DrawableRes
  public static final int custom_switch_news_filter_border = 0x7f0801b2;

  @DrawableRes
  public static final int custom_thumb = 0x7f0801b3;

  /**
   * Ids are assigned when resources are compiled, so a value written to preferences, a database or
   * a server can name a different drawable, or none, after the app is rebuilt. Persist the entry
   * name from Resources.getResourceEntryName and resolve it back with getIdentifier instead of
   * storing the int.
   */
  @DrawableRes
  public static final int default_cover = 0x7f0801b4;

  @DrawableRes
  public static final int default_cover_navigation_drawer = 0x7f0801b5;

  @DrawableRes
  public static final int default_user_icon_blur = 0x7f0801b6;

  @DrawableRes
  public static final int default_user_icon_circle = 0x7f0801b7;

  /**
   * Each lookup through ContextCompat.getDrawable with one of these ids generally returns a fresh
   * Drawable that may share constant state with other instances from the same id. Call mutate()
   * before tinting or resizing one, so the change does not leak to other views showing the same
   * drawable.
   */
  @DrawableRes
  public static final int delete_account_button_background = 0x7f0801b8;

  @DrawableRes
  public static final int digico_logo = 0x7f0801be;

  @DrawableRes
  public static final int drawer_item_icon = 0x7f0801bf;

  @DrawableRes
  public static final int drawer_item_text = 0x7f0801c0;

  @DrawableRes
  public static final int drop_shadow = 0x7f0801c1;

  @DrawableRes
  public static final int drop_shadow_bottom = 0x7f0801c2;

  @DrawableRes
  public static final int drop_shadow_mini_player = 0x7f0801c3;

  @DrawableRes
  public static final int drop_shadow_oval = 0x7f0801c4;

  /**
   * From this field through effect_volume_seekbar the indices run unbroken from 0x1c5 to 0x1d8,
   * twenty values. A range loop over that run would also include effect_latency_volume_bar at
   * 0x1cd and the two volume fields at the end, so a list of effect drawables must be written out
   * by name.
   */
  @DrawableRes
  public static final int effect_arenaecho = 0x7f0801c5;

  @DrawableRes
  public static final int effect_chipmunk = 0x7f0801c6;

  @DrawableRes
  public static final int effect_chorus = 0x7f0801c7;

  @DrawableRes
  public static final int effect_clear = 0x7f0801c8;

  @DrawableRes
  public static final int effect_doubler = 0x7f0801c9;

  @DrawableRes
  public static final int effect_franger = 0x7f0801ca;

  @DrawableRes
  public static final int effect_harmonizer_lower = 0x7f0801cb;

  @DrawableRes
  public static final int effect_harmonizer_upper = 0x7f0801cc;

  @DrawableRes
  public static final int effect_latency_volume_bar = 0x7f0801cd;

  @DrawableRes
  public static final int effect_monster = 0x7f0801ce;

  @DrawableRes
  public static final int effect_nana_tune = 0x7f0801cf;

  /**
   * This field sits in the middle of the effect_ run at 0x1d0. A selection that maps an effect
   * number to a drawable cannot assume "no effect" is the first or the zero-based entry, so that
   * mapping must name this constant directly.
   */
  @DrawableRes
  public static final int effect_no_effect = 0x7f0801d0;

  @DrawableRes
  public static final int effect_octaver = 0x7f0801d1;

  @DrawableRes
  public static final int effect_privacy = 0x7f0801d2;

  @DrawableRes
  public static final int effect_radiovoice = 0x7f0801d3;

  @DrawableRes
  public static final int effect_stage = 0x7f0801d4;

  @DrawableRes
  public static final int effect_studioecho = 0x7f0801d5;

  @DrawableRes
  public static final int effect_telephone = 0x7f0801d6;

  @DrawableRes
  public static final int effect_volume_bar = 0x7f0801d7;

  @DrawableRes
  public static final int effect_volume_seekbar = 0x7f0801d8;

  @DrawableRes
  public static final int facebook_icon = 0x7f080228;

  @DrawableRes
  public static final int facebook_icon_enable = 0x7f080229;

  @DrawableRes
  public static final int fb_icon_gray = 0x7f08022a;

  @DrawableRes
  public static final int fb_white_char = 0x7f08022b;

  /**
   * The index jumps from 0x1d8 to 0x22c just before this field, a difference of 0x54 (84). This
   * shows again that the low bits are table slots shared across the build, not a count of
   * drawables in this class.
   */
  @DrawableRes
  public static final int first_run_balloon = 0x7f08022c;

  @DrawableRes
  public static final int gradation_oval = 0x7f08022f;

  @DrawableRes
  public static final int gradation_oval_with_dropshadow = 0x7f080230;

  @DrawableRes
  public static final int gradient_shape_bdbdbd = 0x7f080231;

  @DrawableRes
  public static final int gradient_shape_bottom_round_ffffff = 0x7f080232;

  @DrawableRes
  public static final int gradient_shape_feed_grey = 0x7f080233;

  @DrawableRes
  public static final int gradient_shape_square_ffffff = 0x7f080234;

  @DrawableRes
  public static final int green_chat_item_gradation = 0x7f080235;

  @DrawableRes
  public static final int grey_border_circle = 0x7f080236;

  @DrawableRes
  public static final int grey_circle_without_border = 0x7f080237;

  @DrawableRes
  public static final int grey_scale_oval = 0x7f080238;

  @DrawableRes
  public static final int hamo_tune_lower = 0x7f080239;

  @DrawableRes
  public static final int hamo_tune_upper = 0x7f08023a;

  @DrawableRes
  public static final int home_login_button_background = 0x7f08023b;

  /**
   * The ic_ fields run from here down to ic_x at 0x4b8, most of this class. Their order and
   * numbering follow the alphabetical order of their full names, so a size or colour suffix in the
   * name has no bearing on where the id falls.
   */
  @DrawableRes
  public static final int ic_access_time_grey600_24dp = 0x7f08023c;

  @DrawableRes
  public static final int ic_action_back = 0x7f08023d;

  @DrawableRes
  public static final int ic_action_cancel = 0x7f08023e;

  @DrawableRes
  public static final int ic_action_create = 0x7f08023f;

  @DrawableRes
  public static final int ic_action_delete = 0x7f080240;

  @DrawableRes
  public static final int ic_action_mic = 0x7f080241;

  @DrawableRes
  public static final int ic_action_search = 0x7f080242;

  @DrawableRes
  public static final int ic_ad_close_8a000000_14dp = 0x7f080243;

  @DrawableRes
  public static final int ic_add_white_24dp = 0x7f080244;

  @DrawableRes
  public static final int ic_alert_gray = 0x7f080245;

  @DrawableRes
  public static final int ic_applause_757575_24 = 0x7f080246;

  @DrawableRes
  public static final int ic_applause_89000000_20dp = 0x7f080247;

  @DrawableRes
  public static final int ic_applause_off = 0x7f080248;

  @DrawableRes
  public static final int ic_applause_off_black = 0x7f080249;

  @DrawableRes
  public static final int ic_applause_on = 0x7f08024a;

  @DrawableRes
  public static final int ic_applause_white = 0x7f08024b;

  @DrawableRes
  public static final int ic_appshortcut_news_48dp = 0x7f08024c;

  @DrawableRes
  public static final int ic_appshortcut_play_48dp = 0x7f08024d;

  @DrawableRes
  public static final int ic_appshortcut_search_48dp = 0x7f08024e;

  /**
   * The index steps from 0x24f here to 0x251 on the next field, skipping one value. Even within
   * one name prefix, consecutive fields can be one or more ids apart.
   */
  @DrawableRes
  public static final int ic_arrow_down = 0x7f08024f;

  @DrawableRes
  public static final int ic_arrow_down_89000000_11 = 0x7f080251;

  @DrawableRes
  public static final int ic_arrow_right = 0x7f080252;

  @DrawableRes
  public static final int ic_back_off_3dffffff_24dp = 0x7f080255;

  @DrawableRes
  public static final int ic_back_on_ffffff_24dp = 0x7f080256;

  @DrawableRes
  public static final int ic_baseline_access_time_24px = 0x7f080257;

  @DrawableRes
  public static final int ic_baseline_arrow_back_89000000_24dp = 0x7f080258;

  @DrawableRes
  public static final int ic_baseline_autorenew_24px = 0x7f080259;

  @DrawableRes
  public static final int ic_baseline_close_89000000_24dp = 0x7f08025a;

  @DrawableRes
  public static final int ic_baseline_music_note_24px = 0x7f08025b;

  @DrawableRes
  public static final int ic_baseline_play_arrow_24px = 0x7f08025c;

  @DrawableRes
  public static final int ic_baseline_publish_24px = 0x7f08025d;

  @DrawableRes
  public static final int ic_baseline_send_24px = 0x7f08025e;

  @DrawableRes
  public static final int ic_baseline_stop_24px = 0x7f08025f;

  @DrawableRes
  public static final int ic_baseline_timer_24px = 0x7f080260;

  @DrawableRes
  public static final int ic_bass_round_feed = 0x7f080261;

  @DrawableRes
  public static final int ic_bass_triangle = 0x7f080262;

  @DrawableRes
  public static final int ic_bgm_volume = 0x7f080263;

  @DrawableRes
  public static final int ic_btn_add_setlist = 0x7f080264;

  @DrawableRes
  public static final int ic_btn_applause_off_00000000_12 = 0x7f080265;

  @DrawableRes
  public static final int ic_btn_applause_on_00000000_12 = 0x7f080266;

  @DrawableRes
  public static final int ic_btn_arrow_left = 0x7f080267;

  @DrawableRes
  public static final int ic_btn_back = 0x7f080268;

  @DrawableRes
  public static final int ic_btn_ban = 0x7f080269;

  @DrawableRes
  public static final int ic_btn_beginning = 0x7f08026a;

  @DrawableRes
  public static final int ic_btn_block = 0x7f08026b;

  @DrawableRes
  public static final int ic_btn_block_off = 0x7f08026c;

  @DrawableRes
  public static final int ic_btn_block_on = 0x7f08026d;

  /**
   * These three ic_btn_clap_ fields take 0x26e, 0x26f and 0x270, ordered by the text after clap_.
   * An "off" and an "on" variant are separate constants, and code showing a toggled state must
   * choose between them by name on every state change.
   */
  @DrawableRes
  public static final int ic_btn_clap_off_00000000_28dp = 0x7f08026e;

  @DrawableRes
  public static final int ic_btn_clap_off_da2b6e_28dp = 0x7f08026f;

  @DrawableRes
  public static final int ic_btn_clap_on_61000000_28dp = 0x7f080270;

  @DrawableRes
  public static final int ic_btn_close = 0x7f080271;

  @DrawableRes
  public static final int ic_btn_close_gray = 0x7f080272;

  @DrawableRes
  public static final int ic_btn_close_white = 0x7f080273;

  @DrawableRes
  public static final int ic_btn_collab_latar = 0x7f080274;

  @DrawableRes
  public static final int ic_btn_collab_latar_on = 0x7f080275;

  @DrawableRes
  public static final int ic_btn_comment = 0x7f080276;

  @DrawableRes
  public static final int ic_btn_comment_da2b6e_28dp = 0x7f080277;

  @DrawableRes
  public static final int ic_btn_delete = 0x7f080278;

  @DrawableRes
  public static final int ic_btn_female = 0x7f080279;

  @DrawableRes
  public static final int ic_btn_female_check = 0x7f08027a;

  @DrawableRes
  public static final int ic_btn_help = 0x7f08027b;

  @DrawableRes
  public static final int ic_btn_idcopy = 0x7f08027c;

  @DrawableRes
  public static final int ic_btn_list_close = 0x7f08027d;

  @DrawableRes
  public static final int ic_btn_list_open = 0x7f08027e;

  @DrawableRes
  public static final int ic_btn_live_add_music_dd316e_36dp = 0x7f08027f;

  @DrawableRes
  public static final int ic_btn_live_add_music_waiting_dd316e_36dp = 0x7f080280;

  @DrawableRes
  public static final int ic_btn_live_close = 0x7f080281;

  @DrawableRes
  public static final int ic_btn_live_lyric_white_15dp = 0x7f080282;

  @DrawableRes
  public static final int ic_btn_live_mute = 0x7f080283;

  @DrawableRes
  public static final int ic_btn_live_muting = 0x7f080284;

  @DrawableRes
  public static final int ic_btn_live_play_ffffff_36dp = 0x7f080285;

  @DrawableRes
  public static final int ic_btn_live_share = 0x7f080286;

  @DrawableRes
  public static final int ic_btn_live_start = 0x7f080287;

  @DrawableRes
  public static final int ic_btn_live_stop_ffffff_36dp = 0x7f080288;

  @DrawableRes
  public static final int ic_btn_live_turn_mic_viewer_ffffff_36dp = 0x7f080289;

  @DrawableRes
  public static final int ic_btn_male = 0x7f08028a;

  @DrawableRes
  public static final int ic_btn_male_check = 0x7f08028b;

  @DrawableRes
  public static final int ic_btn_more_00000000 = 0x7f08028c;

  @DrawableRes
  public static final int ic_btn_more_da2b6e_28dp = 0x7f08028d;

  @DrawableRes
  public static final int ic_btn_more_da2b6e_28dp_black = 0x7f08028e;

  @DrawableRes
  public static final int ic_btn_mute = 0x7f08028f;

  @DrawableRes
  public static final int ic_btn_mute_off = 0x7f080290;

  @DrawableRes
  public static final int ic_btn_mute_on = 0x7f080291;

  @DrawableRes
  public static final int ic_btn_none = 0x7f080292;

  @DrawableRes
  public static final int ic_btn_none_check = 0x7f080293;

  @DrawableRes
  public static final int ic_btn_notification_off = 0x7f080294;

  @DrawableRes
  public static final int ic_btn_notification_on = 0x7f080295;

  @DrawableRes
  public static final int ic_btn_pause = 0x7f080296;

  @DrawableRes
  public static final int ic_btn_play = 0x7f080297;

  /**
   * This field and its _disable and _enable variants take 0x298, 0x299 and 0x29a, and the
   * play_next trio repeats the pattern at 0x29b to 0x29d. Code that sets an enabled or disabled
   * look must pass the specific constant each time, since no field links a base id to its
   * variants.
   */
  @DrawableRes
  public static final int ic_btn_play_back = 0x7f080298;

  @DrawableRes
  public static final int ic_btn_play_back_disable = 0x7f080299;

  @DrawableRes
  public static final int ic_btn_play_back_enable = 0x7f08029a;

  @DrawableRes
  public static final int ic_btn_play_next = 0x7f08029b;

  @DrawableRes
  public static final int ic_btn_play_next_disable = 0x7f08029c;

  @DrawableRes
  public static final int ic_btn_play_next_enable = 0x7f08029d;

  @DrawableRes
  public static final int ic_btn_playlist_da2b6e_28dp = 0x7f08029e;

  @DrawableRes
  public static final int ic_btn_position = 0x7f08029f;

  @DrawableRes
  public static final int ic_btn_raise = 0x7f0802a0;

  @DrawableRes
  public static final int ic_btn_raise_waiting = 0x7f0802a1;

  @DrawableRes
  public static final int ic_btn_rec = 0x7f0802a2;

  @DrawableRes
  public static final int ic_btn_recording = 0x7f0802a3;

  @DrawableRes
  public static final int ic_btn_setting_notification_off = 0x7f0802a4;

  @DrawableRes
  public static final int ic_btn_setting_notification_on = 0x7f0802a5;

  @DrawableRes
  public static final int ic_btn_share_da2b6e_28dp = 0x7f0802a6;

  @DrawableRes
  public static final int ic_btn_sound_control = 0x7f0802a7;

  @DrawableRes
  public static final int ic_btn_stage_on = 0x7f0802a8;

  @DrawableRes
  public static final int ic_btn_stop = 0x7f0802a9;

  @DrawableRes
  public static final int ic_btn_stop_off = 0x7f0802aa;

  @DrawableRes
  public static final int ic_btn_visibility = 0x7f0802ab;

  @DrawableRes
  public static final int ic_btn_visibility_off = 0x7f0802ac;

  @DrawableRes
  public static final int ic_btn_write_ffffff = 0x7f0802ad;

  @DrawableRes
  public static final int ic_btn_write_translucent_black = 0x7f0802ae;

  @DrawableRes
  public static final int ic_button_write_61000000_24dp = 0x7f0802af;

  @DrawableRes
  public static final int ic_camera_enhance_white_24dp = 0x7f0802b0;

  @DrawableRes
  public static final int ic_camera_party = 0x7f0802b1;

  @DrawableRes
  public static final int ic_campaign_placeholder = 0x7f0802b2;

  @DrawableRes
  public static final int ic_cancel_89000000_24 = 0x7f0802b3;

  @DrawableRes
  public static final int ic_cancel_white_24dp = 0x7f0802b4;

  /**
   * The ic_check fields take 0x2b5 to 0x2b9, then the index skips 0x2ba before
   * ic_chorus_round_feed at 0x2bb. Sorting names does not give contiguous ids, even inside one
   * alphabetical neighbourhood.
   */
  @DrawableRes
  public static final int ic_check = 0x7f0802b5;

  @DrawableRes
  public static final int ic_check_circle = 0x7f0802b6;

  @DrawableRes
  public static final int ic_check_circle_filled_black = 0x7f0802b7;

  @DrawableRes
  public static final int ic_check_ffffff_20dp = 0x7f0802b8;

  @DrawableRes
  public static final int ic_check_thumbnail = 0x7f0802b9;

  @DrawableRes
  public static final int ic_chorus_round_feed = 0x7f0802bb;

  @DrawableRes
  public static final int ic_chorus_triangle = 0x7f0802bc;

  @DrawableRes
  public static final int ic_circle_facebook = 0x7f0802bd;

  @DrawableRes
  public static final int ic_circle_shadow = 0x7f0802be;

  @DrawableRes
  public static final int ic_circle_twitter = 0x7f0802bf;

  @DrawableRes
  public static final int ic_clap_19000000_70 = 0x7f0802c0;

  @DrawableRes
  public static final int ic_clap_8a000000_19 = 0x7f0802c1;

  @DrawableRes
  public static final int ic_clap_de2b6e_20dp = 0x7f0802c2;

  @DrawableRes
  public static final int ic_clear = 0x7f0802c3;

  @DrawableRes
  public static final int ic_close_24_000000_11dp = 0x7f0802c5;

  @DrawableRes
  public static final int ic_close_black_89000000_20dp = 0x7f0802c6;

  @DrawableRes
  public static final int ic_close_bnr = 0x7f0802c7;

  @DrawableRes
  public static final int ic_collab_arrow = 0x7f0802c8;

  @DrawableRes
  public static final int ic_collabo_ffffff_20dp = 0x7f0802c9;

  @DrawableRes
  public static final int ic_comment_238ad1_20dp = 0x7f0802ca;

  @DrawableRes
  public static final int ic_comment_89000000_20dp = 0x7f0802cb;

  @DrawableRes
  public static final int ic_comment_8a000000_19 = 0x7f0802cc;

  @DrawableRes
  public static final int ic_comment_white = 0x7f0802cd;

  @DrawableRes
  public static final int ic_community_19000000_70 = 0x7f0802ce;

  @DrawableRes
  public static final int ic_community_757575_24 = 0x7f0802cf;

  @DrawableRes
  public static final int ic_community_black_24dp = 0x7f0802d0;

  @DrawableRes
  public static final int ic_community_dfb600_20dp = 0x7f0802d1;

  @DrawableRes
  public static final int ic_cws_9c47c3_20dp = 0x7f0802d2;

  @DrawableRes
  public static final int ic_delete_white_24dp = 0x7f0802d3;

  @DrawableRes
  public static final int ic_discover_757575_24 = 0x7f0802d6;

  @DrawableRes
  public static final int ic_down_000000_24dp = 0x7f0802d7;

  @DrawableRes
  public static final int ic_dramm_round_feed = 0x7f0802d8;

  @DrawableRes
  public static final int ic_dramm_triangle = 0x7f0802d9;

  @DrawableRes
  public static final int ic_dtm_round_feed = 0x7f0802da;

  @DrawableRes
  public static final int ic_dtm_triangle = 0x7f0802db;

  @DrawableRes
  public static final int ic_edit_effect_ffffff_80 = 0x7f0802dc;

  @DrawableRes
  public static final int ic_edit_profile = 0x7f0802dd;

  @DrawableRes
  public static final int ic_empty_lyric = 0x7f0802de;

  @DrawableRes
  public static final int ic_fab_collab_en = 0x7f0802df;

  @DrawableRes
  public static final int ic_fab_collab_jp = 0x7f0802e0;

  @DrawableRes
  public static final int ic_fab_rec_en = 0x7f0802e1;

  @DrawableRes
  public static final int ic_fab_rec_jp = 0x7f0802e2;

  @DrawableRes
  public static final int ic_fabplayer_play_off_89ffffff_24dp = 0x7f0802e3;

  @DrawableRes
  public static final int ic_fabplayer_play_on_ffffff_24dp = 0x7f0802e4;

  @DrawableRes
  public static final int ic_fabplayer_stop_on_ffffff_24dp = 0x7f0802e5;

  @DrawableRes
  public static final int ic_facebook = 0x7f0802e6;

  @DrawableRes
  public static final int ic_facebook_2c467e_24 = 0x7f0802e7;

  @DrawableRes
  public static final int ic_facebook_70 = 0x7f0802e8;

  @DrawableRes
  public static final int ic_facebook_ffffff_18 = 0x7f0802e9;

  @DrawableRes
  public static final int ic_facebook_ffffff_21 = 0x7f0802ea;

  @DrawableRes
  public static final int ic_facebook_mini_18 = 0x7f0802eb;

  @DrawableRes
  public static final int ic_faq_arrow = 0x7f0802ec;

  @DrawableRes
  public static final int ic_favorite_f8c80d_20dp = 0x7f0802ed;

  @DrawableRes
  public static final int ic_fb_color = 0x7f0802ee;

  @DrawableRes
  public static final int ic_feed_cws_de000000_24dp = 0x7f0802ef;

  @DrawableRes
  public static final int ic_feed_other_de000000_20dp = 0x7f0802f0;

  @DrawableRes
  public static final int ic_feed_placeholder = 0x7f0802f1;

  @DrawableRes
  public static final int ic_feed_repost_de000000_24dp = 0x7f0802f2;

  @DrawableRes
  public static final int ic_feed_support_ad = 0x7f0802f3;

  @DrawableRes
  public static final int ic_first_to_arrive = 0x7f0802f4;

  @DrawableRes
  public static final int ic_firstrun_profile_person = 0x7f0802f5;

  @DrawableRes
  public static final int ic_follow_e43030_20dp = 0x7f0802f6;

  @DrawableRes
  public static final int ic_follow_white_20dp = 0x7f0802f7;

  @DrawableRes
  public static final int ic_following_white_20dp = 0x7f0802f8;

  @DrawableRes
  public static final int ic_friendsearch = 0x7f0802f9;

  /**
   * This field at 0x2fa precedes eighteen ic_genre_ fields running unbroken from anime at 0x2fb to
   * world at 0x30c. Mapping a genre value to an icon is best kept as an explicit table of these
   * constants. The alphabetical ids will shift whenever a genre drawable is added or renamed.
   */
  @DrawableRes
  public static final int ic_genre_000000_24 = 0x7f0802fa;

  @DrawableRes
  public static final int ic_genre_anime = 0x7f0802fb;

  @DrawableRes
  public static final int ic_genre_classical = 0x7f0802fc;

  @DrawableRes
  public static final int ic_genre_country = 0x7f0802fd;

  @DrawableRes
  public static final int ic_genre_dance = 0x7f0802fe;

  @DrawableRes
  public static final int ic_genre_folk = 0x7f0802ff;

  @DrawableRes
  public static final int ic_genre_hiphop = 0x7f080300;

  @DrawableRes
  public static final int ic_genre_jazz = 0x7f080301;

  @DrawableRes
  public static final int ic_genre_latin = 0x7f080302;

  @DrawableRes
  public static final int ic_genre_metal = 0x7f080303;

  @DrawableRes
  public static final int ic_genre_narration = 0x7f080304;

  @DrawableRes
  public static final int ic_genre_other = 0x7f080305;

  @DrawableRes
  public static final int ic_genre_pop = 0x7f080306;

  @DrawableRes
  public static final int ic_genre_rb = 0x7f080307;

  @DrawableRes
  public static final int ic_genre_reggae = 0x7f080308;

  @DrawableRes
  public static final int ic_genre_rock = 0x7f080309;

  /**
   * This field falls at 0x30a, between rock and vocal, only because of alphabetical order. A
   * fallback for an unknown genre must name this constant, since neither the first nor the last
   * genre id stands for "unset".
   */
  @DrawableRes
  public static final int ic_genre_unset = 0x7f08030a;

  @DrawableRes
  public static final int ic_genre_vocal = 0x7f08030b;

  @DrawableRes
  public static final int ic_genre_world = 0x7f08030c;

  @DrawableRes
  public static final int ic_gift_item = 0x7f08030d;

  @DrawableRes
  public static final int ic_gift_point = 0x7f08030e;

  @DrawableRes
  public static final int ic_gift_white = 0x7f08030f;

  /**
   * The index jumps from 0x30f to 0x330 just before this field, a difference of 33. As elsewhere,
   * the ids between belong to no field declared in this class.
   */
  @DrawableRes
  public static final int ic_guitar_round_feed = 0x7f080330;

  @DrawableRes
  public static final int ic_guitar_triangle = 0x7f080331;

  @DrawableRes
  public static final int ic_headphone_background_play = 0x7f080332;

  @DrawableRes
  public static final int ic_help_828282_24 = 0x7f080333;

  @DrawableRes
  public static final int ic_help_black_24dp = 0x7f080334;

  @DrawableRes
  public static final int ic_history = 0x7f080335;

  @DrawableRes
  public static final int ic_history_list_24 = 0x7f080336;

  @DrawableRes
  public static final int ic_home_757575_24 = 0x7f080337;

  @DrawableRes
  public static final int ic_home_black_24dp = 0x7f080338;

  @DrawableRes
  public static final int ic_img_circle_copper = 0x7f080339;

  @DrawableRes
  public static final int ic_img_circle_gold = 0x7f08033a;

  @DrawableRes
  public static final int ic_img_circle_silver = 0x7f08033b;

  @DrawableRes
  public static final int ic_img_loading_n = 0x7f08033c;

  /**
   * These three fields take 0x33d, 0x33e and 0x33f in the order copper, gold, silver, which is
   * alphabetical. Sorting or ranking by id would therefore put them in that order and not in any
   * order implied by the words themselves.
   */
  @DrawableRes
  public static final int ic_img_rank_copper = 0x7f08033d;

  @DrawableRes
  public static final int ic_img_rank_gold = 0x7f08033e;

  @DrawableRes
  public static final int ic_img_rank_silver = 0x7f08033f;

  /**
   * These four numbered fields take 0x340 to 0x343. For these values, ic_item_comingsoon_1 plus (n
   * minus 1) reaches the nth one, for example 0x340 + 2 = 0x342 for _3, but only an explicit array
   * of the four constants keeps that mapping correct after resources change.
   */
  @DrawableRes
  public static final int ic_item_comingsoon_1 = 0x7f080340;

  @DrawableRes
  public static final int ic_item_comingsoon_2 = 0x7f080341;

  @DrawableRes
  public static final int ic_item_comingsoon_3 = 0x7f080342;

  @DrawableRes
  public static final int ic_item_comingsoon_4 = 0x7f080343;

  @DrawableRes
  public static final int ic_item_menu_support_ad = 0x7f080344;

  @DrawableRes
  public static final int ic_key_000000_24 = 0x7f080345;

  @DrawableRes
  public static final int ic_keyboard_arrow_right_grey600_24dp = 0x7f080346;

  @DrawableRes
  public static final int ic_latency_seek_bar_knob = 0x7f080348;

  @DrawableRes
  public static final int ic_latency_seek_bar_knob_state = 0x7f080349;

  @DrawableRes
  public static final int ic_launcher_background = 0x7f08034a;

  @DrawableRes
  public static final int ic_like_white = 0x7f08034b;

  @DrawableRes
  public static final int ic_list_757575_24 = 0x7f08034c;

  @DrawableRes
  public static final int ic_live = 0x7f08034d;

  @DrawableRes
  public static final int ic_live_large = 0x7f08034e;

  @DrawableRes
  public static final int ic_mail = 0x7f080352;

  @DrawableRes
  public static final int ic_mail_ffffff_21 = 0x7f080353;

  @DrawableRes
  public static final int ic_menu_white_24dp = 0x7f08035a;

  @DrawableRes
  public static final int ic_mic_volume = 0x7f08035b;

  @DrawableRes
  public static final int ic_microphone = 0x7f08035c;

  @DrawableRes
  public static final int ic_miniplayer_next_off_60000000_28dp = 0x7f08035d;

  @DrawableRes
  public static final int ic_miniplayer_next_on_dd000000_28dp = 0x7f08035e;

  @DrawableRes
  public static final int ic_miniplayer_play_off_60000000_28dp = 0x7f08035f;

  @DrawableRes
  public static final int ic_miniplayer_play_on_dd000000_28dp = 0x7f080360;

  @DrawableRes
  public static final int ic_miniplayer_stop_on_dd000000_28dp = 0x7f080361;

  @DrawableRes
  public static final int ic_monitor_black = 0x7f080362;

  @DrawableRes
  public static final int ic_monitor_black_repeat = 0x7f080363;

  @DrawableRes
  public static final int ic_monitor_green = 0x7f080364;

  @DrawableRes
  public static final int ic_monitor_red = 0x7f080365;

  @DrawableRes
  public static final int ic_monitor_yellow = 0x7f080366;

  @DrawableRes
  public static final int ic_more = 0x7f080367;

  @DrawableRes
  public static final int ic_more_00000000_32 = 0x7f080368;

  @DrawableRes
  public static final int ic_more_horiz_727272_48dp = 0x7f080369;

  @DrawableRes
  public static final int ic_more_vert_grey600_24dp = 0x7f08036a;

  @DrawableRes
  public static final int ic_more_vert_white_24dp = 0x7f08036b;

  @DrawableRes
  public static final int ic_movie_icon = 0x7f08036c;

  @DrawableRes
  public static final int ic_movie_pic_collab_button = 0x7f08036d;

  @DrawableRes
  public static final int ic_movie_pic_round = 0x7f08036e;

  @DrawableRes
  public static final int ic_movie_pic_triangle = 0x7f08036f;

  /**
   * Here the index jumps from 0x36f to 0x3f5, a difference of 0x86 (134), the widest gap in this
   * class. Arrays indexed by (id minus some base) would waste most of their slots around this
   * point.
   */
  @DrawableRes
  public static final int ic_music_for_us_ffffff_150 = 0x7f0803f5;

  @DrawableRes
  public static final int ic_nana = 0x7f0803f6;

  @DrawableRes
  public static final int ic_nana_color = 0x7f0803f7;

  @DrawableRes
  public static final int ic_nana_logo_dd316e_135 = 0x7f0803f8;

  @DrawableRes
  public static final int ic_nana_logo_ffffff_143 = 0x7f0803f9;

  @DrawableRes
  public static final int ic_nana_logo_ffffff_74 = 0x7f0803fa;

  @DrawableRes
  public static final int ic_nanachan = 0x7f0803fb;

  @DrawableRes
  public static final int ic_news_19000000_70 = 0x7f0803fc;

  @DrawableRes
  public static final int ic_next_off_3dffffff_24dp = 0x7f0803fd;

  @DrawableRes
  public static final int ic_next_on_ffffff_24dp = 0x7f0803fe;

  @DrawableRes
  public static final int ic_non_public = 0x7f0803ff;

  @DrawableRes
  public static final int ic_notification_party_20dp = 0x7f080400;

  @DrawableRes
  public static final int ic_npoint = 0x7f080401;

  @DrawableRes
  public static final int ic_official = 0x7f080402;

  @DrawableRes
  public static final int ic_official_creator = 0x7f080403;

  @DrawableRes
  public static final int ic_ok_dd316e_24 = 0x7f080404;

  @DrawableRes
  public static final int ic_other_round_feed = 0x7f080405;

  @DrawableRes
  public static final int ic_other_triangle = 0x7f080406;

  @DrawableRes
  public static final int ic_part_000000_24 = 0x7f080407;

  @DrawableRes
  public static final int ic_party_item_check = 0x7f080408;

  @DrawableRes
  public static final int ic_party_item_check_off = 0x7f080409;

  @DrawableRes
  public static final int ic_party_mic_off = 0x7f08040a;

  @DrawableRes
  public static final int ic_party_mic_on = 0x7f08040b;

  /**
   * The twelve ic_party_part_ fields run unbroken from 0x40c (bass) to 0x417 (winds). Because the
   * order is alphabetical, adding one part later would renumber every part sorting after it. Any
   * code that stores these ids must treat them as opaque labels.
   */
  @DrawableRes
  public static final int ic_party_part_bass = 0x7f08040c;

  @DrawableRes
  public static final int ic_party_part_chorus = 0x7f08040d;

  @DrawableRes
  public static final int ic_party_part_drums = 0x7f08040e;

  @DrawableRes
  public static final int ic_party_part_dtm = 0x7f08040f;

  @DrawableRes
  public static final int ic_party_part_guitar = 0x7f080410;

  @DrawableRes
  public static final int ic_party_part_other = 0x7f080411;

  @DrawableRes
  public static final int ic_party_part_percussion = 0x7f080412;

  @DrawableRes
  public static final int ic_party_part_piano = 0x7f080413;

  @DrawableRes
  public static final int ic_party_part_strings = 0x7f080414;

  @DrawableRes
  public static final int ic_party_part_talk = 0x7f080415;

  @DrawableRes
  public static final int ic_party_part_vocal = 0x7f080416;

  @DrawableRes
  public static final int ic_party_part_winds = 0x7f080417;

  /**
   * Large, medium and small take 0x418, 0x419 and 0x41a. Ids grow with the alphabet, not with
   * size, so a check such as "id greater than medium" would select small, not large.
   */
  @DrawableRes
  public static final int ic_party_point_large = 0x7f080418;

  @DrawableRes
  public static final int ic_party_point_medium = 0x7f080419;

  @DrawableRes
  public static final int ic_party_point_small = 0x7f08041a;

  @DrawableRes
  public static final int ic_pass = 0x7f08041b;

  @DrawableRes
  public static final int ic_pause_ffffff_24dp = 0x7f08041c;

  @DrawableRes
  public static final int ic_pause_white_72dp = 0x7f08041d;

  @DrawableRes
  public static final int ic_percussion_round_feed = 0x7f08041e;

  @DrawableRes
  public static final int ic_percussion_triangle = 0x7f08041f;

  @DrawableRes
  public static final int ic_person_757575_24 = 0x7f080420;

  @DrawableRes
  public static final int ic_person_add_white_24dp = 0x7f080421;

  @DrawableRes
  public static final int ic_person_black_24dp = 0x7f080422;

  @DrawableRes
  public static final int ic_person_shadow = 0x7f080423;

  @DrawableRes
  public static final int ic_photo_8a000000_24dp = 0x7f080424;

  @DrawableRes
  public static final int ic_photo_camera_8a000000_24dp = 0x7f080425;

  @DrawableRes
  public static final int ic_piano_round_feed = 0x7f080426;

  @DrawableRes
  public static final int ic_piano_triangle = 0x7f080427;

  @DrawableRes
  public static final int ic_pin_89000000_20dp = 0x7f080428;

  @DrawableRes
  public static final int ic_pin_bnr = 0x7f080429;

  @DrawableRes
  public static final int ic_pink_arrow_r = 0x7f08042a;

  @DrawableRes
  public static final int ic_play_ffffff_24 = 0x7f08042b;

  @DrawableRes
  public static final int ic_play_ffffff_24dp = 0x7f08042c;

  @DrawableRes
  public static final int ic_play_off_3dffffff_24dp = 0x7f08042d;

  @DrawableRes
  public static final int ic_play_white = 0x7f08042e;

  @DrawableRes
  public static final int ic_play_white_72dp = 0x7f08042f;

  @DrawableRes
  public static final int ic_playback_89000000_20dp = 0x7f080430;

  @DrawableRes
  public static final int ic_playback_fab = 0x7f080431;

  @DrawableRes
  public static final int ic_player_play_off_24_000000_38dp = 0x7f080432;

  @DrawableRes
  public static final int ic_player_play_on_000000_38dp = 0x7f080433;

  @DrawableRes
  public static final int ic_player_stop_000000_38dp = 0x7f080434;

  @DrawableRes
  public static final int ic_playlist_19000000_70 = 0x7f080435;

  @DrawableRes
  public static final int ic_playlist_89000000_20dp = 0x7f080436;

  @DrawableRes
  public static final int ic_playlist_e2720b_20dp = 0x7f080437;

  @DrawableRes
  public static final int ic_plus = 0x7f080438;

  @DrawableRes
  public static final int ic_point_plus = 0x7f080439;

  @DrawableRes
  public static final int ic_point_purchase_empty = 0x7f08043a;

  @DrawableRes
  public static final int ic_premium_ticket = 0x7f08043b;

  @DrawableRes
  public static final int ic_public = 0x7f08043c;

  @DrawableRes
  public static final int ic_queue_music_white_24dp = 0x7f08043d;

  @DrawableRes
  public static final int ic_rec = 0x7f08043e;

  @DrawableRes
  public static final int ic_rec_039f63_20dp = 0x7f08043f;

  @DrawableRes
  public static final int ic_rec_background = 0x7f080440;

  @DrawableRes
  public static final int ic_rec_left_speaker = 0x7f080441;

  @DrawableRes
  public static final int ic_rec_mic_stick = 0x7f080442;

  @DrawableRes
  public static final int ic_rec_microphone = 0x7f080443;

  @DrawableRes
  public static final int ic_rec_right_speaker = 0x7f080444;

  @DrawableRes
  public static final int ic_recommend_user_card_shadow = 0x7f080445;

  @DrawableRes
  public static final int ic_red_ball = 0x7f080446;

  @DrawableRes
  public static final int ic_reload = 0x7f080447;

  /**
   * These repeat fields carry different suffixes for the same state, at 0x448, 0x449, 0x44a and
   * 0x44b. Each is its own constant, so the on and off variants of a given style must be picked as
   * a matched pair by name.
   */
  @DrawableRes
  public static final int ic_repeat_off_24_000000_20dp = 0x7f080448;

  @DrawableRes
  public static final int ic_repeat_off_3dffffff_24dp = 0x7f080449;

  @DrawableRes
  public static final int ic_repeat_on_000000_20dp = 0x7f08044a;

  @DrawableRes
  public static final int ic_repeat_on_ffffff_24dp = 0x7f08044b;

  @DrawableRes
  public static final int ic_repeat_one_000000_20dp = 0x7f08044c;

  @DrawableRes
  public static final int ic_repeat_single_ffffff_24dp = 0x7f08044d;

  @DrawableRes
  public static final int ic_report_best_record_14dp = 0x7f08044e;

  @DrawableRes
  public static final int ic_report_best_record_circle_36dp = 0x7f08044f;

  @DrawableRes
  public static final int ic_report_down_36dp = 0x7f080450;

  @DrawableRes
  public static final int ic_report_help_24dp = 0x7f080451;

  @DrawableRes
  public static final int ic_report_list_24dp = 0x7f080452;

  @DrawableRes
  public static final int ic_report_medal = 0x7f080453;

  @DrawableRes
  public static final int ic_report_play_8a000000_7dp = 0x7f080454;

  @DrawableRes
  public static final int ic_report_play_dd316e_16dp = 0x7f080455;

  @DrawableRes
  public static final int ic_report_play_de000000_12dp = 0x7f080456;

  @DrawableRes
  public static final int ic_report_play_de000000_16dp = 0x7f080457;

  @DrawableRes
  public static final int ic_report_tie_36dp = 0x7f080458;

  @DrawableRes
  public static final int ic_report_up_36dp = 0x7f080459;

  @DrawableRes
  public static final int ic_repost_asd201_20dp = 0x7f08045a;

  /**
   * Fields whose names share a stem, like this one at 0x45b and ic_repost_asd201_20dp at 0x45a,
   * are adjacent only by alphabetical accident. Neither can be reached from the other by
   * arithmetic, so no code should rely on their being neighbours.
   */
  @DrawableRes
  public static final int ic_repost_comment_path = 0x7f08045b;

  @DrawableRes
  public static final int ic_reset_89000000_12 = 0x7f08045c;

  @DrawableRes
  public static final int ic_reset_89000000_12_state = 0x7f08045d;

  @DrawableRes
  public static final int ic_return_89000000_23 = 0x7f08045e;

  @DrawableRes
  public static final int ic_rotate_right_white_24dp = 0x7f08045f;

  @DrawableRes
  public static final int ic_search = 0x7f080460;

  @DrawableRes
  public static final int ic_search_19000000_70 = 0x7f080461;

  @DrawableRes
  public static final int ic_search_delete = 0x7f080462;

  @DrawableRes
  public static final int ic_search_ff000000_24 = 0x7f080463;

  @DrawableRes
  public static final int ic_search_friend_mini_18 = 0x7f080464;

  @DrawableRes
  public static final int ic_secret = 0x7f080465;

  @DrawableRes
  public static final int ic_secret_000000_24 = 0x7f080466;

  @DrawableRes
  public static final int ic_secret_f0ffffff_42dp = 0x7f080467;

  @DrawableRes
  public static final int ic_secret_help_17dp = 0x7f080468;

  @DrawableRes
  public static final int ic_setting_828282_24 = 0x7f080469;

  @DrawableRes
  public static final int ic_setting_89000000_16 = 0x7f08046a;

  @DrawableRes
  public static final int ic_setting_ffffff_16 = 0x7f08046b;

  @DrawableRes
  public static final int ic_setting_ffffff_20 = 0x7f08046c;

  @DrawableRes
  public static final int ic_setting_premium_banner = 0x7f08046d;

  @DrawableRes
  public static final int ic_settings_black_24dp = 0x7f08046e;

  @DrawableRes
  public static final int ic_share_black_8a000000_30dp = 0x7f08046f;

  @DrawableRes
  public static final int ic_sign_in_with_facebook = 0x7f080470;

  @DrawableRes
  public static final int ic_sign_in_with_twitter = 0x7f080471;

  @DrawableRes
  public static final int ic_slider = 0x7f080472;

  @DrawableRes
  public static final int ic_song_ffffff_16dp = 0x7f080473;

  @DrawableRes
  public static final int ic_song_reserve = 0x7f080474;

  @DrawableRes
  public static final int ic_sort_89000000_24 = 0x7f080475;

  @DrawableRes
  public static final int ic_sound_19000000_70 = 0x7f080476;

  @DrawableRes
  public static final int ic_sound_757575_24 = 0x7f080477;

  @DrawableRes
  public static final int ic_sound_back_off_24_000000_20dp = 0x7f080478;

  @DrawableRes
  public static final int ic_sound_back_on_000000_20dp = 0x7f080479;

  @DrawableRes
  public static final int ic_sound_next_off_24_000000_20dp = 0x7f08047a;

  @DrawableRes
  public static final int ic_sound_next_on_000000_20dp = 0x7f08047b;

  @DrawableRes
  public static final int ic_sound_play_84_000000_48dp = 0x7f08047c;

  @DrawableRes
  public static final int ic_sound_stop_84_000000_26dp = 0x7f08047d;

  @DrawableRes
  public static final int ic_stat_notify = 0x7f08047e;

  @DrawableRes
  public static final int ic_stop_dd316e_34dp = 0x7f08047f;

  @DrawableRes
  public static final int ic_stop_ffffff_24 = 0x7f080480;

  @DrawableRes
  public static final int ic_strings_round_feed = 0x7f080481;

  @DrawableRes
  public static final int ic_strings_triangle = 0x7f080482;

  @DrawableRes
  public static final int ic_suggest_616161_24 = 0x7f080483;

  @DrawableRes
  public static final int ic_support_ad_circle = 0x7f080484;

  @DrawableRes
  public static final int ic_switch = 0x7f080485;

  /**
   * The ic_tab_ fields take ten consecutive values from 0x486 to 0x48f, in off and on pairs per
   * tab. A tab bar that swaps icons on selection should hold each pair explicitly, because the
   * pairs sit next to each other only under the current naming.
   */
  @DrawableRes
  public static final int ic_tab_community_off_60000000_28 = 0x7f080486;

  @DrawableRes
  public static final int ic_tab_community_on_000000_28 = 0x7f080487;

  @DrawableRes
  public static final int ic_tab_home_off_60000000_28 = 0x7f080488;

  @DrawableRes
  public static final int ic_tab_home_on_000000_28 = 0x7f080489;

  @DrawableRes
  public static final int ic_tab_mypage_off_60000000_28 = 0x7f08048a;

  @DrawableRes
  public static final int ic_tab_mypage_on_000000_28 = 0x7f08048b;

  @DrawableRes
  public static final int ic_tab_news_off_60000000_28 = 0x7f08048c;

  @DrawableRes
  public static final int ic_tab_news_on_000000_28 = 0x7f08048d;

  /**
   * The name is used exactly as declared, including the 0ff spelling. Its partner
   * ic_tab_record_on_000000_28 is the next value, 0x48f, and code must spell both identifiers as
   * they stand here to compile.
   */
  @DrawableRes
  public static final int ic_tab_record_0ff_60000000_28 = 0x7f08048e;

  @DrawableRes
  public static final int ic_tab_record_on_000000_28 = 0x7f08048f;

  @DrawableRes
  public static final int ic_talk_round_feed = 0x7f080490;

  @DrawableRes
  public static final int ic_talk_triangle = 0x7f080491;

  @DrawableRes
  public static final int ic_target = 0x7f080492;

  @DrawableRes
  public static final int ic_thumb_up_frame = 0x7f080493;

  @DrawableRes
  public static final int ic_time_24_000000_20dp = 0x7f080494;

  @DrawableRes
  public static final int ic_time_616161_24 = 0x7f080495;

  @DrawableRes
  public static final int ic_time_757575_24 = 0x7f080496;

  @DrawableRes
  public static final int ic_time_limit = 0x7f080497;

  @DrawableRes
  public static final int ic_timelimit_dd316e_20 = 0x7f080498;

  @DrawableRes
  public static final int ic_tip = 0x7f080499;

  @DrawableRes
  public static final int ic_tutorial_hand = 0x7f08049a;

  @DrawableRes
  public static final int ic_tw_color = 0x7f08049b;

  @DrawableRes
  public static final int ic_tw_fb_130x70 = 0x7f08049c;

  @DrawableRes
  public static final int ic_twitter = 0x7f08049d;

  @DrawableRes
  public static final int ic_twitter_1da1f2_24 = 0x7f08049e;

  @DrawableRes
  public static final int ic_twitter_70 = 0x7f08049f;

  @DrawableRes
  public static final int ic_twitter_ffffff_18 = 0x7f0804a0;

  @DrawableRes
  public static final int ic_twitter_ffffff_21 = 0x7f0804a1;

  @DrawableRes
  public static final int ic_twitter_mini_18 = 0x7f0804a2;

  @DrawableRes
  public static final int ic_user_19000000_70 = 0x7f0804a4;

  @DrawableRes
  public static final int ic_user_757575_24 = 0x7f0804a5;

  /**
   * As with the party point fields, large, medium and small take 0x4a6, 0x4a7 and 0x4a8 in
   * alphabetical order. Neither the ids nor their order carry any notion of size.
   */
  @DrawableRes
  public static final int ic_utadama_large = 0x7f0804a6;

  @DrawableRes
  public static final int ic_utadama_medium = 0x7f0804a7;

  @DrawableRes
  public static final int ic_utadama_small = 0x7f0804a8;

  @DrawableRes
  public static final int ic_visualizer = 0x7f0804a9;

  @DrawableRes
  public static final int ic_vocal_round_feed = 0x7f0804aa;

  @DrawableRes
  public static final int ic_vocal_triangle = 0x7f0804ab;

  @DrawableRes
  public static final int ic_volume_89000000_24 = 0x7f0804b4;

  @DrawableRes
  public static final int ic_volume_slider_state = 0x7f0804b5;

  @DrawableRes
  public static final int ic_wind_round_feed = 0x7f0804b6;

  @DrawableRes
  public static final int ic_wind_triangle = 0x7f0804b7;

  @DrawableRes
  public static final int ic_x = 0x7f0804b8;

  /**
   * The twelve icon_*_round fields run from 0x4b9 to 0x4c4, while the matching ic_*_round_feed
   * fields are spread from 0x261 upward. The distance between members of a pair varies: 0x4b9
   * minus 0x261 is 0x258 for bass, but 0x4ba minus 0x2bb is 0x1ff for chorus. Converting between
   * the two sets needs an explicit pairing.
   */
  @DrawableRes
  public static final int icon_bass_round = 0x7f0804b9;

  @DrawableRes
  public static final int icon_chorus_round = 0x7f0804ba;

  @DrawableRes
  public static final int icon_dramm_round = 0x7f0804bb;

  @DrawableRes
  public static final int icon_dtm_round = 0x7f0804bc;

  @DrawableRes
  public static final int icon_guitar_round = 0x7f0804bd;

  @DrawableRes
  public static final int icon_other_round = 0x7f0804be;

  @DrawableRes
  public static final int icon_percussion_round = 0x7f0804bf;

  @DrawableRes
  public static final int icon_piano_round = 0x7f0804c0;

  @DrawableRes
  public static final int icon_strings_round = 0x7f0804c1;

  @DrawableRes
  public static final int icon_talk_round = 0x7f0804c2;

  @DrawableRes
  public static final int icon_vocal_round = 0x7f0804c3;

  @DrawableRes
  public static final int icon_wind_round = 0x7f0804c4;

  /**
   * The img_ fields take 0x4c5 to 0x4e0 without a break. Their names are opaque to this class,
   * which stores only the numbers, so whether a given one suits a dialog or an empty view is
   * decided by the code that passes it, not here.
   */
  @DrawableRes
  public static final int img_blockad_popup = 0x7f0804c5;

  @DrawableRes
  public static final int img_cws_popup = 0x7f0804c6;

  @DrawableRes
  public static final int img_default_live_bg = 0x7f0804c7;

  @DrawableRes
  public static final int img_empty_account_notifications = 0x7f0804c8;

  @DrawableRes
  public static final int img_empty_block = 0x7f0804c9;

  @DrawableRes
  public static final int img_empty_mute = 0x7f0804ca;

  @DrawableRes
  public static final int img_exchange = 0x7f0804cb;

  @DrawableRes
  public static final int img_favorite_user_empty_view = 0x7f0804cc;

  @DrawableRes
  public static final int img_figure1 = 0x7f0804cd;

  @DrawableRes
  public static final int img_figure2 = 0x7f0804ce;

  @DrawableRes
  public static final int img_latency_complete = 0x7f0804cf;

  @DrawableRes
  public static final int img_latency_confirm = 0x7f0804d0;

  @DrawableRes
  public static final int img_latency_headset_alert = 0x7f0804d1;

  @DrawableRes
  public static final int img_latency_volume_alert = 0x7f0804d2;

  @DrawableRes
  public static final int img_live_popup = 0x7f0804d3;

  @DrawableRes
  public static final int img_mute_popup = 0x7f0804d4;

  @DrawableRes
  public static final int img_mute_user_empty_view = 0x7f0804d5;

  @DrawableRes
  public static final int img_my_news_popup = 0x7f0804d6;

  @DrawableRes
  public static final int img_notification_popup = 0x7f0804d7;

  @DrawableRes
  public static final int img_party_popup = 0x7f0804d8;

  @DrawableRes
  public static final int img_point_bonus_background_frame = 0x7f0804d9;

  @DrawableRes
  public static final int img_point_bonus_character = 0x7f0804da;

  @DrawableRes
  public static final int img_record_permission = 0x7f0804db;

  @DrawableRes
  public static final int img_repost_popup = 0x7f0804dc;

  @DrawableRes
  public static final int img_setting_latency = 0x7f0804dd;

  @DrawableRes
  public static final int img_skip_popup = 0x7f0804de;

  @DrawableRes
  public static final int img_sound_control_popup = 0x7f0804df;

  @DrawableRes
  public static final int img_storage_permission = 0x7f0804e0;

  @DrawableRes
  public static final int in_feed_ad_inner_border = 0x7f0804e1;

  @DrawableRes
  public static final int input_live_comment = 0x7f0804e2;

  @DrawableRes
  public static final int licenses_background = 0x7f0804e3;

  @DrawableRes
  public static final int line_icon_enable = 0x7f0804e4;

  @DrawableRes
  public static final int loading_banner_image = 0x7f0804e5;

  @DrawableRes
  public static final int login_button_background = 0x7f0804e6;

  @DrawableRes
  public static final int logo_audiotechnica = 0x7f0804e7;

  @DrawableRes
  public static final int mask_user_cover = 0x7f0804f0;

  @DrawableRes
  public static final int mask_user_profile = 0x7f0804f1;

  /**
   * This field and media_play take 0x4fc and 0x4fd. Code that swaps a play or pause icon must pass
   * the right constant on each state change. Reading back a view's current image does not return
   * these ids, so the caller has to track the state itself.
   */
  @DrawableRes
  public static final int media_pause = 0x7f0804fc;

  @DrawableRes
  public static final int media_play = 0x7f0804fd;

  @DrawableRes
  public static final int menu_background_color = 0x7f080503;

  /**
   * This field (0x52b), mute_popup (0x52c) and mute_unmute (0x52e) are three distinct ids, with
   * 0x52d unclaimed here. The unmute field much further down at 0x5e9 is a separate constant, not
   * an offset from this one.
   */
  @DrawableRes
  public static final int mute = 0x7f08052b;

  @DrawableRes
  public static final int mute_popup = 0x7f08052c;

  @DrawableRes
  public static final int mute_unmute = 0x7f08052e;

  @DrawableRes
  public static final int nana_emptystate_icon = 0x7f08052f;

  @DrawableRes
  public static final int nav_up = 0x7f080530;

  @DrawableRes
  public static final int ok_white_border = 0x7f08054e;

  @DrawableRes
  public static final int option_down = 0x7f08054f;

  @DrawableRes
  public static final int option_up = 0x7f080550;

  @DrawableRes
  public static final int oval_19000000 = 0x7f080551;

  @DrawableRes
  public static final int oval_7a000000 = 0x7f080552;

  @DrawableRes
  public static final int oval_7a777777 = 0x7f080553;

  @DrawableRes
  public static final int oval_button_fb = 0x7f080554;

  @DrawableRes
  public static final int oval_button_pink = 0x7f080555;

  @DrawableRes
  public static final int oval_button_tw = 0x7f080556;

  @DrawableRes
  public static final int oval_white = 0x7f080557;

  @DrawableRes
  public static final int party_item_menu_tab_selector = 0x7f080558;

  /**
   * A single-word name like this one at 0x55a lands among the p entries purely by spelling.
   * Renaming the resource would move its id, and callers compiled against this class would keep
   * the old number until they are rebuilt.
   */
  @DrawableRes
  public static final int premium = 0x7f08055a;

  @DrawableRes
  public static final int profile_gradient = 0x7f08055d;

  @DrawableRes
  public static final int progress_bar = 0x7f08055e;

  @DrawableRes
  public static final int progress_bar_live = 0x7f08055f;

  @DrawableRes
  public static final int progress_bar_live_background = 0x7f080560;

  @DrawableRes
  public static final int progress_bar_pink = 0x7f080561;

  @DrawableRes
  public static final int progress_bar_recording = 0x7f080562;

  @DrawableRes
  public static final int progress_bar_recording_background = 0x7f080563;

  @DrawableRes
  public static final int progress_bar_white = 0x7f080564;

  @DrawableRes
  public static final int progress_bar_white_effect = 0x7f080565;

  @DrawableRes
  public static final int progress_primary_holo_light = 0x7f080566;

  @DrawableRes
  public static final int rec_shure_background = 0x7f080590;

  @DrawableRes
  public static final int recording = 0x7f080591;

  @DrawableRes
  public static final int recording_fade_in = 0x7f080592;

  @DrawableRes
  public static final int recording_green_meter_dot = 0x7f080593;

  @DrawableRes
  public static final int recording_light_off = 0x7f080594;

  @DrawableRes
  public static final int recording_light_on = 0x7f080595;

  @DrawableRes
  public static final int recording_meter_disabled = 0x7f080596;

  @DrawableRes
  public static final int recording_meter_scale = 0x7f080597;

  @DrawableRes
  public static final int recording_red_meter_dot = 0x7f080598;

  @DrawableRes
  public static final int red_chat_item_gradation = 0x7f080599;

  @DrawableRes
  public static final int register_edit_text_line_disabled = 0x7f08059a;

  @DrawableRes
  public static final int register_edit_text_line_enabled = 0x7f08059b;

  @DrawableRes
  public static final int remove_round_edittext = 0x7f08059c;

  /**
   * The two numbered help images take 0x59d and 0x59e. A pager that shows them in order should
   * list both constants in an array rather than step from the first, for the same reason as the
   * other numbered series.
   */
  @DrawableRes
  public static final int report_help_img_1 = 0x7f08059d;

  @DrawableRes
  public static final int report_help_img_2 = 0x7f08059e;

  @DrawableRes
  public static final int report_introduce = 0x7f08059f;

  @DrawableRes
  public static final int reservation_icon_shadow = 0x7f0805a0;

  @DrawableRes
  public static final int ripple_primary = 0x7f0805a1;

  @DrawableRes
  public static final int ripple_primary_chat = 0x7f0805a2;

  @DrawableRes
  public static final int ripple_primary_oval = 0x7f0805a3;

  @DrawableRes
  public static final int ripple_primary_oval_fab_player = 0x7f0805a4;

  /**
   * The ripple_primary_radius_ fields, at 0x5a5 to 0x5a8, sort the 4dp variant last because 4
   * follows 2 as text. The id order here is string order of the names, not numeric order of any
   * figure inside them.
   */
  @DrawableRes
  public static final int ripple_primary_radius_14dp = 0x7f0805a5;

  @DrawableRes
  public static final int ripple_primary_radius_20dp = 0x7f0805a6;

  @DrawableRes
  public static final int ripple_primary_radius_22dp = 0x7f0805a7;

  @DrawableRes
  public static final int ripple_primary_radius_4dp = 0x7f0805a8;

  @DrawableRes
  public static final int ripple_secondary = 0x7f0805a9;

  @DrawableRes
  public static final int ripple_secondary_oval = 0x7f0805aa;

  @DrawableRes
  public static final int round_corner_blue = 0x7f0805ab;

  @DrawableRes
  public static final int round_corner_red = 0x7f0805ac;

  @DrawableRes
  public static final int round_corner_white = 0x7f0805ad;

  @DrawableRes
  public static final int round_corner_white_border_20dp = 0x7f0805ae;

  @DrawableRes
  public static final int round_corner_with_border = 0x7f0805af;

  @DrawableRes
  public static final int rounded_blue_back = 0x7f0805b0;

  @DrawableRes
  public static final int rounded_corner_gradation = 0x7f0805b2;

  @DrawableRes
  public static final int rounded_corner_gradation_translucent = 0x7f0805b3;

  @DrawableRes
  public static final int rounded_gray_back = 0x7f0805b4;

  @DrawableRes
  public static final int rounded_gray_back_fill = 0x7f0805b5;

  @DrawableRes
  public static final int rounded_white_back = 0x7f0805b7;

  /**
   * The four scrubber_control fields take 0x5b8 to 0x5bb. A state-dependent choice between the off
   * and on variants must name them directly, since nothing in this class links one variant to
   * another.
   */
  @DrawableRes
  public static final int scrubber_control = 0x7f0805b8;

  @DrawableRes
  public static final int scrubber_control_off_mtrl_alpha = 0x7f0805b9;

  @DrawableRes
  public static final int scrubber_control_on_mtrl_alpha = 0x7f0805ba;

  @DrawableRes
  public static final int scrubber_control_white = 0x7f0805bb;

  @DrawableRes
  public static final int search_bg = 0x7f0805bc;

  @DrawableRes
  public static final int search_friend_toggle = 0x7f0805bd;

  @DrawableRes
  public static final int secret_post = 0x7f0805be;

  @DrawableRes
  public static final int seek_arc_control_selector_dismiss = 0x7f0805bf;

  @DrawableRes
  public static final int seek_arc_control_selector_off = 0x7f0805c0;

  @DrawableRes
  public static final int seek_arc_control_selector_on = 0x7f0805c1;

  @DrawableRes
  public static final int select_inst = 0x7f0805c2;

  @DrawableRes
  public static final int select_movie_thumbnail_border = 0x7f0805c3;

  @DrawableRes
  public static final int send_party_item_background = 0x7f0805c4;

  @DrawableRes
  public static final int send_player_item_background = 0x7f0805c5;

  /**
   * This field (0x5c6) and bg_seven_daysfree (0x0d7) share a stem but are unrelated values 0x4ef
   * apart. Choosing one for the other compiles cleanly and can only be caught by looking at the
   * screen.
   */
  @DrawableRes
  public static final int seven_daysfree = 0x7f0805c6;

  @DrawableRes
  public static final int shadow = 0x7f0805c7;

  @DrawableRes
  public static final int shadow_mini = 0x7f0805c8;

  @DrawableRes
  public static final int shape_circle_11000000 = 0x7f0805c9;

  @DrawableRes
  public static final int shape_circle_212121_10dp = 0x7f0805ca;

  @DrawableRes
  public static final int shape_circle_dd316e_20dp = 0x7f0805cb;

  @DrawableRes
  public static final int shape_circle_fefefe = 0x7f0805cc;

  @DrawableRes
  public static final int shape_circle_transparent_1dp = 0x7f0805cd;

  @DrawableRes
  public static final int shape_notification_big = 0x7f0805ce;

  @DrawableRes
  public static final int shape_notification_small = 0x7f0805cf;

  @DrawableRes
  public static final int shure_product = 0x7f0805d0;

  @DrawableRes
  public static final int shure_stick = 0x7f0805d1;

  /**
   * The identifier ends with an underscore and must be written that way at every use. Its id 0x5d3
   * follows shure_stick at 0x5d1, skipping 0x5d2.
   */
  @DrawableRes
  public static final int spinner_ab_default_holo_light_ = 0x7f0805d3;

  /**
   * The three step fields take 0x5d4, 0x5d5 and 0x5d6. A wizard mapping step numbers 1 to 3 onto
   * these should use an explicit array, since step_1 + 2 happens to reach step_3 only in this
   * build's numbering.
   */
  @DrawableRes
  public static final int step_1 = 0x7f0805d4;

  @DrawableRes
  public static final int step_2 = 0x7f0805d5;

  @DrawableRes
  public static final int step_3 = 0x7f0805d6;

  @DrawableRes
  public static final int thumb_bgm_view_seek_bar = 0x7f0805d8;

  @DrawableRes
  public static final int thumb_bgm_view_seek_bar_shape = 0x7f0805d9;

  @DrawableRes
  public static final int tooltip_bg = 0x7f0805da;

  @DrawableRes
  public static final int top_shadow = 0x7f0805dd;

  @DrawableRes
  public static final int triangle = 0x7f0805de;

  @DrawableRes
  public static final int tw_icon_color = 0x7f0805e4;

  @DrawableRes
  public static final int tw_icon_gray = 0x7f0805e5;

  @DrawableRes
  public static final int tw_white_icon = 0x7f0805e6;

  @DrawableRes
  public static final int twitter_icon = 0x7f0805e7;

  @DrawableRes
  public static final int twitter_icon_enable = 0x7f0805e8;

  @DrawableRes
  public static final int unmute = 0x7f0805e9;

  /**
   * The index skips 0x5ea between unmute and this field. The latency variants that follow, at
   * 0x5ec and 0x5ee, interleave with volume_up at 0x5ed, so off/on pairs here are not adjacent ids
   * either.
   */
  @DrawableRes
  public static final int volume_off = 0x7f0805eb;

  @DrawableRes
  public static final int volume_off_latency = 0x7f0805ec;

  @DrawableRes
  public static final int volume_up = 0x7f0805ed;

  @DrawableRes
  public static final int volume_up_latency = 0x7f0805ee;

  @DrawableRes
  public static final int white_33ffffff_oval = 0x7f0805ef;

  @DrawableRes
  public static final int white_4cffffff_oval = 0x7f0805f0;

  @DrawableRes
  public static final int white_border_circle = 0x7f0805f1;

  @DrawableRes
  public static final int white_chat_item_gradation = 0x7f0805f2;

  @DrawableRes
  public static final int white_oval = 0x7f0805f3;

  @DrawableRes
  public static final int white_rectangle_radius = 0x7f0805f4;

  @DrawableRes
  public static final int white_rectangle_radius_community = 0x7f0805f5;

  /**
   * This is the highest value in the class, entry index 0x5f6 (1526). A new drawable whose name
   * sorts after this one would take a larger index, while one sorting earlier could shift the ids
   * of fields below it. In either case, callers must be recompiled to see the change.
   */
  @DrawableRes
  public static final int white_square = 0x7f0805f6;
}
