package com.netflix.games.social.errors

import com.netflix.games.social.logging.WebViewEventLogger

/** Where the social web view's error codes are reported. */
interface ErrorReporter {
    fun report(code: Int)
}

/** Reports each code to client logging as a web view error, through [WebViewEventLogger]. */
class DefaultErrorReporter(private val logger: WebViewEventLogger = WebViewEventLogger()) : ErrorReporter {
    override fun report(code: Int) = logger.onSocialApiError(code)
}
