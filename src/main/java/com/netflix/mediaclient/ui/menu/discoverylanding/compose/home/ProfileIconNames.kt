package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.hawkins.consumer.tokens.DesignTokens

// The profile row's online-visibility dot: each visibility setting's own colour token and test tag.

internal val OnlineVisibilitySettingWrapper.statusColor: DesignTokens.Token
    get() = token

internal fun OnlineVisibilitySettingWrapper.statusTestTag(): String = testTag
