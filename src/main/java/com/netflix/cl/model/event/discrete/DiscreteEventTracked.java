package com.netflix.cl.model.event.discrete;

/** A discrete event that carries tracking fields (push and local notification events). */
public class DiscreteEventTracked extends DiscreteEvent {
    public DiscreteEventTracked() {
        addContextType("DiscreteEventTracked");
    }
}
