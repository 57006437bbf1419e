/*
 * Loads one app-open ad and hands it to a full-screen activity. load() gets an access token
 * (logging in when none is stored), requests an HTML ad and keeps a good response in onlineAd.
 * Every failure goes through reportFailure, which may load an offline ad instead. Outcomes reach
 * adListener on the main thread. show2() comes after a successful load: it posts this object as a
 * sticky EventBus event and starts EcoAppOpenAdActivity with the ad as JSON plus the three colour
 * extras, preferring the online ad over the offline one.
 */
package ads.appopen2

import ads.AdsUtil
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import ads.callback.OfflineAdCallback
import com.obrinex.ads.appopen.EcoAppOpenAdActivity
import ads.core.AdHelper
import ads.core.AdEventListener
import ads.core.AdSettings
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ads.model.AdData
import ads.network.AdService
import ads.network.create2
import ads.model.OfflineAd
import org.greenrobot.eventbus.EventBus

class EcoAppOpenAd {
    constructor()
    /**
     * This constructor only presets context; load() overwrites it with its own argument.
     */
    constructor(activity: Activity) { context = activity }
    constructor(listener: AdEventListener) { adListener = listener }

    @JvmField
    var adId = "75"
	var adListener: AdEventListener? = null
	/**
	 * fallbackListener hears only show2 failures, while adListener hears load outcomes.
	 */
	@JvmField
	var fallbackListener: AdEventListener? = null
	var helper: AdHelper? = null
    @JvmField
    var context: Context? = null
	/**
	 * adReady is cleared at the start of each load and set when an online or offline ad is stored.
	 * load does not clear onlineAd or offlineAd, so an ad from an earlier load can still be shown.
	 */
	var adReady = false
    private var onlineAd: AdData? = null
    var offlineAd: OfflineAd? = null

    var buttonColor: String = "#FFFFFF"
    var nameColor: String = "#000000"
    var tvColor: String = "#80000000"

    fun load(context: Context) {
        adReady = false
        this.context = context
        // An empty adId fails with no network call but still goes through reportFailure, so the
        // offline fallback can apply.
        if (adId.isEmpty()) {
            CoroutineScope(Dispatchers.Main).launch {
                reportFailure("adId is empty")
            }
            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            val accessToken = AdSettings.accessToken()
            // A stored token is passed with retry true, so a 401 triggers one login and a second
            // attempt with retry false. A token fresh from login gets retry false, so a 401 on it
            // ends in "Login failure".
            if (accessToken.isNullOrEmpty()) {
                AdsUtil.login { res ->
                    if (res != null) {
                        runAds(context, res.accessToken, false)
                    } else {
                        reportFailure("Login response null")
                    }
                }
            } else
                runAds(context, accessToken, true)
        }
    }

    /**
     * When offline ads were fetched, the message is dropped and an offline ad is requested instead;
     * only that request's outcome reaches adListener, on Main.
     */
    suspend fun reportFailure(message: String) {
        withContext(Dispatchers.Main) {
            if(AdSettings.isOfflineAdAvailable()) {
                // When context was never set, this branch reports nothing to adListener at all.
                context?.let { ctx ->
                    AdSettings.loadOfflineAd(ctx, object: OfflineAdCallback(17) {
						override fun onError(error: String) {
							adListener?.onAdFailed(error)
						}

						override fun onLoaded(offlineAd: OfflineAd) {
							adReady = true
							this@EcoAppOpenAd.offlineAd = offlineAd
							adListener?.onAdLoaded(this@EcoAppOpenAd)
						}
					})
				}
            } else {
                adListener?.onAdFailed(message)
            }
        }
    }

	private suspend fun runAds(context: Context, accessToken: String, retry: Boolean) {
		try {
			val ecoAdService: AdService = create2("")
			val response = ecoAdService.loadHtmlAdDefault("Bearer $accessToken", adId)
			when (val code = response.raw().code) {
				200 -> {
					val res = response.body()
					if (res != null) {
						onlineAd = res
						adReady = true
						// a missing listener is reported like a missing response
						withContext(Dispatchers.Main) {
							adListener?.onAdLoaded(this@EcoAppOpenAd)
						} ?: reportFailure("Response null")
					} else {
						reportFailure("Response null")
					}
				}
				401 -> {
					if (!retry) reportFailure("Login failure")
					else {
						AdsUtil.login { res ->
							if (res != null) {
								runAds(context, res.accessToken, false)
							} else {
								reportFailure("Login response null")
							}
						}
					}
				}
				else -> {
					// Any other status, for example 500, becomes "Error code: 500, " followed by
					// the error body text, or by nothing when there is no error body.
					val errBody = response.errorBody()
					reportFailure("Error code: $code, ${errBody?.string() ?: ""}")
				}
			}
		} catch (e: Throwable) {
			// Network exceptions and anything thrown while handling the response, listener calls
			// included, end here; a null message becomes an empty string.
			reportFailure(e.message ?: "")
		}
	}

    fun show2(activity: Activity){
        // activity nhận được có thể là navtive hoặc EcoAppOpenAdActivity
        if(onlineAd == null) {
            if(offlineAd == null)
                fallbackListener?.onAdFailed("No ads to display")
            else {
                // A sticky post stays held by EventBus, so subscribers that register after this
                // call still receive this instance.
                EventBus.getDefault().postSticky(this)
                val ad = offlineAd
                val intent = Intent(activity, EcoAppOpenAdActivity::class.java)
                val gson = Gson()
                if (ad != null) {
                    intent.putExtra("data_offline", gson.toJson(ad))
                    intent.putExtra("HEX_BG_BUTTON_SKIP_OPEN_APP", buttonColor)
                    intent.putExtra("EXTRA_IS_ONLINE", false)
                    intent.putExtra("HEX_BG_NAME_APP_SKIP_OPEN_APP", nameColor)
                    intent.putExtra("HEX_BG_TV_SKIP_OPEN_APP", tvColor)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    activity.startActivity(intent)
                } else {
                    Toast.makeText(activity, "Ads loading not complete ", Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            // With an online ad, nothing happens when the caller is already EcoAppOpenAdActivity.
            // On a device without a usable WebView, fallbackListener gets the failure instead of
            // the activity being started.
            if (activity !is EcoAppOpenAdActivity) {
                if (AdsUtil.isWebViewAvailable(activity)) {
                    EventBus.getDefault().postSticky(this)
                    val ad = onlineAd
                    val intent = Intent(activity, EcoAppOpenAdActivity::class.java)
                    val gson = Gson()
                    if (ad != null) {
                        intent.putExtra("data_res", gson.toJson(ad))
                        intent.putExtra("HEX_BG_BUTTON_SKIP_OPEN_APP", buttonColor)
                        intent.putExtra("HEX_BG_NAME_APP_SKIP_OPEN_APP", nameColor)
                        intent.putExtra("HEX_BG_TV_SKIP_OPEN_APP", tvColor)
                        intent.putExtra("EXTRA_IS_ONLINE", true)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        activity.startActivity(intent)
                    } else {
                        Toast.makeText(activity, "Ads loading not complete ", Toast.LENGTH_SHORT).show()
                    }
                } else
                    fallbackListener?.onAdFailed("Not support WebView")
            }
        }
    }
}
