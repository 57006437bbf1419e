/*
 * Abstract base holding the nine views of the tab bar as final fields set by the constructor: four
 * AppCompatImageView icons, four LinearLayout tabs and the ConstraintLayout tabMain.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTabLayoutBinding extends ViewDataBinding {

  public final AppCompatImageView tabAlertIcon;
  public final AppCompatImageView tabFlashIcon;
  public final AppCompatImageView tabRingIcon;
  public final ConstraintLayout tabMain;
  public final LinearLayout tabFlashAlert;
  public final LinearLayout tabFlashSetting;
  public final LinearLayout tabFlashlight;
  public final LinearLayout tabRingtone;
  public final AppCompatImageView tabSettingIcon;

  public BaseTabLayoutBinding(Object component, View view,
      AppCompatImageView imgAlert, AppCompatImageView imgFlash, AppCompatImageView imgRing,
      ConstraintLayout tabMain, LinearLayout tabAlert, LinearLayout tabFlash,
      LinearLayout tabRing, LinearLayout tabSetting, AppCompatImageView tabSettingBg) {
    super(component, view, 0);
    this.tabAlertIcon = imgAlert;
    this.tabFlashIcon = imgFlash;
    this.tabRingIcon = imgRing;
    this.tabMain = tabMain;
    // Assignment goes by position, not by name. tabFlash fills tabFlashSetting, tabRing fills
    // tabFlashlight and tabSetting fills tabRingtone, so callers must pass views in parameter
    // order.
    this.tabFlashAlert = tabAlert;
    this.tabFlashSetting = tabFlash;
    this.tabFlashlight = tabRing;
    this.tabRingtone = tabSetting;
    this.tabSettingIcon = tabSettingBg;
  }

}
