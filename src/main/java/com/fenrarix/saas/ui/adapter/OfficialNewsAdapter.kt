/*
 * List adapter for news entries with a single item type. Each row gets an OfficialNewsHolder,
 * which keeps the row and title views from initView. On bind, the holder shows the title and
 * routes a tap through Router to that entry's route.
 */
package com.fenrarix.saas.ui.adapter

import android.view.View
import android.widget.TextView
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.OfficialIndex
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.util.click

class OfficialNewsAdapter(news: MutableList<OfficialIndex.News>) : BaseItemAdapter<OfficialIndex.News>(news) {

    override fun createItemView(itemType: Int): ItemViewDelegate<OfficialIndex.News> {
        return OfficialNewsHolder()
    }

    /**
     * The type is constant, so createItemView ignores its argument.
     */
    override fun getItemType(item: OfficialIndex.News): Int = 1

    class OfficialNewsHolder : ItemViewDelegate<OfficialIndex.News> {

        private var titleView: TextView? = null
        var itemView: View? = null
            private set

        override fun initView(view: View) {
            itemView = view
            titleView = view.findViewById(com.fenrarix.sdk.R.id.tv_title)
        }

        override fun bindData(news: OfficialIndex.News, position: Int) {
            titleView?.text = news.title
            // The listener is replaced on every bind, so a reused row opens the route of the news
            // it now shows.
            itemView?.click {
                Router.build(news.route).navigate(itemView?.context)
            }
        }

        override fun getLayoutId(): Int
            = R.layout.item_official_index_news
    }

}
