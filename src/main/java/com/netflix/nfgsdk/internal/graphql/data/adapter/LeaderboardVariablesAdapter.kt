/*
 * Emits the three query variables as name/value pairs into a JSON object that the caller opens and
 * closes, because write itself never calls beginObject or endObject; the keys always come out in
 * the same order: leaderboardName, first, after.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery

// Writes the variables of LeaderboardMoreEntriesForwardPrevOccurrenceQuery.
object LeaderboardVariablesAdapter {
    @JvmStatic
    fun write(writer: JsonWriter, value: LeaderboardMoreEntriesForwardPrevOccurrenceQuery, customScalarAdapters: CustomScalarAdapters) {
        writer.name("leaderboardName")
        StringAdapter.toJson(writer, customScalarAdapters, value.leaderboardName)
        // first and after go through the nullable adapters, so a null page size or cursor is still
        // written as an explicit JSON null rather than left out; leaderboardName uses
        // StringAdapter and is always a string.
        writer.name("first")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.first)
        writer.name("after")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.after)
    }
}
