/*
 * Describes the fields selected for a text-input element, all nullable: a label object with its
 * own value, a validation pattern, a masked flag, length bounds and a current value.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.d

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.Label
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherFactory

object TextInputFields {
    private val valueSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("value", NetworkDispatcherFactory.type).build()
    )

    /**
     * The top-level value and the value nested under label are separate response keys at different
     * depths, so they do not collide.
     */
    @JvmStatic
    val inputFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("label", Label.type)
            .selections(valueSelections)
            .build(),
        CompiledField.Builder("validationPattern", NetworkDispatcherFactory.type).build(),
        CompiledField.Builder("masked", GraphQLBoolean.type).build(),
        CompiledField.Builder("minLength", GraphQLInt.type).build(),
        CompiledField.Builder("maxLength", GraphQLInt.type).build(),
        CompiledField.Builder("value", NetworkDispatcherFactory.type).build()
    )
}
