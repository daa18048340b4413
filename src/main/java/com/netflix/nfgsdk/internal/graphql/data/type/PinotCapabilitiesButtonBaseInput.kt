/*
 * Input object whose canHandleActions list is Absent, and so omitted, by default.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesButtonBaseInput(
  val canHandleActions: Optional<List<removeExclusiveContext>?> = Optional.Absent
)
