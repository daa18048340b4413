package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNamedType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.OperationVariables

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

/**
 * An operation that callers use under their own name, model and arguments, where the declared
 * operation with the same purpose cannot be built from those arguments: it takes that operation's
 * [id], [name] and [document], and its own constructor properties are the variables (ResponseName
 * gives the document's variable name where it differs). The response is read as in OperationAs.
 */
abstract class OperationWith<D : Operation.Data>(
  private val id: String,
  private val name: String,
  private val document: String,
  private val rootType: CompiledNamedType,
  private val data: Class<D>,
) : Operation<D> {
  override fun id(): String = id

  override fun name(): String = name

  override fun document(): String = document

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    OperationVariables.write(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<D> = DataClassAdapter(data).obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", rootType).build()
}
