package com.netflix.games.progression.achievements

/**
 * One of the game's achievements and whether the player has unlocked it.
 */
data class Achievement(
    val id: String,
    val state: State,
) {
    enum class State {
        LOCKED,
        UNLOCKED,
    }
}
