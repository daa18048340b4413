package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.adapter.OperationVariables
import com.netflix.nfgsdk.internal.graphql.data.type.AndroidParamsInput
import com.netflix.nfgsdk.internal.graphql.data.type.CapabilitiesByButtonInput

/**
 * Adapter of an input object: writes each Present field into the open object (nested inputs field
 * by field, enums by raw value); an input is never read.
 */
abstract class InputFieldsAdapter<T : Any> : Adapter<T> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}

/** PinotCapabilitiesByButtonInput's adapter. */
object CapabilitiesByButtonAdapter : InputFieldsAdapter<CapabilitiesByButtonInput>()

/** AndroidParamsInput's adapter. */
object AndroidParamsAdapter : InputFieldsAdapter<AndroidParamsInput>()
