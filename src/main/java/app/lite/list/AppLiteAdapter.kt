/*
 * RecyclerView adapter that shows AppLite entries in rows inflated from the layout id passed in.
 * onCreateViewHolder attaches one click listener per row, and it reads whatever item the holder
 * holds at click time, so recycled rows need no new listener. A click first notifies listener and
 * then opens the item's link. onBindViewHolder fills in the icon, name, size and rating, skipping
 * any view the layout lacks.
 */
package app.lite.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ads.model.AppLite
import ads.util.LinkOpener
import com.obrinex.ads.R.id as ViewIds
import com.obrinex.ads.listapplite.EcoAppHeadlineView
import com.obrinex.ads.listapplite.EcoAppIconView
import com.obrinex.ads.listapplite.EcoAppRatingView
import com.obrinex.ads.listapplite.EcoAppSizeView
import java.math.BigDecimal
import java.math.RoundingMode
import ui.image.loadImage

class AppLiteAdapter(private val layoutId: Int) : RecyclerView.Adapter<AppLiteViewHolder>() {
    /**
     * Assigning a new list does not refresh the adapter by itself.
     */
    var appAdList: List<AppLite> = emptyList()
    var listener: ((AppLite) -> Unit)? = null

    override fun getItemCount(): Int {
        return appAdList.size
    }

    override fun onBindViewHolder(holder: AppLiteViewHolder, position: Int) {
        val appLite = appAdList[position]
        holder.item = appLite
        val itemView = holder.itemView
        val iconView = itemView.findViewById<EcoAppIconView>(ViewIds.ivIcon)
        if (iconView != null) {
            loadImage(iconView, appLite.iconUrl, null)
        }
        val headlineView: TextView? = itemView.findViewById<EcoAppHeadlineView>(ViewIds.tvHeadline)
        if (headlineView != null) {
            headlineView.text = appLite.name
        }
        val sizeText = "${appLite.size} MB"
        val sizeView: TextView? = itemView.findViewById<EcoAppSizeView>(ViewIds.tvSize)
        if (sizeView != null) {
            sizeView.text = sizeText
        }
        val rateView: TextView? = itemView.findViewById<EcoAppRatingView>(ViewIds.tvRate)
        if (rateView != null) {
            val rating = appLite.rating
            // Rating is shown with one decimal, rounded up
            rateView.text = BigDecimal(rating.toString()).setScale(1, RoundingMode.UP).toString() + " \u2605"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppLiteViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        val holder = AppLiteViewHolder(view)
        view.setOnClickListener { holder.item?.let { listener?.invoke(it); LinkOpener.openLink(view.context, it.link) } }
        return holder
    }
}
