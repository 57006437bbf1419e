package app.screen.flash;

import androidx.activity.result.ActivityResult;

import le.a0_2;
import le.j1_2;
import le.n0_2;

import qe.o_2;

public final class ActivityResultListener implements androidx.activity.result.a_2, y6.a_2.a_3 {
    public final FlashLightFragment screen;

    public ActivityResultListener(FlashLightFragment flashLightFragment) {
        this.screen = flashLightFragment;
    }

    @Override // androidx.activity.result.a_2
    public final void f(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        se.c_2 dispatcher = n0_2.a;
        // The ActivityResult is never read. Any return from the launched activity starts
        // LoadAdCoroutine for this screen.
        j1_2.d(a0_2.a(o_2.a), null, new FlashLightFragment.LoadAdCoroutine(this.screen, null), 3);
    }
}
