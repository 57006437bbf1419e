package storage

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import app.res.LayoutIds
import app.res.ViewIds
import app.ui.close.setThrottledClickListener

/**
 * Asks for storage access below API 30. Allow runs onConfirmClick (the write-storage request or
 * the app-details screen), then closes; cancel only closes.
 */
class StorageAccessDialog(context: Context) : AlertDialog(context) {
    @JvmField
    var onConfirmClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.dialog_write_storage_permission)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        findViewById<View>(ViewIds.tv_allow)!!.setThrottledClickListener {
            onConfirmClick?.invoke()
            dismiss()
        }
        findViewById<View>(ViewIds.tv_cancel)!!.setThrottledClickListener { dismiss() }
    }
}
