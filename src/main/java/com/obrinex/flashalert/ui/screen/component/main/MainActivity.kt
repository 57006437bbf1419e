package com.obrinex.flashalert.ui.screen.component.main

import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import com.obrinex.ads.fenmenix.view.IconTitleView
import com.obrinex.ads.fenmenix.view.IconView
import com.obrinex.ads.fenmenix.view.ImageView
import com.obrinex.flashalert.R
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import ab.EcoFenmeNixListener
import ui.image.FloatViewUtils
import fenmenix.EcoFenmeNix
import j5.FenmeNixPosition
import l6.RemoteConfigUtils
import app.ui.close.applyEdgeToEdge
import app.ui.close.getStatusBarHeight
import app.ui.close.gone
import app.ui.close.setMarginTop
import app.ui.close.setOnSafeClickListener
import app.billing.BaseActivity
import org.koin.android.ext.android.inject
import app.consent.AppUtils
import app.consent.ConsentFormDismissedListener
import app.consent.ConsentInfoUpdateFailureListener
import app.consent.ConsentInfoUpdateSuccessListener
import app.consent.ConsentManager
import app.consent.SharedPreUtils
import q7.BannerAdsUtils
import mainui.BannerLoader
import mainui.EmptyListener
import mainui.TabSelectedListener
import ringtone.ViewFactory
import app.databinding.ActivityMainBinding

class MainActivity : BaseActivity<ActivityMainBinding>() {
    private lateinit var bannerAdsUtils: BannerAdsUtils
    private var adLoaded = false
    private val consentState: ConsentManager by inject()
    private val lazyWindowHelper by lazy {
        WindowHelper(this)
    }
    private val launchTimeMillis = System.currentTimeMillis()
    private val lazyAnalytics by lazy {
        AnalyticsHelper()
    }
    private val lazyRemoteConfig by lazy { RemoteConfigHelper() }
    private val lazyPermissionHelper by lazy { PermissionHelper() }
    private val lazyPagerHelper by lazy { PagerHelper() }
    private val lazyTabController by lazy {
        TabController(this)
    }
    private val lazyRingtoneController by lazy {
        RingtoneController(this)
    }
    private val interstitialAdLazy by lazy {
        InterstitialAdHelper(this)
    }
    private val ecoFenmeNix by lazy {
        EcoFenmeNix(this, FenmeNixListener(this))
    }
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    override fun onResume() {
        super.onResume()
        // This check runs on every resume, so a purchase made in PremiumActivity hides all ad
        // areas on return.
        if (SharedPreUtils.preference.getBoolean("IS_PURCHASE", false)) {
            getBinding().imgRemoveAds.gone()
            getBinding().flAd.gone()
            getBinding().frameBanner.gone()
            getBinding().frameBannerCollapsible.gone()
        }
    }

    override fun getLayoutId() = R.layout.activity_main

    override fun initAds() {
        val bannerAdId = RemoteConfigUtils.getInstance().getLong("Banner_Main_Script")
        val bannerLayout = getBinding().frameBanner
        val bannerAds = BannerAdsUtils()
        bannerAds.activity = this
        bannerAds.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        bannerAds.container = bannerLayout
        this.bannerAdsUtils = bannerAds
        bannerAds.listener = BannerLoader(bannerAdId, this)
        // Purchased users never load a banner or the float ad.
        if (!SharedPreUtils.preference.getBoolean("IS_PURCHASE", false)) {
            // A remote value of 0 turns the banner off completely, and the float ad with it.
            if (bannerAdId == 0L) {
                getBinding().frameBanner.gone()
            } else {
                // The remote value is the number of app opens after which the collapsible banner is used
                if (SharedPreUtils.preference.getInt("COUNT_OPEN_APP_NEW", 0) > bannerAdId) {
                    bannerAdsUtils.loadCollapsible()
                } else {
                    bannerAdsUtils.loadBanner()
                }
                // The float ad loads only when the open count is exactly 2, and only when the
                // banner is enabled.
                if (SharedPreUtils.preference.getInt("COUNT_OPEN_APP_NEW", 0) == 2) {
                    ecoFenmeNix.load(false)
                }
            }
        }
    }

