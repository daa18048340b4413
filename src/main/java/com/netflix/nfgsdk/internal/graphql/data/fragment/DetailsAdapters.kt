/*
 * Converts between the JSON form of an achievement-style Details fragment and the Details class,
 * as an Apollo Adapter. fromJson and toJson only delegate to read and write, which work on the
 * fields of an object the caller has already opened; neither begins or ends the JSON object. read
 * collects the seven fields in any order and then checks the required ones; write emits all seven
 * names in a fixed order, nulls included.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DetailsAdapters {
    object DetailsAdapter : Adapter<Details> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Details {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Details) {
            write(writer, customScalarAdapters, value)
        }

        /**
         * The position of each name is the index that selectName returns, so it must match the
         * case numbers in read's when block.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
            "title",
            "lockedDescription",
            "lockedIconUrl",
            "unlockedDescription",
            "unlockedIconUrl",
            "createdAt",
            "lockedSortOrder",
        )

        /**
         * Equals the number of entries in RESPONSE_NAMES.
         */
        const val FIELD_COUNT = 7

        /**
         * The reader must already be inside the object.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Details {
            var title: String? = null
            var lockedDescription: String? = null
            var lockedIconUrl: Any? = null
            var unlockedDescription: String? = null
            var unlockedIconUrl: Any? = null
            var createdAt: Any? = null
            var lockedSortOrder: Int? = null

            // Fields may arrive in any order, and a repeated name overwrites the earlier value.
            // Any selectName result outside 0 through 6 ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> lockedDescription = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> lockedIconUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    3 -> unlockedDescription = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> unlockedIconUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    5 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    6 -> lockedSortOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // title, lockedDescription and unlockedDescription are required, and missingField
            // raises an error for an absent one; the other four may stay null. For example,
            // {"title":"A","lockedDescription":"B","unlockedDescription":"C"} yields
            // Details("A","B",null,"C",null,null,null).
            return Details(
                title = title ?: missingField(reader, "title"),
                lockedDescription = lockedDescription ?: missingField(reader, "lockedDescription"),
                lockedIconUrl = lockedIconUrl,
                unlockedDescription = unlockedDescription ?: missingField(reader, "unlockedDescription"),
                unlockedIconUrl = unlockedIconUrl,
                createdAt = createdAt,
                lockedSortOrder = lockedSortOrder,
            )
        }

        /**
         * Nullable fields are still written, as JSON null, so the output always carries all seven
         * names.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Details) {
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("lockedDescription")
            StringAdapter.toJson(writer, customScalarAdapters, value.lockedDescription)

            writer.name("lockedIconUrl")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.lockedIconUrl)

            writer.name("unlockedDescription")
            StringAdapter.toJson(writer, customScalarAdapters, value.unlockedDescription)

            writer.name("unlockedIconUrl")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.unlockedIconUrl)

            writer.name("createdAt")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)

            writer.name("lockedSortOrder")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.lockedSortOrder)
        }
    }
}
