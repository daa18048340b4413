/*
 * Chooses between opening an auto-login URL and falling back to settings, based on a token request
 * result; exactly one callback runs.
 */
package com.netflix.mediaclient.ui.menu

import com.netflix.nfgsdk.internal.token.TokenStatus
import com.netflix.nfgsdk.internal.token.request.CreateAutoLoginTokenRequest

internal fun openAutoLoginUrl(
    result: CreateAutoLoginTokenRequest.Result,
    onUrl: (String) -> Unit,
    onFallbackSettings: () -> Unit,
) {
    // The URL is only read once the result reports success
    val autoLoginUrl = if (result.getMetric() == TokenStatus.Ok) result.diff() else null
    // A null or blank URL, including any non-Ok status, goes to the settings fallback.
    when {
        autoLoginUrl.isNullOrBlank() ->
            onFallbackSettings()
        else -> onUrl(autoLoginUrl)
    }
}
