/*
 * Clips the image to a rounded rectangle the size of the view before the ImageView draws it.
 */
package com.fenrarix.saas.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import com.fenrarix.saas.util.DimenUtils

/**
 * Draws its image with 4dp rounded corners.
 */
class RoundAngleImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    private val clip = Path()
    /**
     * Computed once from the system density, for example 8 pixels at density 2.
     */
    private val radius = DimenUtils.dp(4f).toFloat()

    override fun onDraw(canvas: Canvas) {
        clip.reset()
        // The path is rebuilt on each draw so that it follows size changes.
        clip.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
    }
}
