/*
 * Wraps a LinearLayout that must contain a tv_content text view. bind finds that child by id and
 * fails immediately when it is missing.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TermPolicyBinding implements ViewBinding {

  /**
   * The view this binding is associated with.
   */
  public final LinearLayout root;

  // views
  public final TextView tvPolicy;

  public TermPolicyBinding(LinearLayout rootView, TextView tvContent) {
    this.root = rootView;
    this.tvPolicy = tvContent;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static TermPolicyBinding bind(View view) {

    int id;
    // Breaking out of the labelled block is the only path to the error below. On success the
    // method returns from inside the block.
    missingId: {
      id = ViewIds.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast, so a view that is not a LinearLayout throws ClassCastException.
      return new TermPolicyBinding((LinearLayout) view, tvContent);
    }
    // The exception message carries the resource name of the missing id.
    String name = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
