/*
 * Abstract base that holds thirteen views of a flash settings screen as public final fields. The
 * constructor sets each field once, so subclasses only have to locate the views and pass them up
 * in parameter order. The zero given to the superclass means no observable local fields are
 * tracked.
 */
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

    public final RelativeLayout collapsibleBanner;
    public final RelativeLayout header;
    public final AppCompatImageView imgBack;
    public final LinearLayout layoutAds;
    public final RelativeLayout layoutAdsCross;
    public final LinearLayout layoutReset;
    public final LinearLayout layoutTestPlay;
    public final LinearLayout layoutTestStop;
    public final RelativeLayout rltFakeCall;
    public final RelativeLayout rltRingtone;
    public final RelativeLayout rltSpeedModifier;
    public final SeekBar speedSeekBar;
    public final TextView tvNotChangeSpeed;

    public BaseFlashlightBinding(Object component, View view,
                          RelativeLayout btnRightLayout, RelativeLayout btnImgLayout, AppCompatImageView btnImg, LinearLayout container, RelativeLayout layoutAdsCross, LinearLayout layoutReset, LinearLayout layoutTestPlay, LinearLayout layoutTestStop, RelativeLayout rltFakeCall, RelativeLayout adSwitch, RelativeLayout appOpenO, SeekBar skbFlashSpeed, TextView tvNotChangeSpeed) {
        super(component, view, 0);
        // Fields are filled by position, not by name. The first view argument becomes
        // collapsibleBanner, the second header, the tenth rltRingtone and the eleventh
        // rltSpeedModifier, whatever each parameter is called.
        this.collapsibleBanner = btnRightLayout;
        this.header = btnImgLayout;
        this.imgBack = btnImg;
        this.layoutAds = container;
        this.layoutAdsCross = layoutAdsCross;
        this.layoutReset = layoutReset;
        this.layoutTestPlay = layoutTestPlay;
        this.layoutTestStop = layoutTestStop;
        this.rltFakeCall = rltFakeCall;
        this.rltRingtone = adSwitch;
        this.rltSpeedModifier = appOpenO;
        this.speedSeekBar = skbFlashSpeed;
        this.tvNotChangeSpeed = tvNotChangeSpeed;
    }

}
