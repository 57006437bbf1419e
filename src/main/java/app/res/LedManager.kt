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
    private val flashContext = SupervisorJob()

    private val flashScope = CoroutineScope(Dispatchers.IO + flashContext)

    var cameraManager: CameraManager? = null
    var cameraId: String? = null
    /**
     * turnOnTorch and turnOffTorch do nothing unless both initialized and torchEnabled are true.
     */
    var torchEnabled = false
    var initialized = false
    private var flashJob: Job? = null

    fun startBlinking2() {

        if (!initialized) {
            Log.e("LedManager", "LedManager chưa được initialize()!")
            return
        }
        if (cameraId == null) {
            Log.e("LedManager", "Thiết bị không có đèn flash.")
            return
        }

        // Cancel the previous loop first so two coroutines never toggle the torch at once.
        flashJob?.cancel()

        flashJob = flashScope.launch {
            while (isActive) {
                turnOnTorch()
                // FLASH_SPEED is reread every half-cycle, so a changed value applies without
                // restarting. The default of 300 gives a 600 ms period.
                delay(AppPrefs.preference.getInt("FLASH_SPEED", 300).toLong())
                turnOffTorch()
                delay(AppPrefs.preference.getInt("FLASH_SPEED", 300).toLong())

            }
        }

        Log.d("LedManager", "startBlinking() - Bắt đầu nháy.")
    }

    fun flashNotification(count: Int, delay: Long, action: () -> Unit) {
        if (!initialized) {
            Log.e("LedManager", "LedManager chưa được initialize()!")
            return
        }
        if (cameraId == null) {
            Log.e("LedManager", "Thiết bị không có đèn flash.")
            return
        }
        Log.e("DEV", "flashNotification: " )

        // This cancels every coroutine in flashScope, not only flashJob.
        flashContext.cancelChildren()

        // Huỷ job nhấp nháy đang chạy (nếu có)
        flashJob?.cancel()
        // flashJob mới
        flashJob = flashScope.launch {
            // Each flash takes 2 × delay. With count 3 and delay 100, action runs after 600 ms. If
            // count is 0 or less, action runs at once.
            for (i in 0 until count) {
                turnOnTorch()
                delay(delay)
                turnOffTorch()
                delay(delay)
            }
            // action runs on an IO thread, and only if the job was not cancelled first.
            action()
        }
    }

    fun stopBlinking2() {
        flashJob?.cancel()
        flashJob = null
        // The torch may be left on mid-cycle, so it is switched off explicitly.
        turnOffTorch()
        Log.d("LedManager", "stopBlinking() - Dừng nháy, tắt đèn.")
    }

    fun turnOnTorch() {
        if (!initialized || !torchEnabled) {
            Log.e("LedManager", "LedManager chưa được initialize()!")
            return
        }
        try {
            cameraManager?.setTorchMode(cameraId ?: return, true)
        } catch (e: Exception) {
            Log.e("LedManager", "Lỗi bật đèn LED: ${e.message}")
        }
    }

    fun turnOffTorch() {
        if (!initialized || !torchEnabled) {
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
