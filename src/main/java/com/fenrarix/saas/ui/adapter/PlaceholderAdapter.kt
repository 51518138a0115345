package com.fenrarix.saas.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

class PlaceholderAdapter {

    /**
     * An empty row: the view takes no space.
     */
    class PlaceholderViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(View(parent.context))
}
