/*
 * Describes the response shape of a mutation that renews an SSO token. The root field passes the
 * ssoToken variable and reads one of two result types, told apart by __typename: a renewed token
 * or a reason it was not renewed. The branch lists are declared before __renewSSOToken and __root,
 * which use them, because object properties initialize in order.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.RenewSSOTokenResult
import com.netflix.nfgsdk.internal.graphql.data.type.SSOTokenNotRenewedReason

object RenewSsoTokenSelections {
    /**
     * Success branch, which holds the new token; the token is declared non-null whenever this
     * branch applies.
     */
    private val __renewSSOToken_onSSOTokenRenewed = listOf(
        CompiledField.Builder(
            name = "ssoToken",
            type = GraphQLString.type().notNull()
        ).build()
    )

    /**
     * Failure branch. reason is an enum-typed field declared nullable, so readers need a case for
     * a missing reason.
     */
    private val __renewSSOToken_onSSOTokenNotRenewed = listOf(
        CompiledField.Builder(
            name = "reason",
            type = SSOTokenNotRenewedReason.type()
        ).build()
    )

    /**
     * A result type other than the two listed yields only __typename.
     */
    private val __renewSSOToken = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "SSOTokenRenewed",
            possibleTypes = listOf("SSOTokenRenewed")
        ).selections(
            selections = __renewSSOToken_onSSOTokenRenewed
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "SSOTokenNotRenewed",
            possibleTypes = listOf("SSOTokenNotRenewed")
        ).selections(
            selections = __renewSSOToken_onSSOTokenNotRenewed
        ).build()
    )

    /**
     * The root result is nullable. The argument is bound to the ssoToken operation variable rather
     * than to a literal, so each execution supplies its own token.
     */
    private val __root = listOf(
        CompiledField.Builder(
            name = "renewSSOToken",
            type = RenewSSOTokenResult.type()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    Mutation.renewSSOTokenSsoToken()
                ).value(
                    CompiledVariable(
                        name = "ssoToken",
                    )
                ).build(),
            )
        ).selections(
            selections = __renewSSOToken
        ).build()
    )

    /**
     * Static getter for Java that returns the shared __root list.
     */
    @JvmStatic
    val selections: List<CompiledSelection>
        get() = __root
}
