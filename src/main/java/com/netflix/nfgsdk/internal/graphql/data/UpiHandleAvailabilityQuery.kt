/*
 * Asks the server whether a UPI handle is available and models its polymorphic answer. The handle
 * is the only variable, and the reply is parsed into Data. The result's __typename decides which
 * branch has content: an available result may carry a localized description, and an unavailable
 * error may carry an alert dialog. Shared fragments supply the string and alert fields for both
 * branches.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.UpiHandleAvailabilityResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.UpiHandleAvailabilityVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.LocalizedStringFields
import com.netflix.nfgsdk.internal.graphql.data.selections.UpiHandleAvailabilityQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryRoot

data class UpiHandleAvailabilityQuery(
  val handle: String,
) : Query<UpiHandleAvailabilityQuery.Data> {
  override fun id(): String = "63b7d716-228e-4d5e-b01e-4f19d3d046ea"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "upiHandleAvailability"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    UpiHandleAvailabilityVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = UpiHandleAvailabilityResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    val builder = CompiledField.Builder("data", QueryRoot.compiledType())
    return builder.selections(UpiHandleAvailabilityQuerySelections.root()).build()
  }

  data class Data(
    val upiHandleAvailability: UpiHandleAvailability?,
  ) : Query.Data

  data class UpiHandleAvailability(
    val __typename: String,
    val onUPIHandleAvailable: OnUPIHandleAvailable?,
    val onUPIHandleUnavailableError: OnUPIHandleUnavailableError?,
  )

  data class OnUPIHandleAvailable(
    val localizedDescription: LocalizedDescription?,
  )

  data class LocalizedDescription(
    val __typename: String,
    val localizedStringFields: LocalizedStringFields,
  )

  data class OnUPIHandleUnavailableError(
    val alert: Alert?,
  )

  data class Alert(
    val __typename: String,
    val alertFields: AlertFields,
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() =
        "query upiHandleAvailability(\$handle: String!) { upiHandleAvailability(handle: \$handle) { __typename ... on UPIHandleAvailable { localizedDescription { __typename ...localizedStringFields } } ... on UPIHandleUnavailableError { alert { __typename ...alertFields } } } }  fragment localizedStringFields on LocalizedString { __typename value }  fragment alertFields on AlertDialog { title { __typename ...localizedStringFields } message { __typename ...localizedStringFields } errorCode dismissAction { label { __typename ...localizedStringFields } } secondaryAction { label { __typename ...localizedStringFields } } }"
  }
}
