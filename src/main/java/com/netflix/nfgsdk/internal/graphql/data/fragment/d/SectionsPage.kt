/*
 * Builds the compiled selection tree for a section-list page: __typename, the
 * SectionListPageFields fields when the concrete type is one of the listed page types, and a
 * paginated sections connection. The connection selects totalCount, a list of edges resolved
 * through the PinotSectionEdge fragment, and its own page info. The sections field takes three
 * arguments bound to the operation variables rowCursor, rows and pageVersion, so any operation
 * that includes this selection must declare them. Lists are declared leaf-first because object
 * properties initialize in textual order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherFactory
import com.netflix.nfgsdk.internal.graphql.data.type.PageInfo
import com.netflix.nfgsdk.internal.graphql.data.type.SignInFailed
import com.netflix.nfgsdk.internal.graphql.data.type.SignedOut
import com.netflix.nfgsdk.internal.graphql.data.type.StatEventStarted

object SectionsPage {
    /**
     * Each edge's __typename decides whether the PinotSectionEdge fragment, and with it
     * SectionEdgeFields, applies.
     */
    private val edgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", NetworkDispatcherFactory.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "PinotSectionEdge",
            possibleTypes = listOf("PinotSectionEdge")
        )
            .selections(SectionEdgeFields.selections)
            .build()
    )

    /**
     * Same four fields as PageInfoFields.pageInfoSelections, listed inline in a different order
     * and without a fragment wrapper.
     */
    private val pageInfoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("startCursor", NetworkDispatcherFactory.type).build(),
        CompiledField.Builder("endCursor", NetworkDispatcherFactory.type).build(),
        CompiledField.Builder("hasNextPage", GraphQLBoolean.type.notNull())
            .build(),
        CompiledField.Builder("hasPreviousPage", GraphQLBoolean.type.notNull())
            .build()
    )

    /**
     * edges is notNull().list(): the list itself may be null, but no element in it may be;
     * totalCount is required.
     */
    private val connectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("totalCount", GraphQLInt.type.notNull())
            .build(),
        CompiledField.Builder("edges", SignInFailed.type.notNull().list())
            .selections(edgeSelections)
            .build(),
        CompiledField.Builder("pageInfo", PageInfo.type.notNull())
            .selections(pageInfoSelections)
            .build()
    )

    /**
     * A page whose __typename is outside possibleTypes still yields __typename and sections but
     * skips the SectionListPageFields fields; for example "PinotDefaultHomePage" matches, while
     * any unlisted type name does not.
     */
    private val sectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", NetworkDispatcherFactory.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "PinotSectionListPage",
            possibleTypes = listOf(
                "AB71816_PinotDefaultDetailsPage",
                "CREX_PinotConversationalQuerySearchPage",
                "PinotDefaultBrowsePage",
                "PinotDefaultEntitySearchPage",
                "PinotDefaultGamesSdkHomePage",
                "PinotDefaultGamesSdkPage",
                "PinotDefaultHomePage",
                "PinotDefaultKidsHubHomePage",
                "PinotDefaultMobileFeedsPage",
                "PinotDefaultPostPlayPage",
                "PinotDefaultPreQuerySearchPage",
                "PinotDefaultQuerySearchPage",
                "PinotDetDefaultPreAppPage",
                "PinotMessagingDefaultPage",
                "PinotPausedPlaybackAdPage"
            )
        )
            .selections(SectionListPageFields.selections)
            .build(),
        CompiledField.Builder("sections", SignedOut.type)
            .arguments(
                listOf(
                    CompiledArgument.Builder(StatEventStarted.rowCursorArgument).value(CompiledVariable("rowCursor")).build(),
                    CompiledArgument.Builder(StatEventStarted.rowsArgument).value(CompiledVariable("rows")).build(),
                    CompiledArgument.Builder(StatEventStarted.pageVersionArgument).value(CompiledVariable("pageVersion")).build()
                )
            )
            .selections(connectionSelections)
            .build()
    )

    /**
     * Returns the same list instance on every call.
     */
    @JvmStatic
    fun selections(): List<CompiledSelection> = sectionSelections
}
