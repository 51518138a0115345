/*
 * Shows small industries as rows of logo, name and last update date, and each row opens its route
 * when tapped. Every item reports type 1, so one kind of delegate, SmallIndItemView, serves every
 * row. initView keeps the row's views and bindData fills them.
 */
package com.fenrarix.saas.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.SmallInd
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.fragment.loadImage
import com.fenrarix.saas.util.click

/**
 * Same rows as SmallDepAdapter, for small industries.
 */
class SmallIndAdapter(inds: MutableList<SmallInd>) : BaseItemAdapter<SmallInd>(inds) {

    override fun createItemView(viewType: Int): ItemViewDelegate<SmallInd> {
        return SmallIndItemView()
    }

    override fun getItemType(item: SmallInd): Int {
        // With one type for every item, createItemView does not need viewType.
        return 1
    }

    private class SmallIndItemView : ItemViewDelegate<SmallInd> {

        private var itemView: View? = null
        private var logoView: ImageView? = null
        private var titleView: TextView? = null
        private var dateView: TextView? = null
        private var statusView: TextView? = null

        override fun getLayoutId(): Int {
            return R.layout.item_industry
        }

        override fun initView(view: View) {
            itemView = view
            logoView = view.findViewById(R.id.logo)
            titleView = view.findViewById(R.id.tv_title)
            dateView = view.findViewById(R.id.tv_date)
            statusView = view.findViewById(R.id.tv_status)
        }

        override fun bindData(data: SmallInd, position: Int) {
            logoView?.loadImage(data.imgUrl)
            titleView?.text = data.indName
            // The status text is not used for industries and is hidden with GONE.
            statusView?.setVisible(false)
            dateView?.text = data.lastUpdateDate
            // The click handler is set again on each bind, so a reused row opens the route of its
            // current item.
            itemView?.click {
                Router.build(data.route).navigate(it.context)
            }
        }
    }
}
