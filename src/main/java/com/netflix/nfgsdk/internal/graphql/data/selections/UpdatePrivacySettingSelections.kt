/*
 * Describes the response shape of a mutation that updates one privacy setting. A single input
 * variable is passed whole as the argument. The result is either a success naming the updated
 * setting or an error with a description, chosen by __typename. Child lists come before their
 * parents because object properties initialize in order.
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
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacy_UpdatePrivacySettingResult

object UpdatePrivacySettingSelections {
    /**
     * The success branch returns the setting as a non-null ID.
     */
    private val __ngpPlayerPrivacy_updatePrivacySetting_onNGPPlayerPrivacy_UpdatePrivacySettingSuccess = listOf(
        CompiledField.Builder(
            name = "setting",
            type = GraphQLID.type().notNull()
        ).build()
    )

    /**
     * The error branch's description is nullable, so an error may carry no text.
     */
    private val __ngpPlayerPrivacy_updatePrivacySetting_onNGPPlayerPrivacy_UpdatePrivacySettingError = listOf(
        CompiledField.Builder(
            name = "description",
            type = GraphQLString.type()
        ).build()
    )

    /**
     * The non-null __typename selects the branch. Any type other than the two listed yields only
     * __typename.
     */
    private val __ngpPlayerPrivacy_updatePrivacySetting = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayerPrivacy_UpdatePrivacySettingSuccess",
            possibleTypes = listOf("NGPPlayerPrivacy_UpdatePrivacySettingSuccess")
        ).selections(
            selections = __ngpPlayerPrivacy_updatePrivacySetting_onNGPPlayerPrivacy_UpdatePrivacySettingSuccess
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayerPrivacy_UpdatePrivacySettingError",
            possibleTypes = listOf("NGPPlayerPrivacy_UpdatePrivacySettingError")
        ).selections(
            selections = __ngpPlayerPrivacy_updatePrivacySetting_onNGPPlayerPrivacy_UpdatePrivacySettingError
        ).build()
    )

    /**
     * Unlike the root fields of the other objects here, this root result is declared non-null, so
     * a null value for it does not fit the declared type. The argument is bound to the input
     * variable.
     */
    private val __root = listOf(
        CompiledField.Builder(
            name = "ngpPlayerPrivacy_updatePrivacySetting",
            type = NGPPlayerPrivacy_UpdatePrivacySettingResult.type().notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    Mutation.ngpPlayerPrivacyUpdatePrivacySettingInput()
                ).value(
                    CompiledVariable(
                        name = "input",
                    )
                ).build(),
            )
        ).selections(
            selections = __ngpPlayerPrivacy_updatePrivacySetting
        ).build()
    )

    /**
     * Static getter for Java that returns the shared __root list.
     */
    @JvmStatic
    val selections: List<CompiledSelection>
        get() = __root
}
