/*
 * Assigns an int id to each named view through public static int fields and does nothing else, so
 * other code reads a field by name to get its number. Names are in ASCII order, which puts digits
 * and uppercase letters before the underscore and the underscore before lowercase letters. Values
 * rise strictly in that same order, from 2131361863 to 2131362852, so no two fields share a value.
 * That range does not overlap the values in the layout and string id tables, so an id from one
 * table never equals one from another.
 */
package app.res;

/**
 * Final, with no declared constructor and no instance fields, so an instance made by the default
 * constructor carries no state and every lookup goes through the static fields.
 */
public final class ViewIds {
      /**
       * The nine ad_ ids are the consecutive values 2131361863 to 2131361871. Then animation_view
       * jumps to 2131361882, so no id can be derived from another by a fixed offset.
       */
      public static int ad_advertiser = 2131361863;
      public static int ad_app_icon = 2131361864;
      public static int ad_body = 2131361865;
      public static int ad_call_to_action = 2131361866;
      public static int ad_headline = 2131361867;
      public static int ad_media = 2131361868;
      public static int ad_price = 2131361869;
      public static int ad_stars = 2131361870;
      public static int ad_store = 2131361871;
      public static int animation_view = 2131361882;
      /**
       * appTitleView sorts before app_bar because 'T' (84) is below '_' (95); the same rule puts
       * cardView2 ahead of card_view.
       */
      public static int appTitleView = 2131361890;
      public static int app_bar = 2131361891;
      public static int base_compass = 2131361903;
      public static int bottom = 2131361910;
      public static int btn_get_premium = 2131361923;
      public static int btn_on = 2131361924;
      public static int cardView2 = 2131361932;
      public static int card_view = 2131361933;
      public static int ckb_phone = 2131361947;
      public static int ckb_select = 2131361948;
      public static int ckb_setting = 2131361949;
      public static int close = 2131361957;
      public static int collapsible_banner = 2131361960;
      public static int constraint = 2131361963;
      /**
       * As static non-final fields these are not constant expressions, so none can be a switch
       * case label, and each read sees the current value.
       */
      public static int container = 2131361964;
      public static int content = 2131361966;
      /**
       * content2 to content9 continue the run begun by content at 2131361966 and end at
       * 2131361974. contentMain takes 2131361975, and content_2 then skips 2131361976 to land on
       * 2131361977.
       */
      public static int content2 = 2131361967;
      public static int content3 = 2131361968;
      public static int content4 = 2131361969;
      public static int content5 = 2131361970;
      public static int content6 = 2131361971;
      public static int content7 = 2131361972;
      public static int content8 = 2131361973;
      public static int content9 = 2131361974;
      public static int contentMain = 2131361975;
      public static int content_2 = 2131361977;
      public static int cta_cross = 2131361984;
      /**
       * Names such as deutsch, english and france are spread apart by the sort rather than kept
       * together, and portuguese, spanish and vietnamese appear much further on.
       */
      public static int deutsch = 2131362007;
      public static int edt_app_name = 2131362032;
      public static int english = 2131362038;
      public static int flAd = 2131362108;
      public static int for1Week = 2131362111;
      public static int frame_banner = 2131362114;
      public static int frame_banner_collapsible = 2131362115;
      public static int france = 2131362116;
      public static int guideline1 = 2131362132;
      public static int header = 2131362134;
      public static int i_down = 2131362144;
      /**
       * icBack precedes ic_message because 'B' sorts below '_'. Throughout this table, a name
       * continuing with an uppercase letter comes ahead of names with the same prefix that
       * continue with an underscore.
       */
      public static int icBack = 2131362145;
      public static int ic_message = 2131362146;
      public static int ic_noti = 2131362147;
      public static int ic_phone = 2131362148;
      public static int imageTop = 2131362156;
      public static int imgApp = 2131362161;
      public static int imgBack = 2131362162;
      public static int imgBestDeal = 2131362166;
      public static int imgIAd = 2131362171;
      public static int imgInfor = 2131362176;
      public static int imgLogo = 2131362177;
      public static int imgRight = 2131362180;
      public static int imgTabFlashAlert = 2131362181;
      public static int imgTabFlashLight = 2131362182;
      public static int imgTabRingtone = 2131362183;
      /**
       * img_add through img_vibrate form one unbroken run of 45 ids, from 2131362184 to
       * 2131362228.
       */
      public static int img_add = 2131362184;
      public static int img_app_icon = 2131362185;
      public static int img_back = 2131362186;
      public static int img_background = 2131362187;
      public static int img_check = 2131362188;
      public static int img_close = 2131362189;
      public static int img_compass_rotate = 2131362190;
      public static int img_dir_1 = 2131362191;
      public static int img_dir_2 = 2131362192;
      public static int img_dir_3 = 2131362193;
      public static int img_do_not_flash = 2131362194;
      public static int img_download = 2131362195;
      public static int img_empty = 2131362196;
      public static int img_end_call = 2131362197;
      public static int img_from = 2131362198;
      /**
       * The eight img_hN_M names give two ids for each N from 1 to 4, at 2131362199 to 2131362206.
       * For example, img_h2_1 is 2131362201, two steps after img_h1_1.
       */
      public static int img_h1_1 = 2131362199;
      public static int img_h1_2 = 2131362200;
      public static int img_h2_1 = 2131362201;
      public static int img_h2_2 = 2131362202;
      public static int img_h3_1 = 2131362203;
      public static int img_h3_2 = 2131362204;
      public static int img_h4_1 = 2131362205;
      public static int img_h4_2 = 2131362206;
      public static int img_image = 2131362207;
      public static int img_information = 2131362208;
      public static int img_keypad = 2131362209;
      public static int img_move_ringtone = 2131362210;
      public static int img_mute = 2131362211;
      public static int img_no_internet = 2131362212;
      public static int img_permission = 2131362213;
      public static int img_phone = 2131362214;
      public static int img_play = 2131362215;
      public static int img_pro = 2131362216;
      public static int img_remove_ads = 2131362217;
      public static int img_ringtone = 2131362218;
      public static int img_set_ringtone = 2131362219;
      public static int img_setting = 2131362220;
      public static int img_shadow = 2131362221;
      public static int img_simulation = 2131362222;
      public static int img_sound = 2131362223;
      public static int img_speaker = 2131362224;
      public static int img_start_call = 2131362225;
      public static int img_success = 2131362226;
      public static int img_to = 2131362227;
      public static int img_vibrate = 2131362228;
      /**
       * language sits at 2131362254, 26 above img_vibrate.
       */
      public static int language = 2131362254;
      /**
       * The camelCase layoutX names run from 2131362258 to 2131362294 with a few values skipped,
       * such as 2131362261 between layoutCall_message and layoutContent. They all come before
       * layout_about_developers because uppercase letters sort below '_'.
       */
      public static int layoutAllowCancel = 2131362258;
      public static int layoutAppName = 2131362259;
      public static int layoutCall_message = 2131362260;
      public static int layoutContent = 2131362262;
      public static int layoutCoordinate = 2131362263;
      public static int layoutCross = 2131362266;
      public static int layoutFeedBack = 2131362268;
      public static int layoutFrame = 2131362269;
      public static int layoutIap = 2131362272;
      public static int layoutInvite = 2131362275;
      public static int layoutItem = 2131362276;
      public static int layoutItemCross = 2131362277;
      public static int layoutLoading = 2131362278;
      public static int layoutMain = 2131362279;
      public static int layoutNotification = 2131362280;
      public static int layoutPermission = 2131362281;
      public static int layoutPrivacy = 2131362282;
      public static int layoutProduct = 2131362283;
      public static int layoutProductNormal = 2131362284;
      public static int layoutProductTrial = 2131362285;
      public static int layoutRateApp = 2131362286;
      public static int layoutReset = 2131362287;
      public static int layoutTabs = 2131362289;
      public static int layoutTestPlay = 2131362290;
      public static int layoutTestStop = 2131362291;
      public static int layoutTop = 2131362293;
      public static int layoutTrial = 2131362294;
      /**
       * From here to layout_write_setting at 2131362342, values climb by one. The one exception is
       * the skipped 2131362300 between layout_all_product_1 and layout_change_install.
       */
      public static int layout_about_developers = 2131362295;
      public static int layout_add_shortcut = 2131362296;
      public static int layout_ads = 2131362297;
      public static int layout_ads_cross = 2131362298;
      public static int layout_all_product_1 = 2131362299;
      public static int layout_change_install = 2131362301;
      public static int layout_chose_language = 2131362302;
      public static int layout_compass = 2131362303;
      public static int layout_do_not_flash = 2131362304;
      public static int layout_empty = 2131362305;
      public static int layout_from = 2131362306;
      public static int layout_gmail = 2131362307;
      public static int layout_head = 2131362308;
      public static int layout_incoming_call = 2131362309;
      public static int layout_install1 = 2131362310;
      public static int layout_install2 = 2131362311;
      public static int layout_keypad = 2131362312;
      public static int layout_language = 2131362313;
      public static int layout_loading = 2131362314;
      public static int layout_message = 2131362315;
      public static int layout_mute = 2131362316;
      public static int layout_no_internet = 2131362317;
      public static int layout_normal = 2131362318;
      public static int layout_option = 2131362319;
      public static int layout_over_storage = 2131362320;
      public static int layout_parent = 2131362321;
      public static int layout_phone = 2131362322;
      public static int layout_price_p1 = 2131362323;
      public static int layout_price_p2 = 2131362324;
      public static int layout_product = 2131362325;
      public static int layout_progress = 2131362326;
      public static int layout_read_all_message = 2131362327;
      public static int layout_reply_the_message = 2131362328;
      public static int layout_schedule = 2131362329;
      public static int layout_share = 2131362330;
      public static int layout_short_cut = 2131362331;
      public static int layout_sound = 2131362332;
      public static int layout_speaker = 2131362333;
      public static int layout_speed_low = 2131362334;
      public static int layout_splash = 2131362335;
      public static int layout_storage = 2131362336;
      public static int layout_term_policy = 2131362337;
      public static int layout_text = 2131362338;
      public static int layout_to = 2131362339;
      public static int layout_vibrate = 2131362340;
      public static int layout_whatsapp = 2131362341;
      public static int layout_write_setting = 2131362342;
      /**
       * lineH1 to lineH3 are consecutive at 2131362349 to 2131362351. listAppLite skips
       * 2131362352, and the ll_ ids resume at 2131362356.
       */
      public static int lineH1 = 2131362349;
      public static int lineH2 = 2131362350;
      public static int lineH3 = 2131362351;
      public static int listAppLite = 2131362353;
      public static int ll_download = 2131362356;
      public static int ll_information = 2131362357;
      public static int ll_set_ringtone = 2131362358;
      public static int ln_bottom = 2131362359;
      public static int loader = 2131362360;
      /**
       * ncv_language at 2131362436 follows loader at 2131362360, a jump of 76 and the widest gap
       * between neighbours in this table.
       */
      public static int ncv_language = 2131362436;
      public static int none = 2131362442;
      public static int portuguese = 2131362488;
      public static int prb_load = 2131362491;
      /**
       * product, product1 to product3 and product_p1 to product_p3 are seven consecutive ids, from
       * 2131362493 to 2131362499. The digit names come first because '1' is below '_'.
       */
      public static int product = 2131362493;
      public static int product1 = 2131362494;
      public static int product2 = 2131362495;
      public static int product3 = 2131362496;
      public static int product_p1 = 2131362497;
      public static int product_p2 = 2131362498;
      public static int product_p3 = 2131362499;
      public static int radio_group = 2131362505;
      public static int rcv_list_app = 2131362507;
      public static int rcv_permission = 2131362508;
      public static int rcv_ringtone = 2131362509;
      /**
       * The ten rlt_ ids run without a break from 2131362520 to 2131362529, and root continues the
       * run at 2131362530.
       */
      public static int rlt_applied = 2131362520;
      public static int rlt_disable_flash_battery = 2131362521;
      public static int rlt_enable_flash_in_mode = 2131362522;
      public static int rlt_fake_call = 2131362523;
      public static int rlt_flash_times = 2131362524;
      public static int rlt_flashing_speed = 2131362525;
      public static int rlt_ringtone = 2131362526;
      public static int rlt_run = 2131362527;
      public static int rlt_speed_modifier = 2131362528;
      public static int rlt_top_notification_fragment = 2131362529;
      public static int root = 2131362530;
      /**
       * rotation and its two suffixed variants take 2131362532 to 2131362534, skipping 2131362531.
       * The shake, turnRound and zoom families below also hold a base name followed by its
       * suffixed variants at consecutive values.
       */
      public static int rotation = 2131362532;
      public static int rotationDownUp = 2131362533;
      public static int rotationJumpUp = 2131362534;
      public static int scroll_view = 2131362547;
      public static int seekbar = 2131362559;
      public static int setup_ringtone = 2131362563;
      public static int shake = 2131362564;
      public static int shakeDownUp = 2131362565;
      public static int shakeJumpUp = 2131362566;
      public static int shakeZoom = 2131362567;
      public static int shakeZoomDownUp = 2131362568;
      public static int shakeZoomJumpUp = 2131362569;
      /**
       * The four skb ids are consecutive, from 2131362578 to 2131362581, with skbBatteryLevel
       * first because 'B' sorts below '_'.
       */
      public static int skbBatteryLevel = 2131362578;
      public static int skb_flash_speed = 2131362579;
      public static int skb_flash_time = 2131362580;
      public static int skb_prg_time = 2131362581;
      public static int spanish = 2131362592;
      /**
       * swStateCall through sw_vibrate are ten consecutive ids, from 2131362618 to 2131362627. The
       * tab ids continue at 2131362628, but 2131362631 is skipped between tabFlashlight and
       * tabSetting.
       */
      public static int swStateCall = 2131362618;
      public static int swStateMessage = 2131362619;
      public static int swStateNoti = 2131362620;
      public static int swTrial = 2131362621;
      public static int sw_do_not_flash = 2131362622;
      public static int sw_highlight = 2131362623;
      public static int sw_mute = 2131362624;
      public static int sw_schedule = 2131362625;
      public static int sw_sound = 2131362626;
      public static int sw_vibrate = 2131362627;
      public static int tabFlashAlert = 2131362628;
      /**
       * tabFlashSetting precedes tabFlashlight because uppercase 'S' is below lowercase 'l'; a
       * case-insensitive sort would reverse them.
       */
      public static int tabFlashSetting = 2131362629;
      public static int tabFlashlight = 2131362630;
      public static int tabSetting = 2131362632;
      public static int tab_layout = 2131362633;
      public static int tab_ringtone = 2131362634;
      public static int tag_highlight = 2131362639;
      public static int tap = 2131362649;
      public static int thumb = 2131362668;
      public static int time_picker = 2131362670;
      public static int title = 2131362671;
      public static int toast = 2131362674;
      public static int track = 2131362680;
      public static int turnRound = 2131362692;
      public static int turnRoundJumpUp = 2131362693;
      public static int turnRoundZoom = 2131362694;
      public static int turnRoundZoomJumpUp = 2131362695;
      public static int tv1 = 2131362696;
      public static int tv2 = 2131362697;
      public static int tv3 = 2131362698;
      public static int tvApply = 2131362702;
      public static int tvContainAds = 2131362703;
      public static int tvCta = 2131362706;
      /**
       * tvPrice12 falls between tvPrice1 and tvPrice2 because names compare character by
       * character, not by numeric value. tvTitle1, tvTitle12, tvTitle2 and tvTitle3 follow the
       * same order at 2131362723 to 2131362726.
       */
      public static int tvPrice1 = 2131362714;
      public static int tvPrice12 = 2131362715;
      public static int tvPrice2 = 2131362716;
      public static int tvPrice3 = 2131362717;
      public static int tvPriceDescription = 2131362718;
      public static int tvTitle1 = 2131362723;
      public static int tvTitle12 = 2131362724;
      public static int tvTitle2 = 2131362725;
      public static int tvTitle3 = 2131362726;
      public static int tvTryPremium = 2131362727;
      /**
       * tv_allow through tv_yes form an unbroken run of 55 ids, from 2131362728 to 2131362782, and
       * txtBuy extends it to 2131362783.
       */
      public static int tv_allow = 2131362728;
      public static int tv_app_name = 2131362729;
      public static int tv_applied = 2131362730;
      public static int tv_apply = 2131362731;
      public static int tv_basic = 2131362732;
      public static int tv_cancel = 2131362733;
      public static int tv_claim = 2131362734;
      public static int tv_content = 2131362735;
      public static int tv_content_1 = 2131362736;
      public static int tv_content_2 = 2131362737;
      public static int tv_content_3 = 2131362738;
      public static int tv_count_time = 2131362739;
      public static int tv_description_1 = 2131362740;
      public static int tv_description_2 = 2131362741;
      public static int tv_description_3 = 2131362742;
      public static int tv_enable_flash = 2131362743;
      public static int tv_flash_pro = 2131362744;
      public static int tv_flash_speed = 2131362745;
      public static int tv_flash_time = 2131362746;
      public static int tv_from = 2131362747;
      public static int tv_get_premium = 2131362748;
      public static int tv_later = 2131362749;
      public static int tv_more_feature = 2131362750;
      public static int tv_mute = 2131362751;
      public static int tv_no = 2131362752;
      public static int tv_no_internet = 2131362753;
      public static int tv_not_change_speed = 2131362754;
      public static int tv_okay = 2131362755;
      public static int tv_path = 2131362756;
      public static int tv_prg_time = 2131362757;
      public static int tv_price_1 = 2131362758;
      public static int tv_price_2 = 2131362759;
      public static int tv_price_3 = 2131362760;
      public static int tv_price_p1 = 2131362761;
      public static int tv_price_p2 = 2131362762;
      public static int tv_privacy = 2131362763;
      public static int tv_product_des = 2131362764;
      public static int tv_retry_internet = 2131362765;
      public static int tv_ring_duration = 2131362766;
      public static int tv_ring_name = 2131362767;
      public static int tv_schedule = 2131362768;
      public static int tv_select_apps = 2131362769;
      public static int tv_sound = 2131362770;
      /**
       * tv_time_from and tv_time_to come before tv_timer because '_' is below 'r'. Likewise tv_no
       * precedes tv_no_internet, because a name that is a prefix of another sorts first.
       */
      public static int tv_time_from = 2131362771;
      public static int tv_time_to = 2131362772;
      public static int tv_timer = 2131362773;
      public static int tv_title = 2131362774;
      public static int tv_title_p1 = 2131362775;
      public static int tv_title_p2 = 2131362776;
      public static int tv_to = 2131362777;
      public static int tv_try_free = 2131362778;
      public static int tv_turn_on = 2131362779;
      public static int tv_vibrate = 2131362780;
      public static int tv_watchAd = 2131362781;
      public static int tv_yes = 2131362782;
      public static int txtBuy = 2131362783;
      /**
       * txtDesNoti skips five values after txtBuy, and it precedes txtDescription because 'N' is
       * below 'c'.
       */
      public static int txtDesNoti = 2131362789;
      public static int txtDescription = 2131362790;
      public static int txtDescription2 = 2131362791;
      public static int txtIncomingCall = 2131362792;
      public static int txtMessage = 2131362793;
      public static int txtNoti = 2131362794;
      public static int txtTitleIap = 2131362799;
      public static int txtTopRateApp = 2131362800;
      /**
       * The eight txt_ ids are consecutive, from 2131362803 to 2131362810.
       */
      public static int txt_content = 2131362803;
      public static int txt_content_short_cut = 2131362804;
      public static int txt_next = 2131362805;
      public static int txt_not_variable = 2131362806;
      public static int txt_permission = 2131362807;
      public static int txt_price_iap = 2131362808;
      public static int txt_state_permission = 2131362809;
      public static int txt_title_short_cut = 2131362810;
      /**
       * video, vietnamese and view1 sit at 2131362817, 2131362819 and 2131362821. viewLineH1 and
       * viewLineH2 then take the adjacent pair 2131362824 and 2131362825.
       */
      public static int video = 2131362817;
      public static int vietnamese = 2131362819;
      public static int view1 = 2131362821;
      public static int viewLineH1 = 2131362824;
      public static int viewLineH2 = 2131362825;
      public static int viewpager = 2131362834;
      /**
       * zoom, zoomDownUp and zoomJumpUp close the table with its three highest values, which are
       * consecutive and end at 2131362852.
       */
      public static int zoom = 2131362850;
      public static int zoomDownUp = 2131362851;
      public static int zoomJumpUp = 2131362852;
}
