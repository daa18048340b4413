package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL input PinotGamesSdkHomeRequestOptionsInput under the name its operation uses. */
typealias PinotGamesSdkHomeRequestOptionsInput = SocialListFriendsStart
