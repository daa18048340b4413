/*
 * Adapts Apollo's suspending HttpEngine contract to a callback-based request queue. execute wraps
 * the HttpRequest in a NetflixApolloMslVolleyRequest, hands it to the sender and suspends until
 * that request's ResponseCallback fires. A response with a body resumes the coroutine with an
 * HttpResponse built from the reported status, headers and body, while a missing body or an error
 * resumes it with an exception. Cancelling the calling coroutine is forwarded to the queued
 * request.
 */
package com.netflix.nfgsdk.internal.graphql.impl.network.engine

import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpResponse
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.network.http.HttpEngine
import com.netflix.mediaclient.service.network.NetflixDataRequestSender
import com.netflix.nfgsdk.internal.graphql.impl.request.NetflixApolloMslVolleyRequest
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okio.BufferedSource

/**
 * Netflix implementation of [HttpEngine] that is built using
 * a provided [NetflixDataRequestSender].
 *
 * @param sender The data request sender to use.
 */
internal class NetflixHttpEngine(
    private val sender: NetflixDataRequestSender,
) : HttpEngine {
    /**
     * The engine holds no resources of its own, so there is nothing to release here.
     */
    override fun dispose() {
        // no op
    }

    override suspend fun execute(request: HttpRequest): HttpResponse =
        suspendCancellableCoroutine { cont ->
            val callback =
                object : NetflixApolloMslVolleyRequest.ResponseCallback {
                    override fun onResponse(
                        statusCode: Int,
                        headers: List<HttpHeader>,
                        bodySource: BufferedSource?,
                    ) {
                        // A response without a body fails the call rather than producing an empty
                        // HttpResponse; for example, a 500 with no body raises "bodySource was
                        // null, statusCode = 500".
                        if (bodySource == null) {
                            cont.resumeWithException(
                                exception = NullPointerException(
                                    "bodySource was null, statusCode = " +
                                        statusCode,
                                ),
                            )
                        } else {
                            cont.resume(
                                value = HttpResponse
                                    .Builder(statusCode = statusCode)
                                    .body(bodySource)
                                    .addHeaders(headers = headers)
                                    .build(),
                            )
                        }
                    }

                    // The IOException, which may be null, becomes the cause of an
                    // ApolloNetworkException, so Apollo reports the failure as a network error.
                    override fun onError(e: IOException?) {
                        cont.resumeWithException(
                            exception = ApolloNetworkException(
                                "Failed to execute GraphQL http " +
                                    "network request",
                                e,
                            ),
                        )
                    }
                }
            val req = NetflixApolloMslVolleyRequest(
                httpRequest = request,
                callback = callback,
            )
            // If the sender refuses the request, the error path runs at once; otherwise no
            // callback would ever fire and the coroutine would stay suspended.
            if (!sender.addRequest(req)) {
                callback.onError(
                    e = IOException(
                        "Could not add to queue, likely sending " +
                            "when profile not ready?",
                    ),
                )
            }
            // Forwards coroutine cancellation to the queued request.
            cont.invokeOnCancellation {
                req.cancel()
            }
        }

    /**
     * Only delegates to HttpEngine's default close.
     */
    override fun close() {
        super.close()
    }
}
