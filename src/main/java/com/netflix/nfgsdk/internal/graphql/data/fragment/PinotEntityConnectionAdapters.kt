/*
 * Turns a paged connection response into PinotEntityConnection values and back. Connection reads
 * totalCount, an optional list of edges and pageInfo, passing each edge to Edge and pageInfo to
 * PageInfo. Edge reads a cursor and an optional node through Node, and Node reads __typename
 * before replaying the same object into the fragment adapter PinotUIEntityAdapter. Required fields
 * still unset after the loop go to missingField, while optional ones stay null. toJson walks the
 * same tree, writing each field name followed by the value from an accessor.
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

object PinotEntityConnectionAdapters{
        object Edge : Adapter<PinotEntityConnection.Edge> {
                /**
                 * selectName returns positions in this list, so 0 is cursor and 1 is node in the
                 * when below.
                 */
                private val NAMES: List<String> = listOf("cursor", "node")

                override fun fromJson(
                                reader: JsonReader,
                                customScalarAdapters: CustomScalarAdapters
                ): PinotEntityConnection.Edge {
                        var cursor: String? = null
                        var node: PinotEntityConnection.Node? = null
                        while (true) {
                                when (reader.selectName(NAMES)) {
                                        0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                                        // obj(true) buffers the node object; Node calls
                                        // reader.rewind() to read the object a second time, and
                                        // rewinding needs this buffered form.
                                        1 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
                                        else -> break
                                }
                        }

                        // A missing cursor goes to missingField, but node may be absent or null:
                        // {"cursor":"c1","node":null} gives Edge("c1", null).
                        return PinotEntityConnection.Edge(
                             cursor ?: missingField(reader, "cursor"),
                             node
                             )
                }

                override fun toJson(
                                writer: JsonWriter,
                                customScalarAdapters: CustomScalarAdapters,
                                value: PinotEntityConnection.Edge
                ) {
                        writer.name("cursor")
                        StringAdapter.toJson(writer, customScalarAdapters, value.set())
                        writer.name("node")
                        // value.set() supplies the cursor above and value.diff() the node; a null
                        // node is written as JSON null.
                        Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.diff())
                }
        }

        /**
         * Reads only __typename here, then hands the whole object to the fragment adapter
         * PinotUIEntityAdapter.
         */
        object Node : Adapter<PinotEntityConnection.Node> {
                private val NAMES: List<String> = listOf("__typename")

                override fun fromJson(
                                reader: JsonReader,
                                customScalarAdapters: CustomScalarAdapters
                ): PinotEntityConnection.Node {
                        // Only this first pass fills __typename; the fragment read that follows
                        // does not set it.
                        var __typename: String? = null
                        while (true) {
                                when (reader.selectName(NAMES)) {
                                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        else -> break
                                }
                        }

                        // The fragment reads its fields from the start of the object again
                        reader.rewind()
                        // cacheEntry is built from every field of the node object, including those
                        // the first pass skipped because selectName only matched __typename.
                        val cacheEntry = PinotUIEntityAdapter.fromJson(reader, customScalarAdapters)

                        // The check for a missing __typename runs only after the fragment has been
                        // read.
                        return PinotEntityConnection.Node(__typename ?: missingField(reader, "__typename"), cacheEntry)
                }

                override fun toJson(
                                writer: JsonWriter,
                                customScalarAdapters: CustomScalarAdapters,
                                value: PinotEntityConnection.Node
                ) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.putMetric())
                        // No name is written before the fragment, so PinotUIEntityAdapter writes
                        // the fields of value.CompositeMetrics() straight into the node object
                        // next to __typename taken from value.putMetric(). This flat layout is the
                        // same one that fromJson reads back.
                        PinotUIEntityAdapter.toJson(writer, customScalarAdapters, value.CompositeMetrics())
                }
        }

        object PageInfo : Adapter<PinotEntityConnection.PageInfo> {
                /**
                 * The order fixes the indices: 0 is endCursor, 1 is hasNextPage and 2 is
                 * hasPreviousPage.
                 */
                private val NAMES: List<String> = listOf("endCursor", "hasNextPage", "hasPreviousPage")

                override fun fromJson(
                                reader: JsonReader,
                                customScalarAdapters: CustomScalarAdapters
                ): PinotEntityConnection.PageInfo {
                        var endCursor: String? = null
                        var hasNextPage: Boolean? = null
                        var hasPreviousPage: Boolean? = null
                        while (true) {
                                when (reader.selectName(NAMES)) {
                                        // endCursor is the only optional field here; a JSON null
                                        // stays null.
                                        0 -> endCursor = NullableStringAdapter.fromJson(reader,
                                                        customScalarAdapters)
                                        1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                        2 -> hasPreviousPage = BooleanAdapter.fromJson(reader,
                                                        customScalarAdapters)
                                        else -> break
                                }
                        }

                        // Both flags are required:
                        // {"endCursor":null,"hasNextPage":false,"hasPreviousPage":false} builds
                        // PageInfo(null, false, false), but leaving out hasPreviousPage goes to
                        // missingField.
                        return PinotEntityConnection.PageInfo(
                                        endCursor,
                                        hasNextPage ?: missingField(reader, "hasNextPage"),
                                        hasPreviousPage ?: missingField(reader, "hasPreviousPage")
                        )
                }

                override fun toJson(
                                writer: JsonWriter,
                                customScalarAdapters: CustomScalarAdapters,
                                value: PinotEntityConnection.PageInfo
                ) {
                        writer.name("endCursor")
                        // getMetric() feeds endCursor, CompositeMetrics() feeds hasNextPage and
                        // diff() feeds hasPreviousPage.
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.getMetric())
                        writer.name("hasNextPage")
                        BooleanAdapter.toJson(writer, customScalarAdapters, value.CompositeMetrics())
                        writer.name("hasPreviousPage")
                        BooleanAdapter.toJson(writer, customScalarAdapters, value.diff())
                }
        }

        object Connection : Adapter<PinotEntityConnection> {
                private val NAMES: List<String> = listOf("totalCount", "edges", "pageInfo")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                                PinotEntityConnection {
                        var totalCount: Int? = null
                        var edges: List< PinotEntityConnection.Edge>? = null
                        var pageInfo: PinotEntityConnection.PageInfo? = null
                        while (true) {
                                when (reader.selectName(NAMES)) {
                                        0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                                        // Only the whole list may be null; list() reads each item
                                        // with Edge.obj(), which has no nullable wrapper.
                                        1 -> edges = Edge.obj().list().nullable().fromJson(reader, customScalarAdapters)
                                        // pageInfo has no nullable() wrapper, so its value must be
                                        // an object rather than JSON null.
                                        2 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
                                        else -> break
                                }
                        }

                        // {"totalCount":0,"edges":null,"pageInfo":{…}} yields
                        // PinotEntityConnection(0, null, pageInfo), and an empty edges array gives
                        // an empty list rather than null; without totalCount or pageInfo,
                        // missingField is used.
                        return PinotEntityConnection(
                                        totalCount ?: missingField(reader, "totalCount"),
                                        edges,
                                        pageInfo ?: missingField(reader, "pageInfo")
                        )
                }

                override fun toJson(
                                writer: JsonWriter,
                                customScalarAdapters: CustomScalarAdapters,
                                value: PinotEntityConnection
                ) {
                        writer.name("totalCount")
                        // totalCount comes from value.diff(), edges from value.putMetric() and
                        // pageInfo from value.getMetric().
                        IntAdapter.toJson(writer, customScalarAdapters, value.diff())

                        writer.name("edges")
                        // A null edges value is written as JSON null; otherwise each Edge is
                        // written as its own object inside the array.
                        Edge.obj().list().nullable().toJson(writer, customScalarAdapters, value.putMetric())
                        writer.name("pageInfo")
                        PageInfo.obj().toJson(writer, customScalarAdapters, value.getMetric())
                }

        }
}
