/*
 * Declares the suspending updates the social store applies when a real-time relationship or
 * presence event arrives for another player.
 */
package com.netflix.games.social.db

import com.netflix.games.social.PresenceStatus

/** The social store as real-time (NRTS) events update it. */
interface SocialDatabaseEventsApi {
    /**
     * Rows are keyed by the viewing profile's ucid plus the other player's ucid.
     */
    suspend fun updateOnNrtsRelationEvent(currentProfileUcid: String, ucid: String, relationship: SocialRelationship): SocialPlayerEntry?

    suspend fun updateOnNrtsPresenceEvent(
        currentProfileUcid: String,
        ucid: String,
        availability: PresenceStatus,
        timeAtLastUpdateInSeconds: Long,
        gameId: Int?,
    ): SocialPlayerEntry?
}
