package com.netflix.games.player.access

/**
 * The access API NetflixGames hands out, as the SDK's own services reach its player access
 * ([PlayerAccess.playerAccess]).
 */
internal typealias PlayerAccessApi = AccessClientImpl
