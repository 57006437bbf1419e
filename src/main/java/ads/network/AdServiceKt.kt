package ads.network

import ads.core.AdSettings
import gg.z_2
import hg.a_2
import java.io.File
import java.util.concurrent.TimeUnit
import xe.c_2
import xe.v_2
import ye.d_2
import yc.h_2

/**
 * An empty adId gets no disk cache and 30-second timeouts; otherwise responses are cached per ad
 * unit and run through OfflineCacheInterceptor.
 */
fun createCached(adId: String, forceNetwork: Boolean): AdService {
    // Each ad unit gets its own subdirectory, so caches of different units never mix.
    val dir   = File(AdSettings.cacheDirectory(), adId)
    val client = if (adId.isNotEmpty()) {
        val builder = v_2.b_2()
        builder.i = c_2(dir)
        builder.a(OfflineCacheInterceptor(forceNetwork))
        builder.b(10, TimeUnit.SECONDS)
        v_2(builder)
    } else {
        val builder = v_2.b_2()
        builder.b(30,  TimeUnit.SECONDS)
        builder.u = d_2.c(30, TimeUnit.SECONDS)
        v_2(builder)
    }


    val retrofitBuilder = z_2.a_2()
    retrofitBuilder.a()
    retrofitBuilder.d.add(a_2(h_2()))
    retrofitBuilder.b = client
    val retrofit: z_2 = retrofitBuilder.b()

    return retrofit.b(AdService::class.java)
}

/**
 * Same setup as createCached except OnlineCacheInterceptor, so the two differ only in how cached
 * responses are used.
 */
fun createCachedAd(adId: String, forceNetwork: Boolean): AdService {
    val dir   = File(AdSettings.cacheDirectory(), adId)
    val client = if (adId.isNotEmpty()) {
        val builder = v_2.b_2()
        builder.i = c_2(dir)
        builder.a(OnlineCacheInterceptor(forceNetwork))
        builder.b(10, TimeUnit.SECONDS)
        v_2(builder)
    } else {
        val builder = v_2.b_2()
        builder.b(30,  TimeUnit.SECONDS)
        builder.u = d_2.c(30, TimeUnit.SECONDS)
        v_2(builder)
    }


    val retrofitBuilder = z_2.a_2()
    retrofitBuilder.a()
    retrofitBuilder.d.add(a_2(h_2()))
    retrofitBuilder.b = client
    val retrofit: z_2 = retrofitBuilder.b()

    return retrofit.b(AdService::class.java)
}

/**
 * Always builds the uncached 30-second client, whatever adId is.
 */
fun create2(adId: String): AdService {
    val cacheDir = AdSettings.cacheDirectory()



    val dir   = File(cacheDir, adId)

    val builder = v_2.b_2()
    builder.b(30,  TimeUnit.SECONDS)
    builder.u = d_2.c(30, TimeUnit.SECONDS)
    val client = v_2(builder)

    val retrofitBuilder = z_2.a_2()
    retrofitBuilder.a()
    retrofitBuilder.d.add(a_2(h_2()))
    retrofitBuilder.b = client
    val retrofit: z_2 = retrofitBuilder.b()

    return retrofit.b(AdService::class.java)
}
