/*
 * Maps a unified entity object to MovieOrShowEntity. MovieOrShowEntityAdapter finds `__typename`,
 * and only when that name is one of five video types does it rewind the reader and let
 * VideoSummaryDataAdapter read the video id, entity id and title from the same object. Other
 * typenames yield an entity with no summary. Writing emits `__typename` and, when a summary is
 * present, its keys into the caller's open object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes

/**
 * Adapters of the `MovieOrShowEntity` fragment (`fragment MovieOrShowEntity on UnifiedEntity {
 * __typename ...VideoSummaryData }`, `fragment VideoSummaryData on Video { __typename videoId
 * unifiedEntityId title }` in the Pinot documents) under the names the box-shot treatment's
 * adapters ([PinotBoxShotEntityTreatmentImpl_ResponseAdapter]) call. They read the object the
 * caller has open, which must be buffered.
 */
object MovieOrShowEntityAdapters {
  object MovieOrShowEntityAdapter : Adapter<MovieOrShowEntity> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /** The video types a unified entity can be; only these carry the VideoSummaryData fields. */
    private val VIDEO_TYPES = arrayOf("Episode", "Movie", "Season", "Show", "Supplemental")

    /** The adapter itself, as the section adapters reach it. */
    val INSTANCE: MovieOrShowEntityAdapter get() = this

    /**
     * putMetric and CompositeMetrics only forward to fromJson and toJson, so they share their
     * preconditions and failures.
     */
    fun putMetric(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MovieOrShowEntity =
        fromJson(reader, customScalarAdapters)

    fun CompositeMetrics(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MovieOrShowEntity) =
        toJson(writer, customScalarAdapters, value)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MovieOrShowEntity {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing `__typename` throws IllegalStateException here, before any type test runs.
      check(__typename != null) { "__typename was not found" }
      // Example: `__typename` "Movie" passes the test, the reader rewinds and the summary is read.
      // A typename outside VIDEO_TYPES leaves videoSummaryData null and the reader is not rewound.
      val videoSummaryData = if (possibleTypes(*VIDEO_TYPES).evaluate(customScalarAdapters.falseVariables,
              __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass has already moved past the keys it scanned, so the summary adapter must
        // start again from the top to see videoId and the others.
        reader.rewind()
        VideoSummaryDataAdapter.fromJson(reader, customScalarAdapters)
      } else null
      return MovieOrShowEntity(__typename, videoSummaryData)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MovieOrShowEntity) {
      writer.name("__typename")
      // The typename written is value.diff(), and the summary comes from value.getMetric(). When
      // getMetric() is null, only `__typename` is written.
      StringAdapter.toJson(writer, customScalarAdapters, value.diff())
      value.getMetric()?.let { VideoSummaryDataAdapter.toJson(writer, customScalarAdapters, it) }
    }
  }

  object VideoSummaryDataAdapter : Adapter<VideoSummaryData> {
    /**
     * The summary reads `__typename` again on its own. These positions drive the when branches
     * below, so the list and the branches must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "videoId", "unifiedEntityId", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoSummaryData {
      var __typename: String? = null
      var videoId: Int? = null
      var unifiedEntityId: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> videoId = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // `__typename`, videoId and unifiedEntityId are required, and missingField throws when any
      // of them is absent. title may be missing or null and then stays null.
      return VideoSummaryData(
        __typename ?: missingField(reader, "__typename"),
        videoId ?: missingField(reader, "videoId"),
        unifiedEntityId ?: missingField(reader, "unifiedEntityId"),
        title,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoSummaryData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("videoId")
      IntAdapter.toJson(writer, customScalarAdapters, value.videoId)
      writer.name("unifiedEntityId")
      StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)
      // A null title is written as an explicit JSON null, so `title` is always present in the
      // output.
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
