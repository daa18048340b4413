/*
 * Writes an operation's leaderboardName as a "leaderboardName" string field through StringAdapter;
 * it writes no braces, so the enclosing object has to be open already when write is called.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardOperation

/**
 * Utility object for serializing the leaderboard name to JSON.
 */
object LeaderboardNameAdapter {
    fun write(writer: JsonWriter, value: LeaderboardOperation, customScalarAdapters: CustomScalarAdapters) {
        writer.name("leaderboardName")
        StringAdapter.toJson(writer, customScalarAdapters, value.leaderboardName)
    }
}
