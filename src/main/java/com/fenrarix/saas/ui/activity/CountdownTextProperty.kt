/*
 * Observable String property that, on each assignment, writes the new value plus a fixed suffix
 * into the activity's tv_time TextView. As with any ObservableProperty, the initial value is not
 * shown until the first assignment.
 */
package com.fenrarix.saas.ui.activity

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.fenrarix.saas.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CountdownTextProperty(private val initial: String, initialValue: String, private val activity: ActionResultActivity) : ObservableProperty<String>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
        val string = "${newValue}s后跳转新页面"
        val ss = SpannableString(string)
        val orange = Color.parseColor("#FFFF9800")
        // Colors characters 0 to 2: for "10" that is both digits; for "5" it is the digit and the
        // s.
        ss.setSpan(ForegroundColorSpan(orange), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        activity.findViewById<TextView>(R.id.tv_time).text = ss
    }
}
