package com.netflix.nfgsdk.internal.logo

import com.netflix.nfgsdk.internal.requests.SystemMetricsFetcher

/** Fetches the localized Netflix Games logo ([SystemMetricsFetcher]: the brand logo artwork query). */
typealias GamesLogoFetcher = SystemMetricsFetcher
