/*
 * Serializes a LeaderboardMoreEntriesForwardPrevOccurrenceQuery's variables by handing the writer,
 * the query and the scalar adapters straight to OperationVariables.write; the object holds no
 * state, so calls need no set order.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.LeaderboardMoreEntriesForwardPrevOccurrenceQuery

/**
 * For LeaderboardMoreEntriesForwardPrevOccurrenceQuery.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object LeaderboardMoreEntriesForwardPrevOccurrenceQueryVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: LeaderboardMoreEntriesForwardPrevOccurrenceQuery, customScalarAdapters: CustomScalarAdapters) {
    // The caller's customScalarAdapters pass through as given; nothing here adds, checks or
    // filters them.
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
