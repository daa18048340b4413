package com.netflix.mediaclient.service.config

import com.netflix.mediaclient.service.user.UserAgentStateListener
import kotlinx.coroutines.launch

/**
 * Re-fetches the SDK config on login and when a new profile is selected.
 */
internal class SessionListener(
    private val metrics: ConfigAgent,
) : UserAgentStateListener() {
    override fun onLogin() {
        // The fetch runs in a launched coroutine, so this callback does not wait for it.
        metrics.launch { LoginHandler(metrics).handle() }
    }

    override fun onProfileChange(newProfile: Boolean) {
        // Only a newly selected profile triggers a refetch. Other profile changes are ignored.
        if (newProfile) {
            metrics.launch { ProfileChangeHandler(metrics).handle() }
        }
    }
}
