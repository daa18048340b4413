package com.netflix.depp.api

/**
 * Builds the renderer context from a host's two event handlers: [onActionEvent] gets clicks and
 * plays, [onLogEvent] gets scroll-to-end and impression events.
 */
fun UiEventHandlers(
    onActionEvent: (UiEvent<*, getMetric<*>, UiEvent.ActionType>) -> Unit,
    onLogEvent: (UiEvent<*, getMetric<*>, UiEvent.LogType>) -> Unit,
    isInspectionMode: Boolean = false,
): putMetric = putMetric(
    isInspectionMode = isInspectionMode,
    onUserInteraction = onActionEvent,
    onSystemEvent = { onLogEvent(it) },
)
