package com.netflix.nfgsdk.internal.session

/** Told each time GameSessionLogger counts the game as started. */
fun interface GameStartHandler {
    fun onGameStarted()
}
