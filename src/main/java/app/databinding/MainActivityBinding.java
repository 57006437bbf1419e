/*
 * Binds the main screen, which includes the tab layout. create maps nine slots using
 * includedLayouts and viewIds, so slot 1 holds the tab layout's own binding. It then builds the
 * binding, links the tab binding as contained, clears the root tag and invalidates. Invalidation,
 * pending checks and executeBindings all forward to the tab binding, so the screen counts as
 * pending while either binding has work. In dirtyFlags, bit 0 records a reported tab change and
 * bit 1 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class MainActivityBinding extends HomeBinding  {

    /**
     * Sized to the nine binding slots; only slot 0, the root, declares an include.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // The tab layout is included into slot 1 of the root.
        includedLayouts.setIncludes(0, new String[]{"layout_tab_main"}, new int[]{1}, new int[]{LayoutIds.layout_tab_main});
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.header, 2);
        viewIds.put(ViewIds.title, 3);
        viewIds.put(ViewIds.img_remove_ads, 4);
        viewIds.put(ViewIds.viewpager, 5);
        viewIds.put(ViewIds.frame_banner, 6);
        viewIds.put(ViewIds.frame_banner_collapsible, 7);
        viewIds.put(ViewIds.flAd, 8);
    }

    /**
     * Clears this binding's flags, then runs the tab binding's pending work.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Included tab layout.
        executeBindingsOn(this.tabLayout);
    }

    /**
     * A change pending only in the tab binding still makes this binding report pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        // Included tab layout.
        if (this.tabLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks this binding and also invalidates the tab binding, so both report pending work.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 is bit 1. onFieldChange adds bit 0, so after invalidateAll and a tab change
            // the flags read 3, and executeBindings resets them to 0.
            this.dirtyFlags = 2L;
        }
        // Included tab layout.
        this.tabLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the tab binding, the only observed field, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        // The cast throws if the changed object is not a tab layout binding.
        BaseTabLayoutBinding tabBinding = (BaseTabLayoutBinding) object;
        // Only field id 0 sets bit 0; other field changes of the tab binding are reported as no
        // change.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    public MainActivityBinding(Object component, View view, BaseTabLayoutBinding tabLayout, FrameLayout frameLayout,
            RelativeLayout frameBanner, FrameLayout frameLayout2, RelativeLayout header, ImageView imgRemoveAds,
            ConstraintLayout constraintLayout, TextView titleText, ViewPager viewPager) {
        super(component, view, tabLayout, frameLayout, frameBanner, frameLayout2, header, imgRemoveAds, constraintLayout,
                titleText, viewPager);
    }

    public static MainActivityBinding create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, includedLayouts, viewIds);
        // Slot 1 holds the included binding rather than a view, because includedLayouts registers
        // it there.
        BaseTabLayoutBinding tabMain = (BaseTabLayoutBinding) bindings[1];
        FrameLayout layout = (FrameLayout) bindings[8];
        RelativeLayout layout1 = (RelativeLayout) bindings[6];
        FrameLayout layout2 = (FrameLayout) bindings[7];
        RelativeLayout layout3 = (RelativeLayout) bindings[2];
        ImageView view1 = (ImageView) bindings[4];
        ConstraintLayout layout4 = (ConstraintLayout) bindings[0];
        TextView view2 = (TextView) bindings[3];
        ViewPager pager = (ViewPager) bindings[5];
        // Arguments follow HomeBinding's parameter order. Slot 8 (flAd) goes second, slot 6
        // (frame_banner) third, slot 7 fourth, root slot 0 seventh and the ViewPager at slot 5
        // last.
        MainActivityBinding binding = new MainActivityBinding(component, view, tabMain, layout, layout1, layout2, layout3, view1, layout4, view2, pager);
        // Link the included tab binding to its container
        ViewDataBinding included = binding.tabLayout;
        // This is null if the layout lacks the include, and then no link is made.
        if (included != null) {
          binding.setContainedBinding(included);
        }
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        // Sets bit 1 and also invalidates the tab binding.
        binding.invalidateAll();
        return binding;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
