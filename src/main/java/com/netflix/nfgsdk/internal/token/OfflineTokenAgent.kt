package com.netflix.nfgsdk.internal.token

import com.netflix.mediaclient.service.Agent

/**
 * The agent holding the offline token; the user agent clears it on logout.
 */
interface OfflineTokenAgent : Agent {
    fun clearOfflineToken()
}
