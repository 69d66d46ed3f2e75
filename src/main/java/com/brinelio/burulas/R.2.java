package com.brinelio.burulas;

/**
 * Class containing references to all static app resources or data
 */
public final class R {

    public static final class layout {
        /**
         * Layout files for the activities
         */
        public static final int activity_account = 0x7f0d001c;
        public static final int activity_add_alarm = 0x7f0d001d;
        public static final int activity_add_card = 0x7f0d001e;
        public static final int activity_add_card_options = 0x7f0d001f;
        public static final int activity_alarms = 0x7f0d0020;
        public static final int activity_balance_select = 0x7f0d0021;
        public static final int activity_balance_transfer = 0x7f0d0022;
        public static final int activity_card_action = 0x7f0d0023;
        public static final int activity_card_informations = 0x7f0d0024;
        public static final int activity_card_read = 0x7f0d0025;
        public static final int activity_change_password = 0x7f0d0026;
        public static final int activity_contact_us = 0x7f0d0027;
        public static final int activity_contracts = 0x7f0d0028;
        public static final int activity_dealer_centers = 0x7f0d0029;
        public static final int activity_faq = 0x7f0d002a;
        public static final int activity_faq_question = 0x7f0d002b;
        public static final int activity_favorites = 0x7f0d002c;
        public static final int activity_forgot_password = 0x7f0d002d;
        public static final int activity_forgot_password_with_email = 0x7f0d002e;
        public static final int activity_language = 0x7f0d002f;
        public static final int activity_last_transactions = 0x7f0d0030;
        public static final int activity_login = 0x7f0d0031;
        public static final int activity_login_option = 0x7f0d0032;
        public static final int activity_lost_and_found = 0x7f0d0033;
        public static final int activity_main = 0x7f0d0034;
        public static final int activity_my_payment_cards = 0x7f0d0035;
        public static final int activity_my_permissions = 0x7f0d0036;
        public static final int activity_near_stations = 0x7f0d0037;
        public static final int activity_offline_qr = 0x7f0d0038;
        public static final int activity_password = 0x7f0d0039;
        public static final int activity_permissions = 0x7f0d003a;
        public static final int activity_profile = 0x7f0d003b;
        public static final int activity_qr_capture = 0x7f0d003c;
        public static final int activity_qr_read = 0x7f0d003d;
        public static final int activity_query_card = 0x7f0d003e;
        public static final int activity_register = 0x7f0d003f;
        public static final int activity_route_detail = 0x7f0d0040;
        public static final int activity_route_map = 0x7f0d0041;
        public static final int activity_route_schedule = 0x7f0d0042;
        public static final int activity_route_search = 0x7f0d0043;
        public static final int activity_route_station_list = 0x7f0d0044;
        public static final int activity_splash = 0x7f0d0045;
        public static final int activity_station_detail = 0x7f0d0046;
        public static final int activity_station_map = 0x7f0d0047;
        public static final int activity_station_routes_list = 0x7f0d0048;
        public static final int activity_subscription = 0x7f0d0049;
        public static final int activity_trip_planner = 0x7f0d004a;
        public static final int activity_tripplanner_solutions_detail = 0x7f0d004b;
        public static final int activity_visa = 0x7f0d004c;

        /**
         * Layouts for navigation and shared views
         */
        public static final int bottom_main_nav_view = 0x7f0d0050;
        public static final int button_profession = 0x7f0d0051;
        public static final int custom_barcode_scanner = 0x7f0d0052;

        /**
         * List of overlays or dialogs used in the app
         */
        public static final int dialog_add_card_options_modal_container = 0x7f0d0063;
        public static final int dialog_dealer_center_filter_modal_container = 0x7f0d0064;
        public static final int dialog_dealer_center_route_direction_modal_container = 0x7f0d0065;
        public static final int dialog_information = 0x7f0d0066;
        public static final int dialog_map_style_modal_container = 0x7f0d0067;
        public static final int dialog_masterpass_confirmation = 0x7f0d0068;
        public static final int dialog_near_station_filter_modal_container = 0x7f0d0069;
        public static final int dialog_payment_otp = 0x7f0d006a;
        public static final int dialog_planner_select_time = 0x7f0d006b;
        public static final int dialog_qr_pass = 0x7f0d006c;
        public static final int dialog_select_card = 0x7f0d006d;
        public static final int dialog_transaction_detail = 0x7f0d006e;
        public static final int dialog_transactions_filter = 0x7f0d006f;
        public static final int dialog_visa_or_subs_detail = 0x7f0d0070;
        public static final int dialog_webview = 0x7f0d0071;

