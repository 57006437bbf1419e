/*
 * Drives the splash screen's exit: a progress counter is collected while the activity is started,
 * and once it reaches maxOpenCount the next screen opens unless isLoadingAd is already set.
 * openNextScreen sends purchasers straight to the main screen and others to a paywall picked from
 * remote config.
 */
package app.splash

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.consent.AppPrefs.preference
import app.ext.launchWithSlideAnimation
import app.ext.startActivityWithSlideAnimation
import com.obrinex.flashalert.ui.screen.component.main.MainActivity
import com.obrinex.flashalert.ui.screen.component.splash.SplashActivity
import config.DeviceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withContext

fun SplashActivity.postSplashRunnable() {
    runOnUiThread { openNextScreen() }
}

fun SplashActivity.openNextScreen() {
    // Set first so that a later end of startProgress does not open the next screen again.
    isLoadingAd = true
    // A purchased user sees no paywall.
    if (preference.getBoolean("IS_PURCHASE", false)) {
        openMainScreen()
        return
    }
    // Session 1 means the stored open count is exactly 1; any other count, including the default
    // 0, uses the other paywall key.
    val isNewSession = preference.getInt("COUNT_OPEN_APP_NEW", 0) == 1
    val paywall = DeviceInfo.getPaywall(
        if (isNewSession) DeviceInfo.getRemoteConfig().getString("Paywall_Splash_Session_1")
        else DeviceInfo.getRemoteConfig().getString("Paywall_Splash_Other")
    )
    // The paywall's result leads on to the main screen (SplashActivity.resultLauncher).
    resultLauncher.launchWithSlideAnimation(this, Intent(this, paywall.javaClass))
}

// The splash ends here: the main screen opens and the splash finishes.
fun SplashActivity.openMainScreen() {
    startActivityWithSlideAnimation(Intent(this, MainActivity::class.java))
    finish()
}

// Emits an increasing counter every 160 ms, without end.
suspend fun FlowCollector<Int>.emitWithInterval() {
    var count = 0
    while (true) {
        emit(count++)
        delay(160)
    }
}


suspend fun SplashActivity.startProgress(progress: MutableStateFlow<Int>) {
    withContext(Dispatchers.IO) {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Stops at the first value not below maxOpenCount; with maxOpenCount 5, values 0 to 4
            // reach increaseOpenCount.
            progress.takeWhile { count -> count < maxOpenCount }.collect { count ->
                runOnUiThread { increaseOpenCount(count) }
            }
            if (!isLoadingAd) {
                runOnUiThread { openNextScreen() }
            }
        }
    }
}
