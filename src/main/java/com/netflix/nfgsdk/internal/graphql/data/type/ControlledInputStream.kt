/*
 * Input carrying an optional payload string. Absent omits the field, while Present(null) sends an
 * explicit null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class ControlledInputStream(
  val payload: Optional<String?> = Optional.Absent,
) {
  public fun diff(): Optional<String?> = payload

  override fun toString(): String = "NGPLinks_GenerateLinkInput(payload=" + payload + ")"
}
