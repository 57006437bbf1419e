/*
 * Holds the views of a screen with a premium button, a close image, two included sub-bindings and
 * three text views, with one local observable field reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleListBaseBinding extends ViewDataBinding {

    public final RelativeLayout btnGetPremium;

    public final ImageView imgClose;

    public final ToggleRowBaseBinding includedSettings;

    public final TermPolicyBinding includedProduct;

    public final TextView titleText;

    public final TextView contentText;

    public final TextView tvTryFree;

    public ToggleListBaseBinding(Object dataBindingComponent, View root, RelativeLayout layoutRoot, ImageView imageIcon, ToggleRowBaseBinding includedSettings, TermPolicyBinding includedProduct, TextView titleText, TextView contentText, TextView subTitle) {
        // One local observable slot is reserved here, so a subclass can register a single
        // observable field.
        super(dataBindingComponent, root, 1);
        // The layoutRoot argument becomes btnGetPremium, imageIcon becomes imgClose and subTitle
        // becomes tvTryFree.
        this.btnGetPremium = layoutRoot;
        this.imgClose = imageIcon;
        this.includedSettings = includedSettings;
        this.includedProduct = includedProduct;
        this.titleText = titleText;
        this.contentText = contentText;
        this.tvTryFree = subTitle;
    }
}
