package com.netflix.nfgsdk.internal.logo

import com.netflix.nfgsdk.internal.requests.GamesLogoFetcher

/** Fetches the localized Netflix Games logo's URL, under the name the menu uses. */
typealias NetflixGamesLogoResolver = GamesLogoFetcher
