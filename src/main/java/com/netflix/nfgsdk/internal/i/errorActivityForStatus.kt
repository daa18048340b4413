package com.netflix.nfgsdk.internal.i

import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the error screen for [status] through the SDK UI.
 */
internal suspend inline fun CoroutineScope.errorActivityForStatus(status: Status) {
    // The metric is looked up from this coroutine scope, so calls need one.
    PlatformClientContext.getMetric(this).sdkUiApi().completeErrorActivityForStatusFlow(status)
}
