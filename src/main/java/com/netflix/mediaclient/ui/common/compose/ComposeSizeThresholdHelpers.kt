/*
 * Collects dp limits that pick between normal and alternate layouts, plus a helper that bounds
 * dialog width by screen width. The threshold checks read the incoming max constraints from a
 * BoxWithConstraints scope, so they only work inside one.
 */
package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

const val THRESHOLD_SCROLL_TO_COLLAPSED: Int = 20

// Above this size the alternate layout is used
val max_threshold_for_alternate_layout = 600.dp

/**
 * Dialogs and bottom sheets share 440dp but have separate values, so either can change alone.
 */
val max_threshold_for_alternate_dialog_layout = 440.dp
val max_threshold_for_alternate_bottom_sheet_layout = 440.dp

private val minDialogWidth = 200.dp
private val maxDialogWidth = 560.dp
private val dialogWidthOffset = 32.dp

// Dialog width between 200dp and 560dp, kept 32dp narrower than the screen
@Composable
fun dialogWidth(modifier: Modifier): Modifier {
    // The width comes from the configuration's screen width, not from parent constraints. For
    // example, on a 400dp screen the cap is min(560, 400 − 32) = 368dp, so the width ends up
    // between 200 and 368dp.
    val config = LocalConfiguration.current
    val screenWidth = config.screenWidthDp.dp
    return modifier.requiredWidthIn(
        min = minDialogWidth,
        max = maxDialogWidth.coerceAtMost(screenWidth - dialogWidthOffset),
    )
}

val width_narrowed_content = 500.dp

val width_narrowed_bottom_sheet_content = 560.dp

@Composable
fun BoxWithConstraintsScope.overHeightThreshold(): Boolean {
    // The check is strict, so a height of exactly 600dp counts as not over.
    return maxHeight > max_threshold_for_alternate_layout
}

@Composable
fun BoxWithConstraintsScope.overWidthThreshold(): Boolean {
    return maxWidth > max_threshold_for_alternate_layout
}

@Composable
fun BoxWithConstraintsScope.overDialogWidthThreshold(): Boolean {
    // At 441dp this is true. At exactly 440dp it is false.
    return maxWidth > max_threshold_for_alternate_dialog_layout
}

@Composable
fun BoxWithConstraintsScope.overBottomSheetWidthThreshold(): Boolean {
    return maxWidth > max_threshold_for_alternate_bottom_sheet_layout
}

/** [dialogWidth] as a modifier chain step. */
@Composable
@JvmName("dialogWidthStep")
fun Modifier.dialogWidth(): Modifier = dialogWidth(this)
