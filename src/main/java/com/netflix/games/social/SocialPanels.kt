package com.netflix.games.social

import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.nfgsdk.internal.PlatformClientContext

/** The SDK screens that open the social panels, as the social service reaches them from the platform. */
internal fun PlatformClientContext.panelLauncher(): SdkUiApi = sdkUi
