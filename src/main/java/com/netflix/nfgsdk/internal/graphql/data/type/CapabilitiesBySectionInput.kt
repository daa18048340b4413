package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL input PinotCapabilitiesBySectionInput under the name the capabilitiesBySection fields use. */
typealias CapabilitiesBySectionInput = PlatformLocalLogger
