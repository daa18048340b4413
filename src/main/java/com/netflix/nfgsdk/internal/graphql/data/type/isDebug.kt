package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL input PinotCapabilitiesBySectionTreatmentInput (PinotCapabilitiesSectionBaseInput.capabilitiesBySectionTreatment)
 * under the name the section base input takes it by.
 */
typealias isDebug = DebugInfo
