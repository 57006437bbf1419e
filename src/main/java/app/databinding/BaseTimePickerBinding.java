/*
 * Abstract base for a time picker dialog that holds a close icon, the TimePicker and two
 * TextViews, and offers inflate for the fragment_time_picker layout.
 */
package app.databinding;

import app.res.LayoutIds;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding with {@code close}, {@code timePicker}, {@code title} and {@code apply} views.
 */
public abstract class BaseTimePickerBinding extends ViewDataBinding {

    public static final int EMPTY_FLAG;

    static {
        EMPTY_FLAG = 0;
    }
    public final AppCompatImageView imgClose;
    public final TimePicker timePicker;
    public final TextView applyText;
    public final TextView tvApply;

    public BaseTimePickerBinding(
            Object component, View view,
            AppCompatImageView close, TimePicker timePicker, TextView title, TextView apply) {
        super(component, view, 0);
        this.imgClose = close;
        this.timePicker = timePicker;
        // The title parameter is stored as applyText and the apply parameter as tvApply.
        this.applyText = title;
        this.tvApply = apply;
    }

    public static BaseTimePickerBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the tree is inflated detached, and the caller adds the
        // root wherever it is shown.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_time_picker, null, false, null);
    }
}
