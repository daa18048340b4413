package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Both fields are required; unlike the Optional-based inputs, neither can be omitted.
 */
data class ParseError(
  val key: NoConnectionError,
  val value: String
) {
  // String form carries the GraphQL type name
  override fun toString(): String = "GrowthPlayerSupportUrlMetadata(key=$key, value=$value)"
}
