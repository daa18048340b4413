package com.netflix.games.social.ui.repository

import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Builds the flow from [factory] with the repository's user agent, or an empty flow when [playerId] is null
 */
internal suspend fun playerFlow(
    playerId: String?,
    repository: SocialRepository,
    factory: (UserAgent) -> Flow<*>
): Flow<*> = if (playerId == null) {
    emptyFlow<Nothing>()
} else {
    // Throws NullPointerException when the repository's user agent is null, even for a non-null
    // playerId.
    factory(repository.userAgent!!)
}
