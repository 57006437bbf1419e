/*
 * Wires a paywall layout that embeds a nested SettingsBaseBinding at slot 3 and a term-policy
 * block at slot 2, which is bound with TermPolicyBinding.bind. No variables exist. Invalidation,
 * pending checks and executeBindings all pass through to the nested binding, so one pass refreshes
 * both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class Paywall04BindingImpl extends Paywall04Binding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total. The product include sits inside the LinearLayout at slot 1 and its
        // binding is stored at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
            , new String[] {"paywall_04_layout_product"}
            , new int[] {3}
            , new int[] {LayoutIds.paywall_04_layout_product});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_term_policy, 2);
        sViewsWithIds.put(ViewIds.imageTop, 4);
        sViewsWithIds.put(ViewIds.tvPriceDescription, 5);
        sViewsWithIds.put(ViewIds.tvCta, 6);
        sViewsWithIds.put(ViewIds.close, 7);
    }
    // views
    public final FrameLayout frameLayout;

    public Paywall04BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private Paywall04BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[4]
                , (SettingsBaseBinding) bindings[3]
                , bindings[2] != null ? TermPolicyBinding.bind((View) bindings[2]) : null
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                );
        ViewDataBinding containedBinding = this.includedProduct;
        // Making the nested binding contained lets its rebind requests be handled through this
        // parent.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // runs the bindings immediately.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Assumes includedProduct is non-null, which holds whenever mapBindings found the include.
        if (includedProduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit 0x2, then invalidates the nested product binding so
            // that its views refresh too.
            dirtyFlags = 0x2L;
        }
        includedProduct.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        SettingsBaseBinding changedProduct = (SettingsBaseBinding) object;
        // A change counts only when fieldId is 0. It raises 0x1, and the method returns true to
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The flags are reset but not inspected. The rebind consists solely of executing the
        // nested binding.
        executeBindingsOn(includedProduct);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedProduct
        flag 1 (0x2L): null
      flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
