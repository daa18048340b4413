package com.netflix.games.social.ui.components.bottomsheet.buttons

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.mediaclient.ui.common.compose.ActionButton
import com.netflix.mediaclient.ui.common.compose.ActionButtonProperties
import com.netflix.mediaclient.ui.common.compose.overBottomSheetWidthThreshold

@Composable
private fun BoxWithConstraintsScope.MetricsRow(social: SocialActionsState) {
    // This fades from 1 to 0 over 300 ms and also serves as the weight of the reserving spacer in
    // the second row. At alpha 1 the row splits 1:1, so the primary button sits over the empty
    // half. At 0.5 the spacer gets a third of the free width.
    val alpha by animateFloatAsState(
        targetValue = if (social.isSecondaryVisible) 1f else 0f,
        animationSpec = tween(durationMillis = 300),
        label = "secondaryWeight"
    )

    // When visible this matches the 8 dp spacedBy gap of the first row. It animates over 1000 ms,
    // longer than alpha's 300 ms.
    val spacerWidth by animateDpAsState(
        targetValue = if (social.isSecondaryVisible) 8.dp else 0.dp,
        animationSpec = tween(durationMillis = 1000),
        label = "spacerWidth"
    )

    // The first row draws only the secondary metric, in the left half. Its weighted spacer keeps
    // the right half empty for the primary button drawn by the second row.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        FadingMetric(
            social,
            modifier = Modifier.weight(1f)
        )
        // Take remaining width other than secondary metric
        Spacer(Modifier.weight(1f))
    }
    // This row overlaps the first one inside the box. Compose rejects a weight of zero, so the
    // alpha-weighted spacer and the gap are dropped once alpha reaches 0. The primary button then
    // takes the full width.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Keep the spacers while the weight animates so the secondary width can smoothly
        // transition to zero
        if (social.secondaryAction != null && alpha > 0) {
            // Reserve width for the secondary metric drawn by the first row
            Spacer(Modifier.weight(alpha))
            // Adds space between the first and second metrics when visible
            Spacer(Modifier.size(spacerWidth))
        }

        PrimaryMetricButton(
            social,
            modifier = Modifier.weight(1f)
        )
    }
}

@Composable
private fun MetricsColumn(
    social: SocialActionsState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        PrimaryMetricButton(
            social,
            Modifier.fillMaxWidth()
        )
        MetricsAnimatedBox(
            social,
            Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun PrimaryMetricButton(
    social: SocialActionsState,
    modifier: Modifier = Modifier
) {
    val metric = social.primaryAction

    if (metric != null) {
        // This animates the primary button whenever its measured size changes.
        val animatedModifier = modifier.animateContentSize()

        ActionButton(
            buttonText = metric.label,
            modifier = animatedModifier,
            clickAction = metric.onClick,
            buttonType = HawkinsButtonType.Primary,
            properties = ActionButtonProperties(
                primary = true,
                shouldOverridePadding = true
            ),
            testTag = "test_tag_socials_bottom_sheet_primary",
            onStateChanged = social.onPrimaryStateChanged,
            isButtonEnabled = social.isPrimaryEnabled,
            isLoading = social.isPrimaryLoading,
            isSelected = social.isPrimarySelected
        )
    }
}

/**
 * Root function for rendering the displayed metric(s)
 *
 * This supports primary and secondary metrics laid out in a row or a column
 * depending on the available horizontal space.
 *
 * @param social UI state containing metric data and visibility flags
 * @param modifier Modifier for styling and layout
 */
@Composable
internal fun MetricsPanel(
    social: SocialActionsState,
    modifier: Modifier = Modifier
) {
    val primaryMetric = social.primaryAction

    // Without a primary action nothing is drawn, even when a secondary action exists.
    if (primaryMetric != null) {
        BoxWithConstraints(
            modifier = modifier
        ) {
            // Wide sheets place the metrics side by side, while narrow ones stack the primary
            // above the secondary.
            val isOverThreshold = overBottomSheetWidthThreshold()

            if (isOverThreshold) {
                MetricsRow(social)
            } else {
                MetricsColumn(social)
            }
        }
    }
}

/**
 * Secondary metric animated on top of a spacer that keeps the size of its last
 * visible state, so the container reserves that space.
 */
@Composable
private fun MetricsAnimatedBox(social: SocialActionsState, modifier: Modifier = Modifier) {
    // This is remembered before the null check, so the state survives the secondary action
    // becoming null. It starts at zero, so nothing is reserved until the button has been measured
    // once.
    val lastVisibleMetricSize = remember { mutableStateOf(IntSize.Zero) }
    val metrics = social.secondaryAction
    if (metrics == null) return

    Box(
        modifier = modifier,
    ) {
        // This keeps the last measured size after the button hides, so the column holds its height
        // while AnimatedVisibility shrinks the button out. Pixels become dp through the local
        // composition density: 300 px at density 2.0 gives 150 dp.
        Spacer(
            modifier = Modifier
                .size(
                    width = with(LocalDensity.current) { lastVisibleMetricSize.value.width.toDp() },
                    height = with(LocalDensity.current) { lastVisibleMetricSize.value.height.toDp() },
                )
        )


        AnimatedVisibility(
            visible = social.isSecondaryVisible,
        ) {
            // This is remembered so that one policy instance, bound to the same size state,
            // survives recomposition.
            val measurePolicy = remember { MetricSizePolicy(state = lastVisibleMetricSize) }

            Layout(
                content = {
                    ActionButton(
                        buttonText = metrics.label,
                        modifier = Modifier.fillMaxSize(),
                        clickAction = metrics.onClick,
                        buttonType = HawkinsButtonType.Secondary,
                        properties = ActionButtonProperties(
                            primary = true,
                            shouldOverridePadding = true
                        ),
                        testTag = "test_tag_socials_bottom_sheet_secondary",
                        onStateChanged = social.onSecondaryStateChanged,
                        isButtonEnabled = social.isSecondaryEnabled,
                        isLoading = social.isSecondaryLoading,
                        isSelected = social.isSecondarySelected
                    )
                },
                measurePolicy = measurePolicy
            )
        }
    }
}

/**
 * Secondary metric button that fades out when it is hidden.
 */
@Composable
private fun FadingMetric(social: SocialActionsState, modifier: Modifier = Modifier) {
    // Without a secondary action nothing is emitted here, and the second row gives the primary
    // button the full width.
    val metrics = social.secondaryAction ?: return

    // The exit fade takes 100 ms, so the button is gone before the 300 ms weight animation
    // finishes shrinking its reserved width.
    AnimatedVisibility(
        visible = social.isSecondaryVisible,
        exit = fadeOut(animationSpec = tween(100)),
        modifier = modifier,
    ) {
        ActionButton(
            buttonText = metrics.label,
            modifier = Modifier.fillMaxSize(),
            clickAction = metrics.onClick,
            buttonType = HawkinsButtonType.Secondary,
            properties = ActionButtonProperties(
                primary = true,
                shouldOverridePadding = true
            ),
            testTag = "test_tag_socials_bottom_sheet_secondary",
            onStateChanged = social.onSecondaryStateChanged,
            isButtonEnabled = social.isSecondaryEnabled,
            isLoading = social.isSecondaryLoading,
            isSelected = social.isSecondarySelected
        )
    }
}

/**
 * Stores the measured size of the secondary button.
 */
fun updateMetricSize(state: MutableState<IntSize>, size: IntSize) {
    // This is called during measurement, so each measure pass overwrites the stored size with the
    // latest one.
    state.value = size
}
