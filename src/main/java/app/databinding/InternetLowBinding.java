/*
 * Abstract binding that holds three plain views handed in by a subclass. The 0 passed to the base
 * constructor means it tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InternetLowBinding extends ViewDataBinding {
    public final View topDivider;
    public final View middleDivider;
    public final View bottomDivider;

    public InternetLowBinding(Object bindingComponent, View root, View topDivider, View middleDivider, View bottomDivider) {
        super(bindingComponent, root, 0);
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
    }
}
