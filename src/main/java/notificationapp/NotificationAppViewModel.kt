/*
 * Backs an app-selection screen: installed packages are fetched through the finder on the IO
 * dispatcher, then turned into AppItem rows on the main thread and published to both installedApps
 * and filteredApps. Each row's enabled flag comes from the SAVED_LIST_APP preference string, a
 * concatenation of "<package>--" entries. After the list is built, FIRST_TIME_REQUEST_APP_LIST is
 * set, so only the first load edits the saved string. STATE_FLASH_NOTI then records whether any
 * entry is saved.
 */
package notificationapp

import android.content.Context
import android.content.pm.PackageInfo
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.AppScreenState
import app.consent.AppPrefs
import app.deferred.PreferenceWriter
import app.filter.MessengerAppFinder
import app.filter.AppsListener
import app.model.AppItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class NotificationAppViewModel : ViewModel() {
    val installedApps = MutableLiveData<List<AppItem>>()
    val filteredApps = MutableLiveData<List<AppItem>>()
    val uiState = MutableLiveData<AppScreenState>()
    @JvmField
    val columnCount = ObservableField<Int>(2)
    val pendingChange = ObservableField<Boolean>()
    @JvmField
    val loading = ObservableField<Boolean>(true)
    val query = ObservableField<String?>()

    val repository = MessengerAppFinder()

    override fun onCleared() {
        // Cancelling the scope stops both the IO load and its main-thread follow-up from touching
        // this model after it is cleared.
        viewModelScope.cancel()
    }

    fun loadInstalledApps(context: Context) {
        // Snapshot of saved packages taken before loading. Enabled state is matched by whole
        // entry, so "com.a" is not enabled by a saved "com.a.b".
        val sb = StringBuilder("")
        // A missing preference yields an empty snapshot, so no app starts enabled.
        sb.append(AppPrefs.preference.getString("SAVED_LIST_APP", "") ?: "")
        // Set before launching so the UI shows progress before the IO work begins.
        loading.set(true)

        viewModelScope.launch(Dispatchers.IO) {
            repository.loadMessengerApps(this, context, object : AppsListener {
                override fun onStart() {
                    loading.set(true)
                }

                override fun onSuccess(result: Any?) {
                    // The cast assumes the finder passes an ArrayList<PackageInfo>; any other
                    // value, null included, throws here.
                    val installedApps = result as ArrayList<PackageInfo>

                    // LiveData.value must be assigned on the main thread, so item building and
                    // publishing move there.
                    viewModelScope.launch(Dispatchers.Main) {
                        // Once the first-request flag is set, enabled state comes from the saved
                        // snapshot. The first time too, and known messenger packages not yet saved
                        // are toggled on.
                        val appItems = if (AppPrefs.preference.getBoolean("FIRST_TIME_REQUEST_APP_LIST", false)) {
                            // Both branches build rows identically; applicationInfo!! throws for a
                            // package without application info.
                            ArrayList(installedApps.map { app ->
                                AppItem(
                                    appName = app.applicationInfo!!.loadLabel(context.packageManager).toString(),
                                    packageName = app.packageName,
                                    appIcon = app.applicationInfo!!.loadIcon(context.packageManager),
                                    isEnabled = ObservableField(AppPrefs.savedAppIndex(sb, app.packageName) >= 0)
                                )
                            })
                        } else {
                            val itemList = installedApps.map { app ->
                                AppItem(
                                    appName = app.applicationInfo!!.loadLabel(context.packageManager).toString(),
                                    packageName = app.packageName,
                                    appIcon = app.applicationInfo!!.loadIcon(context.packageManager),
                                    isEnabled = ObservableField(AppPrefs.savedAppIndex(sb, app.packageName) >= 0)
                                )
                            }

                            for (item in itemList) {
                                // Only messenger packages missing from the snapshot are touched;
                                // already enabled ones are left alone.
                                if (MessengerAppFinder.messengerPackages.contains(item.packageName) && item.isEnabled.get() != true) {
                                    item.update()
                                    // Saved packages are stored as "<package>--" entries; toggle this one
                                    val sb = StringBuilder(AppPrefs.preference.getString("SAVED_LIST_APP", "") ?: "")
                                    val packageName = item.packageName
                                    // The string is re-read on every iteration, so entries
                                    // appended for earlier items in this loop are kept, unlike the
                                    // outer snapshot.
                                    val indexStart = AppPrefs.savedAppIndex(sb, packageName)
                                    if (indexStart < 0) {
                                        sb.append(packageName + "--")
                                    } else {
                                        // Removes the name plus its two-dash separator: for
                                        // "com.x" at index 5, delete(5, 12) drops "com.x--".
                                        sb.delete(indexStart, indexStart + packageName.length + 2)
                                    }
                                    // apply() commits in memory at once and writes to disk
                                    // asynchronously.
                                    AppPrefs.preference.edit().putString("SAVED_LIST_APP", sb.toString()).apply()
                                }
                            }

                            ArrayList(itemList)
                        }

                        // Set only after the list is built, so the next load takes the
                        // snapshot-only branch.
                        PreferenceWriter.putBoolean(AppPrefs.preference, "FIRST_TIME_REQUEST_APP_LIST", true)
                        loading.set(false)
                        this@NotificationAppViewModel.installedApps.value = appItems
                        // The filtered list starts out as the full list.
                        filteredApps.value = appItems

                        appItems.any { it.isEnabled.get()!! }

                        // Read after any first-run edits, so the flag reflects the final saved
                        // string.
                        val savedList = AppPrefs.preference.getString("SAVED_LIST_APP", "") ?: ""
                        PreferenceWriter.putBoolean(AppPrefs.preference, "STATE_FLASH_NOTI", savedList.isNotEmpty())
                    }
                }
            })
        }
    }
}
