package ringtone

import android.Manifest
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.R
import app.adapter.RingtoneAdapter
import analytics.AnalyticsLogger
import app.billing.BaseFragment
import app.consent.AppUtils
import app.databinding.ListBindingBase
import app.dialog2.PermissionDialog
import app.dialog2.RingtoneInfoDialog
import app.dialog2.SuccessDialog
import app.dialog2.WriteSettingsDialog
import app.interstitial.InterstitialManager
import com.obrinex.flashalert.ui.screen.component.main.model.RingtoneModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class RingtoneFragment : BaseFragment<ListBindingBase>() {

    private var autoPlay = true

    private var permissionRequested = false
    private val readPhoneStatePermission = Manifest.permission.READ_PHONE_STATE
    private val writeStoragePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
    private var model: RingtoneModel? = null

    private var ringtoneScope: Job? = null
    /**
     * One player lives as long as the fragment and is shared with startMusic.
     */
    var mediaPlayer: MediaPlayer = MediaPlayer()

    private var pauseReceiver: PauseMusicReceiver? = null

    private var ringtoneListener: RingtoneInfoDialog? = null

    /**
     * Built on first use, when the fragment must be attached, since requireContext throws
     * otherwise.
     */
    private val permissionDialog by lazy {
        PermissionDialog(requireContext())
    }

    private val writeSettingsDialog by lazy {
        WriteSettingsDialog(requireContext())
    }

    private val successDialog by lazy {
        SuccessDialog(requireContext())
    }

    private val interstitialManager: InterstitialManager by inject()


    override fun inflateBinding(inflater: LayoutInflater): ListBindingBase {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_ringtone, null, false)
    }

    override fun onInitViews() {
    }

    override fun onInitListeners() {
        // onResume dereferences pauseReceiver with !!, so it must be set before the first resume.
        pauseReceiver = PauseMusicReceiver(this)
        binding.recyclerView.adapter = ringtoneAdapter
        // initRecyclerView runs on an IO thread, in a scope not tied to this fragment's lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            initRecyclerView(this@RingtoneFragment)
        }
    }

    override fun onInitData() {
    }

    override fun onPrepare() {

    }

    /**
     * Lazy, so one adapter instance is shared by the list, the receiver and the ringtone helpers.
     */
    val ringtoneAdapter: RingtoneAdapter by lazy {
        RingtoneAdapter(this)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.log("RingtoneScr_Show")
        val context = requireContext()
        var ringtone: Ringtone? = null
        try {
            // Without write-settings permission no lookup happens; exceptions leave ringtone null.
            if (Settings.System.canWrite(context)) {
                ringtone = RingtoneManager.getRingtone(
                    context,
                    RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE)
                )
            }
        } catch (e: Exception) {
        }
        // Only a title that maps to a non-empty audio JSON path is marked as applied.
        if (ringtone != null && AppUtils.getAudioJsonPath(requireContext(), ringtone.getTitle(requireContext())) != "") {
            ringtoneAdapter.appliedName = ringtone.getTitle(requireContext())
            ringtoneAdapter.refreshItems()
        }
        try {
            val manager = LocalBroadcastManager.getInstance(requireContext())
            // Registered on each resume and unregistered in onPause, so pauses arrive only while
            // resumed.
            manager.registerReceiver(pauseReceiver!!, IntentFilter("PAUSE_MUSIC_ON_RINGTONE_FRAGMENT"))
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            val manager = LocalBroadcastManager.getInstance(requireContext())
            manager.unregisterReceiver(pauseReceiver!!)
        } catch (e: Exception){
            e.printStackTrace()
        }
        // Stop playback
        stopRingtonePlayer(this)
        val adapter = ringtoneAdapter
        // Same reset as PauseMusicReceiver; keep the two in step.
        val oldIndex = adapter.playingPosition
        // Update data
        adapter.playingPosition = -1
        adapter.isPlaying = false
        adapter.progress = 0L
        // Refresh the item that was playing
        adapter.notifyItemChanged(oldIndex)
    }


    ////////////////
    /// RESULTS ///
    //////////////

    private lateinit var readPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var soundLauncher: ActivityResultLauncher<Intent>
    private lateinit var writePermissionLauncher: ActivityResultLauncher<String>
    private lateinit var settingsLauncher: ActivityResultLauncher<Intent>
    private lateinit var systemSettingsLauncher: ActivityResultLauncher<Intent>
    private lateinit var ringtonePickerLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // registerForActivityResult must run before the fragment is started, so every launcher is
        // created in onCreate. The grant result is not checked; the storage request follows either
        // way.
        readPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            requestStoragePermission()
        }
        ringtonePickerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            lifecycleScope.launch {
                // Applies the current default ringtone whatever the picker returned, including on
                // cancel.
                val uri = RingtoneManager.getActualDefaultRingtoneUri(requireContext(),
                    RingtoneManager.TYPE_RINGTONE
                )
                setRingtone(uri, this@RingtoneFragment)
            }
        }
        soundLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            lifecycleScope.launch {
                // The activity result is ignored; the Uri comes from AppUtils.getUri.
                setRingtone(
                   AppUtils.getUri(requireContext()),
                   this@RingtoneFragment
                )
            }
        }
        writePermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) {
            // Shown whether or not the permission was granted.
            showWriteSettingsDialog()
        }
        settingsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            requestPhoneStatePermission()
        }
        systemSettingsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
        }
    }

}
