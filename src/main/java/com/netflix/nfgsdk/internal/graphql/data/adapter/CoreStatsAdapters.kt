/*
 * Converts a leaderboard query result between JSON and the StatefulSystemMetricsCollector model
 * types, in both directions. LeaderboardAdapter handles the root object, and each nested object is
 * passed down to the next adapter: CompositeMetricsAdapter, then LeaderboardEntriesAdapter, then
 * EntriesConnectionAdapter, and finally the shared LeaderboardEntriesAdapters fragment adapter.
 * The two polymorphic adapters first read only __typename. If the type matches, they rewind the
 * reader and decode the same JSON object again as a fragment. Nested objects are wrapped with
 * obj(true), so the reader is buffered and those rewinds can work.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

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
import com.netflix.nfgsdk.internal.graphql.data.StatefulSystemMetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntriesAdapters

object CoreStatsAdapters {
    /**
     * Reads and writes the root data object, whose only field is the nullable ngpLeaderboard.
     */
    object LeaderboardAdapter : Adapter<StatefulSystemMetricsCollector.Data> {
        /**
         * The position of each name in this list is the index that selectName returns and that the
         * when branches match on.
         */
        private val names: List<String> = listOf("ngpLeaderboard")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatefulSystemMetricsCollector.Data) {
            writer.name("ngpLeaderboard")
            // The nullable wrapper writes a JSON null when there is no leaderboard, and reads a
            // JSON null back as null.
            CompositeMetricsAdapter.obj(true).nullable()
                    .toJson(writer, customScalarAdapters, value.ngpLeaderboard)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatefulSystemMetricsCollector.Data {
            var ngpLeaderboard: StatefulSystemMetricsCollector.CompositeMetrics? = null
            while (true) {
                // Any selectName result other than 0 ends the loop, so the object is finished once
                // no wanted name is left.
                when (reader.selectName(names)) {
                    0 -> ngpLeaderboard = CompositeMetricsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the ngpLeaderboard key never appears, the result still builds, with a null
            // leaderboard.
            return StatefulSystemMetricsCollector.Data(ngpLeaderboard)
        }
    }

    /**
     * Decodes the leaderboard union-style object: __typename first, then the NGPLeaderboard fields
     * only when the type matches.
     */
    object CompositeMetricsAdapter : Adapter<StatefulSystemMetricsCollector.CompositeMetrics> {
        private val names: List<String> = listOf("__typename")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatefulSystemMetricsCollector.CompositeMetrics) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written straight into this same JSON object, next to
            // __typename, not nested under their own key; nothing more is written when
            // onNGPLeaderboard is null.
            value.onNGPLeaderboard?.let { LeaderboardEntriesAdapter.toJson(writer, customScalarAdapters, it) }
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatefulSystemMetricsCollector.CompositeMetrics {
            var __typename: String? = null
            var onNGPLeaderboard: StatefulSystemMetricsCollector.OnNGPLeaderboard? = null

            while (true) {
                when (reader.selectName(names)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing __typename throws IllegalStateException here, before any fragment is read.
            check(__typename != null) { "__typename was not found" }
            // For example, a __typename of "NGPLeaderboard" makes this true and fills
            // onNGPLeaderboard; any other type name leaves it null.
            if (possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.falseVariables, __typename,
                            customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The loop above has already moved past this object's fields, so the reader must
                // return to the start of the object before the fragment adapter reads it again.
                reader.rewind()
                onNGPLeaderboard = LeaderboardEntriesAdapter.fromJson(reader, customScalarAdapters)
            }

            return StatefulSystemMetricsCollector.CompositeMetrics(__typename!!, onNGPLeaderboard)
        }
    }

    /**
     * Maps the fields of the NGPLeaderboard inline fragment, which live in the same object as
     * __typename.
     */
    object LeaderboardEntriesAdapter : Adapter<StatefulSystemMetricsCollector.OnNGPLeaderboard> {
        private val names: List<String> = listOf("name", "playerCentricEntries")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatefulSystemMetricsCollector.OnNGPLeaderboard) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("playerCentricEntries")
            EntriesConnectionAdapter.obj(true).nullable()
                    .toJson(writer, customScalarAdapters, value.playerCentricEntries)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatefulSystemMetricsCollector.OnNGPLeaderboard {
            var name: String? = null
            var playerCentricEntries: StatefulSystemMetricsCollector.PlayerCentricEntries? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> playerCentricEntries = EntriesConnectionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // name is required, so missingField throws when it is absent; playerCentricEntries may
            // be missing or null.
            return StatefulSystemMetricsCollector.OnNGPLeaderboard(name ?: missingField(reader, "name"), playerCentricEntries)
        }
    }

    /**
     * Same pattern as CompositeMetricsAdapter, applied to the entries connection and the
     * LeaderboardEntries fragment.
     */
    object EntriesConnectionAdapter : Adapter<StatefulSystemMetricsCollector.PlayerCentricEntries> {
        private val names: List<String> = listOf("__typename")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatefulSystemMetricsCollector.PlayerCentricEntries) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The LeaderboardEntries fields are flattened into this object, and are left out when
            // the fragment is null.
            value.leaderboardEntries?.let { LeaderboardEntriesAdapters.LeaderboardEntriesAdapter.toJson(writer, customScalarAdapters, it) }
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatefulSystemMetricsCollector.PlayerCentricEntries {
            var __typename: String? = null
            var leaderboardEntries: LeaderboardEntries? = null

            while (true) {
                when (reader.selectName(names)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            check(__typename != null) { "__typename was not found" }
            // Only the type name "NGPLeaderboard_EntriesConnection" decodes the fragment; with any
            // other type, leaderboardEntries stays null.
            if (possibleTypes("NGPLeaderboard_EntriesConnection").evaluate(customScalarAdapters.falseVariables, __typename,
                            customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The reader goes back to the start of this buffered object so the fragment
                // adapter sees all of its fields, including those read past while looking for
                // __typename.
                reader.rewind()
                leaderboardEntries = LeaderboardEntriesAdapters.LeaderboardEntriesAdapter.fromJson(reader, customScalarAdapters)
            }

            return StatefulSystemMetricsCollector.PlayerCentricEntries(__typename!!, leaderboardEntries)
        }
    }
}
