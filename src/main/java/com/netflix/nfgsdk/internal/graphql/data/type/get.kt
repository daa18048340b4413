package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL input ArtworkDimension under the name ArtworkParams.dimension's fields use. */
typealias get = ArtworkDimension
