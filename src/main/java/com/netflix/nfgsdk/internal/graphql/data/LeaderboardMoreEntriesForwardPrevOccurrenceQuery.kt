/*
 * Defines the GraphQL query that fetches one more page of entries from the previous occurrence of
 * a named leaderboard, for use with an Apollo Kotlin client. The constructor values become the
 * `$leaderboardName`, `$first` and `$after` variables. The query moves forward with a cursor:
 * `after` usually carries the `endCursor` from an earlier page's `pageInfo`, and `first` limits
 * the page size. The reply is read through the response adapter into the nested classes. The entry
 * list itself is delivered as the shared `LeaderboardEntries` fragment type.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardMoreEntriesForwardPrevOccurrenceQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardMoreEntriesForwardPrevOccurrenceQueryVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries
import com.netflix.nfgsdk.internal.graphql.data.selections.LeaderboardMoreEntriesForwardPrevOccurrenceQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryTypes

/**
 * `first` and `after` may be null, and DOCUMENT declares both variables as optional.
 */
data class LeaderboardMoreEntriesForwardPrevOccurrenceQuery(
    val leaderboardName: String,
    val first: Int?,
    val after: String?
) : Query<LeaderboardMoreEntriesForwardPrevOccurrenceQuery.Data> {
    /**
     * Parses the reply's `data` object into `Data` through the generated response adapter.
     */
    override fun adapter(): Adapter<Data> = LeaderboardMoreEntriesForwardPrevOccurrenceQueryResponseAdapter.Data.obj()

    override fun document(): String = DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Root selections from the generated selections object let the normalized cache store and read
     * this query's fields.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = QueryTypes.queryRoot.rootType()
        ).selections(LeaderboardMoreEntriesForwardPrevOccurrenceQuerySelections.root()).build()

    /**
     * `withDefaultValues` is ignored here, and serialization is left entirely to the variables
     * adapter.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) = LeaderboardMoreEntriesForwardPrevOccurrenceQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)

    /**
     * The previous occurrence is nullable, so callers must check it before reaching any entries.
     */
    data class Data(
        val ngpLeaderboard_previousOccurrence: NgpLeaderboard_previousOccurrence?
    ) : Query.Data

    /**
     * `onNGPLeaderboard` matches the `... on NGPLeaderboard` branch, so it carries data only when
     * `__typename` names that type.
     */
    data class NgpLeaderboard_previousOccurrence(
        val __typename: String,
        val onNGPLeaderboard: OnNGPLeaderboard?
    )

    data class OnNGPLeaderboard(
        val name: String,
        val moreEntries: MoreEntries?
    )

    /**
     * Holds the whole connection through the `leaderboardEntries` fragment, including `pageInfo`
     * cursors and `edges` of entry nodes.
     */
    data class MoreEntries(
        val __typename: String,
        val leaderboardEntries: LeaderboardEntries
    )

    companion object {
        private const val OPERATION_ID: String =
            "6f90fe00-f66b-4c69-b845-50078256ab4f"

        /**
         * The text must define every fragment it spreads (`leaderboardEntries`,
         * `leaderboardEntry`, `publicUser`, `pageInfo`), because a GraphQL server rejects a
         * document that spreads an undefined fragment.
         */
        val DOCUMENT: String
            get() = "query LeaderboardMoreEntriesForwardPrevOccurrence(\$leaderboardName: ID!, \$first: Int, \$after: String) { ngpLeaderboard_previousOccurrence(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name moreEntries(first: \$first, after: \$after) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"

        /**
         * Must match the operation name declared at the start of DOCUMENT.
         */
        const val OPERATION_NAME: String = "LeaderboardMoreEntriesForwardPrevOccurrence"
    }
}
