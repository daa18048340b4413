package com.netflix.hawkins.consumer.component.theme

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorPalette
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.theme.LocalHawkinsTheme

/** The current Hawkins theme with [theme]'s Dark/Light mode, to read colour tokens with. */
@Composable
fun themeTokens(theme: Theme): ColorPalette =
    ColorPalette(LocalHawkinsTheme.current, if (theme == Theme.Dark) ColorMode.Dark else ColorMode.Light)
