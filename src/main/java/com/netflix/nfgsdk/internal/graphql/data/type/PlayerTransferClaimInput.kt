package com.netflix.nfgsdk.internal.graphql.data.type

/** The NGPPlayer_ClaimGuestInput, under the name TransferClaim uses. */
typealias PlayerTransferClaimInput = ClaimGuestInput
