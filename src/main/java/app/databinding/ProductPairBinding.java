package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.a_2;

import com.obrinex.flashalert.ui.screen.customview.SwitchButton;

import app.res.ViewIds;

/**
 * Holds the two product rows and their highlight switch. Like the settings binding, it has no
 * expressions to evaluate.
 */
public final class ProductPairBinding extends ToggleRowBaseBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;


    static {
        // Slots 1 to 12, one per id, with slot 0 left for the root.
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
        // Arguments must keep the base constructor's order. The RelativeLayout and TextView
        // arguments can be swapped without a compile error.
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

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag. It stays set until executeBindings clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }



    /**
     * Nothing here is observed, so every change is ignored.
     */
    @Override
    public final boolean p(int localFieldId, int fieldId, a_2 object) {
        return false;
    }

}
