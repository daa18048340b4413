package com.netflix.nfgsdk.internal.graphql.data.type

/** The NGPPlayerPrivacy_AddPlayerBlockInput under the name SocialOperationRequest uses. */
typealias PlayerIdInput = NGPPlayerPrivacyAddPlayerBlockInput
