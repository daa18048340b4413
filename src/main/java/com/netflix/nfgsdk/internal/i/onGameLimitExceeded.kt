/*
 * Hands a game-limit-exceeded status to the SDK UI, reached through the coroutine scope, to
 * complete its matching flow.
 */
package com.netflix.nfgsdk.internal.i

import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.onGameLimitExceeded(status: Status) {
    PlatformClientContext.getMetric(this).sdkUiApi().completeOnGameLimitExceededFlow(status)
}
