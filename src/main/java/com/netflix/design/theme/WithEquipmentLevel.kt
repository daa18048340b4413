package com.netflix.design.theme

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.hawkins.consumer.tokens.ThemeTokens

/** Hands [content] the Hawkins design tokens the screen is drawn with. */
@Composable
fun WithEquipmentLevel(content: @Composable (ThemeTokens) -> Unit) = content(HawkinsTokens)
