/*
 * Loads each banner image with Glide, passing the item's string form as the image address.
 */
package com.fenrarix.saas.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.youth.banner.loader.ImageLoader

/**
 * Loads the banner's image urls.
 */
class BannerImageLoader : ImageLoader() {
    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        // Glide.with(context) ties the request to the lifecycle of that context.
        Glide.with(context).load(path.toString()).into(imageView)
    }
}
