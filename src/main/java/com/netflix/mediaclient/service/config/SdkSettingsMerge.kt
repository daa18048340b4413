package com.netflix.mediaclient.service.config

import com.netflix.nfgsdk.internal.graphql.data.SdkConfigData

/**
 * Merges two settings; every value missing from [primary] is taken from [fallback].
 */
fun mergeSettings(
    primary: SdkConfigData.Settings,
    fallback: SdkConfigData.Settings
) = SdkConfigData.Settings(
    if (primary.playbackSettings() != null) {
        // When primary has playback settings and fallback has none, primary's are kept whole. Each
        // playback field falls back on its own: a primary value of false is kept, and only null
        // takes the fallback value, e.g. primary autoplay false with fallback true gives false.
        fallback.playbackSettings()?.let { fallbackPlayback ->
            SdkConfigData.PlaybackSettings(
                primary.playbackSettings()?.isAutoplayEnabled() ?: fallbackPlayback.isAutoplayEnabled(),
                primary.playbackSettings()?.isPreloadEnabled() ?: fallbackPlayback.isPreloadEnabled(),
                primary.playbackSettings()?.isDownloadEnabled() ?: fallbackPlayback.isDownloadEnabled(),
                primary.playbackSettings()?.supportedCodecs()
                    ?: fallbackPlayback.supportedCodecs(),
                primary.playbackSettings()?.qualitySettings()
                    ?: fallbackPlayback.qualitySettings(),
                primary.playbackSettings()?.maxBitrate() ?: fallbackPlayback.maxBitrate(),
                primary.playbackSettings()?.requestPriority()
                    ?: fallbackPlayback.requestPriority()
            )
        } ?: primary.playbackSettings()
    } else {
        // Without primary playback settings, fallback's are used whole, and they may be null. The
        // other nested settings are likewise taken whole from one side, never merged field by
        // field.
        fallback.playbackSettings()
    },
    primary.displaySettings() ?: fallback.displaySettings(),
    primary.accountMode() ?: fallback.accountMode(),
    primary.loginMode() ?: fallback.loginMode(),
    primary.isChatEnabled() ?: fallback.isChatEnabled(),
    primary.isFriendsEnabled() ?: fallback.isFriendsEnabled(),
    primary.isInviteEnabled() ?: fallback.isInviteEnabled(),
    primary.isPresenceEnabled() ?: fallback.isPresenceEnabled(),
    primary.socialSettings() ?: fallback.socialSettings(),
    primary.crashReportingMode() ?: fallback.crashReportingMode(),
    primary.loggingSettings() ?: fallback.loggingSettings(),
    primary.trialSettings() ?: fallback.trialSettings(),
    primary.authMode() ?: fallback.authMode()
)
