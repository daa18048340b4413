package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL enum NGPSocial_EvidenceType under the name its callers use. */
typealias EvidenceType = StringRequest
