package com.fenrarix.saas.util

import android.view.View
import android.widget.Toast
import com.fenrarix.saas.BLApplication

/** Sets the click action, replacing any earlier one. */
fun View.click(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

fun toast(message: String) {
    Toast.makeText(BLApplication.getCtx(), message, Toast.LENGTH_SHORT).show()
}
