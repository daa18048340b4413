/*
 * Holds the given agents keyed by name and serves them by name or by type. One lifecycle-callback
 * object is registered with the Application and exposed as both the app and the SDK callbacks. A
 * started handler thread and a store created with this repository as an argument are also owned
 * here. Registering a listener looks the agent up by type and fails fast when none matches.
 */
package com.netflix.mediaclient.service

import android.app.Application
import android.os.HandlerThread
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.AppCallbacks
import com.netflix.mediaclient.android.app.AppLifecycleCallbacks
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.lifecycle.SdkCallbacks

internal class AgentRepositoryImpl(
    context: PlatformClientContext,
    agentList: List<Agent>,
) : AgentRepository {
    companion object {
        private const val TAG = "nf_AgentRepositoryImpl"
    }

    /**
     * Agents sharing an agentName collapse to the last one in the list, since associateBy keeps
     * the last value per key.
     */
    private val agentsByName: MutableMap<String, Agent> =
        agentList
            .associateBy { it.agentName }
            .toMutableMap()

    private val lifecycleCallbacks = AppLifecycleCallbacks()

    override val appCallbacks: AppCallbacks
        get() = lifecycleCallbacks

    override val ngpStoreApi = NgpStoreApi.create(context.context(), this)

    override val nfgsdkCallbacks: SdkCallbacks
        get() = lifecycleCallbacks

    override val handlerThread =
        HandlerThread("nfagent")
            .also {
                it.start()
            }

    /**
     * The application context must be an Application, or this cast throws during construction.
     */
    init {
        (context.applicationContext() as Application).registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    /**
     * Returns the first agent in insertion order that is an instance of clazz, so a supertype such
     * as Agent matches whichever agent was listed first.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : Agent> getAgent(clazz: Class<T>): T? =
        agentsByName
            .values
            .find { clazz.isInstance(it) } as? T

    override fun getAgent(agentName: String): Agent? = agentsByName[agentName]

    override fun clear() {
        agentsByName.clear()
    }

    override fun <T : Agent> addListener(
        clazz: Class<T>,
        listener: AgentReadyListener<in T>,
    ) {
        // Throws IllegalStateException when no agent of that type is held, which includes every
        // call after clear().
        val agent =
            checkNotNull(getAgent(clazz)) {
                "Agent is not supported: ${clazz.simpleName}"
            }

        val agentName = agent.agentName
        Log.i(TAG, "Adding listener $listener to agent $agentName")
        agent.addListener(listener as AgentReadyListener<Agent>)
    }
}
