/*
 * Holds one process-wide platform instance and creates it on first request through
 * NetflixPlatformFactory. Agent lookups go through that instance and fail at once when none
 * exists. waitForAgent turns the ready/failed listener into a suspending call that returns the
 * agent or null.
 */
package com.netflix.mediaclient.service

import com.netflix.cl.model.game.GameSdkType
import com.netflix.games.SdkPlatform
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.DefaultClLogger
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.session.GameSession
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object NetflixPlatformProvider {
    /**
     * Set only by createPlatform and returned by every later getOrCreateNetflixPlatform call.
     */
    private var netflixPlatform: NetflixPlatformImpl? = null

    val gameSdkType: GameSdkType
        get() {
            // The subject is the constant SdkPlatform.ANDROID, so this getter returns
            // GameSdkType.Android.
            return when (SdkPlatform.ANDROID) {
                SdkPlatform.ANDROID -> GameSdkType.Android
                SdkPlatform.UNITY -> GameSdkType.Unity
                SdkPlatform.C -> GameSdkType.C
            }
        }

    @Synchronized
    fun getNetflixPlatform(): NetflixPlatform? {
        return netflixPlatform
    }

    val netflixPlatformProperty: NetflixPlatformImpl?
        get() = netflixPlatform

    val gamePlaySessionId: String?
        get() {
            val netflixPlatform = NetflixPlatformProvider.netflixPlatform
            // Returns null if no platform exists yet or the locator has no GameSession service.
            return netflixPlatform?.serviceLocator?.getService(GameSession::class.java)?.sessionId()
        }

    /** Kotlin callers that read the session id and SDK type through getters. */
    @JvmName("gamePlaySessionIdOf")
    fun getGamePlaySessionId(): String? = gamePlaySessionId

    /**
     * The property gameSdkType already compiles to a JVM getGameSdkType(), so this function needs
     * a different JVM name to avoid a signature clash; the same applies to the other two getters.
     */
    @JvmName("gameSdkTypeOf")
    fun getGameSdkType(): GameSdkType = gameSdkType

    @JvmName("netflixPlatformPropertyOf")
    fun getNetflixPlatformProperty(): NetflixPlatformImpl? = netflixPlatformProperty

    /**
     * Synchronized so that two threads calling it at once cannot both create a platform.
     */
    @Synchronized
    fun getOrCreateNetflixPlatform(
        clientContext: PlatformClientContext,
        clLogger: ClLogger = DefaultClLogger(),
    ): NetflixPlatform {
        val netflixPlatform = NetflixPlatformProvider.netflixPlatform
        if (netflixPlatform != null) {
            return netflixPlatform
        }
        return createPlatform(clientContext, clLogger)
    }

    /**
     * Reentrant on the same object monitor as getOrCreateNetflixPlatform, so calling it from there
     * does not block.
     */
    @Synchronized
    private fun createPlatform(clientContext: PlatformClientContext, clLogger: ClLogger): NetflixPlatform {
        val nfPlatform = NetflixPlatformFactory.createNetflixPlatform(clientContext, clLogger)
        netflixPlatform = nfPlatform
        return nfPlatform
    }

    @Synchronized
    fun <T : Agent> registerAgentReadyListener(agentReadyListener: Class<T>, agentListener: AgentReadyListener<in T>) {
        val platform = netflixPlatform
        if (platform != null) {
            platform.registerAgentReadyListener(agentReadyListener, agentListener)
        } else {
            // With no platform yet, the listener fails immediately instead of waiting for one.
            agentListener.onFailed()
        }
    }

    /**
     * Resumes with the agent, or with null when there is no platform or no such service
     * registered.
     */
    suspend fun <T : Agent> waitForAgent(agentReadyListener: Class<T>): T? = suspendCancellableCoroutine { cont ->
        registerAgentReadyListener(agentReadyListener, object : AgentReadyListener<T> {
            override fun onReady(agent: T) {
                cont.resume(agent)
            }

            override fun onFailed() {
                cont.resume(null)
            }
        })
    }
}
