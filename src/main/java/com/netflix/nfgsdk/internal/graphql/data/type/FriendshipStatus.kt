package com.netflix.nfgsdk.internal.graphql.data.type

/** The enum NGPFriendship_FriendshipStatus (declared as VolleyError) under the name the friendship fields and social mappers use. */
typealias FriendshipStatus = VolleyError
