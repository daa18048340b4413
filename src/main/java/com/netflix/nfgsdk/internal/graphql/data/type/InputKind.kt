package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input object holding only the capability base (UserInput), as InputKindAdapter writes it; an Absent base is left out,
 * Present(null) is sent as null.
 */
data class InputKind(
  val base: Optional<UserInput?> = Optional.Absent,
)
