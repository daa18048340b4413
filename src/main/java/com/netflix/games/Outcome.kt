package com.netflix.games

/**
 * Object to represent the outcome of executing an operation.
 */
sealed interface Outcome<out Value, out Error> {
    /**
     * Value is non-null; the Nothing error type lets a Success fit any Outcome<Value, E>.
     */
    data class Success<Value : Any>(
        val value: Value
    ) : Outcome<Value, Nothing>

    data class Failure<Error : Any>(
        val error: Error
    ) : Outcome<Nothing, Error>
}
