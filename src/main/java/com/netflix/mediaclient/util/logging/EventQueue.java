package com.netflix.mediaclient.util.logging;

/** Client-logging events waiting to be shipped. */
public final class EventQueue {
    private EventQueue() {
    }

    /** A queued event; old ones are dropped instead of shipped. */
    public interface Event {
        long getCreatedTime();
    }
}
