/*
 * Same as BaseDataAdapter, with the footer also disabled at construction.
 */
package com.fenrarix.saas.ui.adapter

import android.content.Context

class CollapsedDataAdapter(context: Context) : BaseDataAdapter(context) {
    init {
        footerEnabled = false
    }
}
