/*
 * Row holder that keeps the AppLite last bound to it, or null before binding.
 */
package app.lite.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ads.model.AppLite

class AppLiteViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var item : AppLite?= null
}
