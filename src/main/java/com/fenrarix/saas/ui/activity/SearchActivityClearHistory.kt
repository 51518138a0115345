/*
 * Click handler for a SearchActivity that clears the stored search history, removes the rendered
 * history entries and hides the history section.
 */
package com.fenrarix.saas.ui.activity

import android.view.View
import android.widget.LinearLayout
import com.fenrarix.saas.R
import com.fenrarix.saas.util.SearchHistoryStore

class SearchActivityClearHistory(private val activity: SearchActivity) : (View) -> Unit {

    override fun invoke(it: View) {
        SearchHistoryStore.clear()
        activity.findViewById<LinearLayout>(R.id.ll_history_container).removeAllViews()
        activity.findViewById<LinearLayout>(R.id.ll_history).visibility = View.GONE
    }
}
