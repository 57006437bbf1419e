package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrinex.flashalert.utils.view.haibd.HaiBdToggleView;

import app.res.ViewIds;

/**
 * Binding with no variables and no observed fields. Its only state is one pending flag, so it
 * binds nothing itself and only tracks whether a pass is pending.
 */
public final class PaywallTrialBinding extends SettingsBaseBinding {

    /**
     * Maps each view ID to its slot in the bindings array. The slots here run 1 to 15, and each ID
     * must keep a distinct slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 by Java default. Any nonzero value means a binding pass is pending.
     */
    public long dirtyFlags;
    static {
        sViewsWithIds.put(ViewIds.product1, 1);
        sViewsWithIds.put(ViewIds.layoutTrial, 2);
        sViewsWithIds.put(ViewIds.swTrial, 3);
        sViewsWithIds.put(ViewIds.layoutProductTrial, 4);
        sViewsWithIds.put(ViewIds.tvPrice1, 5);
        sViewsWithIds.put(ViewIds.tvTitle1, 6);
        sViewsWithIds.put(ViewIds.layoutProductNormal, 7);
        sViewsWithIds.put(ViewIds.tvPrice12, 8);
        sViewsWithIds.put(ViewIds.tvTitle12, 9);
        sViewsWithIds.put(ViewIds.product2, 10);
        sViewsWithIds.put(ViewIds.tvPrice2, 11);
        sViewsWithIds.put(ViewIds.tvTitle2, 12);
        sViewsWithIds.put(ViewIds.product3, 13);
        sViewsWithIds.put(ViewIds.tvPrice3, 14);
        sViewsWithIds.put(ViewIds.tvTitle3, 15);
    }

    public PaywallTrialBinding(Object bindingComponent, View root, RelativeLayout layoutProductNormal
            , RelativeLayout layoutProductTrial
            , RelativeLayout layoutTrial
            , RelativeLayout product1
            , RelativeLayout product2
            , RelativeLayout product3
            , HaiBdToggleView swTrial
            , TextView tvPrice1
            , TextView tvPrice12
            , TextView tvPrice2
            , TextView tvPrice3
            , TextView tvTitle1
            , TextView tvTitle12
            , TextView tvTitle2
            , TextView tvTitle3
            ) {
        super(bindingComponent, root
                , layoutProductNormal
                , layoutProductTrial
                , layoutTrial
                , product1
                , product2
                , product3
                , swTrial
                , tvPrice1
                , tvPrice12
                , tvPrice2
                , tvPrice3
                , tvTitle1
                , tvTitle12
                , tvTitle2
                , tvTitle3
                );
    }
    @Override
    public final void k() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier bits are dropped. 0x1 is the only bit this
            // class uses.
            dirtyFlags = 0x1L;
        }
        q();
    }

    @Override
    public final boolean i() {
        synchronized(this) {
            // Read under the same lock that k and f use to write the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, androidx.databinding.a_2 object) {
        // There are no observable fields, so every change notification is reported as not handled.
        return false;
    }
    @Override
    public final void f() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is the whole pass.
            dirtyFlags = 0;
        }
    }
}
