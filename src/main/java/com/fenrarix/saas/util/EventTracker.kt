/*
 * Collects one analytics event through chained setters that each return the tracker. track then
 * hands the id, the label and the parameters to TCAgent.onEvent.
 */
package com.fenrarix.saas.util

import android.content.Context
import com.tendcloud.tenddata.TCAgent

/**
 * One analytics event: id, name (the label) and parameters, sent by track.
 */
class EventTracker private constructor() {
    private var eventId = ""
    private var eventName = ""
    private val params = HashMap<String, Any?>()

    fun setEventId(eventId: String) = apply { this.eventId = eventId }

    fun setEventName(eventName: String) = apply { this.eventName = eventName }

    /**
     * A repeated key keeps only its last value.
     */
    fun putParam(key: String, value: Any?) = apply { params[key] = value }

    fun track(context: Context?) {
        TCAgent.onEvent(context, eventId, eventName, params)
    }

    companion object {
        fun create() = EventTracker()
    }
}
