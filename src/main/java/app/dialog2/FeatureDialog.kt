/*
 * Shows a bottom sheet that offers one of three flash features, chosen by an integer mode.
 * showFeature stores the mode and shows the dialog, whose onCreate sets the lazily built binding
 * as content. It then fills the animation, title and text for mode 0 (message), 1 (incoming call)
 * or 2 (notification) and restarts the animation. The turn-on button passes the stored mode to
 * onValueChanged, and the later button runs onDismiss; both then dismiss the dialog.
 */
package app.dialog2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import analytics.AnalyticsLogger
import app.databinding.FeatureDialogBinding
import app.res.StringIds
import app.res.StringResources
import app.ui.close.setThrottledClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class FeatureDialog(
    context: Context,
    themeResId: Int
) : BottomSheetDialog(context, themeResId) {
    @JvmField
    public var onValueChanged: ((Int) -> Unit)? = null

    @JvmField
    public var onDismiss: (() -> Unit)? = null

    /**
     * Built on first access, which is in onCreate or showFeature, whichever comes first; the same
     * views are reused on every later show.
     */
    val binding: FeatureDialogBinding by lazy {
        val context = this.getContext()
        val inflater = LayoutInflater.from(context)
        FeatureDialogBinding.inflate(inflater, null, false)
    }
    @JvmField
    var mode = 1

    public fun showFeature(mode: Int) {
        this.mode = mode
        // Content is filled in after show(), but because binding is lazy and shared, the new texts
        // still land on the views already on screen.
        this.show()
        // For example, showFeature(2) picks the notification animation and texts; a mode such as 5
        // matches no branch and keeps the previous contents, though the animation is still
        // restarted.
        if (mode != 0) {
            if (mode != 1) {
                if (mode == 2) {
                    this.binding.animationView.setAnimation(StringIds.notification)
                    this.binding.title.setText(StringResources.flash_notification)
                    this.binding.blinkText.setText(StringResources.blink_notification)
                    val firebaseAnalytics = AnalyticsLogger.analytics
                    // Every branch logs the same event with the same "Permission" value, whatever
                    // the mode.
                    AnalyticsLogger.logEvent(
                        "MainScr_FeatureDlg_Show",
                        mapOf("Permission" to "call")
                    )
                }
            } else {
                this.binding.animationView.setAnimation(StringIds.incoming_call)
                this.binding.title.setText(StringResources.flash_incoming)
                this.binding.blinkText.setText(StringResources.blink_incoming)
                val firebaseAnalytics = AnalyticsLogger.analytics
                AnalyticsLogger.logEvent(
                    "MainScr_FeatureDlg_Show",
                    mapOf("Permission" to "call")
                )
            }
        } else {
            this.binding.animationView.setAnimation(StringIds.message)
            this.binding.title.setText(StringResources.flash_messsage)
            this.binding.blinkText.setText(StringResources.blink_message)
            val firebaseAnalytics = AnalyticsLogger.analytics
            AnalyticsLogger.logEvent(
                "MainScr_FeatureDlg_Show",
                mapOf("Permission" to "call")
            )
        }

        // Rewinding to 0 makes each reopening play the animation from its start.
        this.binding.animationView.setProgress(0.0f)
        this.binding.animationView.playAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(this.binding.root)
        // Not cancelable, so only tvTurnOn or tvLater closes the sheet.
        this.setCancelable(false)
        val window = this.getWindow()
        if (window != null) {
            window.setLayout(-1, -1)
        }

        val bottomSheetBehavior = this.getBehavior()
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        this.binding.tvTurnOn.setThrottledClickListener {
            onValueChanged?.invoke(mode)
            dismiss()
        }
        this.binding.tvLater.setThrottledClickListener {
            onDismiss?.invoke()
            dismiss()
        }
    }
}
