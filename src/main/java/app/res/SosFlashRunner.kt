package app.res

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Mô tả hiệu ứng SOS (3 ngắn - 3 dài - 3 ngắn), sau đó nghỉ 2 giây, lặp lại.
 */
suspend fun runSosFlash(scope: CoroutineScope) {
    // One cycle lasts 3×500 + 3×1100 + 3×500 + 2000 = 8300 ms. isActive is checked only once per
    // cycle.
    while (scope.isActive) {
        // 3 ngắn
        repeat(3) {
            LedManager.turnOnTorch()
            delay(200)
            LedManager.turnOffTorch()
            delay(300)
        }
        // 3 dài
        repeat(3) {
            LedManager.turnOnTorch()
            delay(800)
            LedManager.turnOffTorch()
            delay(300)
        }
        // 3 ngắn
        repeat(3) {
            LedManager.turnOnTorch()
            delay(200)
            LedManager.turnOffTorch()
            delay(300)
        }
        // nghỉ 2 giây
        delay(2000)
    }
}
