/*
 * Supplies bottom-tab visuals: getTabIcon picks a drawable by tab index, and createTabView
 * inflates a tab item and fills in the given text and drawable, so an icon from getTabIcon can be
 * passed straight in.
 */
package com.fenrarix.saas.ui.home

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.fenrarix.saas.R

object HomeTabViews {

    @JvmStatic
    fun getTabIcon(context: Context, index: Int): Drawable {
        // Indexes 0 and 1 map to home and console; any other value, negative included, falls to
        // the mine drawable. The !! throws if no drawable is returned.
        return when (index) {
            0 -> ContextCompat.getDrawable(context, R.drawable.xml_tab_home)!!
            1 -> ContextCompat.getDrawable(context, R.drawable.xml_tab_console)!!
            else -> ContextCompat.getDrawable(context, R.drawable.xml_tab_mine)!!
        }
    }

    @JvmStatic
    fun createTabView(context: Context, text: String, drawable: Drawable): View {
        // With a null parent the inflated root is returned unattached, so the caller must add it
        // to a container.
        val view = LayoutInflater.from(context).inflate(R.layout.view_home_tab_item, null)
        val textView = view.findViewById(R.id.textview) as TextView
        textView.text = text

        val imageView = view.findViewById(R.id.imageview) as ImageView
        imageView.setImageDrawable(drawable)
        return view
    }

}
