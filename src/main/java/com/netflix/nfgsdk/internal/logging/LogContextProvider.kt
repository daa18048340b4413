package com.netflix.nfgsdk.internal.logging

/** What the identity events are logged under: the current game play session id. */
fun interface LogContextProvider {
    fun currentContext(): String?
}
