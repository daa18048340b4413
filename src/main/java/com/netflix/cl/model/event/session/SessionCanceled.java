/*
 * A SessionEnded that also adds the "SessionCanceled" context name, built from either a session or
 * a bare id.
 */
package com.netflix.cl.model.event.session;

/** A session that ended without completing. */
public class SessionCanceled extends SessionEnded {
    public SessionCanceled(Session session) {
        super(session);
        addContextType("SessionCanceled");
    }

    public SessionCanceled(Long sessionId) {
        super(sessionId);
        addContextType("SessionCanceled");
    }
}
