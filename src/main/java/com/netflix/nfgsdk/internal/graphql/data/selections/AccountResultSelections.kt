/*
 * Builds, once when the object is first initialized, the Apollo compiled selection tree for a
 * nullable account field. That field selects __typename plus an Account-typed fragment whose
 * contents come from AccountFragmentSelections.root. The account getter returns the same prebuilt
 * list on every call.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.AccountFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.Account
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar

object AccountResultSelections {
    @JvmStatic
    val account: List<CompiledSelection>
        get() = accountField

    private val accountSelections: List<CompiledSelection>
    private val accountField: List<CompiledSelection>

    /**
     * accountSelections is assigned first because the outer account field embeds it as its
     * selections; Kotlin does not allow reading a val here before it is assigned.
     */
    init {
        accountSelections = listOf(
            CompiledField.Builder("__typename", StringScalar.type.notNull()).build(),
            CompiledFragment.Builder("Account", listOf("Account"))
                .selections(AccountFragmentSelections.root)
                .build()
        )
        accountField = listOf(
            CompiledField.Builder("account", Account.type).selections(accountSelections).build()
        )
    }
}
