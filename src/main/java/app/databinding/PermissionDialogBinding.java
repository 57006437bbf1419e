/*
 * Declares the fields of a permission dialog: a phone row and a write-settings row, each with a
 * checkbox, plus cancel and allow labels. It passes local field count 0, so no observable fields
 * are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PermissionDialogBinding extends ViewDataBinding {
  public static final int sNoViewId = 0;


  // views
  public final CheckBox ckbPhone;
  public final CheckBox ckbSetting;
  public final RelativeLayout layoutPhone;
  public final RelativeLayout layoutWriteSetting;
  public final TextView tvCancel;
  public final TextView tvAllow;

  public PermissionDialogBinding(Object bindingComponent, View root, CheckBox ckbPhone
      , CheckBox ckbSetting
      , RelativeLayout layoutPhone
      , RelativeLayout layoutWriteSetting
      , TextView tvCancel
      , TextView tvAllow) {
    super( bindingComponent, root, 0);
    this.ckbPhone = ckbPhone;
    this.ckbSetting = ckbSetting;
    this.layoutPhone = layoutPhone;
    this.layoutWriteSetting = layoutWriteSetting;
    this.tvCancel = tvCancel;
    this.tvAllow = tvAllow;
  }

}
