/*
 * Serializes a RetryPolicyInput, imported as RetryPolicy, into GraphQL request JSON, and throws on
 * any attempt to read one. It emits field pairs only and relies on the caller to open the
 * surrounding object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.RetryPolicyInput as RetryPolicy

object RetryPolicyAdapter : Adapter<RetryPolicy> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RetryPolicy {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RetryPolicy) {
    // Absent omits base. Present writes a nested Base object through BaseAdapter, or null when the
    // value is null.
    if (value.base is Optional.Present<*>) {
      writer.name("base")
      BaseAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.base as Optional.Present<com.netflix.nfgsdk.internal.graphql.data.type.Base?>))
    }
  }
}
