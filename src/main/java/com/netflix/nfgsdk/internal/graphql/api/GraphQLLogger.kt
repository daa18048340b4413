package com.netflix.nfgsdk.internal.graphql.api

/** The image settings of the GraphQL requests (the device's image tier) under the name the discovery UI agent builds them by. */
typealias GraphQLLogger = ImageSettings
