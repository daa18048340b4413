package com.netflix.nfgsdk.internal.auth

import com.netflix.nfgsdk.internal.token.TokenStatus

/** An auto-login token request's outcome under the name the menu uses. */
typealias AuthError = TokenStatus
