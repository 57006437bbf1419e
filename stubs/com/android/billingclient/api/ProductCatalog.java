// Stand-in for Google Play Billing (not available here): the store's product list for this app, plain US-dollar prices.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

final class ProductCatalog {
    private static final String SUBS = BillingClient.ProductType.SUBS;
    private static final String INAPP = BillingClient.ProductType.INAPP;
    // id, type, price, billing period, introductory price ("0" = free trial), introductory period ("" = none)
    private static final String[][] PRODUCTS = {
            {"weekly", SUBS, "4.99", "P1W", "", ""},
            {"weekly_999", SUBS, "9.99", "P1W", "", ""},
            {"weekly_1st_saleoff", SUBS, "4.99", "P1W", "1.99", "P1W"},
            {"weekly_3days_freetrial", SUBS, "4.99", "P1W", "0", "P3D"},
            {"weekly_trial_041224", SUBS, "4.99", "P1W", "0", "P3D"},
            {"weekly_50off_030325", SUBS, "4.99", "P1W", "2.49", "P1W"},
            {"weekly_70off_030325", SUBS, "4.99", "P1W", "1.49", "P1W"},
            {"monthly", SUBS, "7.99", "P1M", "", ""},
            {"yearly_041224", SUBS, "29.99", "P1Y", "", ""},
            {"yearly_3days_freetrial", SUBS, "29.99", "P1Y", "0", "P3D"},
            {"yearly_1month_paidtrial", SUBS, "29.99", "P1Y", "0.99", "P1M"},
            {"lifetime_041224", INAPP, "19.99", "", "", ""},
            {"premium.version", INAPP, "19.99", "", "", ""},
    };

    private ProductCatalog() {
    }

    static String typeOf(String productId) {
        String[] product = find(productId, null);
        return product == null ? null : product[1];
    }

    /** The product of that id and type, or null when the store has none. */
    static String[] find(String productId, String type) {
        for (String[] product : PRODUCTS) {
            if (product[0].equals(productId) && (type == null || product[1].equals(type))) {
                return product;
            }
        }
        return null;
    }

    static ProductDetails productDetails(String[] p) {
        if (INAPP.equals(p[1])) {
            return new ProductDetails(p[0], new ProductDetails.OneTimePurchaseOfferDetails(formatted(p[2])), null);
        }
        List<ProductDetails.PricingPhase> phases = new ArrayList<>();
        if (!p[5].isEmpty()) {
            // finite recurring (2), once
            phases.add(new ProductDetails.PricingPhase(formatted(p[4]), micros(p[4]), p[5], 1, 2));
        }
        // infinite recurring (1)
        phases.add(new ProductDetails.PricingPhase(formatted(p[2]), micros(p[2]), p[3], 0, 1));
        ProductDetails.SubscriptionOfferDetails offer = new ProductDetails.SubscriptionOfferDetails(
                "offer-token-" + p[0], new ProductDetails.PricingPhases(phases));
        return new ProductDetails(p[0], null, Collections.singletonList(offer));
    }

    static SkuDetails skuDetails(String[] p) {
        try {
            JSONObject json = new JSONObject()
                    .put("productId", p[0])
                    .put("type", p[1])
                    .put("price", formatted(p[2]))
                    .put("price_amount_micros", micros(p[2]));
            if (SUBS.equals(p[1])) {
                json.put("subscriptionPeriod", p[3]);
            }
            if ("0".equals(p[4])) {
                json.put("freeTrialPeriod", p[5]);
            } else if (!p[5].isEmpty()) {
                json.put("introductoryPrice", formatted(p[4]))
                        .put("introductoryPriceAmountMicros", micros(p[4]))
                        .put("introductoryPricePeriod", p[5])
                        .put("introductoryPriceCycles", 1);
            }
            return new SkuDetails(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static long micros(String price) {
        return Math.round(Double.parseDouble(price) * 1_000_000);
    }

    private static String formatted(String price) {
        return "0".equals(price) ? "Free" : String.format(Locale.US, "$%.2f", Double.parseDouble(price));
    }
}
