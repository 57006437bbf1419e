package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.a_2;

import app.res.ViewIds;

/**
 * This constructor receives views already resolved. The table below records a slot number for each
 * id.
 */
public final class RingtoneBinding2 extends RingtoneBaseBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Sixteen ids occupy slots 1 to 16, with slot 0 left for the root. Each number must be
        // unique.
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

    public RingtoneBinding2(Object dataBindingComponent, View view, ImageView imagePlay, ImageView imagePro, RelativeLayout layoutApplied, RelativeLayout layoutRun, ConstraintLayout layoutRoot, LinearLayout layoutBottom, RelativeLayout layoutDownload, RelativeLayout layoutInformation, SeekBar skbProgress, TextView tvAppliedText, TextView tvRingName, TextView tvRingDuration) {
        super(dataBindingComponent, view, imagePlay, imagePro, layoutApplied, layoutRun, layoutRoot, layoutBottom, layoutDownload, layoutInformation, skbProgress, tvAppliedText, tvRingName, tvRingDuration);
    }

    @Override
    public final void executeBindings() {
        // No binding expressions exist, so a pass only clears the flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock used by writers, so the 64-bit value is never seen
        // half-written.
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * LOCAL_FIELD_COUNT is 0, so no local field id is expected, and all of them return false.
     */
    @Override
    public final boolean p(int localFieldId, int fieldId, a_2 object) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
