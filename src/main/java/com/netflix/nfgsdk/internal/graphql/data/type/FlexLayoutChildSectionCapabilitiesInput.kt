package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL input PinotCapabilitiesBySectionInput under the name the capabilitiesByChildSection field use. */
typealias FlexLayoutChildSectionCapabilitiesInput = PlatformLocalLogger
