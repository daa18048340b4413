package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * GraphQL input written by `AppStoreParamsAdapter`; its fields are the ones that adapter writes.
 */
data class AppStoreParams(
  val iTunesIdentifier: Optional<String?> = Optional.Absent,
  val locale: Optional<String?> = Optional.Absent,
  val storeCountry: Optional<String?> = Optional.Absent,
)
