@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.netflix.games.social.ui.components.sheet

import androidx.compose.material3.SheetState
import com.netflix.games.social.ui.components.bottomsheet.hideMetricsSheet
import kotlinx.coroutines.CoroutineScope

/** Hides the sheet, then runs [then]. */
fun hideSheet(sheetState: SheetState, scope: CoroutineScope, then: () -> Unit) = hideMetricsSheet(sheetState, scope, then)
