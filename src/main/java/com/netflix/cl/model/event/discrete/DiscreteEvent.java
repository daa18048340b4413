package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.event.Event;

/** An event that happens once, outside any session. */
public class DiscreteEvent extends Event {
    public DiscreteEvent() {
        addContextType("DiscreteEvent");
    }
}
