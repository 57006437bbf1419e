/*
 * Shows installed apps in a grid so the user can pick which apps trigger flash alerts. The view
 * model loads the apps and the adapter displays them, and both add and remove taps go to
 * toggleApp, which flips the package in the saved list and then updates the on/off flag from that
 * list. The grid's column count is read from a preference when the screen is set up, and every
 * later change is written back under the same key.
 */
package com.obrinex.flashalert.ui.screen.component.notification_app

import androidx.activity.addCallback
import androidx.databinding.Observable
import analytics.AnalyticsLogger
import app.billing.BaseActivity
import app.consent.AppPrefs
import app.databinding.BelviVelBinding2
import app.model.AppItem
import app.paywall.handlers.ScreenActionHandler
import app.res.LayoutIds
import app.search.AppSearchFragment
import app.ui.close.setTopMargin
import app.ui.close.statusBarHeight
import notificationapp.NotificationAppViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.appselect.AppSelectAdapter

class NotificationForAppActivity :
    BaseActivity<BelviVelBinding2>() {
    private val viewModel: NotificationAppViewModel by viewModel()
    lateinit var searchFragment: AppSearchFragment
    override val layoutId: Int
        get() = LayoutIds.activity_notification_for_app

    private val adapter = AppSelectAdapter()

    override fun onInitData() {

    }

    override fun onInitListeners() {
        AnalyticsLogger.logEvent("SelectApp_Show")
        binding.header.setTopMargin(statusBarHeight())
        binding.layoutFrame.setTopMargin(statusBarHeight())
    }

    override fun onInitAds() {
        binding.recyclerView.adapter = adapter
        // Restores the last column count. It defaults to 2 when "FLASH_BLINK" has never been
        // written, and the callback in onInitViews keeps that key up to date.
        viewModel.columnCount.set(AppPrefs.preference.getInt("FLASH_BLINK", 2))

        viewModel.loadInstalledApps(baseContext)
        binding.setViewModel(viewModel)
        // Add and remove share one handler because toggleApp decides the direction itself, from
        // whether the package is already in the saved list.
        adapter.onAddListener = {
            toggleApp(it)
        }
        adapter.onRemoveListener = {

            toggleApp(it)

        }
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
    }

    override fun onInitViews() {
        viewModel.installedApps.observe(this) {
            adapter.submitData(it)
        }
        // Persists each column-count change as it happens, so the next launch restores it. A null
        // value is skipped rather than stored.
        viewModel.columnCount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val newValue = viewModel.columnCount.get()
                if (newValue != null) {
                    val editor = AppPrefs.preference.edit()
                    editor.putInt("FLASH_BLINK", newValue)
                    editor.apply()
                }
            }
        })
        // The search icon opens the search screen over the list (closing it brings the header
        // back); the home icon goes back like the system back.
        viewModel.uiState.observe(this) { notificationState ->
            ScreenActionHandler(this, 1).invoke(notificationState)
        }
    }

    companion object {

        // The saved list stores package names joined as "pkg--pkg--"
        private fun toggleApp(item: AppItem) {
            item.prepare()

            val stringBuilder = StringBuilder(AppPrefs.getSavedAppList())

            // A negative result is treated as "not saved", so that branch appends the package and
            // logs the choose event.
            val start = AppPrefs.savedAppIndex(stringBuilder, item.packageName)
            if (start >= 0) {

                // The end index covers the name plus its "--" separator. For "com.a--com.b--",
                // removing "com.b" gives start 7 and end 7 + 5 + 2 = 14, which leaves "com.a--".
                val end = start + item.packageName.length + "--".length

                stringBuilder.delete(start, end)
            } else {
                AnalyticsLogger.logEvent("SelectApp_Choose_Clicked")
                stringBuilder.append(item.packageName + "--")
            }
            val value = stringBuilder.toString()
            val editor = AppPrefs.preference.edit()
            editor.putString("SAVED_LIST_APP", value)
            editor.apply()
            // The notification state flag is true while AppPrefs.getSavedAppList() is non-empty and
            // false when it is empty.
            val isFlashNotiEnabled = AppPrefs.getSavedAppList().length > 0
            val stateEditor = AppPrefs.preference.edit()
            stateEditor.putBoolean("STATE_FLASH_NOTI", isFlashNotiEnabled)
            stateEditor.apply()

        }
    }

}
