package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL enum of artwork formats under the name ArtworkParams.format(s) use. */
typealias remove = ImageFormat
