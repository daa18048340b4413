/*
 * Converts a paged section edge between JSON and InterfaceProxyHelper. Edge reads id, cursor and
 * an optional node, and hands the node to Section. Section reads __typename first. Only when that
 * type is one of seven section types, as evaluated against the adapters' false variables and
 * deferred fragments, does it rewind and parse the same object again through
 * onReceive.diff.getMetric into the fields. Writing mirrors reading: Edge writes id, cursor and
 * node, and Section writes __typename and then the fields if present.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object PinotSectionEdgeAdapters {
    object Section : Adapter<InterfaceProxyHelper.Node> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        const val VERSION: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                InterfaceProxyHelper.Node {
            var __typename: String? = null
            var fields: PinotSectionData? = null
            // The first pass looks only for __typename; any selectName result other than 0 ends
            // the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader,
                        customScalarAdapters)
                    else -> break
                }
            }
            // Throws IllegalStateException when __typename never appeared, whereas Edge reports
            // its absent fields through missingField.
            check(__typename != null) { "__typename was not found" }
            // A __typename outside this list, or one the evaluation rejects, leaves fields null;
            // the Node still keeps the type name.
            if (possibleTypes("AB71816_PinotContainerSection",
                        "PinotCarouselSection", "PinotGallerySection", "PinotListSection",
                        "PinotNestedCarouselSection", "PinotSingleItemSection",
                        "PinotZeroItemsSection").evaluate(customScalarAdapters.falseVariables, __typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The first pass has already consumed __typename, so the reader must return to the
                // object's start before the fields parser reads it. Edge wraps Section with
                // obj(true), and that buffering is what allows the rewind.
                reader.rewind()
                fields = onReceive.diff.getMetric(reader, customScalarAdapters)
            }
            // For example, "PinotListSection" yields a Node with parsed fields, while
            // "OtherSection" yields Node("OtherSection", null).
            return InterfaceProxyHelper.Node(__typename, fields)
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: InterfaceProxyHelper.Node
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.set())
            // Fields are written only when non-null, so a Node read from an unmatched type writes
            // back just its __typename.
            if (value.diff() != null) {
                onReceive.diff.getMetric(writer, customScalarAdapters, value.diff())
            }
        }
    }

    object Edge : Adapter<InterfaceProxyHelper> {
        /**
         * The names are matched in any order. id and cursor are required; node may be absent or
         * null.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id", "cursor", "node")

        const val VERSION: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                InterfaceProxyHelper {
            var id: String? = null
            var cursor: String? = null
            var node: InterfaceProxyHelper.Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the node object so Section can rewind it, and nullable()
                    // turns a JSON null into a null node.
                    2 -> node = Section.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField ends the read by throwing, so the constructor below is reached only
            // when both id and cursor were read.
            if (id == null) {
                missingField(reader, "id")
            }
            if (cursor == null) {
                missingField(reader, "cursor")
            }
            return InterfaceProxyHelper(id, cursor, node)
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: InterfaceProxyHelper
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.CompositeMetrics())
            writer.name("cursor")
            StringAdapter.toJson(writer, customScalarAdapters, value.getMetric())
            writer.name("node")
            // The same obj(true).nullable() wrapping as on read, so a null node is written as JSON
            // null.
            Section.obj(true).nullable().toJson(writer, customScalarAdapters, value.diff())
        }
    }
}
