/*
 * Turns a product card's views into typed fields through create. create maps thirteen slots by id,
 * casts each slot and passes eleven of them to the constructor, in an order unlike the slot order.
 * It then clears the root CardView's tag, stores the binding on the root and marks it dirty. With
 * nothing bound, a rebind only clears dirtyFlags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.cardview.widget.CardView;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obrinex.flashalert.utils.view.haibd.HaiBdToggleView;

import app.res.ViewIds;

/**
 * Binding of paywall_03_layout_product: the free-trial toggle row and three products, each with a
 * title and a price. It binds no variables.
 */
public final class TrialBaseBinding extends ViewDataBinding {
    /**
     * Each product's slots run row, then price, then title: product2 is at 6, tvPrice2 at 7 and
     * tvTitle2 at 8. No id maps to slot 9.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(ViewIds.layoutTrial, 1);
        viewIds.put(ViewIds.swTrial, 2);
        viewIds.put(ViewIds.product1, 3);
        viewIds.put(ViewIds.tvPrice1, 4);
        viewIds.put(ViewIds.tvTitle1, 5);
        viewIds.put(ViewIds.product2, 6);
        viewIds.put(ViewIds.tvPrice2, 7);
        viewIds.put(ViewIds.tvTitle2, 8);
        viewIds.put(ViewIds.product3, 10);
        viewIds.put(ViewIds.tvPrice3, 11);
        viewIds.put(ViewIds.tvTitle3, 12);
    }

    public final RelativeLayout layoutTrial;
    /**
     * product1 is a ConstraintLayout, while product2 and product3 are RelativeLayouts, matching
     * the casts in create.
     */
    public final ConstraintLayout product1;
    public final RelativeLayout product2;
    public final RelativeLayout product3;
    public final HaiBdToggleView swTrial;
    public final TextView tvPrice1;
    public final TextView tvPrice2;
    public final TextView tvPrice3;
    public final TextView tvTitle1;
    public final TextView tvTitle2;
    public final TextView tvTitle3;

    /**
     * The parameters take all the prices first and then all the titles, while the slots interleave
     * them per product, so create must translate between the two orders.
     */
    public TrialBaseBinding(Object component, View view, RelativeLayout layoutTrial, ConstraintLayout product1,
            RelativeLayout product2, RelativeLayout product3, HaiBdToggleView swTrial, TextView tvPrice1,
            TextView tvPrice2, TextView tvPrice3, TextView tvTitle1, TextView tvTitle2, TextView tvTitle3) {
        super(component, view, 0);
        this.layoutTrial = layoutTrial;
        this.product1 = product1;
        this.product2 = product2;
        this.product3 = product3;
        this.swTrial = swTrial;
        this.tvPrice1 = tvPrice1;
        this.tvPrice2 = tvPrice2;
        this.tvPrice3 = tvPrice3;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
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
        // Nothing is registered under the zero field count, so this always returns false.
        return false;
    }

    public static TrialBaseBinding create(DataBindingComponent component, View view) {
        // 13 slots. The root in slot 0 is a CardView, and the HaiBdToggleView is in slot 2.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null, viewIds);
        // Slot 9 is cast to AppCompatImageView and then never used, so a view of another type in
        // that slot still makes the cast fail.
        AppCompatImageView view1 = (AppCompatImageView) bindings[9];
        RelativeLayout layout = (RelativeLayout) bindings[1];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[3];
        RelativeLayout layout2 = (RelativeLayout) bindings[6];
        RelativeLayout layout3 = (RelativeLayout) bindings[10];
        HaiBdToggleView view2 = (HaiBdToggleView) bindings[2];
        // view3 to view5 are the prices from slots 4, 7 and 11, and view6 to view8 are the titles
        // from slots 5, 8 and 12, in the constructor's order.
        TextView view3 = (TextView) bindings[4];
        TextView view4 = (TextView) bindings[7];
        TextView view5 = (TextView) bindings[11];
        TextView view6 = (TextView) bindings[5];
        TextView view7 = (TextView) bindings[8];
        TextView view8 = (TextView) bindings[12];
        TrialBaseBinding binding = new TrialBaseBinding(component, view, layout, layout1, layout2, layout3, view2, view3, view4, view5, view6, view7, view8);
        ((CardView) bindings[0]).setTag(null);
        binding.setRootTag(view);
        // Marks the binding dirty and requests the first rebind, after the root tag is set.
        binding.invalidateAll();
        return binding;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
