package com.netflix.mediaclient.service.deviceauth

import com.netflix.mediaclient.service.deviceauth.esn.EsnProvider

/**
 * The device's identity as the device-auth agent holds it: the ESN the MSL client authenticates
 * with, the device ID token from the shared store or a server reply, and whether the ESN must be
 * migrated. The MSL agent and the logging agent read it.
 */
interface DeviceAuthentication {
    fun getVerificationMode(): VerificationMode

    /** The device ID token, or null until the shared store or a server reply gives one. */
    fun getDeviceId(): String?

    fun onSsoTokenReceived(token: String)

    fun getEsnProvider(): EsnProvider

    fun isEsnMigrationNeeded(): Boolean

    /** A device ID token arrived in a server reply: keep it and share it with the other apps. */
    fun onDeviceIdReceived(token: String)

    companion object {
        /** The name the device-auth agent is registered under. */
        const val AGENT_NAME = "DeviceAuthAgent"
    }
}

/** When the device identity is verified: with the first request, or later (DELAYED_VERIFY). */
enum class VerificationMode {
    VERIFY,
    DELAYED_VERIFY,
}

/** The device-auth agent provides the device authentication (the logging agent hands it out by that name). */
typealias DeviceAuthProvider = DeviceAuthentication
