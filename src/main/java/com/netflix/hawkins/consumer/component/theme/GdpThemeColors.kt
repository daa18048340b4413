package com.netflix.hawkins.consumer.component.theme

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.Theme

/** The colour mode tokens are read in for the app's [theme], as the game detail page's dialog reads it. */
fun themeColors(theme: Theme): ColorMode = theme.toMetric()
