/*
 * Builds the main screen: a four-page pager driven by a custom tab bar, a banner or collapsible
 * banner, a floating ad, the consent flow and back-press handling. All ad work is gated by the
 * "IS_PURCHASE" flag in AppPrefs, which stops loading in onInitAds and hides every ad container in
 * onResume. The page fragments and the pager adapter are created lazily, and the adapter is
 * attached to the pager through a posted DispatchRunnable. The consent state is shared through the
 * injected ConsentManager, whose fields are read and written both here and by the UMP callbacks.
 * FenmeNixListener receives the loaded floating ad and places an icon, icon-title or image view
 * into flAd.
 */
package com.obrinex.flashalert.ui.screen.component.main

import android.content.Intent
import android.graphics.PointF
import android.os.Build
import android.util.Log
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import com.obrinex.ads.fenmenix.view.IconTitleView
import com.obrinex.ads.fenmenix.view.IconView
import com.obrinex.ads.fenmenix.view.ImageView
import app.res.LayoutIds
import app.res.StringResources
import app.res.StyleResources
import com.obrinex.ads.banner.EcoBannerAdView
import com.obrinex.ads.bannercollapsible.EcoCollapsibleBannerAd
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_1st.Paywall1stActivity
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import ads.core.AdEventListener
import ads.style.IconStyle
import fenmenix.EcoFenmeNix
import config.DeviceInfo
import app.ui.close.setupWindowInsets
import app.ui.close.statusBarHeight
import app.ui.close.setGone
import app.ui.close.setTopMargin
import app.ui.close.setThrottledClickListener
import app.billing.BaseActivity
import org.koin.android.ext.android.inject
import app.consent.AppUtils
import app.consent.ConsentDismissHandler
import app.consent.ConsentUpdateFailureCallback
import app.consent.ConsentInfoSuccessListener
import app.consent.ConsentManager
import app.consent.AppPrefs
import ads.appopen2.DispatchRunnable
import app.belvivel.ClickActionHandler
import app.belvivel.ClickHandler
import app.belvivel.PermissionFragment
import app.belvivel.ViewBinder
import app.dialog2.FeatureDialog
import app.screen.flash.FlashLightFragment
import app.settings.SettingsFragment
import q7.BannerAdsUtils
import mainui.BannerLoader
import mainui.EmptyListener
import mainui.TabPagerAdapter
import mainui.TabSelectedListener
import ringtone.RingtoneFragment
import ringtone.ViewFactory
import app.databinding.HomeBinding

class MainActivity : BaseActivity<HomeBinding>() {
    /**
     * Assigned only in onInitAds; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bannerAdsUtils: BannerAdsUtils
    @JvmField
    var adLoaded = false
    /**
     * Resolved through Koin on first access, which happens in onInitViews.
     */
    private val consentState: ConsentManager by inject()
    // Exit prompt of the back press; its turn-on button hands the feature to the flash-alert tab.
    val exitDialog by lazy {
        FeatureDialog(this, StyleResources.SheetDialog).apply { onValueChanged = { ClickHandler(this@MainActivity, 12).invoke(it) } }
    }
    /**
     * Set when the activity instance is constructed, so a recreated activity gets a new timestamp.
     */
    @JvmField
    val launchTimeMillis = System.currentTimeMillis()
    /**
     * Unlike permissionFragment, this always builds a new instance when first read and does not
     * look in the fragment manager.
     */
    private val ringtoneFragment by lazy {
        RingtoneFragment()
    }
    val flashLightFragment by lazy { FlashLightFragment() }
    // After a recreation the pager shows the tab the fragment manager restored, not a new one.
    val permissionFragment by lazy {
        // If the manager holds more than one PermissionFragment, the first one is reused; if it
        // holds none, a new one is created.
        supportFragmentManager.fragments.filterIsInstance<PermissionFragment>().firstOrNull() ?: PermissionFragment()
    }
    // The four tabs, in the order of the tab bar.
    @JvmField
    val lazyPagerHelper = lazy {
        // Kept as a Lazy object rather than a delegate, so callers can test isInitialized() or
        // read value. The insertion order fixes the page indices: flash alert 0, flashlight 1,
        // ringtone 2, settings 3.
        TabPagerAdapter(supportFragmentManager).apply {
            addFragment(permissionFragment, getString(StringResources.flash_alert))
            addFragment(flashLightFragment, getString(StringResources.flash_light_only))
            addFragment(ringtoneFragment, getString(StringResources.ringtone_flash))
            addFragment(settingsFragment, getString(StringResources.settings))
        }
    }
    // The app's own banner (unit "86"), refreshed while the screen is started.
    val bannerAdView by lazy { ViewFactory(this, 13).invoke() as EcoBannerAdView }
    // The app's own collapsible banner (unit "AD_UNIT_ID"), opening from the top.
    val collapsibleBannerAd by lazy { ViewBinder(this, 14).invoke() as EcoCollapsibleBannerAd }
    /**
     * Declared after lazyPagerHelper, which works because the adapter reads it only inside its
     * lazy initializer.
     */
    private val settingsFragment by lazy {
        SettingsFragment()
    }
    /**
     * Created on the first load call; the listener keeps a strong reference to this activity.
     */
    private val ecoFenmeNix by lazy {
        EcoFenmeNix(this, FenmeNixListener(this))
    }
    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity is started; the empty callback means a grant or a denial changes nothing here.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    override fun onResume() {
        super.onResume()
        // This check runs on every resume, so a purchase made on a paywall hides all ad
        // areas on return.
        if (AppPrefs.preference.getBoolean("IS_PURCHASE", false)) {
            binding.imgRemoveAds.setGone()
            binding.flAd.setGone()
            binding.frameBanner.setGone()
            binding.frameBannerCollapsible.setGone()
        }
    }

