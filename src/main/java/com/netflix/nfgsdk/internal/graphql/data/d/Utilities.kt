/*
 * Describes the selection tree for ngpCurrentPlayer. The root field takes no arguments and is
 * matched by __typename against NGPCurrentPlayer, which selects an id and a required list of
 * received friendship invitations. Each invitation carries createdAt, an optional readAt and a
 * sender. The sender's player fields come from four shared fragment selection lists, all applied
 * under the same NGPPlayer type condition, so all four sets are combined when the sender matches.
 * Lists are built leaf-first so that each is ready before a later one uses it during object
 * initialization.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.DateTimeAsMillisFactory
import com.netflix.nfgsdk.internal.graphql.data.type.MeTypeFactory
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFriendshipMessageUnionFactory
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherFactory
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherNetworkCallback
import com.netflix.nfgsdk.internal.graphql.data.type.NgpInvitationSenderFactory

/**
 * Compiled selections of the ngpCurrentPlayer field.
 */
object Utilities {
    /**
     * Four fragments share the typeCondition NGPPlayer, and each contributes the selections of a
     * different shared fragment. A sender whose __typename is NGPPlayer receives all four sets;
     * any other type gets only __typename.
     */
    private val playerFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = NetworkDispatcherFactory.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer",
            possibleTypes = listOf(
                "NGPPlayer"
            )
        )
            .selections(selections = com.netflix.nfgsdk.internal.graphql.data.fragment.selections.ProfileInformationFactory.selections)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer",
            possibleTypes = listOf(
                "NGPPlayer"
            )
        )
            .selections(selections = com.netflix.nfgsdk.internal.graphql.data.fragment.selections.CpuMetricsCollectorInitializer.selections)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer",
            possibleTypes = listOf(
                "NGPPlayer"
            )
        )
            .selections(selections = com.netflix.nfgsdk.internal.graphql.data.fragment.selections.NgpPlayerFactory.selections)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer",
            possibleTypes = listOf(
                "NGPPlayer"
            )
        )
            .selections(selections = com.netflix.nfgsdk.internal.graphql.data.fragment.selections.TeamMemberFactory.selections)
            .build()
    )

    /**
     * Per-invitation fields: createdAt and sender are required, while readAt is nullable.
     */
    private val messageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "createdAt",
            type = DateTimeAsMillisFactory.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "readAt",
            type = DateTimeAsMillisFactory.type
        )
            .build(),
        CompiledField.Builder(
            name = "sender",
            type = NgpInvitationSenderFactory.type.notNull()
        )
            .selections(selections = playerFragmentSelections)
            .build()
    )

    /**
     * friendshipReceivedInvitations is a non-null list of non-null items: an empty list fits this
     * shape, but a null list or a null entry does not. Each entry is read with messageSelections.
     */
    private val invitationsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = NetworkDispatcherNetworkCallback.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "friendshipReceivedInvitations",
            type = NGPFriendshipMessageUnionFactory.type.notNull().list().notNull()
        )
            .selections(selections = messageSelections)
            .build()
    )

    /**
     * id and the invitations list are read only when the current player's __typename is
     * NGPCurrentPlayer.
     */
    private val currentPlayerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = NetworkDispatcherFactory.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPCurrentPlayer",
            possibleTypes = listOf(
                "NGPCurrentPlayer"
            )
        )
            .selections(selections = invitationsSelections)
            .build()
    )

    /**
     * Unlike the other roots in this package, this field takes no arguments, so the operation
     * needs no variables for it; its result is nullable.
     */
    private val ngpCurrentPlayerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpCurrentPlayer",
            type = MeTypeFactory.type
        )
            .selections(selections = currentPlayerSelections)
            .build()
    )

    /**
     * Returns the same prebuilt root list on every call, reachable from Java as a static method.
     */
    @JvmStatic
    fun ngpCurrentPlayer(): List<CompiledSelection> = ngpCurrentPlayerSelections
}
