/*
 * Describes the response shape of ngpCheckAccess as Apollo compiled selections. The root field
 * takes three variables: gameplaySessionId, gamerAccessToken and ngpToken. Its result branches on
 * __typename. NGPAccess yields a token expiration epoch, an optional renewed access token and
 * non-null limits. NGPAccessDeniedError yields a required action, an optional localized string and
 * the player's active enforcement. Limits and enforcement each branch again on their own
 * __typename, so type matching happens at three levels. All lists are declared from the leaves
 * upward, because each val must already be built when the list above it reads it during object
 * initialization. ngpCheckAccess() returns the root list.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.AuthorizationTokenFactory
import com.netflix.nfgsdk.internal.graphql.data.type.CheckAccessArguments
import com.netflix.nfgsdk.internal.graphql.data.type.CheckAccessPayloadFactory
import com.netflix.nfgsdk.internal.graphql.data.type.DateTimeAsMillisFactory
import com.netflix.nfgsdk.internal.graphql.data.type.L10nStringFactory
import com.netflix.nfgsdk.internal.graphql.data.type.LimitsFactory
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAccessDeniedReasonEnum
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerFactory
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcher1
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherFactory
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherNetworkCallback
import com.netflix.nfgsdk.internal.graphql.data.type.NgpActiveEnforcementFactory
import com.netflix.nfgsdk.internal.graphql.data.type.NgpAutoPatchTerminatedReasonEnum

/**
 * Compiled selections of the ngpCheckAccess field.
 */
