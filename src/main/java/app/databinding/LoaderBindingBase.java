/*
 * Abstract binding base storing a progress bar and a retry button for a loading or error layout;
 * it tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class LoaderBindingBase extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final Button retryButton;

    public LoaderBindingBase(Object component, View root, ProgressBar progressBar2, Button button) {
        super(component, root, 0);
        this.progressBar = progressBar2;
        this.retryButton = button;
    }
}
