package com.netflix.nfgsdk.internal.graphql.data.type.e

/** The capabilitiesByButton input adapter under the name the entity-treatment input adapters use. */
typealias ParseError = com.netflix.nfgsdk.internal.graphql.data.type.adapter.CapabilitiesByButtonAdapter
