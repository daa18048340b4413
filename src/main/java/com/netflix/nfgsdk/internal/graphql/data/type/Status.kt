package com.netflix.nfgsdk.internal.graphql.data.type

/** The block status enum under the name the block-fields adapter uses. */
typealias Status = BlockStatus
