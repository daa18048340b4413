package com.netflix.games.player.access

/** Games read the ordinal (the game's bridge forwards it as an int), in this order. */
enum class PlayerAccessEventType {
    ACCESS_LOST,
    ACCESS_GAINED,
    PLAYER_SWITCHED,
}
