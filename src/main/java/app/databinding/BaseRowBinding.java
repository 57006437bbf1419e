package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding with {@code container}, {@code title} and {@code apply} views.
 */
public abstract class BaseRowBinding extends ViewDataBinding {

    /**
     * Assigned in a static block rather than at declaration, so it is not a compile-time constant
     * and is read at run time.
     */
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public final RelativeLayout container;
    public final TextView title;
    public final TextView apply;

    public BaseRowBinding(Object component, View view,
                   RelativeLayout container, TextView title, TextView apply) {
        super(component, view, 0);
        this.container = container;
        this.title = title;
        this.apply = apply;
    }

}
