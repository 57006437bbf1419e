package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Base for a tabbed screen. It only stores the views it is given.
 */
public abstract class TabScreenBinding extends ViewDataBinding {

    public final ImageView imageTop;

    public final AppCompatImageView imageLeft;

    public final AppCompatImageView imageRight;

    public final ImageView imageCenter;

    public final AppCompatImageView imageBottom;

    public final ConstraintLayout layoutTop;

    public final ConstraintLayout layoutMiddle;

    public final ConstraintLayout layoutBottom;

    public final RelativeLayout layoutFooter;

    public final LinearLayout layoutBody;

    public final TabLayout tabs;

    public final TextView titleText;

    public TabScreenBinding(Object _bindingComponent, View _root,
                               ImageView imageTop,
                               AppCompatImageView imageLeft,
                               AppCompatImageView imageRight,
                               ImageView imageCenter,
                               AppCompatImageView imageBottom,
                               ConstraintLayout layoutTop,
                               ConstraintLayout layoutMiddle,
                               ConstraintLayout layoutBottom,
                               RelativeLayout layoutFooter,
                               LinearLayout layoutBody,
                               TabLayout tabs,
                               TextView titleText
    ) {
        // The count of 0 means this binding observes no fields of its own.
        super(_bindingComponent, _root, defaultFlags);
        this.imageTop = imageTop;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imageCenter = imageCenter;
        this.imageBottom = imageBottom;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.layoutFooter = layoutFooter;
        this.layoutBody = layoutBody;
        this.tabs = tabs;
        this.titleText = titleText;
    }


    /**
     * Being static, it can be passed to super. An instance field could not be read before the
     * superclass constructor runs.
     */
    public static final int defaultFlags = 0x0;
}
