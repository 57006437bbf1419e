/*
 * Binds a layout that includes three nested bindings, mapped into a 15-slot view array. The
 * private constructor passes typed slots to BaseScreenBinding, registers each non-null include as
 * a child, keeps the two frame layouts in their own fields, checks the required children of slot
 * 4, tags the root and invalidates. executeBindings, hasPendingBindings and invalidateAll each
 * handle this binding and then every child. onFieldChange maps each of the three local fields to
 * its own dirty bit.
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
import androidx.viewbinding.ViewBindings;

public final class Paywall2Binding extends BaseScreenBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    /**
     * Holds slot 2 of the mapped array, the parent that both layout_paywall_2_internet_low and
     * layout_paywall_2_no_internet are included into.
     */
    public final FrameLayout loadingFrame;
    /**
     * Holds slot 0, the root of the mapped view tree.
     */
    public final FrameLayout contentFrame;
    /**
     * Starts at -1, so the binding reads as pending until the constructor's invalidateAll sets it
     * to 0x8.
     */
    public long dirtyFlags = -1;

    static {
        includedLayouts = new IncludedLayouts(15);
        // The two includes inside slot 2 land at slots 7 and 8 in that order, matched by position
        // to the names and layout IDs.
        includedLayouts.setIncludes(
                2,
                new String[]{"layout_paywall_2_internet_low", "layout_paywall_2_no_internet"},
                new int[]{7, 8},
                new int[]{LayoutIds.layout_paywall_2_internet_low, LayoutIds.layout_paywall_2_no_internet});
        // The single include inside slot 3 lands at slot 6.
        includedLayouts.setIncludes(
                3,
                new String[]{"layout_paywall_2_product"},
                new int[]{6},
                new int[]{LayoutIds.layout_paywall_2_product});
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.layout_term_policy, 5);
        viewIds.put(ViewIds.tv_flash_pro, 9);
        viewIds.put(ViewIds.tv_product_des, 10);
        viewIds.put(ViewIds.tv_get_premium, 11);
        viewIds.put(ViewIds.tv_try_free, 12);
        viewIds.put(ViewIds.close, 13);
        viewIds.put(ViewIds.toast, 14);

    }

    public Paywall2Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 15, includedLayouts, viewIds));

    }

    private Paywall2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 13 becomes imageView, 8 becomes noInternetBinding, 3 becomes containerLayout, 6
        // becomes productBinding and 7 becomes internetLowBinding. Slot 5 is wrapped by
        // TermPolicyBinding.bind when present, 14 becomes bottomLayout, and 11, 10 and 12 become
        // the three text views in parameter order.
        super(bindingComponent, root,
                (AppCompatImageView) bindings[13],
                (LoaderBindingBase) bindings[8],
                (LinearLayout) bindings[3],
                (AnimatedBindingBase) bindings[6],
                (InternetLowBinding) bindings[7],
                bindings[5] != null ? TermPolicyBinding.bind((View) bindings[5]) : null,
                (LinearLayout) bindings[14],
                (TextView) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[12]);
        ViewDataBinding bindingToInclude;
        // Each include is registered with setContainedBinding only when its slot was filled, so
        // the child is tracked as part of this binding.
        bindingToInclude = this.noInternetBinding;
        if (bindingToInclude != null) {
            setContainedBinding(bindingToInclude);
        }
        this.containerLayout.setTag(null);
        bindingToInclude = this.productBinding;
        if (bindingToInclude != null) {
            setContainedBinding(bindingToInclude);
        }
        bindingToInclude = this.internetLowBinding;
        if (bindingToInclude != null) {
            setContainedBinding(bindingToInclude);
        }
        this.contentFrame = (FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Slot 4 is optional, but when it is present all nine listed children must exist. The
        // first missing child throws NullPointerException naming its resource.
        if (bindings[4] != null) {
            View view;
            view = (View) bindings[4];

            // every child of the included layout has to be present
            final int[] element = {ViewIds.img_h1_1, ViewIds.img_h1_2,
                    ViewIds.img_h2_1, ViewIds.img_h2_2, ViewIds.img_h3_1,
                    ViewIds.img_h3_2, ViewIds.img_h4_1, ViewIds.img_h4_2,
                    ViewIds.tv_basic};
            for (int id : element) {
                if (ViewBindings.findChildViewById(view, id) == null) {
                    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
                }
            }
            LinearLayout basicLayout = (LinearLayout) view;

        }
        this.loadingFrame = (FrameLayout) bindings[2];
        this.loadingFrame.setTag(null);
        setRootTag(root);

        invalidateAll();

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // After clearing its own flag, it runs each child's pending bindings in order:
        // productBinding, then internetLowBinding, then noInternetBinding.
        executeBindingsOn(this.productBinding);
        executeBindingsOn(this.internetLowBinding);
        executeBindingsOn(this.noInternetBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // If any one child is still pending, the whole binding counts as pending.
        if (productBinding.hasPendingBindings()) {
            return true;
        }
        if (internetLowBinding.hasPendingBindings()) {
            return true;
        }
        if (noInternetBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 marks a full invalidate and stays clear of the three child bits 0x1, 0x2 and
            // 0x4.
            dirtyFlags = 0x8;
        }
        // The children are invalidated before requestRebind, so the scheduled pass finds all of
        // them dirty.
        productBinding.invalidateAll();
        internetLowBinding.invalidateAll();
        noInternetBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the AnimatedBindingBase child, 1 is the InternetLowBinding child and 2
        // is the LoaderBindingBase child. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePaywall1stProduct((AnimatedBindingBase) object, fieldId);
            case 1 :
                return onChangePaywall2ndProduct((InternetLowBinding) object, fieldId);
            case 2 :
                return onChangePaywall3rdProduct((LoaderBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangePaywall1stProduct(AnimatedBindingBase paywall1stProduct, int fieldId) {
        // Only fieldId 0, the library's all-properties id, counts here. It ORs in 0x1, so a later
        // change on local field 2 would leave dirtyFlags at 0x5 if it started at 0.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaywall2ndProduct(InternetLowBinding paywall2ndProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaywall3rdProduct(LoaderBindingBase paywall3rdProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * No variables are declared, so every variableId is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
