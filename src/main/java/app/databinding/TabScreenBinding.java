/*
 * Abstract binding that holds twelve view references for the fragment_flash_light layout. It also
 * offers an inflate helper that produces the concrete binding through the data binding library.
 */
package app.databinding;

import app.res.LayoutIds;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabScreenBinding extends ViewDataBinding {

    public final ImageView imageTop;

    public final AppCompatImageView btnOn;

    public final AppCompatImageView imgAdd;

    public final ImageView imageCenter;

    public final AppCompatImageView imgShadow;

    public final ConstraintLayout layoutCompass;

    public final ConstraintLayout layoutMiddle;

    public final ConstraintLayout layoutBottom;

    public final RelativeLayout layoutShortCut;

    public final LinearLayout layoutBody;

    public final TabLayout tabs;

    public final TextView txtNotVariable;

    /**
     * Several parameter names differ from the field names: imageLeft is stored in btnOn,
     * imageRight in imgAdd, imageBottom in imgShadow, layoutTop in layoutCompass, layoutFooter in
     * layoutShortCut and titleText in txtNotVariable. Subclasses must therefore pass views in this
     * positional order.
     */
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
        // defaultFlags is a compile-time constant 0, so it is already set when read here, and it
        // tells the base class to track no observable fields.
        super(_bindingComponent, _root, defaultFlags);
        this.imageTop = imageTop;
        this.btnOn = imageLeft;
        this.imgAdd = imageRight;
        this.imageCenter = imageCenter;
        this.imgShadow = imageBottom;
        this.layoutCompass = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.layoutShortCut = layoutFooter;
        this.layoutBody = layoutBody;
        this.tabs = tabs;
        this.txtNotVariable = titleText;
    }


    public static final int defaultFlags = 0x0;

    /**
     * inflateInternal inflates the layout and returns whatever binding class the library's
     * generated mapper registers for that layout, cast to this type. With attachToRoot true the
     * view is added to root, and the null argument means no custom binding component.
     */
    public static TabScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_flash_light, root, attachToRoot, null);
    }
}
