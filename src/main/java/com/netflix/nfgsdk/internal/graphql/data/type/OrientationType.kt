package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL enum PinotOrientation under the name its callers use. */
typealias OrientationType = FetchPlayerAutoGenHandlesEnd
