/*
 * Describes a GraphQL query for the Apollo Kotlin runtime that takes a leaderboard name and
 * fetches that leaderboard's previous occurrence, with the current player's entry there. Apollo
 * writes leaderboardName through the variables adapter, sends OPERATION_DOCUMENT, and reads the
 * reply with the response adapter into Data. Data then nests NgpLeaderboard_previousOccurrence,
 * OnNGPLeaderboard and CurrentPlayerEntry, whose entry is the shared LeaderboardEntry fragment
 * type. Each level may be null when the server returns no such value or a different type.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntry
import com.netflix.nfgsdk.internal.graphql.data.selections.LeaderboardCurrentPlayerEntryPrevOccurrenceQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType

class LeaderboardCurrentPlayerEntryPrevOccurrenceQuery(
  val leaderboardName: String,
) : Query<LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.Data> {
  /**
   * Constant identifier: every instance returns the same value whatever the leaderboard name.
   */
  override fun id(): String = "d068fab0-b2d3-43cc-8d78-37ed5c7d5096"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "LeaderboardCurrentPlayerEntryPrevOccurrence"

  /**
   * withDefaultValues is not passed on; the adapter reads leaderboardName from this instance.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    LeaderboardCurrentPlayerEntryPrevOccurrenceQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = LeaderboardCurrentPlayerEntryPrevOccurrenceQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the generated selections at "data" with the Query type; they must match the fields in
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField {
    val builder = CompiledField.Builder("data", QueryType.Companion.type())
    return builder.selections(LeaderboardCurrentPlayerEntryPrevOccurrenceQuerySelections.root()).build()
  }

  /**
   * Equality and hash depend only on leaderboardName, so two queries for the same name are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LeaderboardCurrentPlayerEntryPrevOccurrenceQuery) return false
    if (leaderboardName != other.leaderboardName) return false
    return true
  }

  override fun hashCode(): Int = leaderboardName.hashCode()

  override fun toString(): String = "LeaderboardCurrentPlayerEntryPrevOccurrenceQuery(leaderboardName=$leaderboardName)"

  /**
   * The root field is nullable, so a leaderboard with no previous occurrence comes back as null
   * here.
   */
  data class Data(
    val ngpLeaderboard_previousOccurrence: NgpLeaderboard_previousOccurrence?,
  ) : Query.Data {
    override fun toString(): String = "Data(ngpLeaderboard_previousOccurrence=$ngpLeaderboard_previousOccurrence)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (ngpLeaderboard_previousOccurrence != other.ngpLeaderboard_previousOccurrence) return false
      return true
    }

    override fun hashCode(): Int {
      // A null previous occurrence hashes to 0 through Kotlin's nullable hashCode.
      var result = ngpLeaderboard_previousOccurrence.hashCode()
      return result
    }
  }

  /**
   * The leaderboard's previous occurrence.
   */
  data class NgpLeaderboard_previousOccurrence(
    val __typename: String,
    val onNGPLeaderboard: OnNGPLeaderboard?,
  ) {
    override fun toString(): String = """NgpLeaderboard_previousOccurrence(__typename=$__typename, onNGPLeaderboard=$onNGPLeaderboard)"""

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpLeaderboard_previousOccurrence) return false
      if (__typename != other.__typename) return false
      if (onNGPLeaderboard != other.onNGPLeaderboard) return false
      return true
    }

    /**
     * With no matching fragment, the hash is 31 * h + 0, where h is the hash of __typename.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onNGPLeaderboard?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * Filled only when __typename is NGPLeaderboard, the one type the document asks fields from.
   */
  data class OnNGPLeaderboard(
    /**
     * Leaderboard name.
     */
    val name: String,
    /**
     * Current player entry.
     */
    val currentPlayerEntry: CurrentPlayerEntry?,
  ) {
    override fun toString(): String = "OnNGPLeaderboard(name=$name, currentPlayerEntry=$currentPlayerEntry)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPLeaderboard) return false
      if (name != other.name) return false
      if (currentPlayerEntry != other.currentPlayerEntry) return false
      return true
    }

    override fun hashCode(): Int {
      var result = name.hashCode()
      result = 31 * result + (currentPlayerEntry?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * Current player entry.
   */
  data class CurrentPlayerEntry(
    val __typename: String,
    val leaderboardEntry: LeaderboardEntry?,
  ) {
    /**
     * leaderboardEntry is nullable because the ...leaderboardEntry spread applies only to
     * NGPLeaderboard_Entry objects.
     */
    override fun toString(): String = "CurrentPlayerEntry(__typename=$__typename, leaderboardEntry=$leaderboardEntry)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CurrentPlayerEntry) return false
      if (__typename != other.__typename) return false
      if (leaderboardEntry != other.leaderboardEntry) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (leaderboardEntry?.hashCode() ?: 0)
      return result
    }
  }

  companion object {
    /**
     * Both fragment definitions follow the operation because leaderboardEntry spreads publicUser,
     * and GraphQL requires every spread fragment to be defined in the same document. Each \$ stops
     * Kotlin from reading the variable as a template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query LeaderboardCurrentPlayerEntryPrevOccurrence(\$leaderboardName: ID!) { ngpLeaderboard_previousOccurrence(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name currentPlayerEntry { __typename ...leaderboardEntry } } } }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }"
  }
}
