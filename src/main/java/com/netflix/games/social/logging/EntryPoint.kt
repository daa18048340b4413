package com.netflix.games.social.logging

/** Where the web view's set-up is entered from. */
object EntryPoint {
    /** Why the set-up was (re)started ([WebViewEventLogger.RestartReason] is one). */
    interface Source
}
