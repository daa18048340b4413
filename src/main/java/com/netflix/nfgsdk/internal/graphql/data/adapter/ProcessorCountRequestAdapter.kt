/*
 * Emits leaderboardName and then maxEntries as name/value pairs into an object the caller opens
 * and closes.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardInput

// Writes the fields of LeaderboardInput.
object ProcessorCountRequestAdapter {
    @JvmStatic
    fun write(writer: JsonWriter, value: LeaderboardInput, customScalarAdapters: CustomScalarAdapters) {
        writer.name("leaderboardName")
        StringAdapter.toJson(writer, customScalarAdapters, value.leaderboardName)
        // maxEntries goes through IntAdapter, not a nullable adapter, so it is always written as a
        // number; leaderboardName is likewise always a string.
        writer.name("maxEntries")
        IntAdapter.toJson(writer, customScalarAdapters, value.maxEntries)
    }
}
