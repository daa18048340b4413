package com.netflix.mediaclient.ui.common.compose

/**
 * How an [ActionButton] looks while it shows its loading or success state: hidden altogether, or
 * with its label hidden; and how its label is laid out.
 */
data class ActionButtonProperties(
    val invisibleWhenShowingLoading: Boolean = false,
    val invisibleWhenShowingSuccess: Boolean = false,
    val hideTextWhenShowingLoading: Boolean = false,
    val hideTextWhenShowingSuccess: Boolean = false,
    val labelShouldFillMaxWidth: Boolean = false,
    val centerLabel: Boolean = false,
)
