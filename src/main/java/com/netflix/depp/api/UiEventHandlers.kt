package com.netflix.depp.api

/**
 * Builds the renderer context from a host's two event handlers: [onActionEvent] gets clicks and
 * plays, [onLogEvent] gets scroll-to-end and impression events.
 */
fun UiEventHandlers(
    onActionEvent: (UiEvent<*, ServerElement<*>, UiEvent.ActionType>) -> Unit,
    onLogEvent: (UiEvent<*, ServerElement<*>, UiEvent.LogType>) -> Unit,
    isInspectionMode: Boolean = false,
): RendererContext = RendererContext(
    isInspectionMode = isInspectionMode,
    onUserInteraction = onActionEvent,
    onSystemEvent = { onLogEvent(it) },
)
