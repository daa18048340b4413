package com.netflix.games.social

import com.netflix.games.social.ui.SocialUiType
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider

/** Switches of the social features that follow the game features agent's state. */
object SocialFeatureFlags {
    /** Real-time social events also go to the social web view while it is the social UI. */
    fun isWebViewNrtsEnabled(): Boolean =
        NetflixPlatformProvider.netflixPlatformProperty?.serviceLocator
            ?.getService(GameFeaturesAgent::class.java)?.socialMetrics?.uiMode == SocialUiType.WEBVIEW
}
