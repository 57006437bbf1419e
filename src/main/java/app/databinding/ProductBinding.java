/*
 * Binds the product layout through InternetLowBinding. create maps five slots and passes the three
 * views from the tv1, tv2 and tv3 ids to the base. It then clears the root tag, records the
 * binding on the root and invalidates it. The layout has no variables, so each binding pass only
 * clears dirtyFlags.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.widget.RelativeLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import app.R;

public final class ProductBinding extends InternetLowBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.product, 1);
        viewIds.put(R.id.tv1, 2);
        viewIds.put(R.id.tv2, 3);
        viewIds.put(R.id.tv3, 4);
    }

    public ProductBinding(Object component, View root, View view, View view2, View view3) {
        super(component, root, view, view2, view3);
    }

    public final boolean onFieldChange(int localId, Object object, int fieldId) {
        return false;
    }

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public static ProductBinding create(DataBindingComponent component, View view) {
        // Slot 0 is the root RelativeLayout, slot 1 the product LinearLayout, and slots 2 to 4 are
        // tv1 to tv3; the casts fail fast if the layout's view types differ.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, viewIds);
        LinearLayout layout = (LinearLayout) bindings[1];
        View view1 = (View) bindings[2];
        View view2 = (View) bindings[3];
        View view3 = (View) bindings[4];
        ProductBinding binding = new ProductBinding(component, view, view1, view2, view3);
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id.
        return false;
    }
}
