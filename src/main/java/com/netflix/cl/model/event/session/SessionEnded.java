/*
 * Marks the end of a session and writes its id under "sessionId". Each constructor reduces its
 * input to that one id, and only the id is serialized.
 */
package com.netflix.cl.model.event.session;

import com.netflix.cl.model.event.Event;

import org.json.JSONException;
import org.json.JSONObject;

/** The end of a session, naming the session by its id. */
public class SessionEnded extends Event {
    private final Session session;
    private final Long sessionId;

    public SessionEnded(Session session) {
        this.session = session;
        // The id is read once here: if setId(7L) ran before, sessionId is 7; if setId runs later,
        // sessionId stays null.
        this.sessionId = session != null ? session.getId() : null;
        addContextType("SessionEnded");
    }

    public SessionEnded(Long sessionId) {
        this.session = null;
        this.sessionId = sessionId;
        addContextType("SessionEnded");
    }

    public Session getSession() {
        return session;
    }

    public Long getSessionId() {
        return sessionId;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        // A null id leaves the key out rather than writing a null value.
        if (sessionId != null) {
            json.put("sessionId", sessionId.longValue());
        }
        return json;
    }
}
