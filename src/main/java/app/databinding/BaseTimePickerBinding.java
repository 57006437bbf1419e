package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding with {@code close}, {@code timePicker}, {@code title} and {@code apply} views.
 */
public abstract class BaseTimePickerBinding extends ViewDataBinding {

    /**
     * Assigned in a static block rather than at declaration, so it is not a compile-time constant
     * and callers read it at run time.
     */
    public static final int EMPTY_FLAG;

    static {
        EMPTY_FLAG = 0;
    }
    public final AppCompatImageView close;
    public final TimePicker timePicker;
    public final TextView title;
    public final TextView apply;

    public BaseTimePickerBinding(
            Object component, View view,
            AppCompatImageView close, TimePicker timePicker, TextView title, TextView apply) {
        // No observed local fields.
        super(component, view, 0);
        this.close = close;
        this.timePicker = timePicker;
        this.title = title;
        this.apply = apply;
    }

}
