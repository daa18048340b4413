/*
 * Carries an Apollo HttpRequest through the MSL Volley request pipeline. Construction copies the
 * request's headers onto this request, and its body is read back as the GraphQL query and as the
 * MSL payload. A parsed response is reported to the ResponseCallback with status 200, the response
 * headers and the data as a body source. A failure is reported as an IOException wrapping a
 * StatusCodeError. NetflixHttpEngine implements the callback to resume its coroutine.
 */
package com.netflix.nfgsdk.internal.graphql.impl.request

import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.api.http.HttpRequest
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.net.RequestTag
import com.netflix.mediaclient.service.msl.volley.GraphQLMSLVolleyRequest
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.BufferedSource
import org.json.JSONObject

/**
 * Netflix implementation of [GraphQLMSLVolleyRequest] that
 * takes a [HttpRequest], copies its headers and uses its body
 * as the GraphQL payload. Any result from the request
 * is then sent to the [ResponseCallback].
 *
 * @param httpRequest The [HttpRequest] used to initiate the request.
 * @param callback One-off callback to return the result of the request.
 */
internal class NetflixApolloMslVolleyRequest(
    private val httpRequest: HttpRequest,
    private val callback: ResponseCallback?,
) : GraphQLMSLVolleyRequest() {
    /**
     * Receives exactly one of onResponse or onError from this request's success and failure paths.
     */
    internal interface ResponseCallback {
        fun onResponse(
            statusCode: Int,
            headers: List<HttpHeader>,
            bodySource: BufferedSource?,
        )

        fun onError(e: IOException?)
    }

    /**
     * Only a header value equal to "true", ignoring case, enables forced token requests; a missing
     * header or any other value yields false.
     */
    private val forceRequestingTokens =
        httpRequest.headers.find {
            it.name == "X-Netflix-Internal-Request-User-Tokens"
        }?.value?.toBoolean() ?: false

    /**
     * Every Apollo header is copied into the inherited headers map; if a name repeats, the later
     * value overwrites the earlier one.
     */
    init {
        httpRequest.headers.forEach {
            headers[it.name] = it.value
        }
    }

    /**
     * Writes the body into a fresh Buffer on each call and decodes it as UTF-8; a request without
     * a body throws IllegalStateException.
     */
    override fun getGraphQLQuery(): String =
        Buffer().apply {
            httpRequest.body?.writeTo(this)
                ?: throw IllegalStateException(
                    "request.body() was null in " +
                        "NetflixApolloVolleyWebClientRequest",
                )
        }.readUtf8()

    /**
     * Parses the body as a JSON object and reserialises it, so a body that is not a JSON object
     * throws here.
     */
    override fun getMSLPayload(): String =
        JSONObject(getGraphQLQuery()).toString()

    override fun getTag(): Any = RequestTag.BROWSE

    override fun getTaskName(): String =
        "nf_NetflixApolloMslVolleyRequest"

    /**
     * Turns the raw header map into Apollo headers by casting each key and value to String, hands
     * the body to the callback as an okio source, and returns the data unchanged.
     */
    override fun parseGraphQLResponse(
        async: MutableMap<Any?, Any?>,
        data: String,
    ): String {
        val headers = ArrayList<HttpHeader>(async.size)
        async.entries.forEach {
            headers.add(
                HttpHeader(
                    name = it.key as String,
                    value = it.value as String,
                ),
            )
        }
        // The status is always reported as 200 on this path, whatever code the server actually
        // sent.
        callback?.onResponse(
            statusCode = 200,
            headers = headers,
            bodySource = data.toResponseBody().source(),
        )
        return data
    }

    /**
     * Results reach the callback from parseGraphQLResponse, so this hook has nothing to report.
     */
    override fun onSuccess(response: Any?) {
        // no op
    }

    /**
     * A null status message is replaced by text that still carries the status code.
     */
    override fun onFailure(status: Status) {
        callback?.onError(
            IOException(
                StatusCodeError(
                    status.statusCode,
                    status.statusMessage
                        ?: "Null Status message in NetflixApolloMslVolleyRequest.onFailure with code ${status.statusCode}",
                ),
            ),
        )
    }

    override fun shouldForceRequestingTokens(): Boolean = forceRequestingTokens

    override fun shouldSkipProcessingOnInvalidUser(): Boolean = false
}
