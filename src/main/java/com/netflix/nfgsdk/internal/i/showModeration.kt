package com.netflix.nfgsdk.internal.i

import com.netflix.mediaclient.service.webclient.model.leafs.game.moderation.ModerationResponse
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the moderation screen with the message carried by [response].
 */
internal suspend inline fun CoroutineScope.showModeration(response: ModerationResponse) {
    // Only the moderation message reaches the screen, and the rest of the response is dropped.
    PlatformClientContext.getMetric(this).sdkUiApi().completeModerationActivity(
        response.moderationDetails().moderationMessage()
    )
}
