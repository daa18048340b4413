/*
 * Defines a GraphQL mutation that trades an SSO token for account data or a failure cause. The
 * three constructor values go out as operation variables through the variables adapter. Only
 * ssoToken is an argument of ngpSSOLogin itself. profileIconSize sizes profile icons inside the
 * profileFields fragment, and locale picks the language of the failure message. The response
 * adapter builds Data, whose NgpSSOLogin holds __typename plus one branch per inline fragment:
 * success carries an Account that wraps the AccountFields fragment, and failure carries a cause
 * and an optional localized message.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapters.NgpSsoLoginMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapters.NgpSsoLoginMutationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpSsoLoginMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.NgpSsoLoginFailureCause
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize

class NgpSsoLoginMutation(
    val ssoToken: String,
    val profileIconSize: ProfileIconSize,
    val locale: String?,
) : Mutation<NgpSsoLoginMutation.Data> {

    override fun adapter(): Adapter<Data> = NgpSsoLoginMutationResponseAdapter.Data.obj()

    override fun document(): String = Companion.document()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationType.type()
    ).selections(NgpSsoLoginMutationSelections.root())
        .build()

    override fun id(): String = "301c963f-b8b4-4350-b7a3-e2f1ee98a102"

    override fun name(): String = "NgpSSOLogin"

    /**
     * Passes this instance to the generated variables adapter, which reads ssoToken,
     * profileIconSize and locale from it.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) = NgpSsoLoginMutationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NgpSsoLoginMutation) return false
        if (ssoToken != other.ssoToken) return false
        // Compares by reference rather than by equals, so two sizes match here only when they are
        // the same instance.
        if (profileIconSize !== other.profileIconSize) return false
        if (locale != other.locale) return false
        return true
    }

    /**
     * Folds the fields in the same order as equals. If the ssoToken hash is t, the size hash is p
     * and locale is null, the result is 31 * (31 * t + p) + 0.
     */
    override fun hashCode(): Int {
        var result = ssoToken.hashCode()
        result = 31 * result + profileIconSize.hashCode()
        result = 31 * result + (locale?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "NgpSSOLoginMutation(ssoToken=$ssoToken, profileIconSize=$profileIconSize, locale=$locale)"

    data class Data(
        val ngpSSOLogin: NgpSSOLogin?,
    ) : Mutation.Data

    /**
     * __typename shows which inline fragment matched. Each branch field is nullable because it is
     * filled only when the returned type matches its type condition.
     */
    data class NgpSSOLogin(
        val __typename: String,
        val onNGPSSOLoginSuccess: OnNGPSSOLoginSuccess?,
        val onNGPSSOLoginFailure: OnNGPSSOLoginFailure?,
    )

    data class OnNGPSSOLoginSuccess(
        val account: Account,
    )

    /**
     * __typename is kept beside the fragment because the query selects it next to
     * ...accountFields.
     */
    data class Account(
        val __typename: String,
        val accountFields: AccountFields,
    )

    /**
     * Within the failure branch, cause is non-null, but the localized message and its value may
     * each be null.
     */
    data class OnNGPSSOLoginFailure(
        val cause: NgpSsoLoginFailureCause,
        val localizedString: LocalizedString?,
    )

    data class LocalizedString(
        val value: String?,
    )

    companion object {
        /**
         * $profileIconSize and $locale are declared on the operation even though they are used
         * only in a fragment and in the failure branch, because GraphQL requires every variable to
         * be declared by its operation. The backslashes stop Kotlin from treating $ as a string
         * template.
         */
        fun document(): String = "mutation NgpSSOLogin(\$ssoToken: String!, \$profileIconSize: ProfileIconSize!, \$locale: String) { ngpSSOLogin(ssoToken: \$ssoToken) { __typename ... on NGPSSOLoginSuccess { account { __typename ...accountFields } } ... on NGPSSOLoginFailure { cause localizedString { value(locale: \$locale) } } } }  fragment profileFields on Profile { guid userId name isAccountOwner isKids isPinLocked primaryLanguage icon { image(size: \$profileIconSize) { url } } publicIdentity { handle { fullHandle } } publicIdentityConfiguration { __typename ... on UPIConfiguration { handleConfiguration { __typename ... on UPIHandleConfiguration { handleMinLength handleMaxLength handlePattern isHandleRequired } ... on FeatureConfigurationUnavailable { reason } } } ... on FeatureUnavailable { reason } } ngpPlayer { preferredLanguageForGame defaultLanguageForGame } }  fragment accountFields on Account { ownerGuid isNonMember profiles { __typename ...profileFields } membershipStatus }"
    }
}
