/*
 * Builds one GraphQL query that sends an optional list of custom-context key/value pairs and reads
 * back an overridden in-game config as an untyped value. Apollo writes params through
 * serializeVariables, sends the id and document, and parses the reply with the Data adapter.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpInGameConfigResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpInGameConfigVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpInGameConfigQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.NGPInGameConfigCustomContextKeyValuePair
import com.netflix.nfgsdk.internal.graphql.data.type.QueryRoot

data class NgpInGameConfigQuery(
  val params: List<NGPInGameConfigCustomContextKeyValuePair>?,
) : Query<NgpInGameConfigQuery.Data> {
  override fun id(): String = "b2104b6c-d4f7-479b-8d97-f58bf23522e1"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "NgpInGameConfig"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    NgpInGameConfigVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  /**
   * obj() wraps the generated adapter so that it reads the Data fields from a nested JSON object.
   */
  override fun adapter(): Adapter<Data> = NgpInGameConfigResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    val builder = CompiledField.Builder("data", QueryRoot.compiledType())
    return builder.selections(NgpInGameConfigQuerySelections.root()).build()
  }

  data class Data(
    val ngpInGameConfig: NgpInGameConfig,
  ) : Query.Data

  data class NgpInGameConfig(
    val overriddenInGameConfig: Any?,
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() =
        "query NgpInGameConfig(\$params: [NGPInGameConfigCustomContextKeyValuePair]) { ngpInGameConfig(customContext: \$params) { overriddenInGameConfig } }"
  }
}
