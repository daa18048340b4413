package com.netflix.cl.model.event.session.command;

import com.netflix.cl.model.event.session.action.Action;

/** An action the user commands (select, back, submit ...). */
public class Command extends Action {
    public Command() {
        addContextType("Command");
    }
}
