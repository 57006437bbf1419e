package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the flash settings screen.
 */
public abstract class BaseFlashlightBinding extends ViewDataBinding {

    public final RelativeLayout btnRightLayout;
    public final RelativeLayout btnImgLayout;
    public final AppCompatImageView btnImg;
    public final LinearLayout container;
    public final RelativeLayout layoutAdsCross;
    public final LinearLayout layoutReset;
    public final LinearLayout layoutTestPlay;
    public final LinearLayout layoutTestStop;
    public final RelativeLayout rltFakeCall;
    public final RelativeLayout adSwitch;
    public final RelativeLayout appOpenO;
    public final SeekBar skbFlashSpeed;
    public final TextView tvNotChangeSpeed;

    /**
     * Views are taken in this fixed order. Subclasses cast each mapped slot to the type given
     * here, so changing a view's type in the layout breaks construction.
     */
    public BaseFlashlightBinding(Object component, View view,
                          RelativeLayout btnRightLayout, RelativeLayout btnImgLayout, AppCompatImageView btnImg, LinearLayout container, RelativeLayout layoutAdsCross, LinearLayout layoutReset, LinearLayout layoutTestPlay, LinearLayout layoutTestStop, RelativeLayout rltFakeCall, RelativeLayout adSwitch, RelativeLayout appOpenO, SeekBar skbFlashSpeed, TextView tvNotChangeSpeed) {
        // No observed local fields; this class only holds view references.
        super(component, view, 0);
        this.btnRightLayout = btnRightLayout;
        this.btnImgLayout = btnImgLayout;
        this.btnImg = btnImg;
        this.container = container;
        this.layoutAdsCross = layoutAdsCross;
        this.layoutReset = layoutReset;
        this.layoutTestPlay = layoutTestPlay;
        this.layoutTestStop = layoutTestStop;
        this.rltFakeCall = rltFakeCall;
        this.adSwitch = adSwitch;
        this.appOpenO = appOpenO;
        this.skbFlashSpeed = skbFlashSpeed;
        this.tvNotChangeSpeed = tvNotChangeSpeed;
    }

}
