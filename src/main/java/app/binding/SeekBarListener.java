/*
 * Adapts SeekBar progress events to an inverse-binding callback so the bound value can be read
 * back from the bar.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import android.widget.SeekBar;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final InverseBindingListener callback;

    public SeekBarListener(InverseBindingListener callback) {
        this.callback = callback;
    }

    /**
     * Notifies on every change, user-driven or programmatic, since fromUser is ignored; a null
     * callback makes this a no-op.
     */
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        InverseBindingListener callback = this.callback;
        if (callback != null) {
            callback.onChange();
        }
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
