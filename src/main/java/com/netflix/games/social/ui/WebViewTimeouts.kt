package com.netflix.games.social.ui

/** The web view's timeouts under the name the shared social web view takes them by. */
typealias WebViewTimeouts = WebViewConfig
