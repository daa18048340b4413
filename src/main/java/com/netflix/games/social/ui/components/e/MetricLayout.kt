package com.netflix.games.social.ui.components.e

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A metric row's frame: when [animate], a change of the row's size is animated. */
@Composable
fun MetricLayout(animate: Boolean, content: @Composable () -> Unit) {
    Box(if (animate) Modifier.animateContentSize() else Modifier) { content() }
}
