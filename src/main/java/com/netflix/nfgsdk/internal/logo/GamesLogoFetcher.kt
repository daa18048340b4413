package com.netflix.nfgsdk.internal.logo

import com.netflix.nfgsdk.internal.requests.SystemMetricsFetcher

/** Fetches the localized Netflix Games logo's URL: the fetcher that reads LocalizedNetflixGamesLogo. */
typealias GamesLogoFetcher = SystemMetricsFetcher
