package com.netflix.games.messaging.deeplinks.errors

import com.netflix.games.Error
import com.netflix.games.messaging.deeplinks.data.GenerateLinkMutation.Companion.isMalformedUrlError
import com.netflix.games.messaging.deeplinks.data.GetLinkContextQuery.Companion.isInvalidBase64Error
import com.netflix.games.messaging.deeplinks.data.LinkService

/** The deep-link server calls over the user agent's GraphQL client. */
internal typealias GraphQLErrorChecks = LinkService

/** The link-creation error the server's unparseable URL gives. */
object CreateDeepLinkErrors {
    fun isMalformedUrl(error: Error): Boolean = error.isMalformedUrlError()
}

/** The context error a payload that is not Base64 gives. */
object DeepLinkContextErrors {
    fun isMalformedPayload(error: Error): Boolean = error.isInvalidBase64Error()
}
