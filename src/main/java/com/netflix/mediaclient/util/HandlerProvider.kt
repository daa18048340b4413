package com.netflix.mediaclient.util

import android.os.Handler

/** The main-thread handler under the name some callers use; see [MainHandler]. */
object HandlerProvider {
    @JvmStatic
    val handler: Handler
        get() = MainHandler.handler
}
