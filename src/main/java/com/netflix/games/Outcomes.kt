package com.netflix.games

/**
 * Returns the value of a successful [outcome]; a failed one throws an
 * [IllegalStateException] built from its error.
 */
fun <A, X> getOrThrow(outcome: Outcome<A, X>): A {
    // ErrorReference is declared Function1<Any, Any?> and its invoke returns Nothing; the cast only widens the input to Any?
    // and the result to A, and it can never return a value.
    @Suppress("UNCHECKED_CAST")
    val onFailure = ErrorReference as Function1<Any?, A>
    // Only the Failure branch calls onFailure, which always throws.
    return when (outcome) {
        is Outcome.Success -> outcome.value()
        is Outcome.Failure -> onFailure.invoke(outcome.error())
    }
}

/**
 * Collects the values of all successful outcomes in order, or returns the
 * first failure in the list.
 */
fun <A, X : Any> sequence(list: List<Outcome<A, X>>): Outcome<List<A>, X> =
    list.foldRight<Outcome<A, X>, Outcome<List<A>, X>>(Outcome.Success(emptyList())) { entry, acc ->
        when (entry) {
            is Outcome.Success -> when (acc) {
                is Outcome.Success -> Outcome.Success(listOf(entry.value()) + acc.value())
                is Outcome.Failure -> Outcome.Failure(acc.error())
            }
            is Outcome.Failure -> Outcome.Failure(entry.error())
        }
    }
