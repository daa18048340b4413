package com.netflix.games.performance.telemetry

/**
 * Base of the in-game telemetry events. The event's fields are its payload; the name is the
 * event type.
 */
abstract class InGameEvent {
    open fun getName(): String = javaClass.simpleName
}
