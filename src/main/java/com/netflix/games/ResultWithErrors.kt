package com.netflix.games

/** A result with the GraphQL error messages of the response it came from (null when none). */
data class ResultWithErrors<T>(val result: NetflixResult<T>, val errors: String?)
