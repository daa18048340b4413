/*
 * Receives an agent together with the status it reported.
 */
package com.netflix.mediaclient.service;

import com.netflix.mediaclient.android.app.Status;

public interface AgentCallback {
    void onAgentResult(Agent agent, Status status);
}