    override val layoutId get() = LayoutIds.activity_main

    override fun onInitAds() {
        // The remote value decides the banner kind: 0 hides the banner frame, and any other value
        // is compared with the app-open count.
        val bannerAdId = DeviceInfo.getRemoteConfig().getLong("Banner_Main_Script")
        val bannerLayout = binding.frameBanner
        val bannerAds = BannerAdsUtils()
        bannerAds.activity = this
        bannerAds.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        bannerAds.container = bannerLayout
        // Stored in the field because the branch below calls through bannerAdsUtils. It is created
        // even for purchasers, who then load nothing.
        this.bannerAdsUtils = bannerAds
        bannerAds.listener = BannerLoader(bannerAdId, this)
        if (!AppPrefs.preference.getBoolean("IS_PURCHASE", false)) {
            // A zero value also means the floating ad is never loaded, because that load sits in
            // the other branch.
            if (bannerAdId == 0L) {
                binding.frameBanner.setGone()
            } else {
                // The remote value is the number of app opens after which the collapsible banner is used
                if (AppPrefs.preference.getInt("COUNT_OPEN_APP_NEW", 0) > bannerAdId) {
                    // The comparison is strict. With a remote value of 3, open count 4 gives the
                    // collapsible banner, while count 3 fails 3 > 3 and loads the normal banner.
                    bannerAdsUtils.loadCollapsible()
                } else {
                    bannerAdsUtils.loadBanner()
                }
                // The floating ad loads only when the open count is exactly 2, alongside whichever
                // banner was chosen above.
                if (AppPrefs.preference.getInt("COUNT_OPEN_APP_NEW", 0) == 2) {
                    ecoFenmeNix.load(false)
                }
            }
        }
    }

    override fun onInitViews() {
        // The header gets a top margin equal to the status-bar height so that it sits below the
        // status bar.
        setupWindowInsets(binding.root)
        binding.header.setTopMargin(statusBarHeight())
        // The review request fires only when the session count is exactly 2, so every later
        // session skips it.
        if (AppPrefs.preference.getInt("OPEN_APP_SESSION", 0) == 2) {
            AppUtils.requestInAppReview(this)
        }
        val viewPager = binding.viewPager
        // Posting the adapter delays creating the pager fragments until after onInitViews has
        // returned (DispatchRunnable kind 10 sets it).
        viewPager.post(DispatchRunnable(10, viewPager, this))

        // POST_NOTIFICATIONS is a runtime permission from API 33 on, so older devices skip this.
        // On newer ones it is asked on every onInitViews while notifications stay disabled.
        if (Build.VERSION.SDK_INT >= 33 && !NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
        }
        // Consent flow: request the consent info first, afterwards show the form while it is still required
        val state = consentState
        // The same EmptyListener instance is handed to the dismiss, success and failure callbacks.
        val initMobileAds = EmptyListener()
        val requestState = state.consentState
        val consentInformation = state.consentInformation
        // A consentState of 0 starts a consent-info update, 1 may show the form, and any other
        // value does nothing here.
        if (requestState != 0) {
            if (requestState == 1) {
                Log.d("CONSENT", "isConsentFormAvailable: ${consentInformation.isConsentFormAvailable()}")
                Log.d("CONSENT", "getConsentStatus: ${consentInformation.getConsentStatus()}")
                Log.d("CONSENT", "isCanreQuestAds: ${state.hasRequested}")
                Log.d("CONSENT", "isDismiss: ${state.formDismissed}")
                // The form is loaded only when one is available and the consent status equals 2;
                // UMP's loadAndShowConsentFormIfRequired still makes its own decision to show it.
                if (consentInformation.isConsentFormAvailable() && consentInformation.getConsentStatus() == 2) {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        this,
                        ConsentDismissHandler(state, initMobileAds)
                    )
                    // This is set right after the asynchronous form call returns, and only when
                    // ads could not be requested before and the form has not been dismissed.
                    if (!state.hasRequested && !state.formDismissed) {
                        state.formShowAttempted = true
                    }
                }
            }
        } else {
            // canRequestAds is recorded before the update, so it reflects consent stored from an
            // earlier session; the start time is kept in the shared state.
            state.hasRequested = consentInformation.canRequestAds()
            state.requestStartTime = System.currentTimeMillis()
            // The debug settings carry no test device or geography, so they only wrap default
            // values.
            val debugSettings = ConsentDebugSettings.Builder(this).build()
            consentInformation.requestConsentInfoUpdate(
                this,
                ConsentRequestParameters.Builder().setConsentDebugSettings(debugSettings).build(),
                ConsentInfoSuccessListener(state, this, initMobileAds),
                ConsentUpdateFailureCallback(initMobileAds),
            )
        }

