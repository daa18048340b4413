/*
 * Builds, once at object initialization, the compiled selection tree for the
 * ngpFriendship_removeFriend mutation: a non-null field whose only argument binds the input
 * variable. Its result is resolved by __typename into one of three fragments: a success variant
 * selecting playerId, and two error variants that each select description. The leaf lists are
 * built first, nested into the fragment list, and wrapped by the outer field. The removeFriend
 * getter returns that prebuilt list every time.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerIdScalar
import com.netflix.nfgsdk.internal.graphql.data.type.RemoveFriendResult
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar

object RemoveFriendMutationSelections {
    @JvmStatic
    val removeFriend: List<CompiledSelection>
        get() = removeFriendField

    private val removeSuccessSelections: List<CompiledSelection>
    private val notFoundSelections: List<CompiledSelection>
    private val removeErrorSelections: List<CompiledSelection>
    private val removeFriendSelections: List<CompiledSelection>
    private val removeFriendField: List<CompiledSelection>

    init {
        removeSuccessSelections = listOf(CompiledField.Builder("playerId", PlayerIdScalar.type).build())
        // The not-found and error variants each get their own list instance, even though both
        // select the same nullable description field.
        notFoundSelections = listOf(CompiledField.Builder("description", StringScalar.type).build())
        removeErrorSelections = listOf(CompiledField.Builder("description", StringScalar.type).build())
        // __typename is selected alongside the fragments so the response names the variant that
        // matched. Each fragment's single type condition equals its own name.
        removeFriendSelections = listOf(
            CompiledField.Builder("__typename", StringScalar.type.notNull()).build(),
            CompiledFragment.Builder("NGPFriendship_RemoveFriendSuccess", listOf("NGPFriendship_RemoveFriendSuccess"))
                .selections(removeSuccessSelections)
                .build(),
            CompiledFragment.Builder("NGPFriendship_FriendshipNotFoundError", listOf("NGPFriendship_FriendshipNotFoundError"))
                .selections(notFoundSelections)
                .build(),
            CompiledFragment.Builder("NGPFriendship_RemoveFriendError", listOf("NGPFriendship_RemoveFriendError"))
                .selections(removeErrorSelections)
                .build()
        )
        // This root field is non-null and takes a single input variable, whereas ngpLogin and
        // ngpSSOLogin are nullable.
        removeFriendField = listOf(
            CompiledField.Builder("ngpFriendship_removeFriend", RemoveFriendResult.type.notNull())
                .arguments(
                    listOf(
                        CompiledArgument.Builder(Mutation.removeFriendInputArgument)
                            .value(CompiledVariable("input"))
                            .build()
                    )
                )
                .selections(removeFriendSelections)
                .build()
        )
    }
}
