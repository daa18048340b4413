package com.netflix.nfgsdk.internal.graphql.data.type.e

/** The capabilitiesByButton input adapter, as the type.e input adapters name it. */
typealias CapabilitiesByButtonAdapter = com.netflix.nfgsdk.internal.graphql.data.type.adapter.CapabilitiesByButtonAdapter
