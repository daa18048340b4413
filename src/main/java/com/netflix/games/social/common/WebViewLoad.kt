package com.netflix.games.social.common

/** A load of the social web view's page. */
object WebViewLoad {
    /** Why the page is loaded again (the web view's client logging names the same restart reason). */
    enum class Reason {
        PROFILE_CHANGE,
    }
}
