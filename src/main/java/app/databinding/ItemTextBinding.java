/*
 * Holds references to a row's views under a ConstraintLayout root, with no lookup or binding logic
 * of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemTextBinding implements ViewBinding {

  // views
  public final ImageView imgClose;
  public final LinearLayout setupRingtone;
  public final TextView tvPath;

  /**
   * Parameters are stored under different field names: ivIcon goes to imgClose, llContent to
   * setupRingtone and tvText to tvPath.
   */
  public ItemTextBinding(ConstraintLayout rootView, ImageView ivIcon
      , LinearLayout llContent
      , TextView tvText) {
    this.root = rootView;
    this.imgClose = ivIcon;
    this.setupRingtone = llContent;
    this.tvPath = tvText;
  }

  @Override
  public final View getRoot() {
    return root;
  }
  public final ConstraintLayout root;
}
