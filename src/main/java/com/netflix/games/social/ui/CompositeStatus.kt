package com.netflix.games.social.ui

/**
 * The state the SDK config agent composes for the social UI: the config it was built from ([id]) and the
 * current game's id, when the game is known.
 */
data class CompositeStatus(
    val id: String?,
    private val game: Int?,
) {
    fun getGameId(): Int? = game
}
