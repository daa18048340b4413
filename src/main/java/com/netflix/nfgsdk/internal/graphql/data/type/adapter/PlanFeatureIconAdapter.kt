package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.PlanFeatureIcon

/** A plan feature's icon, sent as its name (`planFeatures { icon }` selects no fields of it). */
object PlanFeatureIconAdapter : Adapter<PlanFeatureIcon> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlanFeatureIcon =
      PlanFeatureIcon(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlanFeatureIcon) {
    writer.value(value.rawValue)
  }
}
