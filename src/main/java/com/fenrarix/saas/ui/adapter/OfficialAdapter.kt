/*
 * Shows a list of officials through a delegate-based base adapter. getItemType returns 1 for every
 * item, so createItemView always supplies a fresh OfficialHolder. Each holder names its layout,
 * caches the avatar, name and position views in initView, and fills them in bindData. Tapping a
 * row navigates through Router to the official's route.
 */
package com.fenrarix.saas.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.Official
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.fragment.loadImage
import com.fenrarix.saas.util.click

class OfficialAdapter(officials: List<Official>): BaseItemAdapter<Official>(officials) {
    override fun getItemType(item: Official): Int {
        return 1
    }

    override fun createItemView(viewType: Int): ItemViewDelegate<Official> {
        return OfficialHolder()
    }

    class OfficialHolder: ItemViewDelegate<Official> {
        /**
         * These stay null until initView runs, and the safe calls in bindData then skip any view
         * that was not found.
         */
        private var rootView: View? = null
        private var avatar: ImageView? = null
        private var nameView: TextView? = null
        private var positionView: TextView? = null
        override fun getLayoutId(): Int {
            return R.layout.item_dep_official
        }

        override fun initView(view: View) {
            avatar = view.findViewById(R.id.iv_avatar)
            nameView = view.findViewById(R.id.tv_name)
            positionView = view.findViewById(R.id.tv_position)
            rootView = view
        }

        override fun bindData(data: Official, position: Int) {
            avatar?.loadImage(data.headImg)
            nameView?.text = data.name
            positionView?.text = data.position
            // The listener is replaced on each bind, so the tap uses the route of the official
            // currently bound.
            rootView?.click {
                Router.build(data.route).navigate(it.context)
            }
        }

    }
}
