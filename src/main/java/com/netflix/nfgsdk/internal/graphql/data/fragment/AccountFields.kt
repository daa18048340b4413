package com.netflix.nfgsdk.internal.graphql.data.fragment

/**
 * profiles is non-null but may be empty. Each element carries its data through ProfileFields.
 */
typealias AccountFields = CompositeMetrics
