package app.res

import android.os.Build
import kotlinx.coroutines.delay

/**
 * Chạy kịch bản flash với mảng (Int, Double):
 *   - Int=0 => tắt đèn, Int khác 0 => bật đèn
 *   - Double => thời gian giữ (giây)
 */
suspend fun runScriptFlash(initialSteps: Array<Pair<Int, Double>>) {
    for ((isOn, duration) in initialSteps) {
        if (isOn == 0) {
            LedManager.turnOffTorch()
        } else {
            LedManager.turnOnTorch()
        }
        // Seconds become milliseconds and are truncated, so 0.25 gives 250.
        val ms = (duration * 1000).toLong()
        delay(ms)
    }

    // Nếu SDK <= 30, chờ thêm 2 giây
    if (Build.VERSION.SDK_INT <= 30) {
        // Devices on SDK 30 or lower get an extra 2 s wait.
        delay(2000)

    }
}
