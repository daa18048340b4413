/*
 * Exposes the descriptor for the NGPProgress_SnapshotChecksumError object type, which implements
 * the ProgressError interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPProgressSnapshotChecksumError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPProgress_SnapshotChecksumError").interfaces(listOf(ProgressError.type)).build()
  }
}
