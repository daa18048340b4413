package com.netflix.mediaclient.ui.common.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.color.PrimaryTextColor
import com.netflix.hawkins.consumer.tokens.theme.tokenColor
import kotlinx.coroutines.delay

/** How long the success mark shows before [AnimatedSuccess] reports the end of its animation. */
private const val SUCCESS_ANIMATION_MS = 600L

/**
 * A round success mark that appears while [showSuccess] holds; once it has shown,
 * [onAnimationEnd] runs.
 */
@Composable
fun AnimatedSuccess(
    showSuccess: Boolean,
    modifier: Modifier = Modifier,
    onAnimationEnd: (() -> Unit)? = null,
) {
    AnimatedVisibility(modifier = modifier, visible = showSuccess, enter = fadeIn() + scaleIn()) {
        Box(Modifier.size(32.dp).background(tokenColor(PrimaryTextColor), CircleShape))
    }
    if (showSuccess) {
        LaunchedEffect(Unit) {
            delay(SUCCESS_ANIMATION_MS)
            onAnimationEnd?.invoke()
        }
    }
}
