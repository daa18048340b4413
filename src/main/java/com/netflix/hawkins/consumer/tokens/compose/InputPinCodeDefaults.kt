package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/** Defaults of the PIN code input. */
object InputPinCodeDefaults

/** The PIN code input theme built from the current tokens. */
@Composable
fun InputPinCodeDefaults.theme(): HawkinsTheme.InputPinCode = inputPinCode(ComposeTokens)
