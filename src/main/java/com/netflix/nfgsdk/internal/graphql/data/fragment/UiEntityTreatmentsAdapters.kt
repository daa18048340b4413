/*
 * Reads and writes UiEntityTreatments, a value carrying a __typename plus up to four optional
 * treatment fragments. Reading takes __typename first, then tests each fragment's type condition
 * in turn. For each condition that holds, it rewinds the reader and parses the whole object again
 * with that fragment's adapter. Writing puts __typename first, then lets each non-null fragment
 * write its fields into the same open object, in the same fixed order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object UiEntityTreatmentsAdapters {

  object UiEntityTreatmentsAdapter : Adapter<UiEntityTreatments> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UiEntityTreatments = read(reader, customScalarAdapters)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiEntityTreatments {
      var __typename: String? = null
      // Only index 0, __typename, is read; any other result from selectName stops the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when the object had no __typename, so no fragment is read
      // without one.
      check(__typename != null) {
        "__typename was not found"
      }
      var appIconTreatment: PinotAppIconEntityTreatment? = null
      // The four checks are independent rather than else-if, so more than one fragment can be
      // filled. For example, if only the second condition holds, the result has boxShotTreatment
      // set and the other three null.
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("PinotAppIconEntityTreatment"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each rewind returns to the start of the object, because the previous read has already
        // consumed it. Without the rewind, the adapter would start wherever the previous read
        // stopped.
        reader.rewind()
        appIconTreatment = PinotAppIconEntityTreatmentAdapters.PinotAppIconEntityTreatmentAdapter.read(reader, customScalarAdapters)

      }
      var boxShotTreatment: PinotBoxShotEntityTreatment? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("PinotBoxShotEntityTreatment"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        boxShotTreatment = PinotBoxShotEntityTreatmentAdapters.PinotBoxShotEntityTreatmentAdapter.read(reader, customScalarAdapters)

      }
      var standardBoxshotTreatment: PinotStandardBoxshotEntityTreatment? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("PinotStandardBoxshotEntityTreatment"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        standardBoxshotTreatment = PinotStandardBoxshotEntityTreatmentAdapters.PinotStandardBoxshotEntityTreatmentAdapter.read(reader, customScalarAdapters)

      }
      var playGameBillboardTreatment: PinotPlayGameBillboardEntityTreatment? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("PinotPlayGameBillboardEntityTreatment"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        playGameBillboardTreatment = PinotPlayGameBillboardEntityTreatmentAdapters.PinotPlayGameBillboardEntityTreatmentAdapter.read(reader, customScalarAdapters)

      }
      return UiEntityTreatments(
        typename = __typename,
        appIconTreatment = appIconTreatment,
        boxShotTreatment = boxShotTreatment,
        standardBoxshotTreatment = standardBoxshotTreatment,
        playGameBillboardTreatment = playGameBillboardTreatment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UiEntityTreatments
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UiEntityTreatments
    ) {
      // This method writes names only and never opens or closes an object, so the caller must
      // already have opened one.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      // Null fragments are skipped, so a value read with no matching condition writes back only
      // __typename.
      value.appIconTreatment?.let { PinotAppIconEntityTreatmentAdapters.PinotAppIconEntityTreatmentAdapter.write(writer, customScalarAdapters, it) }
      value.boxShotTreatment?.let { PinotBoxShotEntityTreatmentAdapters.PinotBoxShotEntityTreatmentAdapter.write(writer, customScalarAdapters, it) }
      value.standardBoxshotTreatment?.let { PinotStandardBoxshotEntityTreatmentAdapters.PinotStandardBoxshotEntityTreatmentAdapter.write(writer, customScalarAdapters, it) }
      value.playGameBillboardTreatment?.let { PinotPlayGameBillboardEntityTreatmentAdapters.PinotPlayGameBillboardEntityTreatmentAdapter.write(writer, customScalarAdapters, it) }
    }
  }
}
