/*
 * Holds fifteen views of a product chooser that a concrete subclass passes in through one
 * positional constructor. It leaves the abstract rebind methods of ViewDataBinding to that
 * subclass, which must also map each view to the right parameter.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obrinex.flashalert.utils.view.haibd.HaiBdToggleView;

/**
 * Base of paywall_04_layout_product's binding: the trial and normal product rows, the trial
 * toggle, and three products with their titles and prices.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {
    public final RelativeLayout layoutProductNormal;
    public final RelativeLayout layoutProductTrial;
    public final RelativeLayout layoutTrial;
    public final RelativeLayout product1;
    public final RelativeLayout product2;
    public final RelativeLayout product3;
    public final HaiBdToggleView swTrial;
    public final TextView tvPrice1;
    public final TextView tvPrice12;
    public final TextView tvPrice2;
    public final TextView tvPrice3;
    public final TextView tvTitle1;
    public final TextView tvTitle12;
    public final TextView tvTitle2;
    public final TextView tvTitle3;

    /**
     * Every parameter except swTrial shares its type with another one: there are six
     * RelativeLayouts and eight TextViews. A swapped argument, such as tvPrice12 for tvPrice2,
     * therefore compiles and only shows up as wrong text at run time.
     */
    public SettingsBaseBinding(Object component, View view, RelativeLayout layoutProductNormal,
            RelativeLayout layoutProductTrial, RelativeLayout layoutTrial, RelativeLayout product1,
            RelativeLayout product2, RelativeLayout product3, HaiBdToggleView swTrial, TextView tvPrice1,
            TextView tvPrice12, TextView tvPrice2, TextView tvPrice3, TextView tvTitle1, TextView tvTitle12,
            TextView tvTitle2, TextView tvTitle3) {
        // The zero field count means nothing here is watched for changes.
        super(component, view, 0);
        this.layoutProductNormal = layoutProductNormal;
        this.layoutProductTrial = layoutProductTrial;
        this.layoutTrial = layoutTrial;
        this.product1 = product1;
        this.product2 = product2;
        this.product3 = product3;
        this.swTrial = swTrial;
        this.tvPrice1 = tvPrice1;
        this.tvPrice12 = tvPrice12;
        this.tvPrice2 = tvPrice2;
        this.tvPrice3 = tvPrice3;
        this.tvTitle1 = tvTitle1;
        this.tvTitle12 = tvTitle12;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
    }
}
