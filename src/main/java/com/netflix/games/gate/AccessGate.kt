package com.netflix.games.gate

/** Tells the access workflow whether it may check access online now. */
fun interface AccessGate {
    fun isReady(): Boolean
}
