package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL input PinotCapabilitiesCountdownHawkinsButtonInput under the name PinotCapabilitiesByButtonInput's fields use. */
typealias PinotCountdownHawkinsInput = PinotCapabilitiesCountdownHawkinsButtonInput
