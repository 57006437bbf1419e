/*
 * Abstract base for the call screen binding. It stores as fields the close, end-call, keypad, mute
 * and speaker icons, the three tappable containers and the timer text, plus a mutable viewModel
 * that subclasses assign in setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.call.CallViewModel;

public abstract class CallBindingBase extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final ImageView closeIcon;
    public final ImageView endCallIcon;
    public final ImageView ivKeypad;
    public final ConstraintLayout keypadContainer;
    public final ImageView muteIcon;
    public final ConstraintLayout muteContainer;
    public final ImageView speakerIcon;
    public final ConstraintLayout speakerContainer;
    public final TextView timerText;
    public CallViewModel viewModel;

    public abstract void setViewModel(CallViewModel viewModel);

    /**
     * The second ImageView parameter is the end-call icon and the next three are keypad, mute and
     * speaker, so the parameter names do not follow argument order. Containers come in mute,
     * speaker, keypad order.
     */
    public CallBindingBase(Object component, View root, ImageView imageView, ImageView imageView5, ImageView imageView2, ImageView imageView3, ImageView imageView4, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, TextView textView) {
        super(component, root, 0);
        this.closeIcon = imageView;
        this.endCallIcon = imageView5;
        this.ivKeypad = imageView2;
        this.muteIcon = imageView3;
        this.speakerIcon = imageView4;
        this.muteContainer = constraintLayout;
        this.speakerContainer = constraintLayout2;
        this.keypadContainer = constraintLayout3;
        this.timerText = textView;
    }
}
