/*
 * Shows a language picker that starts from the stored CURRENT_LANGUAGE preference and passes the
 * chosen code to onLanguageSelected when apply is tapped, then closes. onCreate inflates the
 * layout, checks and focuses the radio button for the stored code, and installs a check listener
 * built with this dialog, through which the language field may change before apply reads it. A
 * null callback is skipped, but the dialog still dismisses.
 */
package app.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.consent.AppPrefs
import app.databinding.LanguageSelectBinding
import app.res.LayoutIds
import app.ui.close.setThrottledClickListener

class LanguageDialog(context: Context, theme: Int) : AlertDialog(context, theme) {
    lateinit var binding: LanguageSelectBinding
    var language: String = "en"
    @JvmField
    var onLanguageSelected: ((String) -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_dialog_language,
            null,
            false,
            null
        )
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(binding.root)
        language = AppPrefs.preference.getString("CURRENT_LANGUAGE", "") ?: ""

        // Example: a stored "pt" checks rbPortuguese and keeps "pt", while an empty or unknown
        // code such as "it" checks rbEnglish.
        val currentRadioButton = when (language) {
            "de" -> binding.rbDeutsch
            "fr" -> binding.rbFrance
            "pt" -> binding.rbPortuguese
            "es" -> binding.rbSpanish
            "vi" -> binding.rbVietnamese
            else -> {
                // Shown as English, so apply also sends English.
                language = "en"
                binding.rbEnglish
            }
        }
        currentRadioButton.isChecked = true
        currentRadioButton.parent.requestChildFocus(currentRadioButton, currentRadioButton)

        binding.radioGroup.setOnCheckedChangeListener(LanguageCheckListener(this))
        binding.tvApply.setThrottledClickListener {
            onLanguageSelected?.invoke(language)
            dismiss()
        }
    }
}
