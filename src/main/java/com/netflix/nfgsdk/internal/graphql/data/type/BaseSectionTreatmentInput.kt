package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL input PinotCapabilitiesSectionTreatmentBaseInput under the name the base fields of section treatment inputs use. */
typealias BaseSectionTreatmentInput = UserInput
