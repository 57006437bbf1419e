/*
 * Lists the permissions the app relies on, each with an action label, and rebuilds that list on
 * every resume so the labels reflect changes made in dialogs or system settings. onResume creates
 * the PermissionItem rows and posts them to viewModel.permissions. The observer set up in
 * onInitViews hands them to the adapter and sends clicks to the view model, keyed by the row's
 * icon. The result launchers pass outcomes back to the view model: write-settings and overlay
 * results are forwarded, while the others rely on the next onResume to refresh the labels.
 */
package com.obrinex.flashalert.ui.screen.component.permission

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.PermissionAdapter
import app.billing.BaseActivity
import app.consent.ConsentManager
import app.consent.PermissionChecks
import app.databinding.PermissionBindingBase
import app.res.ColorResources
import app.res.DrawableResources
import app.res.LayoutIds
import app.res.StringResources
import app.ui.close.setThrottledClickListener
import com.obrinex.flashalert.ui.screen.component.main.model.PermissionItem
import com.google.android.ump.ConsentInformation
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import org.koin.android.ext.android.inject
import permission.PermissionViewModel

class PermissionActivity : BaseActivity<PermissionBindingBase>() {
    private val viewModel: PermissionViewModel by inject<PermissionViewModel>()
    private val consentManager: ConsentManager by inject<ConsentManager>()
    private lateinit var adapter: PermissionAdapter
    private val storagePermission = "android.permission.WRITE_EXTERNAL_STORAGE"
    private val phoneStatePermission = "android.permission.READ_PHONE_STATE"
    override val layoutId: Int
        get() = LayoutIds.activity_permission

    @JvmField
    val settingsLauncher = registerForActivityResult(StartActivityForResult()) { }
    val phonePermissionLauncher = registerForActivityResult(RequestPermission()) { }
    val storagePermissionLauncher = registerForActivityResult(RequestPermission()) { }
    @JvmField
    val writeSettingsLauncher = registerForActivityResult(StartActivityForResult()) {
        if (Settings.System.canWrite(this)) {
            viewModel.setCanWriteToSettings(true)
        } else {
            viewModel.setCanWriteToSettings(false)
        }
    }
    /**
     * Registered in onInitListeners rather than at declaration. AndroidX requires registration
     * before the activity reaches STARTED, so onInitListeners must run during creation.
     */
    private lateinit var overlayLauncher: ActivityResultLauncher<Intent>
    lateinit var notificationPermissionLauncher: ActivityResultLauncher<String>

    override fun onInitData() {}

    override fun onInitListeners() {
        val statusBarColor = ColorResources.color_F1F1F1
        val window = window
        // The status bar colour only takes effect once translucency is cleared and the window
        // draws the system bar backgrounds itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ResourcesCompat.getColor(resources, statusBarColor, null)
        overlayLauncher =
            registerForActivityResult(StartActivityForResult()) {
                viewModel.onOverlayPermissionResult(Settings.canDrawOverlays(this))
            }
        notificationPermissionLauncher = registerForActivityResult(RequestPermission()) { }
    }

    override fun onInitAds() {
        binding.imgBack.setThrottledClickListener {
            finish()
        }
    }

    override fun onInitViews() {
        adapter = PermissionAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        viewModel.permissions.observe(this) { permissions ->
            adapter.items = permissions
            adapter.notifyDataSetChanged()
            // The click handler is reassigned on every emission. Rows are told apart only by
            // item.icon, so each row needs a distinct icon.
            adapter.onItemClick = { item ->
                viewModel.handlePermissionClick(this, item.icon)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The consent row is added only when the consent SDK reports that privacy options are
        // required.
        val isConsentRequired = consentManager.consentInformation.privacyOptionsRequirementStatus ==
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        val permissionItems = ArrayList<PermissionItem>()

        // "Allow" appears only when the phone permission is neither granted nor permanently
        // denied. A granted or permanently denied permission both show "go to settings".
        val phoneAction = if (!PermissionChecks.hasPhoneStatePermission(this) &&
            !PermissionChecks.isPermanentlyDenied(this, "android.permission.READ_PHONE_STATE")
        ) getString(StringResources.allow) else getString(StringResources.go_to_settings)
        permissionItems.add(
            PermissionItem(
                DrawableResources.ic_phone_permission,
                getString(StringResources.access_phone),
                phoneAction
            )
        )

        // The notification listener cannot be requested at runtime, so an enabled listener offers
        // settings and a disabled one offers "allow".
        val notificationAccessAction = if (PermissionChecks.isNotificationListenerEnabled(this))
            getString(StringResources.go_to_settings) else getString(StringResources.allow)
        permissionItems.add(
            PermissionItem(
                DrawableResources.ic_noti,
                getString(StringResources.access_notification),
                notificationAccessAction
            )
        )

        // The storage row exists only below Android 11.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Tracing the branches: not granted and not permanently denied gives "allow", while
            // granted or permanently denied gives "go to settings".
            val storageAction = if (ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                ) != PackageManager.PERMISSION_GRANTED &&
                !PermissionChecks.isPermanentlyDenied(this, "android.permission.WRITE_EXTERNAL_STORAGE")
            ) {
                if (PermissionChecks.isPermanentlyDenied(this, "android.permission.WRITE_EXTERNAL_STORAGE"))
                    getString(StringResources.go_to_settings) else getString(StringResources.allow)
            } else {
                getString(StringResources.go_to_settings)
            }
            permissionItems.add(
                PermissionItem(
                    DrawableResources.ic_folder,
                    getString(StringResources.access_storage),
                    storageAction
                )
            )
        }

        val writeSettingsAction = if (Settings.System.canWrite(this))
            getString(StringResources.go_to_settings) else getString(StringResources.allow)
        permissionItems.add(
            PermissionItem(
                DrawableResources.ic_setting_permission,
                getString(StringResources.change_system_settings),
                writeSettingsAction
            )
        )

        // Notification posting became a runtime permission on Android 13, so the row is shown only
        // there and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Notifications that are disabled show "go to settings" once the permission is
            // permanently denied and "allow" otherwise. Notifications that are enabled always show
            // "go to settings".
            val postNotificationAction = if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                if (PermissionChecks.isPermanentlyDenied(this, "android.permission.POST_NOTIFICATIONS"))
                    getString(StringResources.go_to_settings) else getString(StringResources.allow)
            } else {
                getString(StringResources.go_to_settings)
            }
            permissionItems.add(
                PermissionItem(
                    DrawableResources.ic_sendmail,
                    getString(StringResources.send_notification),
                    postNotificationAction
                )
            )
        }

        if (isConsentRequired) {
            // The consent row always offers "change", since consent can be revised at any time.
            val consentAction = getString(StringResources.change)
            permissionItems.add(
                PermissionItem(
                    DrawableResources.ic_personaldata,
                    getString(StringResources.personalise_ads_using_personal_data),
                    consentAction
                )
            )
        }
        // Replaces the whole list on each resume, and the observer redraws every row through
        // notifyDataSetChanged.
        viewModel.permissions.value = permissionItems
    }

}
