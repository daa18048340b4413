package com.netflix.games.social.ui.webview

import android.content.Context

/** The social web view as the social UI agent sets it up. */
interface SocialWebClient {
    suspend fun setUp(context: Context)
}

/** A web client holding the web view, freed when the agent tears it down. */
interface ReleasableSocialWebClient : SocialWebClient {
    fun release()
}

/** Hands out the process's one social web view. */
object SocialWebViewProvider {
    fun getInstance(context: Context): SocialWebViewImpl = SocialWebViewImpl.obtain(context)
}

