/*
 * Defines one Apollo GraphQL query that asks the server for the aggregated value of a single stat,
 * named by the string passed to the constructor. The Apollo runtime takes the query text from
 * document(), writes the single variable through the variables adapter, and turns the JSON reply
 * into Data through the response adapter. Data holds a nullable ngpStat_aggregatedStatValue whose
 * body is the shared aggregatedStatOutcome fragment. Equality and hashing follow the held values,
 * so two queries for the same stat name compare equal.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.AggregatedStatValueQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.AggregatedStatValueQueryVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AggregatedStatOutcome
import com.netflix.nfgsdk.internal.graphql.data.selections.AggregatedStatValueQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.RootQueryType

class AggregatedStatValueQuery(val aggregatedStatName: String) : Query<AggregatedStatValueQuery.Data> {
  override fun adapter(): Adapter<Data> = AggregatedStatValueQueryResponseAdapter.Data.obj()

  override fun document(): String = queryText()

  /**
   * Equality depends only on aggregatedStatName, which keeps it consistent with hashCode below.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AggregatedStatValueQuery) return false
    if (aggregatedStatName != other.aggregatedStatName) return false
    return true
  }

  override fun hashCode(): Int = aggregatedStatName.hashCode()

  /**
   * Constant operation id returned as is; editing queryText() does not change it.
   */
  override fun id(): String = "b932979a-2515-41a3-a509-21aaa38e0c04"

  override fun name(): String = "GetAggregatedStatValue"

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = RootQueryType.compiledType()
  ).selections(AggregatedStatValueQuerySelections.root()).build()

  /**
   * Passes this query to the variables adapter so it can read aggregatedStatName;
   * withDefaultValues is not forwarded.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) = AggregatedStatValueQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)

  override fun toString(): String = "GetAggregatedStatValueQuery(aggregatedStatName=$aggregatedStatName)"

  /**
   * The field is nullable, so a reply where the server sends null for it still parses into a Data.
   */
  class Data(val ngpStat_aggregatedStatValue: NgpStat_aggregatedStatValue?) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (ngpStat_aggregatedStatValue != other.ngpStat_aggregatedStatValue) return false
      return true
    }

    override fun hashCode(): Int = ngpStat_aggregatedStatValue?.hashCode() ?: 0

    override fun toString(): String = "Data(ngpStat_aggregatedStatValue=$ngpStat_aggregatedStatValue)"
  }

  /**
   * Keeps the object's __typename next to the fragment data parsed from the same JSON object.
   */
  class NgpStat_aggregatedStatValue(val __typename: String, val aggregatedStatOutcome: AggregatedStatOutcome) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpStat_aggregatedStatValue) return false
      if (__typename != other.__typename) return false
      if (aggregatedStatOutcome != other.aggregatedStatOutcome) return false
      return true
    }

    /**
     * Hash is __typename's hash times 31 plus the outcome's hash, the same fields equals compares.
     */
    override fun hashCode(): Int = __typename.hashCode().times(31).plus(aggregatedStatOutcome.hashCode())

    override fun toString(): String =
        "NgpStat_aggregatedStatValue(__typename=$__typename, aggregatedStatOutcome=$aggregatedStatOutcome)"
  }

  companion object {
    /**
     * The dollar signs are escaped so Kotlin does not read them as string templates; the ID!
     * variable is sent as statDefinitionName, and only the success branch asks for data beyond
     * __typename.
     */
    fun queryText(): String = "query GetAggregatedStatValue(\$aggregatedStatName: ID!) { ngpStat_aggregatedStatValue(statDefinitionName: \$aggregatedStatName) { __typename ...aggregatedStatOutcome } }  fragment aggregatedStatOutcome on NGPStat_StatValueOutcome { __typename ... on NGPStat_StatValueSuccess { statDefinitionName aggregatedStatValueAsInt } ... on NGPStat_UnknownStatDefinitionError { __typename } ... on NGPStat_StatValueNotFoundError { __typename } }"
  }
}
