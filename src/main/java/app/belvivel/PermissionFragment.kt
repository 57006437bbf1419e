package app.belvivel

import android.content.ComponentCallbacks
import app.interstitial.InterstitialManager
import app.ext.AppHelpers

class PermissionFragment {
   /**
    * Resolves the InterstitialManager from the Koin scope of callbacks, with no qualifier and no
    * parameters.
    */
   class ComponentProvider(private val callbacks: ComponentCallbacks) : app.util.Supplier<InterstitialManager> {
      override fun get(): InterstitialManager {
         val scope = AppHelpers.getKoinScope(callbacks)
         val qualifier = null
         val type = InterstitialManager::class
         return scope.get(qualifier, null, type)
      }
   }
}
