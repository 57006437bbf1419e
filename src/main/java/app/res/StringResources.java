/*
 * Gives each of a fixed set of string names an int identifier, one public static field per name,
 * so other code passes a number instead of spelling the name. The class holds only these fields
 * and an empty public constructor: there is no method, no lookup and no text, so turning an
 * identifier into words happens outside it. The fields are not final, so they are read at run time
 * rather than copied into callers, any code can reassign them, and they cannot serve as case
 * labels in a switch.
 */
package app.res;

/**
 * Declared final so it cannot be subclassed; because every member is static, callers use
 * StringResources.name directly and never need an instance.
 */
public final class StringResources {

    /**
     * A Java identifier cannot start with a digit, which is why this name begins with an
     * underscore. At 2131886080 it holds the smallest value in the class; values then rise
     * strictly down the file, in the sorted order of the names, so no two fields share a value.
     */
    public static int _3_days_free_trial = 2131886080;

    /**
     * The values are not contiguous: this one jumps from 2131886080 to 2131886109, so one
     * identifier can never be computed from another by adding or subtracting.
     */
    public static int about_the_developers = 2131886109;

    public static int access_notification = 2131886110;

    public static int access_phone = 2131886111;

    public static int access_storage = 2131886112;

    public static int add_a_flashlight_short_cut_to_home_screen = 2131886115;

    public static int add_flashlight_short_cut = 2131886116;

    public static int advance_options = 2131886118;

    public static int allow = 2131886119;

    public static int allow_all = 2131886120;

    public static int allow_permission = 2131886121;

    /**
     * Another gap: allow_permission is 2131886121 and app_name is 2131886123, so allow_permission
     * + 1 gives 2131886122, a number that no field in this class holds.
     */
    public static int app_name = 2131886123;

    public static int applied = 2131886125;

    public static int apply = 2131886126;

    public static int basic = 2131886129;

    public static int battery_level = 2131886130;

    public static int best_value = 2131886131;

    public static int blink_flash_to_notify_you_of_incoming_calls = 2131886132;

    public static int blink_incoming = 2131886133;

    public static int blink_message = 2131886134;

    public static int blink_notification = 2131886135;

    public static int brightest_flashlight_nin_the_dark = 2131886142;

    public static int buy_now = 2131886143;

    public static int call_and_message = 2131886144;

    public static int can_not_set_ringtone = 2131886152;

    public static int cancel = 2131886153;

    public static int change = 2131886154;

    public static int change_install_mode = 2131886155;

    public static int change_system_settings = 2131886156;

    public static int check_web = 2131886160;

    public static int check_your_internet_connection_and_try_again = 2131886161;

    public static int choose_a_language = 2131886162;

    public static int claim_my_discount = 2131886163;

    /**
     * Like default_web_client_id, gcm_defaultSenderId, facebook_app_id, project_id and the google_
     * fields, this field holds only an int identifier from the same rising sequence; the
     * configuration value its name refers to is not stored in this class.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131886166;

    public static int compass_is_not_available_on_this_device = 2131886185;

    /**
     * content1 through content9 are consecutive, 2131886186 to 2131886194, but the run does not
     * continue: content1 + 9 gives 2131886195, which is content_cross, not a tenth content entry.
     * Code choosing an entry by number should index an array of these fields rather than add to
     * content1.
     */
    public static int content1 = 2131886186;

    public static int content2 = 2131886187;

    public static int content3 = 2131886188;

    public static int content4 = 2131886189;

    public static int content5 = 2131886190;

    public static int content6 = 2131886191;

    public static int content7 = 2131886192;

    public static int content8 = 2131886193;

    public static int content9 = 2131886194;

    public static int content_cross = 2131886195;

    public static int content_cross_native = 2131886196;

    public static int content_iap = 2131886197;

    public static int content_iap_1 = 2131886198;

    public static int content_iap_2 = 2131886199;

