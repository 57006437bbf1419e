/*
 * Binds the tab bar layout. create maps nine slots with viewIds, casts them into the nine
 * BaseTabLayoutBinding views, clears the root tag, attaches the binding to the root and
 * invalidates. There are no variables or observed fields, so each rebind only resets dirtyFlags
 * from 1 to 0.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ViewIds;

public final class TabLayoutBinding extends BaseTabLayoutBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Odd slots 1 to 7 hold the LinearLayout tabs, and even slots 2 to 8 hold
        // AppCompatImageViews, including slot 8 for the tabSetting id.
        viewIds.put(ViewIds.tabFlashAlert, 1);
        viewIds.put(ViewIds.imgTabFlashAlert, 2);
        viewIds.put(ViewIds.tabFlashlight, 3);
        viewIds.put(ViewIds.imgTabFlashLight, 4);
        viewIds.put(ViewIds.tab_ringtone, 5);
        viewIds.put(ViewIds.imgTabRingtone, 6);
        viewIds.put(ViewIds.tabFlashSetting, 7);
        viewIds.put(ViewIds.tabSetting, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
            else return false;
        }
    }

    /**
     * This binding observes no fields, so nothing ever changes.
     * @return {@code false}
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public TabLayoutBinding(Object component, View view,
            AppCompatImageView imgAlert, AppCompatImageView imgFlash, AppCompatImageView imgRing,
            ConstraintLayout tabMain, LinearLayout tabAlert, LinearLayout tabFlash,
            LinearLayout tabRing, LinearLayout tabSetting, AppCompatImageView tabSettingBg) {
        super(component, view, imgAlert, imgFlash, imgRing, tabMain, tabAlert, tabFlash, tabRing, tabSetting,
                tabSettingBg);
    }

    public static TabLayoutBinding create(DataBindingComponent component, View view) {
        // Nine slots: the root at 0 plus eight ids up to 8.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, viewIds);
        AppCompatImageView view1 = (AppCompatImageView) bindings[2];
        AppCompatImageView view2 = (AppCompatImageView) bindings[4];
        AppCompatImageView view3 = (AppCompatImageView) bindings[6];
        // Slot 0, the root, is passed as tabMain, so tabMain.setTag(null) below clears the root's
        // tag.
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        LinearLayout layout1 = (LinearLayout) bindings[1];
        // Slot 7 lands in tabFlashSetting, slot 3 in tabFlashlight and slot 5 in tabRingtone,
        // following the base constructor's positions.
        LinearLayout layout2 = (LinearLayout) bindings[7];
        LinearLayout layout3 = (LinearLayout) bindings[3];
        LinearLayout layout4 = (LinearLayout) bindings[5];
        // Slot 8 ends up in tabSettingIcon.
        AppCompatImageView view4 = (AppCompatImageView) bindings[8];
        TabLayoutBinding binding = new TabLayoutBinding(component, view, view1, view2, view3, layout, layout1, layout2, layout3, layout4, view4);
        binding.tabMain.setTag(null);
        binding.setRootTag(view);
        // dirtyFlags becomes 1 and a rebind is requested.
        binding.invalidateAll();
        return binding;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
