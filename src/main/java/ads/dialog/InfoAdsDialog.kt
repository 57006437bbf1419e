/*
 * onCreate inflates the layout, then wires the close icon and the remove-ads text; remove-ads
 * informs ecoInfoAdsCallback, if set, and always dismisses.
 */
package ads.dialog

import ads.core.AdHelper
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import banner.DialogClickListener
import com.obrinex.ads.R

/**
 * "About this ad": why the app shows ads, with a way to remove them (ecoInfoAdsCallback) and a
 * close button.
 */
class InfoAdsDialog(context: Context) : Dialog(context) {
    var ecoInfoAdsCallback: AdHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both views are looked up in this layout, so it must be set first.
        setContentView(R.layout.dialog_info_ads)
        findViewById<View>(R.id.imgClose).setOnClickListener(DialogClickListener(this, 2))
        findViewById<View>(R.id.txtRemoveAds).setOnClickListener {
            ecoInfoAdsCallback?.onRemoveAds()
            dismiss()
        }
    }
}
