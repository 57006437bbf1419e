/*
 * Shows a cancelable full-screen bottom sheet after a ringtone has been saved. onCreate inflates
 * the layout and looks up four child views by ID, throwing NullPointerException with the resource
 * name of the first one that is missing. All four go into ItemTextBinding. The close icon runs
 * ViewBinder(this, 16), the setup row runs onDismiss and then dismisses, and taps on the path text
 * are consumed with no effect. show() logs its event only after the sheet is displayed.
 */
package app.dialog2

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import analytics.AnalyticsLogger
import app.databinding.ItemTextBinding
import app.res.LayoutIds
import app.res.ViewIds
import app.belvivel.ViewBinder
import app.ui.close.setThrottledClickListener
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class RingtoneSuccessDialog(
    context: Context,
    themeResId: Int
) : BottomSheetDialog(context, themeResId) {
    /**
     * Run only by the setup-ringtone row, before the sheet is dismissed.
     */
    @JvmField
    public var onDismiss: (() -> Unit)? = null

    lateinit var binding: ItemTextBinding

    override fun onBackPressed() {
        super.onBackPressed()
        // Logs the same event name that RingtoneInfoDialog uses for its back press.
        AnalyticsLogger.logEvent("RingtoneScr_InfoDlg_Exit_Clicked")
        this.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(LayoutIds.dialog_save_ringtone_success, null, false)
        // i is reused for each lookup so that the error message always names the ID that failed.
        var i = ViewIds.img_close
        val imageView = ViewBindings.findChildViewById<ImageView>(view, i)
        if (imageView == null) {
            throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i))
        } else {
            i = ViewIds.img_success
            val lottieAnimationView = ViewBindings.findChildViewById<LottieAnimationView>(view, i)
            if (lottieAnimationView == null) {
                throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i))
            } else {
                i = ViewIds.setup_ringtone
                val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view, i)
                if (linearLayout == null) {
                    throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i))
                } else {
                    i = ViewIds.tv_path
                    val textView = ViewBindings.findChildViewById<TextView>(view, i)
                    if (textView == null) {
                        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i))
                    } else {
                        this.binding = ItemTextBinding(
                            view as ConstraintLayout,
                            imageView,
                            linearLayout,
                            textView
                        )
                        this.setContentView(this.binding.root)
                        // Unlike the other sheets, this one can be closed with back or an outside
                        // touch, and neither runs onDismiss.
                        this.setCancelable(true)
                        val window = this.getWindow()
                        if (window != null) {
                            // -1 is MATCH_PARENT for both width and height, so the window fills
                            // the screen.
                            window.setLayout(-1, -1)
                        }
                        val bottomSheetBehavior = this.getBehavior()
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        this.binding.imgClose.setThrottledClickListener { ViewBinder(this, 16).invoke() }
                        // The listener is empty, so taps on the path do nothing.
                        this.binding.tvPath.setThrottledClickListener { }
                        this.binding.setupRingtone.setThrottledClickListener {
                            onDismiss?.invoke()
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun show() {
        super.show()
        AnalyticsLogger.logEvent("RingtoneScr_DownloadDlg_Show")
    }
}
