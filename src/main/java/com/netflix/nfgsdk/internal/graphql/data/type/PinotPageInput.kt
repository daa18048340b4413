package com.netflix.nfgsdk.internal.graphql.data.type

/** The home page options (page capabilities, path) under the name the discovery home request uses. */
typealias PinotPageInput = PinotGamesSdkHomeRequestOptionsInput

/** The home page's capabilities input (its base page capabilities) under the discovery home request's name. */
typealias PinotPageContextInput = NetflixTraceEventTypeTiming
