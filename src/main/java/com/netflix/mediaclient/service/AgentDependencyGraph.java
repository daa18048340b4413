/*
 * Indexes service agents by name, records which agents depend on each one, and checks that the
 * dependency graph is well formed. The constructor builds the name map and the reverse edges.
 * validateDependencies and validateOnErrorAgents reject self, circular or misplaced dependencies.
 * getStartAgents yields the agents with nothing to wait for, and getDependents gives the agents
 * waiting on a named one. The path list is scratch state shared by the cycle walk.
 */
package com.netflix.mediaclient.service;

import com.netflix.mediaclient.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class AgentDependencyGraph {
    /**
     * Keyed by getAgentName; if two agents share a name, the later one replaces the earlier.
     */
    private final Map<String, Agent> agentsByName;
    /**
     * Holds reverse edges from a dependency's name to the agents that list it; for example, if B
     * and C depend on A, then A maps to [B, C].
     */
    private final Map<String, List<Agent>> dependents;
    private final List<Agent> onErrorAgents;
    /**
     * Holds the agents on the current depth-first branch of checkCircular; it is empty between
     * walks.
     */
    private final List<Agent> path;

    AgentDependencyGraph(List<Agent> agentsToInitialize, List<Agent> agentsToInitOnError) {
        this.agentsByName = new HashMap<String, Agent>();
        this.dependents = new HashMap<String, List<Agent>>();
        this.onErrorAgents = new ArrayList<Agent>();
        this.path = new ArrayList<Agent>();

        Log.d("nf_AgentInitializer", "Created %d...", Integer.valueOf(hashCode()));
        if (agentsToInitialize == null) {
            throw new IllegalArgumentException("validateDependencies: agents list can not be null!");
        }
        Log.d("nf_AgentInitializer", "Agents to initialize: %d", Integer.valueOf(agentsToInitialize.size()));
        for (Agent agent : agentsToInitialize) {
            this.agentsByName.put(agent.getAgentName(), agent);
        }
        this.onErrorAgents.addAll(agentsToInitOnError);
        if (agentsToInitOnError.isEmpty()) {
            Log.d("nf_AgentInitializer", "No agents to initialize on error...");
        }
        // Runs only after every agent is in agentsByName, so a dependency may appear before or
        // after its dependent in the input list. An unknown name throws.
        for (Agent agent : agentsToInitialize) {
            for (String dependencyName : agent.getDependencies()) {
                Agent dependencyAgent = this.agentsByName.get(dependencyName);
                if (dependencyAgent == null) {
                    throw new IllegalArgumentException("Service agent " + dependencyName + " is not found!");
                }
                // An agent that lists the same dependency twice is added to that list twice.
                this.dependents.computeIfAbsent(dependencyAgent.getAgentName(), key -> new ArrayList<Agent>()).add(agent);
                Log.d("nf_AgentInitializer", "Service %s added as alert dependency to service %s", agent.getAgentName(), dependencyAgent.getAgentName());
            }
        }
    }

    /**
     * Depth-first walk from agent. Every visited agent is added to path, and is removed again when
     * its walk returns. Meeting node, the agent the walk began from, or any agent
     * already on path throws.
     */
    private void checkCircular(String node, Agent agent) {
        this.path.add(agent);
        for (String dependency : agent.getDependencies()) {
            // The name comparison ignores case, so a dependency spelled Foo on a walk begun at foo
            // counts as a loop back.
            if (node.equalsIgnoreCase(dependency)) {
                throw new IllegalArgumentException("Agents " + node + " and " + agent.getAgentName() + " has direct circular dependency! Fix it!");
            }
            Agent dependencyAgent = this.agentsByName.get(dependency);
            if (dependency == null) {
                throw new IllegalArgumentException("Check dependency list for service agent " + agent.getAgentName() + ". It declares dependency on " + dependency + " and that service agent is not in service provider map!");
            } else if (this.path.contains(dependencyAgent)) {
                throw new IllegalArgumentException("You have circular dependency between " + dependencyAgent.getAgentName() + " and " + agent.getAgentName());
            } else {
                checkCircular(node, dependencyAgent);
            }
        }
        // Popping here lets two branches that reach a shared dependency, as in a diamond, pass
        // without being taken for a cycle.
        this.path.remove(this.path.size() - 1);
    }

    final List<Agent> getOnErrorAgents() {
        return this.onErrorAgents;
    }

    public final List<Agent> getStartAgents() {
        List<Agent> startAgents = new ArrayList<Agent>();
        for (Agent agent : this.agentsByName.values()) {
            // On-error agents are excluded even when they have no dependencies. If no agent
            // qualifies, the result is empty and the method throws.
            if (!this.onErrorAgents.contains(agent) && agent.getDependencies().isEmpty()) {
                startAgents.add(agent);
            }
        }
        if (startAgents.isEmpty()) {
            throw new IllegalArgumentException("All service agents had dependencies! Check your configuration!");
        }
        return startAgents;
    }

    final void validateDependencies() {
        for (Agent agent : this.agentsByName.values()) {
            String agentName = agent.getAgentName();
            if (agent.getDependencies().isEmpty()) {
                Log.d("nf_AgentInitializer", "No dependency violations for agent %s", agentName);
            } else {
                for (String dependency : agent.getDependencies()) {
                    if (agentName.equalsIgnoreCase(dependency)) {
                        throw new IllegalArgumentException("Agent can not be dependent on itself!");
                    }
                    Agent dependencyAgent = this.agentsByName.get(dependency);
                    if (dependency == null) {
                        throw new IllegalArgumentException("Check dependency list for service agent " + agent.getAgentName() + ". It declares dependency on " + dependency + " and that service agent is not in service provider map!");
                    }
                    // Each dependency of each agent starts its own walk, and path is cleared
                    // afterwards so the next walk begins empty.
                    checkCircular(agentName, dependencyAgent);
                    this.path.clear();
                }
            }
        }
    }

    final void validateOnErrorAgents() {
        for (Agent agent : this.onErrorAgents) {
            if (!agent.getDependencies().isEmpty()) {
                throw new IllegalArgumentException("ServiceProviderImpl:init:: agentsToInitOnError cannot have any dependencies!");
            }
        }
    }

    final List<Agent> getDependents(String dependencyAgentName) {
        if (dependencyAgentName == null) {
            return Collections.emptyList();
        }
        // A null name, or one no agent depends on, yields an empty immutable list; otherwise the
        // stored list itself is returned.
        List<Agent> result = this.dependents.get(dependencyAgentName);
        return result == null ? Collections.emptyList() : result;
    }

    /**
     * Returns true for an empty graph and stops at the first agent that is not ready.
     */
    final boolean allReady() {
        for (Agent agent : this.agentsByName.values()) {
            if (!agent.isReady()) {
                return false;
            }
        }
        return true;
    }
}
