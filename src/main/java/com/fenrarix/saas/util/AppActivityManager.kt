/*
 * One shared instance holds a list of activities; currentActivity is the last one added and not
 * yet removed.
 */
package com.fenrarix.saas.util

import android.app.Activity

/**
 * The open pages, oldest first (BaseActivity adds and removes itself).
 */
class AppActivityManager private constructor() {
    private val activities = mutableListOf<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * Null when the list is empty.
     */
    fun currentActivity() = activities.lastOrNull()

    companion object {
        private val instance = AppActivityManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
