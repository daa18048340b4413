package com.netflix.games

/** Accessor-style reads of an outcome's payload, as the callers of [Outcome] write them. */
@Suppress("UNCHECKED_CAST")
fun <Value> Outcome<Value, *>.value(): Value = (this as Outcome.Success<*>).value as Value

@Suppress("UNCHECKED_CAST")
fun <Error> Outcome<*, Error>.error(): Error = (this as Outcome.Failure<*>).error as Error