    public static int content_iap_3 = 2131886200;

    public static int content_iap_4 = 2131886201;

    public static int content_let_app_run_in_background = 2131886202;

    public static int content_not_change_speed = 2131886203;

    public static int content_request_access_storage_permission = 2131886204;

    public static int content_request_phone_and_write_setting_permission = 2131886205;

    public static int content_request_phone_permission = 2131886206;

    public static int content_request_shortcut_permission = 2131886207;

    public static int content_share_app = 2131886208;

    /**
     * The _str suffix is needed because continue is a reserved word in Java and cannot be a field
     * name.
     */
    public static int continue_str = 2131886209;

    public static int create_a_flashlight_short_cut_in_home_screen = 2131886212;

    public static int default_web_client_id = 2131886213;

    public static int descriptioneco = 2131886215;

    public static int descriptioneco2 = 2131886216;

    public static int deutsch = 2131886217;

    public static int disable_flash_if_battery_is_below = 2131886218;

    public static int disco = 2131886219;

    public static int does_not_flash = 2131886220;

    public static int done = 2131886221;

    /**
     * This name is written in camelCase among snake_case neighbours; callers reference fields by
     * exact spelling, so renaming any field here breaks every use of the old name at compile time.
     */
    public static int dontFlash = 2131886222;

    public static int download = 2131886223;

    public static int download_successfully = 2131886224;

    public static int eco_mobile = 2131886225;

    public static int enable_3_day_free_trial = 2131886226;

    public static int enable_flash_in_mode = 2131886227;

    public static int enable_free_trial = 2131886228;

    public static int english = 2131886229;

    /**
     * The gap before this value is wide, from english at 2131886229 to 2131886286, so the sorted
     * neighbours of a name give no bound on how far apart their values lie.
     */
    public static int explore_more_call_themes = 2131886286;

    public static int facebook_app_id = 2131886290;

    public static int fail_to_save = 2131886291;

    public static int fanpage = 2131886295;

    public static int feature_under_development = 2131886297;

    public static int feed_back = 2131886298;

    public static int find_flash_alerts = 2131886299;

    public static int first_month = 2131886300;

    public static int first_week = 2131886301;

    public static int flash_alert = 2131886302;

    public static int flash_alert_for_call_mes_app = 2131886303;

    public static int flash_incoming = 2131886304;

    public static int flash_light = 2131886305;

    public static int flash_light_only = 2131886306;

    public static int flash_messsage = 2131886307;

    public static int flash_not_support = 2131886308;

    public static int flash_notification = 2131886309;

    public static int flash_ringtone = 2131886310;

    public static int flash_times = 2131886311;

    public static int flashing_light_ringtones = 2131886312;

    public static int flashing_light_with_ringtone_beat = 2131886313;

    public static int flashing_speed = 2131886314;

    public static int flashlight_short_cut = 2131886315;

    public static int for_1_week = 2131886316;

    public static int for_first_auto_renew = 2131886317;

    public static int france = 2131886318;

    public static int free_trial = 2131886319;

    /**
     * from and from2 are separate fields with adjacent values, 2131886320 and 2131886321, so
     * passing one for the other still yields a valid but different identifier.
     */
    public static int from = 2131886320;

    public static int from2 = 2131886321;

    public static int gcm_defaultSenderId = 2131886322;

    public static int get_premium = 2131886323;

    public static int get_the_app = 2131886324;

    public static int gmail = 2131886325;

    public static int go_to_settings = 2131886326;

    public static int google_api_key = 2131886327;

    public static int google_app_id = 2131886328;

    public static int google_crash_reporting_api_key = 2131886329;

    public static int google_storage_bucket = 2131886330;

    public static int home_screen_shortcuts = 2131886332;

    public static int home_screen_shortcuts_permission = 2131886333;

    public static int incoming_call = 2131886335;

    public static int information = 2131886336;

    public static int install_worldwide = 2131886338;

