/*
 * Base activity that shows its UI in the saved language, since attachBaseContext wraps the context
 * with it. A receiver registered in onCreate, not exported, listens for ACTION_LOCALE_CHANGED and
 * passes the Configuration carried in the intent to onConfigurationChanged. Every configuration
 * change, from the system or this receiver, ends in recreate() posted 300 ms later on the main
 * looper, so the new instance wraps its context with the language again. The receiver is
 * unregistered in onDestroy.
 */
package app.locale

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

open class LocaleAwareActivity : AppCompatActivity() {

    private val localeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only an intent with this exact action whose CONFIGURATION_KEY extra is a
            // Configuration leads to a call; anything else is ignored.
            val config: Configuration? = if (intent.action?.isEmpty() == false && intent.action == LocaleManager.ACTION_LOCALE_CHANGED) {
                intent.extras?.getParcelable<Parcelable>(LocaleManager.CONFIGURATION_KEY) as? Configuration
            } else {
                null
            }

            config?.let { this@LocaleAwareActivity.onConfigurationChanged(it) }
        }
    }

    /**
     * Final so subclasses cannot bypass the language wrapping.
     */
    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.wrapWithSavedLanguage(newBase))
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Handler(Looper.getMainLooper()).postDelayed(::recreate, 300)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val filter = IntentFilter(LocaleManager.ACTION_LOCALE_CHANGED)
        ContextCompat.registerReceiver(this, localeReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        // unregisterReceiver throws if the receiver is not registered; the exception is logged and
        // dropped so super.onDestroy() still runs.
        try {
            unregisterReceiver(localeReceiver)
        }catch (e: Exception){
            Log.e("HAI", "onDestroy: ", )
        }
        super.onDestroy()
    }
}
