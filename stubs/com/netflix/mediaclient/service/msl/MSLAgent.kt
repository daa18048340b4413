// Stand-in for the MSL client library (written from its callers): the agent that owns the MSL session:
// it prepares MSL data requests, knows which users hold user ID tokens, signs with the session keys.
package com.netflix.mediaclient.service.msl

import com.netflix.mediaclient.service.Agent

/** [isReady]: whether the MSL client is set up and requests can be sent. */
interface MSLAgent : Agent {
    /** Whether MSL holds a user ID token for the user (profile GUID). */
    fun isUserKnown(userId: String?): Boolean

    /** Sets the MSL client, endpoint and credentials on a request before it is queued. */
    fun prepareDataRequest(request: MSLRequest)

    /** Lets requests for [profileId] go out as [userId] until the switch completes. */
    fun prepareProfileSwitch(userId: String?, profileId: String?)

    /** @return the master token (Base64), or null without an MSL session. */
    fun getMslMasterToken(): String?

    /** Signs [data] with the MSL session keys. */
    fun sign(data: ByteArray): ByteArray

    /** Drops the MSL session and user tokens. */
    fun logout()
}
