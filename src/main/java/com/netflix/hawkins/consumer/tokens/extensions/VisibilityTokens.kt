package com.netflix.hawkins.consumer.tokens.extensions

import com.netflix.hawkins.consumer.tokens.DesignTokens
import com.netflix.hawkins.consumer.tokens.color.AmberColor
import com.netflix.hawkins.consumer.tokens.color.SuccessColor

/** Online visibility "only you" (appearing offline): a warning colour. */
val DesignTokens.Token.Companion.onlyYouToken: DesignTokens.Token get() = DesignTokens.ColorOf(AmberColor)

/** Online visibility "friends": the available colour. */
val DesignTokens.Token.Companion.onlyFriendsToken: DesignTokens.Token get() = DesignTokens.ColorOf(SuccessColor)