        /**
         * List of fragment used in the app
         */
        public static final int fragment_add_card_success = 0x7f0d0074;
        public static final int fragment_add_payment_card = 0x7f0d0075;
        public static final int fragment_card_detail = 0x7f0d0076;
        public static final int fragment_card_to_process = 0x7f0d0077;
        public static final int fragment_cards = 0x7f0d0078;
        public static final int fragment_communication_permissions = 0x7f0d0079;
        public static final int fragment_dealer_centers_list = 0x7f0d007a;
        public static final int fragment_dealer_centers_map = 0x7f0d007b;
        public static final int fragment_dealer_centers_map_style = 0x7f0d007c;
        public static final int fragment_email_can_not_reach = 0x7f0d007d;
        public static final int fragment_favourites = 0x7f0d007e;
        public static final int fragment_home = 0x7f0d007f;
        public static final int fragment_new_password = 0x7f0d0080;
        public static final int fragment_other_card = 0x7f0d0081;
        public static final int fragment_otp = 0x7f0d0082;
        public static final int fragment_own_card = 0x7f0d0083;
        public static final int fragment_payment_card_select = 0x7f0d0084;
        public static final int fragment_payment_success = 0x7f0d0085;
        public static final int fragment_payment_webview = 0x7f0d0086;
        public static final int fragment_permission_faceid = 0x7f0d0087;
        public static final int fragment_permission_location = 0x7f0d0088;
        public static final int fragment_permission_notification = 0x7f0d0089;
        public static final int fragment_qr_read = 0x7f0d008a;
        public static final int fragment_qr_show = 0x7f0d008b;
        public static final int fragment_registration_success = 0x7f0d008c;
        public static final int fragment_require_mail_activation = 0x7f0d008d;
        public static final int fragment_route_search_filters = 0x7f0d008e;
        public static final int fragment_routes = 0x7f0d008f;
        public static final int fragment_search_filters = 0x7f0d0090;
        public static final int fragment_stations = 0x7f0d0091;
        public static final int fragment_title_text_only = 0x7f0d0092;
        public static final int fragment_trip_planner_filter = 0x7f0d0093;
        public static final int fragment_virtual_card_created = 0x7f0d0094;
        public static final int fragment_web_view_only = 0x7f0d0095;
        public static final int fragment_write_us = 0x7f0d0096;

        /**
         * List of layout items and shared layouts used in the app
         */
        public static final int item_account_menu = 0x7f0d0097;
        public static final int item_alarms_list = 0x7f0d0098;
        public static final int item_card = 0x7f0d0099;
        public static final int item_card_detail = 0x7f0d009a;
        public static final int item_card_detail_all_transactions_button = 0x7f0d009b;
        public static final int item_choose_card = 0x7f0d009c;
        public static final int item_dealer_centers = 0x7f0d009d;
        public static final int item_dealer_centers_filter = 0x7f0d009e;
        public static final int item_faq_list = 0x7f0d009f;
        public static final int item_favorites_list = 0x7f0d00a0;
        public static final int item_filter = 0x7f0d00a1;
        public static final int item_list_all_type = 0x7f0d00a2;
        public static final int item_main_square_menus = 0x7f0d00a3;
        public static final int item_near_bus_station_list = 0x7f0d00a4;
        public static final int item_near_route_list = 0x7f0d00a5;
        public static final int item_near_stations = 0x7f0d00a6;
        public static final int item_payment_card_add = 0x7f0d00a7;
        public static final int item_payment_card_list = 0x7f0d00a8;
        public static final int item_payment_card_list_selected = 0x7f0d00a9;
        public static final int item_payment_card_with_masterpass = 0x7f0d00aa;
        public static final int item_payment_card_with_menu = 0x7f0d00ab;
        public static final int item_plan_bus = 0x7f0d00ac;
        public static final int item_plan_tram = 0x7f0d00ad;
        public static final int item_plan_walk = 0x7f0d00ae;
        public static final int item_planner_search_result = 0x7f0d00af;
        public static final int item_profession_list = 0x7f0d00b0;
        public static final int item_route_hours_list = 0x7f0d00b1;
        public static final int item_route_hours_minute = 0x7f0d00b2;
        public static final int item_route_search_list = 0x7f0d00b3;
        public static final int item_route_station_bus = 0x7f0d00b4;
        public static final int item_route_station_first = 0x7f0d00b5;
        public static final int item_route_station_last = 0x7f0d00b6;
        public static final int item_route_station_standard = 0x7f0d00b7;
        public static final int item_search_history_list = 0x7f0d00b8;
        public static final int item_selectable_balance = 0x7f0d00b9;
        public static final int item_selectable_list = 0x7f0d00ba;
        public static final int item_station_map_bus = 0x7f0d00bb;
        public static final int item_station_route_list = 0x7f0d00bc;
        public static final int item_switch_daynight = 0x7f0d00bd;
        public static final int item_transaction_detail = 0x7f0d00be;
        public static final int item_trip_planner_selected_plan = 0x7f0d00bf;
        public static final int item_trip_planner_where_to_where = 0x7f0d00c0;
        public static final int item_tripplanner_filter = 0x7f0d00c1;
        public static final int item_tripplanner_plan_detail = 0x7f0d00c2;
        public static final int item_tripplanner_plan_walk = 0x7f0d00c3;
        public static final int layout_bottom_sheet_drag_line = 0x7f0d00c4;
        public static final int layout_bus_marker_info = 0x7f0d00c5;
        public static final int layout_header = 0x7f0d00c6;
        public static final int layout_info_near_station = 0x7f0d00c7;
        public static final int layout_main_menus = 0x7f0d00c8;
        public static final int layout_main_near_station = 0x7f0d00c9;
        public static final int layout_marker_info_window = 0x7f0d00ca;
        public static final int layout_options = 0x7f0d00cb;
        public static final int layout_progressbar = 0x7f0d00cc;
        public static final int layout_route_banner = 0x7f0d00cd;
        public static final int layout_selected_card = 0x7f0d00ce;
        public static final int layout_station_info_window = 0x7f0d00cf;

        /**
         * List of layout for the widgets
         */
        public static final int main_background = 0x7f0d00d5;
        public static final int menu_widget = 0x7f0d00e4;
        public static final int menu_widget_loading = 0x7f0d00e5;
        public static final int menu_widget_preview = 0x7f0d00e6;
        public static final int menu_widget_provider_layout = 0x7f0d00e7;
        public static final int qr_widget = 0x7f0d010e;
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f100000;
        public static final int ic_launcher_foreground = 0x7f100001;
        public static final int ic_launcher_round = 0x7f100002;
    }

    public static final class menu {
        public static final int bottom_navigation_items = 0x7f0f0000;
    }

    public static final class raw {
        public static final int map_style = 0x7f120001;
    }
}
