package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL enum PinotBackgroundKind under the name canHandleBackgroundKinds use. */
typealias handleExclusiveSession = PinotBackgroundKind
