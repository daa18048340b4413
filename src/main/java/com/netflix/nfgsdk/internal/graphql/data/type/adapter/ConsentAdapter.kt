/*
 * Serializes one AcquisitionConsentAcceptance as its two fields; it is only ever written, never
 * read.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionConsentAcceptance

/**
 * Writes one AcquisitionConsentAcceptance (a consent the user accepted or declined) into the object
 * obj() has opened.
 */
object ConsentAdapter : Adapter<AcquisitionConsentAcceptance> {
  /**
   * Reading this input type is an error, so any attempt throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcquisitionConsentAcceptance =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcquisitionConsentAcceptance) {
    // Both keys are always written, in this order, through non-null adapters; for example,
    // accepted = false still yields "accepted": false.
    writer.name("consentKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.consentKey)
    writer.name("accepted")
    // BooleanAdapter writes a JSON boolean, not a string.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.accepted)
  }
}
