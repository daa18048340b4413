package com.netflix.design.tokens

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.TokenContext
import com.netflix.hawkins.consumer.tokens.theme.LocalAppearance
import com.netflix.hawkins.consumer.tokens.theme.LocalHawkinsTheme

/** Hands [content] the token context in force: the current Hawkins theme and colour mode. */
@Composable
fun VvvProvider(content: @Composable (TokenContext) -> Unit) =
    content(TokenContext(LocalHawkinsTheme.current, LocalAppearance.current))
