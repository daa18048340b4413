package com.netflix.games.logging

/** The [Logger] the game-configuration service is given. */
interface GameLogger : Logger
