package com.netflix.games.player.access

/**
 * The AccessApi the SDK hands out, under the name the debug commands cast to.
 */
internal typealias AccessApiImpl = AccessClientImpl

internal suspend fun AccessClientImpl.checkPlayerAccess(): CheckAccessResult = delegate.checkPlayerAccess()

internal suspend fun AccessClientImpl.resetLastPlayerAccess() = delegate.resetLastPlayerAccess()
