package com.netflix.games.social.ui.di

import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.provider.SocialRepoProvider

/** Where the social screens' activities get the social repository. */
object SocialModule {
    fun provideSocialRepo(): SocialRepo = SocialRepoProvider.provide()
}

/** The social repository's provider under the package the in-game social activity imports it from. */
typealias SocialRepoProvider = com.netflix.games.social.ui.provider.SocialRepoProvider
