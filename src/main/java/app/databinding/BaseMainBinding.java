/*
 * Abstract base binding that holds an included tab layout binding, two FrameLayouts and a
 * ConstraintLayout as final fields, set once by the constructor, for subclasses that locate these
 * views and pass them up in this order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseMainBinding extends ViewDataBinding {

  public final BaseTabLayoutBinding tabLayout;
  public final FrameLayout frameLayout;
  public final FrameLayout frameLayout2;
  public final ConstraintLayout constraintLayout;

  // One observed local field: the included tab layout.
  public BaseMainBinding(Object component, View view,
      BaseTabLayoutBinding tabLayout, FrameLayout frameLayout, FrameLayout frameLayout2, ConstraintLayout constraintLayout) {
    super(component, view, 1);
    this.tabLayout = tabLayout;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.constraintLayout = constraintLayout;
  }

}
