package com.netflix.hawkins.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.internal.hawkinsAdoption

/** What every Hawkins component adds to its modifier: the Debug-theme outline. */
@Composable
fun Modifier.hawkinsModifier(): Modifier = hawkinsAdoption()
