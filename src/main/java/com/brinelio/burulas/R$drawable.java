/*
 * Holds the integer resource IDs for drawables, with one public static final int for each
 * drawable, for code that passes them wherever Android expects a drawable resource ID. There are
 * no methods and no mutable state; the class only maps a name to a number. Every value follows the
 * Android packed layout 0xPPTTEEEE: 0x7f in the top byte for the application package, 0x08 in the
 * next byte for the type that all these fields share, and a 16-bit entry index below that. Values
 * rise down the file but skip some indices, so an ID cannot be worked out from its neighbour.
 */
package com.brinelio.burulas;

/**
 * Declared final, so it cannot be subclassed, and it has no instance fields. Each field is a
 * compile-time constant, so javac copies its value into every class that reads it. A changed value
 * reaches a caller only after that caller is recompiled as well.
 */
public final class R$drawable {
  /**
   * Decoded, 0x7f0800ba splits into package 0x7f, type 0x08 and entry 0x00ba, which is 186 in
   * decimal. The same split applies to every field below, and only the low 16 bits change from one
   * drawable to the next.
   */
  public static final int alarm_icon_state_selector = 0x7f0800ba;

  /**
   * The step from 0x7f0800ba above to 0x7f0800bd here is 3, not 1. Adding 1 to one field therefore
   * does not give the next field's value, so refer to each drawable by its own name.
   */
  public static final int app_widget_background = 0x7f0800bd;

  public static final int app_widget_inner_view_background = 0x7f0800be;

  /**
   * From here down to bottomsheet_line at 0x7f0800fa the entries run one apart, 0xc1, 0xc2 and so
   * on, for 58 fields in a row. That run is not a rule of the class, since brinelio_vertical_card
   * then jumps to 0x7f080103.
   */
  public static final int background_bottom_radius = 0x7f0800c1;

  public static final int background_bottom_radius_purple = 0x7f0800c2;

  public static final int background_card_action = 0x7f0800c3;

  public static final int background_card_information = 0x7f0800c4;

  public static final int background_card_top_radius = 0x7f0800c5;

  public static final int background_circle_image_gray_stroke = 0x7f0800c6;

  public static final int background_circle_purple_stroke = 0x7f0800c7;

  public static final int background_circle_white = 0x7f0800c8;

  public static final int background_clickable_menu_white_radius = 0x7f0800c9;

  public static final int background_home_search_bar = 0x7f0800ca;

  public static final int background_marker_info_route_vehicle = 0x7f0800cb;

  public static final int background_masterpass_otp_timer = 0x7f0800cc;

  public static final int background_offline_qr_not_enought = 0x7f0800cd;

  public static final int background_payment_otp = 0x7f0800ce;

  public static final int background_phy_card_bottom_radius = 0x7f0800cf;

  public static final int background_phy_card_information = 0x7f0800d0;

  /**
   * Digits inside a name, such as the 18 here or the 4 in the next field, are just part of the
   * identifier. The ID value carries no size or colour; it only selects an entry.
   */
  public static final int background_radius_18_white = 0x7f0800d1;

  public static final int background_radius_4_lilac = 0x7f0800d2;

  public static final int background_radius_button_stroke = 0x7f0800d3;

  public static final int background_radius_elliptic_purple = 0x7f0800d4;

  public static final int background_radius_elliptic_stroke_purple = 0x7f0800d5;

  public static final int background_radius_elliptic_white = 0x7f0800d6;

  public static final int background_radius_green = 0x7f0800d7;

  public static final int background_radius_input = 0x7f0800d8;

  public static final int background_radius_left = 0x7f0800d9;

  public static final int background_radius_medium = 0x7f0800da;

  /**
   * With 0x7f in the top byte, each value lies between 0x7f000000 and 0x7fffffff. That makes it a
   * positive Java int, so signed comparisons, sorting and use as a map key behave as they do for
   * ordinary numbers.
   */
  public static final int background_radius_purple = 0x7f0800db;

  public static final int background_radius_red = 0x7f0800dc;

  public static final int background_radius_red_square = 0x7f0800dd;

