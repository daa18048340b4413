package com.netflix.mediaclient.service.user.request

import com.netflix.mediaclient.service.user.requests.NgpRefreshAccountRequest

/** The account data fetch: the account refresh request. */
typealias AccountDataFetcher = NgpRefreshAccountRequest