        // Posted to the root view's queue, so the window background is removed only after the work
        // already queued there, such as the adapter post above.
        binding.root.post { window.setBackgroundDrawable(null) }
    }

    override fun onInitListeners() {
        binding.apply {
            val pagerChangeListener = TabSelectedListener(this@MainActivity)
            viewPager.addOnPageChangeListener(pagerChangeListener)
            // These indices must match the page order in TabPagerAdapter. Swipes are synced back
            // to the tabs by TabSelectedListener.
            tabLayout.tabFlashAlert.setThrottledClickListener {
                viewPager.currentItem = 0
            }
            tabLayout.tabFlashlight.setThrottledClickListener {
                viewPager.currentItem = 1
            }
            tabLayout.tabRingtone.setThrottledClickListener {
                viewPager.currentItem = 2
            }
            tabLayout.tabFlashSetting.setThrottledClickListener {
                viewPager.currentItem = 3
            }
            // Opens the first paywall; imgRemoveAds stays visible until the purchase flag has been
            // set.
            imgRemoveAds.setThrottledClickListener {
                startActivity(Intent(this@MainActivity, Paywall1stActivity::class.java))
            }
            // Back returns to page 0 first; from page 0 it may offer the exit dialog before
            // finishing (ClickActionHandler's default case).
            onBackPressedDispatcher.addCallback {
                // Inside addCallback, this is the OnBackPressedCallback rather than the binding.
                // It is added without a lifecycle owner and remains enabled.
                ClickActionHandler(this@MainActivity, 13).invoke(this)
            }
        }
    }

    /**
     * All setup happens in the other init hooks; this one has nothing to load.
     */
    override fun onInitData() = Unit

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Holds the activity strongly and writes into its binding, so it expects the activity's views
     * to still exist when the ad loads.
     */
    class FenmeNixListener(private val activity: MainActivity) : AdEventListener() {
        override fun onAdLoaded(ecoFenmeNix: EcoFenmeNix) {
            val rootFrameLayout = activity.binding.flAd
            // No positioner: the ad view keeps its place in flAd and can be dragged.
            val ecoAdCallback: ((Int, Int, Int, Int) -> PointF)? = null
            with(ecoFenmeNix) {
                val adData = adResponse
                val adListener = listener
                // There are three cases: a response is bound with bindResponse, no response and no
                // offline ad reports a failure with an empty message, and otherwise the offline ad
                // is bound with bindOffline.
                if (adData != null) {
                    val result = try {
                        val adView = this@with.activity?.let {
                            // This when has no else branch, so every FenmeNixPosition case must be
                            // listed here and in the offline branch below.
                            when (iconStyle) {
                                // Each style builds its view with null attributes. The view is
                                // added to flAd at WRAP_CONTENT before any binding runs, so it is
                                // already attached when the bind call starts.
                                IconStyle.ICON -> IconView(
                                    it,
                                    null
                                )
                                IconStyle.ICON_HEADLINE -> IconTitleView(
                                    it,
                                    null
                                )
                                IconStyle.IMAGE -> ImageView(
                                    it,
                                    null
                                )

                            }.also { view ->
                                rootFrameLayout.addView(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            }
                        }?.apply {
                            // The float ad view drags itself (ResourceAdView.onTouchEvent).
                            bindResponse(
                                adData,
                                this@with,
                                ecoAdCallback
                            )
                        }
                        // If activity is null, no view is added and adView is set to null.
                        this@with.adView = adView
                        // Unit makes the try expression non-null after a normal run, so the check
                        // below only matters when the catch block yields null.
                        Unit
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        adListener?.onAdFailedToShow(ex.message)
                    }
                    if (result == null) {
                        adListener?.onAdFailedToShow("")
                    }
                } else if (ad == null) {
                    adListener?.onAdFailedToShow("")
                } else {
                    try {
                        // Unlike the response branch, this branch has no result check, and a null
                        // activity simply leaves adView null.
                        val adView = this@with.activity?.let {
                            when (iconStyle) {
                                IconStyle.ICON -> IconView(
                                    it,
                                    null
                                )
                                IconStyle.ICON_HEADLINE -> IconTitleView(
                                    it,
                                    null
                                )
                                IconStyle.IMAGE -> ImageView(
                                    it,
                                    null
                                )
                            }
                                .apply {
                                    rootFrameLayout.addView(
                                       this,
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    // The ad property is read again here, although the outer
                                    // branch has already found it non-null.
                                    this@with.ad?.let {
                                        this.bindOffline(
                                            it,
                                            this@with,
                                            ecoAdCallback
                                        )
                                    }
                                }
                        }
                        // The view is stored on the EcoFenmeNix instance in the same way as in the
                        // response branch.
                        this@with.adView = adView
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        adListener?.onAdFailedToShow(ex.message)
                    }
                }
            }
        }
    }
}
