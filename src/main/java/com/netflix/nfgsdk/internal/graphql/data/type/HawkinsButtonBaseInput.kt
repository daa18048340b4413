package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL input PinotCapabilitiesButtonBaseInput under the name the base fields of button inputs use. */
typealias HawkinsButtonBaseInput = PinotCapabilitiesButtonBaseInput
