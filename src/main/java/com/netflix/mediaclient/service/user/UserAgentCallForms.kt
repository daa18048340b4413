package com.netflix.mediaclient.service.user

import com.netflix.cl.Logger
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.logging.LoggingAgent

/*
 * The call forms the user agent uses on the types it reads, under the names it calls them by.
 */

interface LaunchScreenPolicy {
    fun shouldShowDiscoveryHome(): Boolean

    fun disable()

    fun shouldShowProfileGate(): Boolean
}

/** The profile gate policy follows the SDK config's launch screen. */
fun SdkConfigAgent.getProfileGateConfig(): ProfileGateConfig = ProfileGateConfig(this) { true }

fun LoginParams.NativeLoginParams.shouldAutoSelectProfile(): Boolean = autoProfileSelect

fun LoginParams.NativeLoginParams.shouldAutoSetHandle(): Boolean = autoSetHandle

fun UserAgent.SelectProfileResult.getStatus() = status

fun UserAgent.SelectProfileResult.getProfile() = profile

/** The guest's id is its player id. */
fun GuestAccountData.getGuestId(): String = playerId

/** Sends the events logged so far. */
@Suppress("UnusedReceiverParameter")
fun LoggingAgent.flushLogs() = Logger.flush()

/** Whether the device has no connection (the device authentication then runs offline). */
fun com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent.offlineState(): Boolean =
    !com.netflix.mediaclient.util.ConnectivityUtils.isConnected(clientContext.appContext)

fun com.netflix.mediaclient.service.NetflixPlatform.getAgentRepository() = serviceLocator.agents
