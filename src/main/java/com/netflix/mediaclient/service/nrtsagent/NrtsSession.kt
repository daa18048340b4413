package com.netflix.mediaclient.service.nrtsagent

/**
 * The NRTS channel as a session events are published into: [publish] hands an event to everyone
 * collecting the agent's events, [setValue] sends a value (the token) over the channel, and
 * [sessionState] is OPEN while the channel is connected.
 */
interface NrtsSession {
    enum class State { OPEN, CLOSED }

    val sessionState: State

    fun publish(event: NrtsEvent)

    fun setValue(value: String)
}
