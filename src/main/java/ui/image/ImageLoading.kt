package ui.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import d4.a_2
import u4.g_2
import v4.h_2

/**
 * onResult gets false when loading fails and true once a drawable arrives; it may be null when the
 * caller ignores the outcome.
 */
fun loadImage(
        view: ImageView,
        source : Any,
        onResult : ((Boolean) -> Unit)? ){
    Glide.e(view.context.applicationContext).b(Drawable::class.java)
            .B(
                    source
            )
            .A(object : g_2<Drawable> {
                override fun b(e: GlideException?, target: h_2<Drawable>) {
                    onResult?.invoke(false)
                }

                override fun k(resource: Drawable?, model: Any, dataSource: a_2) {
                    onResult?.invoke(true)
                }
            })
            .y(view)
}
