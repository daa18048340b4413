package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.Status

/**
 * The platform's side of an agent's init: the agent's completion is handed on as
 * onAgentInitialized.
 */
interface AgentInitListener : InitCallback {
    fun onAgentInitialized(agent: Agent, status: Status)

    override fun onInitComplete(agent: Agent, status: Status) = onAgentInitialized(agent, status)
}
