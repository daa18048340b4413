/*
 * Serializes a CompactConsolidatedLoggingEnvelope input for a GraphQL request as name/value pairs
 * inside an object opened by the caller. Reading this type throws. Its single optional base field
 * is delegated to EnvelopeBaseInputAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.CompactConsolidatedLoggingEnvelope

object CompactConsolidatedLoggingEnvelopeAdapter : Adapter<CompactConsolidatedLoggingEnvelope> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompactConsolidatedLoggingEnvelope = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CompactConsolidatedLoggingEnvelope,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // Unlike the MaturityLevel-based adapters there is no nullable() step here, so a Present
      // base must hold a non-null value. The nested fields still get their own braces from obj().
      EnvelopeBaseInputAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
