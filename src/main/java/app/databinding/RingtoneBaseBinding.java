package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RingtoneBaseBinding extends ViewDataBinding {
    /**
     * Must stay equal to the 0 passed to the superclass constructor. The subclass override p
     * returns false for every id.
     */
    public static final int LOCAL_FIELD_COUNT;

    public final ImageView imagePlay;
    
    public final ImageView imagePro;

    public final RelativeLayout layoutApplied;

    public final RelativeLayout layoutRun;
    
    public final ConstraintLayout layoutRoot;
    
    public final LinearLayout layoutBottom;
    
    public final RelativeLayout layoutDownload;

    public final RelativeLayout layoutInformation;

    public final SeekBar skbProgress;

    public final TextView tvAppliedText;

    public final TextView tvRingName;

    public final TextView tvRingDuration;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Arguments are positional, and many share a type: four RelativeLayouts, three TextViews and
     * two ImageViews. Swapping two of the same type still compiles but wires the wrong view.
     */
    public RingtoneBaseBinding(Object dataBindingComponent, View root, ImageView imagePlay, ImageView imagePro, RelativeLayout layoutApplied, RelativeLayout layoutRun, ConstraintLayout layoutRoot, LinearLayout layoutBottom, RelativeLayout layoutDownload, RelativeLayout layoutInformation, SeekBar skbProgress, TextView tvAppliedText, TextView tvRingName, TextView tvRingDuration) {
        super(dataBindingComponent, root, 0);
        this.imagePlay = imagePlay;
        this.imagePro = imagePro;
        this.layoutApplied = layoutApplied;
        this.layoutRun = layoutRun;
        this.layoutRoot = layoutRoot;
        this.layoutBottom = layoutBottom;
        this.layoutDownload = layoutDownload;
        this.layoutInformation = layoutInformation;
        this.skbProgress = skbProgress;
        this.tvAppliedText = tvAppliedText;
        this.tvRingName = tvRingName;
        this.tvRingDuration = tvRingDuration;
    }
}
