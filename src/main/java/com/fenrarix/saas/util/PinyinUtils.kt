package com.fenrarix.saas.util

import java.nio.charset.Charset

/**
 * Pinyin initials without a pinyin library: GB2312 orders its common hanzi (16-55 区) by pinyin,
 * so a character's code tells its initial. Other characters stay as they are.
 */
object PinyinUtils {
    private const val LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ"
    // first code (区*100+位) of each initial in LETTERS; 5590 ends the common hanzi
    private val STARTS = intArrayOf(1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590)
    private val GB2312 = Charset.forName("GB2312")

    /** The pinyin initial of each hanzi of text. */
    fun toPinyin(text: String) = text.map { initial(it) }.joinToString("")

    private fun initial(c: Char): Char {
        val bytes = c.toString().toByteArray(GB2312)
        if (bytes.size != 2) return c
        val code = ((bytes[0].toInt() and 0xff) - 0xa0) * 100 + ((bytes[1].toInt() and 0xff) - 0xa0)
        val i = STARTS.indexOfLast { code >= it }
        return if (i in 0 until LETTERS.length) LETTERS[i] else c
    }
}
