/*
 * Gives each named layout an int id through public static fields and holds no logic, so the class
 * is only a table that other code reads by field name. Most names share a prefix such as
 * activity_, dialog_, fragment_, item_ or layout_. Names are in ASCII order, and values rise
 * strictly in that same order, so every value here is distinct.
 */
package app.res;

public final class LayoutIds {
        /**
         * These fields are static but not final, so they are not constant expressions. A read
         * loads the value current at that moment rather than one inlined into the reader, and none
         * of them can serve as a case label in a switch.
         */
        public static int activity_about_eco = 2131558428;
        public static int activity_call_experiment = 2131558429;
        public static int activity_home = 2131558430;
        public static int activity_incoming_call_setting = 2131558431;
        public static int activity_main = 2131558433;
        public static int activity_message_notification = 2131558434;
        public static int activity_notification_for_app = 2131558436;
        /**
         * The numbered paywall ids 03 to 06 take consecutive values 2131558438 to 2131558441. The
         * 1st and 2 variants follow at 2131558442 and 2131558443, because '0' sorts below '1' and
         * '1' below '2'.
         */
        public static int activity_paywall_03 = 2131558438;
        public static int activity_paywall_04 = 2131558439;
        public static int activity_paywall_05 = 2131558440;
        public static int activity_paywall_06 = 2131558441;
        public static int activity_paywall_1st = 2131558442;
        public static int activity_paywall_2 = 2131558443;
        public static int activity_permission = 2131558444;
        public static int activity_permission_over = 2131558445;
        public static int activity_set_ringtone_success = 2131558449;
        public static int activity_splash = 2131558450;
        public static int ad_unified_native = 2131558451;
        /**
         * Values skip numbers, such as 2131558432 between activity_incoming_call_setting and
         * activity_main, and the jump from 2131558451 to 2131558472 here. An id therefore cannot
         * be found by adding one to a neighbour.
         */
        public static int dialog_allow_run_in_background = 2131558472;
        public static int dialog_cover_inter_ads = 2131558473;
        public static int dialog_delay_ads = 2131558474;
        public static int dialog_exit_app = 2131558475;
        public static int dialog_permission = 2131558478;
        public static int dialog_permission_noti = 2131558479;
        public static int dialog_ringtone_information = 2131558480;
        public static int dialog_save_ringtone_success = 2131558481;
        public static int dialog_select_permission = 2131558482;
        public static int dialog_set_ringtone_success = 2131558483;
        public static int dialog_shortcut_permission = 2131558484;
        public static int dialog_unlock_download = 2131558485;
        public static int dialog_write_storage_permission = 2131558486;
        public static int fragment_flash_alert = 2131558498;
        public static int fragment_flash_light = 2131558499;
        public static int fragment_on_receive_call = 2131558500;
        public static int fragment_ringtone = 2131558501;
        public static int fragment_settings = 2131558502;
        public static int fragment_time_picker = 2131558503;
        public static int haibd_toggle_view = 2131558504;
        public static int item_list_app_lite = 2131558508;
        public static int item_permission = 2131558509;
        public static int layout_app_searching_fragment = 2131558511;
        public static int layout_bottom_sheet_call_new_feature = 2131558513;
        public static int layout_cross_native = 2131558515;
        public static int layout_description_iap = 2131558516;
        public static int layout_dialog_language = 2131558517;
        public static int layout_item_onbroading = 2131558520;
        public static int layout_item_ringtone = 2131558521;
        public static int layout_item_select_app = 2131558522;
        public static int layout_loading_ads = 2131558524;
        public static int layout_paywall_1st_introduce_product = 2131558525;
        public static int layout_paywall_1st_product = 2131558526;
        public static int layout_paywall_2_internet_low = 2131558527;
        public static int layout_paywall_2_no_internet = 2131558528;
        public static int layout_paywall_2_pro_description = 2131558529;
        public static int layout_paywall_2_product = 2131558530;
        public static int layout_paywall_5_product = 2131558531;
        public static int layout_tab_main = 2131558533;
        /**
         * The two paywall_0N_layout_product ids sit at 2131558600 and 2131558601, past every
         * layout_ entry, which matches their place after those names in sort order.
         */
        public static int paywall_03_layout_product = 2131558600;
        public static int paywall_04_layout_product = 2131558601;
}
