package com.netflix.mediaclient.util

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.android.volley.NoConnectionError
import com.netflix.android.volley.ServerError
import com.netflix.android.volley.VolleyError
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.service.webclient.volley.ParseException
import com.netflix.mediaclient.service.webclient.volley.ParsingException
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.jvm.JvmStatic

/**
 * Centralized utilities for extracting [StatusCode]s from various sorts of thrown errors
 */
object NetworkErrors {

    /**
     * @return The network status code found in the cause or the cause's cause of this error, or null
     */
    @JvmStatic
    fun volleyStatusCode(error: VolleyError): StatusCode? =
        error.cause.statusCodeFor() ?: error.cause?.cause.statusCodeFor()

    /**
     * @return A status holding the status code resolved from the error, falling back to [eg]
     */
    @JvmStatic
    fun toStatus(error: VolleyError, eg: StatusCode?): NetflixStatus {
        val generic = eg
        // Branches are tried in order, so an error matching several types takes the first match.
        // The cause chain, and then eg, are consulted only when no type matches. If eg is null as
        // well, the status is built from a null code.
        val statusCode = when (error) {
            is ParsingException -> ParsingException.getMetric(error.message)
            is ParseException -> StatusCode.RESPONSE_PARSE_ERROR
            is ServerError -> StatusCode.SERVER_ERROR
            is NoConnectionError -> StatusCode.NO_CONNECTIVITY
            is StatusCodeError -> error.CompositeMetrics()
            else -> volleyStatusCode(error) ?: generic
        }

        Log.d("nf_volleyutils", "getStatus statusCode: $statusCode")
        val status = NetflixStatus(statusCode)
        status.setCause(error)
        return status
    }

    /**
     * Only these three exception types map to a code. Any other throwable, or null, gives null so
     * the caller can try the next cause.
     */
    private fun Throwable?.statusCodeFor() =
        when (this) {
            is UnknownHostException -> StatusCode.NET_UNKNOWN_HOST_EXCEPTION
            is ConnectException -> StatusCode.NET_CONNECTION_EXCEPTION
            is SocketTimeoutException -> StatusCode.NET_SOCKET_TIMEOUT_EXCEPTION
            else -> null
        }

    fun statusCodeOf(e: ApolloNetworkException): StatusCode = e.apolloStatusCode()

    fun ApolloNetworkException.apolloStatusCode(): StatusCode {
        // The status code error is expected as the cause of the IOException in the platform cause.
        val cause = (platformCause as? IOException)?.cause
        // Any other platform cause, or an IOException without a StatusCodeError cause, falls back
        // to the general network error, so this never returns null.
        return (cause as? StatusCodeError)?.CompositeMetrics()
            ?: StatusCode.NET_GENERAL_NETWORK_ERROR
    }
}
