package com.netflix.games.social.db

/**
 * The game the user plays now, for presence events: none is known to the social store, so no
 * friend counts as in the current game and only presence changes are announced.
 */
internal suspend fun defaultGameIdProvider(): Int? = noValueProvider()
