package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Fragment data of `snapshotLite` (on NGPProgress_Snapshot): the snapshot's id and creation time,
 * without its data.
 */
data class SnapshotLite(
  val id: String,
  val createTimestamp: Any,
) : Fragment.Data {
  /** The fields under the accessor names the id-timestamp adapter calls. */
  fun id(): String = id

  fun createTimestamp(): Any = createTimestamp
}
