package com.netflix.mediaclient.ui.auth.parentalgate

import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeValidation

/**
 * State of the parental PIN gate shown before playback.
 */
data class PlayerGateViewState(
    /** Maximum number of failed attempts allowed at the gate. */
    private val maximumGateFailures: Int,

    /** Birth year entered at the gate. */
    val birthYear: String,

    /** Validation state of the currently typed PIN. */
    val validation: HawkinsInputPinCodeValidation = HawkinsInputPinCodeValidation.Empty,

    /** Number of failed gate attempts so far. */
    val failedAttempts: Int = 0
) {
    /** Attempts left before the maximum number of failures is reached. */
    val remainingAttempts: Int
        get() = maximumGateFailures - failedAttempts
}
