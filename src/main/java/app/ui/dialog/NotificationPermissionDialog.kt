/*
 * Presents a full-screen yes/no prompt over a transparent window background and logs analytics
 * events when it is shown and when it is left with back. Only the yes button runs the optional
 * onResult before dismissing; no and back just close it.
 */
package app.ui.dialog

import analytics.AnalyticsLogger
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.DialogButtonsBinding
import app.res.LayoutIds
import app.ui.close.setThrottledClickListener

class NotificationPermissionDialog(context: Context) : AlertDialog(context) {
    lateinit var binding: DialogButtonsBinding
    var onResult: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.dialog_permission_noti,
            null,
            false,
            null
        )

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Matching the parent in both directions overrides the default dialog width, so the
        // inflated layout fills the whole window.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setContentView(binding.root)

        binding.tvYes.setThrottledClickListener {
            onResult?.invoke()
            dismiss()
        }

        // The no button logs nothing; only back sends the No event.
        binding.tvNo.setThrottledClickListener {
            dismiss()
        }
    }

    override fun show() {
        AnalyticsLogger.logEvent("DlgCannotTurnOn_Show")
        super.show()
    }

    override fun onBackPressed() {
        // Logged before super, so the event is recorded before the dialog starts closing.
        AnalyticsLogger.logEvent("DlgCannotTurnOn_No_Clicked")
        super.onBackPressed()
        dismiss()
    }
}
