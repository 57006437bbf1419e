/*
 * Shows the attribution for a ringtone model, with the author and licence names turned into
 * clickable links. onCreate builds the text from a string resource, finds each name inside it and
 * attaches a LinkSpan over that range. The link spans only react to taps because a
 * LinkMovementMethod is set on the same view, and the secondary button dismisses the dialog.
 */
package app.dialog2

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import analytics.AnalyticsLogger
import app.databinding.ConfirmButtonsBinding
import app.belvivel.ClickBinder
import app.res.LayoutIds
import app.res.StringResources
import app.ui.widget.LinkSpan
import com.obrinex.flashalert.ui.screen.component.main.model.RingtoneModel

class RingtoneInfoDialog(
    context: Context,
    @JvmField val model: RingtoneModel
) : AlertDialog(context) {
    lateinit var binding: ConfirmButtonsBinding

    override fun onBackPressed() {
        // super runs first, cancelling the dialog, and the exit event is logged afterwards.
        super.onBackPressed()
        AnalyticsLogger.logEvent("RingtoneScr_InfoDlg_Exit_Clicked")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var layoutInflater = LayoutInflater.from(this.getContext())
        this.binding =
            DataBindingUtil.inflate<ConfirmButtonsBinding>(
                layoutInflater,
                LayoutIds.dialog_ringtone_information,
                null,
                false,
                null
            )
        val window = this.getWindow()
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(0))
        }

        this.setContentView(this.binding.root)
        // The !! operators throw NullPointerException if the model has no author or no licence.
        val name = this.model.author!!.name
        val name2 = this.model.license!!.name
        val string = this.getContext().getString(
            StringResources.ringtone_information_content,
            *arrayOf<Any>(name, name2)
        )

        // Author and licence names inside the text become clickable spans.
        val spannableString = SpannableString(string)
        // indexOf gives the first match, so the span covers the first place the name appears; for
        // example, "By Ann" with author "Ann" spans 3 to 6.
        val indexOfStarting = spannableString.indexOf(name)
        val length = name.length + indexOfStarting
        val indexOfStarting2 = spannableString.indexOf(name2)
        val length2 = name2.length + indexOfStarting2
        // The author link opens the author's page (ClickBinder's default branch).
        val linkSpan = LinkSpan { ClickBinder(this, 16).invoke() }
        // The licence link opens the licence's page the same way.
        val linkSpan2 = LinkSpan {
            dismiss()
            val url = this.model.license!!.url
            try {
                // If no activity can handle the view intent, the exception is caught and nothing
                // happens; the dialog is already dismissed by then.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(if (url.startsWith("http://") || url.startsWith("https://")) url else "http://$url")))
            } catch (_: ActivityNotFoundException) {
            }
        }
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge would not join the
        // link.
        spannableString.setSpan(linkSpan, indexOfStarting, length, 33)
        spannableString.setSpan(linkSpan2, indexOfStarting2, length2, 33)
        this.binding.primaryButton.setText(spannableString)
        // Without LinkMovementMethod the view would not send taps to the spans.
        this.binding.primaryButton.setMovementMethod(LinkMovementMethod.getInstance())
        this.binding.secondaryButton.setOnClickListener { dismiss() }
    }
}