  public static final int background_radius_right = 0x7f0800de;

  public static final int background_radius_selectable_button = 0x7f0800df;

  public static final int background_radius_square = 0x7f0800e0;

  public static final int background_radius_tab = 0x7f0800e1;

  /**
   * Android treats 0 as meaning no resource. No field here can be 0 because the package byte alone
   * is 0x7f, so code holding one of these IDs can keep 0 as its unset value without a clash.
   */
  public static final int background_radius_white = 0x7f0800e2;

  public static final int background_radius_white_clicked = 0x7f0800e3;

  public static final int background_radius_white_list = 0x7f0800e4;

  public static final int background_right_radius_purple = 0x7f0800e5;

  public static final int background_round_checkbox = 0x7f0800e6;

  public static final int background_round_icon = 0x7f0800e7;

  public static final int background_round_left_radius_right = 0x7f0800e8;

  public static final int background_round_purple = 0x7f0800e9;

  public static final int background_selectable_day = 0x7f0800ea;

  public static final int background_selectable_night = 0x7f0800eb;

  public static final int background_text_radius_red_stroke = 0x7f0800ec;

  public static final int background_text_radius_stroke = 0x7f0800ed;

  public static final int background_top_radius_purple = 0x7f0800ee;

  public static final int background_top_white_bottom_transparent_gradient = 0x7f0800ef;

  public static final int background_transaction_detail_deduction_title = 0x7f0800f0;

  public static final int background_view_radius_red_stroke_otp = 0x7f0800f1;

  public static final int background_view_radius_stroke_otp = 0x7f0800f2;

  public static final int background_virtual_card_bottom_radius = 0x7f0800f3;

  public static final int background_white_to_transparent = 0x7f0800f4;

  /**
   * The three bc_step_ fields sit at consecutive entries 0xf5, 0xf6 and 0xf7. Code that needs one
   * of them by mode should still pick the named field rather than add an offset to bc_step_bus.
   */
  public static final int bc_step_bus = 0x7f0800f5;

  public static final int bc_step_tram = 0x7f0800f6;

  public static final int bc_step_walk = 0x7f0800f7;

  public static final int bc_trip_planer_button = 0x7f0800f8;

  public static final int bg_card_options_map = 0x7f0800f9;

  public static final int bottomsheet_line = 0x7f0800fa;

  /**
   * brinelio_vertical_card is entry 0x0103, which is 259. Entries 0xfb through 0x102, between it
   * and bottomsheet_line, belong to no field in this class.
   */
  public static final int brinelio_vertical_card = 0x7f080103;

  public static final int brinelio_vertical_virtual_card = 0x7f080104;

  public static final int checkbox_custom_with_purple = 0x7f080105;

  public static final int color_icon_selectable_day = 0x7f080106;

  public static final int color_icon_selectable_night = 0x7f080107;

  /**
   * custom_cursor is entry 0x011b (283) and follows color_icon_selectable_night at 0x0107 (263).
   * That leaves 19 indices in between with no field here.
   */
  public static final int custom_cursor = 0x7f08011b;

  public static final int dash_line = 0x7f08011c;

  public static final int end_start_point = 0x7f080122;

  public static final int example_appwidget_preview = 0x7f080123;

  /**
   * The ic_ block starts at entry 0x0128, which is 296. From here on, most fields share the ic_
   * prefix, but their values still come from the same 0x08 type byte as every other drawable in
   * this class.
   */
  public static final int ic_add = 0x7f080128;

  public static final int ic_add_card = 0x7f080129;

  public static final int ic_alarm = 0x7f08012a;

  public static final int ic_alarm_add_circle_red = 0x7f08012b;

  public static final int ic_alarm_bell = 0x7f08012c;

  public static final int ic_alarm_off = 0x7f08012d;

  public static final int ic_alarms_on = 0x7f08012e;

  public static final int ic_amount_transfer = 0x7f08012f;

  public static final int ic_arrow_down = 0x7f080131;

  public static final int ic_arrow_left = 0x7f080132;

  public static final int ic_arrow_right = 0x7f080133;

  public static final int ic_arrow_right_blue = 0x7f080134;

