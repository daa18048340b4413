package com.netflix.mediaclient.shared.network.graphql.request

/** The GraphQL client's request priority, under the package some callers import it from. */
typealias RequestPriority = com.netflix.mediaclient.network.volley.request.priority.RequestPriority
