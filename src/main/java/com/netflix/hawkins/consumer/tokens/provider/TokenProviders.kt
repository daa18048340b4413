package com.netflix.hawkins.consumer.tokens.provider

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.TokenProvider
import com.netflix.hawkins.consumer.tokens.theme.DefaultTextLinkTheme
import com.netflix.hawkins.consumer.tokens.theme.resolveTextLinkTheme

/** The text link theme of the current tokens. */
@Composable
fun TokenProvider.textLink(): HawkinsTheme.TextLink = resolveTextLinkTheme(DefaultTextLinkTheme)
