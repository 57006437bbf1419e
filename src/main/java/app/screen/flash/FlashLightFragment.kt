/*
 * Hosts the flashlight screen: it builds the light, SOS and disco tabs, wires click, tab and
 * sensor listeners, and shows an interstitial ad after the bottom layout is posted. Sensor updates
 * follow the lifecycle: the accelerometer and magnetometer are registered in onResume and dropped
 * in onPause. onResume also hides the add-shortcut row once a pinned shortcut with a fixed id
 * exists. Public JvmField flags keep state that listener and extension code read or change, such
 * as shadowShown, which hideShadow clears.
 */
package app.screen.flash

import android.content.Intent
import android.content.pm.ShortcutManager
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import analytics.AnalyticsLogger
import app.billing.BaseFragment
import app.databinding.TabScreenBinding
import org.koin.android.ext.android.get
import app.belvivel.ClickHandler
import app.interstitial.InterstitialManager
import app.res.StringResources
import app.sensor.SensorController
import app.ui.close.setClickWithEffect
import app.ui.close.setVisible
import app.ui.effect.TouchScaleEffect

class FlashLightFragment : BaseFragment<TabScreenBinding>() {

    /**
     * Resolved from Koin on first access and then cached; synchronized initialization makes
     * concurrent first reads share one instance.
     */
    val adManager: InterstitialManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<InterstitialManager>(qualifier = null, parameters = null)
    }
    @JvmField
    var shadowShown = false

    /**
     * Lazy because requireContext() throws until the fragment is attached.
     */
    private val sensorController by lazy { SensorController(requireContext()) }
    @JvmField
    var isFlashOn = false
    @JvmField
    var lastAngle = 0f

    /**
     * Assigned in onCreate, since result launchers must be registered before the fragment is
     * started.
     */
    lateinit var intentLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialize the launcher
        intentLauncher = registerForActivityResult(
            StartActivityForResult(),
            ActivityResultListener(this)
        )
    }

    override fun onPause() {
        super.onPause()
        // One unregister call drops this listener for both sensors, so no readings arrive while
        // paused.
        sensorController.sensorManager.unregisterListener(sensorController)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.log("FlashlightScr_Show")
        val sensorManager = sensorController.sensorManager
        // SENSOR_DELAY_GAME asks for frequent readings, and both sensors report to the same
        // controller.
        sensorManager.registerListener(sensorController, sensorController.accelerometer, SensorManager.SENSOR_DELAY_GAME)
        sensorManager.registerListener(sensorController, sensorController.magnetometer, SensorManager.SENSOR_DELAY_GAME)

        val shortcutManager = requireContext().getSystemService(ShortcutManager::class.java)
        val pinnedShortcuts = shortcutManager?.pinnedShortcuts.orEmpty()
        val targetShortcutId = "FlashAlert_Shortcut_Id"

        // A null ShortcutManager gives an empty list, so the row stays visible.
        binding.layoutShortCut.visibility = if (pinnedShortcuts.any { it.id == targetShortcutId }) View.GONE else View.VISIBLE
    }

    override fun inflateBinding(inflater: LayoutInflater): TabScreenBinding {
        // Inflated from the fragment's own context with no parent and not attached.
        return TabScreenBinding.inflate(LayoutInflater.from(requireContext()), null, false)
    }

    override fun onInitListeners() {
        binding.tabs.apply {
            addTab(newTab().apply { setText(getString(StringResources.light)) })
            addTab(newTab().apply { setText(getString(StringResources.sos)) })
            addTab(newTab().apply { setText(getString(StringResources.disco)) })
        }

        listOf(binding.btnOn, binding.imgAdd).forEach {
            TouchScaleEffect.attach(it).apply {
                releaseScaleX = 0.85f
                releaseScaleY = 0.85f
                pressScaleX = 0.85f
                pressScaleY = 0.85f
            }
        }

        sensorController.listener = ActivityResultListener(this)

        // If either sensor is missing, show the notice and fade the center, top and body views to
        // half opacity.
        if(sensorController.accelerometer == null || sensorController.magnetometer == null) {
            binding.apply {
                txtNotVariable.setVisible()
                imageCenter.alpha = 0.5f
                imageTop.alpha = 0.5f
                layoutBody.alpha = 0.5f
            }
        }

        if (isAdded) {
            // Posting defers the ad until layoutBottom has been laid out, and runs only while the
            // fragment is added.
            binding.layoutBottom.post { loadAdCoroutine() }
        }
    }

    override fun onInitData() {
        binding.layoutCompass.setClickWithEffect(CompassClickListener())
        binding.btnOn.setClickWithEffect(ScreenActionHandler(this, 0))

        binding.tabs.addOnTabSelectedListener(TabSelectedListener(this))

        binding.imgAdd.setClickWithEffect { ClickHandler(this, 1).invoke(it) }
    }

    fun loadAdCoroutine() {
        adManager.showAd(
            adUnitId = "ca-app-pub-0000000000000000/0000000000",
            ecoAdUnitId = "85",
            activity = requireActivity()
        )
    }
}
