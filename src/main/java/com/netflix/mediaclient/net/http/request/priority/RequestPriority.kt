package com.netflix.mediaclient.net.http.request.priority

/** The GraphQL client's request priority, under the package some callers import it from. */
typealias RequestPriority = com.netflix.mediaclient.network.volley.request.priority.RequestPriority
