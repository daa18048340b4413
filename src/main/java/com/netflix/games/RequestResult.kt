package com.netflix.games

/** A [NetflixResult] with the id of the GraphQL request that produced it. */
class RequestResult<T>(
    val result: NetflixResult<T>,
    val graphQLClientRequestId: String? = null,
)
