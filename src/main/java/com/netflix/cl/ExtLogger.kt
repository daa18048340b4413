/*
 * Ends the current session of a kind by its class's simple name and logs Errors: the three action
 * methods share one private path into Logger.endSession, and logError wraps the Error in a private
 * discrete event before queuing it.
 */
package com.netflix.cl

import com.netflix.cl.model.Error
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.event.session.SessionCanceled
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.cl.model.event.session.action.ActionFailed
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONObject

/** Ends the current exclusive session of a kind by name, and logs errors as discrete events. */
object ExtLogger {
    fun endExclusiveAction(name: String): Boolean = end(name) { SessionEnded(it) }

    fun cancelExclusiveAction(name: String): Boolean = end(name) { SessionCanceled(it) }

    fun failedExclusiveAction(name: String, error: String?): Boolean = end(name) { ActionFailed(it, error) }

    fun logError(error: Error?) {
        if (error != null) Logger.logEvent(ErrorLogged(error))
    }

    /**
     * SessionCanceled and ActionFailed are passed as this lambda's result, so both are
     * SessionEnded subtypes; the result is false when no session of that kind is current.
     */
    private fun end(name: String, ending: (com.netflix.cl.model.event.session.Session) -> SessionEnded): Boolean {
        val session = Logger.getExclusiveSession(name) ?: return false
        return Logger.endSession(ending(session))
    }

    /** The discrete event [logError] sends. */
    private class ErrorLogged(private val error: Error) : DiscreteEvent() {
        init {
            // With DiscreteEvent's constructor running first, the JSON type reads ["ErrorLogged",
            // "DiscreteEvent"].
            addContextType("ErrorLogged")
        }

        override fun toJSONObject(): JSONObject {
            val json = super.toJSONObject()
            ExtCLUtils.addObjectToJson(json, "error", error)
            return json
        }
    }
}
