/*
 * Clears the number pad text each time the controller emits a reset, then passes the empty value
 * to onValueChange.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectResetEvents(
    clearController: NumberPadClearController,
    onValueChange: (String) -> Unit,
    state: MutableState<String>,
) {
    // Suspends for as long as the caller's coroutine runs.
    clearController.resetEvent.collectLatest {
        state.value = ""
        onValueChange(state.value)
    }
}
