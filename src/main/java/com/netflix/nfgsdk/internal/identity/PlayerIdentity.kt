package com.netflix.nfgsdk.internal.identity

/** The player an access check is about, under the name the access checks take it by. */
typealias PlayerIdentity = IdentityProvider
