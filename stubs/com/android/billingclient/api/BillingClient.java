// Stand-in for Google Play Billing (not available here): connects at once, describes the local product list, answers every purchase flow "canceled" (unpaid) unless a test approved it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    private static final String PREFS = "play_billing_stand_in";
    private static final String KEY_APPROVE = "approve_next_purchase";
    private static final String KEY_PURCHASES = "purchases";

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    /**
     * Test-only: the next launchBillingFlow in this app is paid; its listener gets OK with a PURCHASED
     * Purchase, and queryPurchasesAsync returns it from then on. Nothing else makes a purchase succeed.
     */
    public static void approveNextPurchase(Context context) {
        prefs(context).edit().putBoolean(KEY_APPROVE, true).apply();
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Here it always succeeds on the next main-looper turn; the real client binds to the Play
     * Store and can report an error or a disconnect.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(ok());
        });
    }

    /**
     * Only product details count as supported here, while the real client reports OK for other
     * features the Play Store has, such as subscriptions.
     */
    public BillingResult isFeatureSupported(String feature) {
        return FeatureType.PRODUCT_DETAILS.equals(feature) ? ok()
                : new BillingResult(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Feature not supported.");
    }

    /**
     * Answers even before startConnection has finished, unlike the real client, which gives
     * SERVICE_DISCONNECTED while not ready.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        main.post(() -> {
            List<Purchase> owned = new ArrayList<>();
            for (Purchase purchase : ownedPurchases()) {
                if (params.productType.equals(ProductCatalog.typeOf(purchase.getProducts().get(0)))) {
                    owned.add(purchase);
                }
            }
            responseListener.onQueryPurchasesResponse(ok(), owned);
        });
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        main.post(() -> {
            List<SkuDetails> details = new ArrayList<>();
            for (String sku : params.skus) {
                String[] product = ProductCatalog.find(sku, params.type);
                if (product != null) {
                    details.add(ProductCatalog.skuDetails(product));
                }
            }
            responseListener.onSkuDetailsResponse(ok(), details);
        });
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        main.post(() -> {
            List<ProductDetails> details = new ArrayList<>();
            for (QueryProductDetailsParams.Product wanted : params.products) {
                String[] product = ProductCatalog.find(wanted.productId, wanted.productType);
                if (product != null) {
                    details.add(ProductCatalog.productDetails(product));
                }
            }
            responseListener.onProductDetailsResponse(ok(), details);
        });
    }

    /** The flow "opens" (OK); its outcome reaches the PurchasesUpdatedListener on the next main-looper turn. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // A product already owned can be bought again and is stored twice here; Play answers
        // ITEM_ALREADY_OWNED for an owned item not yet consumed.
        String productId = params.productId();
        SharedPreferences prefs = prefs(context);
        boolean approved = prefs.getBoolean(KEY_APPROVE, false);
        prefs.edit().remove(KEY_APPROVE).apply();
        main.post(() -> {
            if (!approved) {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled."), null);
                return;
            }
            listener.onPurchasesUpdated(ok(), Collections.singletonList(recordPurchase(productId)));
        });
        return ok();
    }

    private Purchase recordPurchase(String productId) {
        try {
            JSONArray stored = new JSONArray(prefs(context).getString(KEY_PURCHASES, "[]"));
            int number = stored.length() + 1;
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA.STAND-IN-" + number)
                    .put("packageName", context.getPackageName())
                    .put("productIds", new JSONArray().put(productId))
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 1)
                    .put("purchaseToken", "stand-in-token-" + number);
            stored.put(json);
            prefs(context).edit().putString(KEY_PURCHASES, stored.toString()).apply();
            return new Purchase(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private List<Purchase> ownedPurchases() {
        List<Purchase> owned = new ArrayList<>();
        try {
            JSONArray stored = new JSONArray(prefs(context).getString(KEY_PURCHASES, "[]"));
            for (int i = 0; i < stored.length(); i++) {
                owned.add(new Purchase(stored.getJSONObject(i).toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return owned;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /** Pending purchases never occur here: every flow ends paid or canceled at once. */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    /**
     * Only three codes exist here; the real class has more, such as SERVICE_DISCONNECTED and
     * ITEM_ALREADY_OWNED.
     */
    public static final class BillingResponseCode {
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;

        private BillingResponseCode() {
        }
    }

    public static final class FeatureType {
        public static final String PRODUCT_DETAILS = "productDetails";

        private FeatureType() {
        }
    }
}
