package com.brinelio.burulas;

public final class R {
  private R() {}

  public static final class anim {
    public static final int anim_fade_out = 0x7f01000c;

    public static final int anim_long_fade_in = 0x7f01000d;

    public static final int anim_long_fade_out = 0x7f01000e;

    public static final int anim_rotate_load = 0x7f01000f;

    public static final int anim_slide_in_right = 0x7f010010;

    public static final int anim_slide_out_left = 0x7f010011;

    public static final int anim_slide_out_right = 0x7f010012;

    public static final int anim_slide_out_to_bottom = 0x7f010013;
  }

  public static final class attr {
    public static final int appWidgetInnerRadius = 0x7f040038;

    public static final int appWidgetPadding = 0x7f040039;

    public static final int appWidgetRadius = 0x7f04003a;

    public static final int metaButtonBarButtonStyle = 0x7f0402ea;

    public static final int metaButtonBarStyle = 0x7f0402eb;

    public static final int pinBackgroundDrawable = 0x7f04034c;

    public static final int pinBackgroundIsSquare = 0x7f04034d;

    public static final int pinCharacterMask = 0x7f04034e;

    public static final int pinCharacterSpacing = 0x7f04034f;

    public static final int pinLineColors = 0x7f040350;

    public static final int pinLineStroke = 0x7f040351;

    public static final int pinLineStrokeSelected = 0x7f040352;

    public static final int pinRepeatedHint = 0x7f040353;

    public static final int pinTextBottomPadding = 0x7f040354;
  }

  public static final class color {
    public static final int black = 0x7f060022;

    public static final int black_1f = 0x7f060023;

    public static final int black_or_white = 0x7f060024;

    public static final int black_purple = 0x7f060025;

    public static final int brownish_yellow = 0x7f06002c;

    public static final int card_button_red = 0x7f06002f;

    public static final int card_phy_info_background = 0x7f060030;

    public static final int card_virtual_info_background = 0x7f060031;

    public static final int colorAccent = 0x7f060036;

    public static final int colorPrimary = 0x7f060037;

    public static final int colorPrimaryDark = 0x7f060038;

    public static final int dark_blue = 0x7f060044;

    public static final int dark_gray = 0x7f060045;

    public static final int dark_gray_icon_color = 0x7f060046;

    public static final int dark_purple = 0x7f060047;

    public static final int darkest_purple = 0x7f060048;

    public static final int dialog_background = 0x7f06006f;

    public static final int gray_5B = 0x7f060078;

    public static final int gray_70 = 0x7f060079;

    public static final int gray_80 = 0x7f06007a;

    public static final int gray_82 = 0x7f06007b;

    public static final int gray_A9 = 0x7f06007c;

    public static final int gray_B7 = 0x7f06007d;

    public static final int gray_white = 0x7f06007e;

    public static final int grayish_blue = 0x7f06007f;

    public static final int grayish_brown = 0x7f060080;

    public static final int grayish_white = 0x7f060081;

    public static final int grayish_white_D8 = 0x7f060082;

    public static final int grayish_white_secondary = 0x7f060083;

    public static final int ic_launcher_background = 0x7f060086;

    public static final int light_blue_200 = 0x7f060087;

    public static final int light_blue_50 = 0x7f060088;

    public static final int light_blue_600 = 0x7f060089;

    public static final int light_blue_900 = 0x7f06008a;

    public static final int light_gray = 0x7f06008b;

    public static final int light_green = 0x7f06008c;

    public static final int lilac = 0x7f06008d;

    public static final int map_first_station_background = 0x7f0601dd;

    public static final int map_first_station_text = 0x7f0601de;

    public static final int map_last_station_background = 0x7f0601df;

    public static final int map_last_station_text = 0x7f0601e0;

    public static final int map_station_background = 0x7f0601e1;

    public static final int map_station_text = 0x7f0601e2;

    public static final int medium_gray = 0x7f060265;

    public static final int night_purple = 0x7f06029d;

    public static final int pinkish_grey = 0x7f0602a0;

    public static final int pinkish_red = 0x7f0602a1;

    public static final int polyline_bright_purple = 0x7f0602a2;

    public static final int polyline_purple = 0x7f0602a3;

    public static final int polyline_purple_stroke = 0x7f0602a4;

    public static final int primary_background = 0x7f0602a5;

    public static final int primary_stroke_color = 0x7f0602aa;

    public static final int primary_text = 0x7f0602ab;

    public static final int primary_title_color = 0x7f0602b0;

    public static final int progress_background = 0x7f0602b1;

    public static final int purple = 0x7f0602b2;

    public static final int purple_200 = 0x7f0602b3;

    public static final int purple_24 = 0x7f0602b4;

    public static final int purple_30 = 0x7f0602b5;

    public static final int purple_500 = 0x7f0602b6;

    public static final int purple_66 = 0x7f0602b7;

    public static final int purple_700 = 0x7f0602b8;

    public static final int purple_90 = 0x7f0602b9;

