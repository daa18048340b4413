/*
 * Holds the fragment for a section with zero items, carrying only its id.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

public data class PinotZeroItemsSection(
  @get:JvmName("CompositeMetrics") public val id: String
) : Fragment.Data {
  override fun toString(): String = "PinotZeroItemsSection(id=$id)"
}
