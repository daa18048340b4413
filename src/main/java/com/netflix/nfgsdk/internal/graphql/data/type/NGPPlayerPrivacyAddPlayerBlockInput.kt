package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL input NGPPlayerPrivacy_AddPlayerBlockInput under the name its operation uses. */
typealias NGPPlayerPrivacyAddPlayerBlockInput = AddPlayerBlockInput
