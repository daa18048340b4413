package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.SeveredForVppa

/**
 * Writes PinotCapabilitiesSectionBaseInput (SeveredForVppa): its section-treatment capabilities
 * through DebugInfoAdapter, Present(null) as a null.
 */
object SectionBaseInputAdapter : Adapter<SeveredForVppa> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeveredForVppa =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeveredForVppa) {
    val capabilities = value.capabilitiesBySectionTreatment
    if (capabilities is Optional.Present) {
      writer.name("capabilitiesBySectionTreatment")
      DebugInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, capabilities.value)
    }
  }
}

/** The section base input's adapter under the name the sample event input uses. */
typealias SampleEventBaseAdapter = SectionBaseInputAdapter
