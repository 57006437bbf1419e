package referrer

import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

/** Reads the referrer once the Play connection is up, then closes the connection. */
class ReferrerConnectionListener(
    private val client: InstallReferrerClient,
    private val tracker: ReferrerTracker
) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                val details = client.installReferrer
                tracker.post(details.installReferrer ?: "", details.referrerClickTimestampSeconds, details.installBeginTimestampSeconds)
            } catch (e: Exception) {
                Log.e("Referrer", "installReferrer: ${e.message}")
            }
        }
        client.endConnection()
        tracker.referrerClient = null
    }

    // A later start asks again, since the posted flag is still unset.
    override fun onInstallReferrerServiceDisconnected() {
        tracker.referrerClient = null
    }
}
