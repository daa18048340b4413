/*
 * Handles startup when MSL already knows the last known user. It reads the SSO setting, then in a
 * coroutine on the IO context starts the user data sync unless SSO is disabled, and it always
 * refreshes profiles, which reports OK.
 */
package com.netflix.mediaclient.service.user.initialization

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.AgentProvider
import kotlinx.coroutines.launch

/**
 * Last known user is known to MSL.
 */
internal class LastKnownUserIsValidHandler(
    serviceManager: AgentProvider,
) : BaseInitializationHandler(serviceManager) {

    init {
        Log.info(TAG, "LastKnownUserIsValidHandler::")
    }

    override fun initialize() {
        Log.info(TAG, "User is known to MSL...")
        // Read on the calling thread before the coroutine starts.
        val disableSso = sdkConfigAgent.isSsoDisabled()
        Log.debug(TAG, "doInitialize disableSso=%b", disableSso)
        launch {
            if (!disableSso) {
                val userAgentImpl = userAgent
                userAgentImpl.getUserDataSync().start()
            }
            // Runs whether or not the sync started.
            refreshProfileList()
        }
    }

    companion object {
        private const val TAG = "nf_userAgent_init_LastKnownUserIsValid"
    }
}
