package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class MainActivityBinding extends BaseMainBinding  {

    /**
     * Nine slots: the root at 0, the included tab layout at 1, and ids at 2 to 8.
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

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Included tab layout.
        this.tabLayout.g();
    }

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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit value 2 is distinct from the bit value 1 that a tab layout change sets, so
            // either one makes hasPendingBindings true.
            this.dirtyFlags = 2L;
        }
        // Included tab layout.
        this.tabLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, androidx.databinding.a_2 object) {
        boolean changed = false;
        // Only local field 0, the tab layout, is observed; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        BaseTabLayoutBinding tabBinding = (BaseTabLayoutBinding) object;
        // Only field id 0 marks the binding dirty; every other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    public MainActivityBinding(Object component, View view, BaseTabLayoutBinding tabLayout, FrameLayout frameLayout,
            FrameLayout frameLayout2, ConstraintLayout constraintLayout) {
        super(component, view, tabLayout, frameLayout, frameLayout2, constraintLayout);
    }
}
