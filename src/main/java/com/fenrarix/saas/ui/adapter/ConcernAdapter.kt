/*
 * Shows selectable items grouped by their group field, with a group header and divider only where
 * a new group starts. Tapping an item's select icon flips its selected flag, unless maxCount items
 * are already selected. In that case the tap shows a toast naming maxCount and label instead.
 * Every change calls notifyDataSetChanged, so all rows rebind and show the current selection.
 */
package com.fenrarix.saas.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.BaseBean
import com.fenrarix.saas.util.click
import com.fenrarix.saas.util.toast

class ConcernAdapter(private val context: Context):RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    val items = mutableListOf<ConcernItem>()
    /**
     * Upper limit on selected items, 10 unless setMaxCount changes it.
     */
    var maxCount = 10
        private set
    /**
     * Noun placed in the limit toast after the count.
     */
    var label = "部门"
        private set

    fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
    }

    fun setLabel(label: String) {
        this.label = label
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ConcernViewHolder instances.
        bindHolder(holder as ConcernAdapter.ConcernViewHolder?, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createConcernViewHolder(parent, viewType)
    }

    /**
     * Appends to the current items without removing duplicates, then redraws every row.
     */
    fun addItems(datas: MutableList<ConcernItem>){
        items.addAll(datas)
        notifyDataSetChanged()
    }

    fun createConcernViewHolder(parent: ViewGroup, viewType: Int): ConcernAdapter.ConcernViewHolder = ConcernViewHolder(LayoutInflater.from(context).inflate(R.layout.item_add_concern_fg,parent,false))

    override fun getItemCount(): Int {
        return items.size
    }

    fun bindHolder(holder: ConcernViewHolder?, position: Int) {
        holder?.let {
            // Only the item just before is compared. For groups A, A, B, positions 0 and 2 show
            // the header and 1 hides it. If the same group appears again later, not next to its
            // first run, it gets a second header.
            if (position > 0 && TextUtils.equals(items[position].group, items[position - 1].group)) {
                holder.dividerView.visibility = View.GONE
                holder.groupText.visibility = View.GONE
            } else {
                holder.dividerView.visibility = View.VISIBLE
                holder.groupText.visibility = View.VISIBLE
            }
            holder.groupText.text = items[position].group
            holder.nameText.text = items[position].name
            holder.selectIcon.isSelected = items[position].isSelected()
            holder.selectIcon.click {
                // The selected count is rebuilt from all items on each tap rather than kept as a
                // running total.
                val selected = mutableListOf<ConcernItem>()
                items.forEach {
                    if (it.isSelected()) {
                        selected.add(it)
                    }
                }
                // With maxCount 10 and 10 already selected, tapping an unselected item shows the
                // toast and stops. Tapping a selected item still deselects it.
                if (selected.size >= maxCount && !items[position].isSelected()) {
                    toast("您最多能关注${maxCount}个${label}")
                    return@click
                }
                items[position].setSelected(!items[position].isSelected())
                // A full refresh keeps every row's select icon in step with the items list.
                notifyDataSetChanged()
            }
        }

    }

    class ConcernViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val dividerView = view.findViewById<View>(R.id.divider1)
        val groupText = view.findViewById<TextView>(R.id.tv_group)
        val nameText = view.findViewById<TextView>(R.id.tv_name)
        val selectIcon = view.findViewById<ImageView>(R.id.iv_select)
    }

    /**
     * The selection flag changes only through setSelected.
     */
    class ConcernItem(val group: String, val id: String, val name: String, private var selected: Boolean) : BaseBean() {
        fun isSelected() = selected
        fun setSelected(selected: Boolean) {
            this.selected = selected
        }
    }
}