  public static final int ic_bg_hour_current_green = 0x7f080135;

  public static final int ic_bottom_arrow_bordered = 0x7f080136;

  public static final int ic_brown_arrow_down = 0x7f080137;

  public static final int ic_brown_arrow_right = 0x7f080138;

  /**
   * ic_brinelio is 0x7f080139 and comes after ic_brown_arrow_right at 0x7f080138, even though its
   * name sorts earlier. Values follow the order written in this file rather than strict name
   * order, so do not look up a field by its alphabetical position.
   */
  public static final int ic_brinelio = 0x7f080139;

  public static final int ic_bus = 0x7f08013a;

  public static final int ic_bus_circle_green = 0x7f08013b;

  public static final int ic_bus_station = 0x7f08013c;

  public static final int ic_bus_station_circle_green = 0x7f08013d;

  public static final int ic_bus_station_fav = 0x7f08013e;

  public static final int ic_cancel = 0x7f08013f;

  public static final int ic_card = 0x7f080140;

  public static final int ic_card_copy = 0x7f080141;

  public static final int ic_card_name = 0x7f080142;

  public static final int ic_card_profile = 0x7f080143;

  public static final int ic_cards = 0x7f080144;

  public static final int ic_cards_old = 0x7f080145;

  public static final int ic_check_circle = 0x7f080146;

  public static final int ic_check_purple_circle = 0x7f080147;

  public static final int ic_circle_outlined = 0x7f080148;

  public static final int ic_circle_outlined_darker = 0x7f080149;

  public static final int ic_circle_tl = 0x7f08014a;

  public static final int ic_clean_red_circle = 0x7f08014b;

  /**
   * The value jumps from 0x14b to 0x14e here. Two entries between ic_clean_red_circle and
   * ic_clock_circle_red_white have no field in this class.
   */
  public static final int ic_clock_circle_red_white = 0x7f08014e;

  public static final int ic_clock_purple_circle = 0x7f08014f;

  public static final int ic_clock_tree_dot = 0x7f080150;

  public static final int ic_communication = 0x7f080151;

  public static final int ic_connection = 0x7f080152;

  public static final int ic_connection_right_blue = 0x7f080153;

  public static final int ic_connection_right_light_purple = 0x7f080154;

  public static final int ic_day = 0x7f080155;

  public static final int ic_dealer_center_list_gray = 0x7f080156;

  public static final int ic_dealer_center_list_white = 0x7f080157;

  public static final int ic_dealer_center_map_gray = 0x7f080158;

  public static final int ic_dealer_center_map_white = 0x7f080159;

  public static final int ic_dealer_center_plus = 0x7f08015a;

  public static final int ic_dealer_currency_cycle_purple_circle = 0x7f08015b;

  public static final int ic_dealer_marker = 0x7f08015c;

  public static final int ic_direction = 0x7f08015d;

  public static final int ic_error = 0x7f08015e;

  public static final int ic_error_white = 0x7f08015f;

  public static final int ic_faq = 0x7f080160;

  public static final int ic_favorite_fill_small = 0x7f080161;

  public static final int ic_filter = 0x7f080162;

  public static final int ic_filter_purple_circle = 0x7f080163;

  public static final int ic_fingerprint_circle_white = 0x7f080164;

  public static final int ic_gray_arrow_right = 0x7f080165;

  public static final int ic_home = 0x7f080166;

  public static final int ic_info_circle_gray = 0x7f080167;

  public static final int ic_information_eliipse = 0x7f080168;

  public static final int ic_input_end_point = 0x7f080169;

  public static final int ic_input_line = 0x7f08016a;

  public static final int ic_input_start_point = 0x7f08016b;

  public static final int ic_inquiry_balance = 0x7f08016c;

  public static final int ic_inquiry_balance_square = 0x7f08016d;

  public static final int ic_journet_without_bg = 0x7f08016e;

  public static final int ic_journey = 0x7f08016f;

  public static final int ic_kiosk = 0x7f080171;

  public static final int ic_language = 0x7f080172;

  public static final int ic_launcher_background = 0x7f080173;

