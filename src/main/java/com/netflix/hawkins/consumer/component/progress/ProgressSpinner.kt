package com.netflix.hawkins.consumer.component.progress

import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.loader.HawkinsLoader
import com.netflix.hawkins.consumer.component.loader.LoaderType

// The progress spinner callers name in several ways; all of them draw the Hawkins loader.

/** The spinner's colour: brand red or the standard foreground. */
typealias ProgressSpinnerVariant = LoaderType
typealias SpinnerVariant = LoaderType

/** An indeterminate spinner. */
@Composable
fun ProgressSpinner(
    modifier: Modifier = Modifier,
    variant: ProgressSpinnerVariant = LoaderType.Brand,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
) = HawkinsLoader(modifier = modifier, type = variant, strokeWidth = strokeWidth)

/** An indeterminate spinner in the brand colour. */
@Composable
fun ProgressIndicator(modifier: Modifier = Modifier) = HawkinsLoader(modifier = modifier)

/** Size of a progress indicator, with the stroke it draws when none is given. */
enum class HawkinsProgressIndicatorSize(val strokeWidth: Dp) {
    Small(2.dp),
    Standard(3.dp),
    Large(4.dp),
}

/** An indeterminate spinner of a given size; [trackThickness], when given, sets its stroke. */
@Composable
fun HawkinsProgressIndicator(
    modifier: Modifier = Modifier,
    size: HawkinsProgressIndicatorSize = HawkinsProgressIndicatorSize.Standard,
    trackThickness: Dp = size.strokeWidth,
    variant: ProgressSpinnerVariant = LoaderType.Brand,
) = HawkinsLoader(modifier = modifier, type = variant, strokeWidth = trackThickness)

/** An indeterminate spinner in the standard colour. */
@Composable
fun HawkinsCircularProgressIndicator(modifier: Modifier = Modifier) =
    HawkinsLoader(modifier = modifier, type = LoaderType.Standard)
