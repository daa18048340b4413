/*
 * Reads facts from Apollo responses: the trace id response header, whether any GraphQL error is a
 * permission denial, and an integer error code that ranks denial above other failures.
 */
package com.netflix.nfgsdk.internal.graphql.impl

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.network.http.HttpInfo

internal fun <D : Operation.Data> traceId(response: ApolloResponse<D>): String? {
    // Returns null when the execution context has no HttpInfo. Header names match
    // case-insensitively, and the first match wins.
    val headers = (response.executionContext[HttpInfo]?.headers) ?: return null
    return headers.firstOrNull {
        it.name.equals(
            other = "X-Netflix-TraceId",
            ignoreCase = true
        )
    }?.value
}

internal fun <D : Operation.Data> isPermissionDenied(response: ApolloResponse<D>): Boolean {
    // A null errors list counts as not denied.
    return response.errors?.any {
        it.extensions?.get("errorType") == "PERMISSION_DENIED"
    } ?: false
}

// -3 when permission was denied, -1 on other errors or missing data, null on success.
internal fun <D : Operation.Data> errorCode(response: ApolloResponse<D>): Int? {
    return when {
        // This check comes first, because a denied response also has errors and would otherwise
        // get -1.
        isPermissionDenied(response) -> -3
        response.hasErrors() -> -1
        response.data == null -> -1
        else -> null
    }
}
