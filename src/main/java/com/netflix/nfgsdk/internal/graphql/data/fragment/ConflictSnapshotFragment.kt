package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** The `snapshot` fragment under the name the save-slot conflict adapters use. */
typealias ConflictSnapshotFragment = Snapshot

/** The `snapshot` fragment's adapter, as SlotAdapters calls it (fields of the open object). */
object ConflictSnapshotFragmentImpl {
  val ResponseAdapter = ExecutorDelivery.SnapshotAdapter
}

/** The `snapshotLite` fragment's adapter, as SlotAdapters calls it (fields of the open object). */
object SlotSnapshotFragmentImpl {
  object ResponseAdapter {
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SnapshotLite =
        IdTimestampAdapters.IdTimestampAdapter.fromJson(reader, customScalarAdapters)

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SnapshotLite) {
      IdTimestampAdapters.IdTimestampAdapter.toJson(writer, customScalarAdapters, value)
    }
  }
}
