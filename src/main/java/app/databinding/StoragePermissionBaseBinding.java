/*
 * Holds three views of a storage permission layout, a root container and two texts, for a subclass
 * to supply.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StoragePermissionBaseBinding extends ViewDataBinding {
    /**
     * Zero observable fields, matching the count passed to the superclass constructor.
     */
    public static final int LOCAL_FIELD_COUNT;

    public final RelativeLayout layoutRoot;

    public final TextView titleText;

    public final TextView contentText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public StoragePermissionBaseBinding(Object dataBindingComponent, View root, RelativeLayout layoutRoot, TextView titleText, TextView contentText) {
        super(dataBindingComponent, root, 0);
        this.layoutRoot= layoutRoot;
        this.titleText = titleText;
        this.contentText = contentText;
    }
}
