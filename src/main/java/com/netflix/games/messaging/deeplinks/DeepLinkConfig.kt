package com.netflix.games.messaging.deeplinks

/**
 * What a new deep link carries back to the game.
 */
class DeepLinkConfig(val payload: ByteArray)
