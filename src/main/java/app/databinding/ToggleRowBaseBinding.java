package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obrinex.flashalert.ui.screen.customview.SwitchButton;

/**
 * Row binding with three layouts, one switch and five text views, and no observable fields.
 */
public abstract class ToggleRowBaseBinding extends ViewDataBinding {

    public final RelativeLayout layoutFirst;

    public final RelativeLayout layoutSecond;

    public final RelativeLayout layoutThird;

    public final SwitchButton switchButton;

    public final TextView text;

    public final TextView text2;

    public final TextView textView3;

    public final TextView textView4;

    public final TextView tvInfoBattery;

    /**
     * Arguments are positional. The three RelativeLayouts and five TextViews share types, so their
     * order alone ties each parameter to the right view.
     */
    public ToggleRowBaseBinding(Object dataBindingComponent, View root, RelativeLayout layoutFirst, RelativeLayout layoutSecond, RelativeLayout layoutThird, SwitchButton switchButton, TextView text, TextView text2, TextView textView3, TextView textView4, TextView tvInfoBattery) {
        // Zero observable local fields are registered.
        super(dataBindingComponent, root, 0);
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.switchButton = switchButton;
        this.text = text;
        this.text2= text2;
        this.textView3= textView3;
        this.textView4 = textView4;
        this.tvInfoBattery = tvInfoBattery;
    }
}
