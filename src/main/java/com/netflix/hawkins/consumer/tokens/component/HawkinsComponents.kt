package com.netflix.hawkins.consumer.tokens.component

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.c.buttonIcon
import com.netflix.hawkins.consumer.tokens.compose.ComponentTokens

/** The component themes of the current tokens. */
object HawkinsComponents

/** The button icon theme built from the current tokens. */
val HawkinsComponents.buttonIcon: HawkinsTheme.ButtonIconTheme
    @Composable get() = ComponentTokens.buttonIcon()
