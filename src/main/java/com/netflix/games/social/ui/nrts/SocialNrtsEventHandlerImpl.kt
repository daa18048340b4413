/*
 * Routes near-real-time social topic events to a web view and to local social storage. Events are
 * dropped until initialize has stored the user agent and the two APIs. onNrtsEvent first forwards
 * the topic JSON to the web view sink when a feature flag allows it. It then parses player ids
 * from that JSON, checks that the event targets the current profile and picks a branch from the
 * delivery topic name. Most branches launch a coroutine on this object's own scope to update
 * relationship or presence records, and some fall back to games API calls.
 */
package com.netflix.games.social.ui.nrts

import android.content.Context
import com.netflix.games.internal.TimeProvider
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialFeatureFlags
import com.netflix.games.social.db.SocialDatabaseEventsApi
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.webview.SocialWebViewEventBridge
import com.netflix.games.social.ui.webview.WebViewEventSink
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.nrts.event.NrtsEvent
import com.netflix.mediaclient.service.user.UserAgent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The default context pairs the IO dispatcher with a SupervisorJob, so one failed launched update
 * does not cancel the other coroutines launched in this scope.
 */
class SocialNrtsEventHandlerImpl(
    private val context: Context,
    override val coroutineContext: CoroutineContext = Dispatchers.IO
            + SupervisorJob()
            + CoroutineName("SocialNrtsEventHandlerImpl")

) : NrtsEventHandler, CoroutineScope {

    /**
     * Resolved on first use, so the bridge instance is only requested once a web-view-enabled
     * topic event arrives.
     */
    private val webViewSink: WebViewEventSink by lazy {
        SocialWebViewEventBridge.getInstance(context)
    }

    /**
     * Set only by initialize; while false, onNrtsEvent logs and drops every event.
     */
    private var initialized = false
    /**
     * These three references are assigned only in initialize and stay null before it runs.
     */
    private var userAgent: UserAgent? = null
    private var eventsApi: SocialDatabaseEventsApi? = null
    private var gamesApi: SocialGamesApi? = null
    private val tag = "nf_SocialNrtsEventHandlerImpl"

    /**
     * Each call replaces all stored references, so calling it again swaps in new collaborators for
     * later events.
     */
    override fun initialize(
        userAgent: UserAgent,
        eventsApi: SocialDatabaseEventsApi,
        gamesApi: SocialGamesApi
    ) {
        initialized = true
        this.userAgent = userAgent
        this.eventsApi = eventsApi
        this.gamesApi = gamesApi
    }

    override fun onNrtsEvent(topic: String, event: NrtsEvent) {
        if (!initialized) {
            Log.w(tag, "Not initialized,$topic, $event")
            return
        }
        // The web view gets the raw topic JSON whether or not the parsing below finds usable
        // player ids.
        if (SocialFeatureFlags.isWebViewNrtsEnabled()) {
            (event as? NrtsEvent.TopicEvent)?.topicData?.toJson()?.let {
                webViewSink.sendNrtsEvent(it)
            }
        }
        (event as? NrtsEvent.TopicEvent)?.let { topicEvent ->
            val data = topicEvent.topicData.toJson()
            Log.d(tag, "getNrtsEventData: $data")
            // targetTopic falls back to the delivery topic when the JSON lacks it.
            val t = data.optString("targetTopic", topic)
            val targetPlayerId = data.optString("targetPlayerId")
            val playerId = data.optString("playerId")
            // Events without a timestamp are stamped with the clock time at receipt.
            val updatedAt = data.optLong("updatedAt", TimeProvider.clock.currentTimeMillis())
            // Both ids must be present; if either is missing, eventData is null and the event goes
            // no further.
            val eventData = if (targetPlayerId.isNotEmpty() && playerId.isNotEmpty())
                NrtsEventData(t, targetPlayerId, playerId, updatedAt)
            else
                null
            eventData?.let { nrtsEventData ->
                // the event type is matched against the topic the event was delivered on
                val socialEvent = NrtsTopic.values().find { topic.contains(it.topicName()) }
                // With no current profile the event is dropped without logging.
                val currentProfile = userAgent?.currentProfile ?: return
                // Only events whose target id equals the active profile's ucid are applied; others
                // are logged and ignored.
                if (currentProfile.ucid != nrtsEventData.targetPlayerId) {
                    Log.d(tag, "got nrtsEvent for wrong profile")
                    return
                }
                when (socialEvent) {
                    NrtsTopic.NRTS_TOPIC_BLOCKED -> {
                        val myPlayerId = currentProfile.ucid
                        Log.d(
                            tag,
                            "handleBlockedEvent: socialEvent: $socialEvent, eventData: $nrtsEventData"
                        )
                        // The elvis calls invalidate when eventsApi is null or when its update
                        // returns null.
                        launch {
                            eventsApi?.updateOnNrtsRelationEvent(
                                myPlayerId,
                                nrtsEventData.playerId,
                                SocialRelationship.BLOCKED
                            ) ?: gamesApi?.invalidate()
                        }
                    }

                    NrtsTopic.NRTS_TOPIC_UNBLOCKED -> {
                        val myPlayerId = currentProfile.ucid
                        Log.d(
                            tag,
                            "handleUnBlockedEvent: socialEvent: $socialEvent, eventData: $nrtsEventData"
                        )
                        // Unblocking resets the stored relationship to NONE, with the same
                        // invalidate fallback as the blocked case.
                        launch {
                            eventsApi?.updateOnNrtsRelationEvent(
                                myPlayerId,
                                nrtsEventData.playerId,
                                SocialRelationship.NONE
                            ) ?: gamesApi?.invalidate()
                        }
                    }

                    NrtsTopic.NRTS_TOPIC_INVITE_RECEIVED -> {
                        val myPlayerId = currentProfile.ucid
                        Log.d(
                            tag,
                            "handleInviteReceivedEvent: socialEvent: $socialEvent, eventData: $nrtsEventData"
                        )
                        launch {
                            // The branch stops here when metadata comes back with no error. It
                            // continues only when the fetch gave null or reported an error, and
                            // then stores INCOMING_INVITE.
                            val gamesMeta = gamesApi?.fetchPlayerMetadata(nrtsEventData.playerId)
                            if (gamesMeta != null && gamesMeta.error == null) {
                                return@launch
                            }
                            eventsApi?.updateOnNrtsRelationEvent(
                                myPlayerId,
                                nrtsEventData.playerId,
                                SocialRelationship.INCOMING_INVITE
                            )?.let {
                                // Runs only when the relationship update returns a non-null
                                // result.
                                gamesApi?.refresh()
                            }

                        }
                    }

                    NrtsTopic.NRTS_TOPIC_INVITE_ACCEPTED -> {
                        val myPlayerId = currentProfile.ucid
                        Log.d(
                            tag,
                            "handleInviteAcceptedEvent: socialEvent: $socialEvent, eventData: $nrtsEventData"
                        )
                        launch {
                            // Metadata for the other player is fetched before CONNECTED is stored,
                            // with no fallback if eventsApi is null.
                            gamesApi?.fetchPlayerMetadata(nrtsEventData.playerId)
                            eventsApi?.updateOnNrtsRelationEvent(
                                myPlayerId,
                                nrtsEventData.playerId,
                                SocialRelationship.CONNECTED
                            )
                        }
                    }

                    NrtsTopic.NRTS_TOPIC_INVITE_WITHDRAWN -> {
                        val myPlayerId = currentProfile.ucid
                        Log.d(
                            tag,
                            "todo handleInviteWithdrawnEvent: $nrtsEventData"
                        )
                    }

                    NrtsTopic.NRTS_TOPIC_FRIENDSHIP_REMOVED -> {
                        val myPlayerId = currentProfile.ucid
                        Log.d(
                            tag,
                            "handleFriendshipRemovedEvent: socialEvent: $socialEvent, eventData: $nrtsEventData"
                        )
                        launch {
                            // Metadata is fetched first, then the relationship is reset to NONE.
                            gamesApi?.fetchPlayerMetadata(nrtsEventData.playerId)
                            eventsApi?.updateOnNrtsRelationEvent(
                                myPlayerId,
                                nrtsEventData.playerId,
                                SocialRelationship.NONE
                            )
                        }
                    }

                    NrtsTopic.NRTS_TOPIC_PRESENCE_EVENT -> {
                        val myPlayerId = currentProfile.ucid
                        val presenceEvent = event as NrtsEvent.TopicEvent
                        Log.d(
                            tag,
                            "handlePresenceEvent: topicData: $presenceEvent, eventData: $nrtsEventData"
                        )
                        // Any presenceState other than ONLINE, including a missing one, maps to
                        // OFFLINE; for example "AWAY" gives OFFLINE.
                        val presence =
                            if (presenceEvent.topicData.toJson().optString("presenceState") == "ONLINE")
                                PresenceStatus.ONLINE else PresenceStatus.OFFLINE
                        // A missing or non-numeric gameId becomes null, so a presence update can
                        // carry no game.
                        val gameId = presenceEvent.topicData.toJson().optString("gameId").toIntOrNull()
                        launch {
                            // Falls back to fetching the player's metadata when eventsApi is null
                            // or the presence update returns null.
                            eventsApi?.updateOnNrtsPresenceEvent(
                                myPlayerId,
                                nrtsEventData.playerId,
                                presence,
                                nrtsEventData.updatedAt,
                                gameId
                            ) ?: gamesApi?.fetchPlayerMetadata(nrtsEventData.playerId)
                        }
                    }

                    else -> {
                        // Reached when no NrtsTopic name occurs in the delivery topic, which makes
                        // socialEvent null, and for any enum value not listed above.
                        Log.e(
                            tag,
                            "Unhandled topic: $socialEvent, $nrtsEventData"
                        )
                    }

                }


            }
        }
    }

    /**
     * Holds the fields parsed from one event; targetTopic is carried along, but the branch is
     * chosen from the delivery topic.
     */
    data class NrtsEventData(
        val targetTopic: String,
        val targetPlayerId: String,
        val playerId: String,
        val updatedAt: Long,
    )
}
