package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding with {@code container2}, {@code title} and {@code view} views.
 */
public abstract class BaseCardBinding extends ViewDataBinding {

    /**
     * Assigned in a static block rather than at declaration, so it is not a compile-time constant
     * and is read at run time.
     */
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public final ConstraintLayout container2;
    public final CardView title;
    public final CardView view;

    public BaseCardBinding(Object component, View view,
                    ConstraintLayout container2, CardView title, CardView view2) {
        super(component, view, 0);
        this.container2 = container2;
        this.title = title;
        // The root is the view parameter; this field takes view2.
        this.view = view2;
    }

}
