package com.netflix.cl.model.event.session.action;

import com.netflix.cl.model.event.session.Session;

/** A session for one user or system action; it ends as completed, failed or canceled. */
public class Action extends Session {
    public Action() {
        addContextType("Action");
    }
}
