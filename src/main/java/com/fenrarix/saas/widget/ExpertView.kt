package com.fenrarix.saas.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fenrarix.saas.R
import com.fenrarix.saas.ui.fragment.loadCircleImage
import com.fenrarix.saas.util.DimenUtils

class ExpertView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var avatar: CircleImageView

    private lateinit var text: TextView

    private lateinit var followIcon: ImageView

    init {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        init(context)
    }

    private fun init(context: Context) {
        // Draws a thin light-grey ring around the avatar; DimenUtils.dp converts 0.33dp into the
        // pixel width.
        avatar = CircleImageView(context).apply {
            borderColor = Color.parseColor("#eeeeee")
            borderWidth = DimenUtils.dp(.33f)
        }

        val frame = FrameLayout(context)
        // The wrap-content values are replaced by a fixed 70dp square, so the avatar's size does
        // not depend on the loaded image.
        frame.addView(avatar, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            width = DimenUtils.dp(70f)
            height = DimenUtils.dp(70f)
            setMargins(0, 0, 0, 0)
        })
        followIcon = CircleImageView(context).apply {
            setImageResource(R.drawable.follow_icon)
        }
        // The icon is added after the avatar, so it draws on top of it, and its gravity pins it to
        // the frame's bottom-right corner.
        frame.addView(followIcon, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply { gravity = Gravity.RIGHT or Gravity.BOTTOM })

        addView(frame, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        text = TextView(context)
        addView(text, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply { setMargins(0, DimenUtils.dp(12f), 0, 0) })
    }

    fun setImage(url: String) {
        avatar.loadCircleImage(url)
    }

    fun setText(value: String) {
        text.text = value
    }
}
