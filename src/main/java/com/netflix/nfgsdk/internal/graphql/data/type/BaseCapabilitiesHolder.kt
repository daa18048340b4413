package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * GraphQL input written by `BaseCapabilitiesHolderAdapter`; its fields are the ones that adapter writes.
 */
data class BaseCapabilitiesHolder(
  val base: Optional<MaturityLevel?> = Optional.Absent,
)
