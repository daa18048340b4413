package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/**
 * A list-type section's `entities { __typename ...PinotEntityConnection }` as
 * BatteryIntentAdapters reads and writes it.
 */
data class ChargingEntities(private val entities: ChargingEntity?) : Fragment.Data {
  fun entities(): ChargingEntity? = entities

  data class ChargingEntity(private val __typename: String, private val metric: PinotEntityConnection) {
    fun __typename(): String = __typename

    fun metric(): PinotEntityConnection = metric
  }
}

/** The same section selection as EntitiesAdapters reads and writes it. */
data class Entities(private val entities: Entity?) : Fragment.Data {
  fun entities(): Entity? = entities

  data class Entity(private val __typename: String, private val metric: PinotEntityConnection) {
    fun __typename(): String = __typename

    fun metric(): PinotEntityConnection = metric
  }
}

/** A single-item section's `entity { __typename ...PinotUIEntity }` as EntityRecordAdapters reads and writes it. */
data class EntityRecord(private val entity: TypedEntry?) : Fragment.Data {
  fun entity(): TypedEntry? = entity

  data class TypedEntry(private val __typename: String, private val entry: PinotUIEntity) {
    fun __typename(): String = __typename

    fun entry(): PinotUIEntity = entry
  }
}

/** The PinotEntityConnection fragment's adapter, read from the fragment's object already open. */
object MetricAdapter : Adapter<PinotEntityConnection> by DataClassAdapter(PinotEntityConnection::class.java)

/** The PinotUIEntity fragment's adapter (its treatments read as fragments of the same object). */
object PinotUIEntityAdapter : Adapter<PinotUIEntity> by DataClassAdapter(PinotUIEntity::class.java)

/** The PinotSectionEdge fragment's adapter under the name the section-edge query's adapter calls. */
object SectionEdgeFragmentAdapters {
  object SectionEdgeFragmentAdapter : Adapter<PinotSectionEdge> by DataClassAdapter(PinotSectionEdge::class.java)

  /** The same adapter as SectionsFragmentAdapters calls it (read/write of the open object). */
  object Root {
    fun read(reader: JsonReader, adapters: CustomScalarAdapters): PinotSectionEdge =
        SectionEdgeFragmentAdapter.fromJson(reader, adapters)

    fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: PinotSectionEdge) =
        SectionEdgeFragmentAdapter.toJson(writer, adapters, value)
  }
}

/** The PinotSectionListPageSummary fragment's adapter as SectionsFragmentAdapters calls it. */
object ContainerFragmentAdapters {
  private val adapter = DataClassAdapter(PinotSectionListPageSummary::class.java)

  object Root {
    fun read(reader: JsonReader, adapters: CustomScalarAdapters): PinotSectionListPageSummary = adapter.fromJson(reader, adapters)

    fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: PinotSectionListPageSummary) =
        adapter.toJson(writer, adapters, value)
  }
}