  public static final int ic_launcher_foreground = 0x7f080174;

  public static final int ic_less_transfer = 0x7f080175;

  public static final int ic_less_walk = 0x7f080176;

  public static final int ic_load_amount = 0x7f080177;

  public static final int ic_location = 0x7f080178;

  public static final int ic_location_arrow_up_white = 0x7f080179;

  public static final int ic_location_circle_dark_purple = 0x7f08017a;

  public static final int ic_logout = 0x7f08017b;

  /**
   * ic_mail at 0x17f follows ic_logout at 0x17b, and ic_my_location further down at 0x18b follows
   * ic_metro at 0x186. Both are further spots where neighbouring names do not give neighbouring
   * IDs.
   */
  public static final int ic_mail = 0x7f08017f;

  public static final int ic_map = 0x7f080180;

  public static final int ic_map_blue_dot = 0x7f080181;

  public static final int ic_map_circle_dark_purple = 0x7f080182;

  public static final int ic_map_dot = 0x7f080183;

  public static final int ic_map_location = 0x7f080184;

  public static final int ic_masterpass_logo_white = 0x7f080185;

  public static final int ic_metro = 0x7f080186;

  public static final int ic_my_location = 0x7f08018b;

  public static final int ic_nfc = 0x7f08018c;

  public static final int ic_nfc_read_card = 0x7f08018d;

  public static final int ic_night = 0x7f08018e;

  public static final int ic_online_visa = 0x7f08018f;

  public static final int ic_other_card = 0x7f080190;

  public static final int ic_own_card = 0x7f080191;

  public static final int ic_paper = 0x7f080192;

  public static final int ic_password_lock = 0x7f080193;

  public static final int ic_permission_faceid = 0x7f080194;

  public static final int ic_permission_location = 0x7f080195;

  public static final int ic_permission_notification = 0x7f080196;

  public static final int ic_person = 0x7f080197;

  public static final int ic_person_card = 0x7f080198;

  public static final int ic_person_others = 0x7f080199;

  public static final int ic_phone = 0x7f08019a;

  public static final int ic_phone_filled = 0x7f08019b;

  public static final int ic_planner_clock = 0x7f08019c;

  public static final int ic_planner_step_start_arrow = 0x7f08019d;

  public static final int ic_plus_purple_circle = 0x7f08019e;

  public static final int ic_pos = 0x7f08019f;

  public static final int ic_purple_list_white_circle = 0x7f0801a0;

  /**
   * ic_qr and ic_qr_standard sit one apart, at 0x1a1 and 0x1a2. They are still two distinct
   * resources, and code must pick the intended field by name.
   */
  public static final int ic_qr = 0x7f0801a1;

  public static final int ic_qr_standard = 0x7f0801a2;

  public static final int ic_read_card = 0x7f0801a3;

  public static final int ic_read_qr = 0x7f0801a4;

  public static final int ic_rectangle_plus = 0x7f0801a5;

  public static final int ic_red_alarm_circle_light_gray = 0x7f0801a6;

  public static final int ic_red_arrow_right = 0x7f0801a7;

  public static final int ic_red_list_gray_circle = 0x7f0801a8;

  public static final int ic_refresh = 0x7f0801a9;

  public static final int ic_refresh_stroke = 0x7f0801aa;

  public static final int ic_remove = 0x7f0801ab;

  public static final int ic_reverse_change_circle_filled_white = 0x7f0801ac;

  public static final int ic_round_checked = 0x7f0801ad;

  public static final int ic_round_search = 0x7f0801ae;

  public static final int ic_round_unchecked = 0x7f0801af;

  public static final int ic_route_black_circle_wihte = 0x7f0801b0;

  public static final int ic_route_bus = 0x7f0801b1;

  public static final int ic_route_purple_map_white_circle = 0x7f0801b2;

  public static final int ic_route_subway = 0x7f0801b3;

  public static final int ic_scan_query_circle_purple = 0x7f0801b4;

  public static final int ic_search = 0x7f0801b5;

  public static final int ic_setting = 0x7f0801b7;

  public static final int ic_settings_red = 0x7f0801b8;

