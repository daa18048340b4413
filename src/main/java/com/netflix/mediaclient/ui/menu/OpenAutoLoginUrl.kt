package com.netflix.mediaclient.ui.menu

import com.netflix.nfgsdk.internal.f.a.diff
import com.netflix.nfgsdk.internal.f.putMetric

internal fun openAutoLoginUrl(
    result: diff.set,
    onUrl: (String) -> Unit,
    onFallbackSettings: () -> Unit,
) {
    // The URL is only read once the result reports success
    val autoLoginUrl = if (result.getMetric() == putMetric.Ok) result.diff() else null
    // Any non-Ok result, or an empty or blank URL, opens the fallback settings instead.
    when {
        autoLoginUrl.isNullOrBlank() ->
            onFallbackSettings()
        else -> onUrl(autoLoginUrl)
    }
}
