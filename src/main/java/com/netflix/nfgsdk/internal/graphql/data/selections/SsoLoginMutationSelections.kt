/*
 * Builds, once at object initialization, the compiled selection tree for the nullable ngpSSOLogin
 * mutation, which binds the ssoToken variable and splits its result by __typename into
 * NGPSSOLoginSuccess and NGPSSOLoginFailure. The success branch selects a non-null account through
 * the shared Account fragment. The failure branch selects a non-null cause and a nullable
 * localizedString whose value takes a locale variable. Lists are built leaves-first and nested
 * outward, and ngpSsoLogin returns the outermost one on each call.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.AccountFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.Account
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.SSOLoginFailureCause
import com.netflix.nfgsdk.internal.graphql.data.type.SSOLoginResult
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar

object SsoLoginMutationSelections {
    @JvmStatic
    val ngpSsoLogin: List<CompiledSelection>
        get() = ssoLoginFields

    private val accountSelections: List<CompiledSelection>
    private val accountField: List<CompiledSelection>
    private val localeFields: List<CompiledSelection>
    private val localizedFields: List<CompiledSelection>
    private val ssoLoginSelections: List<CompiledSelection>
    private val ssoLoginFields: List<CompiledSelection>

    init {
        accountSelections = listOf(
            CompiledField.Builder("__typename", StringScalar.type.notNull()).build(),
            CompiledFragment.Builder("Account", listOf("Account"))
                .selections(AccountFragmentSelections.root)
                .build()
        )
        // account is non-null inside the success branch, matching the LoginSuccess branch of
        // ngpLogin.
        accountField = listOf(
            CompiledField.Builder("account", Account.type.notNull()).selections(accountSelections).build()
        )
        // value is parameterized by the locale operation variable through
        // LocalizedString.localeArgument, so an operation using this tree references locale as
        // well as ssoToken.
        localeFields = listOf(
            CompiledField.Builder("value", StringScalar.type)
                .arguments(
                    listOf(
                        CompiledArgument.Builder(LocalizedString.localeArgument)
                            .value(CompiledVariable("locale"))
                            .build()
                    )
                )
                .build()
        )
        // cause takes no arguments here, while the ngpLogin failure branch passes a literal true;
        // localizedString is the only nullable field of this branch.
        localizedFields = listOf(
            CompiledField.Builder("cause", SSOLoginFailureCause.type.notNull()).build(),
            CompiledField.Builder("localizedString", LocalizedString.type).selections(localeFields).build()
        )
        ssoLoginSelections = listOf(
            CompiledField.Builder("__typename", StringScalar.type.notNull()).build(),
            CompiledFragment.Builder("NGPSSOLoginSuccess", listOf("NGPSSOLoginSuccess"))
                .selections(accountField)
                .build(),
            CompiledFragment.Builder("NGPSSOLoginFailure", listOf("NGPSSOLoginFailure"))
                .selections(localizedFields)
                .build()
        )
        // The single argument binds the ssoToken variable to Mutation.ssoTokenArgument, and the
        // result type SSOLoginResult is left nullable.
        ssoLoginFields = listOf(
            CompiledField.Builder("ngpSSOLogin", SSOLoginResult.type)
                .arguments(
                    listOf(
                        CompiledArgument.Builder(Mutation.ssoTokenArgument)
                            .value(CompiledVariable("ssoToken"))
                            .build()
                    )
                )
                .selections(ssoLoginSelections)
                .build()
        )
    }
}
