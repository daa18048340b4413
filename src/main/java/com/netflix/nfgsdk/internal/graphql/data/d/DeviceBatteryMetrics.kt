/*
 * Holds the selection tree for a top-level field that takes fields and flowKey variables and
 * returns a nullable result, and selections() returns that prebuilt list each time. When the
 * result's __typename is NGPSignupFlowState, its fields come from the shared rewind.getMetric()
 * list.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.rewind
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherFactory
import com.netflix.nfgsdk.internal.graphql.data.type.closeResponse
import com.netflix.nfgsdk.internal.graphql.data.type.getRetryPolicy

object DeviceBatteryMetrics {
    /**
     * __typename comes first so the reader can decide whether the NGPSignupFlowState fragment
     * applies; for any other concrete type only __typename is read.
     */
    private val signupFlowSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = NetworkDispatcherFactory.set.diff().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPSignupFlowState",
            possibleTypes = listOf("NGPSignupFlowState")
        ).selections(rewind.getMetric()).build()
    )

    /**
     * Each argument binds directly to one operation variable, so both fields and flowKey must be
     * defined when the operation runs.
     */
    private val guestToRegisteredSelections = listOf(
        CompiledField.Builder(
            name = "ngpNonRegisteredGuestToRegisteredGuest",
            type = closeResponse.putMetric.CompositeMetrics()
        ).arguments(listOf(
            CompiledArgument.Builder(getRetryPolicy.diff.checkNotNull())
                .value(CompiledVariable("fields"))
                .build(),
            CompiledArgument.Builder(getRetryPolicy.diff.Utilities())
                .value(CompiledVariable("flowKey"))
                .build())
        )
            .selections(signupFlowSelections)
            .build()
    )

    @JvmStatic
    fun selections(): List<CompiledSelection> {
        return guestToRegisteredSelections
    }
}
