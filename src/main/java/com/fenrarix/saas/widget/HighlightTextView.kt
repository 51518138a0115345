package com.fenrarix.saas.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.TextView
import java.util.regex.Pattern

class HighlightTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    /**
     * Reads the current text, so call it after setting text. A second call prepends the tags
     * again. Each word is matched as plain text and may match inside the tags too.
     */
    fun highlight(tags: List<String>, words: List<String>) {
        val tag = tags.joinToString(" ")
        val space = when (tag) {
            "" -> ""
            else -> " "
        }
        // Tags are joined by single spaces, plus one space only when there are tags. Example:
        // ["A","BC"] with "x" gives "A BC x", with tag spans 0–1 and 2–4.
        val builder = SpannableString("$tag$space$text")
        var index = 0
        tags.forEach {
            builder.setSpan(TagSpan(), index, index + it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            index += it.length + 1
        }
        words.forEach {
            val matcher = Pattern.compile(Pattern.quote(it)).matcher(builder)
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                builder.setSpan(ForegroundColorSpan(Color.parseColor("#FF1D9ED2")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        text = builder
    }
}
