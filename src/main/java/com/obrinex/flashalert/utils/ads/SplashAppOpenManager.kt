/*
 * Registers for lifecycle observation and for application-wide activity lifecycle callbacks, but
 * every activity callback here has an empty body and no state is kept, so receiving events changes
 * nothing.
 */
package com.obrinex.flashalert.utils.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LifecycleObserver

class SplashAppOpenManager: LifecycleObserver, Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
