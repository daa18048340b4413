/*
 * Fetches the context behind a deep link for the current profile, passing a new random UUID as the
 * request id on every call. The let block returns directly, so the elvis branch runs only when no
 * profile GUID exists, giving error -3 with a null trace id and no backend call.
 */
package com.netflix.games.messaging.deeplinks.domain

import com.netflix.games.NetflixResult
import com.netflix.games.TracedResult
import com.netflix.games.messaging.deeplinks.DeepLinkContext
import com.netflix.games.messaging.deeplinks.DeepLinksBackend
import com.netflix.mediaclient.service.user.UserAgent
import java.util.UUID

internal class GetLinkContext(
        private val userAgent: UserAgent,
        private val backend: DeepLinksBackend
) {
    suspend fun getLinkContext(link: String): TracedResult<DeepLinkContext?> {
        userAgent.getCurrentProfileGuid()?.let { profileGuid ->
            return backend.getLinkContext(profileGuid, UUID.randomUUID().toString(), link)
        } ?: return TracedResult(
                NetflixResult.withError(
                        -3,
                        "Profile cuid not found. Getting the deep link context requires a player to be present."
                ),
                null
        )
    }
}
