package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL input TVUIArtworkCapability under the name ArtworkParams.features use. */
typealias getResourceLocationType = SocialDbRecord
