package com.netflix.games.internal

import android.content.Context
import com.netflix.games.common.SdkState
import com.netflix.games.messaging.api.MessagingClient
import com.netflix.games.messaging.core.NotificationManager
import com.netflix.games.messaging.notifications.DefaultMessagingClient
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.config.SdkConfigAgent

/**
 * The running SDK as its user-agent listeners read it: the platform, the application context and the device's
 * messaging client, which [prepare] makes once.
 */
class SdkCore internal constructor(private val context: Context, private val netflixPlatform: NetflixPlatform) : SdkState {
    private var messagingClient: MessagingClient? = null

    @Synchronized
    fun prepare() {
        if (messagingClient == null) {
            messagingClient = DefaultMessagingClient(context.applicationContext, this)
        }
    }

    companion object {
        fun platform(core: SdkCore): NetflixPlatform = core.netflixPlatform

        fun appContext(core: SdkCore): Context = core.context.applicationContext

        /** The messaging client; [prepare] must have run. */
        fun messaging(core: SdkCore): NotificationManager =
            checkNotNull(core.messagingClient) { "SdkCore.prepare() was not called" }
    }
}

/** The platform's agents. */
internal fun NetflixPlatform.serviceManager(): AgentRepository = agents()

/** The SDK config the agents run with; null before the config agent is there. */
internal fun AgentRepository.configuration(): SdkConfigAgent? = getAgent(SdkConfigAgent::class.java)
