/*
 * Supplies an InterstitialManager looked up by type in the Koin scope tied to a
 * ComponentCallbacks. Whether repeated get() calls return one instance depends on how that scope
 * defines it.
 */
package app.belvivel

import android.content.ComponentCallbacks
import app.interstitial.InterstitialManager
import app.ext.AppHelpers

/**
 * The Koin lookup behind PermissionFragment.interstitialManager as the first commit had it: the body
 * of Koin's inject(). PermissionFragment calls inject() itself, and this copy rests on a scope
 * helper (AppHelpers.getKoinScope) that this app does not have, so it stays out of the build.
 */
internal object PermissionFragmentKoinLookup {
   /**
    * Resolves the InterstitialManager from the Koin scope of callbacks, with no qualifier and no
    * parameters.
    */
   class ComponentProvider(private val callbacks: ComponentCallbacks) : app.util.Supplier<InterstitialManager> {
      override fun get(): InterstitialManager {
         // The scope is fetched again on every call, not kept in the provider.
         val scope = AppHelpers.getKoinScope(callbacks)
         val qualifier = null
         val type = InterstitialManager::class
         return scope.get(qualifier, null, type)
      }
   }
}
