package com.obrinex.ads.nativead

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class NativeAdLifecycleObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        throw NullPointerException()
    }

    override fun onStart(owner: LifecycleOwner) {
        throw NullPointerException()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        throw NullPointerException()
    }
}
