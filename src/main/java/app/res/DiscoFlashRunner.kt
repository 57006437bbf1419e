package app.res

import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Chạy hiệu ứng flash disco: bật/tắt đèn liên tục với thời gian ngẫu nhiên.
 */
suspend fun runDiscoFlash(scope: CoroutineScope) {
    val random = Random(System.currentTimeMillis())
    while (scope.isActive) {
        LedManager.turnOnTorch()
        // nextInt(251) yields 0..250, so each phase lasts 50..300 ms.
        val onTime = random.nextInt(251) + 50
        delay(onTime.toLong())

        LedManager.turnOffTorch()
        val offTime = random.nextInt(251) + 50
        delay(offTime.toLong())
    }
}
