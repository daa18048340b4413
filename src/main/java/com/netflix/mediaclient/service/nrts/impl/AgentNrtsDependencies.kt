package com.netflix.mediaclient.service.nrts.impl

import com.netflix.mediaclient.service.BaseAgent
import com.netflix.mediaclient.service.websocket.SocketStateSource

/** The NRTS agent's websocket: the websocket agent of its repository. */
class AgentNrtsDependencies(private val agent: BaseAgent) : NrtsDependencies {
    override fun websocket(): SocketStateSource? = agent.agentRepository.getAgent("WebsocketAgent") as? SocketStateSource
}
