/*
 * Gives web views a transparent 10 by 10 ARGB_8888 bitmap as their default video poster.
 */
package app.ads

import android.graphics.Bitmap
import android.webkit.WebChromeClient

class DefaultPosterChromeClient : WebChromeClient() {
    override fun getDefaultVideoPoster(): Bitmap =
        Bitmap.createBitmap(/* width = */ 10, /* height = */ 10, Bitmap.Config.ARGB_8888)
}
