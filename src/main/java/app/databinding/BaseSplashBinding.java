package app.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding with a {@code playView} seek bar and an {@code editView} text view.
 */
public abstract class BaseSplashBinding extends ViewDataBinding {

    public final SeekBar playView;
    public final TextView adsText;

    public BaseSplashBinding(Object component, View view,
                      SeekBar playView, TextView editView) {
        // Local field count 0: nothing is observed, so subclasses only supply the seek bar and
        // text view.
        super(component, view, 0);
        this.playView = playView;
        this.adsText = editView;
    }

}
