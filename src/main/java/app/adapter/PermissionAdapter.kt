/*
 * Shows a list of PermissionItem rows in the item_permission layout. Each row gets its icon loaded
 * through Glide, its name as the title and its state as the subtitle. A throttled tap on a row
 * passes that row's item to onItemClick. Assign items before the adapter is used, because
 * getItemCount reads it directly.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.ItemRowBinding
import app.ui.close.setThrottledClickListener
import com.bumptech.glide.Glide
import com.obrinex.flashalert.ui.screen.component.main.model.PermissionItem

@SuppressLint("SetTextI18n")
class PermissionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * lateinit, so any call to getItemCount or onBindViewHolder before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items : List<PermissionItem>
    @JvmField
    var onItemClick: ((PermissionItem) -> Unit)? = null

    override fun getItemCount(): Int = items.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder only ever returns PermissionViewHolder.
        val viewHolder = (holder as PermissionViewHolder)
        val mBinding = viewHolder.binding
        Glide.with(mBinding.root.context).load(items[position].icon).into(mBinding.iconView)
        mBinding.titleView.text = items[position].name
        mBinding.subtitleView.text = items[position].state

        viewHolder.binding.root.setThrottledClickListener {
            this.onItemClick?.invoke(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_permission, parent, false)
        val itemBinding = ItemRowBinding.bind(view)
        // binding is set right after construction, before any bind reads the lateinit field.
        return PermissionViewHolder(view).apply {
            this.binding = itemBinding
        }
    }

    class PermissionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: ItemRowBinding
    }
}
