package com.netflix.mediaclient.service.user.initialization

import com.netflix.mediaclient.android.app.Status

/** One way of starting the user agent, by what was stored at the last run: [start] runs it and reports to the callback. */
interface InitializationHandler {
    fun start(callback: InitializationCallback)
}

/** Told when the user agent's start-up step is done. */
fun interface InitializationCallback {
    fun onComplete(status: Status)
}

/** The user agent starts its start-up step under this name. */
fun InitializationHandler.initialize(callback: InitializationCallback) = start(callback)
