/*
 * Describes the response shape of a mutation that continues a signup flow for a returning account,
 * keyed by a flow key. The result's fields come entirely from a shared NGPSignupFlowState
 * fragment, which applies only when __typename matches that type.
 * __ngpSignupReturningAccountContinue is declared before __root because properties initialize in
 * order.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.NGPSignupReturningAccountContinueResult_NGPSignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupReturningAccountContinueResult

object SignupReturningAccountContinueSelections {
    /**
     * Only NGPSignupFlowState results get fields. Any other type yields only __typename.
     */
    private val __ngpSignupReturningAccountContinue = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPSignupFlowState",
            possibleTypes = listOf("NGPSignupFlowState")
        ).selections(
            selections = NGPSignupReturningAccountContinueResult_NGPSignupFlowState.__root
        ).build()
    )

    /**
     * Takes two arguments: flowKey comes from the operation variable of that name, and the second
     * is fixed to the literal true in this selection. Callers cannot change that value per
     * request, and editing it here changes it for every execution.
     */
    private val __root = listOf(
        CompiledField.Builder(
            name = "ngpSignupReturningAccountContinue",
            type = NGPSignupReturningAccountContinueResult.type(),
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    Mutation.ngpSignupReturningAccountContinueFlowKey()
                ).value(
                    CompiledVariable(
                        name = "flowKey",
                    )
                ).build(),
                CompiledArgument.Builder(
                    Mutation.ngpSignupReturningAccountContinueBooleanArgument()
                ).value(
                    true
                ).build(),
            )
        ).selections(
            selections = __ngpSignupReturningAccountContinue
        ).build()
    )

    /**
     * Static getter for Java that returns the shared __root list.
     */
    @JvmStatic
    val selections: List<CompiledSelection>
        get() = __root
}
