package com.netflix.nfgsdk.internal.graphql.data.type

/** The NGPFriendship_RemoveFriendInput under the name ProfileFetcher uses. */
typealias ProfileInput = NGPFriendship_RemoveFriendInput
