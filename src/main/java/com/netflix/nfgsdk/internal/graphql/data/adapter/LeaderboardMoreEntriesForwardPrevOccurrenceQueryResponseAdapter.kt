package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.LeaderboardMoreEntriesForwardPrevOccurrenceQuery

/**
 * For LeaderboardMoreEntriesForwardPrevOccurrenceQuery.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object LeaderboardMoreEntriesForwardPrevOccurrenceQueryResponseAdapter {
  object Data : Adapter<LeaderboardMoreEntriesForwardPrevOccurrenceQuery.Data> by DataClassAdapter(LeaderboardMoreEntriesForwardPrevOccurrenceQuery.Data::class.java)
}
