/*
 * Defines the logging contract: discrete events, thrown errors, and sessions that start with a
 * nullable id and end with a success flag.
 */
package com.netflix.games.cl

import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded

interface ClLogger {
    fun logEvent(clEvent: DiscreteEvent)
    fun logError(e: Throwable)
    fun startSession(session: Session): Long?
    fun endSession(sessionEnded: SessionEnded): Boolean
}
