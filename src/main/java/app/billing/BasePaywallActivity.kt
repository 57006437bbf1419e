/*
 * Adds billing to BaseActivity. Before the base onCreate runs, onCreate makes sure a shared IapEco
 * instance exists, building and connecting one with the lifetime and subscription ids from
 * BillingProducts when none is stored. A successful setup is saved to preferences and starts a
 * purchase check, whose result goes to ScreenActionHandler with 7. Each onResume installs a
 * purchase listener that passes true to the same handler on the UI thread. The two suspend price
 * lookups turn callback-based ProductDetailsHelper calls into coroutines that return null on
 * error, on exception or after one second.
 */
package app.billing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.billing.callback.PriceInfoCallback
import app.billing.setup.BillingSetupListener
import app.consent.AppPrefs
import app.paywall.MultiActionHandler
import app.paywall.handlers.ScreenActionHandler
import app.res.R
import app.ui.close.setupWindowInsets
import billing.model.PurchaseModel
import billing.model.PurchaseParams
import billing2.IapEco
import billing.BillingProducts
import billing.BillingStateListener
import app.billing.flow.BillingReadyChecker
import app.billing.flow.ProductDetailsHelper
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

abstract class BasePaywallActivity<DB : ViewDataBinding> : BaseActivity<DB>() {

  /**
   * Read from a string resource on first access, so it is only valid once the activity has a
   * context.
   */
  val productId: String by lazy {
    getString(R.string.loading)
  }
  lateinit var billingClient: IapEco
  /**
   * The method is final, so subclasses customise through the BaseActivity hooks. billingClient is
   * set before super.onCreate, which lets those hooks use it.
   */
  final override fun onCreate(savedInstanceState: Bundle?) {
    // Reuses the shared billing instance. If there is none yet, `!!` throws and one is built
    // below.
    try {
      billingClient = IapEco.instance!!
    } catch (ex: Exception) {
      //init Billing
      val lifeTime: List<String> = BillingProducts.lifetimeIds
      val subsIds: List<String> = BillingProducts.subscriptionIds
      val setupListener = PaywallSetupListener(this)
      val initTimeout = 15000L
      val iap = IapEco(this)
      iap.inAppIds = lifeTime
      iap.subscriptionIds = subsIds
      iap.purchaseListener = null
      iap.queryListener = setupListener
      if (iap.timeout != 0L) {
        iap.timeout = initTimeout
      }
      iap.billingClient.startConnection(BillingStateListener(iap))
      // The instance is stored before being read back, so later paywalls take the try branch and
      // reuse this connection.
      IapEco.instance = iap
      billingClient = IapEco.instance!!

    }
    super.onCreate(savedInstanceState)
    setupWindowInsets(mBinding.root)
  }

  // Owned purchases found at setup are recorded as premium, and the paywall is closed
  private class PaywallSetupListener(val activity: BasePaywallActivity<*>) : BillingSetupListener {
    override fun onSetupSuccess() {
      // A failed setup writes false to the same key, so the flag reflects the most recent setup
      // attempt.
      AppPrefs.preference.edit().putBoolean("IS_SETUP_BILLING_SUCCESS", true).apply()
      IapEco.instance!!.checkPurchases({ result -> ScreenActionHandler(activity, 7).invoke(result) })
    }

    override fun onSetupFailed() {
      AppPrefs.preference.edit().putBoolean("IS_SETUP_BILLING_SUCCESS", false).apply()
    }

  }

  /**
   * The listener is replaced on every resume, so only the most recently resumed paywall receives
   * purchase callbacks.
   */
  final override fun onResume() {
    super.onResume()
    billingClient.purchaseListener = object : PurchaseListener {
      override fun onPurchased(purchaseModel: PurchaseModel) {
        val activity: Activity = this@BasePaywallActivity
        // Records premium and closes the paywall
        activity.runOnUiThread { ScreenActionHandler(activity, 7).invoke(true) }

      }

      override fun onPending(purchaseModel: PurchaseModel?) {
      }

      override fun onError(message: String) {
      }

    }
  }

  /**
   * Returns null either from the error callback or when no answer arrives within one second. The
   * isActive check ignores a callback that comes after the timeout has cancelled the continuation.
   */
  suspend fun getDetailPriceInApp(id: String): PurchaseParams? {
    return try {
      withTimeoutOrNull(1000L) {
        suspendCancellableCoroutine<PurchaseParams?> { cont ->
          ProductDetailsHelper.getInAppPriceInfo(
            billingClient, id, object : PriceInfoCallback {
              override fun onSuccess(purchase: PurchaseParams) {
                if (cont.isActive) cont.resume(purchase)
              }

              override fun onError() {
                if (cont.isActive) cont.resume(null)
              }
            })
        }
      }
    } catch (e: Exception) {
      null
    }
  }

  suspend fun getDetailPriceSubscription(id: String): PurchaseParams? = try {
    withTimeoutOrNull(1000L) {
      suspendCancellableCoroutine<PurchaseParams?> { cont ->
        val iap = billingClient
        val callback = object : PriceInfoCallback {
          override fun onSuccess(purchase: PurchaseParams) {
            if (cont.isActive) cont.resume(purchase)
          }

          override fun onError() {
            if (cont.isActive) cont.resume(null)
          }
        }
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
          // Cached details go straight to the callback without a new query.
          ProductDetailsHelper.deliverSubsPriceInfo(empty, callback)
        }
      }
    }
  } catch (e: Exception) {
    null
  }

  /**
   * ACTION_VIEW with the parsed URI. If no app can handle it, startActivity throws
   * ActivityNotFoundException.
   */
  fun openUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
  }
}
