/*
 * Binds a ringtone list item layout that has no variables or observables. create maps the root and
 * sixteen id-tagged views into slots, passes twelve of them to the base constructor and clears the
 * root tag. It then schedules one initial pass, which only resets mDirtyFlags.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ViewIds;

public final class RingtoneBinding2 extends RingtoneBaseBinding {
    /**
     * Maps each view id to a slot from 1 to 16; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.img_play, 1);
        sparseIntArray.put(ViewIds.rlt_applied, 2);
        sparseIntArray.put(ViewIds.tv_applied, 3);
        sparseIntArray.put(ViewIds.tv_ring_name, 4);
        sparseIntArray.put(ViewIds.tv_ring_duration, 5);
        sparseIntArray.put(ViewIds.rlt_run, 6);
        sparseIntArray.put(ViewIds.tv_prg_time, 7);
        sparseIntArray.put(ViewIds.skb_prg_time, 8);
        sparseIntArray.put(ViewIds.ln_bottom, 9);
        sparseIntArray.put(ViewIds.ll_set_ringtone, 10);
        sparseIntArray.put(ViewIds.img_set_ringtone, 11);
        sparseIntArray.put(ViewIds.img_pro, 12);
        sparseIntArray.put(ViewIds.ll_download, 13);
        sparseIntArray.put(ViewIds.img_download, 14);
        sparseIntArray.put(ViewIds.ll_information, 15);
        sparseIntArray.put(ViewIds.img_information, 16);
    }

    /**
     * The arguments are forwarded to the base constructor by position, so which base field
     * receives a view is fixed by argument order, not by parameter name. For example, the fifth
     * argument, layoutRoot, fills llSetRingtone.
     */
    public RingtoneBinding2(Object dataBindingComponent, View view, ImageView imagePlay, ImageView imagePro, RelativeLayout layoutApplied, RelativeLayout layoutRun, ConstraintLayout layoutRoot, LinearLayout layoutBottom, RelativeLayout layoutDownload, RelativeLayout layoutInformation, SeekBar skbProgress, TextView tvAppliedText, TextView tvRingName, TextView tvRingDuration) {
        super(dataBindingComponent, view, imagePlay, imagePro, layoutApplied, layoutRun, layoutRoot, layoutBottom, layoutDownload, layoutInformation, skbProgress, tvAppliedText, tvRingName, tvRingDuration);
    }

    @Override
    public final void executeBindings() {
        // With no variables bound, the pass only clears the flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks the pending initial pass.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every callback returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public static RingtoneBinding2 create(DataBindingComponent component, View view) {
        // Seventeen slots: the root in 0 plus the sixteen ids in the table.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 17, null, sViewsWithIds);
        ImageView view1 = (ImageView) bindings[14];
        ImageView view2 = (ImageView) bindings[16];
        ImageView view3 = (ImageView) bindings[1];
        ImageView view4 = (ImageView) bindings[12];
        ImageView view5 = (ImageView) bindings[11];
        RelativeLayout layout = (RelativeLayout) bindings[13];
        RelativeLayout layout1 = (RelativeLayout) bindings[15];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[10];
        LinearLayout layout3 = (LinearLayout) bindings[9];
        RelativeLayout layout4 = (RelativeLayout) bindings[2];
        RelativeLayout layout5 = (RelativeLayout) bindings[6];
        SeekBar bar = (SeekBar) bindings[8];
        TextView view6 = (TextView) bindings[3];
        TextView view7 = (TextView) bindings[7];
        TextView view8 = (TextView) bindings[5];
        TextView view9 = (TextView) bindings[4];
        // Tracing by position, slot 1 fills imgPlay, slot 12 fills imgPro, slot 13 fills
        // llDownload and slot 8 fills skbProgress. The images in slots 11, 14 and 16 stay local.
        RingtoneBinding2 binding = new RingtoneBinding2(component, view, view3, view4, layout, layout1, layout2, layout3, layout4, layout5, bar, view7, view8, view9);
        // Every bit is set, and invalidateAll below then reduces it to 1.
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // The root is tagged so the view stays tied to this binding.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }
}
