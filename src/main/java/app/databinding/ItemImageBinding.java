/*
 * Holds direct references to a row's icon, arrow and title views under a ConstraintLayout root. It
 * performs no lookups or data binding, and getRoot returns the root given to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemImageBinding implements ViewBinding {

  // views
  public final ImageView ivIcon;
  public final ImageView ivArrow;
  public final TextView tvTitle;

  public ItemImageBinding(ConstraintLayout rootView, ImageView ivIcon
      , ImageView ivArrow
      , TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
  public final ConstraintLayout rootView;
}
