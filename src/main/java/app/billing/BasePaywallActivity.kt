package app.billing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.k_2
import androidx.databinding.ViewDataBinding
import app.ui.close.applyEdgeToEdge
import billing.model.PurchaseModel
import billing.model.PurchaseParams
import billing2.IapEco
import billing.BillingProducts
import billing.BillingStateListener
import app.billing.flow.BillingReadyChecker
import app.billing.flow.ProductDetailsHelper
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import prefs.AppPreferences
import kotlin.coroutines.resume

abstract class BasePaywallActivity<DB : ViewDataBinding> : BaseActivity<DB>() {

  val productId: String by lazy {
    ""
  }
  lateinit var iapEco: IapEco
  final override fun onCreate(savedInstanceState: Bundle?) {
    // Reuses the shared billing instance. If getInstance throws, none exists yet and one is built
    // below.
    try {
      iapEco = IapEco.getInstance()
    } catch (ex: Exception) {
      //init Billing
      val lifeTime: List<String> = BillingProducts.lifetimeIds
      val subsIds: List<String> = BillingProducts.subscriptionIds
      val setupListener = BillingSetupListener()
      val initTimeout = 15000L
      val iap = IapEco(this)
      iap.inAppIds = lifeTime
      iap.subscriptionIds = subsIds
      iap.purchaseListener = null
      iap.setupListener = setupListener
      // The timeout is only overwritten when it is already non-zero, so a zero value stays zero.
      if (iap.timeout != 0L) {
        iap.timeout = initTimeout
      }
      iap.billingClient.startConnection(BillingStateListener(iap))
      // Registered as the shared instance, so later paywall screens take the try branch.
      IapEco.Companion.setInstance(iap)
      iapEco = IapEco.getInstance()

    }
    // Billing is ready before super.onCreate, so the init hooks it calls can already use iapEco.
    super.onCreate(savedInstanceState)
    // mBinding is only set inside super.onCreate, so this call must come after it.
    applyEdgeToEdge(mBinding.root)
  }

  private class BillingSetupListener : BillingSetupCallback {
    override fun onSetupSuccess() {
      AppPreferences.preference.edit().putBoolean("IS_SETUP_BILLING_SUCCESS", true).apply()
      IapEco.getInstance().checkPurchases({ result -> result.toString() })
    }

    override fun onSetupFailed() {
      AppPreferences.preference.edit().putBoolean("IS_SETUP_BILLING_SUCCESS", false).apply()
    }

  }

  final override fun onResume() {
    super.onResume()
    // Replaced on every resume, so purchase events reach whichever paywall was resumed last.
    iapEco.purchaseListener = object : PurchaseListener {
      override fun onPurchased(purchaseModel: PurchaseModel) {
        val activity: Activity = this@BasePaywallActivity
        activity.runOnUiThread(k_2(activity, 15))

      }

      override fun onPending(purchaseModel: PurchaseModel?) {
      }

      override fun onError(message: String) {
      }

    }
  }

  protected suspend fun getDetailPriceInApp(id: String): PurchaseParams? {
    return try {
      // Gives up after one second. A timeout, a price failure or an exception all give null.
      withTimeoutOrNull(1000L) {
        suspendCancellableCoroutine<PurchaseParams?> { cont ->
          ProductDetailsHelper.getInAppPriceInfo(
            iapEco, id, object : PriceCallback {
              override fun onPriceLoaded(purchase: PurchaseParams?) {
                // The isActive check stops a second resume, or a resume after the timeout has
                // cancelled the wait.
                if (cont.isActive) cont.resume(purchase)
              }

              override fun onPriceFailed() {
                if (cont.isActive) cont.resume(null)
              }
            })
        }
      }
    } catch (e: Exception) {
      null
    }
  }

  protected suspend fun getDetailPriceSubscription(id: String): PurchaseParams? = try {
    withTimeoutOrNull(1000L) {
      suspendCancellableCoroutine<PurchaseParams?> { cont ->
        val iap = iapEco
        val callback = object : PriceCallback {
          override fun onPriceLoaded(purchase: PurchaseParams?) {
            if (cont.isActive) cont.resume(purchase)
          }

          override fun onPriceFailed() {
            if (cont.isActive) cont.resume(null)
          }
        }
        // When billing is ready, the in-app details are looked up. Otherwise the subscription
        // details are looked up.
        val empty = if (BillingReadyChecker.isBillingReady(iap)) {
          ProductDetailsHelper.findInAppDetails(iap, id)
        } else {
          ProductDetailsHelper.findSubsDetails(iap, id)
        }
        // Details not cached yet: query them first
        if (empty == null) {
          ProductDetailsHelper.querySubsDetails(
            iap, id,
            MultiActionHandler(callback, 5)
          )
        } else {
          ProductDetailsHelper.deliverSubsPriceInfo(empty, callback)
        }
      }
    }
  } catch (e: Exception) {
    null
  }

  protected fun openUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
  }
}
