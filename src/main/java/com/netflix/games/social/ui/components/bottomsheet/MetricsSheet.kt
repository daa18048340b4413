/*
 * Builds a bottom sheet state whose hiding depends on the current social action statuses, hides
 * that sheet from a coroutine before running a callback, and draws a centered spinner as sheet
 * content whose height follows the available width.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.netflix.games.social.ui.components.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.ActionStatus
import com.netflix.games.social.ui.canDismissSheet
import com.netflix.hawkins.consumer.component.progress.ProgressIndicator
import com.netflix.hawkins.consumer.component.progress.ProgressIndicatorStyle
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
public fun rememberMetricsSheetState(
  metrics: State<ImmutableMap<SocialAction, ActionStatus<Unit>>>
): SheetState {
  // Skipping the partial state leaves only expanded and hidden; the lambda vetoes a target value
  // by returning false.
  return rememberModalBottomSheetState(skipPartiallyExpanded = true) { sheetValue ->
    // Hiding the sheet is only confirmed when the current action states allow it
    when (sheetValue) {
      // Reads the State at confirmation time, so the latest statuses decide rather than those seen
      // at first composition.
      SheetValue.Hidden -> metrics.value.canDismissSheet()
      else -> true
    }
  }
}

public fun hideMetricsSheet(
  sheetState: SheetState,
  coroutineScope: CoroutineScope,
  actionAfterHide: () -> Unit
) {
  // invokeOnCompletion fires whether hide ends normally, fails or is cancelled, so actionAfterHide
  // runs even if hiding is interrupted.
  coroutineScope
    .launch { sheetState.hide() }
    .invokeOnCompletion { actionAfterHide() }
}

@Composable
public fun MetricsIndicatorBox(scope: BoxWithConstraintsScope) {
  // Layouts past the width threshold use the shorter 120dp box; all others get 180dp.
  val sheetHeight = if (scope.overWidthThreshold()) 120.dp else 180.dp
  Box(modifier = Modifier.fillMaxWidth().height(sheetHeight), contentAlignment = Alignment.TopStart) {
    ProgressIndicator(
      modifier = Modifier.size(56.dp).align(Alignment.Center),
      loadingState = ProgressIndicatorStyle.Standard,
      spacing = 2.dp
    )
  }
}
