/*
 * Writes weekly price data into the activity's settings panel. Mode 0 sets the second product
 * row's title and price from the params' product id, falling back to the activity's product id
 * when that is null. Any other mode acts only while the highlight switch is off: it hides the
 * first product row, shows the second, and stores the same id in both pendingSku and referrerData.
 */
package paywall.combo;

import android.widget.RelativeLayout;

import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_1st.Paywall1stActivity;

import billing.model.PurchaseParams;
import app.res.StringResources;
import app.ui.close.ViewExtKt;

public final class PaywallWeeklyPriceTask implements Runnable {
    public final Paywall1stActivity activity;
    public final PurchaseParams priceInfo;
    public final int mode;

    public PaywallWeeklyPriceTask(Paywall1stActivity activity, PurchaseParams priceInfo, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.priceInfo = priceInfo;
    }

    @Override
    public final void run() {
        switch (mode){
            case 0:
                activity.getBinding().includedSettings.tvTitleP2.setText(activity.getString(StringResources.weekly));
                String sku = priceInfo.productId;
                // referrerData is assigned before display, so the field and tvPriceP2 hold the
                // same value.
                if (sku==null) sku = activity.getProductId();
                activity.referrerData = sku;
                activity.getBinding().includedSettings.tvPriceP2.setText(activity.referrerData);
                return;
            default:
                // While the switch is on, nothing changes, and both rows and fields keep their
                // previous state.
                if (!activity.getBinding().includedSettings.swHighlight.isChecked()) {
                    RelativeLayout productP1 = activity.getBinding().includedSettings.productP1;
                    ViewExtKt.setGone(productP1);
                    RelativeLayout productP2 = activity.getBinding().includedSettings.productP2;
                    ViewExtKt.setVisible(productP2);
                    activity.getBinding().includedSettings.tvTitleP2.setText(activity.getString(StringResources.weekly));
                    sku = priceInfo.productId;
                    if (sku==null) sku = activity.getProductId();
                    activity.pendingSku = sku;

                    sku = priceInfo.productId;
                    if (sku==null) sku = activity.getProductId();
                    activity.referrerData = sku;
                    activity.getBinding().includedSettings.tvPriceP2.setText(activity.referrerData);
                }
                return;
        }
    }
}
