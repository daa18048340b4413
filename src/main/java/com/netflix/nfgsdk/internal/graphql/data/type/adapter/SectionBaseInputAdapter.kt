package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.SeveredForVppa

/**
 * Writes PinotCapabilitiesSectionBaseInput (SeveredForVppa); its section-treatment capabilities carry
 * no fields, so a Present one is an empty object and Present(null) a null.
 */
object SectionBaseInputAdapter : Adapter<SeveredForVppa> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeveredForVppa =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeveredForVppa) {
    val capabilities = value.capabilitiesBySectionTreatment
    if (capabilities is Optional.Present) {
      writer.name("capabilitiesBySectionTreatment")
      if (capabilities.value == null) writer.nullValue() else writer.beginObject().endObject()
    }
  }
}

/** The section base input's adapter under the name the sample event input uses. */
typealias SampleEventBaseAdapter = SectionBaseInputAdapter
