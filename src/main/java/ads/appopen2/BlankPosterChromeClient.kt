package ads.appopen2

import android.graphics.Bitmap
import android.webkit.WebChromeClient

class BlankPosterChromeClient : WebChromeClient() {
    override fun getDefaultVideoPoster(): Bitmap {
        // blank 10x10 bitmap in place of the default video poster
        val result = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        // A new bitmap is created on every call; its pixels start fully transparent.
        return result
    }
}
