package com.netflix.nfgsdk.internal.graphql.data.type

/** The NGPFriendship_AcceptInvitationInput under the name FriendRelationRequest uses. */
typealias FriendRelationInput = AcceptInvitationInput
