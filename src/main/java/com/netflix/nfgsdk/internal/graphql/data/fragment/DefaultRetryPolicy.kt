/*
 * Converts between JSON and the getCurrentRetryCount types using three nested Apollo adapters that
 * follow the nesting of the JSON. Item reads an object with id and publicIdentity and passes
 * publicIdentity to Handle, and Handle passes its handle field to FullHandle. Each fromJson reads
 * fields in whatever order the reader yields them into local variables, then builds the result
 * once the loop ends. Each toJson writes the fields in a fixed order, taking them from accessors
 * on the value. The adapters keep no state besides their constant name lists.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object DefaultRetryPolicy{
        object FullHandle : Adapter<getCurrentRetryCount.set> {
                /**
                 * selectName returns positions in this list, so the when branches below must
                 * follow its order.
                 */
                private val NAMES: List<String> = listOf("fullHandle")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                                getCurrentRetryCount.set {
                        // Stays null when the key is absent or holds JSON null, and the
                        // constructor takes it as is, so an empty object {} yields set(null).
                        var fullHandle: String? = null
                        // Each pass handles one name, and the loop ends on any result that is not
                        // a listed index.
                        while (true) {
                                when (reader.selectName(NAMES)) {
                                        0 -> fullHandle = NullableStringAdapter.fromJson(reader,
                                                        customScalarAdapters)
                                        else -> break
                                }
                        }

                        return getCurrentRetryCount.set(fullHandle
                        )
                }

                override fun toJson(
                                writer: JsonWriter,
                                customScalarAdapters: CustomScalarAdapters,
                                value: getCurrentRetryCount.set
                ) {
                        writer.name("fullHandle")
                        // Writes value.set() under fullHandle; a null result is written as JSON
                        // null rather than leaving the key out.
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.set())
                }
        }

        object Handle : Adapter<getCurrentRetryCount.getMetric> {
                private val NAMES: List<String> = listOf("__typename", "handle")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                                getCurrentRetryCount.getMetric {
                        var __typename: String? = null
                        var handle: getCurrentRetryCount.set? = null
                        while (true) {
                                when (reader.selectName(NAMES)) {
                                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        // obj() reads the nested JSON object around FullHandle,
                                        // and nullable() turns a JSON null into null without
                                        // calling FullHandle.
                                        1 -> handle = FullHandle.obj().nullable().fromJson(reader,
                                                        customScalarAdapters)
                                        else -> break
                                }
                        }

                        // __typename must be present, otherwise missingField is used, while handle
                        // may be null: {"__typename":"T"} builds getMetric("T", null).
                        return getCurrentRetryCount.getMetric(
                                        __typename ?: missingField(reader, "__typename"),
                                        handle
                                        )
                }

                override fun toJson(
                                writer: JsonWriter,
                                customScalarAdapters: CustomScalarAdapters,
                                value: getCurrentRetryCount.getMetric
                ) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.diff())
                        writer.name("handle")
                        // value.diff() above supplies __typename and value.putMetric() supplies
                        // handle; a null handle is written as JSON null, which fromJson reads back
                        // as null.
                        FullHandle.obj().nullable().toJson(writer, customScalarAdapters, value.putMetric())
                }
        }

        object Item : Adapter<getCurrentRetryCount> {
                private val NAMES: List<String> = listOf("id", "publicIdentity")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): getCurrentRetryCount {
                        var id: String? = null
                        var publicIdentity: getCurrentRetryCount.getMetric? = null
                        while (true) {
                                when (reader.selectName(NAMES)) {
                                        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                        1 -> publicIdentity = Handle.obj().nullable().fromJson(reader,
                                                        customScalarAdapters)
                                        else -> break
                                }
                        }

                        // id is required and publicIdentity optional: {"id":"a"} builds
                        // getCurrentRetryCount("a", null), while {"publicIdentity":null} on its
                        // own goes to missingField.
                        return getCurrentRetryCount(id ?: missingField(reader, "id"), publicIdentity)
                }

                override fun toJson(
                                writer: JsonWriter,
                                customScalarAdapters: CustomScalarAdapters,
                                value: getCurrentRetryCount
                ) {
                        writer.name("id")
                        // id is written first from value.getMetric(), then publicIdentity from
                        // value.diff(); fromJson matches fields by name, so this order is not
                        // needed for reading back.
                        StringAdapter.toJson(writer, customScalarAdapters, value.getMetric())
                        writer.name("publicIdentity")
                        Handle.obj().nullable().toJson(writer, customScalarAdapters, value.diff())
                }
        }
}
