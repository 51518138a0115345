/*
 * Shows a list made of header, footer and regular items, each with its own layout chosen from the
 * item's flags. Regular items show title, insert date and agency, and report their route when
 * tapped. The footer's action text reflects the expanded flag and calls onExpand or onCollapse. It
 * does not change expanded itself: the caller updates the flag and the data, for example through
 * replaceItems.
 */
package com.fenrarix.saas.ui.adapter

import android.view.View
import android.widget.TextView
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.Skeleton
import com.fenrarix.saas.util.click

class SkeletonAdapter(skeletons: MutableList<Skeleton>) : BaseItemAdapter<Skeleton>(skeletons) {
    /**
     * Read only while binding, so a change appears on the footer only after the rows rebind.
     */
    var expanded = false
    var listener: OnSkeletonActionListener? = null

    /**
     * Swaps the whole list in place and refreshes every row.
     */
    fun replaceItems(datas: MutableList<Skeleton>) {
        data.clear()
        data.addAll(datas)
        notifyDataSetChanged()
    }

    /**
     * isHeader is checked first, so an item flagged as both header and footer is treated as a
     * header.
     */
    override fun getItemType(item: Skeleton): Int = when {
        item.isHeader -> 0
        item.isFooter -> 1
        else -> 2
    }

    override fun createItemView(viewType: Int): ItemViewDelegate<Skeleton> {
        return object : ItemViewDelegate<Skeleton> {
            private var itemView: View? = null
            private var titleText: TextView? = null
            private var timeText: TextView? = null
            private var agencyText: TextView? = null
            private var actionText: TextView? = null

            override fun initView(view: View) {
                itemView = view
                titleText = view.findViewById(R.id.tv_title)
                timeText = view.findViewById(R.id.tv_time)
                agencyText = view.findViewById(R.id.tv_agency)
                actionText = view.findViewById(R.id.tv_action)
            }

            override fun bindData(data: Skeleton, position: Int) {
                // Header items (type 0) have nothing bound; only the footer and regular items get
                // data and click handlers.
                when (getItemType(data)) {
                    // The label, arrow drawable and callback all follow expanded: when expanded,
                    // the footer offers collapse, otherwise expand.
                    1 -> if (expanded) {
                        actionText?.text = "收起脉络"
                        actionText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.screen_header_down_arrow_hover, 0)
                        actionText?.click { listener?.onCollapse() }
                    } else {
                        actionText?.text = "展开脉络"
                        actionText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.screen_header_down_arrow, 0)
                        actionText?.click { listener?.onExpand() }
                    }
                    2 -> {
                        titleText?.text = data.title
                        timeText?.text = data.insertDate
                        agencyText?.text = data.pubAgency
                        itemView?.click {
                            listener?.onRouteClick(data.route)
                        }
                    }
                }
            }

            /**
             * Picks the layout from the viewType this delegate was created for, matching
             * getItemType's 0, 1 and 2.
             */
            override fun getLayoutId(): Int = when (viewType) {
                0 -> R.layout.item_skeleton_header
                1 -> R.layout.item_skeleton_footer
                else -> R.layout.item_skeleton
            }
        }
    }

    interface OnSkeletonActionListener {
        fun onRouteClick(route: String)
        fun onExpand()
        fun onCollapse()
    }
}
