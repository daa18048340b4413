/*
 * Serializes a HandledException input value by writing, in fixed order, one key for each of its
 * Optional properties that is Optional.Present. Each nested value goes to a per-type adapter
 * wrapped as obj().nullable().present(). The writer must already be inside an open JSON object,
 * because this adapter never begins or ends one, and reading such a value throws.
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
import com.netflix.nfgsdk.internal.graphql.data.type.HandledException
import com.netflix.nfgsdk.internal.graphql.data.type.e.HawkinsIconAdapter

// Write-only adapter: only fields that are Optional.Present are serialized.
internal object HandledExceptionAdapter : Adapter<HandledException> {
  /**
   * Fails immediately with IllegalStateException without consuming the reader, so this type can
   * only be sent, never parsed from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HandledException {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HandledException,
  ) {
    // Absent properties are skipped entirely. A present null becomes "pinotPlayback": null through
    // nullable(), and a present value is written as a nested object. The guard keeps
    // Optional.Absent from reaching present(), which expects an Optional.Present to unwrap.
    if (value.playback is Optional.Present) {
      writer.name("pinotPlayback")
      PlaybackAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.playback)
    }
    if (value.addToList is Optional.Present) {
      writer.name("pinotAddToList")
      AddToListAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.addToList)
    }
    if (value.textWithChevron is Optional.Present) {
      writer.name("pinotTextWithChevron")
      TextWithChevronAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.textWithChevron)
    }
    if (value.prePostPlayCountdown is Optional.Present) {
      writer.name("pinotPrePostPlayCountdown")
      PrePostPlayCountdownAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.prePostPlayCountdown)
    }
    if (value.prePostPlayCountdownWithProgressBar is Optional.Present) {
      writer.name("pinotPrePostPlayCountdownWithProgressBar")
      PrePostPlayCountdownWithProgressBarAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.prePostPlayCountdownWithProgressBar)
    }
    if (value.prePostPlayDefault is Optional.Present) {
      writer.name("pinotPrePostPlayDefault")
      PrePostPlayDefaultAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.prePostPlayDefault)
    }
    if (value.hawkins is Optional.Present) {
      writer.name("pinotHawkins")
      HawkinsAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.hawkins)
    }
    if (value.countdownHawkins is Optional.Present) {
      writer.name("pinotCountdownHawkins")
      CountdownHawkinsAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.countdownHawkins)
    }
    // This adapter is imported from the data.type.e package rather than found in this one, and its
    // key carries an "ab74220_" prefix written verbatim.
    if (value.hawkinsIcon is Optional.Present) {
      writer.name("ab74220_pinotHawkinsIcon")
      HawkinsIconAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.hawkinsIcon)
    }
    // This is the last key written. The method returns without closing the object, which remains
    // the caller's job.
    if (value.artwork is Optional.Present) {
      writer.name("ab67034_pinotArtwork")
      ArtworkAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.artwork)
    }
  }
}
