/*
 * Keeps the app-wide list of refresh listeners. A listener registered twice appears twice, and
 * each unregister removes only one copy.
 */
package com.fenrarix.saas.util

/**
 * Listeners for app-wide refresh events.
 */
object EventBus {
    private val listeners = mutableListOf<EventListener>()

    fun register(listener: EventListener) {
        listeners.add(listener)
    }

    fun unregister(listener: EventListener) {
        listeners.remove(listener)
    }

    interface EventListener {
        fun onEvent(flag: Boolean)
    }
}
