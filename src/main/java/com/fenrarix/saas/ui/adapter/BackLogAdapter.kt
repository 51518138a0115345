/*
 * Shows a grid or list of backlog icons, each with a title and an optional badge, and passes taps
 * to the caller. Every item uses one view type, so each delegate inflates the same layout. The
 * delegate keeps its view references between initView and bindData. The badge is either a plain
 * dot or a number, based on tipsType and tipsCount.
 */
package com.fenrarix.saas.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.BackLog
import com.fenrarix.saas.ui.activity.setVisibility
import com.fenrarix.saas.ui.fragment.loadImage
import com.fenrarix.saas.util.click

class BackLogAdapter(todos: MutableList<BackLog.Icon>,
                     val callBack:OnIconClickListener) : BaseItemAdapter<BackLog.Icon>(todos) {

    /**
     * Every item returns the same type, so one delegate shape and one layout serve the whole list.
     */
    override fun getItemType(item: BackLog.Icon): Int = 1

    /**
     * Each call makes a new delegate that holds its own view references. initView must fill them
     * before bindData, or the safe calls in bindData quietly do nothing.
     */
    override fun createItemView(viewType: Int): ItemViewDelegate<BackLog.Icon> = object : ItemViewDelegate<BackLog.Icon> {
        private var iconView: ImageView? = null
        private var labelText: TextView? = null
        private var dotText: TextView? = null
        private var numberText: TextView? = null
        private var rootView: View? = null

        override fun initView(view: View) {
            iconView = view.findViewById(R.id.iv_icon)
            labelText = view.findViewById(R.id.tv_label)
            dotText = view.findViewById(R.id.dot)
            numberText = view.findViewById(R.id.number)
            rootView = view
        }

        override fun bindData(data: BackLog.Icon, position: Int) {
            iconView?.loadImage(data.icon)
            labelText?.text = data.title
            if (data.tipsCount <= 0) {
                // A count of zero or less gives both badge views View.INVISIBLE, whatever tipsType
                // is.
                setVisibility(View.INVISIBLE, dotText, numberText)
            } else {
                // tipsType 0 shows a plain dot, any other type shows the count
                if (data.tipsType == 0) {
                    dotText?.setVisible(true)
                    numberText?.setVisible(false)
                } else {
                    dotText?.setVisible(false)
                    numberText?.setVisible(true)
                    // The count is capped for display: 42 shows "42", and 150 shows "99+".
                    numberText?.text = if (data.tipsCount > 99) "99+" else "${data.tipsCount}"
                }
            }
            // The click handler is set again on every bind, so a recycled view always reports the
            // item it currently shows.
            rootView?.click { callBack.onIconClick(data) }
        }

        override fun getLayoutId(): Int = R.layout.item_todo

    }
    interface OnIconClickListener{
        fun onIconClick(icon:BackLog.Icon)
    }
}
