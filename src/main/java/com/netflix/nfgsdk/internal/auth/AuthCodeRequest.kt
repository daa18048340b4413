package com.netflix.nfgsdk.internal.auth

import com.netflix.nfgsdk.internal.authorization.AuthorizationCodeFetcher

/** Asks the server for the player's authorization code: the fetcher of NgpVendPlayerAuthorizationCode. */
internal typealias AuthCodeRequest = AuthorizationCodeFetcher
