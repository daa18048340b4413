/*
 * Holds two prebuilt composable lambdas for a status dot, run inside a TokenScope: a filled circle
 * and a ring, each in its own color token.
 */
package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.TokenScope
import com.netflix.hawkins.consumer.tokens.color.statusDotFill
import com.netflix.hawkins.consumer.tokens.color.statusDotRing
import com.netflix.hawkins.consumer.tokens.compose.toColor

internal val statusDotCircle: @Composable TokenScope.() -> Unit =
    { Circle(Token.ColorToken.statusDotFill.toColor(), Modifier.size(11.dp)) }
/**
 * Same 11dp size as statusDotCircle, with 2dp passed to Ring along with the ring color token.
 */
internal val statusDotRing: @Composable TokenScope.() -> Unit =
    { Ring(Token.ColorToken.statusDotRing.toColor(), 2.dp, Modifier.size(11.dp)) }
