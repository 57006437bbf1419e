package com.obrinex.flashalert;

import app.databinding.ActivityAboutEcoBindingImpl;
import app.databinding.ActivityCallExperimentBindingImpl;
import app.databinding.ActivityHomeBinding;
import app.databinding.ActivityIncomingCallSettingBinding;
import app.databinding.ActivityMainBindingImpl;
import app.databinding.ActivityMessageNotificationBindingImpl;
import app.databinding.ActivityNotificationForAppBindingImpl;
import app.databinding.ActivityPaywall03BindingImpl;
import app.databinding.ActivityPaywall04BindingImpl;
import app.databinding.ActivityPaywall05BindingImpl;
import app.databinding.ActivityPaywall06BindingImpl;
import app.databinding.ActivityPaywall1stBindingImpl;
import app.databinding.ActivityPaywall2BindingImpl;
import app.databinding.ActivityPermissionBinding;
import app.databinding.ActivitySetRingtoneSuccessBinding;
import app.databinding.ActivitySplashBinding;
import app.databinding.BaseTabLayoutBinding;
import app.databinding.DialogPermissionBindingImpl;
import app.databinding.DialogPermissionNotiBindingImpl;
import app.databinding.DialogRingtoneInformationBinding;
import app.databinding.DialogSelectPermissionBindingImpl;
import app.databinding.DialogShortcutPermissionBinding;
import app.databinding.DialogUnlockDownloadBinding;
import app.databinding.DialogWriteStoragePermissionBinding;
import app.databinding.FragmentFlashAlertBinding;
import app.databinding.FragmentFlashLightBinding;
import app.databinding.FragmentOnReceiveCallBinding;
import app.databinding.FragmentRingtoneBinding;
import app.databinding.FragmentTimePickerBinding;
import app.databinding.HaibdToggleViewBinding;
import app.databinding.LayoutAppSearchingFragmentBinding;
import app.databinding.LayoutDialogLanguageBindingImpl;
import app.databinding.LayoutItemOnbroadingBinding;
import app.databinding.LayoutItemRingtoneBinding;
import app.databinding.LayoutItemSelectAppBinding;
import app.databinding.LayoutPaywall1stProductBinding;
import app.databinding.LayoutPaywall2InternetLowBinding;
import app.databinding.LayoutPaywall2NoInternetBinding;
import app.databinding.LayoutPaywall2ProductBinding;
import app.databinding.LayoutPaywall5ProductBinding;
import app.databinding.LayoutTabMainBinding;
import app.databinding.Paywall03LayoutProductBinding;
import app.databinding.Paywall04LayoutProductBinding;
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
import com.obrinex.flashalert.utils.view.haibd.HaiBdToggleView;
import com.google.android.material.tabs.TabLayout;

