package com.netflix.nfgsdk.internal.store

import android.content.Context
import com.netflix.nfgsdk.internal.eventsink.EventSink

/** The event sink under the name the gameplay automation writes to: one entry per event type. */
object EventStore {
    enum class Key(private val eventName: EventSink.EventName) {
        GAME_PLAY_EVENT_START(EventSink.EventName.GAME_PLAY_EVENT_START),
        GAME_PLAY_EVENT_HEARTBEAT(EventSink.EventName.GAME_PLAY_EVENT_HEARTBEAT),
        GAME_PLAY_EVENT_STOP(EventSink.EventName.GAME_PLAY_EVENT_STOP);

        fun value(): String = eventName.value
    }

    fun put(context: Context, key: String, value: String?) = EventSink.logEvent(context, key, value)
}
