/*
 * Shows an exit dialog over a transparent window that only its buttons can close: the close button
 * dismisses it and finishes the owner activity, and the resume button gets a DialogClickListener
 * of kind 7.
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.TextView

import com.obrinex.ads.R.layout as LayoutIds
import com.obrinex.ads.R.string as StringIds
import com.obrinex.ads.R.id as ViewIds

import banner.DialogClickListener

class ExitRewardDialog(context: Context, val showInterstitialText: Boolean) : AlertDialog(context) {
    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The back key and outside touches do not close the dialog.
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(LayoutIds.dialog_out_reward)
        val btnReward = findViewById<TextView>(ViewIds.btn_close_ad)
        btnReward!!.setOnClickListener {
            dismiss()
            // If no owner activity is set, only the dialog closes.
            ownerActivity?.finish()
        }
        // Without the flag the layout's own content text is kept; with it, the interstitial
        // wording replaces it.
        if(showInterstitialText){
            findViewById<TextView>(ViewIds.content)!!.text = context.getString(StringIds.are_you_sure_exit_reward_inter)
        }
        val btnResume = findViewById<TextView>(ViewIds.btn_resume)
        btnResume!!.setOnClickListener(DialogClickListener(this, 7))
    }
}
