/*
 * Decides whether the launch screen after sign-in is the profile gate or discovery home, based on
 * sdkConfigAgent.launchScreen. A disabled flag, once set, makes both checks return false. Because
 * launchScreen holds a single value, at most one check is true at a time.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.service.config.LaunchScreen
import com.netflix.mediaclient.service.config.SdkConfigAgent

import java.util.concurrent.atomic.AtomicBoolean

/** The launch-screen policy after sign-in: profile gate or discovery home. */
class ProfileGateConfig(
    private val sdkConfigAgent: SdkConfigAgent,
    isEnabled: () -> Boolean,
) : LaunchScreenPolicy {
    /**
     * isEnabled is called only once, on first use. A later disable() sets the flag, and nothing
     * clears it.
     */
    private val disabledFlag = lazy { createDisabledFlag(isEnabled) }

    // The flag starts set when the flow is not enabled
    private fun createDisabledFlag(isEnabled: () -> Boolean): AtomicBoolean {
        return AtomicBoolean(!isEnabled())
    }

    override fun shouldShowDiscoveryHome(): Boolean =
        if (disabledFlag.value.get()) {
            false
        } else {
            sdkConfigAgent.launchScreen == LaunchScreen.DISCOVERY_HOME
        }

    override fun disable() = disabledFlag.value.set(true)

    override fun shouldShowProfileGate(): Boolean =
        if (disabledFlag.value.get()) {
            false
        } else {
            sdkConfigAgent.launchScreen == LaunchScreen.PROFILE_GATE
        }
}
