/*
 * Holds the views of a ringtone list item: play and pro images, the download, information, applied
 * and running containers, a progress seek bar and three text views. inflate builds the item from
 * layout_item_ringtone and returns the binding created for it.
 */
package app.databinding;

import app.res.LayoutIds;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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
     * Zero local observable fields, which matches the count passed to the superclass constructor.
     */
    public static final int LOCAL_FIELD_COUNT;

    public final ImageView imgPlay;
    
    public final ImageView imgPro;

    public final RelativeLayout llDownload;

    public final RelativeLayout llInformation;
    
    public final ConstraintLayout llSetRingtone;
    
    public final LinearLayout lnBottom;
    
    public final RelativeLayout rltApplied;

    public final RelativeLayout rltRun;

    public final SeekBar skbProgress;

    public final TextView tvAppliedText;

    public final TextView tvRingName;

    public final TextView tvRingDuration;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public RingtoneBaseBinding(Object dataBindingComponent, View root, ImageView imgPlay, ImageView imgPro, RelativeLayout llDownload, RelativeLayout llInformation, ConstraintLayout llSetRingtone, LinearLayout lnBottom, RelativeLayout rltApplied, RelativeLayout rltRun, SeekBar skbProgress, TextView tvAppliedText, TextView tvRingName, TextView tvRingDuration) {
        // The superclass is told there are no observable fields to track.
        super(dataBindingComponent, root, 0);
        this.imgPlay = imgPlay;
        this.imgPro = imgPro;
        this.llDownload = llDownload;
        this.llInformation = llInformation;
        this.llSetRingtone = llSetRingtone;
        this.lnBottom = lnBottom;
        this.rltApplied = rltApplied;
        this.rltRun = rltRun;
        this.skbProgress = skbProgress;
        this.tvAppliedText = tvAppliedText;
        this.tvRingName = tvRingName;
        this.tvRingDuration = tvRingDuration;
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view to a container
     * itself.
     */
    public static RingtoneBaseBinding inflate(LayoutInflater inflater) {
        // The arguments are: no parent, not attached, and no binding component.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_item_ringtone, null, false, null);
    }
}
