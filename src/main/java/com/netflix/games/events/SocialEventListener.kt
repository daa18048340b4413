package com.netflix.games.events

/** Tells the social event logger whether the call it is reporting has failed. */
fun interface SocialEventListener {
    fun hasFailed(): Boolean
}
