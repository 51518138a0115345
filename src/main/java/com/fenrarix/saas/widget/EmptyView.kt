/*
 * Shows an image above a text line for a no-data state. Both can be set through XML attributes or
 * later through the setters. The constructor inflates the layout first and then applies emptyImage
 * and emptyText. If either attribute is absent, it falls back to a bundled drawable or a fixed
 * text.
 */
package com.fenrarix.saas.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fenrarix.saas.R

class EmptyView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = LinearLayout.VERTICAL
        // This must run before the attributes are applied, because setImage and setText use the
        // lateinit views it assigns.
        init(context)
        context.obtainStyledAttributes(attrs, R.styleable.EmptyView, defStyleAttr, 0).apply {
            setImage(getResourceId(R.styleable.EmptyView_emptyImage, R.drawable.image_no_data))
            setText(getText(R.styleable.EmptyView_emptyText) ?: "暂无数据")
            recycle()
        }
    }

    private lateinit var image: ImageView
    private lateinit var text: TextView

    fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_empty, this, true)
        image = findViewById<View>(R.id.empty_image) as ImageView
        text = findViewById<View>(R.id.empty_text) as TextView
    }

    fun setImage(resId: Int) {
        image.setImageResource(resId)
    }

    fun setText(value: CharSequence) {
        text.text = value
    }

    fun setText(resId: Int) {
        text.setText(resId)
    }

}
