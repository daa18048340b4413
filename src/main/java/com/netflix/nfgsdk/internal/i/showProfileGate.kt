package com.netflix.nfgsdk.internal.i

import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the profile gate because a profile reselection is required.
 */
internal suspend inline fun CoroutineScope.showProfileGate() {
    // The reason is always profile reselection required, so callers cannot pass any other reason.
    PlatformClientContext.getMetric(this).sdkUiApi().completeShowProfileGateFlow(
        ProfileGateReason.checkAccessProfileReselectionRequired,
    )
}
