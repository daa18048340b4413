package com.netflix.hawkins.consumer.tokens.compose

import com.netflix.hawkins.consumer.tokens.ColorRole
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/** A colour token's table by theme and role, as the colour resolvers read it. */
val Token.Color.colors: Map<HawkinsTheme, Map<ColorRole, Token.Color.Rgba>>
    get() = colorsByTheme()
