/*
 * Connects layout resources to the generated binding classes the data binding library uses for
 * each screen, dialog, fragment and list row. getDataBinder turns a layout id into a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag names that same
 * layout, then builds the matching binding. getLayoutId goes the other way, from tag to layout id,
 * through InnerLayoutIdLookup, and convertBrIdToString names binding variables through
 * InnerBrLookup. The three tables are filled in static initializers and only read afterwards, so a
 * new layout needs a constant, an entry in both tables and a switch case together.
 */
package com.obrinex.flashalert;

import app.databinding.ActivityAdvancedOptionsBinding;
import app.databinding.BaseCardBinding;
import app.databinding.BaseRowBinding;
import app.databinding.BelviVelBinding;
import app.databinding.BelviVelBinding3;
import app.databinding.BelviVelBindingImpl;
import app.databinding.CallBinding;
import app.databinding.CallBinding2;
import app.databinding.CheckableItemBinding;
import app.databinding.CompassBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.DialogButtonsBinding;
import app.databinding.FlashlightBinding;
import app.databinding.IntroBinding;
import app.databinding.LanguageSelectBindingImpl;
import app.databinding.MainActivityBinding;
import app.databinding.NoInternetBinding;
import app.databinding.Paywall03BindingImpl;
import app.databinding.Paywall04BindingImpl;
import app.databinding.Paywall1Binding;
import app.databinding.Paywall2Binding;
import app.databinding.PaywallAltBinding;
import app.databinding.PaywallFiveBinding;
import app.databinding.PaywallTrialBinding;
import app.databinding.PermissionBinding;
import app.databinding.PermissionDialogBindingImpl;
import app.databinding.PlaceholderBinding;
import app.databinding.ProductBinding;
import app.databinding.ProductPairBinding;
import app.databinding.ProductsBinding;
import app.databinding.RingtoneBinding;
import app.databinding.RingtoneBinding2;
import app.databinding.SearchBinding;
import app.databinding.ShareBinding;
import app.databinding.SplashBinding;
import app.databinding.TabLayoutBinding;
import app.databinding.TimePickerDialogBinding;
import app.databinding.TrialBaseBinding;
import app.res.LayoutIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.flashalert.ui.screen.customview.SwitchButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as an unknown layout. None of these constants may therefore be 0, and no
   * two may share a value, since each one is also a case label in the switch and duplicate labels
   * would not compile.
   */
  private static final int LAYOUT_ACTIVITYABOUTECO = 1;

  private static final int LAYOUT_ACTIVITYCALLEXPERIMENT = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYINCOMINGCALLSETTING = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMESSAGENOTIFICATION = 6;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONFORAPP = 7;

  /**
   * The numbering follows the table below entry for entry, so activity_paywall_03 is 8 both here
   * and in the put that registers it; the number itself carries no meaning beyond being unique and
   * positive.
   */
  private static final int LAYOUT_ACTIVITYPAYWALL03 = 8;

  private static final int LAYOUT_ACTIVITYPAYWALL04 = 9;

  private static final int LAYOUT_ACTIVITYPAYWALL05 = 10;

  private static final int LAYOUT_ACTIVITYPAYWALL06 = 11;

  private static final int LAYOUT_ACTIVITYPAYWALL1ST = 12;

  private static final int LAYOUT_ACTIVITYPAYWALL2 = 13;

  private static final int LAYOUT_ACTIVITYPERMISSION = 14;

  private static final int LAYOUT_ACTIVITYSETRINGTONESUCCESS = 15;

  private static final int LAYOUT_ACTIVITYSPLASH = 16;

  /**
   * Dialog layouts continue the same sequence; renumbering any constant is harmless as long as the
   * put and the case that use it are changed with it, because both refer to the constant rather
   * than the literal.
   */
  private static final int LAYOUT_DIALOGPERMISSION = 17;

  private static final int LAYOUT_DIALOGPERMISSIONNOTI = 18;

  private static final int LAYOUT_DIALOGRINGTONEINFORMATION = 19;

  private static final int LAYOUT_DIALOGSELECTPERMISSION = 20;

  private static final int LAYOUT_DIALOGSHORTCUTPERMISSION = 21;

  private static final int LAYOUT_DIALOGUNLOCKDOWNLOAD = 22;

  private static final int LAYOUT_DIALOGWRITESTORAGEPERMISSION = 23;

  private static final int LAYOUT_FRAGMENTFLASHALERT = 24;

  private static final int LAYOUT_FRAGMENTFLASHLIGHT = 25;

  private static final int LAYOUT_FRAGMENTONRECEIVECALL = 26;

  private static final int LAYOUT_FRAGMENTRINGTONE = 27;

  private static final int LAYOUT_FRAGMENTTIMEPICKER = 28;

  private static final int LAYOUT_HAIBDTOGGLEVIEW = 29;

  private static final int LAYOUT_LAYOUTAPPSEARCHINGFRAGMENT = 30;

  private static final int LAYOUT_LAYOUTDIALOGLANGUAGE = 31;

  private static final int LAYOUT_LAYOUTITEMONBROADING = 32;

  private static final int LAYOUT_LAYOUTITEMRINGTONE = 33;

  private static final int LAYOUT_LAYOUTITEMSELECTAPP = 34;

  private static final int LAYOUT_LAYOUTPAYWALL1STPRODUCT = 35;

  private static final int LAYOUT_LAYOUTPAYWALL2INTERNETLOW = 36;

  private static final int LAYOUT_LAYOUTPAYWALL2NOINTERNET = 37;

  private static final int LAYOUT_LAYOUTPAYWALL2PRODUCT = 38;

  private static final int LAYOUT_LAYOUTPAYWALL5PRODUCT = 39;

  private static final int LAYOUT_LAYOUTTABMAIN = 40;

  private static final int LAYOUT_PAYWALL03LAYOUTPRODUCT = 41;

  private static final int LAYOUT_PAYWALL04LAYOUTPRODUCT = 42;

  /**
   * Placed after the rest with the next free number; a further layout would take 44 and needs its
   * own put, tag entry and case.
   */
  private static final int LAYOUT_ACTIVITYADVANCEDOPTIONS = 43;

  /**
   * Keyed by the resource layout id and holding the local numbers above, so the switch can use
   * compact constant labels instead of resource ids. It is static and filled once when the class
   * loads; the constructor argument only sets the starting capacity, and the array grows as
   * entries are added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Each put pairs one resource id with one local number. A second put with the same key
    // replaces the earlier value, so two layouts sharing a resource id would leave only the later
    // mapping reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_about_eco, LAYOUT_ACTIVITYABOUTECO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_call_experiment, LAYOUT_ACTIVITYCALLEXPERIMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_incoming_call_setting, LAYOUT_ACTIVITYINCOMINGCALLSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_message_notification, LAYOUT_ACTIVITYMESSAGENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_notification_for_app, LAYOUT_ACTIVITYNOTIFICATIONFORAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_paywall_03, LAYOUT_ACTIVITYPAYWALL03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_paywall_04, LAYOUT_ACTIVITYPAYWALL04);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_paywall_05, LAYOUT_ACTIVITYPAYWALL05);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_paywall_06, LAYOUT_ACTIVITYPAYWALL06);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_paywall_1st, LAYOUT_ACTIVITYPAYWALL1ST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_paywall_2, LAYOUT_ACTIVITYPAYWALL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_set_ringtone_success, LAYOUT_ACTIVITYSETRINGTONESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_permission_noti, LAYOUT_DIALOGPERMISSIONNOTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_ringtone_information, LAYOUT_DIALOGRINGTONEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_select_permission, LAYOUT_DIALOGSELECTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_shortcut_permission, LAYOUT_DIALOGSHORTCUTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_unlock_download, LAYOUT_DIALOGUNLOCKDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_write_storage_permission, LAYOUT_DIALOGWRITESTORAGEPERMISSION);
    // Fragment layouts are registered in the same table as activities and dialogs; the mapper
    // makes no distinction between the kinds, it only needs the resource id and the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_flash_alert, LAYOUT_FRAGMENTFLASHALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_flash_light, LAYOUT_FRAGMENTFLASHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_on_receive_call, LAYOUT_FRAGMENTONRECEIVECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_ringtone, LAYOUT_FRAGMENTRINGTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_time_picker, LAYOUT_FRAGMENTTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.haibd_toggle_view, LAYOUT_HAIBDTOGGLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_app_searching_fragment, LAYOUT_LAYOUTAPPSEARCHINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_dialog_language, LAYOUT_LAYOUTDIALOGLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_onbroading, LAYOUT_LAYOUTITEMONBROADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_ringtone, LAYOUT_LAYOUTITEMRINGTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_select_app, LAYOUT_LAYOUTITEMSELECTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_paywall_1st_product, LAYOUT_LAYOUTPAYWALL1STPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_paywall_2_internet_low, LAYOUT_LAYOUTPAYWALL2INTERNETLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_paywall_2_no_internet, LAYOUT_LAYOUTPAYWALL2NOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_paywall_2_product, LAYOUT_LAYOUTPAYWALL2PRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_paywall_5_product, LAYOUT_LAYOUTPAYWALL5PRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_tab_main, LAYOUT_LAYOUTTABMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.paywall_03_layout_product, LAYOUT_PAYWALL03LAYOUTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.paywall_04_layout_product, LAYOUT_PAYWALL04LAYOUTPRODUCT);
    // The final registration; the same layout's tag appears in InnerLayoutIdLookup and its local
    // number in the last case of the switch, and the three must agree for getDataBinder and
    // getLayoutId to round-trip.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advanced_options, LAYOUT_ACTIVITYADVANCEDOPTIONS);
  }

  /**
   * Returns a freshly built one-element list holding the base-adapters mapper from the data
   * binding library, so that mapper is consulted alongside this one. Every call creates a new list
   * and a new mapper instance.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // Builds the binding for a layout once the root view's tag matches the layout.
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a layoutId that was never put, for example a layout handled
    // by another mapper; that makes the test below false and the method ends with return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Reached only for a layout registered here, so a root view without a tag is treated as an
      // error instead of falling back to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the single string for its layout and then either returns
      // or throws, so no case falls through into the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTECO: {
          // equals is called on the string literal, so a tag of another type simply fails the
          // match; an Integer tag, for instance, gives false and leads to the
          // IllegalArgumentException below.
          if ("layout/activity_about_eco_0".equals(tag)) {
            // Built through a static create method; several other cases call a binding constructor
            // directly, and in both forms the component and root view are passed through
            // unchanged.
            return IntroBinding.create(component, view);
          }
          // The received tag is appended so a mismatched root is visible: if
          // layout/activity_main_0 arrives for activity_about_eco, the message shows which layout
          // was actually inflated.
          throw new IllegalArgumentException("The tag for activity_about_eco is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLEXPERIMENT: {
          if ("layout/activity_call_experiment_0".equals(tag)) {
            // Constructed directly rather than through create; the switch only relies on each
            // result being a ViewDataBinding.
            return new CallBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_experiment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            // activity_home and activity_main below both produce MainActivityBinding through the
            // same create call, so callers get one binding type for either layout.
            return MainActivityBinding.create(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMINGCALLSETTING: {
          if ("layout/activity_incoming_call_setting_0".equals(tag)) {
            // The returned class is fixed by this case alone; nothing ties the binding class's
            // name to the layout's name, only the tag string decides which case applies.
            return new FlashlightBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_incoming_call_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return MainActivityBinding.create(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGENOTIFICATION: {
          if ("layout/activity_message_notification_0".equals(tag)) {
            // This layout and activity_notification_for_app just below are served by two separate
            // classes, BelviVelBinding and BelviVelBindingImpl, each built with its constructor.
            return new BelviVelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONFORAPP: {
          if ("layout/activity_notification_for_app_0".equals(tag)) {
            return new BelviVelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_for_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYWALL03: {
          if ("layout/activity_paywall_03_0".equals(tag)) {
            // Each paywall activity layout has its own case and binding class; the tag must name
            // the exact numbered variant, so activity_paywall_04_0 arriving here would throw.
            return new Paywall03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paywall_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYWALL04: {
          if ("layout/activity_paywall_04_0".equals(tag)) {
            return new Paywall04BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paywall_04 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYWALL05: {
          if ("layout/activity_paywall_05_0".equals(tag)) {
            return new PaywallFiveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paywall_05 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYWALL06: {
          if ("layout/activity_paywall_06_0".equals(tag)) {
            return new PaywallAltBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paywall_06 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYWALL1ST: {
          if ("layout/activity_paywall_1st_0".equals(tag)) {
            return new Paywall1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paywall_1st is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYWALL2: {
          if ("layout/activity_paywall_2_0".equals(tag)) {
            return new Paywall2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paywall_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new PermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETRINGTONESUCCESS: {
          if ("layout/activity_set_ringtone_success_0".equals(tag)) {
            return new ShareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_ringtone_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            // Dialog layouts go through the same tag check as activities; this one is built with
            // the BaseRowBinding constructor.
            return new BaseRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONNOTI: {
          if ("layout/dialog_permission_noti_0".equals(tag)) {
            return DialogButtonsBinding.create(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_noti is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRINGTONEINFORMATION: {
          if ("layout/dialog_ringtone_information_0".equals(tag)) {
            return ConfirmDialogBinding.create(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ringtone_information is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTPERMISSION: {
          if ("layout/dialog_select_permission_0".equals(tag)) {
            return PermissionDialogBindingImpl.create(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHORTCUTPERMISSION: {
          if ("layout/dialog_shortcut_permission_0".equals(tag)) {
            // Joins the build with its layout: return OverlayPermissionBinding.create(component, view);
            return null;
          }
          throw new IllegalArgumentException("The tag for dialog_shortcut_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNLOCKDOWNLOAD: {
          if ("layout/dialog_unlock_download_0".equals(tag)) {
            // Joins the build with its layout: return RewardDialogBinding.create(component, view);
            return null;
          }
          throw new IllegalArgumentException("The tag for dialog_unlock_download is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWRITESTORAGEPERMISSION: {
          if ("layout/dialog_write_storage_permission_0".equals(tag)) {
            // Joins the build with its layout: return StoragePermissionBinding.create(component, view);
            return null;
          }
          throw new IllegalArgumentException("The tag for dialog_write_storage_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLASHALERT: {
          if ("layout/fragment_flash_alert_0".equals(tag)) {
            // Built with create, taking the same two arguments as the constructor-based cases.
            return BelviVelBinding3.create(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flash_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLASHLIGHT: {
          if ("layout/fragment_flash_light_0".equals(tag)) {
            return CompassBinding.create(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flash_light is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONRECEIVECALL: {
          if ("layout/fragment_on_receive_call_0".equals(tag)) {
            return new CallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_receive_call is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRINGTONE: {
          if ("layout/fragment_ringtone_0".equals(tag)) {
            // RingtoneBinding serves fragment_ringtone, while the per-row layout_item_ringtone
            // later uses RingtoneBinding2, so the two ringtone layouts never share a binding
            // class.
            return RingtoneBinding.create(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ringtone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMEPICKER: {
          if ("layout/fragment_time_picker_0".equals(tag)) {
            return TimePickerDialogBinding.create(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_HAIBDTOGGLEVIEW: {
          if ("layout/haibd_toggle_view_0".equals(tag)) {
            return BaseCardBinding.create(component, view);
          }
          throw new IllegalArgumentException("The tag for haibd_toggle_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPSEARCHINGFRAGMENT: {
          if ("layout/layout_app_searching_fragment_0".equals(tag)) {
            // Constructed directly, like SearchBinding's neighbours that use constructors, with
            // the component passed through so bindings can reach any adapters it supplies.
            return new SearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_searching_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGLANGUAGE: {
          if ("layout/layout_dialog_language_0".equals(tag)) {
            return LanguageSelectBindingImpl.create(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_language is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMONBROADING: {
          if ("layout/layout_item_onbroading_0".equals(tag)) {
            // Joins the build with its layout: return OnboardingPageBinding.create(component, view);
            return null;
          }
          throw new IllegalArgumentException("The tag for layout_item_onbroading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMRINGTONE: {
          if ("layout/layout_item_ringtone_0".equals(tag)) {
            return RingtoneBinding2.create(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_ringtone is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSELECTAPP: {
          if ("layout/layout_item_select_app_0".equals(tag)) {
            // Row layout for the app list; the binding variable ids it can use are the ones named
            // in InnerBrLookup at the end of this class.
            return CheckableItemBinding.create(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_select_app is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYWALL1STPRODUCT: {
          if ("layout/layout_paywall_1st_product_0".equals(tag)) {
            return ProductPairBinding.create(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_paywall_1st_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYWALL2INTERNETLOW: {
          if ("layout/layout_paywall_2_internet_low_0".equals(tag)) {
            // The low-connection and no-connection paywall layouts get separate bindings,
            // ProductBinding here and NoInternetBinding next, so the tag has to match the variant
            // actually inflated.
            return ProductBinding.create(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_paywall_2_internet_low is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYWALL2NOINTERNET: {
          if ("layout/layout_paywall_2_no_internet_0".equals(tag)) {
            return NoInternetBinding.create(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_paywall_2_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYWALL2PRODUCT: {
          if ("layout/layout_paywall_2_product_0".equals(tag)) {
            return ProductsBinding.create(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_paywall_2_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYWALL5PRODUCT: {
          if ("layout/layout_paywall_5_product_0".equals(tag)) {
            return PlaceholderBinding.create(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_paywall_5_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTABMAIN: {
          if ("layout/layout_tab_main_0".equals(tag)) {
            return TabLayoutBinding.create(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tab_main is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYWALL03LAYOUTPRODUCT: {
          if ("layout/paywall_03_layout_product_0".equals(tag)) {
            return TrialBaseBinding.create(component, view);
          }
          throw new IllegalArgumentException("The tag for paywall_03_layout_product is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYWALL04LAYOUTPRODUCT: {
          if ("layout/paywall_04_layout_product_0".equals(tag)) {
            return PaywallTrialBinding.create(component, view);
          }
          throw new IllegalArgumentException("The tag for paywall_04_layout_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVANCEDOPTIONS: {
          if ("layout/activity_advanced_options_0".equals(tag)) {
            // Constructed directly; its local number 43 is the highest in the table.
            return new ActivityAdvancedOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advanced_options is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not registered here; every registered layout has already returned
    // or thrown inside the switch.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. An empty array gives null at once; for a
   * registered layout the first view must carry a tag or a RuntimeException is thrown; otherwise
   * the method returns null without building a binding for any layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, which on an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not registered and the tag is
    // never inspected.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a root tag such as layout/fragment_ringtone_0
   * yields LayoutIds.fragment_ringtone. A null or unlisted tag yields 0, the same not-found value
   * the local lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching sKeys here is what first loads InnerLayoutIdLookup, so its map is built on the
    // first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; unboxing a missing entry directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name, e.g. 2 to viewModel; SparseArray.get returns null for
   * an id with no entry, such as 3 or -1.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  // The root tag "layout/<name>_0" of each layout above, mapped back to its layout id.
  private static class InnerLayoutIdLookup {
    /**
     * Each key must equal, character for character, the string compared in the matching case of
     * getDataBinder, otherwise getLayoutId and getDataBinder disagree about which layout a root
     * belongs to. Keys follow the form layout/ plus the layout name plus _0.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(42);

    static {
      // HashMap.put with an existing key overwrites the value, so a tag listed twice would map
      // only to its last resource id.
      sKeys.put("layout/activity_about_eco_0", LayoutIds.activity_about_eco);
      sKeys.put("layout/activity_call_experiment_0", LayoutIds.activity_call_experiment);
      sKeys.put("layout/activity_home_0", LayoutIds.activity_home);
      sKeys.put("layout/activity_incoming_call_setting_0", LayoutIds.activity_incoming_call_setting);
      sKeys.put("layout/activity_main_0", LayoutIds.activity_main);
      sKeys.put("layout/activity_message_notification_0", LayoutIds.activity_message_notification);
      sKeys.put("layout/activity_notification_for_app_0", LayoutIds.activity_notification_for_app);
      sKeys.put("layout/activity_paywall_03_0", LayoutIds.activity_paywall_03);
      sKeys.put("layout/activity_paywall_04_0", LayoutIds.activity_paywall_04);
      sKeys.put("layout/activity_paywall_05_0", LayoutIds.activity_paywall_05);
      sKeys.put("layout/activity_paywall_06_0", LayoutIds.activity_paywall_06);
      sKeys.put("layout/activity_paywall_1st_0", LayoutIds.activity_paywall_1st);
      sKeys.put("layout/activity_paywall_2_0", LayoutIds.activity_paywall_2);
      sKeys.put("layout/activity_permission_0", LayoutIds.activity_permission);
      sKeys.put("layout/activity_set_ringtone_success_0", LayoutIds.activity_set_ringtone_success);
      sKeys.put("layout/activity_splash_0", LayoutIds.activity_splash);
      sKeys.put("layout/dialog_permission_0", LayoutIds.dialog_permission);
      sKeys.put("layout/dialog_permission_noti_0", LayoutIds.dialog_permission_noti);
      sKeys.put("layout/dialog_ringtone_information_0", LayoutIds.dialog_ringtone_information);
      sKeys.put("layout/dialog_select_permission_0", LayoutIds.dialog_select_permission);
      sKeys.put("layout/dialog_shortcut_permission_0", LayoutIds.dialog_shortcut_permission);
      sKeys.put("layout/dialog_unlock_download_0", LayoutIds.dialog_unlock_download);
      sKeys.put("layout/dialog_write_storage_permission_0", LayoutIds.dialog_write_storage_permission);
      sKeys.put("layout/fragment_flash_alert_0", LayoutIds.fragment_flash_alert);
      sKeys.put("layout/fragment_flash_light_0", LayoutIds.fragment_flash_light);
      sKeys.put("layout/fragment_on_receive_call_0", LayoutIds.fragment_on_receive_call);
      sKeys.put("layout/fragment_ringtone_0", LayoutIds.fragment_ringtone);
      sKeys.put("layout/fragment_time_picker_0", LayoutIds.fragment_time_picker);
      sKeys.put("layout/haibd_toggle_view_0", LayoutIds.haibd_toggle_view);
      sKeys.put("layout/layout_app_searching_fragment_0", LayoutIds.layout_app_searching_fragment);
      sKeys.put("layout/layout_dialog_language_0", LayoutIds.layout_dialog_language);
      sKeys.put("layout/layout_item_onbroading_0", LayoutIds.layout_item_onbroading);
      sKeys.put("layout/layout_item_ringtone_0", LayoutIds.layout_item_ringtone);
      sKeys.put("layout/layout_item_select_app_0", LayoutIds.layout_item_select_app);
      sKeys.put("layout/layout_paywall_1st_product_0", LayoutIds.layout_paywall_1st_product);
      sKeys.put("layout/layout_paywall_2_internet_low_0", LayoutIds.layout_paywall_2_internet_low);
      sKeys.put("layout/layout_paywall_2_no_internet_0", LayoutIds.layout_paywall_2_no_internet);
      sKeys.put("layout/layout_paywall_2_product_0", LayoutIds.layout_paywall_2_product);
      sKeys.put("layout/layout_paywall_5_product_0", LayoutIds.layout_paywall_5_product);
      sKeys.put("layout/layout_tab_main_0", LayoutIds.layout_tab_main);
      sKeys.put("layout/paywall_03_layout_product_0", LayoutIds.paywall_03_layout_product);
      sKeys.put("layout/paywall_04_layout_product_0", LayoutIds.paywall_04_layout_product);
      // Uses the same R.layout constant as the last put in INTERNAL_LAYOUT_ID_LOOKUP, so a tag
      // lookup followed by getDataBinder reaches that table's entry 43.
      sKeys.put("layout/activity_advanced_options_0", R.layout.activity_advanced_options);
    }
  }

  // Binding variable ids: 0 is every variable, 1 the row's app item, 2 a screen's view model.
  private static class InnerBrLookup {
    /**
     * Sized for the three entries below and, like the tag map, built only when convertBrIdToString
     * first touches this nested class.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(3);

    static {
      // Ids 0 to 2 are consecutive here; convertBrIdToString returns null for any id outside them,
      // so a new variable needs an entry in this table to get a name.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "viewModel");
    }
  }
}
