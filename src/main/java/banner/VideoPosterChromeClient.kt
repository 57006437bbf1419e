package banner

import android.graphics.Bitmap
import android.webkit.WebChromeClient

class VideoPosterChromeClient : WebChromeClient() {
    /** Returns a small blank bitmap in place of the default video poster. */
    override fun getDefaultVideoPoster(): Bitmap {
        // A new 10x10 ARGB_8888 bitmap, 400 bytes, is allocated on every call.
        return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
    }
}
