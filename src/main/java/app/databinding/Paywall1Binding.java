/*
 * Binds a layout that includes one nested row binding. The public constructor builds an 11-slot
 * view array with includedLayouts and viewIds, and the private constructor passes typed slots to
 * ToggleListBaseBinding, registers the included binding as a child, checks the required children
 * of slot 3, tags the root and invalidates. Binding, pending checks and invalidation each forward
 * to the included binding. In dirtyFlags, bit 0x1 records a change reported by that child and 0x2
 * records a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class Paywall1Binding extends ToggleListBaseBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until invalidateAll in
     * the constructor overwrites it with 2.
     */
    public long dirtyFlags = -1;


    static {
        includedLayouts = new IncludedLayouts(11);
        // The include inside the slot-2 parent is inflated from layout_paywall_1st_product and
        // stored at slot 5. Slot 5 is what reaches the constructor as the row binding.
        includedLayouts.setIncludes(
                2,
                new String[] {"layout_paywall_1st_product"},
                new int[] {5},
                new int[] {LayoutIds.layout_paywall_1st_product});

        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.layout_term_policy, 4);
        viewIds.put(ViewIds.tv_product_des, 6);
        viewIds.put(ViewIds.btn_get_premium, 7);
        viewIds.put(ViewIds.tv_get_premium, 8);
        viewIds.put(ViewIds.tv_try_free, 9);
        viewIds.put(ViewIds.img_close, 10);
    }

    public Paywall1Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
    }

    private Paywall1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RelativeLayout) bindings[7],
                (ImageView) bindings[10],
                (ToggleRowBaseBinding) bindings[5],
                bindings[4] != null ? TermPolicyBinding.bind((View) bindings[4]) : null,
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[9]);
        ViewDataBinding bindingToInclude;
        bindingToInclude = this.includedSettings;
        if (bindingToInclude != null) {
            setContainedBinding(bindingToInclude);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Slot 3 is optional, but when it is present each listed child must exist. The first
        // missing child throws NullPointerException carrying that ID's resource name.
        if (bindings[3] != null) {
            View view = (View) bindings[3];
            // every child of the included layout has to be present
            final int[] element = {ViewIds.img_h1_1, ViewIds.img_h1_2,
                    ViewIds.img_h2_1, ViewIds.img_h2_2, ViewIds.img_h3_1,
                    ViewIds.img_h3_2, ViewIds.tv_basic};
            for (int id : element) {
                if (ViewBindings.findChildViewById(view, id) == null) {
                    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
                }
            }
            LinearLayout basicLayout = (LinearLayout) view;
        }
        ((LinearLayout) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // After clearing its own flag, it runs the included binding's pending work, so one pass
        // covers both levels.
        executeBindingsOn(includedSettings);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (includedSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidate and is kept apart from bit 0x1, which a child change
            // sets.
            this.dirtyFlags = 2;
        }
        // Invalidates the child as well, so the child also rebinds on the next pass.
        includedSettings.invalidateAll();
        requestRebind();
    }





    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePaywall1stProduct((ToggleRowBaseBinding) object,
                        fieldId);
        }
        return false;
    }
    private boolean onChangePaywall1stProduct(ToggleRowBaseBinding paywall1stProduct, int fieldId) {
        // fieldId 0 is the data binding library's id for a change to all properties. Only that id
        // sets bit 0x1 and returns true; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
