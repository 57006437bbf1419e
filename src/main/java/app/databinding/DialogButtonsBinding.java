/*
 * Builds a binding for two button texts through create: mapBindings fills an 18-slot array and
 * each slot read is cast to its view type. create then clears the root's tag, stores the binding
 * on the root and marks it dirty. A rebind only resets dirtyFlags, since nothing is bound.
 */
package app.databinding;

import androidx.core.widget.NestedScrollView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

/**
 * Binding of dialog_permission_noti: the yes and no buttons under the explanation. It binds no
 * variables.
 */
public final class DialogButtonsBinding extends ViewDataBinding {
    /**
     * Only tv_yes and tv_no are found by id. The other slots that create reads are filled only
     * through binding tags; otherwise they stay null and their casts pass.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(ViewIds.tv_yes, 16);
        viewIds.put(ViewIds.tv_no, 17);
    }

    public final TextView tvYes;
    public final TextView tvNo;

    /**
     * The constructor doesn't map, tag or invalidate; create does those steps, so a binding built
     * directly stays clean until invalidateAll is called.
     */
    public DialogButtonsBinding(Object component, View view, TextView tvYes, TextView tvNo) {
        super(component, view, 0);
        this.tvYes = tvYes;
        this.tvNo = tvNo;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can mark the binding dirty.
        return false;
    }

    public static DialogButtonsBinding create(DataBindingComponent component, View view) {
        // 18 slots, indices 0 to 17. Only slots 16 and 17 reach the constructor, but every
        // cast above still checks its view's type.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 18, null, viewIds);
        TextView view1 = (TextView) bindings[3];
        TextView view2 = (TextView) bindings[4];
        TextView view3 = (TextView) bindings[6];
        TextView view4 = (TextView) bindings[7];
        TextView view5 = (TextView) bindings[9];
        TextView view6 = (TextView) bindings[10];
        TextView view7 = (TextView) bindings[12];
        TextView view8 = (TextView) bindings[13];
        TextView view9 = (TextView) bindings[14];
        LinearLayout layout = (LinearLayout) bindings[15];
        LinearLayout layout1 = (LinearLayout) bindings[11];
        LinearLayout layout2 = (LinearLayout) bindings[5];
        LinearLayout layout3 = (LinearLayout) bindings[8];
        NestedScrollView view10 = (NestedScrollView) bindings[1];
        TextView view11 = (TextView) bindings[2];
        TextView view12 = (TextView) bindings[16];
        TextView view13 = (TextView) bindings[17];
        DialogButtonsBinding binding = new DialogButtonsBinding(component, view, view12, view13);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag replaces the keyed setTag used in branches such as activity_about_eco.
        // The root's plain tag was already cleared through slot 0 just above.
        binding.setRootTag(view);
        // Marking dirty after setRootTag schedules the first executeBindings through
        // requestRebind; until it runs, hasPendingBindings returns true.
        binding.invalidateAll();
        return binding;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
