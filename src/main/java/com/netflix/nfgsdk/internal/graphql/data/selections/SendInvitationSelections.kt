/*
 * Builds the fixed tree of Apollo compiled selections for the ngpFriendship_sendInvitation
 * mutation. It passes one argument bound to the variable "input" and always requests __typename.
 * It then adds six fragments, each limited to a single concrete result type. The success type
 * reads receiverId, and each of the five error types reads description. Every nested private
 * object builds its leaf list once, when the object loads, and the outer list embeds it through
 * getSelections. The finished tree is exposed twice, through getSelections and the root property,
 * and both return the same list.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.SendInvitationResult

/**
 * Compiled GraphQL selection set for the
 * ngpFriendship_sendInvitation mutation.
 */
object SendInvitationSelections {

    /**
     * Fields read only when the concrete type is NGPFriendship_SendInvitationSuccess. receiverId
     * is a nullable ID, so success does not guarantee a value.
     */
    private object NGPFriendshipSendInvitationSuccess {
        private val _root = listOf(
            CompiledField.Builder(
            "receiverId",
            type = GraphQLID.type
            ).build(),
        )

        fun getSelections(): List<CompiledSelection> = _root
    }

    /**
     * Each error object from here down selects only a nullable description. They are kept as
     * separate objects, one per fragment, so each type's fields can change on its own.
     */
    private object NGPFriendshipDuplicateInvitationError {
        private val _root = listOf(
            CompiledField.Builder(
            "description",
            type = GraphQLString.type
            ).build(),
        )

        fun getSelections(): List<CompiledSelection> = _root
    }

    /**
     * Fields read when the concrete type is NGPFriendship_FriendshipAlreadyExistsError.
     */
    private object NGPFriendshipFriendshipAlreadyExistsError {
        private val _root = listOf(
            CompiledField.Builder(
            "description",
            type = GraphQLString.type
            ).build(),
        )

        fun getSelections(): List<CompiledSelection> = _root
    }

    /**
     * Fields read when the concrete type is NGPFriendship_SendInvitationError.
     */
    private object NGPFriendshipSendInvitationError {
        private val _root = listOf(
            CompiledField.Builder(
            "description",
            type = GraphQLString.type
            ).build(),
        )

        fun getSelections(): List<CompiledSelection> = _root
    }

    /**
     * Fields read when the concrete type is NGPFriendship_CurrentPlayerFriendshipLimitError.
     */
    private object NGPFriendshipCurrentPlayerFriendshipLimitError {
        private val _root = listOf(
            CompiledField.Builder(
            "description",
            type = GraphQLString.type
            ).build(),
        )

        fun getSelections(): List<CompiledSelection> = _root
    }

    /**
     * Fields read when the concrete type is NGPFriendship_AssociatedPlayerFriendshipLimitError.
     */
    private object NGPFriendshipAssociatedPlayerFriendshipLimitError {
        private val _root = listOf(
            CompiledField.Builder(
            "description",
            type = GraphQLString.type
            ).build(),
        )

        fun getSelections(): List<CompiledSelection> = _root
    }

    /**
     * The top-level field is declared non-null, and its selections start with the always-present
     * __typename. Each fragment's possibleTypes list holds one name, so at most one fragment
     * applies to a given response. For example, __typename NGPFriendship_DuplicateInvitationError
     * matches only the second fragment and yields just description. A name found in none of the
     * six lists leaves only __typename selected.
     */
    private val _root = listOf(
        CompiledField.Builder(
            "ngpFriendship_sendInvitation",
            type = SendInvitationResult.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(Mutation.sendInvitationInput).apply { value(CompiledVariable("input")) }.build()
            )
        ).selections(
            listOf(
                CompiledField.Builder(
                    "__typename",
                    type = GraphQLString.type.notNull()
                ).build(),
                /**
                 * On: NGPFriendshipSendInvitationSuccess
                 */
                CompiledFragment.Builder(
                    typeCondition = "NGPFriendship_SendInvitationSuccess",
                    possibleTypes = listOf("NGPFriendship_SendInvitationSuccess"),
                ).selections(
                    selections = NGPFriendshipSendInvitationSuccess.getSelections()
                ).build(),
                /**
                 * On: NGPFriendshipDuplicateInvitationError
                 */
                CompiledFragment.Builder(
                    typeCondition = "NGPFriendship_DuplicateInvitationError",
                    possibleTypes = listOf("NGPFriendship_DuplicateInvitationError"),
                ).selections(
                    selections = NGPFriendshipDuplicateInvitationError.getSelections()
                ).build(),
                /**
                 * On: NGPFriendshipFriendshipAlreadyExistsError
                 */
                CompiledFragment.Builder(
                    typeCondition = "NGPFriendship_FriendshipAlreadyExistsError",
                    possibleTypes = listOf("NGPFriendship_FriendshipAlreadyExistsError"),
                ).selections(
                    selections = NGPFriendshipFriendshipAlreadyExistsError.getSelections()
                ).build(),
                /**
                 * On: NGPFriendshipSendInvitationError
                 */
                CompiledFragment.Builder(
                    typeCondition = "NGPFriendship_SendInvitationError",
                    possibleTypes = listOf("NGPFriendship_SendInvitationError"),
                ).selections(
                    selections = NGPFriendshipSendInvitationError.getSelections()
                ).build(),
                /**
                 * On: NGPFriendshipCurrentPlayerFriendshipLimitError
                 */
                CompiledFragment.Builder(
                    typeCondition = "NGPFriendship_CurrentPlayerFriendshipLimitError",
                    possibleTypes = listOf("NGPFriendship_CurrentPlayerFriendshipLimitError"),
                ).selections(
                    selections = NGPFriendshipCurrentPlayerFriendshipLimitError.getSelections()
                ).build(),
                /**
                 * On: NGPFriendshipAssociatedPlayerFriendshipLimitError
                 */
                CompiledFragment.Builder(
                    typeCondition = "NGPFriendship_AssociatedPlayerFriendshipLimitError",
                    possibleTypes = listOf("NGPFriendship_AssociatedPlayerFriendshipLimitError"),
                ).selections(
                    selections = NGPFriendshipAssociatedPlayerFriendshipLimitError.getSelections()
                ).build(),
            )
        ).build(),
    )

    /**
 * Compiled selections for the ngpFriendship_sendInvitation mutation.
 */
@JvmStatic
fun getSelections(): List<CompiledSelection> = _root

    /**
     * Returns the very same list as getSelections rather than a copy. Both read the _root
     * reference that was built once.
     */
    val root: List<CompiledSelection> get() = _root
}
