package com.netflix.mediaclient.service

/**
 * Service that tells [UserAgentCallback]s about the user agent.
 */
interface UseragentListener {
    fun addListener(callback: UserAgentCallback)

    fun removeListener(callback: UserAgentCallback)
}
