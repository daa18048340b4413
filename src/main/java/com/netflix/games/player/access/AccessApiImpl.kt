package com.netflix.games.player.access

/**
 * The AccessApi the SDK hands out, under the name the debug commands cast to.
 */
internal typealias AccessApiImpl = AccessClientImpl
