/*
 * Holds the list-section fragment, with an optional Entities wrapper that pairs the GraphQL
 * __typename with a PinotEntityConnection, as immutable data classes whose Java getters take their
 * @JvmName names.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

public data class PinotListSection(
  @get:JvmName("putMetric") public val entities: Entities?
) : Fragment.Data {
  override fun toString(): String = "PinotListSection(entities=$entities)"

  public data class Entities(
    @get:JvmName("CompositeMetrics") public val __typename: String,
    @get:JvmName("putMetric") public val pinotEntityConnection: PinotEntityConnection
  ) {
    override fun toString(): String =
        "Entities(__typename=${__typename}, pinotEntityConnection=$pinotEntityConnection)"

    public companion object {
      public const val diff: Int = 8
    }
  }
}
