/*
 * Switches the flash test between its two states: true hides the play control, shows the stop
 * control and starts LED blinking, while false reverses each of the three.
 */
package app.talreren

import app.res.LedManager
import app.ui.close.setGone
import app.ui.close.setVisible
import com.obrinex.flashalert.ui.screen.component.incoming_call_setting.IncomingCallSettingActivity

internal fun setFlashTestVisible(flashSettingActivity: IncomingCallSettingActivity, visible: Boolean) {
    if (visible) {
        flashSettingActivity.binding.layoutTestPlay.setGone()
        flashSettingActivity.binding.layoutTestStop.setVisible()
        LedManager.cameraManager
        LedManager.startBlinking2()
    } else {
        flashSettingActivity.binding.layoutTestPlay.setVisible()
        flashSettingActivity.binding.layoutTestStop.setGone()
        LedManager.cameraManager
        LedManager.stopBlinking2()
    }
}
