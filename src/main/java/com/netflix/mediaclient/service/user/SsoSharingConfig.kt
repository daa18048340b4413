package com.netflix.mediaclient.service.user

/**
 * Whether this app keeps its SSO token to itself instead of writing it to the store other apps read:
 * so when the SDK config turns SSO off.
 */
object SsoSharingConfig {
    fun isSsoSharingDisabled(): Boolean = SsoSettings.isSsoDisabled()
}
