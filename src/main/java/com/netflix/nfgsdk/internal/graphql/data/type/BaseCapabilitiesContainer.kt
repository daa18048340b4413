package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * GraphQL input written by `BaseCapabilitiesContainerAdapter`; its fields are the ones that adapter writes.
 */
data class BaseCapabilitiesContainer(
  val base: Optional<MaturityLevel?> = Optional.Absent,
)
