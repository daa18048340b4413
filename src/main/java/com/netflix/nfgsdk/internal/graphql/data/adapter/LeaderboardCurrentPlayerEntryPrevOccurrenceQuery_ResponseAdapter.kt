package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery

/**
 * For LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object LeaderboardCurrentPlayerEntryPrevOccurrenceQuery_ResponseAdapter {
  object Data : Adapter<LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.Data> by DataClassAdapter(LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.Data::class.java)
}
