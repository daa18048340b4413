package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/**
 * An operation that callers use under their own name and result model. It is sent as [sent], the
 * declared operation with the same purpose: its id, name, document, variables and root field (an
 * operation whose arguments differ from the declared ones writes its own variables instead).
 * The response is read into the caller's model [data] by DataClassAdapter, whose classes name the
 * response fields they take with ResponseName where the Kotlin names differ.
 */
abstract class OperationAs<D : Operation.Data>(
  private val sent: Operation<*>,
  private val data: Class<D>,
) : Operation<D> {
  override fun id(): String = sent.id()

  override fun name(): String = sent.name()

  override fun document(): String = sent.document()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    sent.serializeVariables(writer, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<D> = DataClassAdapter(data).obj()

  override fun rootField(): CompiledField = sent.rootField()
}