object SystemMetricsLoggerDelegate {
    /**
     * Read inside renewedAccessToken: token is non-null, but the renewedAccessToken field that
     * holds it may itself be null.
     */
    private val tokenSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "token",
            type = NetworkDispatcherFactory.type.notNull()
        )
            .build()
    )

    /**
     * The only selection of the NGPLimits branch, where ngpToken is required.
     */
    private val ngpTokenSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpToken",
            type = NetworkDispatcherFactory.type.notNull()
        )
            .build()
    )

    /**
     * Used under the localizedString of NGPLimitsExceededError; valueOnlySelections further down
     * has identical content but serves the access-denied branch.
     */
    private val valueSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "value",
            type = NetworkDispatcherFactory.type
        )
            .build()
    )

    /**
     * Fields of the NGPLimitsExceededError branch. reason is nullable and typed by
     * NgpAutoPatchTerminatedReasonEnum.type. When localizedString is null, its value is never
     * read.
     */
    private val reasonAndLocalizedStringSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "reason",
            type = NgpAutoPatchTerminatedReasonEnum.type
        )
            .build(),
        CompiledField.Builder(
            name = "localizedString",
            type = L10nStringFactory.type
        )
            .selections(selections = valueSelections)
            .build()
    )

    /**
     * Exactly one of the two fragments can match a given __typename, which decides whether the
     * limits carry ngpToken or reason plus localizedString.
     */
    private val limitsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = NetworkDispatcherFactory.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPLimits",
            possibleTypes = listOf(
                "NGPLimits"
            )
        )
            .selections(selections = ngpTokenSelections)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPLimitsExceededError",
            possibleTypes = listOf(
                "NGPLimitsExceededError"
            )
        )
            .selections(selections = reasonAndLocalizedStringSelections)
            .build()
    )

    /**
     * Fields of the NGPAccess branch. Only limits is non-null, so ngpTokenExpirationEpoch and
     * renewedAccessToken may both be absent in a granted response.
     */
    private val accessSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpTokenExpirationEpoch",
            type = NetworkDispatcher1.type
        )
            .build(),
        CompiledField.Builder(
            name = "renewedAccessToken",
            type = AuthorizationTokenFactory.type
        )
            .selections(selections = tokenSelections)
            .build(),
        CompiledField.Builder(
            name = "limits",
            type = LimitsFactory.type.notNull()
        )
            .selections(selections = limitsSelections)
            .build()
    )

    /**
     * Same single field as valueSelections, attached to the localizedString of the access-denied
     * branch.
     */
    private val valueOnlySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "value",
            type = NetworkDispatcherFactory.type
        )
            .build()
    )

    /**
     * Used only by the NGPEnforcement_Ban branch, which adds nothing beyond the required
     * enforcementId.
     */
    private val enforcementIdSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "enforcementId",
            type = NetworkDispatcherNetworkCallback.type.notNull()
        )
            .build()
    )

    /**
     * Only the NGPEnforcement_Suspension branch adds restrictedUntil, and it is required there
     * alongside enforcementId.
     */
    private val enforcementIdAndRestrictedSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "enforcementId",
            type = NetworkDispatcherNetworkCallback.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "restrictedUntil",
            type = DateTimeAsMillisFactory.type.notNull()
        )
            .build()
    )

    /**
     * Used by the NGPEnforcement_Warning branch; its content matches enforcementIdSelections, but
     * it is kept as its own list.
     */
    private val enforcementIdOnlySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "enforcementId",
            type = NetworkDispatcherNetworkCallback.type.notNull()
        )
            .build()
    )

    /**
     * enforcementId is selected at this level as well as inside each fragment, so it is read
     * whatever the concrete enforcement type is. Of the three branches, only Suspension
     * contributes anything beyond the id.
     */
    private val enforcementSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = NetworkDispatcherFactory.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "enforcementId",
            type = NetworkDispatcherNetworkCallback.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPEnforcement_Ban",
            possibleTypes = listOf(
                "NGPEnforcement_Ban"
            )
        )
            .selections(selections = enforcementIdSelections)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPEnforcement_Suspension",
            possibleTypes = listOf(
                "NGPEnforcement_Suspension"
            )
        )
            .selections(selections = enforcementIdAndRestrictedSelections)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPEnforcement_Warning",
            possibleTypes = listOf(
                "NGPEnforcement_Warning"
            )
        )
            .selections(selections = enforcementIdOnlySelections)
            .build()
    )

    /**
     * activeEnforcement is nullable; for a player with no enforcement it is null, and none of the
     * enforcement branches are read.
     */
    private val activeEnforcementSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "activeEnforcement",
            type = NgpActiveEnforcementFactory.type
        )
            .selections(selections = enforcementSelections)
            .build()
    )

    /**
     * Fields of NGPAccessDeniedError. action is the only non-null one. player is nullable, and
     * only its activeEnforcement is requested.
     */
    private val actionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "action",
            type = NGPAccessDeniedReasonEnum.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "localizedString",
            type = L10nStringFactory.type
        )
            .selections(selections = valueOnlySelections)
            .build(),
        CompiledField.Builder(
            name = "player",
            type = NGPPlayerFactory.type
        )
            .selections(selections = activeEnforcementSelections)
            .build()
    )

    /**
     * __typename decides between the granted-access branch and the denial error; a result of any
     * other type gets only __typename.
     */
    private val accessFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = NetworkDispatcherFactory.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPAccess",
            possibleTypes = listOf(
                "NGPAccess"
            )
        )
            .selections(selections = accessSelections)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPAccessDeniedError",
            possibleTypes = listOf(
                "NGPAccessDeniedError"
            )
        )
            .selections(selections = actionSelections)
            .build()
    )

    /**
     * All three arguments are bound to variables of the same names, and each is looked up among
     * the operation's variables when the field is resolved.
     */
    private val ngpCheckAccessSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpCheckAccess",
            type = CheckAccessPayloadFactory.type
        )
            .arguments(
                arguments = listOf(
                    CompiledArgument.Builder(
                        CheckAccessArguments.gameplaySessionIdArgument
                    )
                        .value(value = CompiledVariable("gameplaySessionId"))
                        .build(),
                    CompiledArgument.Builder(
                        CheckAccessArguments.gamerAccessTokenArgument
                    )
                        .value(value = CompiledVariable("gamerAccessToken"))
                        .build(),
                    CompiledArgument.Builder(
                        CheckAccessArguments.ngpTokenArgument
                    )
                        .value(value = CompiledVariable("ngpToken"))
                        .build()
                )
            )
            .selections(selections = accessFragmentSelections)
            .build()
    )

    @JvmStatic
    fun ngpCheckAccess(): List<CompiledSelection> = ngpCheckAccessSelections
}
