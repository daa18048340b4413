/*
 * Writes an operation's "input" variable. The value goes through OperationInputAdapter wrapped
 * with obj(), which emits the object's braces around the fields, and the caller must already have
 * an object open for the name.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.InputOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.OperationInputAdapter

object InputSerializer {

    @JvmStatic
    fun writeInput(writer: JsonWriter, operation: InputOperation, adapters: CustomScalarAdapters) {
        writer.name("input")
        OperationInputAdapter.obj().toJson(
            writer= writer,
            customScalarAdapters = adapters,
            value = operation.input
        )
    }
}
