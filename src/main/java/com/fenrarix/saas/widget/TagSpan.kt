/*
 * Replaces its span's text with a red rounded label that holds the same text in white. The paint
 * color is restored afterwards.
 */
package com.fenrarix.saas.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws a leading tag ("置顶", "风险") as white text on a rounded red label.
 */
class TagSpan : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Adds half the text size to the text width: at size 40 with text 60 wide, the label is 80
        // wide.
        return (paint.measureText(text, start, end) + paint.textSize / 2).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val color = paint.color
        // A quarter of the text size on the left leaves the same gap on the right: at size 40 the
        // text starts 10 in.
        val pad = paint.textSize / 4
        paint.color = Color.parseColor("#FFFB5A4C")
        canvas.drawRoundRect(RectF(x, y + paint.ascent(), x + getSize(paint, text, start, end, null), y + paint.descent()), pad, pad, paint)
        paint.color = Color.WHITE
        canvas.drawText(text, start, end, x + pad, y.toFloat(), paint)
        paint.color = color
    }
}
