package com.netflix.hawkins.consumer.tokens.typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.netflix.hawkins.consumer.tokens.definitions.TypographyToken
import com.netflix.hawkins.consumer.tokens.theme.resolveTextStyle

/** The token's text style at its own weight. */
@Composable
fun regular(token: TypographyToken): TextStyle = resolveTextStyle(token.source)

/** The token's text style in bold (700). */
@Composable
fun emphasized(token: TypographyToken): TextStyle = regular(token).copy(fontWeight = FontWeight.Bold)
