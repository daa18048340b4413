package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * id is the only field and is never null.
 */
public data class PinotZeroItemsSection(
  @get:JvmName("CompositeMetrics") public val id: String
) : Fragment.Data {
  // Uses the schema type name rather than the class name.
  override fun toString(): String = "PinotZeroItemsSection(id=$id)"
}
