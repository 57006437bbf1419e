/*
 * Builds AdService instances, each on its own OkHttpClient and Retrofit with Gson conversion
 * against AdSettings.baseUrl. For a non-empty adId, createCached and createCachedAd differ only in
 * the interceptor they add, while create2 never caches.
 */
package ads.network

import ads.core.AdSettings
import com.google.gson.Gson
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

fun createCached(adId: String, forceNetwork: Boolean): AdService {
    // Each ad unit gets its own cache directory under the shared cache folder, so different units
    // do not share cached responses.
    val dir   = File(AdSettings.getCacheFolder(), adId)
    // An empty adId skips the cache and uses 30-second connect and read timeouts, while a
    // non-empty one caches with a 10-second connect timeout.
    val client = if (adId.isNotEmpty()) {
        val builder = OkHttpClient.Builder()
        // 10L * 1024 * 1024 is 10,485,760 bytes, and the Long literal keeps the product in Long
        // arithmetic.
        builder.cache(Cache(dir, 10L * 1024 * 1024))
        builder.addInterceptor(OfflineCacheInterceptor(forceNetwork))
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.build()
    } else {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(30,  TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.build()
    }


    val retrofitBuilder = Retrofit.Builder()
    retrofitBuilder.baseUrl(AdSettings.baseUrl)
    retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))
    retrofitBuilder.client(client)

    return retrofitBuilder.build().create(AdService::class.java)
}

fun createCachedAd(adId: String, forceNetwork: Boolean): AdService {
    val dir   = File(AdSettings.getCacheFolder(), adId)
    val client = if (adId.isNotEmpty()) {
        val builder = OkHttpClient.Builder()
        builder.cache(Cache(dir, 10L * 1024 * 1024))
        builder.addInterceptor(OnlineCacheInterceptor(forceNetwork))
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.build()
    } else {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(30,  TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.build()
    }


    val retrofitBuilder = Retrofit.Builder()
    retrofitBuilder.baseUrl(AdSettings.baseUrl)
    retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))
    retrofitBuilder.client(client)

    return retrofitBuilder.build().create(AdService::class.java)
}

fun create2(adId: String): AdService {
    val cacheDir = AdSettings.getCacheFolder()



    val dir   = File(cacheDir, adId)

    // The client is uncached with 30-second timeouts whatever adId holds.
    val builder = OkHttpClient.Builder()
    builder.connectTimeout(30,  TimeUnit.SECONDS)
    builder.readTimeout(30, TimeUnit.SECONDS)
    val client = builder.build()

    val retrofitBuilder = Retrofit.Builder()
    retrofitBuilder.baseUrl(AdSettings.baseUrl)
    retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))
    retrofitBuilder.client(client)

    return retrofitBuilder.build().create(AdService::class.java)
}
