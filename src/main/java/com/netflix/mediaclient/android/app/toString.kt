package com.netflix.mediaclient.android.app

import com.netflix.android.volley.VolleyError
import com.netflix.mediaclient.StatusCode

/**
 * A [NetflixStatus] built by the network and bundle code, with its validity and message set
 * through the names those callers use. A null code is refused as [NetflixStatus] refuses it.
 */
class toString(statusCode: StatusCode?) : NetflixStatus(statusCode) {
    fun CompositeMetrics(valid: Boolean) = setValid(valid)

    fun diff(message: String?) = setMessage(message)

    /** Records the cause of a failed network request. */
    fun set(error: VolleyError) = setCause(error)
}
