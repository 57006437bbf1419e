/*
 * Ties an EcoFenmeNix to a lifecycle owner. On resume it calls plusCount only while limit is above
 * zero, on pause it cancels any countJob, and on destroy it calls release.
 */
package com.obrinex.ads.fenmenix.model

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import fenmenix.EcoFenmeNix

internal class EcoFenmeNixObserver(
    private val fenmeNix: EcoFenmeNix
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        if (fenmeNix.limit > 0) {
            fenmeNix.plusCount()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        fenmeNix.countJob?.cancel()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fenmeNix.release()
    }
}
