/*
 * Forwards named events to a content provider inside the host app and picks the provider path from
 * the event name. logEvent builds a content URI from the package name, packs the name and data
 * into ContentValues, and inserts them. Exceptions are logged and swallowed instead of being
 * thrown to the caller.
 */
package com.netflix.nfgsdk.internal.eventsink

import android.content.ContentValues
import android.content.Context
import android.net.Uri

import com.netflix.mediaclient.Log

object EventSink {

    /**
     * Events that can be logged, with their names.
     */
    enum class EventName(val value: String) {
        ON_PLAYER_TRANSFER("onPlayerTransfer"),
        ON_USER_STATE_CHANGE("onUserStateChange"),
        ON_NETFLIX_UI_VISIBLE("onNetflixUiVisible"),
        ON_NETFLIX_UI_HIDDEN("onNetflixUiHidden"),
        GAME_PLAY_EVENT_START("gamePlayEventStart"),
        GAME_PLAY_EVENT_HEARTBEAT("gamePlayEventHeartbeat"),
        GAME_PLAY_EVENT_STOP("gamePlayEventStop")
    }

    /**
     * Logs an event by inserting it into the app's content provider under the eventlog or gamePlayEvents path.
     */
    @JvmStatic
    fun logEvent(context: Context, eventName: String, eventData: String?) {
        // Names are matched by exact, case-sensitive string, so unknown names such as
        // onPlayerTransfer fall through to eventlog.
        try {
            // Choose the provider path.
            val workerDestination = if (eventName == EventName.ON_USER_STATE_CHANGE.value ||
                eventName == EventName.ON_NETFLIX_UI_VISIBLE.value ||
                eventName == EventName.ON_NETFLIX_UI_HIDDEN.value
            ) {
                "eventlog"
            } else if (eventName == EventName.GAME_PLAY_EVENT_START.value ||
                eventName == EventName.GAME_PLAY_EVENT_HEARTBEAT.value ||
                eventName == EventName.GAME_PLAY_EVENT_STOP.value
            ) {
                "gamePlayEvents"
            } else {
                // Default to eventlog.
                "eventlog"
            }

            val workerUri = Uri.parse("content://" + context.packageName + ".provider/" + workerDestination)

            Log.d(TAG, "EventSink logEvent($eventName, $eventData) to $workerUri")

            val values = ContentValues()
            values.put("eventName", eventName)
            // eventData may be null, and ContentValues then stores null for that key.
            values.put("eventData", eventData)

            // The returned Uri is ignored. A provider that rejects the insert by throwing is
            // handled by the catch below.
            context.contentResolver.insert(workerUri, values)

            Log.d(TAG, "EventSink logEvent($eventName, $eventData) to $workerUri")
        } catch (e: Exception) {
            Log.d(TAG, "EventSink logEvent($eventName, $eventData) failed with $e")
        }
    }

    /**
     * Tag shared by all three debug logs in logEvent.
     */
    private const val TAG = "nf_EventSink"
}
