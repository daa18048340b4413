package com.netflix.games.player.access

/**
 * Screen corner where the Netflix access button is shown.
 */
enum class Location {
    TopRight,
    BottomRight,
    BottomLeft,
    TopLeft,
}
