package com.netflix.hawkins.core

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** What every Hawkins input field adds to its modifier: the full width and the Hawkins modifier. */
@Composable
fun Modifier.inputField(): Modifier = fillMaxWidth().hawkinsModifier()
