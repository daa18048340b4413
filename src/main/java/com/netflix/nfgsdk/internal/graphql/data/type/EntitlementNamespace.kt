package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL enum Namespace under the name its callers use. */
typealias EntitlementNamespace = Namespace