    public static final int qr_background = 0x7f0602ba;

    public static final int red = 0x7f0602bb;

    public static final int red500 = 0x7f0602bc;

    public static final int secondary_background = 0x7f0602bf;

    public static final int secondary_text = 0x7f0602c0;

    public static final int selector_bg_white_purple = 0x7f0602c5;

    public static final int selector_button_state = 0x7f0602c6;

    public static final int selector_button_text = 0x7f0602c7;

    public static final int selector_color_text_primary = 0x7f0602c8;

    public static final int selector_main_bottom_nav_items = 0x7f0602c9;

    public static final int selector_planner_filter = 0x7f0602ca;

    public static final int selector_text_color_black_white = 0x7f0602cb;

    public static final int selector_toggle_radio_button = 0x7f0602cc;

    public static final int small_text_bright_blue_purple = 0x7f0602cd;

    public static final int subtitle_text = 0x7f0602ce;

    public static final int teal_200 = 0x7f0602d5;

    public static final int teal_700 = 0x7f0602d6;

    public static final int transparent = 0x7f0602d9;

    public static final int transparent_blue = 0x7f0602da;

    public static final int transparent_red = 0x7f0602db;

    public static final int warning = 0x7f0602dc;

    public static final int white = 0x7f0602dd;

    public static final int white_three = 0x7f0602de;

    public static final int white_two = 0x7f0602df;

    public static final int widget_menu_item_icon_bg = 0x7f0602e0;

    public static final int yellow_brown = 0x7f0602e5;
  }

  public static final class dimen {
    public static final int bottom_navigation_height = 0x7f070052;

    public static final int bottom_navigation_margin = 0x7f070053;

    public static final int bottom_navigation_margin_space = 0x7f070054;

    public static final int cancel_icon_size = 0x7f070055;

    public static final int card_item_amount_height = 0x7f070056;

    public static final int card_item_logo_vertical_height = 0x7f070057;

    public static final int com_approve_margin = 0x7f07005c;

    public static final int com_mail_layout_padding = 0x7f07005d;

    public static final int com_mail_perm_padding = 0x7f07005e;

    public static final int com_save_button_margin = 0x7f07005f;

    public static final int com_save_button_padding = 0x7f070060;

    public static final int com_sms_layout_padding = 0x7f070061;

    public static final int com_sms_margin = 0x7f070062;

    public static final int com_sms_perm_padding = 0x7f070063;

    public static final int com_title_text_size = 0x7f070064;

    public static final int dealer_center_list_distance = 0x7f07006c;

    public static final int general_top_margin = 0x7f0700a4;

    public static final int home_fragment_bottom_margin = 0x7f0700ac;

    public static final int item_main_menu_height = 0x7f0700ad;

    public static final int item_main_menu_width = 0x7f0700ae;

    public static final int near_station_main_distance = 0x7f0702c0;

    public static final int perm_button_margin = 0x7f0702d0;

    public static final int perm_button_text = 0x7f0702d1;

    public static final int perm_explatation_text = 0x7f0702d2;

    public static final int perm_icon_height = 0x7f0702d3;

    public static final int perm_icon_margin = 0x7f0702d4;

    public static final int perm_icon_width = 0x7f0702d5;

    public static final int perm_later_text = 0x7f0702d6;

    public static final int perm_subtitle_text = 0x7f0702d7;

    public static final int perm_title_text = 0x7f0702d8;

    public static final int search_bar_icon_height = 0x7f0702d9;

    public static final int search_bar_icon_width = 0x7f0702da;

    public static final int search_hint_text_size = 0x7f0702db;

    public static final int search_hint_text_size_scrolled = 0x7f0702dc;

    public static final int search_history_icon_size = 0x7f0702dd;

    public static final int search_history_margin = 0x7f0702de;

    public static final int search_list_icon_container_height = 0x7f0702df;

    public static final int search_list_icon_size = 0x7f0702e0;

    public static final int search_list_item_container_height = 0x7f0702e1;

    public static final int station_route_container_height = 0x7f0702e3;

    public static final int station_route_layout_height = 0x7f0702e4;

    public static final int target_height_at_top = 0x7f0702e5;

    public static final int target_height_scrolled = 0x7f0702e6;

    public static final int target_padding_at_top = 0x7f0702e7;

    public static final int target_padding_scrolled = 0x7f0702e8;

    public static final int target_width_at_top = 0x7f0702e9;

    public static final int target_width_scrolled = 0x7f0702ea;

    public static final int text_size_big = 0x7f0702eb;

    public static final int text_size_circle_first = 0x7f0702ec;

    public static final int text_size_circle_second = 0x7f0702ed;

    public static final int text_size_medium = 0x7f0702ee;

    public static final int top_up_point_list_distance = 0x7f0702f7;

    public static final int top_up_point_list_subtitle = 0x7f0702f8;

    public static final int top_up_point_list_title = 0x7f0702f9;
  }
}
