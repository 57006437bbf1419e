/*
 * Loads any source Glide accepts into an ImageView as a Drawable and tells an optional callback
 * whether it worked.
 */
package ui.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

fun loadImage(
        view: ImageView,
        source : Any,
        onResult : ((Boolean) -> Unit)? ){
    // The application context ties the request to the app's lifetime rather than to an Activity or
    // Fragment.
    Glide.with(view.context.applicationContext).`as`(Drawable::class.java)
            .load(
                    source
            )
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    onResult?.invoke(false)
                    // Returning false lets Glide carry on as usual: its error handling on failure,
                    // and setting the image on success.
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    onResult?.invoke(true)
                    return false
                }
            })
            .into(view)
}
