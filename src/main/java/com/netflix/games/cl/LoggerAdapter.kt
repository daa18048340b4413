/*
 * Implements ClLogger by forwarding each call unchanged. Events and sessions go to the shared
 * Logger and exceptions go to ErrorLogger, and any results come back as those calls return them.
 */
package com.netflix.games.cl

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.mediaclient.service.logging.ErrorLogger

class LoggerAdapter : ClLogger {
    override fun logEvent(clEvent: DiscreteEvent) {
        Logger.logEvent(clEvent)
    }

    override fun logError(e: Throwable) {
        ErrorLogger.logException(e)
    }

    override fun startSession(session: Session): Long? = Logger.startSession(session)

    override fun endSession(sessionEnded: SessionEnded): Boolean = Logger.endSession(sessionEnded)
}
