package com.netflix.hawkins.consumer.tokens.components

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.c.buttonIcon
import com.netflix.hawkins.consumer.tokens.compose.ComponentTokens

/** Entry point of the button icon theme builder. */
object ComponentThemes

/** The button icon theme built from the current tokens. */
@Composable
fun ComponentThemes.buttonIconAsset(): HawkinsTheme.ButtonIconTheme = ComponentTokens.buttonIcon()
