package com.netflix.mediaclient.ui.widget.tooltip

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.netflix.android.widgetry.utils.compose.ComposeViewOverlayManager
import com.netflix.hawkins.consumer.component.tooltip.HawkinsTooltip
import com.netflix.hawkins.consumer.component.tooltip.HawkinsTooltipContainer

/**
 * Shows [content] in a tooltip of [style] just below [anchorView], over the activity. A tap outside
 * closes it; [onVisibilityChanged] hears when it shows and when it goes.
 */
fun ComposeViewOverlayManager.showTooltip(
    anchorView: View,
    style: HawkinsTooltip.Style,
    properties: PopupProperties,
    onVisibilityChanged: (Boolean) -> Unit,
    content: @Composable () -> Unit,
) {
    val location = IntArray(2).also { anchorView.getLocationInWindow(it) }
    show(immediate = true, onDispose = { onVisibilityChanged(false) }) {
        Popup(
            offset = IntOffset(location[0], location[1] + anchorView.height),
            onDismissRequest = { showNext() },
            properties = properties,
        ) {
            HawkinsTooltipContainer(style) { content() }
        }
        DisposableEffect(Unit) {
            onVisibilityChanged(true)
            onDispose { }
        }
    }
}
