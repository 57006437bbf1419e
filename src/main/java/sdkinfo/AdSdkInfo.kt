package sdkinfo

import com.google.android.gms.internal.ads.f_2

/**
 * The getter re-reads the value on every access; nothing is cached.
 */
object AdSdkInfo {
    /** Value reported by the Google Mobile Ads SDK. */
    val version: Int get() = f_2.b()
}
