package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL input Ab67034_PinotCapabilitiesArtworkButtonInput under the name PinotCapabilitiesByButtonInput's fields use. */
typealias PinotArtworkInput = Ab67034_PinotCapabilitiesArtworkButtonInput
