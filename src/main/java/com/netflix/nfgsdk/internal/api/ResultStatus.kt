package com.netflix.nfgsdk.internal.api

/** A request's outcome (Ok or why not), under the name the shared social web view reads it by. */
typealias ResultStatus = com.netflix.nfgsdk.internal.token.TokenStatus
