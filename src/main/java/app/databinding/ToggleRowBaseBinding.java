/*
 * Holds the views of a product-choice row: a container and two product layouts, a switch, and
 * title and price texts for each product plus a claim text. Only the constructor runs, and it
 * stores each argument in the field at the same position.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obrinex.flashalert.ui.screen.customview.SwitchButton;

public abstract class ToggleRowBaseBinding extends ViewDataBinding {

    public final RelativeLayout layoutAllProduct1;

    public final RelativeLayout productP1;

    public final RelativeLayout productP2;

    public final SwitchButton swHighlight;

    public final TextView tvTitleP1;

    public final TextView tvPriceP1;

    public final TextView tvTitleP2;

    public final TextView tvPriceP2;

    public final TextView tvClaim;

    public ToggleRowBaseBinding(Object dataBindingComponent, View root, RelativeLayout layoutFirst, RelativeLayout layoutSecond, RelativeLayout layoutThird, SwitchButton switchButton, TextView text, TextView text2, TextView textView3, TextView textView4, TextView tvInfoBattery) {
        // No observable fields are tracked, so the count is 0.
        super(dataBindingComponent, root, 0);
        // The three layouts map in order to layoutAllProduct1, productP1 and productP2.
        this.layoutAllProduct1 = layoutFirst;
        this.productP1 = layoutSecond;
        this.productP2 = layoutThird;
        this.swHighlight = switchButton;
        // The text arguments map by position: text to tvTitleP1, text2 to tvPriceP1, textView3 to
        // tvTitleP2, textView4 to tvPriceP2 and tvInfoBattery to tvClaim.
        this.tvTitleP1 = text;
        this.tvPriceP1= text2;
        this.tvTitleP2= textView3;
        this.tvPriceP2 = textView4;
        this.tvClaim = tvInfoBattery;
    }
}
