/*
 * Binds a paywall screen in which the LinearLayout in slot 1 includes the product layout, whose
 * binding lands in slot 3. The public constructor maps the views, and the private one casts them
 * into base fields. Slot 2 is bound as the term-policy sub-binding when present, and the product
 * binding is registered as contained. invalidateAll, hasPendingBindings and executeBindings each
 * reach into the included product binding, because this binding has no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;
import app.res.ViewIds;
import me.grantland.widget.AutofitTextView;

public final class PaywallFiveBinding extends PaywallBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    /**
     * Root FrameLayout taken from slot 0.
     */
    public final FrameLayout mboundView0;

    /**
     * Binding of the included product layout, created during mapping.
     */
    public final LayoutBaseBinding includedProduct;

    static {
        // Eleven slots: 0 for the root, 1 for the including container, 2 for term policy, 3 for
        // the included product and 4 to 10 for the ids listed below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includedLayouts;
        // Slot 1 includes layout_paywall_5_product, with the resulting binding stored at index 3.
        includedLayouts.setIncludes(1, new String[]{"layout_paywall_5_product"}, new int[]{3}, new int[]{LayoutIds.layout_paywall_5_product});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.layout_term_policy, 2);
        sparseIntArray.put(ViewIds.layoutTop, 4);
        sparseIntArray.put(ViewIds.imageTop, 5);
        sparseIntArray.put(ViewIds.tvTryPremium, 6);
        sparseIntArray.put(ViewIds.for1Week, 7);
        sparseIntArray.put(ViewIds.tvCta, 8);
        sparseIntArray.put(ViewIds.tvPriceDescription, 9);
        sparseIntArray.put(ViewIds.close, 10);
    }

    public PaywallFiveBinding(DataBindingComponent bindingComponent, View root) {
        // Mapping happens once here, so the private constructor receives a filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PaywallFiveBinding(DataBindingComponent bindingComponent, View root, Object[] components) {
        // close is taken from slot 10, layoutTop from 4, titleText from 8 and tvAutoRenew from 9.
        // layoutTermPolicy stays null when slot 2 holds no view.
        super(bindingComponent, root, (AppCompatImageView) components[10],
                components[2] != null ? TermPolicyBinding.bind((View) components[2]) : null,
                (ConstraintLayout) components[4], (TextView) components[8], (TextView) components[9]);
        // Every bit is set first, and invalidateAll below then sets it to 1.
        this.mDirtyFlags = -1L;
        TextView textView = (TextView) components[7];
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) components[5];
        AutofitTextView textView4 = (AutofitTextView) components[6];
        FrameLayout frameLayout = (FrameLayout) components[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        ((LinearLayout) components[1]).setTag(null);
        LayoutBaseBinding layoutBaseBinding = (LayoutBaseBinding) components[3];
        this.includedProduct = layoutBaseBinding;
        // Only a present include is registered as a contained binding.
        if (layoutBaseBinding != null) {
            setContainedBinding(layoutBaseBinding);
        }
        // The root tag is set before the first invalidateAll requests a rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The pass has nothing local to write, so it only executes the included product binding.
        executeBindingsOn(this.includedProduct);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The product binding's pending state is reported as this binding's pending state.
        if (this.includedProduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Invalidating this binding also invalidates the included one, so both rebind together.
        this.includedProduct.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so change callbacks always return false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }
}
