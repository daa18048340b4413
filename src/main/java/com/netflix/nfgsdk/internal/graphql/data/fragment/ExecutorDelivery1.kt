/*
 * Holds a snapshot's id and raw createTimestamp; toString labels it SnapshotLite.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class ExecutorDelivery1(
  val id: String,
  val createTimestamp: Any,
) : Fragment.Data {
  override fun toString(): String = "SnapshotLite(id=$id, createTimestamp=$createTimestamp)"
}
