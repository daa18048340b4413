package com.netflix.games.messaging.push

/** Told of the push token together with whether the player permits notifications and is signed in. */
interface TokenChangeListener {
    suspend fun getPartnerCallback(token: String, isPlayerPermitted: Boolean, isLoggedIn: Boolean)
}