  public static final int ic_solution_end_point = 0x7f0801b9;

  public static final int ic_solution_start_point = 0x7f0801ba;

  public static final int ic_speed = 0x7f0801bb;

  public static final int ic_star_circle_green = 0x7f0801bc;

  public static final int ic_star_circle_green_border = 0x7f0801bd;

  public static final int ic_star_filled = 0x7f0801be;

  public static final int ic_station_circle_purple = 0x7f0801bf;

  public static final int ic_step_tram = 0x7f0801c0;

  public static final int ic_step_walk = 0x7f0801c1;

  public static final int ic_subscription = 0x7f0801c2;

  public static final int ic_subway = 0x7f0801c3;

  public static final int ic_subway_circle_red = 0x7f0801c4;

  public static final int ic_subway_station_circle_red = 0x7f0801c5;

  public static final int ic_success = 0x7f0801c6;

  public static final int ic_success_white = 0x7f0801c7;

  public static final int ic_swap = 0x7f0801c8;

  /**
   * The trailing underscore is part of this identifier, so every reference must spell it exactly
   * like this.
   */
  public static final int ic_tl_circle_ = 0x7f0801c9;

  public static final int ic_tl_currency = 0x7f0801ca;

  public static final int ic_tram = 0x7f0801cb;

  public static final int ic_tram_circle_purple = 0x7f0801cc;

  public static final int ic_tram_station = 0x7f0801cd;

  public static final int ic_tram_station_circle_purple = 0x7f0801ce;

  public static final int ic_transfer = 0x7f0801cf;

  public static final int ic_transfer_purple_circle = 0x7f0801d0;

  public static final int ic_travel_card_office = 0x7f0801d1;

  public static final int ic_trip_planer_filter_clock = 0x7f0801d2;

  public static final int ic_triplaner_right_arrow = 0x7f0801d3;

  public static final int ic_true_false = 0x7f0801d4;

  public static final int ic_unknown_bag = 0x7f0801d5;

  public static final int ic_visa = 0x7f0801d6;

  public static final int ic_waiting_amount = 0x7f0801d7;

  public static final int ic_walk_finish_dot = 0x7f0801d8;

  public static final int ic_warning = 0x7f0801d9;

  public static final int ic_warning_transparent = 0x7f0801da;

  public static final int ic_white_bus_station = 0x7f0801db;

  public static final int ic_white_circle = 0x7f0801dc;

  public static final int ic_white_subway = 0x7f0801dd;

  public static final int ic_white_subway_station = 0x7f0801de;

  public static final int ic_white_tram_station = 0x7f0801df;

  public static final int ic_widget_menu_bus = 0x7f0801e0;

  public static final int ic_widget_menu_card = 0x7f0801e1;

  public static final int ic_widget_menu_qr = 0x7f0801e2;

  public static final int ic_widget_menu_qr_white = 0x7f0801e3;

  public static final int ic_you_are_here = 0x7f0801e4;

  public static final int icon_i = 0x7f0801e5;

  public static final int image_card_query_card = 0x7f0801e6;

  public static final int light_purple_background = 0x7f0801e7;

  public static final int location_map = 0x7f0801e8;

  public static final int logo_american_express = 0x7f0801e9;

  public static final int logo_discover = 0x7f0801ea;

  public static final int logo_troy = 0x7f0801eb;

  /**
   * map_ic_route_bus at entry 0x1f7 (503) follows logo_troy at 0x1eb (491). From here the
   * map_ic_route_ fields run one apart up to map_ic_route_tram at 0x205.
   */
  public static final int map_ic_route_bus = 0x7f0801f7;

  public static final int map_ic_route_first_bus_station = 0x7f0801f8;

  public static final int map_ic_route_first_station = 0x7f0801f9;

  public static final int map_ic_route_first_subway_station = 0x7f0801fa;

  public static final int map_ic_route_first_tram_station = 0x7f0801fb;

  public static final int map_ic_route_last_bus_station = 0x7f0801fc;

  public static final int map_ic_route_last_station = 0x7f0801fd;

  public static final int map_ic_route_last_subway_station = 0x7f0801fe;

