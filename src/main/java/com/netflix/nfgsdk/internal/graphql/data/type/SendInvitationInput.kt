package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL input NGPFriendship_SendInvitationInput under the name its operation uses. */
typealias SendInvitationInput = onRequestFinished
