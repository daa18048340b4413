/*
 * Draws a themed button with an optional loading spinner and success animation stacked over it in
 * one Box. ActionButton turns showLoading, showSuccess and the flags in properties into two
 * choices: fade the whole button out, or make only its content transparent. It also disables the
 * button while either state is shown. The remembered animateSuccess flag is set by a click, and
 * only after that do the success-related hiding and the success animation apply. LoadingIndicator
 * centers the spinner inside the caller's Box.
 */
package com.netflix.mediaclient.ui.common.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.progress.HawkinsCircularProgressIndicator
import com.netflix.hawkins.consumer.tokens.color.Transparent
import com.netflix.hawkins.consumer.tokens.theme.HawkinsButtonDefaults
import com.netflix.hawkins.consumer.tokens.theme.colors
import com.netflix.hawkins.consumer.tokens.theme.style
import com.netflix.hawkins.consumer.tokens.theme.tokenColor
import com.netflix.mediaclient.util.optionalTestTag

const val TEST_TAG_ACTION_BUTTON = "test_tag_action_button"
/**
 * Derived from the base tag, so this becomes "test_tag_action_button-loading" and the success tag
 * below ends in "-success".
 */
const val TEST_TAG_ACTION_BUTTON_LOADING = "$TEST_TAG_ACTION_BUTTON-loading"
const val TEST_TAG_ACTION_BUTTON_SUCCESS = "$TEST_TAG_ACTION_BUTTON-success"

@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    type: HawkinsButtonType = HawkinsButtonType.Primary,
    size: HawkinsButtonSize = HawkinsButtonSize.Standard,
    enabled: Boolean = true,
    showSuccess: Boolean = false,
    showLoading: Boolean = false,
    properties: ActionButtonProperties = ActionButtonProperties(),
    testTag: String? = null,
    onAnimationEnd: (() -> Unit)? = null
) {
    // Becomes true only inside the click wrapper and is never reset here, so if showSuccess is
    // true before any click, no success animation or success hiding happens.
    val animateSuccess = remember { mutableStateOf(false) }
    // Setting alpha to 0 hides the button visually, but it still takes up layout space, so the Box
    // keeps its size under the overlays.
    val hidden =
        (properties.invisibleWhenShowingLoading && showLoading) ||
                (properties.invisibleWhenShowingSuccess && showSuccess && animateSuccess.value)
    // Hide the button text while loading or showing success, if requested
    val hiddenPropertiesUsed =
        (properties.hideTextWhenShowingLoading && showLoading) ||
                (properties.hideTextWhenShowingSuccess && showSuccess && animateSuccess.value)
    // Every content-colour state is made transparent, so the text disappears whatever the
    // interaction state while the button background stays visible.
    val buttonColors =
        if (hiddenPropertiesUsed) HawkinsButtonDefaults.colors(
            contentColor = tokenColor(Transparent),
            pressedContentColor = tokenColor(Transparent),
            focusedContentColor = tokenColor(Transparent),
            disabledContentColor = tokenColor(Transparent),
            hoveredContentColor = tokenColor(Transparent)
        ) else HawkinsButtonDefaults.colors()

    // IntrinsicSize.Max sizes the Box to the button's widest intrinsic width. The button then
    // fills that width, and the centered overlays line up over it.
    Box(
        modifier = modifier.width(IntrinsicSize.Max),
        contentAlignment = Alignment.TopStart
    ) {
        // Stays disabled while loading or success is shown, which blocks repeat clicks during
        // either state.
        HawkinsButton(
            type = type,
            text = text,
            onClick = {
                animateSuccess.value = true
                onClick()
            },
            modifier = Modifier
                .fillMaxWidth()
                .alpha(if (hidden) 0f else 1f)
                .let { if (testTag != null) it.optionalTestTag(testTag) else it },
            buttonTheme = HawkinsButtonDefaults.style(buttonColors),
            size = size,
            enabled = enabled && !showSuccess && !showLoading,
        )
        // When showLoading turns false the spinner fades out instead of vanishing at once.
        AnimatedVisibility(
            modifier = Modifier.align(Alignment.Center),
            visible = showLoading,
            exit = fadeOut()
        ) {
            // Passes the Box scope so the indicator can call align outside a BoxScope lambda.
            LoadingIndicator(boxScope = this@Box)
        }
        AnimatedSuccess(
            showSuccess = showSuccess && animateSuccess.value,
            modifier = Modifier
                .align(Alignment.Center)
                .optionalTestTag(TEST_TAG_ACTION_BUTTON_SUCCESS),
            onAnimationEnd = onAnimationEnd
        )
    }
}

@Composable
private fun LoadingIndicator(boxScope: BoxScope) {
    with(boxScope) {
        // The modifier order matters: a 32dp box is clipped to a circle, then 6dp of padding on
        // each side leaves a 20dp spinner inside it.
        HawkinsCircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center)
                .size(32.dp)
                .clip(CircleShape)
                .padding(6.dp)
                .optionalTestTag(TEST_TAG_ACTION_BUTTON_LOADING)
        )
    }
}
