package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL input NGPFriendship_RemoveFriendInput under the name its operation uses. */
typealias NGPFriendship_RemoveFriendInput = VolleyLogMarkerLogMarker
