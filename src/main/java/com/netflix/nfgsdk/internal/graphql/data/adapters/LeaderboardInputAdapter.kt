/*
 * Writes a LeaderboardInput's leaderboardName string and maxEntries integer as two named fields
 * into a JSON object that the caller has already opened and must close.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapters

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardInput
import java.io.IOException

object LeaderboardInputAdapter {
    @JvmStatic
    @Throws(IOException::class)
    fun toJson(writer: JsonWriter, _value: LeaderboardInput, customScalarAdapters: CustomScalarAdapters) {
        // Each name call must come just before its value so the writer pairs them.
        writer.name("leaderboardName")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, _value.leaderboardName())
        writer.name("maxEntries")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, _value.maxEntries())
    }
}