    override fun initView() {
        applyEdgeToEdge(getBinding().root)
        getBinding().header.setMarginTop(getStatusBarHeight())
        // A review is requested only in the session whose count is exactly 2.
        if (SharedPreUtils.preference.getInt("OPEN_APP_SESSION", 0) == 2) {
            AppUtils.requestReview(this)
        }
        val viewPager = getBinding().viewPager
        // Posting the adapter delays creating the pager fragments until after initView has
        // returned.
        viewPager.post { viewPager.adapter = MainPagerAdapter(supportFragmentManager) }

        // POST_NOTIFICATIONS is a runtime permission only from API 33. The result is ignored, so a
        // denial is not retried here.
        if (Build.VERSION.SDK_INT >= 33 && !NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
        }
        // Consent flow: request the consent info first, afterwards show the form while it is still required
        val state = consentState
        val initMobileAds = EmptyListener()
        val requestState = state.requestState
        val consentInformation = state.consentInformation
        // A state of 0 starts a new consent request. A state of 1 may show the form. Any other
        // value does nothing.
        if (requestState != 0) {
            if (requestState == 1) {
                Log.d("CONSENT", "isConsentFormAvailable: ${consentInformation.isConsentFormAvailable()}")
                Log.d("CONSENT", "getConsentStatus: ${consentInformation.getConsentStatus()}")
                Log.d("CONSENT", "isCanreQuestAds: ${state.canRequestAds}")
                Log.d("CONSENT", "isDismiss: ${state.isDismiss}")
                // A status of 2 is ConsentStatus.REQUIRED.
                if (consentInformation.isConsentFormAvailable() && consentInformation.getConsentStatus() == 2) {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        this,
                        ConsentFormDismissedListener(state, initMobileAds)
                    )
                    // The form is marked as showing only while ads still cannot be requested and
                    // the user has not dismissed it.
                    if (!state.canRequestAds && !state.isDismiss) {
                        state.isShowingForm = true
                    }
                }
            }
        } else {
            // This is read before the update, so it reflects consent stored from an earlier
            // session.
            state.canRequestAds = consentInformation.canRequestAds()
            state.requestTime = System.currentTimeMillis()
            val debugSettings = ConsentDebugSettings.Builder(this).build()
            consentInformation.requestConsentInfoUpdate(
                this,
                ConsentRequestParameters.Builder().setConsentDebugSettings(debugSettings).build(),
                ConsentInfoUpdateSuccessListener(state, this, initMobileAds),
                ConsentInfoUpdateFailureListener(initMobileAds),
            )
        }

        // Posted so the window background stays until the root view has been laid out. After that
        // it is dropped to avoid drawing behind the content.
        getBinding().root.post { window.setBackgroundDrawable(null) }
    }

    override fun addEvent() {
        getBinding().apply {
            val pagerChangeListener = TabSelectedListener(this@MainActivity)
            viewPager.addOnPageChangeListener(pagerChangeListener)
            // These indices must match the page order in MainPagerAdapter. Swipes are synced back
            // to the tabs by TabSelectedListener.
            tabLayout.tabFlashAlert.setOnSafeClickListener {
                viewPager.currentItem = 0
            }
            tabLayout.tabFlashlight.setOnSafeClickListener {
                viewPager.currentItem = 1
            }
            tabLayout.tabRingtone.setOnSafeClickListener {
                viewPager.currentItem = 2
            }
            tabLayout.tabFlashSetting.setOnSafeClickListener {
                viewPager.currentItem = 3
            }
            imgRemoveAds.setOnSafeClickListener {
                startActivity(Intent(this@MainActivity, PremiumActivity::class.java))
            }
            // Back always finishes the activity, whichever page is showing.
            onBackPressedDispatcher.addCallback {
                finish()
            }
        }
    }

    override fun initData() = Unit

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Builds the float ad view that matches the ad's position and adds it to flAd. Remote data is
     * bound when present, otherwise the offline ad is used. Failures go to the ad's own listener.
     */
    class FenmeNixListener(private val activity: MainActivity) : EcoFenmeNixListener() {
        override fun onAdLoaded(ecoFenmeNix: EcoFenmeNix) {
            val rootFrameLayout = activity.getBinding().flAd
            val ecoAdCallback = ViewFactory()
            with(ecoFenmeNix) {
                val adData = fenmeNixData
                val adListener = listener
                if (adData != null) {
                    val result = try {
                        val adView = hostActivity?.let {
                            // This when has no else branch, so every FenmeNixPosition case must be
                            // listed here and in the offline branch below.
                            when (position) {
                                FenmeNixPosition.ICON -> IconView(
                                    it,
                                    null
                                )
                                FenmeNixPosition.ICON_TITLE -> IconTitleView(
                                    it,
                                    null
                                )
                                FenmeNixPosition.IMAGE -> ImageView(
                                    it,
                                    null
                                )

                            }.also { view ->
                                rootFrameLayout.addView(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            }
                        }?.apply {
                            FloatViewUtils.makeDraggable(this)
                            bindData(
                                adData,
                                this@with,
                                ecoAdCallback
                            )
                        }
                        // If hostActivity is null, no view is added and adView is set to null.
                        this@with.adView = adView
                        Unit
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        adListener?.onAdFailedToShow(ex.message)
                    }
                    if (result == null) {
                        adListener?.onAdFailedToShow("")
                    }
                } else if (offlineAd == null) {
                    adListener?.onAdFailedToShow("")
                } else {
                    try {
                        val adView = hostActivity?.let {
                            when (position) {
                                FenmeNixPosition.ICON -> IconView(
                                    it,
                                    null
                                )
                                FenmeNixPosition.ICON_TITLE -> IconTitleView(
                                    it,
                                    null
                                )
                                FenmeNixPosition.IMAGE -> ImageView(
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
                                    // offlineAd is read again through the ad because a smart cast
                                    // does not hold on its property.
                                    this@with.offlineAd?.let {
                                        this.bindOfflineAd(
                                            it,
                                            this@with,
                                            ecoAdCallback
                                        )
                                    }
                                    FloatViewUtils.makeDraggable(this)
                                }
                        }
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
