package app.res

import android.hardware.camera2.CameraManager
import android.util.Log
import app.consent.AppPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * LedManager.kt
 *
 * Quản lý nhấp nháy đèn flash (LED).
 */
object LedManager {

    /**
     * SupervisorJob keeps one failed flash coroutine from cancelling the scope, so later launches
     * still run.
     */
    @JvmField
    val job = SupervisorJob()

    @JvmField
    val flashScope = CoroutineScope(Dispatchers.IO + job)

    @JvmField
    var cameraManager: CameraManager? = null
    @JvmField
    var cameraId: String? = null
    /**
     * turnOnTorch and turnOffTorch do nothing unless both isInitialized and isTorchEnabled are true.
     */
    @JvmField
    var isTorchEnabled = false
    @JvmField
    var isInitialized = false
    @JvmField
    var flashJob: Job? = null
    // True while the incoming-call loop runs; a notification flash leaves that loop alone.
    @Volatile
    private var blinking = false

    fun startBlinking2() {

        if (!isInitialized) {
            Log.e("LedManager", "LedManager chưa được initialize()!")
            return
        }
        if (cameraId == null) {
            Log.e("LedManager", "Thiết bị không có đèn flash.")
            return
        }

        // Cancel the previous loop first so two coroutines never toggle the torch at once.
        flashJob?.cancel()

        blinking = true
        flashJob = flashScope.launch {
            try {
            while (isActive) {
                turnOnTorch()
                // FLASH_SPEED is reread every half-cycle, so a changed value applies without
                // restarting. The default of 300 gives a 600 ms period.
                delay(AppPrefs.preference.getInt("FLASH_SPEED", 300).toLong())
                turnOffTorch()
                delay(AppPrefs.preference.getInt("FLASH_SPEED", 300).toLong())

            }
            } finally {
                // A stop may land while the torch is on; the loop itself leaves it off.
                turnOffTorch()
            }
        }

        Log.d("LedManager", "startBlinking() - Bắt đầu nháy.")
    }

    fun flashNotification(repeat: Int, delay: Long, onFinish: () -> Any?) {
        if (!isInitialized) {
            Log.e("LedManager", "LedManager chưa được initialize()!")
            return
        }
        if (cameraId == null) {
            Log.e("LedManager", "Thiết bị không có đèn flash.")
            return
        }
        Log.e("DEV", "flashNotification: " )
        // An incoming-call blink keeps running; the notification adds no flash of its own.
        if (blinking) return

        // Huỷ job nhấp nháy đang chạy (nếu có)
        flashJob?.cancel()
        // flashJob mới
        flashJob = flashScope.launch {
            // Each flash takes 2 × delay. With repeat 3 and delay 100, onFinish runs after 600 ms. If
            // repeat is 0 or less, onFinish runs at once.
            try {
            for (i in 0 until repeat) {
                turnOnTorch()
                delay(delay)
                turnOffTorch()
                delay(delay)
            }
            } finally {
                turnOffTorch()
            }
            // onFinish runs on an IO thread, and only if the job was not cancelled first.
            onFinish()
        }
    }

    fun stopBlinking2() {
        blinking = false
        flashJob?.cancel()
        flashJob = null
        // The torch may be left on mid-cycle, so it is switched off explicitly.
        turnOffTorch()
        Log.d("LedManager", "stopBlinking() - Dừng nháy, tắt đèn.")
    }

    /** Flashlight tab modes: SOS and disco run as the one flashJob. */
    @JvmStatic
    fun startSos() {
        blinking = false
        flashJob?.cancel()
        flashJob = flashScope.launch { try { runSosFlash(this) } finally { turnOffTorch() } }
    }

    @JvmStatic
    fun startDisco() {
        blinking = false
        flashJob?.cancel()
        flashJob = flashScope.launch { try { runDiscoFlash(this) } finally { turnOffTorch() } }
    }

    /** Stops every flash and leaves the torch off. */
    fun stopAccessCamera() {
        stopBlinking2()
        job.cancelChildren()
    }

    @JvmStatic
    fun turnOnTorch() {
        if (!isInitialized || !isTorchEnabled) {
            Log.e("LedManager", "LedManager chưa được initialize()!")
            return
        }
        try {
            cameraManager?.setTorchMode(cameraId ?: return, true)
        } catch (e: Exception) {
            Log.e("LedManager", "Lỗi bật đèn LED: ${e.message}")
        }
    }

    @JvmStatic
    fun turnOffTorch() {
        if (!isInitialized || !isTorchEnabled) {
            Log.e("LedManager", "LedManager chưa được initialize()!")
            return
        }
        try {
            cameraManager?.setTorchMode(cameraId ?: return, false)
        } catch (e: Exception) {
            Log.e("LedManager", "Lỗi tắt đèn LED: ${e.message}")
        }
    }
}
