package com.netflix.nfgsdk.internal.graphql.data.type

/** The NGPFriendship_AcceptInvitationInput, under the name NgpFriendshipAcceptInvitationMutation uses. */
typealias AcceptInvitationInput = NGPFriendship_AcceptInvitationInput
