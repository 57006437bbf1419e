/*
 * Asks for phone access in a non-cancelable dialog and logs analytics when it is shown and when it
 * is left with back. Allow runs the optional onResult and dismisses, while cancel and the storage
 * row only dismiss.
 */
package app.ui.dialog

import analytics.AnalyticsLogger
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.BaseRowBinding
import app.res.LayoutIds
import app.ui.close.setThrottledClickListener

class PermissionDialog(context: Context) : AlertDialog(context) {
    lateinit var binding: BaseRowBinding
    @JvmField
    var onResult: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This also stops outside taps from closing the dialog, so it closes only through its
        // buttons or back.
        setCancelable(false)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.dialog_permission, null, false, null)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(binding.root)
        binding.layoutStorage.setThrottledClickListener { dismiss() }
        binding.tvAllow.setThrottledClickListener {
            onResult?.invoke()
            dismiss()
        }
        binding.tvCancel.setThrottledClickListener { dismiss() }
    }

    override fun onBackPressed() {
        AnalyticsLogger.logEvent("MainScr_PhoneAccess_Exit_Clicked")
        super.onBackPressed()
        // Because the dialog is non-cancelable, super does not close it, so this dismiss is what
        // closes it on back.
        dismiss()
    }

    override fun show() {
        AnalyticsLogger.logEvent("MainScr_PhoneAccess_Show")
        super.show()
    }
}
