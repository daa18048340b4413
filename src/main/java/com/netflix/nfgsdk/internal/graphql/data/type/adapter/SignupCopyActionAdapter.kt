package com.netflix.nfgsdk.internal.graphql.data.type.adapter

/** The RequestPriority enum adapter under the name its callers use. */
typealias SignupCopyActionAdapter = RequestPriorityAdapter
