package com.netflix.nfgsdk.internal.automation

import android.content.Context
import com.netflix.nfgsdk.internal.eventsink.EventSink

/** The event sink under the name the player-access automation handler records to: one entry per event type. */
object AutomationEventReporter {
    enum class EventType(private val eventName: EventSink.EventName) {
        ON_PLAYER_TRANSFER(EventSink.EventName.ON_PLAYER_TRANSFER),
        ON_USER_STATE_CHANGE(EventSink.EventName.ON_USER_STATE_CHANGE),
        ON_NETFLIX_UI_VISIBLE(EventSink.EventName.ON_NETFLIX_UI_VISIBLE),
        ON_NETFLIX_UI_HIDDEN(EventSink.EventName.ON_NETFLIX_UI_HIDDEN);

        val key: String get() = eventName.value
    }

    fun record(context: Context, key: String, data: String?) = EventSink.logEvent(context, key, data)
}
