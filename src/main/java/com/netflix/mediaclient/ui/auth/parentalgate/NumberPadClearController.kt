package com.netflix.mediaclient.ui.auth.parentalgate

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Allows external components to reset the input state of the number pad composable. */
class NumberPadClearController {
    /**
     * With no replay and no buffer, a reset with no active collector is lost, and emit suspends
     * until current collectors take it.
     */
    private val mutableResetEvent: MutableSharedFlow<Unit> = MutableSharedFlow<Unit>()
    val resetEvent: SharedFlow<Unit> = mutableResetEvent

    suspend fun reset() = mutableResetEvent.emit(Unit)
}
