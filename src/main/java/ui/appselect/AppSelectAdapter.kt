/*
 * Shows AppItem rows that each have a check box and reports every check or uncheck to
 * onAddListener or onRemoveListener. A tap on the row and a tap on the box both toggle the box,
 * then report the new state once for the item found at tap time.
 */
package ui.appselect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableItemBaseBinding
import app.model.AppItem
import app.res.LayoutIds

class AppSelectAdapter : RecyclerView.Adapter<AppSelectAdapter.AppViewHolder>() {
    class AppViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Set in onCreateViewHolder right after the holder is built; reading it before then
         * throws.
         */
        lateinit var binding : CheckableItemBaseBinding
    }
    @JvmField
    var items : MutableList<AppItem> = mutableListOf()
    var onAddListener  : ((AppItem) -> Unit)? = null
    var onRemoveListener : ((AppItem) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        // The click handlers read bindingAdapterPosition again when tapped, because the row can
        // move after binding.
        val item = items[holder.bindingAdapterPosition]
        holder.binding.setViewModel(item)
        holder.binding.layoutRoot.setOnClickListener {
            // Clicking the row toggles the check box and reports the change
            val clicked = items.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
            val newState = !holder.binding.checkBox.isChecked
            holder.binding.checkBox.isChecked = newState
            if (newState) {
                onAddListener?.invoke(clicked)
            } else {
                onRemoveListener?.invoke(clicked)
            }
        }
        holder.binding.checkBox.setOnClickListener {
            // The check box has already toggled itself; only report the new state
            val clicked = items.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
            if (holder.binding.checkBox.isChecked) {
                onAddListener?.invoke(clicked)
            } else {
                onRemoveListener?.invoke(clicked)
            }
        }
    }

    // Shows a new list; a null list shows nothing.
    fun submitData(list: List<AppItem>?) {
        items = list.orEmpty().toMutableList()
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        // attachToParent is false because the RecyclerView adds the view itself; !! throws if no
        // binding is returned.
        val v = DataBindingUtil.inflate<CheckableItemBaseBinding>(
                LayoutInflater.from(parent.context),
                LayoutIds.layout_item_select_app,
                parent,
                false
        )!!
        val r = AppViewHolder(v.root)
        r.binding = v
        return r
    }

}
