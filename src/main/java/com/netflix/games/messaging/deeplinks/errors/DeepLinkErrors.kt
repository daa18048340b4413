package com.netflix.games.messaging.deeplinks.errors

import com.netflix.games.Error
import com.netflix.games.messaging.deeplinks.data.GenerateLinkMutation.Companion.isMalformedUrlError
import com.netflix.games.messaging.deeplinks.data.GetLinkContextQuery.Companion.isInvalidBase64Error

/** The link-creation error the server's unparseable URL gives. */
object CreateDeepLinkErrors {
    fun isMalformedUrl(error: Error): Boolean = error.isMalformedUrlError()
}

/** The context error a payload that is not Base64 gives. */
object DeepLinkContextErrors {
    fun isMalformedPayload(error: Error): Boolean = error.isInvalidBase64Error()
}
