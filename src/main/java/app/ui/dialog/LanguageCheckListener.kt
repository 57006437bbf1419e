/*
 * Radio-group listener that stores the chosen language code on the dialog.
 */
package app.ui.dialog

import android.widget.RadioGroup

/** Keeps the dialog's language code in step with the checked radio button. */
class LanguageCheckListener(private val dialog: LanguageDialog) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val binding = dialog.binding
        // The checked id is compared with each button's id; any other id, such as -1 when the
        // check is cleared, gives English.
        dialog.language = when (checkedId) {
            binding.rbDeutsch.id -> "de"
            binding.rbFrance.id -> "fr"
            binding.rbPortuguese.id -> "pt"
            binding.rbSpanish.id -> "es"
            binding.rbVietnamese.id -> "vi"
            else -> "en"
        }
    }
}
