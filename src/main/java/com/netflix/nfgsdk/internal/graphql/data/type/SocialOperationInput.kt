package com.netflix.nfgsdk.internal.graphql.data.type

/** The NGPFriendship_RejectInvitationInput under the name SocialOperationRunner uses. */
typealias SocialOperationInput = RejectInvitationInput
