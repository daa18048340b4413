package com.netflix.games.social.ui.nrts

import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialDatabaseEventsApi
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.service.nrts.event.NrtsEvent
import com.netflix.mediaclient.service.user.UserAgent

/** Applies real-time social events (blocks, friend requests, friendships, presence) to the social store. */
interface NrtsEventHandler {
    fun initialize(userAgent: UserAgent, eventsApi: SocialDatabaseEventsApi, gamesApi: SocialGamesApi)

    fun onNrtsEvent(topic: String, event: NrtsEvent)
}

/** What the real-time handler asks of the social features when the store alone can't take an event. */
interface SocialGamesApi {
    /** Reloads the social lists from the server. */
    suspend fun invalidate()

    /** The player as the server knows them now. */
    suspend fun fetchPlayerMetadata(playerId: String): NetflixResult<SocialPlayer>

    /** Refreshes what the social screens show. */
    suspend fun refresh()
}

/** The topic's name as the server publishes it. */
fun NrtsTopic.topicName(): String = topic

/** The social topics under the name the real-time handler matches events by. */
typealias NrtsTopic = com.netflix.games.social.ui.repo.NrtsTopic
