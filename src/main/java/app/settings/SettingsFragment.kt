/*
 * Builds the settings screen: it inflates and binds the layout by hand, then wires each settings
 * row to an action that shares the app, sends email, opens the store, a web page or a dialog, or
 * starts one of the app's own activities. onInitViews gets the shared IapEco billing client,
 * creating and connecting one if none exists, and shows the stored language name. For users
 * without the purchase flag it also starts the list-app ads, a native ad request and the
 * offline-ad load. onResume runs on each return to the screen: it logs the view, requests the
 * lifetime price, hides paid-only rows for purchasers and shows the add-shortcut row only while
 * the shortcut is unpinned.
 */
package app.settings

import android.content.Intent
import android.net.Uri
import android.content.pm.ShortcutManager
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.billing.BaseFragment
import app.consent.AppPrefs
import app.databinding.SettingsBinding
import app.res.LayoutIds
import app.res.StringResources
import app.ext.addLauncherShortcut
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_1st.Paywall1stActivity
import com.obrinex.flashalert.ui.screen.component.about_eco.AboutEcoActivity
import com.obrinex.flashalert.ui.screen.component.permission.PermissionActivity
import app.res.ViewIds
import app.ui.close.setGone
import app.ui.close.setThrottledClickListener
import ads.core.AdEventListener
import ads.listapp.ListAppAds
import ads.appopen2.EcoAppOpenAd
import billing.BillingProducts
import billing2.IapEco
import app.billing.flow.ProductDetailsHelper
import com.obrinex.ads.listapplite.EcoListAppLiteView
import me.grantland.widget.AutofitTextView
import analytics.AnalyticsLogger
import nativeads.NativeAdConfig
import billing.BillingStateListener
import app.splash.SetupBillingCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsFragment : BaseFragment<SettingsBinding>() {
    /**
     * Billing client shared through IapEco.instance and assigned only in onInitViews; being
     * lateinit, reading it before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var iapEco: IapEco
    // Set once the list-app ads are ready (AdReadyListener); the cross row opens them.
    @JvmField
    var listAppAds: ListAppAds? = null

    // The offline-ads request (SettingPolicyClick kind 0), shown by the cross row when offline.
    @JvmField
    val adRequest = lazy { SettingPolicyClick(this, 0).invoke() as EcoAppOpenAd }


    /**
     * Purchase state and shortcut pin state are re-read on every resume rather than cached, and
     * super.onResume is called only after the binding has been updated.
     */
    override fun onResume() {
        AnalyticsLogger.logEvent("SettingScr_Show")

        // The price of the lifetime product id is requested through iapEco, and PriceCallback
        // receives the result for this fragment.
        ProductDetailsHelper.getInAppPriceInfo(
            iapEco,
            "lifetime_041224",
            PriceCallback(this)
        )



        // The flag defaults to false, so a missing preference counts as not purchased; when true
        // the purchase row, cross row and list-app view are hidden, and nothing here makes them
        // visible again.
        val isProUser = AppPrefs.preference.getBoolean("IS_PURCHASE", false)
        if (isProUser) {
            binding.layoutIap.setGone()
            binding.layoutCross.setGone()
            binding.listAppLite.setGone()
        }

        // getSystemService may return null; the safe call plus orEmpty turns that into an empty
        // list, so no shortcut counts as pinned and the row stays visible.
        val shortcutManager =
            requireContext().getSystemService(ShortcutManager::class.java)

        val pinned = shortcutManager?.pinnedShortcuts.orEmpty()
        // Matching is by shortcut id only, and the add-shortcut click handler checks the same
        // literal id, so both must change together.
        val isPinned = pinned.any { it.id == "FlashAlert_Shortcut_Id" }

        // The add-shortcut row is only offered while the shortcut is not pinned yet
        binding.layoutAddShortcut.visibility = if (isPinned) View.GONE else View.VISIBLE

        super.onResume()
    }


    /**
     * The passed inflater is not used; the layout is inflated from the fragment's context with no
     * parent, so the root view gets no layout params from a container.
     */
    override fun inflateBinding(inflater: LayoutInflater): SettingsBinding {
        val view = LayoutInflater.from(requireContext()).inflate(LayoutIds.fragment_settings, null, false)
        // Each required child is looked up in turn; the first missing one is reported below
        var id = ViewIds.i_down
        // do-while(false) runs once and acts as a block that can be left early: break@bind jumps
        // to the error with id still naming the failed lookup, while a complete set returns from
        // inside. Example: if layoutCross is missing, id stays ViewIds.layoutCross and the
        // exception names that resource.
        bind@ do {
            // i_down, layout_chose_language, txtBuy, txtTitleIap and txtTopRateApp must exist, but
            // their views are not kept in the binding.
            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: break@bind
            id = ViewIds.language
            val language = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@bind
            id = ViewIds.layout_about_developers
            val layoutAboutDevelopers = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@bind
            id = ViewIds.layout_add_shortcut
            val layoutAddShortcut = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@bind
            id = ViewIds.layout_chose_language
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@bind
            id = ViewIds.layoutCross
            val layoutCross = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: break@bind
            id = ViewIds.layoutFeedBack
            val layoutFeedBack = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@bind
            id = ViewIds.layoutIap
            val layoutIap = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: break@bind
            id = ViewIds.layoutInvite
            val layoutInvite = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@bind
            id = ViewIds.layout_language
            val layoutLanguage = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: break@bind
            id = ViewIds.layoutPermission
            val layoutPermission = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@bind
            id = ViewIds.layoutPrivacy
            val layoutPrivacy = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@bind
            id = ViewIds.layoutRateApp
            val layoutRateApp = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@bind
            id = ViewIds.listAppLite
            val listAppLite = ViewBindings.findChildViewById<EcoListAppLiteView>(view, id) ?: break@bind
            id = ViewIds.txtBuy
            ViewBindings.findChildViewById<TextView>(view, id) ?: break@bind
            id = ViewIds.txt_price_iap
            val txtPriceIap = ViewBindings.findChildViewById<TextView>(view, id) ?: break@bind
            id = ViewIds.txtTitleIap
            ViewBindings.findChildViewById<AutofitTextView>(view, id) ?: break@bind
            id = ViewIds.txtTopRateApp
            ViewBindings.findChildViewById<TextView>(view, id) ?: break@bind
            id = ViewIds.viewLineH1
            val viewLineH1 = ViewBindings.findChildViewById<View>(view, id) ?: break@bind
            id = ViewIds.viewLineH2
            val viewLineH2 = ViewBindings.findChildViewById<View>(view, id) ?: break@bind
            // Argument order must match the SettingsBinding constructor; the root cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return SettingsBinding(
                view as ConstraintLayout, language,
                layoutAboutDevelopers, layoutAddShortcut, layoutCross, layoutFeedBack,
                layoutIap, layoutInvite, layoutLanguage, layoutPermission,
                layoutPrivacy, layoutRateApp, listAppLite, txtPriceIap, viewLineH1,
                viewLineH2
            )
        } while (false)
        // Reached only after a break; getResourceName gives the full package, type and entry name
        // of the missing id for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    /**
     * The !! throws when IapEco.instance is null, and the catch then builds, configures and
     * connects a new client and publishes it as the instance, so later readers of IapEco.instance
     * get the same client.
     */
    override fun onInitViews() {
        try {
            iapEco = IapEco.instance!!
        } catch (e: Exception) {
            val context = requireContext()
            // The new client queries the lifetime in-app ids and the subscription ids, has no
            // purchase listener, and reports query results to SetupBillingCallback.
            val inAppIds = BillingProducts.lifetimeIds
            val subIds = BillingProducts.subscriptionIds
            val queryListener = SetupBillingCallback()
            val client = IapEco(context)
            client.inAppIds = inAppIds
            client.subscriptionIds = subIds
            client.purchaseListener = null
            client.queryListener = queryListener
            if (client.timeout != 0L) {
                client.timeout = 15000L
            }
            // Connection state goes to BillingStateListener for this client; the instance is
            // published right after the connection starts, before any success is known.
            client.billingClient.startConnection(BillingStateListener(client))
            IapEco.instance = client
            iapEco = client
        }



        AppPrefs.preference.getString("CURRENT_LANGUAGE", "")
        // A missing or null stored value becomes an empty string and falls to the else branch,
        // showing English; only es, fr, pt, vi and de get their own names.
        val language = AppPrefs.preference.getString("CURRENT_LANGUAGE", "") ?: ""
        when (language) {
            "es" -> {
                binding.language.text = getString(StringResources.spanish)
            }
            "fr" -> {
                binding.language.text = getString(StringResources.france)
            }
            "pt" -> {
                binding.language.text = getString(StringResources.portuguese)
            }
            "vi" -> {
                binding.language.text = getString(StringResources.vietnamese)
            }
            "de" -> {
                binding.language.text = getString(StringResources.deutsch)
            }
            else -> {
                binding.language.text = getString(StringResources.english)
            }
        }

        // All ad setup below is skipped for purchasers, so for them listAppAds stays null and the
        // lazy adRequest is never created.
        val isProUser = AppPrefs.preference.getBoolean("IS_PURCHASE", false)
        if (!isProUser) {
            val context = requireContext()
            // The list-app ads are configured with token 87, up to 8 items and the hex color
            // strings below, and load is called only after all fields are set.
            val listAppAds = ListAppAds()
            listAppAds.context = context
            listAppAds.token = "87"
            listAppAds.adCount = 8
            listAppAds.listener = AdReadyListener(this)
            listAppAds.config = AdEventListener(0)
            listAppAds.backgroundColor = "#F6F6F6"
            listAppAds.textColor = "#000000"
            listAppAds.overlayColor = "#000000"
            listAppAds.dividerColor = "#0D000000"
            listAppAds.buttonTextColor = "#FFFFFF"
            listAppAds.buttonColor = "#337FFF"
            listAppAds.primaryColor = "#FFFFFF"
            listAppAds.titleColor = "#2A3C5D"
            listAppAds.subtitleColor = "#64738D"
            listAppAds.load(requireContext())

            val context1 = requireContext()
            // The builder collects the native ad id and asset names; each contains check keeps a
            // name from being added twice if the builder's list already holds it.
            val builder = NativeAdConfig.Builder(context1)
            builder.adId = "88"
            if (!builder.requiredAssets.contains("icon")) {
                builder.requiredAssets.add("icon")
            }
            if (!builder.requiredAssets.contains("headline")) {
                builder.requiredAssets.add("headline")
            }
            if (!builder.optionalAssets.contains("totalDownloads")) {
                builder.optionalAssets.add("totalDownloads")
            }
            if (!builder.optionalAssets.contains("appSize")) {
                builder.optionalAssets.add("appSize")
            }
            if (!builder.optionalAssets.contains("appRating")) {
                builder.optionalAssets.add("appRating")
            }
            builder.maxCount = 8
            builder.listener = NativeAdListener(this@SettingsFragment)
            // Fields are first set to defaults and then overwritten from the builder, so maxCount
            // ends as the builder's 8, not 10, and adId as 88.
            val nativeAdConfig = NativeAdConfig()
            nativeAdConfig.adId = ""
            nativeAdConfig.maxCount = 10
            nativeAdConfig.requiredAssetsParam = ""
            nativeAdConfig.optionalAssetsParam = ""
            nativeAdConfig.firstLoad = true
            nativeAdConfig.adId = builder.adId
            nativeAdConfig.listener = builder.listener
            nativeAdConfig.context = context1
            nativeAdConfig.maxCount = builder.maxCount
            // Asset names are sent as comma-separated lists
            builder.requiredAssets.forEachIndexed { index, asset ->
                var item = asset
                val joined = nativeAdConfig.requiredAssetsParam
                // A comma follows every item but the last. Example: required assets [icon,
                // headline] become "icon,headline", and an empty list leaves the parameter empty.
                if (index < builder.requiredAssets.size - 1) {
                    item = item + ","
                }
                nativeAdConfig.requiredAssetsParam = joined + item
            }
            // Optional assets are joined the same way; if the list holds only the three names
            // added above, the result is "totalDownloads,appSize,appRating".
            builder.optionalAssets.forEachIndexed { index, asset ->
                var item = asset
                val joined = nativeAdConfig.optionalAssetsParam
                if (index < builder.optionalAssets.size - 1) {
                    item = item + ","
                }
                nativeAdConfig.optionalAssetsParam = joined + item
            }
            // An empty ad id is reported on the main thread and no request is made; otherwise
            // firstLoad is cleared before the request is launched on an IO coroutine, so this
            // config requests ads only once.
            if (nativeAdConfig.adId.length == 0) {
                CoroutineScope(Dispatchers.Main).launch {
                    nativeAdConfig.reportMissingAdId()
                }
            } else if (nativeAdConfig.firstLoad) {
                nativeAdConfig.firstLoad = false
                CoroutineScope(Dispatchers.IO).launch {
                    nativeAdConfig.requestAds()
                }
            }
            // Reading the lazy value here creates the offline-ads request through
            // SettingPolicyClick and starts its load, so the cross row can use it later.
            adRequest.value.load(requireContext())
        }
    }


    override fun onInitListeners() { }

    /**
     * Every row's click handler is registered here through setThrottledClickListener.
     */
    override fun onInitData() {
        binding.layoutInvite.setThrottledClickListener {
            // Shares a plain-text invitation whose store link is built from the running package
            // name, offered through a chooser titled Share App.
            val actionSend = Intent(Intent.ACTION_SEND)
            actionSend.type = "text/plain"
            actionSend.putExtra(
                Intent.EXTRA_TEXT,
                "Hey! Check out Call Flash Alerts, it has a beautiful interface, free and easy to use, try it out: https://play.google.com/store/apps/details?id=" + requireContext().packageName
            )
            startActivity(
                Intent.createChooser(
                    actionSend,
                    "Share App"
                )
            )
        }
        binding.layoutFeedBack.setThrottledClickListener {
            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = "mailto:".toUri()
                putExtra(
                    Intent.EXTRA_EMAIL, arrayOf(
                        "support@app.example"
                    )
                )
                putExtra(
                    Intent.EXTRA_SUBJECT,
                    "${getString(StringResources.app_name)} - Feedback"
                )
                putExtra(
                    Intent.EXTRA_TEXT,
                    "Feedback to us to improve our app by filling in the information below. \n- The issue you're encountering: \n- Steps to reproduce: \n- App version: \n- Device model: \n- Android version: \n"
                )
            }
            // The email intent starts only if some activity resolves for it; when none does, the
            // click does nothing.
            emailIntent.resolveActivity(requireContext().packageManager)?.let {
                startActivity(emailIntent)
            }
        }
        binding.layoutAboutDevelopers.setThrottledClickListener {
            // The about screen is started from a coroutine on the fragment's lifecycleScope, with
            // IS_FROM marking settings as the source.
            lifecycleScope.launch {
                startActivity(
                    Intent(
                        requireContext().applicationContext,
                        AboutEcoActivity::class.java
                    ).apply {
                        this.action = ""
                    }.putExtra(
                        "IS_FROM",
                        "IS_FROM_SETTING"
                    )
                )
            }
        }
        // Opens the app's store page, built from the package name, through a chooser with an empty
        // title, so the user picks the handler.
        binding.layoutRateApp.setThrottledClickListener {
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + requireContext().packageName)),
                    ""
                )
            )
        }
        // Opens the privacy policy page in whatever activity handles ACTION_VIEW for that web
        // link.
        binding.layoutPrivacy.setThrottledClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://docs.example/privacy-policy/flash-alert")
                ))
        }
        // The cross row's action is delegated to UiActionRouter, invoked with this fragment and
        // kind 0.
        binding.layoutCross.setThrottledClickListener {
            UiActionRouter(this, 0).invoke()
        }
        // Opens the paywall with IS_FROM set to IS_FROM_SETTING, the same source value that is
        // sent to the about screen.
        binding.layoutIap.setThrottledClickListener {
            startActivity(
                Intent(
                    requireContext().applicationContext,
                    Paywall1stActivity::class.java
                ).apply {
                    this.action = ""
                }.putExtra(
                    "IS_FROM",
                    "IS_FROM_SETTING"
                )
            )
        }
        binding.layoutLanguage.setThrottledClickListener {
            // The language dialog; the chosen language is stored and applied by LanguageChangeHandler kind 0.
            SettingLanguageClick(this, 1).invoke()
        }
        binding.layoutAddShortcut.setThrottledClickListener {
            // The launcher pins the shortcut on its own time; the row is re-checked here and again
            // by onResume, by the same id, and hidden once this shortcut is pinned.
            addLauncherShortcut(requireContext())
            run {
                val shortcutManager =
                    requireContext().getSystemService(ShortcutManager::class.java)

                // The same id check as in onResume; a null ShortcutManager counts as not pinned,
                // which keeps the row visible.
                val isPinned = shortcutManager?.pinnedShortcuts.orEmpty()
                    .any { it.id == "FlashAlert_Shortcut_Id" }

                binding.layoutAddShortcut.visibility = if (isPinned) View.GONE else View.VISIBLE
            }

        }
        // The permission screen gets IS_FROM "settings", a different source value from the one the
        // paywall and about screens receive.
        binding.layoutPermission.setThrottledClickListener {
            startActivity(
                Intent(
                    requireContext().applicationContext,
                    PermissionActivity::class.java
                ).apply {
                    this.action = ""
                }.putExtra("IS_FROM", "settings")
            )
        }
    }

}
