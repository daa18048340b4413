package com.netflix.mediaclient.network.volley.request.priority

/**
 * Queue priority of a GraphQL request; GraphQLClientImpl sends it to the request queue in the
 * X-Netflix-Internal-Volley-Priority header.
 */
enum class RequestPriority {
    LOW,
    NORMAL,
    HIGH,
    IMMEDIATE,
}
