/*
 * Copies every drawable resource ID from R.drawable into a public static int of the same name, so
 * code can reach them through this one class. The right-hand sides are evaluated once, in
 * declaration order, when the class is first initialized. The JVM triggers that on the first read
 * or write of any field here. No field is final, so the values are shared, writable, process-wide
 * state: one caller's assignment changes what every later reader gets, while R.drawable itself
 * stays as it was.
 */
package app.res;

/**
 * Declared final with no constructor, so Java supplies an implicit public no-argument constructor.
 * Creating an instance is allowed but gains nothing, since every member is static and is read
 * through the class name.
 */
public final class DrawableResources {

    /**
     * R appears without an import, so it resolves to a class named R in package app.res. A missing
     * R, a missing nested drawable class or a missing field stops compilation on the line that
     * names it.
     */
    public static int best_deal = R.drawable.best_deal;
    /**
     * Because these fields are not final, they are not compile-time constants. Writing case
     * DrawableResources.bg_3a6afc_4436ff_20sdp: in a switch fails to compile, so callers must
     * compare with if/else instead.
     */
    public static int bg_3a6afc_4436ff_20sdp = R.drawable.bg_3a6afc_4436ff_20sdp;
    public static int bg_banner_ads = R.drawable.bg_banner_ads;
    /**
     * The left-hand name always matches the R.drawable field it copies. Renaming a drawable
     * resource changes the R field name, so the right-hand side here must be edited too or the
     * build breaks.
     */
    public static int bg_border_blank_8sdp = R.drawable.bg_border_blank_8sdp;
    public static int bg_border_blue = R.drawable.bg_border_blue;
    public static int bg_border_blue_8sdp = R.drawable.bg_border_blue_8sdp;
    public static int bg_border_cancel_8sdp = R.drawable.bg_border_cancel_8sdp;
    public static int bg_border_gray_8sdp = R.drawable.bg_border_gray_8sdp;
    public static int bg_bottom_fragment_top = R.drawable.bg_bottom_fragment_top;
    public static int bg_bottom_sheet_rate = R.drawable.bg_bottom_sheet_rate;
    public static int bg_btn_applied = R.drawable.bg_btn_applied;
    public static int bg_btn_get_premium = R.drawable.bg_btn_get_premium;
    public static int bg_button_on_incoming_call = R.drawable.bg_button_on_incoming_call;
    public static int bg_button_on_incoming_call_stop = R.drawable.bg_button_on_incoming_call_stop;
    public static int bg_button_round_blue = R.drawable.bg_button_round_blue;
    public static int bg_buy = R.drawable.bg_buy;
    public static int bg_call_screen_blur = R.drawable.bg_call_screen_blur;
    /**
     * Entries are in ASCII order of their names: digits come before the underscore, and the
     * underscore before lowercase letters. For example, bg_3a6afc_4436ff_20sdp precedes
     * bg_banner_ads, and bg_check_box precedes bg_checkbox_iap_first.
     */
    public static int bg_check_box = R.drawable.bg_check_box;
    public static int bg_checkbox_iap_first = R.drawable.bg_checkbox_iap_first;
    public static int bg_checkbox_iap_first_checked = R.drawable.bg_checkbox_iap_first_checked;
    public static int bg_checkbox_iap_first_unchecked = R.drawable.bg_checkbox_iap_first_unchecked;
    public static int bg_cross = R.drawable.bg_cross;
    public static int bg_dark_corner = R.drawable.bg_dark_corner;
    public static int bg_dbe9ff_rounded_12 = R.drawable.bg_dbe9ff_rounded_12;
    public static int bg_des_item_content_main = R.drawable.bg_des_item_content_main;
    public static int bg_dialog_flashlight = R.drawable.bg_dialog_flashlight;
    public static int bg_dialog_language = R.drawable.bg_dialog_language;
    public static int bg_edittext_cursor = R.drawable.bg_edittext_cursor;
    public static int bg_f5f5f5_rounded_12 = R.drawable.bg_f5f5f5_rounded_12;
    public static int bg_feed_back = R.drawable.bg_feed_back;
    public static int bg_flash_alert_screen_over = R.drawable.bg_flash_alert_screen_over;
    public static int bg_gradient = R.drawable.bg_gradient;
    public static int bg_item_feedback = R.drawable.bg_item_feedback;
    public static int bg_layout_white_round = R.drawable.bg_layout_white_round;
    public static int bg_radius_gray_loading = R.drawable.bg_radius_gray_loading;
    public static int bg_radius_white_loading = R.drawable.bg_radius_white_loading;
    public static int bg_round_allow_access = R.drawable.bg_round_allow_access;
    public static int bg_round_button_restric = R.drawable.bg_round_button_restric;
    public static int bg_select_item_borderless = R.drawable.bg_select_item_borderless;
    public static int bg_tab_layout = R.drawable.bg_tab_layout;
    public static int bg_tab_layout_media = R.drawable.bg_tab_layout_media;
    public static int bg_watch_ad_to_unlock = R.drawable.bg_watch_ad_to_unlock;
    public static int bg_white_round_5dp = R.drawable.bg_white_round_5dp;
    public static int border_ads_fb = R.drawable.border_ads_fb;
    public static int button_on = R.drawable.button_on;
    /**
     * If evaluating any R.drawable reference throws during class initialization, this class is
     * marked erroneous. That first access fails with the thrown error, and every later access to
     * this class throws NoClassDefFoundError.
     */
    public static int confetti = R.drawable.confetti;
    public static int cross_ic_check_2 = R.drawable.cross_ic_check_2;
    public static int free_trial = R.drawable.free_trial;
    public static int giftbox = R.drawable.giftbox;
    public static int gmail = R.drawable.gmail;
    /**
     * The fields are not volatile, so a value written by one thread after initialization is not
     * guaranteed to be seen by reads on another thread unless the two synchronize. The initial
     * values are visible to all threads because class initialization runs under the JVM's
     * initialization lock.
     */
    public static int ic_ad = R.drawable.ic_ad;
    public static int ic_ad_anime = R.drawable.ic_ad_anime;
    public static int ic_ad_cross = R.drawable.ic_ad_cross;
    public static int ic_ad_settings = R.drawable.ic_ad_settings;
    public static int ic_app = R.drawable.ic_app;
    public static int ic_arrow_back = R.drawable.ic_arrow_back;
    public static int ic_arrow_down_compass = R.drawable.ic_arrow_down_compass;
    public static int ic_back = R.drawable.ic_back;
    public static int ic_base = R.drawable.ic_base;
    public static int ic_best_value = R.drawable.ic_best_value;
    public static int ic_bg_sw_compass = R.drawable.ic_bg_sw_compass;
    public static int ic_call_end = R.drawable.ic_call_end;
    public static int ic_call_start = R.drawable.ic_call_start;
    public static int ic_change_install = R.drawable.ic_change_install;
    public static int ic_check = R.drawable.ic_check;
    public static int ic_close = R.drawable.ic_close;
    public static int ic_close_2 = R.drawable.ic_close_2;
    public static int ic_close_circle = R.drawable.ic_close_circle;
    /**
     * ic_cross precedes ic_crossapps because a name that is a prefix of another sorts first. The
     * same rule puts ic_flash before ic_flashlight and ic_noti before ic_noti_orange.
     */
    public static int ic_cross = R.drawable.ic_cross;
    public static int ic_crossapps = R.drawable.ic_crossapps;
    /**
     * ic_do_not_flash sorts ahead of ic_down because the underscore after do is lower in ASCII
     * than w.
     */
    public static int ic_do_not_flash = R.drawable.ic_do_not_flash;
    public static int ic_down = R.drawable.ic_down;
    public static int ic_eyes = R.drawable.ic_eyes;
    public static int ic_facebook = R.drawable.ic_facebook;
    public static int ic_feedback = R.drawable.ic_feedback;
    public static int ic_flash = R.drawable.ic_flash;
    public static int ic_flashlight = R.drawable.ic_flashlight;
    public static int ic_flashlight_fill = R.drawable.ic_flashlight_fill;
    public static int ic_flashlight_no_fill = R.drawable.ic_flashlight_no_fill;
    public static int ic_folder = R.drawable.ic_folder;
    public static int ic_hand = R.drawable.ic_hand;
    public static int ic_home = R.drawable.ic_home;
    public static int ic_home_fill = R.drawable.ic_home_fill;
    public static int ic_iap = R.drawable.ic_iap;
    public static int ic_iap_none_sp = R.drawable.ic_iap_none_sp;
    public static int ic_image_switch = R.drawable.ic_image_switch;
    public static int ic_info = R.drawable.ic_info;
    /**
     * ic_info and ic_infor are distinct fields. Each name is used as it stands, and each
     * right-hand side must match the R.drawable field of exactly that spelling.
     */
    public static int ic_infor = R.drawable.ic_infor;
    public static int ic_keypad = R.drawable.ic_keypad;
    public static int ic_keypad_on = R.drawable.ic_keypad_on;
    public static int ic_language = R.drawable.ic_language;
    public static int ic_message = R.drawable.ic_message;
    public static int ic_messenger_round = R.drawable.ic_messenger_round;
    public static int ic_mute = R.drawable.ic_mute;
    public static int ic_mute_call = R.drawable.ic_mute_call;
    public static int ic_mute_call_on = R.drawable.ic_mute_call_on;
    public static int ic_noti = R.drawable.ic_noti;
    public static int ic_noti_orange = R.drawable.ic_noti_orange;
    public static int ic_notification = R.drawable.ic_notification;
    public static int ic_on_off = R.drawable.ic_on_off;
    public static int ic_pause = R.drawable.ic_pause;
    public static int ic_personaldata = R.drawable.ic_personaldata;
    public static int ic_phone = R.drawable.ic_phone;
    public static int ic_phone_permission = R.drawable.ic_phone_permission;
    public static int ic_phone_tiny = R.drawable.ic_phone_tiny;
    public static int ic_play = R.drawable.ic_play;
    public static int ic_plus_circle = R.drawable.ic_plus_circle;
    public static int ic_policy = R.drawable.ic_policy;
    public static int ic_policyads_cross = R.drawable.ic_policyads_cross;
    public static int ic_pro = R.drawable.ic_pro;
    public static int ic_rate_app = R.drawable.ic_rate_app;
    public static int ic_read_all_notification = R.drawable.ic_read_all_notification;
    public static int ic_remove_ads = R.drawable.ic_remove_ads;
    public static int ic_reset = R.drawable.ic_reset;
    public static int ic_right = R.drawable.ic_right;
    public static int ic_ringtone_fill = R.drawable.ic_ringtone_fill;
    public static int ic_ringtone_line = R.drawable.ic_ringtone_line;
    public static int ic_ringtone_test = R.drawable.ic_ringtone_test;
    public static int ic_rotate = R.drawable.ic_rotate;
    public static int ic_run_in_background = R.drawable.ic_run_in_background;
    public static int ic_save = R.drawable.ic_save;
    public static int ic_save_to_storage = R.drawable.ic_save_to_storage;
    public static int ic_screen = R.drawable.ic_screen;
    public static int ic_search = R.drawable.ic_search;
    public static int ic_sendmail = R.drawable.ic_sendmail;
    /**
     * ic_set_ringtone_success precedes ic_setting_permission because the underscore after set
     * sorts below the letter t.
     */
    public static int ic_set_ringtone_success = R.drawable.ic_set_ringtone_success;
    public static int ic_setting_permission = R.drawable.ic_setting_permission;
    public static int ic_settings = R.drawable.ic_settings;
    public static int ic_settings_fill = R.drawable.ic_settings_fill;
    public static int ic_settings_line = R.drawable.ic_settings_line;
    public static int ic_share = R.drawable.ic_share;
    public static int ic_share_round = R.drawable.ic_share_round;
    public static int ic_simulation = R.drawable.ic_simulation;
    public static int ic_sound = R.drawable.ic_sound;
    public static int ic_speaker = R.drawable.ic_speaker;
    public static int ic_speaker_on = R.drawable.ic_speaker_on;
    public static int ic_splash_gradient = R.drawable.ic_splash_gradient;
    public static int ic_stop = R.drawable.ic_stop;
    public static int ic_test = R.drawable.ic_test;
    public static int ic_thumb = R.drawable.ic_thumb;
    public static int ic_time_from = R.drawable.ic_time_from;
    public static int ic_time_to = R.drawable.ic_time_to;
    public static int ic_tips = R.drawable.ic_tips;
    public static int ic_unlock_premium = R.drawable.ic_unlock_premium;
    public static int ic_update_to_latest = R.drawable.ic_update_to_latest;
    public static int ic_vibrate = R.drawable.ic_vibrate;
    public static int ic_whats_app_round = R.drawable.ic_whats_app_round;
    /**
     * The icon_ entries come after every ic_ entry because the underscore in ic_ sorts below the
     * letter o.
     */
    public static int icon_flashlight = R.drawable.icon_flashlight;
    public static int icon_shortcut = R.drawable.icon_shortcut;
    public static int image_call_screen_small = R.drawable.image_call_screen_small;
    /**
     * The zero-padded numbers keep 01, 02 and 03 in numeric order under ASCII sorting; an unpadded
     * 10 would sort before 2.
     */
    public static int image_onboarding_01 = R.drawable.image_onboarding_01;
    public static int image_onboarding_02 = R.drawable.image_onboarding_02;
    public static int image_onboarding_03 = R.drawable.image_onboarding_03;
    /**
     * Worked example: after DrawableResources.logo = DrawableResources.ic_app; runs, any later
     * read of DrawableResources.logo returns the ID copied from R.drawable.ic_app. R.drawable.logo
     * still returns its own ID.
     */
    public static int logo = R.drawable.logo;
    public static int no_file = R.drawable.no_file;
    /**
     * The paywall_ entries sort by the character after the prefix. paywall_03 through paywall_05
     * come first, then paywall_1st_banner, then the paywall_2_ group, and paywall_cta_gradient
     * comes last because digits sort before letters.
     */
    public static int paywall_03_image = R.drawable.paywall_03_image;
    public static int paywall_03_selected_bg = R.drawable.paywall_03_selected_bg;
    public static int paywall_03_unselected_bg = R.drawable.paywall_03_unselected_bg;
    public static int paywall_04_selected_bg = R.drawable.paywall_04_selected_bg;
    public static int paywall_04_unselected_bg = R.drawable.paywall_04_unselected_bg;
    public static int paywall_05_50_percent = R.drawable.paywall_05_50_percent;
    public static int paywall_05_70_percent = R.drawable.paywall_05_70_percent;
    public static int paywall_05_bg = R.drawable.paywall_05_bg;
    public static int paywall_05_ic_check = R.drawable.paywall_05_ic_check;
    public static int paywall_1st_banner = R.drawable.paywall_1st_banner;
    public static int paywall_2_bg_item_selected = R.drawable.paywall_2_bg_item_selected;
    public static int paywall_2_bg_item_unselected = R.drawable.paywall_2_bg_item_unselected;
    public static int paywall_2_bg_retry = R.drawable.paywall_2_bg_retry;
    public static int paywall_2_bg_toast = R.drawable.paywall_2_bg_toast;
    public static int paywall_2_ic_check = R.drawable.paywall_2_ic_check;
    public static int paywall_2_ic_no_internet = R.drawable.paywall_2_ic_no_internet;
    public static int paywall_2_ic_star = R.drawable.paywall_2_ic_star;
    public static int paywall_2_ic_warning = R.drawable.paywall_2_ic_warning;
    public static int paywall_2_ic_xmark = R.drawable.paywall_2_ic_xmark;
    public static int paywall_2_item_product_bottom = R.drawable.paywall_2_item_product_bottom;
    public static int paywall_2_item_product_bottom_selected = R.drawable.paywall_2_item_product_bottom_selected;
    public static int paywall_2_item_product_top = R.drawable.paywall_2_item_product_top;
    public static int paywall_2_item_product_top_selected = R.drawable.paywall_2_item_product_top_selected;
    public static int paywall_2_lazy_view = R.drawable.paywall_2_lazy_view;
    public static int paywall_2_pro_des_background = R.drawable.paywall_2_pro_des_background;
    public static int paywall_cta_gradient = R.drawable.paywall_cta_gradient;
    /**
     * progress_drawble is used exactly as spelled in R.drawable. Changing the spelling on only one
     * side breaks either compilation or every caller that reads this field.
     */
    public static int progress_drawble = R.drawable.progress_drawble;
    public static int rounded_card_background = R.drawable.rounded_card_background;
    public static int shadow_permission_second = R.drawable.shadow_permission_second;
    /**
     * Adding a drawable means adding a line here as well. A resource present in R.drawable but not
     * listed has no field in this class, so callers must read R.drawable directly.
     */
    public static int switch_ios_track = R.drawable.switch_ios_track;
}
