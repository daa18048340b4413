/*
 * Converts a sections fragment, a paged connection of section edges, between JSON and its data
 * classes. SectionAdapter reads __typename and the optional sections object, then rewinds so
 * ContainerFragmentAdapters.Root can read the same object into config. ConnectionAdapter reads
 * totalCount, the edges list and pageInfo, handing each edge to ItemAdapter and the page block to
 * PageInfoAdapter. ItemAdapter in turn reads __typename and rewinds so
 * SectionEdgeFragmentAdapters.Root can fill its fragment. Each write method emits keys in
 * FIELD_NAMES order, then appends any nested fragment's keys to the same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SectionsFragmentAdapters {

  @Suppress("NAME_SHADOWING")
  object ItemAdapter : Adapter<SectionsFragment.Edge> {
    private val FIELD_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        SectionsFragment.Edge = ItemAdapter.read(reader, adapters)

    /**
     * Needs a reader that can rewind; ConnectionAdapter provides one by wrapping this adapter in
     * obj(true), which buffers each edge.
     */
    fun read(reader: JsonReader, adapters: CustomScalarAdapters): SectionsFragment.Edge {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(ItemAdapter.FIELD_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      // The spread fragment reads the same object again from the start
      reader.rewind()
      val fragment = SectionEdgeFragmentAdapters.Root.read(reader, adapters)
      // missingField throws, which lets the smart cast pass a non-null __typename to Edge; the
      // fragment has already been read at this point.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return SectionsFragment.Edge(
        __typename = __typename,
        fragment = fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: SectionsFragment.Edge,
    ) {
      ItemAdapter.write(writer, adapters, value)
    }

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: SectionsFragment.Edge,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      // Appends the edge fragment's keys to the object that already holds __typename, mirroring
      // the rewind in read.
      SectionEdgeFragmentAdapters.Root.write(writer, adapters, value.fragment)
    }
  }

  @Suppress("NAME_SHADOWING")
  object PageInfoAdapter : Adapter<SectionsFragment.PageInfo> {
    private val FIELD_NAMES: List<String> = listOf(
      "startCursor",
      "endCursor",
      "hasNextPage",
      "hasPreviousPage"
    )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        SectionsFragment.PageInfo = PageInfoAdapter.read(reader, adapters)

    /**
     * Both cursors may be absent or null and then stay null, while both page flags are required:
     * {"endCursor":"c9","hasNextPage":false,"hasPreviousPage":true} reads with a null startCursor,
     * but dropping hasPreviousPage makes missingField throw.
     */
    fun read(reader: JsonReader, adapters: CustomScalarAdapters): SectionsFragment.PageInfo {
      var startCursor: String? = null
      var endCursor: String? = null
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      while (true) {
        when (reader.selectName(PageInfoAdapter.FIELD_NAMES)) {
          0 -> startCursor = NullableStringAdapter.fromJson(reader, adapters)
          1 -> endCursor = NullableStringAdapter.fromJson(reader, adapters)
          2 -> hasNextPage = BooleanAdapter.fromJson(reader, adapters)
          3 -> hasPreviousPage = BooleanAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      if (hasNextPage == null) {
        missingField(reader, "hasNextPage")
      }
      if (hasPreviousPage == null) {
        missingField(reader, "hasPreviousPage")
      }
      return SectionsFragment.PageInfo(
        startCursor = startCursor,
        endCursor = endCursor,
        hasNextPage = hasNextPage,
        hasPreviousPage = hasPreviousPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: SectionsFragment.PageInfo,
    ) {
      PageInfoAdapter.write(writer, adapters, value)
    }

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: SectionsFragment.PageInfo,
    ) {
      // Null cursors are written as explicit JSON null, so a round trip turns an absent cursor
      // into a present null one.
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, adapters, value.startCursor)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, adapters, value.endCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, adapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, adapters, value.hasPreviousPage)
    }
  }

  @Suppress("NAME_SHADOWING")
  object SectionAdapter : Adapter<SectionsFragment> {
    private val FIELD_NAMES: List<String> = listOf(
      "__typename",
      "sections"
    )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        SectionsFragment = SectionAdapter.read(reader, adapters)

    /**
     * sections is optional and stays null when it is absent or null; only __typename is required,
     * and config always comes from a second read of the same object.
     */
    fun read(reader: JsonReader, adapters: CustomScalarAdapters): SectionsFragment {
      var __typename: String? = null
      var sections: SectionsFragment.Sections? = null
      while (true) {
        when (reader.selectName(SectionAdapter.FIELD_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          // obj() without buffering is enough here because ConnectionAdapter never rewinds.
          1 -> sections = ConnectionAdapter.obj().nullable().fromJson(reader, adapters)
          else -> break
        }
      }
      // The spread fragment reads the same object again from the start
      reader.rewind()
      // This read depends on the reader being able to replay the object, which this adapter does
      // not arrange itself.
      val config = ContainerFragmentAdapters.Root.read(reader, adapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return SectionsFragment(
        __typename = __typename,
        config = config,
        sections = sections
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: SectionsFragment,
    ) {
      SectionAdapter.write(writer, adapters, value)
    }

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: SectionsFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      // sections is written before the config keys, and a null sections is emitted as an explicit
      // null.
      writer.name("sections")
      ConnectionAdapter.obj().nullable().toJson(writer, adapters,
          value.sections)
      ContainerFragmentAdapters.Root.write(writer, adapters, value.config)
    }
  }

  @Suppress("NAME_SHADOWING")
  object ConnectionAdapter : Adapter<SectionsFragment.Sections> {
    private val FIELD_NAMES: List<String> = listOf(
      "totalCount",
      "edges",
      "pageInfo"
    )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        SectionsFragment.Sections = ConnectionAdapter.read(reader, adapters)

    /**
     * totalCount and pageInfo are required while edges may be null: with
     * "pageInfo":{"hasNextPage":false,"hasPreviousPage":false}, "totalCount":0 and "edges":null
     * give Sections with null edges, and an empty array gives an empty list.
     */
    fun read(reader: JsonReader, adapters: CustomScalarAdapters): SectionsFragment.Sections {
      var totalCount: Int? = null
      var edges: List<SectionsFragment.Edge>? = null
      var pageInfo: SectionsFragment.PageInfo? = null
      while (true) {
        when (reader.selectName(ConnectionAdapter.FIELD_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, adapters)
          // obj(true) buffers each edge so ItemAdapter can rewind it; the list itself may be null,
          // but its elements are typed non-null.
          1 -> edges = ItemAdapter.obj(true).list().nullable().fromJson(reader, adapters)
          2 -> pageInfo = PageInfoAdapter.obj().fromJson(reader, adapters)
          else -> break
        }
      }
      if (totalCount == null) {
        missingField(reader, "totalCount")
      }
      if (pageInfo == null) {
        missingField(reader, "pageInfo")
      }
      return SectionsFragment.Sections(
        totalCount = totalCount,
        edges = edges,
        pageInfo = pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: SectionsFragment.Sections,
    ) {
      ConnectionAdapter.write(writer, adapters, value)
    }

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: SectionsFragment.Sections,
    ) {
      writer.name("totalCount")
      // Writes mirror the read: the required totalCount and pageInfo are always written, and null
      // edges appear as an explicit null.
      IntAdapter.toJson(writer, adapters, value.totalCount)
      writer.name("edges")
      ItemAdapter.obj(true).list().nullable().toJson(writer, adapters, value.edges)
      writer.name("pageInfo")
      PageInfoAdapter.obj().toJson(writer, adapters, value.pageInfo)
    }
  }
}
