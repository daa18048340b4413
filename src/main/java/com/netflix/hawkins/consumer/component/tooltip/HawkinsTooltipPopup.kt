package com.netflix.hawkins.consumer.component.tooltip

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import kotlinx.coroutines.delay

internal val TooltipArrowWidth = 12.dp
internal val TooltipArrowHeight = 8.dp
internal val TooltipCornerRadius = 8.dp
internal val TooltipAnchorSpacing = 8.dp
internal val TooltipScreenMargin = 16.dp
internal val DefaultTooltipPlacement = HawkinsTooltip.Placement.Default
internal val TooltipContentPadding = 4.dp

/** Sets the internal visibility to false. */
internal fun hide(visible: MutableState<Boolean>, animate: Boolean) {
  // Because the popup body depends on this state, writing false removes the tooltip at the next
  // recomposition.
  visible.value = false
}

/**
 * A tooltip popup that manages its own visibility state and positions itself relative to its
 * anchor.
 *
 * The tooltip stays transparent until the position provider has calculated its position, then
 * fades in. If the style has a hide delay, the tooltip hides itself once that delay has passed.
 *
 * @param visible whether the tooltip should be displayed
 * @param modifier the [Modifier] to be applied to the tooltip layout
 * @param style The style that should be applied to the tooltip
 * @param popupProperties the properties of the underlying [Popup]
 * @param onDismissRequest called when the popup is dismissed or the tooltip loses focus
 * @param content the content of the tooltip
 */
@Composable
fun HawkinsTooltipPopup(
  visible: Boolean,
  modifier: Modifier = Modifier,
  style: HawkinsTooltip.Style = HawkinsTooltip.defaultStyle(),
  popupProperties: PopupProperties = PopupProperties(focusable = true),
  onDismissRequest: (() -> Unit)? = null,
  content: @Composable BoxScope.() -> Unit,
) {
  // Internal visibility, reset whenever [visible] changes.
  val visibleState = remember(visible) { mutableStateOf(visible) }
  // Kept outside the visibility block and remembered without a key, so the focus history survives
  // hides, shows and changes to visible.
  val focused = remember { mutableStateOf(false) }
  if (visibleState.value) {
    // Starting from false makes the first target of true register as a change from hidden.
    val transition = remember { MutableTransitionState(false) }
    // Replace the animation target state and kick off the animation if it has changed
    transition.targetState = visibleState.value
    // Anchor coordinates reported by the position provider; null until the first calculation.
    val anchorX = remember { mutableStateOf<Int?>(null) }
    val anchorY = remember { mutableStateOf<Int?>(null) }
    // Where the tooltip arrow should be placed as a ratio of position along the tooltip width.
    val arrowPercent = remember { mutableFloatStateOf(0.5f) }
    // The tooltip stays transparent until its position has been calculated.
    val hideTooltip = remember { mutableStateOf(true) }
    val targetAlpha = if (hideTooltip.value) 0f else 1f
    val alpha =
      animateFloatAsState(
        targetAlpha,
        // Fade in over 200ms after a 150ms delay.
        animationSpec = tween(delayMillis = 150, durationMillis = 200),
        label = "tooltip_alpha_animation",
      )
    // Read here because the position provider is not composable and cannot read composition locals
    // itself.
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    // Stores the calculated anchor and arrow position, then lets the tooltip fade in.
    val onMetricsChanged = remember {
      { metrics: TooltipPositionProvider.Metrics ->
        anchorX.value = metrics.anchorX()
        anchorY.value = metrics.anchorY()
        arrowPercent.floatValue = metrics.arrowPercent()
        // Only ever set to false here, so the fade-in runs once for each time the tooltip is
        // shown.
        hideTooltip.value = false
      }
    }
    Popup(
      popupPositionProvider =
        TooltipPositionProvider(density, layoutDirection, style, onMetricsChanged),
      onDismissRequest = onDismissRequest,
      properties = popupProperties,
    ) {
      // Once the transition has settled on hidden, drop the internal visibility.
      if (!transition.currentState && !transition.targetState) {
        visibleState.value = false
      }

      // Losing focus after having had it dismisses the tooltip.
      TooltipContent(
        style,
        modifier
          .onFocusChanged(
            remember(onDismissRequest) {
              { focusState: FocusState ->
                if (focusState.isFocused) {
                  focused.value = true
                } else if (focused.value && !focusState.isFocused) {
                  // Dismissal needs a real loss of focus. The tooltip must have held focus first,
                  // so the initial unfocused callback does not close it.
                  onDismissRequest?.invoke()
                  // Cleared so that further unfocused callbacks stay silent until the tooltip is
                  // focused again.
                  focused.value = false
                }
              }
            }
          )
          .focusable(),
        anchorX.value,
        anchorY.value,
        arrowPercent.floatValue,
        alpha.value,
      ) {
        content()
      }
    }

    style.hideDelay?.let { hideDelay ->
      LaunchedEffect(Unit) {
        // If `visible` has been set to false since this delay started, don't trigger the hide
        // function and cause a recomposition
        delay(hideDelay)
        // The effect is keyed on Unit, so it runs once for each time this block enters
        // composition. A new visible value recreates visibleState, and the hidden popup leaves
        // composition, which cancels this delay.
        if (isVisible(visibleState)) {
          hide(visibleState, animate = false)
        }
      }
    }
  }
}

/** Returns the internal visibility. */
internal fun isVisible(visible: MutableState<Boolean>): Boolean = visible.value
