/*
 * Input type for one key and value pair; each field defaults to Optional.Absent, so an unset field
 * is omitted.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class Authenticator(
  val key: Optional<String> = Optional.Absent,
  val `value`: Optional<String> = Optional.Absent
) {
  override fun toString(): String = "NGPInGameConfigCustomContextKeyValuePair(key=$key, value=$value)"
}
