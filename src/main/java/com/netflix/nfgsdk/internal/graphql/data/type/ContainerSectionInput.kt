package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL input AB71816_PinotCapabilitiesContainerSectionInput under the name PinotCapabilitiesBySectionInput use. */
typealias ContainerSectionInput = AB71816_PinotCapabilitiesContainerSectionInput
