package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewbinding.BindingHolder;

/**
 * Plain view holder for a text row. It only keeps view references and has no dirty tracking.
 */
public final class ItemTextBinding implements BindingHolder {

  // views
  public final ImageView ivIcon;
  public final LinearLayout llContent;
  public final TextView tvText;

  public ItemTextBinding(ConstraintLayout rootView, ImageView ivIcon
      , LinearLayout llContent
      , TextView tvText) {
    this.root = rootView;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.tvText = tvText;
  }

  @Override
  public final View getRoot() {
    // Returns the ConstraintLayout stored as root at construction.
    return root;
  }
  public final ConstraintLayout root;
}
