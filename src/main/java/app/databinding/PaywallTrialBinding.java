/*
 * Binds a trial-offer product block with three product rows, a trial toggle and their price and
 * title labels, without variables or expressions. create gathers the views with mapBindings and
 * passes them to the SettingsBaseBinding constructor in that type's parameter order. It then tags
 * the root and schedules one rebind, which only clears dirtyFlags. Because the class extends
 * SettingsBaseBinding, an instance can fill any field typed as that base.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrinex.flashalert.utils.view.haibd.HaiBdToggleView;

import app.res.ViewIds;

public final class PaywallTrialBinding extends SettingsBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0. invalidateAll sets 0x1 and executeBindings clears it, and that is all
     * hasPendingBindings reports.
     */
    public long dirtyFlags;
    static {
        sViewsWithIds.put(ViewIds.product1, 1);
        sViewsWithIds.put(ViewIds.layoutTrial, 2);
        sViewsWithIds.put(ViewIds.swTrial, 3);
        sViewsWithIds.put(ViewIds.layoutProductTrial, 4);
        sViewsWithIds.put(ViewIds.tvPrice1, 5);
        sViewsWithIds.put(ViewIds.tvTitle1, 6);
        sViewsWithIds.put(ViewIds.layoutProductNormal, 7);
        sViewsWithIds.put(ViewIds.tvPrice12, 8);
        sViewsWithIds.put(ViewIds.tvTitle12, 9);
        sViewsWithIds.put(ViewIds.product2, 10);
        sViewsWithIds.put(ViewIds.tvPrice2, 11);
        sViewsWithIds.put(ViewIds.tvTitle2, 12);
        sViewsWithIds.put(ViewIds.product3, 13);
        sViewsWithIds.put(ViewIds.tvPrice3, 14);
        sViewsWithIds.put(ViewIds.tvTitle3, 15);
    }

    public PaywallTrialBinding(Object bindingComponent, View root, RelativeLayout layoutProductNormal
            , RelativeLayout layoutProductTrial
            , RelativeLayout layoutTrial
            , RelativeLayout product1
            , RelativeLayout product2
            , RelativeLayout product3
            , HaiBdToggleView swTrial
            , TextView tvPrice1
            , TextView tvPrice12
            , TextView tvPrice2
            , TextView tvPrice3
            , TextView tvTitle1
            , TextView tvTitle12
            , TextView tvTitle2
            , TextView tvTitle3
            ) {
        super(bindingComponent, root
                , layoutProductNormal
                , layoutProductTrial
                , layoutTrial
                , product1
                , product2
                , product3
                , swTrial
                , tvPrice1
                , tvPrice12
                , tvPrice2
                , tvPrice3
                , tvTitle1
                , tvTitle12
                , tvTitle2
                , tvTitle3
                );
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    public static PaywallTrialBinding create(DataBindingComponent component, View view) {
        // Sixteen slots: 0 is the root LinearLayout, and 1 to 15 come from the id table, one per
        // listed view.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null, sViewsWithIds);
        // Slot-to-parameter trace: 7 layoutProductNormal, 4 layoutProductTrial, 2 layoutTrial, 1
        // product1, 10 product2, 13 product3 and 3 swTrial. Prices come from slots 5, 8, 11 and
        // 14, and titles from 6, 9, 12 and 15.
        RelativeLayout layout = (RelativeLayout) bindings[7];
        RelativeLayout layout1 = (RelativeLayout) bindings[4];
        RelativeLayout layout2 = (RelativeLayout) bindings[2];
        RelativeLayout layout3 = (RelativeLayout) bindings[1];
        RelativeLayout layout4 = (RelativeLayout) bindings[10];
        RelativeLayout layout5 = (RelativeLayout) bindings[13];
        // The toggle in slot 3 must be of this custom view type, or the cast throws
        // ClassCastException.
        HaiBdToggleView view1 = (HaiBdToggleView) bindings[3];
        TextView view2 = (TextView) bindings[5];
        TextView view3 = (TextView) bindings[8];
        TextView view4 = (TextView) bindings[11];
        TextView view5 = (TextView) bindings[14];
        TextView view6 = (TextView) bindings[6];
        TextView view7 = (TextView) bindings[9];
        TextView view8 = (TextView) bindings[12];
        TextView view9 = (TextView) bindings[15];
        // Argument order must follow the constructor exactly. Swapping two views of the same type
        // still compiles but binds the wrong view to the field.
        PaywallTrialBinding binding = new PaywallTrialBinding(component, view, layout, layout1, layout2, layout3, layout4, layout5, view1, view2, view3, view4, view5, view6, view7, view8, view9);
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
