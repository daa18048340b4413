package com.netflix.games.social.ui.components.bottomsheet.content

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import com.netflix.games.social.ui.components.bottomsheet.MetricsIndicatorBox

/** A sheet body with nothing of its own to draw yet: the sheet's progress placeholder. */
@Composable
fun BottomSheetContent(scope: BoxWithConstraintsScope) = MetricsIndicatorBox(scope)
