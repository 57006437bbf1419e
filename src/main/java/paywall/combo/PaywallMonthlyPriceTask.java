/*
 * Writes monthly price data from a PurchaseParams into the activity's settings panel, keeping the
 * chosen product id on the activity as referrerData.
 */
package paywall.combo;

import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_1st.Paywall1stActivity;

import billing.model.PurchaseParams;
import app.res.StringResources;

/**
 * Mode 0 shows the monthly period and product id. Any other mode sets the auto-renew toggle from
 * hasFreeTrial.
 */
public final class PaywallMonthlyPriceTask implements Runnable {
    public final Paywall1stActivity activity;
    public final PurchaseParams priceInfo;
    public final int mode;

    public PaywallMonthlyPriceTask(Paywall1stActivity activity, PurchaseParams priceInfo, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.priceInfo = priceInfo;
    }

    @Override
    public final void run() {
        switch (mode){
            case 0:
                activity.getBinding().includedSettings.tvTitleP2.setText(activity.getString(StringResources.monthly));
                String sku = priceInfo.productId;
                // A null productId falls back to the activity's product id. The result is stored
                // in referrerData before it is shown, so that field and tvPriceP2 hold the same
                // value.
                if (sku==null) sku = activity.getProductId();
                activity.referrerData = sku;
                activity.getBinding().includedSettings.tvPriceP2.setText(activity.referrerData);
                return;
            default:
                // The switch ends up checked exactly when the params report a free trial.
                activity.getBinding().includedSettings.swHighlight.setChecked(priceInfo.hasFreeTrial());
                return;
        }
    }
}
