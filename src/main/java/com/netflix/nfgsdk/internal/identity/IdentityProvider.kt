package com.netflix.nfgsdk.internal.identity

/** The player the logged events are about: the current player's id, null when none is signed in. */
fun interface IdentityProvider {
    fun currentIdentity(): String?
}
