package com.netflix.mediaclient.ui.gdp.viewmodel

/** How the game on the detail page is played, which sets the shape of its screenshots. */
enum class GameOrientation {
    PORTRAIT,
    LANDSCAPE,
}
