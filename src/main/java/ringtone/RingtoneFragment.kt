/*
 * Lists ringtones, previews them through one shared MediaPlayer and marks which one is the
 * device's current default. The adapter and dialogs are built lazily by checker classes, and the
 * list is filled on an IO coroutine once listeners are set up. Each resume marks the applied
 * ringtone and registers the pause receiver; each pause unregisters it and resets playback, so the
 * two must stay paired. Permission and settings results return through launchers that either
 * refresh the permission dialog or continue to loadAd.
 */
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.adapter.RingtoneAdapter
import analytics.AnalyticsLogger
import app.billing.BaseFragment
import app.consent.AppPrefs
import app.consent.AppUtils
import app.databinding.ListBindingBase
import app.deferred.PreferenceWriter
import app.dialog2.PermissionSelectDialog
import app.dialog2.RingtoneInfoDialog
import app.dialog2.RingtoneSuccessDialog
import app.interstitial.InterstitialManager
import com.obrinex.flashalert.ui.screen.component.main.model.RingtoneModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import storage.StorageAccessDialog

class RingtoneFragment : BaseFragment<ListBindingBase>() {

    @JvmField
    var autoPlay = true

    @JvmField
    var permissionRequested = false
    @JvmField
    val readPhoneStatePermission = Manifest.permission.READ_PHONE_STATE
    @JvmField
    val writeStoragePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
    @JvmField
    var model: RingtoneModel? = null

    var ringtoneScope: Job? = null
    /**
     * One player shared by startMusic and stopRingtonePlayer; it is released only in onDestroy, so
     * it lives across pause and resume.
     */
    var mediaPlayer: MediaPlayer = MediaPlayer()

    /**
     * Set in onInitListeners and used with !! in onResume and onPause, so onInitListeners must run
     * before the first resume.
     */
    private var pauseReceiver: PauseMusicReceiver? = null

    @JvmField
    var ringtoneInfoDialog: RingtoneInfoDialog? = null

    /**
     * Built on first access by a checker whose result is cast; if the checker returns another
     * type, the cast throws ClassCastException on that access. The two lazies below work the same
     * way.
     */
    @JvmField
    val storageAccessDialog: Lazy<StorageAccessDialog> = lazy {
        StoragePermissionChecker(this, 1).invoke() as StorageAccessDialog
    }

    @JvmField
    val storageDelegate: Lazy<PermissionSelectDialog> = lazy {
        WriteSettingsChecker(this, 1).invoke() as PermissionSelectDialog
    }

    @JvmField
    val successDialog: Lazy<RingtoneSuccessDialog> = lazy {
        ReadPermissionChecker(this, 1).invoke() as RingtoneSuccessDialog
    }

    /**
     * Koin resolves the InterstitialManager on first access to value, not when the fragment is
     * created.
     */
    val injectedHelper: Lazy<InterstitialManager> = inject()


    override fun inflateBinding(inflater: LayoutInflater): ListBindingBase {
        // Inflated with no parent and without attaching, so the fragment framework adds the root
        // view itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_ringtone, null, false)
    }

    override fun onInitViews() {
    }

    override fun onInitListeners() {
        pauseReceiver = PauseMusicReceiver(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Reading ringtoneAdapter here triggers its lazy creation.
        binding.recyclerView.adapter = ringtoneAdapter
        // initRecyclerView runs on an IO thread, in the view's scope, so leaving the screen cancels it.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            InitRecyclerViewCoroutine(this@RingtoneFragment).run()
        }
    }

    override fun onInitData() {
    }

    override fun onPrepare() {

    }

    /**
     * Created once by PermissionSettingsProvider and cast; first used when onInitListeners sets it
     * on the RecyclerView.
     */
    val ringtoneAdapter: RingtoneAdapter by lazy {
        PermissionSettingsProvider(this, 0).invoke() as RingtoneAdapter
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.log("RingtoneScr_Show")
        val context = requireContext()
        var ringtone: Ringtone? = null
        try {
            // Without WRITE_SETTINGS, or if any call throws, ringtone stays null and the applied
            // name is left unchanged.
            if (Settings.System.canWrite(context)) {
                ringtone = RingtoneManager.getRingtone(
                    context,
                    RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE)
                )
            }
        } catch (e: Exception) {
        }
        // The title is marked as applied only when AppUtils.getAudioJsonPath returns a non-empty
        // path for it.
        if (ringtone != null && AppUtils.getAudioJsonPath(requireContext(), ringtone.getTitle(requireContext())) != "") {
            ringtoneAdapter.appliedName = ringtone.getTitle(requireContext())
            // Every row is redrawn because the previously applied row isn't tracked.
            ringtoneAdapter.notifyDataSetChanged()
        }
        try {
            val manager = LocalBroadcastManager.getInstance(requireContext())
            // Registered on every resume and removed on every pause, so pause broadcasts are
            // handled only while the fragment is resumed.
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
        stopRingtonePlayer()
        val adapter = ringtoneAdapter
        // Read before playingPosition becomes -1 so the row that was playing can be redrawn.
        val oldIndex = adapter.playingPosition
        // Update data
        adapter.playingPosition = -1
        adapter.isPlaying = false
        adapter.progress = 0L
        // Refresh the item that was playing
        adapter.notifyItemChanged(oldIndex)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release happens here rather than in onPause, because the same player is reused after a
        // resume.
        mediaPlayer.release()
    }


    ////////////////
    /// RESULTS ///
    //////////////

    lateinit var readPermissionLauncher: ActivityResultLauncher<String>
    /**
     * All launchers are lateinit and assigned in onCreate; touching one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var writePermissionLauncher: ActivityResultLauncher<String>
    lateinit var settingsLauncher: ActivityResultLauncher<Intent>
    lateinit var systemSettingsLauncher: ActivityResultLauncher<Intent>
    lateinit var ringtonePickerLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // registerForActivityResult must run before the fragment is started, so every launcher is
        // created in onCreate. A denial stores true under the permission's key, which
        // requestPhonePermission and PermissionSettingsProvider compare with the rationale flag.
        readPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            if (!granted) PreferenceWriter.putBoolean(AppPrefs.preference, readPhoneStatePermission, true)
            updateDialog()
        }
        // Returns from the write-settings or app-details screen; the permission dialog is
        // refreshed and closes once both permissions are held.
        ringtonePickerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            updateDialog()
        }
        // The storage path (below API 30): the download goes on once the permission is held.
        writePermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { granted ->
            if (granted) loadAd() else PreferenceWriter.putBoolean(AppPrefs.preference, writeStoragePermission, true)
        }
        settingsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // This contract returns no grant result, so the storage permission is checked again
            // after leaving settings; if it is still denied, nothing happens.
            if (ContextCompat.checkSelfPermission(requireContext(), writeStoragePermission) == PackageManager.PERMISSION_GRANTED) loadAd()
        }
        // The result is ignored; onResume runs on return and rereads the default ringtone.
        systemSettingsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
        }
    }

}
