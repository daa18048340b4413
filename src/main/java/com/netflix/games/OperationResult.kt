package com.netflix.games

/** A result with the id of the request that produced it, under the name the cloud-save operations use. */
typealias OperationResult<T> = RequestResult<T>
