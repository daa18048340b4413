package com.netflix.hawkins.consumer.component.action

/**
 * Primary action with a text, an optional branded look and a click handler.
 */
public data class HawkinsPrimaryAction(
    val text: String,
    val branded: Boolean = false,
    val onClick: () -> Unit,
)
