package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input object holding only the capability base (MaturityLevel), as SequenceAdapter writes it; an Absent base is left out,
 * Present(null) is sent as null.
 */
data class SequenceInput(
  val base: Optional<MaturityLevel?> = Optional.Absent,
)
