package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input object holding only the capability base (MaturityLevel), as TimeInMsAdapter writes it; an Absent base is left out,
 * Present(null) is sent as null.
 */
data class TimeInMsInput(
  val base: Optional<MaturityLevel?> = Optional.Absent,
)
