/*
 * Binds the flash settings screen. The public constructor maps twenty slots from the view ids
 * below, and the private constructor hands thirteen of them to BaseFlashlightBinding, then clears
 * the root's tag, attaches the binding to the root and invalidates. The binding has no variables
 * or observed fields, so dirtyFlags is its only state: 1 after invalidateAll and 0 after
 * executeBindings, with hasPendingBindings just testing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public final class FlashlightBinding extends BaseFlashlightBinding  {
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0, the root, needs no
     * entry, which is why 19 ids fill a 20-slot array.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * The -1 start is replaced by 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(ViewIds.header, 1);
        viewIds.put(ViewIds.imgBack, 2);
        viewIds.put(ViewIds.rlt_flash_times, 3);
        viewIds.put(ViewIds.tv_flash_time, 4);
        viewIds.put(ViewIds.rlt_speed_modifier, 5);
        viewIds.put(ViewIds.skb_flash_speed, 6);
        viewIds.put(ViewIds.layoutReset, 7);
        viewIds.put(ViewIds.layoutTestPlay, 8);
        viewIds.put(ViewIds.layoutTestStop, 9);
        viewIds.put(ViewIds.tv_not_change_speed, 10);
        viewIds.put(ViewIds.rlt_fake_call, 11);
        viewIds.put(ViewIds.img_simulation, 12);
        viewIds.put(ViewIds.imgRight, 13);
        viewIds.put(ViewIds.rlt_ringtone, 14);
        viewIds.put(ViewIds.img_ringtone, 15);
        viewIds.put(ViewIds.img_move_ringtone, 16);
        viewIds.put(ViewIds.layout_ads_cross, 17);
        viewIds.put(ViewIds.layout_ads, 18);
        viewIds.put(ViewIds.collapsible_banner, 19);
    }

    public FlashlightBinding(DataBindingComponent component, View view) {
        // The slot count 20 must exceed the largest slot in viewIds (19), or the array has no
        // index for that view.
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, null, viewIds));
    }

    private FlashlightBinding(DataBindingComponent component, View view, Object[] os) {
        // Arguments follow the base constructor's order, not slot order: slot 19 goes to
        // collapsibleBanner, slot 1 to header and slot 14 to rltRingtone. Each cast must match the
        // layout's view type or construction throws ClassCastException.
        super(component, view, (RelativeLayout) os[19], (RelativeLayout) os[1], (AppCompatImageView) os[2],
                (LinearLayout) os[18], (RelativeLayout) os[17], (LinearLayout) os[7], (LinearLayout) os[8],
                (LinearLayout) os[9], (RelativeLayout) os[11], (RelativeLayout) os[14], (RelativeLayout) os[5],
                (SeekBar) os[6], (TextView) os[10]);
        AppCompatImageView imgMoveRingtone = (AppCompatImageView) os[16];
        AppCompatImageView imgRight = (AppCompatImageView) os[13];
        AppCompatImageView imgRingtone = (AppCompatImageView) os[15];
        AppCompatImageView imgSimulation = (AppCompatImageView) os[12];
        RelativeLayout rltFlashTimes = (RelativeLayout) os[3];
        TextView tvFlashTime = (TextView) os[4];
        ((RelativeLayout) os[0]).setTag(null);
        // Slot 0 is the root and must be a RelativeLayout. Its tag is cleared once mapping no
        // longer needs it, and then the binding is stored on the root.
        setRootTag(view);
        // Runs after every field is assigned, so the first pending rebind is scheduled on a
        // complete binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind here, because there are no variables whose
            // values would need to be pushed into views.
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
        // The flag is set before requestRebind so the scheduled pass finds pending work.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
