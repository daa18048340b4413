package com.netflix.nfgsdk.internal.f

import com.netflix.nfgsdk.internal.token.TokenStatus

/** The auto-login token's status under the name the auto-login URL opener uses. */
typealias putMetric = TokenStatus
