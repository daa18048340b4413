package com.netflix.games.messaging.deeplinks

import com.netflix.games.player.profiles.Profile

/**
 * A deep link's payload and the player who made it.
 */
class DeepLinkContext(val payload: ByteArray?, val requestorProfile: Profile?)
