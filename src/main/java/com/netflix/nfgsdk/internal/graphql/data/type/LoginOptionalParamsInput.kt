package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * The optional login fields LoginRequest sends with the credentials (marketing consent). Each
 * field defaults to Optional.Absent, which is left out of the request.
 */
data class LoginOptionalParamsInput(
  val hasMarketingOptIn: Optional<Boolean?> = Optional.Absent,
  val marketingEmail: Optional<String?> = Optional.Absent,
  val marketingSms: Optional<String?> = Optional.Absent,
)
