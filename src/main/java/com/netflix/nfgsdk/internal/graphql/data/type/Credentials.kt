package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/** A key/value input pair, as CredentialsAdapter writes it; Absent fields are left out. */
data class Credentials(
  val key: Optional<String?> = Optional.Absent,
  val value: Optional<String?> = Optional.Absent,
)
