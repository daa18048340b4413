/*
 * Writes the variables of a SignupFlowOperation as JSON name/value pairs in a fixed order:
 * flowKey, fields, profileIconSize, locale.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.SignupFlowOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.FieldsInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ProfileIconSizeAdapter

object SignupFlowVariablesAdapter {
  /**
   * Emits names and values only, so the caller must already have begun a JSON object on writer and
   * must end it afterwards.
   */
  @JvmStatic
  fun write(
    writer: JsonWriter,
    value: SignupFlowOperation,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.name("flowKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.flowKey)

    // fields and, below, locale may be null; they are then written as JSON null rather than left
    // out.
    writer.name("fields")
    FieldsInputAdapter.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.fields)

    writer.name("profileIconSize")
    ProfileIconSizeAdapter.toJson(writer, customScalarAdapters, value.profileIconSize)

    writer.name("locale")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.locale)
  }

}
