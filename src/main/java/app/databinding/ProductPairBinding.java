/*
 * Binds a layout of relative and linear layouts, an image, a switch button and five text views,
 * with no data variables. The create method maps the tree into a 13-slot array through viewIds,
 * passes nine of the views to ToggleRowBaseBinding, tags the root and invalidates. After that,
 * dirtyFlags is the only state: invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.obrinex.flashalert.ui.screen.customview.SwitchButton;

import app.res.ViewIds;

public final class ProductPairBinding extends ToggleRowBaseBinding {

    /**
     * Maps view IDs to slots 1 to 12, while slot 0 is the root. The highest slot, 12, is why
     * create asks mapBindings for 13.
     */
    public static final SparseIntArray viewIds;

    /**
     * Starts at 0 and is set to 1 by the invalidateAll at the end of create.
     */
    public long dirtyFlags;


    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.layout_all_product_1, 1);
        viewIds.put(ViewIds.product_p1, 2);
        viewIds.put(ViewIds.tv_title_p1, 3);
        viewIds.put(ViewIds.layout_price_p1, 4);
        viewIds.put(ViewIds.tv_price_p1, 5);
        viewIds.put(ViewIds.tag_highlight, 6);
        viewIds.put(ViewIds.product_p2, 7);
        viewIds.put(ViewIds.tv_title_p2, 8);
        viewIds.put(ViewIds.layout_price_p2, 9);
        viewIds.put(ViewIds.tv_price_p2, 10);
        viewIds.put(ViewIds.tv_claim, 11);
        viewIds.put(ViewIds.sw_highlight, 12);
    }

    public ProductPairBinding(Object bindingComponent, View root,
                              RelativeLayout layoutAllProduct1,
                              RelativeLayout productP1,
                              RelativeLayout productP2,
                              SwitchButton swHighlight,
                              TextView tvTitleP1,
                              TextView tvPriceP1,
                              TextView tvTitleP2,
                              TextView tvPriceP2,
                              TextView tvClaim) {
        super(bindingComponent, root,
                layoutAllProduct1,
                productP1,
                productP2,
                swHighlight,
                tvTitleP1,
                tvPriceP1,
                tvTitleP2,
                tvPriceP2,
                tvClaim);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns true only between an invalidateAll and the next executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is set before requestRebind, so the scheduled pass and hasPendingBindings both see
     * the binding as dirty.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }



    /**
     * There are no observable fields, so every change notification is refused.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Builds a binding for an already inflated view. It maps slots, casts them, constructs the
     * binding, clears the root's layout tag, stores the binding on the root and marks it dirty.
     */
    public static ProductPairBinding create(DataBindingComponent component, View view) {
        // null means the layout has no included layouts. Each slot cast below must match the
        // view's real widget type, or a ClassCastException is thrown.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null, viewIds);
        RelativeLayout layout = (RelativeLayout) bindings[1];
        LinearLayout layout1 = (LinearLayout) bindings[4];
        LinearLayout layout2 = (LinearLayout) bindings[9];
        RelativeLayout layout3 = (RelativeLayout) bindings[2];
        RelativeLayout layout4 = (RelativeLayout) bindings[7];
        SwitchButton button = (SwitchButton) bindings[12];
        ImageView view1 = (ImageView) bindings[6];
        TextView view2 = (TextView) bindings[11];
        TextView view3 = (TextView) bindings[5];
        TextView view4 = (TextView) bindings[10];
        TextView view5 = (TextView) bindings[3];
        TextView view6 = (TextView) bindings[8];
        // Views are matched by position. Slot 1 goes to layoutAllProduct1, slots 2 and 7 to
        // productP1 and productP2, and 12 to swHighlight. Slots 3 and 5 go to tvTitleP1 and
        // tvPriceP1, 8 and 10 to tvTitleP2 and tvPriceP2, and 11 to tvClaim.
        ProductPairBinding binding = new ProductPairBinding(component, view, layout, layout3, layout4, button, view5, view3, view6, view4, view2);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores the binding on the root view so it can be looked up from that view later.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    /**
     * The layout declares no variables, so every variableId is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
