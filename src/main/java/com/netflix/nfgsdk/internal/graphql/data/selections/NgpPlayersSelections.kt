/*
 * Describes, as Apollo compiled selections, the response shape of a query that fetches players for
 * a list of user ids. Each private list is the selection set for one level of the response tree,
 * and the list after it refers to it, ending at __root, which is exposed as selections. Each
 * element's __typename decides which inline fragment applies: a full player, a not-found error or
 * a lookup error. Object properties initialize in declaration order, so a list must be declared
 * before any list that uses it, or it would be captured as null.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.NGPPlayer
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.NGPPlayer_IGM_Override_Options
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.NGPPlayer_Keyboard_Options
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.NGPPlayer_Social_Options
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.NGPPlayer_UserCommunities_Options
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayersResult
import com.netflix.nfgsdk.internal.graphql.data.type.NuxLocalizableText
import com.netflix.nfgsdk.internal.graphql.data.type.Query

/**
 * Holds only immutable lists built once, when the object is first accessed; nothing here changes
 * per request.
 */
object NgpPlayersSelections {
    /**
     * Selection set used when an element's __typename is NGPPlayer. Besides __typename, it spreads
     * five shared fragments under the same NGPPlayer condition, so their fields merge into one
     * player object. What each one requests comes from its own __root, so editing one of those
     * lists changes every selection that spreads it.
     */
    private val __ngpPlayers_onNGPPlayer = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer",
            possibleTypes = listOf("NGPPlayer")
        ).selections(
            selections = NGPPlayer.__root
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer",
            possibleTypes = listOf("NGPPlayer")
        ).selections(
            selections = NGPPlayer_UserCommunities_Options.__root
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer",
            possibleTypes = listOf("NGPPlayer")
        ).selections(
            selections = NGPPlayer_Social_Options.__root
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer",
            possibleTypes = listOf("NGPPlayer")
        ).selections(
            selections = NGPPlayer_IGM_Override_Options.__root
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer",
            possibleTypes = listOf("NGPPlayer")
        ).selections(
            selections = NGPPlayer_Keyboard_Options.__root
        ).build()
    )

    /**
     * Inner selection for the not-found error's localizedDescription object, which reads only
     * value; both value and localizedDescription itself may be null.
     */
    private val __ngpPlayers_onNGPPlayerNotFoundError_localizedDescription = listOf(
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type()
        ).build()
    )

    /**
     * Fields read when __typename is NGPPlayerNotFoundError. The non-null playerId lets each error
     * be tied back to one of the requested ids.
     */
    private val __ngpPlayers_onNGPPlayerNotFoundError = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type().notNull()
        ).build(),
        CompiledField.Builder(
            name = "playerId",
            type = GraphQLID.type().notNull()
        ).build(),
        CompiledField.Builder(
            name = "localizedDescription",
            type = NuxLocalizableText.type()
        ).selections(
            selections = __ngpPlayers_onNGPPlayerNotFoundError_localizedDescription
        ).build()
    )

    /**
     * Same shape as the not-found description, but kept as its own list so each error branch has
     * its own selection tree.
     */
    private val __ngpPlayers_onNGPPlayerLookupError_localizedDescription = listOf(
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type()
        ).build()
    )

    /**
     * The lookup-error branch asks for the same fields as the not-found branch. The two differ
     * only in their type condition, so __typename is the only thing that tells them apart.
     */
    private val __ngpPlayers_onNGPPlayerLookupError = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type().notNull()
        ).build(),
        CompiledField.Builder(
            name = "playerId",
            type = GraphQLID.type().notNull()
        ).build(),
        CompiledField.Builder(
            name = "localizedDescription",
            type = NuxLocalizableText.type()
        ).selections(
            selections = __ngpPlayers_onNGPPlayerLookupError_localizedDescription
        ).build()
    )

    /**
     * Selection set for each list element. The non-null __typename comes first so the matching
     * fragment can be chosen, and an element whose type matches none of the three conditions
     * yields only __typename.
     */
    private val __ngpPlayers = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer",
            possibleTypes = listOf("NGPPlayer")
        ).selections(
            selections = __ngpPlayers_onNGPPlayer
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayerNotFoundError",
            possibleTypes = listOf("NGPPlayerNotFoundError")
        ).selections(
            selections = __ngpPlayers_onNGPPlayerNotFoundError
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayerLookupError",
            possibleTypes = listOf("NGPPlayerLookupError")
        ).selections(
            selections = __ngpPlayers_onNGPPlayerLookupError
        ).build()
    )

    /**
     * The root field takes its userIds argument from the operation variable of that name, resolved
     * when the operation runs. Its type is a list of non-null results while the list itself is
     * nullable, so the whole list may be null but no single item may be.
     */
    private val __root = listOf(
        CompiledField.Builder(
            name = "ngpPlayers",
            type = NGPPlayersResult.type().notNull().list()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    Query.ngpPlayersUserIds()
                ).value(
                    CompiledVariable(
                        name = "userIds",
                    )
                ).build(),
            )
        ).selections(
            selections = __ngpPlayers
        ).build()
    )

    @JvmStatic
    val selections: List<CompiledSelection>
        get() = __root
}
