package app.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.flashalert.ui.screen.customview.SwitchButton;

/**
 * Base for a settings screen with 25 views and no observable fields.
 */
public abstract class SettingsBaseBinding2 extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final AppCompatImageView imageLeft;

    public final AppCompatImageView imageRight;

    public final ConstraintLayout layoutFirst;

    public final ConstraintLayout layoutSecond;

    public final ConstraintLayout layoutThird;

    public final ConstraintLayout layoutFourth;

    public final ConstraintLayout layoutFifth;

    public final View divider;

    public final View divider3;

    public final View divider4;

    public final SeekBar seekBar;

    public final SwitchButton switchButton;

    public final SwitchButton switchButton2;

    public final SwitchButton switchButton3;

    public final SwitchButton switchButton4;

    public final SwitchButton switchButton5;

    public final SwitchButton switchButton6;

    public final SwitchButton switchButton7;

    public final SwitchButton switchButton8;

    public final LottieAnimationView animationView;

    public final TextView text;

    public final TextView text2;

    public final TextView textView3;

    public final TextView textView4;

    public final TextView tvInfoBattery;

    static {
        // Must stay equal to the 0 passed to the superclass constructor.
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Arguments are positional and come in same-typed runs: five ConstraintLayouts, three Views,
     * eight SwitchButtons and five TextViews. Swapping two within a run still compiles but
     * attaches the wrong view.
     */
    public SettingsBaseBinding2(Object dataBindingComponent, View root, AppCompatImageView imageLeft, AppCompatImageView imageRight, ConstraintLayout layoutFirst, ConstraintLayout layoutSecond, ConstraintLayout layoutThird, ConstraintLayout layoutFourth, ConstraintLayout layoutFifth, View divider, View divider3, View divider4, SeekBar seekBar, SwitchButton switchButton, SwitchButton switchButton2, SwitchButton switchButton3, SwitchButton switchButton4, SwitchButton switchButton5, SwitchButton switchButton6, SwitchButton switchButton7, SwitchButton switchButton8, LottieAnimationView animationView, TextView text, TextView text2, TextView textView3, TextView textView4, TextView tvInfoBattery) {
        super(dataBindingComponent, root, 0);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.divider = divider;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.seekBar = seekBar;
        this.switchButton = switchButton;
        this.switchButton2 = switchButton2;
        this.switchButton3 = switchButton3;
        this.switchButton4 = switchButton4;
        this.switchButton5 = switchButton5;
        this.switchButton6 = switchButton6;
        this.switchButton7= switchButton7;
        this.switchButton8= switchButton8;
        this.animationView = animationView;
        this.text = text;
        this.text2 = text2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.tvInfoBattery = tvInfoBattery;
    }
}
