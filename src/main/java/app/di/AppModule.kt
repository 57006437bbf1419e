/*
 * Declares the Koin module. AppOpenAdManager gets the Application, the interstitial and consent
 * managers get the Android context, and the three view models take no arguments.
 */
package app.di

import ads.appopen.AppOpenAdManager
import app.consent.ConsentManager
import app.interstitial.InterstitialManager
import com.obrinex.flashalert.ui.screen.component.advanced_option.AdvancedOptionsViewModel
import notificationapp.NotificationAppViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import permission.PermissionViewModel

/** What the screens inject: one ad manager of each kind and one consent state for the process. */
object AppModule {
    @JvmField
    val appModule = module {
        // Made at start, so it sees the first activity and always knows the current one.
        single(createdAtStart = true) { AppOpenAdManager(androidApplication()) }
        single { InterstitialManager(androidContext()) }
        single { ConsentManager(androidContext()) }
        // factory builds a new PermissionViewModel on each injection. The viewModel entries are
        // kept per owner, and each single is built once per Koin container.
        factory { PermissionViewModel() }
        viewModel { NotificationAppViewModel() }
        viewModel { AdvancedOptionsViewModel() }
    }
}
