/*
 * Holds the selection tree for a top-level guest-account field whose argument is an object literal
 * carrying the locale variable, and selections() returns this prebuilt tree. The result selects
 * __typename, NGPSignupFlowState fields from a shared list, and an account field. That account
 * field has its own Account fragment, which draws its fields from another shared list.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.CompositeMetrics
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.rewind
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherFactory
import com.netflix.nfgsdk.internal.graphql.data.type.closeResponse
import com.netflix.nfgsdk.internal.graphql.data.type.getRetryPolicy

object DeviceBatteryMetricsCollector {
    private val accountSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = NetworkDispatcherFactory.set.diff().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Account",
            possibleTypes = listOf("Account")
        ).selections(CompositeMetrics.diff()).build()
    )

    /**
     * account sits beside the fragment rather than inside it, so it is selected whatever the
     * concrete type is, and it carries no notNull(), so it may be null.
     */
    private val signupAccountSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = NetworkDispatcherFactory.set.diff().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPSignupFlowState",
            possibleTypes = listOf("NGPSignupFlowState")
        ).selections(rewind.getMetric()).build(),
        CompiledField.Builder(
            name = "account",
            type = com.netflix.nfgsdk.internal.graphql.data.type.DeviceBatteryMetrics.type
        ).selections(accountSelections).build()
    )

    /**
     * The argument value is a map with one entry, so the server receives an object whose locale is
     * the caller's locale variable.
     */
    private val guestAccountSelections = listOf(
        CompiledField.Builder(
            name = "ngpSignupGuestAccount",
            type = closeResponse.putMetric.CompositeMetrics()
        ).arguments(listOf(
            CompiledArgument.Builder(getRetryPolicy.diff.getProcessorCountFromProc())
                .value(mapOf<String, CompiledVariable>(
                    "locale" to CompiledVariable("locale")
                ))
                .build()
        ))
            .selections(signupAccountSelections)
            .build()
    )

    /**
     * Returns the list built at object initialization; the tree is built once and shared by every
     * caller.
     */
    @JvmStatic
    fun selections(): List<CompiledSelection> {
        return guestAccountSelections
    }
}
