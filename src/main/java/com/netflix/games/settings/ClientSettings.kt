package com.netflix.games.settings

/** What the game features share (the app's context, the games API client), under the name the social UI agent takes it by. */
typealias ClientSettings = com.netflix.games.core.GameDependencies
