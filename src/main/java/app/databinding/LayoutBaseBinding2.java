/*
 * Adds no fields or behaviour. Subclasses choose the local field count that is passed to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBaseBinding2 extends ViewDataBinding {

  public LayoutBaseBinding2(Object bindingComponent, View root, int mLocalFieldCount) {
    super( bindingComponent, root, mLocalFieldCount);
  }

}
