package com.netflix.games.common

import com.netflix.mediaclient.Log

/** A service that logs under its own tag. */
interface Loggable {
    val tag: String

    fun log(message: String) {
        Log.d(tag, message)
    }
}
