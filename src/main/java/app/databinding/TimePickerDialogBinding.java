/*
 * Binds the time picker dialog. create maps five slots from viewIds and passes the close icon, the
 * TimePicker and both TextViews to BaseTimePickerBinding. It then clears the RelativeLayout root's
 * tag, attaches the binding to the root and invalidates. No variables or observed fields exist, so
 * dirtyFlags is 1 after invalidation and 0 after executeBindings.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatImageView;

import app.res.ViewIds;

public final class TimePickerDialogBinding extends BaseTimePickerBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(ViewIds.img_close, 1);
        // tv_title takes slot 2 and tvApply slot 4; the constructor call in create swaps their
        // local variable order.
        viewIds.put(ViewIds.tv_title, 2);
        viewIds.put(ViewIds.time_picker, 3);
        viewIds.put(ViewIds.tvApply, 4);
    }

    public TimePickerDialogBinding(Object component, View view, AppCompatImageView close, TimePicker timePicker,
                                        TextView title, TextView apply) {
        super(component, view, close, timePicker, title, apply);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
            else return false;
        }
    }

    /**
     * This binding observes no fields, so nothing ever changes.
     * @return {@code false}
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public static TimePickerDialogBinding create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, viewIds);
        AppCompatImageView view1 = (AppCompatImageView) bindings[1];
        TimePicker picker = (TimePicker) bindings[3];
        TextView view2 = (TextView) bindings[4];
        TextView view3 = (TextView) bindings[2];
        // view3 (slot 2, tv_title) goes in as title and ends up in applyText; view2 (slot 4,
        // tvApply) goes in as apply and ends up in tvApply.
        TimePickerDialogBinding binding = new TimePickerDialogBinding(component, view, view1, picker, view3, view2);
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the library that no variable with this id exists here.
        return false;
    }
}
