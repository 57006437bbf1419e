/*
 * Holds the views of a settings screen: two time icons, five section containers, three dividers, a
 * battery-level seek bar, eight switch controls, an animation view and five text views. Only the
 * constructor runs, and it stores each argument in the field at the same position.
 */
package app.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.flashalert.ui.screen.customview.SwitchButton;

public abstract class SettingsBaseBinding2 extends ViewDataBinding {
    /**
     * Zero local observable fields, which matches the count passed to the superclass.
     */
    public static final int LOCAL_FIELD_COUNT;

    public final AppCompatImageView startTimeIcon;

    public final AppCompatImageView endTimeIcon;

    public final ConstraintLayout layoutFirst;

    public final ConstraintLayout layoutSecond;

    public final ConstraintLayout layoutThird;

    public final ConstraintLayout layoutFourth;

    public final ConstraintLayout layoutFifth;

    public final View divider;

    public final View divider3;

    public final View divider4;

    public final SeekBar batteryLevelBar;

    public final SwitchButton dontFlashSwitch;

    public final SwitchButton muteSwitch;

    public final SwitchButton swSchedule;

    public final SwitchButton soundSwitch;

    public final SwitchButton swStatePhone;

    public final SwitchButton swStateMessage;

    public final SwitchButton swStateNoti;

    public final SwitchButton vibrateSwitch;

    public final LottieAnimationView tap;

    public final TextView batteryLevelText;

    public final TextView startTimeLabel;

    public final TextView startTimeText;

    public final TextView endTimeText;

    public final TextView endTimeLabel;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public SettingsBaseBinding2(Object dataBindingComponent, View root, AppCompatImageView imageLeft, AppCompatImageView imageRight, ConstraintLayout layoutFirst, ConstraintLayout layoutSecond, ConstraintLayout layoutThird, ConstraintLayout layoutFourth, ConstraintLayout layoutFifth, View divider, View divider3, View divider4, SeekBar seekBar, SwitchButton switchButton, SwitchButton switchButton2, SwitchButton switchButton3, SwitchButton switchButton4, SwitchButton switchButton5, SwitchButton switchButton6, SwitchButton switchButton7, SwitchButton switchButton8, LottieAnimationView animationView, TextView text, TextView text2, TextView textView3, TextView textView4, TextView tvInfoBattery) {
        // No observable fields are tracked at this level.
        super(dataBindingComponent, root, 0);
        // imageLeft is stored as startTimeIcon and imageRight as endTimeIcon.
        this.startTimeIcon = imageLeft;
        this.endTimeIcon = imageRight;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.divider = divider;
        this.divider3 = divider3;
        this.divider4 = divider4;
        // The unnamed seekBar argument becomes batteryLevelBar.
        this.batteryLevelBar = seekBar;
        // The eight switch arguments fill, in order, dontFlashSwitch, muteSwitch, swSchedule,
        // soundSwitch, swStatePhone, swStateMessage, swStateNoti and vibrateSwitch, so a caller
        // must pass them in exactly that sequence.
        this.dontFlashSwitch = switchButton;
        this.muteSwitch = switchButton2;
        this.swSchedule = switchButton3;
        this.soundSwitch = switchButton4;
        this.swStatePhone = switchButton5;
        this.swStateMessage = switchButton6;
        this.swStateNoti= switchButton7;
        this.vibrateSwitch= switchButton8;
        // The LottieAnimationView argument is stored as tap.
        this.tap = animationView;
        // The five text arguments map by position: text to batteryLevelText, text2 to
        // startTimeLabel, textView3 to startTimeText, textView4 to endTimeText and tvInfoBattery
        // to endTimeLabel.
        this.batteryLevelText = text;
        this.startTimeLabel = text2;
        this.startTimeText = textView3;
        this.endTimeText = textView4;
        this.endTimeLabel = tvInfoBattery;
    }
}
