package com.netflix.nfgsdk.internal.graphql.data.type.adapter

/** The capabilitiesByButton input adapter under the name the entity-treatment input adapters use. */
typealias ParseError = CapabilitiesByButtonAdapter
