package com.netflix.hawkins.internal.hawkins

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.component.input.HawkinsInput
import com.netflix.hawkins.consumer.component.input.HawkinsInputSize

/**
 * Lays out a text field: the [container] fills the field's area behind a row of the leading
 * slot, the label over the prefix, text and suffix, and the trailing slot; the supporting slot
 * sits under the field. A Small field uses the small spacings instead of [contentPadding]. The
 * placeholder is drawn behind the text, so callers pass it only while the text is empty.
 */
@Composable
internal fun HawkinsTextFieldLayout(
    innerTextField: @Composable () -> Unit,
    label: (@Composable () -> Unit)?,
    placeholder: (@Composable (Modifier) -> Unit)?,
    leading: (@Composable () -> Unit)?,
    trailing: (@Composable () -> Unit)?,
    prefix: (@Composable () -> Unit)?,
    suffix: (@Composable () -> Unit)?,
    singleLine: Boolean,
    @Suppress("UNUSED_PARAMETER") labelProgress: Float,
    container: @Composable () -> Unit,
    supporting: (@Composable () -> Unit)?,
    contentPadding: PaddingValues,
    dimensions: HawkinsInput.Dimensions,
    size: HawkinsInputSize,
    modifier: Modifier = Modifier,
) {
    val padding = when (size) {
        HawkinsInputSize.Standard -> contentPadding
        HawkinsInputSize.Small -> PaddingValues(horizontal = dimensions.spaceHorizontalSmall, vertical = dimensions.spaceVerticalSmall)
    }
    Column(modifier) {
        Box {
            Box(Modifier.matchParentSize(), propagateMinConstraints = true) { container() }
            Row(
                Modifier.padding(padding),
                verticalAlignment = if (singleLine) Alignment.CenterVertically else Alignment.Top,
            ) {
                if (leading != null) {
                    leading()
                    Spacer(Modifier.width(dimensions.spaceBetweenIconText))
                }
                Column(Modifier.weight(1f)) {
                    label?.invoke()
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        prefix?.invoke()
                        Box(Modifier.weight(1f)) {
                            placeholder?.invoke(Modifier)
                            innerTextField()
                        }
                        suffix?.invoke()
                    }
                }
                if (trailing != null) {
                    Spacer(Modifier.width(dimensions.spaceBetweenIconText))
                    trailing()
                }
            }
        }
        if (supporting != null) {
            Box(Modifier.padding(top = dimensions.spaceValidationTop)) { supporting() }
        }
    }
}
