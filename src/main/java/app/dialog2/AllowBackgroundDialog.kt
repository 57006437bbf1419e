/*
 * Shows a full-screen bottom sheet that asks the user to allow the app to run in the background.
 * onCreate inflates the layout and looks up four child views by ID, throwing NullPointerException
 * with the resource name of the first one that is missing. It then wraps three of them in
 * ItemBinding, expands the sheet and wires the two buttons. show() records in preferences that the
 * request has been shown and logs an event before the sheet appears. The close icon only
 * dismisses, while the allow button runs onDismiss first and then dismisses.
 */
package app.dialog2

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import analytics.AnalyticsLogger
import app.consent.AppPrefs
import app.databinding.ItemBinding
import app.res.LayoutIds
import app.res.ViewIds
import app.ui.close.setThrottledClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class AllowBackgroundDialog(
    context: Context,
    themeResId: Int
) : BottomSheetDialog(context, themeResId) {
    /**
     * Run only by the allow button, before the dialog is dismissed; the close icon never calls it.
     */
    @JvmField
    public var onDismiss: (() -> Unit)? = null

    lateinit var binding: ItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(LayoutIds.dialog_allow_run_in_background, null, false)
        // i is reused for each lookup so that the error message always names the ID that failed.
        var i = ViewIds.img_close
        val imageView = ViewBindings.findChildViewById<ImageView>(view, i)
        if (imageView == null) {
            throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i))
        } else {
            i = ViewIds.img_success
            val imageView2 = ViewBindings.findChildViewById<ImageView>(view, i)
            if (imageView2 == null) {
                throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i))
            } else {
                i = ViewIds.tv_allow
                val textView = ViewBindings.findChildViewById<TextView>(view, i)
                if (textView == null) {
                    throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i))
                } else {
                    i = ViewIds.tv_path
                    // tv_path must exist in the layout, but it is not passed into ItemBinding.
                    if (ViewBindings.findChildViewById<TextView>(view, i) == null) {
                        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i))
                    } else {
                        this.binding = ItemBinding(
                            view as ConstraintLayout,
                            imageView,
                            textView
                        )
                        this.setContentView(this.binding.root)
                        // Back presses and outside touches do not close the sheet, so it closes
                        // only through its two buttons.
                        this.setCancelable(false)
                        val window = this.getWindow()
                        if (window != null) {
                            // -1 is MATCH_PARENT for both width and height, which makes the window
                            // fill the screen.
                            window.setLayout(-1, -1)
                        }
                        val bottomSheetBehavior = this.getBehavior()
                        // Expanding the sheet makes it open fully instead of stopping at its peek
                        // height.
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        this.binding.imgClose.setThrottledClickListener { dismiss() }
                        this.binding.tvAllow.setThrottledClickListener {
                            onDismiss?.invoke()
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun show() {
        var sharedPreferences = AppPrefs.preferences
        val editor = sharedPreferences.edit()
        // The flag is written on every call, before super.show(); apply() saves it asynchronously.
        editor.putBoolean("IS_SHOW_REQUEST_RUN_IN_BG", true)
        editor.apply()
        AnalyticsLogger.logEvent("DialogBattery_Show")
        super.show()
    }
}
