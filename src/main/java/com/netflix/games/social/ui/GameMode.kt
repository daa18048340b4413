package com.netflix.games.social.ui

/** How the game shows social features, from the SDK config's social experience; NONE while social is off. */
enum class GameMode {
    NONE,
    WEBVIEW,
    NATIVE,
}
