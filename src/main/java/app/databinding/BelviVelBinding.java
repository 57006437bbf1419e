/*
 * Maps a screen's views onto final fields by id: two seek bars, a count text, three action rows
 * and ad containers. The constructor runs mapBindings once and casts each slot to its view type.
 * It then tags the root with the binding and marks everything dirty. With nothing to bind, a
 * rebind only clears the dirty flag, so the class works as a typed view holder that keeps the
 * ViewDataBinding lifecycle.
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

/**
 * Binding of activity_message_notification: flash count and speed bars, the reset and test rows,
 * and the ad containers. It binds no variables.
 */
public final class BelviVelBinding extends ViewDataBinding {
    /**
     * Links each view id to its slot in the array mapBindings returns, and the constructor reads
     * the same numbers: skb_flash_time goes to slot 3, which becomes flashTimeSeekBar. Changing a
     * slot here means changing its cast below.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(ViewIds.header, 1);
        viewIds.put(ViewIds.imgBack, 2);
        viewIds.put(ViewIds.skb_flash_time, 3);
        viewIds.put(ViewIds.tv_count_time, 4);
        viewIds.put(ViewIds.skb_flash_speed, 5);
        viewIds.put(ViewIds.layoutReset, 6);
        viewIds.put(ViewIds.layoutTestPlay, 7);
        viewIds.put(ViewIds.layoutTestStop, 8);
        viewIds.put(ViewIds.layout_ads_cross, 9);
        viewIds.put(ViewIds.layout_ads, 10);
        viewIds.put(ViewIds.collapsible_banner, 11);
    }

    public final RelativeLayout header;
    public final AppCompatImageView imgBack;
    public final SeekBar flashTimeSeekBar;
    public final TextView countTimeText;
    public final SeekBar flashSpeedSeekBar;
    public final LinearLayout layoutReset;
    public final LinearLayout layoutTestPlay;
    public final LinearLayout layoutTestStop;
    public final RelativeLayout layoutAdsCross;
    public final LinearLayout layoutAds;
    public final RelativeLayout collapsibleBanner;

    public BelviVelBinding(DataBindingComponent component, View view) {
        // Twelve slots cover indices 0 to 11, the highest one used; no field reads slot 0.
        this(component, view, mapBindings(component, view, 12, null, viewIds));
    }

    private BelviVelBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        // If a view has a listed id but a class other than the cast, the cast throws
        // ClassCastException. If a view is absent from the layout, its slot and its field stay
        // null.
        this.header = (RelativeLayout) bindings[1];
        this.imgBack = (AppCompatImageView) bindings[2];
        this.flashTimeSeekBar = (SeekBar) bindings[3];
        this.countTimeText = (TextView) bindings[4];
        this.flashSpeedSeekBar = (SeekBar) bindings[5];
        this.layoutReset = (LinearLayout) bindings[6];
        this.layoutTestPlay = (LinearLayout) bindings[7];
        this.layoutTestStop = (LinearLayout) bindings[8];
        this.layoutAdsCross = (RelativeLayout) bindings[9];
        this.layoutAds = (LinearLayout) bindings[10];
        this.collapsibleBanner = (RelativeLayout) bindings[11];
        // Clears the root's plain tag before setRootTag stores the binding on it, so the binding
        // can later be found from the root view.
        view.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
