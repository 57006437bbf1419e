/*
 * Shows a search screen that filters installed apps by label prefix and lets the user toggle apps
 * in a saved list. The activity-scoped view model holds the installed apps, the query and the
 * filtered result; each query change re-filters installedApps into filteredApps, which is pushed
 * to the adapter. The adapter's add and remove callbacks both toggle the app's package name in a
 * preference string of "--"-terminated entries. The keyboard opens on setup and closes on pause
 * and on back, and a switch of uiState to the notification state also runs the back path.
 */
package app.search

import android.content.Context
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.activityViewModels
import app.R
import analytics.AnalyticsLogger
import app.billing.AppScreenState
import app.billing.BaseFragment
import app.consent.AppPrefs
import app.databinding.SearchBinding
import app.ui.close.setThrottledClickListener
import notificationapp.NotificationAppViewModel
import app.model.AppItem
import ui.appselect.AppSelectAdapter

class AppSearchFragment: BaseFragment<SearchBinding>() {

    /**
     * Created in onInitViews; the filteredApps observer in onPrepare uses it, and touching it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var appAdapter: AppSelectAdapter

    /**
     * Hides the keyboard whenever the screen leaves the foreground, using the decor view's window
     * token.
     */
    override fun onPause() {
        super.onPause()
        val activity = requireActivity()
        if (activity.window != null) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
        }
    }

    val viewModel: NotificationAppViewModel by activityViewModels()

    /**
     * Set by the host to leave the search; when null, back only logs and hides the keyboard.
     */
    var onBackCallback: (() -> Unit)? = null

    override fun inflateBinding(inflater: LayoutInflater): SearchBinding {
        val itemBinding = DataBindingUtil.inflate<SearchBinding>(
            LayoutInflater.from(requireContext()), R.layout.layout_app_searching_fragment, null, false
        )
        return itemBinding
    }

    override fun onInitViews() {
        binding.setViewModel(viewModel)
        appAdapter = AppSelectAdapter()
        binding.notificationList.adapter = appAdapter
        binding.imgClose.setThrottledClickListener {
            handleBackClick()
        }

        // ----------- ADD LISTENER -----------------------
        appAdapter?.let { list ->
            list.onAddListener = { appItem ->
                handleAddAction(appItem)
            }

            list.onRemoveListener = { appItem ->
                handleRemoveAction(appItem)
            }
        }
    }

    fun handleBackClick() {
        AnalyticsLogger.logEvent("SearchScr_Back_Clicked")
        onBackCallback?.invoke()
        val activity = requireActivity()
        if (activity.window != null) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
        }
    }

    private fun handleAddAction(appItem: AppItem) {
        saveToPref(appItem)
    }

    private fun handleRemoveAction(appItem: AppItem) {
        saveToPref(appItem)
    }

    override fun onInitListeners() {
        binding.edtAppName.also { view ->
            view.requestFocus()
            AnalyticsLogger.logEvent("SearchScr_Show")
            val activity = requireActivity()
            // From API 28 the focused field asks for the keyboard directly; older versions
            // force-toggle it when the activity has a window.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                view.requestFocus()
                // No flags
                imm.showSoftInput(view, 0)
            } else {
                if (null != activity.window) {
                    Log.e("ALEX", "showKeyboard: ")
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                }
            }

        }
    }

    override fun onInitData() = Unit

    override fun onPrepare() {
        viewModel.filteredApps.observe(this) { apps ->
            appAdapter.submitData(apps)
        }
        // Going back to the notification screen closes the search.
        viewModel.uiState.observe(this) { state ->
            if (state == AppScreenState.ACTIVITY_NOTIFICATION_STATE) handleBackClick()
        }

        viewModel.query.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Once the fragment is detached, the callback unregisters itself on the next
                // change instead of filtering.
                if (!isAdded) return sender.removeOnPropertyChangedCallback(this)
                filterNotificationApps()
            }
        })

    }


    private fun filterNotificationApps() = with(viewModel) {
        // A null query matches every label, like an empty one
        filteredApps.value =  installedApps.value?.filter { it.label.startsWith(query.get().orEmpty(), true) }?.toMutableList()
    }


    /**
     * Toggles the package in SAVED_LIST_APP, where each entry ends with "--": a non-negative index
     * cuts it out with its separator, otherwise it is appended. Example: "com.a--com.b--" with
     * com.a at 0 gives endIdx 0 + 5 + 2 = 7, leaving "com.b--". notificationFlash then records
     * whether the list is non-empty.
     */
    private fun saveToPref(appItem: AppItem) {
        appItem.refresh()
        val tempListApp = StringBuilder(AppPrefs.getSavedAppList())
        val startIdx = AppPrefs.savedAppIndex(tempListApp, appItem.packageName)
        if (startIdx >= 0) {
            // Also removes the "--" separator
            val endIdx = startIdx + appItem.packageName.length + 2
            tempListApp.delete(startIdx, endIdx)
        } else {
            AnalyticsLogger.logEvent("SearchScr_SelectApp_Clicked")
            tempListApp.append(appItem.packageName+ "--")
        }
        val editor = AppPrefs.preference.edit()
        editor.putString("SAVED_LIST_APP", tempListApp.toString())
        editor.apply()
        AppPrefs.notificationFlash = AppPrefs.getSavedAppList().isNotEmpty()
    }
}
