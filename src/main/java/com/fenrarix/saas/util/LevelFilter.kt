/*
 * Draws a vertical list of level labels into a container and reports a tapped level to the
 * listener. The blue highlight moves only when show is called again with a new selection.
 */
package com.fenrarix.saas.util

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The risk-level choices, drawn into a container; the selected one in blue.
 */
object LevelFilter {
    fun show(context: Context, container: ViewGroup, levels: List<Pair<Int, String>>, selected: Pair<Int, String>, listener: OnLevelSelectedListener) {
        // Clearing the container first stops repeated calls from stacking lists.
        container.removeAllViews()
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        levels.forEach { level ->
            list.addView(TextView(context).apply {
                text = level.second
                // Levels match on their Int alone, so the label text of selected is never
                // compared.
                setTextColor(Color.parseColor(if (level.first == selected.first) "#3377FF" else "#8A9399"))
                setPadding(DimenUtils.dp(15f), DimenUtils.dp(10f), DimenUtils.dp(15f), DimenUtils.dp(10f))
                click { listener.onLevelSelected(level) }
            })
        }
        container.addView(list)
    }

    interface OnLevelSelectedListener {
        fun onLevelSelected(selectedItem: Pair<Int, String>)
    }
}
