/*
 * Loads a URL into an ImageView with Glide, doing nothing when the view's context is a finishing
 * activity.
 */
package com.fenrarix.saas.ui.fragment

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.widget.ImageView
import com.bumptech.glide.Glide

fun ImageView.loadImage(url: String){
    context?.let {
        if (it is FragmentActivity && it.isFinishing) {
            return
        }
        if (it is Fragment && it.isDetached) {
            return
        }
    }
    Glide.with(context).load(url).into(this)
}
