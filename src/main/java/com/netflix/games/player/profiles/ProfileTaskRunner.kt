package com.netflix.games.player.profiles

/**
 * Runs the profile tasks of [PlayerProfileController]; a task that ends in [Outcome.INTERRUPT]
 * (its request was cut off, error -7) is kept pending and run again on [resumePending].
 */
internal interface ProfileTaskRunner {
    /** How one run of a task ended. */
    enum class Outcome { SUCCESS, INTERRUPT, FAILURE }

    /** A task without arguments. */
    interface Task {
        suspend fun run(): Outcome
    }

    /** A task about one profile. */
    interface ProfileTask {
        suspend fun run(profileId: String): Outcome
    }

    /** Runs again the tasks that were interrupted (called when a network becomes available). */
    fun resumePending()
}