  public static final int map_ic_route_last_tram_station = 0x7f0801ff;

  public static final int map_ic_route_standard_bus_station = 0x7f080200;

  public static final int map_ic_route_standard_station = 0x7f080201;

  public static final int map_ic_route_standard_subway_station = 0x7f080202;

  public static final int map_ic_route_standard_tram_station = 0x7f080203;

  public static final int map_ic_route_subway = 0x7f080204;

  public static final int map_ic_route_tram = 0x7f080205;

  public static final int mastercard_logo = 0x7f080206;

  public static final int masterpass_icon = 0x7f080207;

  public static final int masterpass_logo = 0x7f080208;

  /**
   * oval_white_background at entry 0x245 (581) follows masterpass_logo at 0x208 (520). That leaves
   * 60 indices in between with no field here, the widest jump in this class.
   */
  public static final int oval_white_background = 0x7f080245;

  public static final int polyline_arrow_with_padding = 0x7f080246;

  public static final int polyline_up_arrow_with_padding = 0x7f080247;

  public static final int refresh = 0x7f080248;

  public static final int selectable_approve_button = 0x7f080249;

  public static final int selectable_item_ripple_radius = 0x7f08024a;

  public static final int selectable_item_selector = 0x7f08024b;

  public static final int selectable_radio_button_bg = 0x7f08024c;

  public static final int selector_background_purple_white = 0x7f08024d;

  public static final int selector_bg_grayish_white_dark_purple = 0x7f08024e;

  public static final int selector_text_color_white_black = 0x7f08024f;

  /**
   * The ten splash_bursa_ fields occupy consecutive entries 0x250 to 0x259 in the order of their
   * digit. For example, 0x7f080250 + 3 is 0x7f080253, which is splash_bursa_3. That arithmetic
   * holds only while these values stay consecutive, so indexing an array of the ten named fields
   * does not depend on it.
   */
  public static final int splash_bursa_0 = 0x7f080250;

  public static final int splash_bursa_1 = 0x7f080251;

  public static final int splash_bursa_2 = 0x7f080252;

  public static final int splash_bursa_3 = 0x7f080253;

  public static final int splash_bursa_4 = 0x7f080254;

  public static final int splash_bursa_5 = 0x7f080255;

  public static final int splash_bursa_6 = 0x7f080256;

  public static final int splash_bursa_7 = 0x7f080257;

  public static final int splash_bursa_8 = 0x7f080258;

  /**
   * The last frame: 0x7f080250 + 9 gives 0x7f080259, and the next field, tab_layout_selected_bg,
   * takes 0x25a straight after it.
   */
  public static final int splash_bursa_9 = 0x7f080259;

  public static final int tab_layout_selected_bg = 0x7f08025a;

  public static final int tab_layout_seperated_selected_bg = 0x7f08025b;

  public static final int tab_layout_seperated_unselected_bg = 0x7f08025c;

  public static final int tab_selector = 0x7f08025d;

  public static final int tab_seperated_selector = 0x7f08025e;

  /**
   * The value jumps from tab_seperated_selector at 0x25e to 0x260 here, skipping 0x25f.
   * vertical_dashed_line further down jumps from 0x262 to 0x265 in the same way.
   */
  public static final int toggle_alarms_state_selector = 0x7f080260;

  public static final int toggle_day_night = 0x7f080261;

  public static final int toggle_state_white_green_selector = 0x7f080262;

  public static final int vertical_dashed_line = 0x7f080265;

  public static final int virtual_card_created = 0x7f080266;

  public static final int visa_logo = 0x7f080267;

  public static final int widget_background = 0x7f080268;

  public static final int widget_menu_item_background = 0x7f080269;

  public static final int widget_menu_item_icon_background = 0x7f08026a;

  public static final int widget_menu_item_qr_icon_bg = 0x7f08026b;

  /**
   * This is the highest value in the class, entry 0x026c, which is 620. The entry index has 16
   * bits, so the type could hold up to 0xffff entries before the type byte would have to change.
   */
  public static final int widget_search_bar_background = 0x7f08026c;
}
