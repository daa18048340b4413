/*
 * Writes the "input" variable as a JSON array. list() emits the brackets, and obj() wraps each
 * element written by InputListItemAdapter in its own braces, so an empty input list gives an empty
 * array.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.InputListOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.InputListItemAdapter

object ResolutionInputSerializer {

    @JvmStatic
    fun writeInput(writer: JsonWriter, operation: InputListOperation, adapters: CustomScalarAdapters) {
        writer.name("input")
        InputListItemAdapter.obj().list().toJson(
            writer = writer,
            customScalarAdapters = adapters,
            value = operation.input
        )
    }
}
