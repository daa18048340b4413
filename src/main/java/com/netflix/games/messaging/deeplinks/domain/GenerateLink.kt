/*
 * Generates a shareable link for the profile GUID the user agent reports, tagging each call with a
 * new random UUID as its request id. The let block returns directly, so with no current profile
 * the elvis branch returns error -3 with a null trace id and never calls the backend.
 */
package com.netflix.games.messaging.deeplinks.domain

import com.netflix.games.NetflixResult
import com.netflix.games.TracedResult
import com.netflix.games.messaging.deeplinks.DeepLinksBackend
import com.netflix.mediaclient.service.user.UserAgent
import java.net.URL
import java.util.UUID

internal class GenerateLink(
        private val userAgent: UserAgent,
        private val backend: DeepLinksBackend
) {
    suspend fun generateLink(link: String): TracedResult<URL?> {
        userAgent.getCurrentProfileGuid()?.let { profileGuid ->
            return backend.generateLink(profileGuid, UUID.randomUUID().toString(), link)
        } ?: return TracedResult(
                NetflixResult.withError(
                        -3,
                        "Profile cuid not found. Generating a deep link requires a player to be present."
                ),
                null
        )
    }
}
