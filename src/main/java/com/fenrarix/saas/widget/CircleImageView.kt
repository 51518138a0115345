/*
 * Clips the image to the largest circle centred in the view and draws an optional ring on top.
 * Setting either border field redraws the view.
 */
package com.fenrarix.saas.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.ImageView

/**
 * Draws its image clipped to a circle, with a borderWidth-pixel ring of borderColor.
 */
class CircleImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    var borderColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var borderWidth: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private val clip = Path()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    override fun onDraw(canvas: Canvas) {
        // Example: a 100x80 view gives a radius of 40.
        val radius = Math.min(width, height) / 2f
        clip.reset()
        clip.addCircle(width / 2f, height / 2f, radius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        // The ring is drawn after restore, so the clip does not cut it.
        canvas.restore()
        if (borderWidth > 0) {
            borderPaint.color = borderColor
            borderPaint.strokeWidth = borderWidth.toFloat()
            // A stroke straddles its path, so shrinking the radius by half the width keeps the
            // ring inside the view: width 4 on radius 40 draws at 38 and covers 36 to 40.
            canvas.drawCircle(width / 2f, height / 2f, radius - borderWidth / 2f, borderPaint)
        }
    }
}
