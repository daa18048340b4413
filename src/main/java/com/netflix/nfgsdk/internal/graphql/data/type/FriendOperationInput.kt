package com.netflix.nfgsdk.internal.graphql.data.type

/** The NGPFriendship_SendInvitationInput under the name FriendOperationRequest uses. */
typealias FriendOperationInput = SendInvitationInput
