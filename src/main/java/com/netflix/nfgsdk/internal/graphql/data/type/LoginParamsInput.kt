package com.netflix.nfgsdk.internal.graphql.data.type

/** The NgpLogin $credentials input (LoginCredentials), under the name LoginRequest uses. */
typealias LoginParamsInput = LoginCredentials
