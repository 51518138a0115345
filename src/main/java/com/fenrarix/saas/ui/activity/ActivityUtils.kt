/*
 * Reads an EditText's text as a String, and applies one visibility to many views while skipping
 * nulls.
 */
package com.fenrarix.saas.ui.activity

import android.view.View
import android.widget.EditText

fun EditText.getText(): String {
    return text.toString()
}

fun setVisibility(visibility: Int, vararg views: View?) {
    views.forEach {
        if (it != null) {
            it.visibility = visibility
        }
    }
}
