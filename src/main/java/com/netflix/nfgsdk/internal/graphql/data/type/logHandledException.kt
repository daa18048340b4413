package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL input PinotCapabilitiesByButtonInput under the name the capabilitiesByButton fields use. */
typealias logHandledException = PinotCapabilitiesByButtonInput
