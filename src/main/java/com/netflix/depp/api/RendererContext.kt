package com.netflix.depp.api

import com.netflix.mediaclient.Log

/**
 * What a renderer sees of the host: inspection mode and where events go.
 */
class RendererContext(
    // flag that marks that rendering happens in inspection mode
    val isInspectionMode: Boolean = false,

    // Called on every user interaction. List of user interactions
    // are present in the UiEvent.ActionType enum
    val onUserInteraction: (UiEvent<*, ServerElement<*>, UiEvent.ActionType>) -> Unit = ::logUnhandledUserInteraction,

    // Called on every system event
    val onSystemEvent: suspend (UiEvent<*, ServerElement<*>, UiEvent.LogType>) -> Unit = { e ->
        Log.d("Pinot", "Unhandled System Event: $e")
    },
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RendererContext) return false

        if (isInspectionMode != other.isInspectionMode) return false
        // Callbacks are compared with their own equals, which for most lambdas is identity.
        // Contexts built with fresh lambdas are therefore unequal.
        if (onUserInteraction != other.onUserInteraction) return false
        if (onSystemEvent != other.onSystemEvent) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same three fields as equals, so equal contexts hash alike.
        var result = isInspectionMode.hashCode()
        result = 31 * result + onUserInteraction.hashCode()
        result = 31 * result + onSystemEvent.hashCode()
        return result
    }

    override fun toString(): String {
        return "RendererContext(isInspectionMode=$isInspectionMode, onUserInteraction=$onUserInteraction, onSystemEvent=$onSystemEvent)"
    }

    companion object {
        /**
         * Accepts any UiEvent, so this function reference fits the onUserInteraction parameter
         * type.
         */
        private fun logUnhandledUserInteraction(u: UiEvent<*,*,*>) {
            Log.d("Pinot", "Unhandled User Interaction: $u")
        }
    }
}
