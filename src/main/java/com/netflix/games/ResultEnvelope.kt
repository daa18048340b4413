package com.netflix.games

/** A result with the request id of the server call behind it, under the name the stats manager uses. */
typealias ResultEnvelope<T> = RequestResult<T>