    public static int internet_not_available = 2131886339;

    public static int invite_friends = 2131886340;

    public static int it_all_your_and_the_tunes_await = 2131886341;

    public static int keypad = 2131886343;

    public static int language = 2131886344;

    public static int later = 2131886345;

    public static int led_flashlight_torch_light = 2131886346;

    public static int let_app_run_in_background = 2131886347;

    public static int lets_set_it_up_to_flash_with_the_beat = 2131886348;

    /**
     * lets_set_it_up_to_flash_with_the_beat is 2131886348 and this is 2131886358, a gap of ten
     * even though the two names sit next to each other in the file.
     */
    public static int lifetime = 2131886358;

    public static int light = 2131886359;

    public static int loading = 2131886360;

    public static int mail_subject = 2131886377;

    public static int maybe_later = 2131886400;

    public static int message = 2131886401;

    public static int messenger = 2131886402;

    public static int month = 2131886403;

    public static int month_active = 2131886404;

    public static int monthly = 2131886405;

    public static int more_apps_by_ecomobile = 2131886407;

    /**
     * The widest jump in the file lands here: more_apps_by_ecomobile is 2131886407 and mute is
     * 2131886470, a difference of 63.
     */
    public static int mute = 2131886470;

    public static int my_love = 2131886471;

    public static int never_miss_anything = 2131886475;

    public static int next = 2131886476;

    public static int next_day = 2131886477;

    public static int no = 2131886478;

    public static int no_result_found = 2131886479;

    public static int no_ringtone_information = 2131886480;

    public static int notification_for_app = 2131886481;

    public static int now_you_can_enjoy_your_flash_ringtone = 2131886485;

    public static int okay = 2131886493;

    public static int one_time_payment = 2131886494;

    public static int only_available_for_first_time_buyer = 2131886495;

    public static int open_file = 2131886496;

    public static int or = 2131886497;

    public static int other = 2131886498;

    public static int permission_manager = 2131886504;

    public static int personalise_ads_using_personal_data = 2131886505;

    public static int phone_call = 2131886506;

    public static int please_describe = 2131886507;

    public static int please_go_to_setting = 2131886508;

    public static int portuguese = 2131886509;

    public static int price_auto_renew_cancel_anytime = 2131886510;

    public static int privacy_policies = 2131886511;

    public static int privacy_policy = 2131886512;

    public static int pro = 2131886513;

    public static int profes = 2131886514;

    public static int project_id = 2131886515;

    public static int rate_app = 2131886516;

    public static int read_all_notification = 2131886517;

    public static int remove_ads = 2131886518;

    /**
     * remove_ads_forever is 2131886519 and reply_the_message is 2131886521; 2131886520 belongs to
     * no field.
     */
    public static int remove_ads_forever = 2131886519;

    public static int reply_the_message = 2131886521;

    public static int reset = 2131886522;

    public static int retry = 2131886524;

    public static int ringtone = 2131886525;

    public static int ringtone_flash = 2131886526;

    public static int ringtone_information_content = 2131886527;

    public static int ringtone_set_successfully = 2131886528;

    public static int save_to_storage = 2131886536;

    public static int schedule_disable_flash = 2131886537;

    public static int search_for_apps = 2131886538;

    public static int select_apps = 2131886543;

    public static int send = 2131886544;

    public static int send_notification = 2131886545;

    public static int set_end_time = 2131886546;

    public static int set_ringtone = 2131886547;

    public static int set_start_time = 2131886548;

    public static int settings = 2131886549;

    public static int setup_ringtone = 2131886550;

    public static int setup_successfully = 2131886551;

    public static int share = 2131886552;

    public static int share_the_app_with_friends_to_enjoy = 2131886553;

    public static int shortcut_added = 2131886554;

    public static int simulate = 2131886557;

    public static int skip = 2131886558;

    public static int sos = 2131886560;

