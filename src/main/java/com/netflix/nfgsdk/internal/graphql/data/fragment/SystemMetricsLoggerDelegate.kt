/*
 * Converts a friendship fragment between JSON and Kotlin objects in two nested steps.
 * MobileFriendshipAdapter reads the "friendship" key and hands its object to
 * MobileFriendshipStatusAdapter through obj(). That adapter then reads the "status" key with
 * VolleyErrorAdapter. Both fields are required: if a key never appears, missingField throws
 * instead of a partial object being returned. toJson walks the same path in the same order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.VolleyError
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.VolleyErrorAdapter
import java.io.IOException

object SystemMetricsLoggerDelegate {
    object MobileFriendshipAdapter : Adapter<Friendship> {
        private val RESPONSE_NAMES: List<String> = listOf("friendship")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Friendship {
            // Starts as null so that a missing "friendship" key can be detected after the loop.
            var friendship: Friendship.FriendshipStatus? = null

            // Each pass handles one selected name, and the loop stops on any result other than 0,
            // so a repeated "friendship" key simply overwrites the earlier value.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> friendship = MobileFriendshipStatusAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return Friendship(
                 friendship = friendship ?: missingField(reader, "friendship")
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Friendship) {
            writer.name("friendship")
            MobileFriendshipStatusAdapter.obj().toJson(writer, customScalarAdapters, value.friendship)
        }

        const val VERSION = 8
    }

    object MobileFriendshipStatusAdapter : Adapter<Friendship.FriendshipStatus> {
        private val RESPONSE_NAMES: List<String> = listOf("status")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Friendship.FriendshipStatus {
            var status: VolleyError? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // VolleyErrorAdapter is called without obj(), so it reads the value in place.
                    0 -> status = VolleyErrorAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return Friendship.FriendshipStatus(
                 status = status ?: missingField(reader, "status")
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Friendship.FriendshipStatus) {
            writer.name("status")
            VolleyErrorAdapter.toJson(writer, customScalarAdapters, value.status)
        }

        const val VERSION = 8
    }
}