import ids.BindingIds;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * Maps this module's layout resource ids to their generated binding classes. Each layout gets a
 * dense local index from 1 to 42, so getDataBinder can switch on a small int instead of resource
 * ids. The root's string tag must also name the expected layout before any binding is built.
 * Adding a layout takes a new constant, a lookup entry and a switch case, all kept in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must
   * keep meaning "not a layout of this module". The values must be unique, or two layouts would
   * share one switch case.
   */
  private static final int LAYOUT_ACTIVITYABOUTECO = 1;

  private static final int LAYOUT_ACTIVITYCALLEXPERIMENT = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYINCOMINGCALLSETTING = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMESSAGENOTIFICATION = 6;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONFORAPP = 7;

  private static final int LAYOUT_ACTIVITYPAYWALL03 = 8;

  private static final int LAYOUT_ACTIVITYPAYWALL04 = 9;

  private static final int LAYOUT_ACTIVITYPAYWALL05 = 10;

  private static final int LAYOUT_ACTIVITYPAYWALL06 = 11;

  private static final int LAYOUT_ACTIVITYPAYWALL1ST = 12;

  private static final int LAYOUT_ACTIVITYPAYWALL2 = 13;

  private static final int LAYOUT_ACTIVITYPERMISSION = 14;

  private static final int LAYOUT_ACTIVITYSETRINGTONESUCCESS = 15;

  private static final int LAYOUT_ACTIVITYSPLASH = 16;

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

  /**
   * Highest index. The lookup capacity below equals this count.
   */
  private static final int LAYOUT_PAYWALL04LAYOUTPRODUCT = 42;

  /**
   * The initial capacity of 42 matches the number of put calls, so the static block fills the
   * array without growing it. Keys are LayoutIds resource ids and values are the local indices
   * above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Each put pairs one layout with one index. Order does not matter, but each key may appear
    // only once, because a second put with the same key overwrites the first.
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
  }

  /**
   * Lists the base adapters mapper as this module's only dependency, so the data binding runtime
   * can also consult it. Capacity 1 matches the single add.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // Builds the binding for a layout once the root view's tag matches the layout.
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the lookup yields 0, skips the switch and falls through to return null,
    // so the caller gets no binding and no exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root inflated from a data binding layout carries a plain string tag naming that layout.
      // Only that plain tag slot is read here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws RuntimeException, and a wrong tag throws IllegalArgumentException
        // in each case below, so callers can tell the two failures apart.
        throw new RuntimeException("view must have a tag");
      }
      // Every value in the lookup has a case, so no default is needed. Each case either returns a
      // binding or throws when the tag names another layout, for example an activity_home id
      // applied to a root tagged for activity_main.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTECO: {
          // The literal is the receiver of equals, so the match is exact and case-sensitive. A
          // non-string tag simply compares false and ends in the exception below.
          if ("layout/activity_about_eco_0".equals(tag)) {
            Object o = ActivityAboutEcoBindingImpl.sViewsWithIds;
            // mapBindings walks the tree and fills one slot per bound view. The count sets the
            // array length, so 9 allows indices 0 to 8, and slot 0 is the root. The casts below
            // run even for views the constructor never receives, so a layout edit that changes a
            // view's type fails here with ClassCastException.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, ActivityAboutEcoBindingImpl.sViewsWithIds);
            ImageView view1 = (ImageView) bindings[2];
            ImageView view2 = (ImageView) bindings[3];
            RelativeLayout layout = (RelativeLayout) bindings[1];
            LinearLayout layout1 = (LinearLayout) bindings[7];
            LinearLayout layout2 = (LinearLayout) bindings[8];
            ConstraintLayout layout3 = (ConstraintLayout) bindings[0];
            TextView view3 = (TextView) bindings[4];
            TextView view4 = (TextView) bindings[5];
            View view5 = (View) bindings[6];
            ActivityAboutEcoBindingImpl binding = new ActivityAboutEcoBindingImpl(component, view, view1, layout3, view5);
            // -1L sets all 64 bits, so every dirty flag is raised before the first binding pass.
            binding.mDirtyFlags = -1L;
            // The plain layout tag is cleared only after mapBindings, which reads view tags while
            // it walks the tree, has finished.
            binding.rootLayout.setTag(null);
            // Stores the binding under a keyed tag so it can be found from the root later. This
            // keyed slot is separate from the plain tag cleared just above.
            view.setTag(BindingIds.dataBinding, binding);
            // Comes last, after the fields, dirty flags and both tags are in place.
            binding.invalidateAll();
            return binding;
          }
          // The message names the expected layout and echoes the tag found, for example
          // "layout/activity_main_0" when an activity_main root is passed as activity_about_eco.
          throw new IllegalArgumentException("The tag for activity_about_eco is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLEXPERIMENT: {
          if ("layout/activity_call_experiment_0".equals(tag)) {
            // No mapping is done in this branch. The constructor receives only the component and
            // the root view.
            return new ActivityCallExperimentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_experiment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            Object o = ActivityHomeBinding.sIncludes;
            // This branch also passes sIncludes, so slot 1 comes back as the included tab layout's
            // binding instead of a View. That is why it is cast to BaseTabLayoutBinding.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, ActivityHomeBinding.sIncludes, ActivityHomeBinding.sViewsWithIds);
            BaseTabLayoutBinding tabMain = (BaseTabLayoutBinding) bindings[1];
            FrameLayout layout = (FrameLayout) bindings[8];
            RelativeLayout layout1 = (RelativeLayout) bindings[6];
            FrameLayout layout2 = (FrameLayout) bindings[7];
            RelativeLayout layout3 = (RelativeLayout) bindings[2];
            AppCompatImageView view1 = (AppCompatImageView) bindings[4];
            ConstraintLayout layout4 = (ConstraintLayout) bindings[0];
            TextView view2 = (TextView) bindings[3];
            ViewPager pager = (ViewPager) bindings[5];
            ActivityHomeBinding binding = new ActivityHomeBinding(component, view, tabMain, layout, layout2, layout4);
            binding.mDirtyFlags = -1L;
            // Link the included tab binding to its container
            ViewDataBinding included = binding.tabBinding;
            // The included binding may be null, so the back link to this container is set only
            // when it exists.
            if (included != null) {
              included.mContainingBinding = binding;
            }
            binding.rootLayout.setTag(null);
            view.setTag(BindingIds.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMINGCALLSETTING: {
          if ("layout/activity_incoming_call_setting_0".equals(tag)) {
            return new ActivityIncomingCallSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_incoming_call_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            Object o = ActivityMainBindingImpl.sIncludes;
            // Uses the same slot layout as activity_home, with the tab include in slot 1 and the
            // root in slot 0. Unlike activity_home, this constructor takes every mapped view,
            // including the pager in slot 5.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, ActivityMainBindingImpl.sIncludes, ActivityMainBindingImpl.sViewsWithIds);
            BaseTabLayoutBinding tabMain = (BaseTabLayoutBinding) bindings[1];
            FrameLayout layout = (FrameLayout) bindings[8];
            RelativeLayout layout1 = (RelativeLayout) bindings[6];
            FrameLayout layout2 = (FrameLayout) bindings[7];
            RelativeLayout layout3 = (RelativeLayout) bindings[2];
            ImageView view1 = (ImageView) bindings[4];
            ConstraintLayout layout4 = (ConstraintLayout) bindings[0];
            TextView view2 = (TextView) bindings[3];
            ViewPager pager = (ViewPager) bindings[5];
            // Arguments must follow the constructor's parameter order. Layouts 1 and 3 are both
            // RelativeLayout and the two FrameLayouts also share a type, so a swapped pair would
            // still compile but bind the wrong view.
            ActivityMainBindingImpl binding = new ActivityMainBindingImpl(component, view, tabMain, layout, layout1, layout2, layout3, view1, layout4, view2,
                pager);
            binding.mDirtyFlags = -1L;
            // Link the included tab binding to its container
            ViewDataBinding included = binding.tabBinding;
            if (included != null) {
              included.mContainingBinding = binding;
            }
            binding.rootLayout.setTag(null);
            view.setTag(BindingIds.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGENOTIFICATION: {
          if ("layout/activity_message_notification_0".equals(tag)) {
            return new ActivityMessageNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONFORAPP: {
          if ("layout/activity_notification_for_app_0".equals(tag)) {
            return new ActivityNotificationForAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_for_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYWALL03: {
          if ("layout/activity_paywall_03_0".equals(tag)) {
            return new ActivityPaywall03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paywall_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYWALL04: {
          if ("layout/activity_paywall_04_0".equals(tag)) {
            return new ActivityPaywall04BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paywall_04 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYWALL05: {
          if ("layout/activity_paywall_05_0".equals(tag)) {
            return new ActivityPaywall05BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paywall_05 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYWALL06: {
          if ("layout/activity_paywall_06_0".equals(tag)) {
            return new ActivityPaywall06BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paywall_06 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYWALL1ST: {
          if ("layout/activity_paywall_1st_0".equals(tag)) {
            return new ActivityPaywall1stBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paywall_1st is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYWALL2: {
          if ("layout/activity_paywall_2_0".equals(tag)) {
            return new ActivityPaywall2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paywall_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETRINGTONESUCCESS: {
          if ("layout/activity_set_ringtone_success_0".equals(tag)) {
            return new ActivitySetRingtoneSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_ringtone_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONNOTI: {
          if ("layout/dialog_permission_noti_0".equals(tag)) {
            Object o = DialogPermissionNotiBindingImpl.sViewsWithIds;
            // 18 slots, indices 0 to 17. Only slots 16 and 17 reach the constructor, but every
            // cast above still checks its view's type.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 18, null, DialogPermissionNotiBindingImpl.sViewsWithIds);
            TextView view1 = (TextView) bindings[3];
            TextView view2 = (TextView) bindings[4];
            TextView view3 = (TextView) bindings[6];
            TextView view4 = (TextView) bindings[7];
            TextView view5 = (TextView) bindings[9];
            TextView view6 = (TextView) bindings[10];
            TextView view7 = (TextView) bindings[12];
            TextView view8 = (TextView) bindings[13];
            TextView view9 = (TextView) bindings[14];
            LinearLayout layout = (LinearLayout) bindings[15];
            LinearLayout layout1 = (LinearLayout) bindings[11];
            LinearLayout layout2 = (LinearLayout) bindings[5];
            LinearLayout layout3 = (LinearLayout) bindings[8];
            NestedScrollView view10 = (NestedScrollView) bindings[1];
            TextView view11 = (TextView) bindings[2];
            TextView view12 = (TextView) bindings[16];
            TextView view13 = (TextView) bindings[17];
            DialogPermissionNotiBindingImpl binding = new DialogPermissionNotiBindingImpl(component, view, view12, view13);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // setRootTag replaces the keyed setTag used in branches such as activity_about_eco.
            // The root's plain tag was already cleared through slot 0 just above.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_permission_noti is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRINGTONEINFORMATION: {
          if ("layout/dialog_ringtone_information_0".equals(tag)) {
            Object o = DialogRingtoneInformationBinding.sViewsWithIds;
            // 4 slots. The root is slot 0 and the three TextViews are 1 to 3, and only 2 and 3 are
            // passed on.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, DialogRingtoneInformationBinding.sViewsWithIds);
            TextView view1 = (TextView) bindings[1];
            TextView view2 = (TextView) bindings[2];
            TextView view3 = (TextView) bindings[3];
            DialogRingtoneInformationBinding binding = new DialogRingtoneInformationBinding(component, view, view2, view3);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_ringtone_information is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTPERMISSION: {
          if ("layout/dialog_select_permission_0".equals(tag)) {
            Object o = DialogSelectPermissionBindingImpl.sViewsWithIds;
            // 12 slots, indices 0 to 11. The two CheckBoxes are in slots 5 and 8, and the
            // RelativeLayout root in slot 0 is cleared below.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null, DialogSelectPermissionBindingImpl.sViewsWithIds);
            CheckBox box = (CheckBox) bindings[5];
            CheckBox box1 = (CheckBox) bindings[8];
            TextView view1 = (TextView) bindings[2];
            ImageView view2 = (ImageView) bindings[4];
            ImageView view3 = (ImageView) bindings[7];
            RelativeLayout layout = (RelativeLayout) bindings[3];
            RelativeLayout layout1 = (RelativeLayout) bindings[6];
            TextView view4 = (TextView) bindings[1];
            TextView view5 = (TextView) bindings[11];
            TextView view6 = (TextView) bindings[10];
            TextView view7 = (TextView) bindings[9];
            // The two CheckBoxes and the two RelativeLayouts each share a type, so their argument
            // order cannot be checked by the compiler.
            DialogSelectPermissionBindingImpl binding = new DialogSelectPermissionBindingImpl(component, view, box, box1, layout, layout1, view5, view6);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_select_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHORTCUTPERMISSION: {
          if ("layout/dialog_shortcut_permission_0".equals(tag)) {
            Object o = DialogShortcutPermissionBinding.sViewsWithIds;
            // 10 slots. A Guideline in slot 7 and an AutofitTextView in slot 9 are also
            // type-checked by their casts.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, DialogShortcutPermissionBinding.sViewsWithIds);
            TextView view1 = (TextView) bindings[2];
            TextView view2 = (TextView) bindings[3];
            Guideline guideline = (Guideline) bindings[7];
            ImageView view3 = (ImageView) bindings[6];
            ConstraintLayout layout = (ConstraintLayout) bindings[4];
            ConstraintLayout layout1 = (ConstraintLayout) bindings[5];
            TextView view4 = (TextView) bindings[1];
            AutofitTextView view5 = (AutofitTextView) bindings[9];
            TextView view6 = (TextView) bindings[8];
            DialogShortcutPermissionBinding binding = new DialogShortcutPermissionBinding(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_shortcut_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNLOCKDOWNLOAD: {
          if ("layout/dialog_unlock_download_0".equals(tag)) {
            Object o = DialogUnlockDownloadBinding.sViewsWithIds;
            // 5 slots. The ConstraintLayout root is slot 0, and slot 4 is a LinearLayout.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, DialogUnlockDownloadBinding.sViewsWithIds);
            ImageView view1 = (ImageView) bindings[1];
            ImageView view2 = (ImageView) bindings[2];
            TextView view3 = (TextView) bindings[3];
            LinearLayout layout = (LinearLayout) bindings[4];
            DialogUnlockDownloadBinding binding = new DialogUnlockDownloadBinding(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_unlock_download is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWRITESTORAGEPERMISSION: {
          if ("layout/dialog_write_storage_permission_0".equals(tag)) {
            Object o = DialogWriteStoragePermissionBinding.sViewsWithIds;
            // 9 slots. Slot 0 is a RelativeLayout root and slot 4 is a second RelativeLayout,
            // which is the one passed to the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, DialogWriteStoragePermissionBinding.sViewsWithIds);
            CheckBox box = (CheckBox) bindings[6];
            TextView view1 = (TextView) bindings[2];
            TextView view2 = (TextView) bindings[3];
            ImageView view3 = (ImageView) bindings[5];
            RelativeLayout layout = (RelativeLayout) bindings[4];
            TextView view4 = (TextView) bindings[1];
            TextView view5 = (TextView) bindings[8];
            TextView view6 = (TextView) bindings[7];
            DialogWriteStoragePermissionBinding binding = new DialogWriteStoragePermissionBinding(component, view, layout, view5, view6);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_write_storage_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLASHALERT: {
          if ("layout/fragment_flash_alert_0".equals(tag)) {
            Object o = FragmentFlashAlertBinding.sViewsWithIds;
            // 53 slots, indices 0 to 52, and slot 52 holds the RelativeLayout. The count must
            // cover the highest slot a bound view uses, or the array would be too short for it.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 53, null, FragmentFlashAlertBinding.sViewsWithIds);
            RelativeLayout layout = (RelativeLayout) bindings[52];
            LinearLayout layout1 = (LinearLayout) bindings[1];
            AppCompatImageView view1 = (AppCompatImageView) bindings[8];
            AppCompatImageView view2 = (AppCompatImageView) bindings[12];
            AppCompatImageView view3 = (AppCompatImageView) bindings[4];
            AppCompatImageView view4 = (AppCompatImageView) bindings[18];
            AppCompatImageView view5 = (AppCompatImageView) bindings[28];
            AppCompatImageView view6 = (AppCompatImageView) bindings[49];
            AppCompatImageView view7 = (AppCompatImageView) bindings[39];
            AppCompatImageView view8 = (AppCompatImageView) bindings[33];
            AppCompatImageView view9 = (AppCompatImageView) bindings[44];
            ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
            ConstraintLayout layout3 = (ConstraintLayout) bindings[17];
            ConstraintLayout layout4 = (ConstraintLayout) bindings[27];
            ConstraintLayout layout5 = (ConstraintLayout) bindings[3];
            ConstraintLayout layout6 = (ConstraintLayout) bindings[7];
            ConstraintLayout layout7 = (ConstraintLayout) bindings[48];
            ConstraintLayout layout8 = (ConstraintLayout) bindings[11];
            LinearLayout layout9 = (LinearLayout) bindings[24];
            ConstraintLayout layout10 = (ConstraintLayout) bindings[38];
            ConstraintLayout layout11 = (ConstraintLayout) bindings[32];
            ConstraintLayout layout12 = (ConstraintLayout) bindings[43];
            View view10 = (View) bindings[42];
            View view11 = (View) bindings[47];
            View view12 = (View) bindings[31];
            RelativeLayout layout13 = (RelativeLayout) bindings[20];
            RelativeLayout layout14 = (RelativeLayout) bindings[36];
            SeekBar bar = (SeekBar) bindings[23];
            SwitchButton button = (SwitchButton) bindings[19];
            SwitchButton button1 = (SwitchButton) bindings[51];
            SwitchButton button2 = (SwitchButton) bindings[26];
            SwitchButton button3 = (SwitchButton) bindings[41];
            SwitchButton button4 = (SwitchButton) bindings[6];
            SwitchButton button5 = (SwitchButton) bindings[10];
            SwitchButton button6 = (SwitchButton) bindings[15];
            SwitchButton button7 = (SwitchButton) bindings[46];
            LottieAnimationView view13 = (LottieAnimationView) bindings[16];
            TextView view14 = (TextView) bindings[22];
            TextView view15 = (TextView) bindings[37];
            TextView view16 = (TextView) bindings[21];
            TextView view17 = (TextView) bindings[29];
            TextView view18 = (TextView) bindings[50];
            TextView view19 = (TextView) bindings[25];
            TextView view20 = (TextView) bindings[40];
            TextView view21 = (TextView) bindings[30];
            TextView view22 = (TextView) bindings[35];
            TextView view23 = (TextView) bindings[34];
            TextView view24 = (TextView) bindings[45];
            TextView view25 = (TextView) bindings[14];
            TextView view26 = (TextView) bindings[5];
            TextView view27 = (TextView) bindings[9];
            TextView view28 = (TextView) bindings[13];
            // Eight SwitchButtons and several TextViews are passed side by side. Their order must
            // match the constructor's parameters, because a swap still compiles and silently binds
            // the wrong switch.
            FragmentFlashAlertBinding binding = new FragmentFlashAlertBinding(component, view, view5, view8, layout4, layout5, layout6, layout8, layout11,
                view10, view11, view12, bar, button, button1, button2, button3, button4, button5,
                button6, button7, view13, view14, view17, view21, view22, view23);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_flash_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLASHLIGHT: {
          if ("layout/fragment_flash_light_0".equals(tag)) {
            Object o = FragmentFlashLightBinding.sViewsWithIds;
            // 14 slots. The ConstraintLayout root in slot 0 is passed to the constructor as
            // layout2, and the tab strip is the TabLayout in slot 1.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null, FragmentFlashLightBinding.sViewsWithIds);
            ImageView view1 = (ImageView) bindings[5];
            AppCompatImageView view2 = (AppCompatImageView) bindings[9];
            AppCompatImageView view3 = (AppCompatImageView) bindings[13];
            ImageView view4 = (ImageView) bindings[6];
            AppCompatImageView view5 = (AppCompatImageView) bindings[8];
            ConstraintLayout layout = (ConstraintLayout) bindings[4];
            ConstraintLayout layout1 = (ConstraintLayout) bindings[2];
            ConstraintLayout layout2 = (ConstraintLayout) bindings[0];
            RelativeLayout layout3 = (RelativeLayout) bindings[10];
            LinearLayout layout4 = (LinearLayout) bindings[3];
            TabLayout layout5 = (TabLayout) bindings[1];
            TextView view6 = (TextView) bindings[12];
            TextView view7 = (TextView) bindings[7];
            TextView view8 = (TextView) bindings[11];
            FragmentFlashLightBinding binding = new FragmentFlashLightBinding(component, view, view1, view2, view3, view4, view5, layout, layout1, layout2,
                layout3, layout4, layout5, view7);
            binding.mDirtyFlags = -1L;
            // This branch uses rootLayout and the keyed tag, like activity_about_eco, rather than
            // setRootTag.
            binding.rootLayout.setTag(null);
            view.setTag(BindingIds.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_flash_light is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONRECEIVECALL: {
          if ("layout/fragment_on_receive_call_0".equals(tag)) {
            return new FragmentOnReceiveCallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_receive_call is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRINGTONE: {
          if ("layout/fragment_ringtone_0".equals(tag)) {
            Object o = FragmentRingtoneBinding.sViewsWithIds;
            // 4 slots, with a RelativeLayout root in slot 0. The RecyclerView is in slot 1 and is
            // passed on together with slot 3.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, FragmentRingtoneBinding.sViewsWithIds);
            RelativeLayout layout = (RelativeLayout) bindings[2];
            RelativeLayout layout1 = (RelativeLayout) bindings[3];
            RecyclerView view1 = (RecyclerView) bindings[1];
            FragmentRingtoneBinding binding = new FragmentRingtoneBinding(component, view, layout1, view1);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_ringtone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMEPICKER: {
          if ("layout/fragment_time_picker_0".equals(tag)) {
            Object o = FragmentTimePickerBinding.sViewsWithIds;
            // 5 slots. The TimePicker is in slot 3 and the root in slot 0 is a RelativeLayout.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, FragmentTimePickerBinding.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) bindings[1];
            TimePicker picker = (TimePicker) bindings[3];
            TextView view2 = (TextView) bindings[4];
            TextView view3 = (TextView) bindings[2];
            FragmentTimePickerBinding binding = new FragmentTimePickerBinding(component, view, view1, picker, view2, view3);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_HAIBDTOGGLEVIEW: {
          if ("layout/haibd_toggle_view_0".equals(tag)) {
            Object o = HaibdToggleViewBinding.sViewsWithIds;
            // 3 slots. Here slot 0, the ConstraintLayout root, is itself a constructor argument,
            // and two CardViews follow in slots 2 and 1.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, HaibdToggleViewBinding.sViewsWithIds);
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            CardView view1 = (CardView) bindings[2];
            CardView view2 = (CardView) bindings[1];
            HaibdToggleViewBinding binding = new HaibdToggleViewBinding(component, view, layout, view1, view2);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(BindingIds.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for haibd_toggle_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPSEARCHINGFRAGMENT: {
          if ("layout/layout_app_searching_fragment_0".equals(tag)) {
            return new LayoutAppSearchingFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_searching_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGLANGUAGE: {
          if ("layout/layout_dialog_language_0".equals(tag)) {
            Object o = LayoutDialogLanguageBindingImpl.sViewsWithIds;
            // 11 slots. The RadioGroup is in slot 3, and six RadioButtons are spread over slots 4
            // to 9.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, LayoutDialogLanguageBindingImpl.sViewsWithIds);
            RadioButton button = (RadioButton) bindings[7];
            RadioButton button1 = (RadioButton) bindings[4];
            RadioButton button2 = (RadioButton) bindings[6];
            NestedScrollView view1 = (NestedScrollView) bindings[2];
            RadioButton button3 = (RadioButton) bindings[9];
            RadioGroup group = (RadioGroup) bindings[3];
            RadioButton button4 = (RadioButton) bindings[8];
            TextView view2 = (TextView) bindings[10];
            AppCompatTextView view3 = (AppCompatTextView) bindings[1];
            RadioButton button5 = (RadioButton) bindings[5];
            // Six RadioButtons share one type, so their argument order must match the constructor
            // exactly.
            LayoutDialogLanguageBindingImpl binding = new LayoutDialogLanguageBindingImpl(component, view, button, button1, button2, button3, group, button4, view2, button5);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_dialog_language is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMONBROADING: {
          if ("layout/layout_item_onbroading_0".equals(tag)) {
            Object o = LayoutItemOnbroadingBinding.sViewsWithIds;
            // 4 slots. The root in slot 0 is a ConstraintLayout, followed by one image and two
            // texts.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, LayoutItemOnbroadingBinding.sViewsWithIds);
            ImageView view1 = (ImageView) bindings[1];
            TextView view2 = (TextView) bindings[2];
            TextView view3 = (TextView) bindings[3];
            LayoutItemOnbroadingBinding binding = new LayoutItemOnbroadingBinding(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_item_onbroading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMRINGTONE: {
          if ("layout/layout_item_ringtone_0".equals(tag)) {
            Object o = LayoutItemRingtoneBinding.sViewsWithIds;
            // 17 slots, indices 0 to 16, with a LinearLayout root in slot 0. The SeekBar is in
            // slot 8.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 17, null, LayoutItemRingtoneBinding.sViewsWithIds);
            ImageView view1 = (ImageView) bindings[14];
            ImageView view2 = (ImageView) bindings[16];
            ImageView view3 = (ImageView) bindings[1];
            ImageView view4 = (ImageView) bindings[12];
            ImageView view5 = (ImageView) bindings[11];
            RelativeLayout layout = (RelativeLayout) bindings[13];
            RelativeLayout layout1 = (RelativeLayout) bindings[15];
            ConstraintLayout layout2 = (ConstraintLayout) bindings[10];
            LinearLayout layout3 = (LinearLayout) bindings[9];
            RelativeLayout layout4 = (RelativeLayout) bindings[2];
            RelativeLayout layout5 = (RelativeLayout) bindings[6];
            SeekBar bar = (SeekBar) bindings[8];
            TextView view6 = (TextView) bindings[3];
            TextView view7 = (TextView) bindings[7];
            TextView view8 = (TextView) bindings[5];
            TextView view9 = (TextView) bindings[4];
            LayoutItemRingtoneBinding binding = new LayoutItemRingtoneBinding(component, view, view3, view4, layout, layout1, layout2, layout3, layout4, layout5,
                bar, view7, view8, view9);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_item_ringtone is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSELECTAPP: {
          if ("layout/layout_item_select_app_0".equals(tag)) {
            // Both the include table and the id table are null, so only the four tagged views are
            // mapped. Each of them then has its tag cleared individually below.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
            CheckBox box = (CheckBox) bindings[2];
            ImageView view1 = (ImageView) bindings[1];
            RelativeLayout layout = (RelativeLayout) bindings[0];
            TextView view2 = (TextView) bindings[3];
            LayoutItemSelectAppBinding binding = new LayoutItemSelectAppBinding(component, view, box, view1, layout, view2);
            binding.mDirtyFlags = -1L;
            binding.checkBox.setTag(null);
            binding.imageView.setTag(null);
            binding.rootLayout.setTag(null);
            binding.textView.setTag(null);
            view.setTag(BindingIds.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_item_select_app is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYWALL1STPRODUCT: {
          if ("layout/layout_paywall_1st_product_0".equals(tag)) {
            Object o = LayoutPaywall1stProductBinding.sViewsWithIds;
            // 13 slots. The SwitchButton is in slot 12 and the LinearLayout root in slot 0.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null, LayoutPaywall1stProductBinding.sViewsWithIds);
            RelativeLayout layout = (RelativeLayout) bindings[1];
            LinearLayout layout1 = (LinearLayout) bindings[4];
            LinearLayout layout2 = (LinearLayout) bindings[9];
            RelativeLayout layout3 = (RelativeLayout) bindings[2];
            RelativeLayout layout4 = (RelativeLayout) bindings[7];
            SwitchButton button = (SwitchButton) bindings[12];
            ImageView view1 = (ImageView) bindings[6];
            TextView view2 = (TextView) bindings[11];
            TextView view3 = (TextView) bindings[5];
            TextView view4 = (TextView) bindings[10];
            TextView view5 = (TextView) bindings[3];
            TextView view6 = (TextView) bindings[8];
            LayoutPaywall1stProductBinding binding = new LayoutPaywall1stProductBinding(component, view, layout, layout3, layout4, button, view2, view3, view4, view5, view6);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_paywall_1st_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYWALL2INTERNETLOW: {
          if ("layout/layout_paywall_2_internet_low_0".equals(tag)) {
            Object o = LayoutPaywall2InternetLowBinding.sViewsWithIds;
            // 5 slots. Slots 2 to 4 are plain Views and are all passed to the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, LayoutPaywall2InternetLowBinding.sViewsWithIds);
            LinearLayout layout = (LinearLayout) bindings[1];
            View view1 = (View) bindings[2];
            View view2 = (View) bindings[3];
            View view3 = (View) bindings[4];
            LayoutPaywall2InternetLowBinding binding = new LayoutPaywall2InternetLowBinding(component, view, view1, view2, view3);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_paywall_2_internet_low is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYWALL2NOINTERNET: {
          if ("layout/layout_paywall_2_no_internet_0".equals(tag)) {
            Object o = LayoutPaywall2NoInternetBinding.sViewsWithIds;
            // 5 slots. The ProgressBar in slot 4 and the Button in slot 3 are the only views
            // passed on.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, LayoutPaywall2NoInternetBinding.sViewsWithIds);
            ImageView view1 = (ImageView) bindings[1];
            ProgressBar bar = (ProgressBar) bindings[4];
            TextView view2 = (TextView) bindings[2];
            Button button = (Button) bindings[3];
            LayoutPaywall2NoInternetBinding binding = new LayoutPaywall2NoInternetBinding(component, view, bar, button);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_paywall_2_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYWALL2PRODUCT: {
          if ("layout/layout_paywall_2_product_0".equals(tag)) {
            Object o = LayoutPaywall2ProductBinding.sViewsWithIds;
            // 16 slots. Three LottieAnimationViews fill slots 1 to 3, and three AutofitTextViews
            // fill 6, 10 and 14.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null, LayoutPaywall2ProductBinding.sViewsWithIds);
            LottieAnimationView view1 = (LottieAnimationView) bindings[1];
            LottieAnimationView view2 = (LottieAnimationView) bindings[2];
            LottieAnimationView view3 = (LottieAnimationView) bindings[3];
            LinearLayout layout = (LinearLayout) bindings[4];
            LinearLayout layout1 = (LinearLayout) bindings[8];
            LinearLayout layout2 = (LinearLayout) bindings[12];
            TextView view4 = (TextView) bindings[5];
            TextView view5 = (TextView) bindings[9];
            TextView view6 = (TextView) bindings[13];
            TextView view7 = (TextView) bindings[7];
            TextView view8 = (TextView) bindings[11];
            TextView view9 = (TextView) bindings[15];
            AutofitTextView view10 = (AutofitTextView) bindings[6];
            AutofitTextView view11 = (AutofitTextView) bindings[10];
            AutofitTextView view12 = (AutofitTextView) bindings[14];
            LayoutPaywall2ProductBinding binding = new LayoutPaywall2ProductBinding(component, view, view1, view2, view3, layout, layout1, layout2, view4, view5,
                view6, view7, view8, view9, view10, view11, view12);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_paywall_2_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYWALL5PRODUCT: {
          if ("layout/layout_paywall_5_product_0".equals(tag)) {
            // Count 1 maps only the root, so slot 0 is the only valid index.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
            LayoutPaywall5ProductBinding binding = new LayoutPaywall5ProductBinding(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_paywall_5_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTABMAIN: {
          if ("layout/layout_tab_main_0".equals(tag)) {
            Object o = LayoutTabMainBinding.sViewsWithIds;
            // 9 slots. The ConstraintLayout root in slot 0 is passed as a constructor argument,
            // and its tag is cleared through rootLayout.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, LayoutTabMainBinding.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) bindings[2];
            AppCompatImageView view2 = (AppCompatImageView) bindings[4];
            AppCompatImageView view3 = (AppCompatImageView) bindings[6];
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            LinearLayout layout1 = (LinearLayout) bindings[1];
            LinearLayout layout2 = (LinearLayout) bindings[7];
            LinearLayout layout3 = (LinearLayout) bindings[3];
            LinearLayout layout4 = (LinearLayout) bindings[5];
            AppCompatImageView view4 = (AppCompatImageView) bindings[8];
            LayoutTabMainBinding binding = new LayoutTabMainBinding(component, view, view1, view2, view3, layout, layout1, layout2, layout3, layout4,
                view4);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(BindingIds.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_tab_main is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYWALL03LAYOUTPRODUCT: {
          if ("layout/paywall_03_layout_product_0".equals(tag)) {
            Object o = Paywall03LayoutProductBinding.sViewsWithIds;
            // 13 slots. The root in slot 0 is a CardView, and the HaiBdToggleView is in slot 2.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null, Paywall03LayoutProductBinding.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) bindings[9];
            RelativeLayout layout = (RelativeLayout) bindings[1];
            ConstraintLayout layout1 = (ConstraintLayout) bindings[3];
            RelativeLayout layout2 = (RelativeLayout) bindings[6];
            RelativeLayout layout3 = (RelativeLayout) bindings[10];
            HaiBdToggleView view2 = (HaiBdToggleView) bindings[2];
            TextView view3 = (TextView) bindings[4];
            TextView view4 = (TextView) bindings[7];
            TextView view5 = (TextView) bindings[11];
            TextView view6 = (TextView) bindings[5];
            TextView view7 = (TextView) bindings[8];
            TextView view8 = (TextView) bindings[12];
            Paywall03LayoutProductBinding binding = new Paywall03LayoutProductBinding(component, view, layout, layout1, layout2, layout3, view2, view3, view4, view5,
                view6, view7, view8);
            binding.mDirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for paywall_03_layout_product is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYWALL04LAYOUTPRODUCT: {
          if ("layout/paywall_04_layout_product_0".equals(tag)) {
            Object o = Paywall04LayoutProductBinding.sViewsWithIds;
            // 16 slots. Six RelativeLayouts and eight TextViews share types, so the argument order
            // below must match the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null, Paywall04LayoutProductBinding.sViewsWithIds);
            RelativeLayout layout = (RelativeLayout) bindings[7];
            RelativeLayout layout1 = (RelativeLayout) bindings[4];
            RelativeLayout layout2 = (RelativeLayout) bindings[2];
            RelativeLayout layout3 = (RelativeLayout) bindings[1];
            RelativeLayout layout4 = (RelativeLayout) bindings[10];
            RelativeLayout layout5 = (RelativeLayout) bindings[13];
            HaiBdToggleView view1 = (HaiBdToggleView) bindings[3];
            TextView view2 = (TextView) bindings[5];
            TextView view3 = (TextView) bindings[8];
            TextView view4 = (TextView) bindings[11];
            TextView view5 = (TextView) bindings[14];
            TextView view6 = (TextView) bindings[6];
            TextView view7 = (TextView) bindings[9];
            TextView view8 = (TextView) bindings[12];
            TextView view9 = (TextView) bindings[15];
            Paywall04LayoutProductBinding binding = new Paywall04LayoutProductBinding(component, view, layout, layout1, layout2, layout3, layout4, layout5, view1, view2,
                view3, view4, view5, view6, view7, view8, view9);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for paywall_04_layout_product is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the lookup. Every known layout either returns or throws
    // inside the switch.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. An empty array returns null before the
   * lookup runs.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked. A known layout whose first view is untagged throws,
    // and every other path returns null because no layout has a case here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
