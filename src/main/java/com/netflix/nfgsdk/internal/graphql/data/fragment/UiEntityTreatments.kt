package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/** The app-icon treatment fragment data under the name UiEntityTreatmentsAdapters uses. */
typealias PinotAppIconEntityTreatment = EntityTreatment

/**
 * The PinotUIEntity fragment as UiEntityTreatmentsAdapters reads it: its __typename and the one entity
 * treatment that __typename names. fragment.PinotUIEntity is the same fragment's model under other
 * parameter names (the one its callers build), so this has its own name.
 */
data class UiEntityTreatments(
  val typename: String,
  val appIconTreatment: PinotAppIconEntityTreatment?,
  val boxShotTreatment: PinotBoxShotEntityTreatment?,
  val standardBoxshotTreatment: PinotStandardBoxshotEntityTreatment?,
  val playGameBillboardTreatment: PinotPlayGameBillboardEntityTreatment?,
)

/** A treatment fragment's adapter that reads and writes in the object already open (read/write). */
open class TreatmentFragmentAdapter<T>(private val adapter: Adapter<T>) : Adapter<T> by adapter {
  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
      adapter.fromJson(reader, customScalarAdapters)

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) =
      adapter.toJson(writer, customScalarAdapters, value)
}

object PinotAppIconEntityTreatmentAdapters {
  object PinotAppIconEntityTreatmentAdapter :
      TreatmentFragmentAdapter<EntityTreatment>(DataClassAdapter(EntityTreatment::class.java))
}

object PinotBoxShotEntityTreatmentAdapters {
  object PinotBoxShotEntityTreatmentAdapter : TreatmentFragmentAdapter<PinotBoxShotEntityTreatment>(PinotBoxShotEntityTreatmentImpl_ResponseAdapter.PinotBoxShotEntityTreatmentAdapter)
}

object PinotStandardBoxshotEntityTreatmentAdapters {
  object PinotStandardBoxshotEntityTreatmentAdapter : TreatmentFragmentAdapter<PinotStandardBoxshotEntityTreatment>(
      DataClassAdapter(PinotStandardBoxshotEntityTreatment::class.java))
}

object PinotPlayGameBillboardEntityTreatmentAdapters {
  object PinotPlayGameBillboardEntityTreatmentAdapter : TreatmentFragmentAdapter<PinotPlayGameBillboardEntityTreatment>(
      DataClassAdapter(PinotPlayGameBillboardEntityTreatment::class.java))
}
