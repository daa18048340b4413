/*
 * Pairs each visibility choice with its design token and test tag for display; the friends choice
 * also carries the game being played, which may be null.
 */
package com.netflix.games.social.ui.models

import com.netflix.hawkins.consumer.tokens.DesignTokens.Token
import com.netflix.hawkins.consumer.tokens.extensions.onlyFriendsToken
import com.netflix.hawkins.consumer.tokens.extensions.onlyYouToken

sealed interface OnlineVisibilitySettingWrapper {
    val token: Token
    val testTag: String

    data object OnlyYou : OnlineVisibilitySettingWrapper {
        override val token = Token.onlyYouToken
        override val testTag = "Test Tag OnlyYou"
    }

    data class OnlyFriends(val gamePlaying: String?) : OnlineVisibilitySettingWrapper {
        override val token = Token.onlyFriendsToken
        override val testTag = "Test Tag OnlyFriends"
    }
}
