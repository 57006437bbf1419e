/*
 * Gives a plain Dialog bound to the given context, with no customization.
 */
package app.ui.widget

import android.app.Dialog
import android.content.Context

class ContextDialog(context: Context) : Dialog(context)
