/*
 * Single-method callback, usable as a lambda, told of each updated profile.
 */
package com.netflix.games.player.profiles

fun interface ProfileEventHandler {
    fun onProfileUpdated(profile: Profile)
}
