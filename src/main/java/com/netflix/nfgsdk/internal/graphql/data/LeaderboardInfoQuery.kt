/*
 * Describes one GraphQL query that looks up a leaderboard by name and returns its name, total
 * player entries and recurring start dates. The runtime sends the query using its id, text and
 * name, and calls serializeVariables to write leaderboardName. It decodes the reply through the
 * adapter into the nested Data classes, while rootField gives the selection tree for walking that
 * reply.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapters.LeaderboardInfoResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapters.LeaderboardInfoVariables
import com.netflix.nfgsdk.internal.graphql.data.fragment.RecurringStateEntries
import com.netflix.nfgsdk.internal.graphql.data.selections.LeaderboardInfoSelections
import com.netflix.nfgsdk.internal.graphql.data.type.Types

public data class LeaderboardInfoQuery(
  val leaderboardName: String,
) : Query<LeaderboardInfoQuery.Data> {
  public override fun id(): String = "453e4072-362e-45b1-b7b8-c7096397ec21"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "LeaderboardInfo"

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    // Passes the whole query instance, so the variables writer reads leaderboardName from this
    // object.
    LeaderboardInfoVariables.write(writer, this, customScalarAdapters)
  }

  public override fun adapter(): Adapter<Data> =
      LeaderboardInfoResponseAdapter.LeaderboardInfoData.obj()

  public override fun rootField(): CompiledField {
    val builder = CompiledField.Builder(
            name = "data",
            type = Types.Query.queryType()
        )
    return builder.selections(LeaderboardInfoSelections.rootSelections()).build()
  }

  public data class Data(
    public val ngpLeaderboard: NgpLeaderboard?,
  ) : Query.Data

  /**
   * onNGPLeaderboard is null whenever __typename is not NGPLeaderboard, following the inline
   * fragment in the document.
   */
  public data class NgpLeaderboard(
    public val __typename: String,
    public val onNGPLeaderboard: OnNGPLeaderboard?,
  )

  public data class OnNGPLeaderboard(
    public val name: String,
    public val totalPlayerEntries: Int?,
    public val recurringState: RecurringState?,
  )

  public data class RecurringState(
    public val __typename: String,
    public val recurringStateEntries: RecurringStateEntries,
  )

  public companion object {
    /**
     * A getter returns the text on each access instead of storing it, and the escaped dollar signs
     * stop Kotlin from reading $leaderboardName as string interpolation.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query LeaderboardInfo(\$leaderboardName: ID!) { ngpLeaderboard(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name totalPlayerEntries recurringState { __typename ...recurringStateEntries } } } }  fragment recurringStateEntries on NGPLeaderboard_RecurringState { nextStartDate startDate }"
  }
}
