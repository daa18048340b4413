package com.netflix.hawkins.consumer.tokens

/** The theme and colour mode the design tokens resolve in. */
data class TokenContext(val theme: HawkinsTheme, val mode: ColorMode)
