package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL input AB74220_PinotCapabilitiesHawkinsFlexLayoutSectionInput under the name PinotCapabilitiesBySectionInput uses. */
typealias HawkinsFlexLayoutSectionInput = AB74220_PinotCapabilitiesHawkinsFlexLayoutSectionInput
