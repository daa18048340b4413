/*
 * Holds the prebuilt Apollo compiled selection tree for a top-level player-block field and returns
 * it from selections(). The field passes the whole input variable as its single argument. It
 * selects __typename plus four type-conditioned fragments: one success type that yields the
 * blocked id and three error types that each yield a description. Leaf lists are declared before
 * the lists that contain them because object properties initialize in textual order.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherFactory
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherNetworkCallback
import com.netflix.nfgsdk.internal.graphql.data.type.getRetryPolicy
import com.netflix.nfgsdk.internal.graphql.data.type.modifySetCookies

object CpuMetricsCollector {
    /**
     * Left nullable: unlike __typename, no notNull() is applied, so a null blockedId is accepted
     * in the response.
     */
    private val blockedIdSelections = listOf(
        CompiledField.Builder(
            name = "blockedId",
            type = NetworkDispatcherNetworkCallback.CompositeMetrics.diff()
        ).build()
    )

    private val selfBlockSelections = listOf(
        CompiledField.Builder(
            name = "description",
            type = NetworkDispatcherFactory.set.diff()
        ).build()
    )

    /**
     * The three error lists are separate but identical, each selecting only the nullable
     * description string, so an error of any of the three types is read the same way.
     */
    private val duplicateBlockSelections = listOf(
        CompiledField.Builder(
            name = "description",
            type = NetworkDispatcherFactory.set.diff()
        ).build()
    )

    private val notFoundSelections = listOf(
        CompiledField.Builder(
            name = "description",
            type = NetworkDispatcherFactory.set.diff()
        ).build()
    )

    /**
     * __typename decides which of the four fragments applies; only the fragment whose type
     * condition equals the concrete type contributes its field.
     */
    private val blockFragments = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = NetworkDispatcherFactory.set.diff().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayerPrivacy_AddPlayerBlockSuccess",
            possibleTypes = listOf("NGPPlayerPrivacy_AddPlayerBlockSuccess")
        ).selections(blockedIdSelections).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayerPrivacy_SelfPlayerBlockError",
            possibleTypes = listOf("NGPPlayerPrivacy_SelfPlayerBlockError")
        ).selections(selfBlockSelections).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayerPrivacy_DuplicatePlayerBlockError",
            possibleTypes = listOf("NGPPlayerPrivacy_DuplicatePlayerBlockError")
        ).selections(duplicateBlockSelections).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError",
            possibleTypes = listOf("NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError")
        ).selections(notFoundSelections).build()
    )

    /**
     * The argument is bound directly to the variable named input rather than to an object literal
     * built from several variables, so the caller supplies the whole input value.
     */
    private val addPlayerBlockSelections = listOf(
        CompiledField.Builder(
            name = "ngpPlayerPrivacy_addPlayerBlock",
            type = modifySetCookies.CompositeMetrics.putMetric().notNull()
        ).arguments(listOf(
            CompiledArgument.Builder(getRetryPolicy.diff.StatefulSystemMetricsCollector())
                .value(CompiledVariable("input"))
                .build())
        )
            .selections(blockFragments)
            .build()
    )

    /**
     * Returns the same list instance on every call; nothing here copies or rebuilds it.
     */
    @JvmStatic
    fun selections(): List<CompiledSelection> {
        return addPlayerBlockSelections
    }
}
