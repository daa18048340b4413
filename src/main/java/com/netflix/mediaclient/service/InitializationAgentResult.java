/*
 * Records the outcome of initializing one agent: a required status, a label passed in as color,
 * and the agent's name, which stays null when no agent is given.
 */
package com.netflix.mediaclient.service;

import com.netflix.mediaclient.android.app.Status;

public final class InitializationAgentResult {
    private String agentName;
    private String name;
    final Status status;

    InitializationAgentResult(Status status, String color, Agent agent) {
        if (status == null) {
            throw new IllegalArgumentException(
                    "InitializationAgentResult:: status can not be null!");
        }
        this.status = status;
        this.name = color;
        this.agentName = agent == null ? null : agent.getAgentName();
    }
}
