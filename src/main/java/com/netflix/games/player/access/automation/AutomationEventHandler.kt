/*
 * Relays player-access callbacks to the automation event reporter. Each of the four overrides logs
 * a debug line, then records one event key with an optional payload string. UI visibility events
 * carry no payload. Transfer and access-change events carry a JSON object built by a private
 * helper in the companion. Every record call uses the context passed at construction.
 */
package com.netflix.games.player.access.automation

import android.content.Context
import com.netflix.games.player.access.EventHandler
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.games.player.access.PlayerTransferInfo
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.automation.AutomationEventReporter
import org.json.JSONException
import org.json.JSONObject

internal class AutomationEventHandler(private val context: Context) : EventHandler {

    override fun onNetflixUiShown() {
        Log.d(TAG, "automation test handler received onNetflixUiVisible")

        // Visibility changes have no data to attach, so the payload is null.
        AutomationEventReporter.record(
            context,
            AutomationEventReporter.EventType.ON_NETFLIX_UI_VISIBLE.key,
            null,
        )
    }

    override fun onNetflixUiHidden() {
        Log.d(TAG, "automation test handler received onNetflixUiHidden")

        AutomationEventReporter.record(
            context,
            AutomationEventReporter.EventType.ON_NETFLIX_UI_HIDDEN.key,
            null,
        )
    }

    override fun onPlayerTransfer(info: PlayerTransferInfo) {
        Log.d(TAG, "automation test handler received onPlayerTransfer")

        AutomationEventReporter.record(
            context,
            AutomationEventReporter.EventType.ON_PLAYER_TRANSFER.key,
            transferJson(info).toString(),
        )
    }

    override fun onPlayerAccessChanged(event: PlayerAccessEvent) {
        Log.d(TAG, "automation test handler received onPlayerAccessChanged")

        // Access changes are recorded under the user-state-change key. If accessJson returns null,
        // Kotlin's nullable toString turns it into the text "null", and that text is passed as the
        // payload instead of a null argument.
        AutomationEventReporter.record(
            context,
            AutomationEventReporter.EventType.ON_USER_STATE_CHANGE.key,
            accessJson(event).toString(),
        )
    }

    private companion object {
        private const val TAG = "nf_AutomationEventHandler"

        private fun accessJson(event: PlayerAccessEvent): JSONObject? = try {
            JSONObject().apply {
                this.put("current", event.current)
                this.put("previous", event.previous)
            }
        } catch (e: JSONException) {
            null
        }

        /**
         * Copies the three transfer fields under keys that match their property names. A
         * JSONException from put makes the helper return null.
         */
        private fun transferJson(info: PlayerTransferInfo): JSONObject? = try {
            JSONObject().apply {
                this.put("guestPlayerId", info.guestPlayerId)
                this.put("memberPlayerId", info.memberPlayerId)
                this.put("transferFromGuest", info.transferFromGuest)
            }
        } catch (e: JSONException) {
            null
        }
    }
}
