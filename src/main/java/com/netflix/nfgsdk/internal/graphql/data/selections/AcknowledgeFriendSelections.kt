/*
 * Builds the fixed tree of Apollo compiled selections for the ngpSocial_acknowledgeFriend
 * mutation: which fields it reads back, and under which result type each is read. The top field
 * passes one argument bound to the operation variable "input". It always asks for __typename, then
 * adds three type-conditioned fragments. Each nested private object holds its leaf list in a
 * private _root, built when the object first loads, and hands it out through getSelections. The
 * parent list embeds that list while it is being built, so the nested objects load before the
 * outer _root. Callers reach the tree only through the outer getSelections.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.AcknowledgeNotificationResult
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.NgpPlayer
import com.netflix.nfgsdk.internal.graphql.data.type.SocialNotification

/**
 * Compiled GraphQL selection set for the
 * ngpSocial_acknowledgeFriend mutation.
 */
object AcknowledgeFriendSelections {

    /**
     * Fields read only when the result's concrete type is
     * NGPSocial_AcknowledgeNotificationSuccess. These are the acknowledged notifications and the
     * current player, each with its own sub-selection.
     */
    private object NGPSocialAcknowledgeNotificationSuccess {
        object Notification {
            /**
             * Only readAt is read from each notification, and its DateTime type is nullable, so a
             * notification may come back without it.
             */
            private val _root = listOf(
                CompiledField.Builder(
                "readAt",
                type = DateTime.type
                ).build(),
            )
            /**
             * Returns the same list instance on every call; nothing rebuilds it.
             */
            fun getSelections(): List<CompiledSelection> = _root
        }

        object NgpCurrentPlayer {
            /**
             * The current player is reduced to its id, which is declared non-null.
             */
            private val _root = listOf(
                CompiledField.Builder(
                "id",
                type = GraphQLID.type.notNull()
                ).build(),
            )
            fun getSelections(): List<CompiledSelection> = _root
        }

        /**
         * notSNull() wraps the element type before list(), so list entries are non-null but the
         * list itself may be null. ngpCurrentPlayer is nullable too.
         */
        private val _root = listOf(
            CompiledField.Builder(
                "notifications",
                type = SocialNotification.type.notNull().list()
            ).selections(
                selections = Notification.getSelections()
            ).build(),
            CompiledField.Builder(
                "ngpCurrentPlayer",
                type = NgpPlayer.type
            ).selections(
                selections = NgpCurrentPlayer.getSelections()
            ).build(),
        )

        fun getSelections(): List<CompiledSelection> = _root
    }

    /**
     * Fields read when the concrete type is NGPSocial_AcknowledgeNotificationError. It selects the
     * same developerMessage field as the broader NGPSocialErrorOutcome fragment.
     */
    private object NGPSocialAcknowledgeNotificationError {
        private val _root = listOf(
            CompiledField.Builder(
            "developerMessage",
            type = GraphQLString.type
            ).build(),
        )

        fun getSelections(): List<CompiledSelection> = _root
    }

    /**
     * Fields read through the NGPSocial_ErrorOutcome fragment. That fragment matches eleven
     * concrete error types, not one.
     */
    private object NGPSocialErrorOutcome {
        private val _root = listOf(
            CompiledField.Builder(
            "developerMessage",
            type = GraphQLString.type
            ).build(),
        )

        fun getSelections(): List<CompiledSelection> = _root
    }

    /**
     * Argument and selections of the single top-level field. The result type is non-null.
     * __typename is non-null and always requested, because the fragments below are chosen by
     * comparing it with each possibleTypes list. For example, a __typename of
     * NGPSocial_AcknowledgeNotificationError appears in both the second and third fragments'
     * lists, so both apply, and each selects developerMessage. A __typename of
     * NGPSocial_RemoveFriendError matches only the third fragment.
     */
    private val _root = listOf(
        CompiledField.Builder(
            "ngpSocial_acknowledgeFriend",
            type = AcknowledgeNotificationResult.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(Mutation.acknowledgeFriendInput).apply { value(CompiledVariable("input")) }.build()
            )
        ).selections(
            listOf(
                CompiledField.Builder(
                    "__typename",
                    type = GraphQLString.type.notNull()
                ).build(),
                /**
                 * On: NGPSocialAcknowledgeNotificationSuccess
                 */
                CompiledFragment.Builder(
                    typeCondition = "NGPSocial_AcknowledgeNotificationSuccess",
                    possibleTypes = listOf("NGPSocial_AcknowledgeNotificationSuccess"),
                ).selections(
                    selections = NGPSocialAcknowledgeNotificationSuccess.getSelections()
                ).build(),
                /**
                 * On: NGPSocialAcknowledgeNotificationError
                 */
                CompiledFragment.Builder(
                    typeCondition = "NGPSocial_AcknowledgeNotificationError",
                    possibleTypes = listOf("NGPSocial_AcknowledgeNotificationError"),
                ).selections(
                    selections = NGPSocialAcknowledgeNotificationError.getSelections()
                ).build(),
                /**
                 * On: NGPSocialErrorOutcome
                 */
                CompiledFragment.Builder(
                    /**
                     * On: NGPSocialAcceptInvitationError
                     */
                    /**
                     * On: NGPSocialAcknowledgeNotificationError
                     */
                    /**
                     * On: NGPSocialAddPlayerBlockError
                     */
                    /**
                     * On: NGPSocialAssociatedPlayerFriendshipLimitError
                     */
                    /**
                     * On: NGPSocialCurrentPlayerFriendshipLimitError
                     */
                    /**
                     * On: NGPSocialRejectInvitationError
                     */
                    /**
                     * On: NGPSocialRemoveFriendError
                     */
                    /**
                     * On: NGPSocialRemovePlayerBlockError
                     */
                    /**
                     * On: NGPSocialSendInvitationError
                     */
                    /**
                     * On: NGPSocialUpdatePrivacySettingsError
                     */
                    /**
                     * On: NGPSocialWithdrawInvitationError
                     */
                    typeCondition = "NGPSocial_ErrorOutcome",
                    possibleTypes = listOf("NGPSocial_AcceptInvitationError", "NGPSocial_AcknowledgeNotificationError", "NGPSocial_AddPlayerBlockError", "NGPSocial_AssociatedPlayerFriendshipLimitError", "NGPSocial_CurrentPlayerFriendshipLimitError", "NGPSocial_RejectInvitationError", "NGPSocial_RemoveFriendError", "NGPSocial_RemovePlayerBlockError", "NGPSocial_SendInvitationError", "NGPSocial_UpdatePrivacySettingsError", "NGPSocial_WithdrawInvitationError"),
                ).selections(
                    selections = NGPSocialErrorOutcome.getSelections()
                ).build(),
            )
        ).build(),
    )

    /**
 * Compiled selections for the ngpSocial_acknowledgeFriend mutation.
 */
@JvmStatic
fun getSelections(): List<CompiledSelection> = _root
}
