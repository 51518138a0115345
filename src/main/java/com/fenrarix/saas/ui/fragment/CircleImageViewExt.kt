/*
 * Loads a URL into a CircleImageView with Glide, returning early when the context is a finishing
 * activity. Memory caching is skipped and all disk caching is used, and the default header icon is
 * the placeholder.
 */
package com.fenrarix.saas.ui.fragment

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import com.fenrarix.saas.R
import com.fenrarix.saas.widget.CircleImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

fun CircleImageView.loadCircleImage(url: String, placeholder: Int = R.drawable.icon_default_header){
    context?.let {
        if (it is FragmentActivity && it.isFinishing) {
            return
        }
        if (it is Fragment && it.isDetached) {
            return
        }
    }
    Glide.with(context).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeholder).into(this)
}
