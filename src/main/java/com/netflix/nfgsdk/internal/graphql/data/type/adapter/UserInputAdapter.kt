/*
 * Serialises the UserInput section-treatment base: its entity-treatment capabilities as a nested
 * object and maxTotalEntities as a number, each only when Present. SectionTreatmentInputAdapter
 * writes every "base" field through this adapter, and several aliases share the same object, so a
 * change here reaches all of them.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.UserInput
import com.netflix.nfgsdk.internal.graphql.data.type.e.`data`.type.adapter.PinotCapabilitiesByEntityTreatmentInputAdapter

/**
 * Writes PinotCapabilitiesSectionTreatmentBaseInput (UserInput); Absent fields are left out, the
 * entity-treatment capabilities through their adapter (PinotCapabilitiesByEntityTreatmentInputAdapter).
 */
object UserInputAdapter : Adapter<UserInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * Fields come out in a fixed order, capabilities first and then the count. Absent ones are
   * skipped, so the object can be empty. Example: capabilities Absent and maxTotalEntities
   * Present(10) give "maxTotalEntities":10.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInput) {
    if (value.capabilitiesByEntityTreatment is Optional.Present) {
      writer.name("capabilitiesByEntityTreatment")
      PinotCapabilitiesByEntityTreatmentInputAdapter.obj().present().toJson(writer, customScalarAdapters, value.capabilitiesByEntityTreatment)
    }
    // Copied to a local val so the Present check smart-casts it and .value can be read.
    val maxTotalEntities = value.maxTotalEntities
    if (maxTotalEntities is Optional.Present) {
      writer.name("maxTotalEntities")
      IntAdapter.toJson(writer, customScalarAdapters, maxTotalEntities.value)
    }
  }
}

/** The section-treatment base input's adapter under the names the platform and trace inputs use. */
typealias NetflixAppPlatformBaseAdapter = UserInputAdapter
typealias TraceSampleBaseAdapter = UserInputAdapter
typealias BaseMetricAdapter = UserInputAdapter
/**
 * BaseStatusAdapter aliases ErrorReporterAdapter, not this adapter.
 */
typealias BaseStatusAdapter = ErrorReporterAdapter
typealias FieldsInputAdapter = com.netflix.nfgsdk.internal.graphql.data.type.e.SignupAccountConfirmInputFieldsAdapter