    /**
     * The eight sotw_ fields are consecutive, 2131886561 to 2131886568, but ordered by name rather
     * than around the compass: sotw_east + 1 is sotw_north and sotw_north + 1 is sotw_northeast,
     * so stepping through the values does not turn clockwise.
     */
    public static int sotw_east = 2131886561;

    public static int sotw_north = 2131886562;

    public static int sotw_northeast = 2131886563;

    public static int sotw_northwest = 2131886564;

    public static int sotw_south = 2131886565;

    public static int sotw_southeast = 2131886566;

    public static int sotw_southwest = 2131886567;

    public static int sotw_west = 2131886568;

    public static int sound = 2131886569;

    public static int spanish = 2131886570;

    public static int speaker = 2131886571;

    public static int start_free_trial = 2131886572;

    public static int start_now = 2131886573;

    public static int stay_tuned_for_upcoming_updates = 2131886575;

    public static int stop = 2131886576;

    public static int storage_access = 2131886577;

    public static int tap_change_flash = 2131886578;

    public static int tap_noti_app = 2131886579;

    public static int term = 2131886580;

    public static int test = 2131886581;

    public static int then_bold_s = 2131886582;

    /**
     * this_action_may_contains_ads and this_action_maybe_contains_ads differ by one word and hold
     * different values, 2131886583 and 2131886584; using one in place of the other compiles and
     * refers to the other entry without any error.
     */
    public static int this_action_may_contains_ads = 2131886583;

    public static int this_action_maybe_contains_ads = 2131886584;

    public static int this_app_is_not_installed = 2131886585;

    public static int three_days_free_trial_then_price_auto_renew = 2131886586;

    public static int time_s = 2131886587;

    public static int title_shortcut = 2131886588;

    public static int to = 2131886589;

    public static int to_much_ads = 2131886590;

    public static int to_recognize_and_blink_flash_alert = 2131886591;

    public static int to_set_new_ringtone_for_device = 2131886592;

    public static int too_difficult = 2131886593;

    public static int top_rate_app = 2131886594;

    public static int try_3_days_for_free = 2131886595;

    /**
     * try_3_days_for_free is 2131886595 and this is 2131886597, so 2131886596 lies inside the
     * range yet belongs to no field here.
     */
    public static int try_for_free = 2131886597;

    public static int try_premium = 2131886598;

    public static int try_the_free_version = 2131886599;

    public static int try_the_free_version_normal = 2131886600;

    public static int turn_on = 2131886601;

    public static int type_product = 2131886602;

    public static int unlock_all_features = 2131886603;

    public static int unlock_download_feature = 2131886604;

    public static int unlock_setting_feature = 2131886605;

    public static int update_to_latest_version = 2131886606;

    public static int vibrate = 2131886607;

    public static int vietnamese = 2131886608;

    public static int watch_ad = 2131886609;

    public static int watch_ad_to_unlock = 2131886610;

    public static int we_need_permission = 2131886612;

    public static int we_respect_your_privacy = 2131886613;

    public static int we_value_your_privacy = 2131886614;

    public static int week = 2131886615;

    public static int weekly = 2131886616;

    public static int weekly_payment = 2131886617;

    public static int what_are_you_not_satisfied_with = 2131886618;

    public static int whats_app = 2131886619;

    /**
     * Here 2131886620 is skipped: whats_app is 2131886619 and year is 2131886621.
     */
    public static int year = 2131886621;

    public static int yearly = 2131886622;

    public static int yearly_3_day_free_trial = 2131886623;

    /**
     * The largest value in the class, 2131886624; a field added after this name would have to stay
     * above it to keep values rising with the sorted names.
     */
    public static int your_phone_just_got_a_musical_upgrade = 2131886624;

    /**
     * The public constructor takes no arguments and sets nothing; an instance has no fields of its
     * own, so creating one gives access to nothing the static fields do not already provide.
     */
    public StringResources() {
    }
}
