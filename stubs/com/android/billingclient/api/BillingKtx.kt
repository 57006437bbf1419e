// Stand-in for Google Play Billing's Kotlin extensions (not available here): the result pairs the app builds from query answers.
package com.android.billingclient.api

data class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)

data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)
