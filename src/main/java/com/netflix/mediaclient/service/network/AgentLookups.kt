package com.netflix.mediaclient.service.network

import android.content.Context
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.BaseAgent
import com.netflix.nfgsdk.internal.PlatformClientContext

/*
 * The network agent reads the agent repository and the client context through these names: a
 * getter call, an index by agent class, the context as a property.
 */
internal fun BaseAgent.getAgentRepository(): AgentRepository = agentRepository

internal operator fun <T : Agent> AgentRepository.get(clazz: Class<T>): T? = getAgent(clazz)

internal val PlatformClientContext.context: Context
    get() = context()
