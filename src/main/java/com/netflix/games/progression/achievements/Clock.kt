package com.netflix.games.progression.achievements

/** The SDK clock, under the name the achievement requests read it by. */
typealias Clock = com.netflix.games.internal.Clock
