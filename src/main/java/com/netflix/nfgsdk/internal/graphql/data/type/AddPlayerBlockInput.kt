/*
 * Wraps one player id as GraphQL input, and equality compares playerId only.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

data class AddPlayerBlockInput(
  val playerId: String
) {
  override fun toString(): String = "NGPPlayerPrivacy_AddPlayerBlockInput(playerId=$playerId)"
}
