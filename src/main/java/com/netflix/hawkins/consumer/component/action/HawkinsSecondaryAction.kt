package com.netflix.hawkins.consumer.component.action

/**
 * Secondary action that displays plain text and reacts to clicks.
 */
public data class HawkinsSecondaryAction(
    val text: String,
    val onClick: () -> Unit,
)
