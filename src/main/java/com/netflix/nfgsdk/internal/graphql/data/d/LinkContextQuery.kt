/*
 * Describes the selection tree for ngpLinks_getLinkContext, which takes a url variable and returns
 * a result whose __typename selects one of three branches. The success branch carries a non-null
 * link, while the not-found and generic link-error branches each select only developerMessage. On
 * success, the link yields an optional player, narrowed to NGPPlayer and filled from the shared
 * ProfileInformationFactory selections, plus a payload value. Lists are declared leaf-first
 * because each val is read while the object initializes. Moving a list below the one that uses it
 * would let that list be read before it has been built.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipStatusAsync
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLinks_GetLinkContextResultFactory
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherFactory
import com.netflix.nfgsdk.internal.graphql.data.type.NgpInvitationSenderFactory
import com.netflix.nfgsdk.internal.graphql.data.type.NgpLinksDataFactory

/**
 * Compiled selections of the ngpLinks_getLinkContext field.
 */
object LinkContextQuery {
    /**
     * __typename sits next to the NGPPlayer fragment so the profile fields are applied only when
     * the player's runtime type matches that condition.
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
            .build()
    )

    /**
     * Both player and payload are nullable here, so a link that has neither set still fits this
     * shape.
     */
    private val playerAndPayloadSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "player",
            type = NgpInvitationSenderFactory.type
        )
            .selections(selections = playerFragmentSelections)
            .build(),
        CompiledField.Builder(
            name = "payload",
            type = NetworkDispatcherFactory.type
        )
            .build()
    )

    /**
     * link is non-null, so a success result must always carry it; its contents are read with the
     * player-and-payload list above.
     */
    private val linkSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "link",
            type = NgpLinksDataFactory.type.notNull()
        )
            .selections(selections = playerAndPayloadSelections)
            .build()
    )

    /**
     * Holds the same single field as linkErrorSelections but is a separate list, wired only to the
     * NGPLinks_LinkNotFoundError branch below.
     */
    private val linkNotFoundSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "developerMessage",
            type = NetworkDispatcherFactory.type
        )
            .build()
    )

    /**
     * Wired only to the NGPLinks_LinkError branch; developerMessage is nullable, so an error may
     * arrive without a message.
     */
    private val linkErrorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "developerMessage",
            type = NetworkDispatcherFactory.type
        )
            .build()
    )

    /**
     * Each fragment's possibleTypes contains only its own typeCondition, so at most one branch
     * matches a given __typename. A result of any other type gets only __typename.
     */
    private val linkContextFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = NetworkDispatcherFactory.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPLinks_GetLinkContextSuccess",
            possibleTypes = listOf(
                "NGPLinks_GetLinkContextSuccess"
            )
        )
            .selections(selections = linkSelections)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPLinks_LinkNotFoundError",
            possibleTypes = listOf(
                "NGPLinks_LinkNotFoundError"
            )
        )
            .selections(selections = linkNotFoundSelections)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPLinks_LinkError",
            possibleTypes = listOf(
                "NGPLinks_LinkError"
            )
        )
            .selections(selections = linkErrorSelections)
            .build()
    )

    /**
     * The url argument is a CompiledVariable, so its value is looked up by the name "url" among
     * the operation's variables when the field is resolved.
     */
    private val ngpLinksSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpLinks_getLinkContext",
            type = NGPLinks_GetLinkContextResultFactory.type
        )
            .arguments(
                arguments = listOf(
                    CompiledArgument.Builder(
                        FriendshipStatusAsync.urlArgument
                    )
                        .value(value = CompiledVariable("url"))
                        .build()
                )
            )
            .selections(selections = linkContextFragmentSelections)
            .build()
    )

    @JvmStatic
    fun ngpLinkContext(): List<CompiledSelection> = ngpLinksSelections
}
