package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL input PinotCapabilitiesZeroItemsSectionInput under the name PinotCapabilitiesBySectionInput's fields use. */
typealias ZeroItemsSectionInput = PinotCapabilitiesZeroItemsSectionInput
