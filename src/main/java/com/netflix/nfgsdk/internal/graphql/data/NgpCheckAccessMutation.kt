package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.data.adapters.NgpCheckAccessResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapters.NgpCheckAccessVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpCheckAccessSelections
import com.netflix.nfgsdk.internal.graphql.data.type.AccessDeniedAction
import com.netflix.nfgsdk.internal.graphql.data.type.LimitsExceededReason
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType

/**
 * GraphQL mutation NgpCheckAccess.
 *
 * Checks NGP access for the given NGP token, gamer access token and gameplay session.
 * The result either grants access (with token expiration, a renewed access token and limits)
 * or denies it (with an action, a localized message and the player's active enforcement).
 */
data class NgpCheckAccessMutation(
    val ngpToken: String?,
    val gamerAccessToken: String?,
    val gameplaySessionId: String?
) : Mutation<NgpCheckAccessMutation.Data> {

    /**
     * These constants are shared by every instance. document(), id() and name() return them
     * unchanged, whatever the variables hold.
     */
    companion object {
        /**
         * Returned by id(). It is an opaque constant that stands beside the document text, so it
         * should change whenever that text changes.
         */
        const val OPERATION_ID: String = "66552e08-86cd-453f-a9ad-fb9bca015280"

        /**
         * The backslashes before each dollar sign stop Kotlin string interpolation, so the GraphQL
         * variables reach the server as written. The variable ngpToken is passed to the field
         * argument ngpPlayToken, so the property name and the argument name differ on purpose.
         * Every abstract selection asks for __typename, which fills the non-null __typename fields
         * of NgpCheckAccess, Limits and ActiveEnforcement. Each inline fragment matches one
         * nullable onX property. enforcementId is selected both on the interface and inside each
         * enforcement fragment, which is why ActiveEnforcement and every enforcement class carry
         * it. Any edit to this text must be matched in the data classes, NgpCheckAccessSelections
         * and the response adapter.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation NgpCheckAccess(\$ngpToken: String, \$gamerAccessToken: String, \$gameplaySessionId: String) { ngpCheckAccess(ngpPlayToken: \$ngpToken, gamerAccessToken: \$gamerAccessToken, gameplaySessionId: \$gameplaySessionId) { __typename ... on NGPAccess { ngpTokenExpirationEpoch renewedAccessToken { token } limits { __typename ... on NGPLimits { ngpToken } ... on NGPLimitsExceededError { reason localizedString { value } } } } ... on NGPAccessDeniedError { action localizedString { value } player { activeEnforcement { __typename enforcementId ... on NGPEnforcement_Ban { enforcementId } ... on NGPEnforcement_Suspension { enforcementId restrictedUntil } ... on NGPEnforcement_Warning { enforcementId } } } } } }"

        /**
         * Returned by name(). It must equal the operation name written after "mutation" in
         * OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "NgpCheckAccess"
    }

    /**
     * Root data class containing the mutation result
     */
    data class Data(
        val ngpCheckAccess: CheckAccess?
    ) : Mutation.Data, InvokableData<Data>

    /**
     * NGP access check result container
     */
    data class CheckAccess(
        val __typename: String,
        val onNGPAccess: OnNGPAccess?,
        val onNGPAccessDeniedError: OnNGPAccessDeniedError?
    ) {
        /** Access granted, as NgpCheckAccessRequest reads it. */
        val onGranted: Granted? get() = onNGPAccess?.let { Granted(it) }

        /** Access denied (moderated), as NgpCheckAccessRequest reads it. */
        val onModerated: Moderated? get() = onNGPAccessDeniedError?.let { Moderated(it) }
    }

    /**
     * A view of a granted access: the renewed token ([info]), the token's expiry ([elapsedMs]) and
     * the limits ([detail]: within limits, or exceeded with a reason).
     */
    class Granted(private val access: OnNGPAccess) {
        val info: Info? get() = access.renewedAccessToken?.let { Info(it.token) }

        val elapsedMs: Double? get() = access.ngpTokenExpirationEpoch

        val detail: Detail get() = Detail(access.limits)
    }

    data class Info(val id: String)

    class Detail(private val limits: Limits) {
        val __typename: String get() = limits.__typename

        val onTextDetail: TextDetail? get() = limits.onNGPLimits?.let { TextDetail(it.ngpToken) }

        val onActionDetail: ActionDetail?
            get() = limits.onNGPLimitsExceededError?.let { ActionDetail(it.reason, Text(it.localizedString?.value)) }
    }

    data class TextDetail(val securityVersion: String)

    data class ActionDetail(val status: LimitsExceededReason?, val playtime: Text?)

    data class Text(val text: String?)

    /**
     * A view of a denied access: the player's active enforcement ([moderation]), the denial's
     * action ([account]) and the server's message ([reason]).
     */
    class Moderated(private val denied: OnNGPAccessDeniedError) {
        val moderation: Moderation? get() = denied.player?.activeEnforcement?.let { Moderation(Action(it)) }

        val account: Account get() = Account(denied.action.rawValue)

        val reason: Text? get() = denied.localizedString?.let { Text(it.value) }
    }

    data class Moderation(val action: Action?)

    class Action(enforcement: ActiveEnforcement) {
        val ban: OnNGPEnforcement_Ban? = enforcement.onNGPEnforcement_Ban

        val suspension: Suspension? = enforcement.onNGPEnforcement_Suspension?.let { Suspension(it.restrictedUntil) }

        val warning: Warning? = enforcement.onNGPEnforcement_Warning?.let { Warning(it.enforcementId) }
    }

    data class Suspension(val until: Any)

    data class Warning(val message: String)

    data class Account(val id: String)

    /**
     * Represents successful NGP access response
     */
    data class OnNGPAccess(
        val ngpTokenExpirationEpoch: Double?,
        val renewedAccessToken: RenewedAccessToken?,
        val limits: Limits
    )

    /**
     * Represents denied NGP access response
     */
    data class OnNGPAccessDeniedError(
        val action: AccessDeniedAction,
        val localizedString: LocalizedString1?,
        val player: Player?
    )

    /**
     * Contains renewed access token information
     */
    data class RenewedAccessToken(
        val token: String
    )

    /**
     * Container for NGP limits response
     */
    data class Limits(
        val __typename: String,
        val onNGPLimits: OnNGPLimits?,
        val onNGPLimitsExceededError: OnNGPLimitsExceededError?
    )

    /**
     * NGP limits response carrying the NGP token
     */
    data class OnNGPLimits(
        val ngpToken: String
    )

    /**
     * Represents NGP limits exceeded error response
     */
    data class OnNGPLimitsExceededError(
        val reason: LimitsExceededReason?,
        val localizedString: LocalizedString?
    )

    /**
     * Contains localized string value
     */
    data class LocalizedString(
        val value: String?
    )

    /**
     * Contains localized string value of an access denied error
     */
    data class LocalizedString1(
        val value: String?
    )

    /**
     * Player information and status
     */
    data class Player(
        val activeEnforcement: ActiveEnforcement?
    )

    /**
     * Active enforcement information
     */
    data class ActiveEnforcement(
        val __typename: String,
        val enforcementId: String,
        val onNGPEnforcement_Ban: OnNGPEnforcement_Ban?,
        val onNGPEnforcement_Suspension: OnNGPEnforcement_Suspension?,
        val onNGPEnforcement_Warning: OnNGPEnforcement_Warning?
    )

    /**
     * Ban enforcement details
     */
    @ResponseName("NGPEnforcement_Ban")
    data class OnNGPEnforcement_Ban(
        val enforcementId: String
    )

    /**
     * Suspension enforcement details
     */
    @ResponseName("NGPEnforcement_Suspension")
    data class OnNGPEnforcement_Suspension(
        val enforcementId: String,
        val restrictedUntil: Any
    )

    /**
     * Warning enforcement details
     */
    @ResponseName("NGPEnforcement_Warning")
    data class OnNGPEnforcement_Warning(
        val enforcementId: String
    )

    /**
     * Returns the GraphQL operation document for this mutation
     */
    override fun document(): String = OPERATION_DOCUMENT
    
    /**
     * Returns the unique operation ID for this mutation
     */
    override fun id(): String = OPERATION_ID
    
    /**
     * Returns the operation name for this mutation
     */
    override fun name(): String = OPERATION_NAME
    
    /**
     * Writes the variables of this mutation
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) = NgpCheckAccessVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)

    /**
     * Returns the adapter for deserializing the mutation response
     */
    override fun adapter(): Adapter<Data> = NgpCheckAccessResponseAdapter.Data.obj()
    
    /**
     * Returns the root field for the mutation response
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationType.type
    ).selections(NgpCheckAccessSelections.root()).build()
}
