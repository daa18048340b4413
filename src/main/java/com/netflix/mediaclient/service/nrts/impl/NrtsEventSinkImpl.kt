/*
 * Forwards events to a session looked up lazily from the agent's repository on first use, and
 * reports whether that session is open.
 */
package com.netflix.mediaclient.service.nrts.impl

import com.netflix.mediaclient.service.nrtsagent.NrtsAgent
import com.netflix.mediaclient.service.nrtsagent.NrtsEvent
import com.netflix.mediaclient.service.nrtsagent.NrtsSession

class NrtsEventSinkImpl(private val nrtsAgent: NrtsAgent) : NrtsEventSink {
    /**
     * The NRTS Agent that will handle events published from this client.
     */
    private val agent: NrtsSession by lazy {
        // Runs once, on the first use of agent; throws IllegalArgumentException if the repository
        // returns null.
        requireNotNull(nrtsAgent.agentRepository.getAgent(NrtsAgent::class.java)) as NrtsAgent
    }

    override fun onEvent(event: NrtsEvent) {
        agent.publish(event)
    }

    override fun isOpen(): Boolean {
        return agent.state == NrtsSession.State.OPEN
    }

    override fun setValue(value: String): Boolean {
        agent?.let {
            it.setValue(value)
            return true
        }
        return false
    }
}
