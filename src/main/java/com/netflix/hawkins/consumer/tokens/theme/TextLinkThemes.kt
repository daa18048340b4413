package com.netflix.hawkins.consumer.tokens.theme

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.ComponentTokens
import com.netflix.hawkins.consumer.tokens.compose.textLink

/** The text link theme built from the text link tokens. */
object DefaultTextLinkTheme

/** The text link theme for the current theme and mode. */
@Composable
fun resolveTextLinkTheme(theme: DefaultTextLinkTheme): HawkinsTheme.TextLinkTheme = ComponentTokens.textLink()
