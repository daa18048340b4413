package com.netflix.hawkins.consumer.component.link

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A primary text link ([com.netflix.hawkins.consumer.component.textlink.HawkinsTextLink]). */
@Composable
fun HawkinsTextLink(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) =
    com.netflix.hawkins.consumer.component.textlink.HawkinsTextLink(text = text, onClick = onClick, modifier = modifier)
