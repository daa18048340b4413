package com.netflix.games.social.game.state

/** The game the social pages are shown for: its id from the SDK config, as last set when the page asked for its init config. */
object CurrentGame {
    @Volatile
    private var gameId: Int? = null

    fun setGameId(id: Int?) {
        gameId = id
    }

    fun getGameId(): Int? = gameId
}
