package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * BaseMainBinding and HomeBinding each hold one of these as their single observed local field.
 */
public abstract class BaseTabLayoutBinding extends ViewDataBinding {

  public final AppCompatImageView imgAlert;
  public final AppCompatImageView imgFlash;
  public final AppCompatImageView imgRing;
  public final ConstraintLayout tabMain;
  public final LinearLayout tabAlert;
  public final LinearLayout tabFlash;
  public final LinearLayout tabRing;
  public final LinearLayout tabSetting;
  public final AppCompatImageView tabSettingBg;

  public BaseTabLayoutBinding(Object component, View view,
      AppCompatImageView imgAlert, AppCompatImageView imgFlash, AppCompatImageView imgRing,
      ConstraintLayout tabMain, LinearLayout tabAlert, LinearLayout tabFlash,
      LinearLayout tabRing, LinearLayout tabSetting, AppCompatImageView tabSettingBg) {
    // No observed local fields of its own.
    super(component, view, 0);
    this.imgAlert = imgAlert;
    this.imgFlash = imgFlash;
    this.imgRing = imgRing;
    this.tabMain = tabMain;
    this.tabAlert = tabAlert;
    this.tabFlash = tabFlash;
    this.tabRing = tabRing;
    this.tabSetting = tabSetting;
    this.tabSettingBg = tabSettingBg;
  }

}
