package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * GraphQL input written by `SenderIdInputAdapter`; its fields are the ones that adapter writes.
 */
data class SenderIdInput(
  val senderId: String,
)
