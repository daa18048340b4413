package com.netflix.games.session

/** The game play session under the name the game configuration takes it by. */
typealias Session = GameSession
