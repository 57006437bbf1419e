/*
 * Shows an AlertDialog with a data-binding layout for granting phone and write-settings access.
 * Each row and button forwards to a nullable callback. show() logs before displaying, and a back
 * press logs an exit event and dismisses without running any callback.
 */
package app.dialog2

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import analytics.AnalyticsLogger
import app.databinding.PermissionDialogBinding
import banner.DialogClickListener
import app.res.LayoutIds

/**
 * The phone and write-setting rows and allow leave the dialog open; updateDialog dismisses it once
 * both permissions are held. Cancel runs its callback, then dismisses.
 */
class PermissionSelectDialog(context: Context) : AlertDialog(context) {
    /**
     * Run when the phone row is tapped.
     */
    @JvmField
    public var onGrantClick: (() -> Unit)? = null

    /**
     * Run when the write-setting row is tapped.
     */
    @JvmField
    public var onDenyClick: (() -> Unit)? = null

    @JvmField
    public var onSettingsClick: (() -> Unit)? = null

    /**
     * Run by the cancel button, just before the dialog is dismissed.
     */
    @JvmField
    public var onSkipClick: (() -> Unit)? = null

    lateinit var binding: PermissionDialogBinding

    /**
     * Dismisses directly and runs no callback.
     */
    override fun onBackPressed() {
        AnalyticsLogger.logEvent("RingtoneScr_SystemAccess_Exit_Clicked")
        this.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var layoutInflater = LayoutInflater.from(this.getContext())
        this.binding =
            DataBindingUtil.inflate<PermissionDialogBinding>(
                layoutInflater,
                LayoutIds.dialog_select_permission,
                null,
                false,
                null
            )
        val window = this.getWindow()
        if (window != null) {
            // A ColorDrawable with color 0 is fully transparent, so only the layout's own
            // background is visible.
            window.setBackgroundDrawable(ColorDrawable(0))
        }

        this.setContentView(this.binding.root)
        this.binding.layoutPhone.setOnClickListener { onGrantClick?.invoke() }
        this.binding.layoutWriteSetting.setOnClickListener { onDenyClick?.invoke() }
        this.binding.tvCancel.setOnClickListener {
            onSkipClick?.invoke()
            dismiss()
        }
        // Allow logs and runs onSettingsClick: phone state first, then write settings.
        this.binding.tvAllow.setOnClickListener(DialogClickListener(this, 8))
    }

    override fun show() {
        AnalyticsLogger.logEvent("RingtoneScr_SystemAccess_Show")
        super.show()
    }
}
