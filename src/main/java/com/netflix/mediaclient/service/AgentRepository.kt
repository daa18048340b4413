package com.netflix.mediaclient.service

import android.os.HandlerThread
import com.netflix.mediaclient.android.app.AppCallbacks
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.lifecycle.SdkCallbacks

/**
 * Provides access to the installed agents and their app callbacks.
 */
interface AgentRepository {
    val appCallbacks: AppCallbacks
    val ngpStoreApi: NgpStoreApi
    val nfgsdkCallbacks: SdkCallbacks
    val handlerThread: HandlerThread

    /**
     * Looks an agent up by type; null when no installed agent matches.
     */
    fun <T : Agent> getAgent(clazz: Class<T>): T?

    fun getAgent(agentName: String): Agent?

    fun clear()

    /** The ESN provider of the device-auth agent; null when there is none. */
    fun esnProvider(): com.netflix.mediaclient.service.deviceauth.esn.EsnProvider? =
        getAgent(com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent::class.java)?.getEsnProvider()

    /**
     * The listener may accept a supertype of T, so one Agent listener fits any agent class.
     */
    fun <T : Agent> addListener(
        clazz: Class<T>,
        listener: AgentReadyListener<in T>,
    )
}
