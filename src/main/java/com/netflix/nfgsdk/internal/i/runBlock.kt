/*
 * Runs the given suspending block once, inline in the caller's coroutine.
 */
package com.netflix.nfgsdk.internal.i

internal suspend inline fun runBlock(crossinline block: suspend () -> Unit) {
    block()
}
