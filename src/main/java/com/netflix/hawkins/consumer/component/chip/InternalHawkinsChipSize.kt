package com.netflix.hawkins.consumer.component.chip

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize

/**
 * Resolved sizes for an internal chip.
 *
 * @param height Chip height
 * @param topPadding Padding above the content
 * @param bottomPadding Padding below the content
 * @param horizontalPadding Padding on both sides of the content
 * @param iconSize Size of the icon
 * @param iconSizeDp Size of the icon in dp
 * @param borderShape Shape of the chip's border
 * @param typography Text style of the chip
 */
internal data class InternalHawkinsChipSize(
    val height: Int,
    val topPadding: Dp,
    val bottomPadding: Dp,
    val horizontalPadding: Dp,
    val iconSize: HawkinsIconSize,
    val iconSizeDp: Dp,
    val borderShape: RoundedCornerShape,
    val typography: TextStyle,
)
