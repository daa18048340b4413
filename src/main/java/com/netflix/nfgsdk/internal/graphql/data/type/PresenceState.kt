package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL enum NgpPresenceStatus under the name its callers use. */
typealias PresenceState = NgpPresenceStatus
