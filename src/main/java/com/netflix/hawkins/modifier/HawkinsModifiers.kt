package com.netflix.hawkins.modifier

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.internal.hawkinsAdoption

/** What every Hawkins component adds to its modifier: the Debug-theme outline. */
@Composable
fun Modifier.hawkinsModifier(): Modifier = hawkinsAdoption()

/** The Hawkins component modifier, under the name some components use. */
@Composable
fun Modifier.componentModifier(): Modifier = hawkinsAdoption()

/** The Hawkins component modifier, under the name the loader uses. */
@Composable
fun Modifier.hawkins(): Modifier = hawkinsAdoption()

/** The Hawkins component modifier of interactive components. */
@Composable
fun Modifier.interactive(): Modifier = hawkinsAdoption()

/** The Hawkins component modifier, under the name the icon button uses. */
@Composable
fun Modifier.withHawkinsStyle(): Modifier = hawkinsAdoption()
