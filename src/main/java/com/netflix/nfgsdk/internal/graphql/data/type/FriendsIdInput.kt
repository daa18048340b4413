package com.netflix.nfgsdk.internal.graphql.data.type

/** The NGPPlayerPrivacy_RemovePlayerBlockInput under the name FriendsIdFetcher uses. */
typealias FriendsIdInput = RemovePlayerBlockInput
