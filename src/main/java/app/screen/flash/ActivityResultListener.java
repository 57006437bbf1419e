package app.screen.flash;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.sensor.SensorController;

public final class ActivityResultListener implements ActivityResultCallback<ActivityResult>, SensorController.Listener {
    public final FlashLightFragment screen;

    public ActivityResultListener(FlashLightFragment flashLightFragment) {
        this.screen = flashLightFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        // The ActivityResult is never read. Any return from the launched activity shows the
        // interstitial for this screen.
        this.screen.loadAdCoroutine();
    }

    // Each compass heading turns the compass image on the main thread.
    @Override
    public final void onAngleChanged(float angle) {
        if (this.screen.isAdded()) {
            this.screen.requireActivity().runOnUiThread(new CompassRotateRunnable(this.screen, angle));
        }
    }
}
