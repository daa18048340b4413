package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL input PinotCapabilitiesEntityTreatmentBaseInput under the name the base fields of entity treatment inputs use. */
typealias CapabilitiesBaseInput = MaturityLevel
