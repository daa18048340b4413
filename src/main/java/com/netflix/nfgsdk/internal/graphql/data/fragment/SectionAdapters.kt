/*
 * Converts between Apollo JSON streams and the initialize model types, with one Adapter object per
 * type. Reading starts at diff, which sends unifiedEntity to getMetric and contextualArtwork to
 * set. set in turn reads verticalArtwork through CompositeMetrics. getMetric and CompositeMetrics
 * read __typename, rewind, and then hand the same object to a fragment adapter, so callers wrap
 * them with obj(true) to buffer the object. Writing mirrors reading: each adapter writes only
 * field names and values and leaves the braces to the obj() wrapper.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object invalidate {
  public object set : Adapter<initialize.putMetric> {
    public const val diff: Int = 8
    /**
     * selectName maps a field name to its index in this list, and any other result ends the read
     * loop below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("verticalArtwork")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        initialize.putMetric = set(reader, customScalarAdapters)

    public fun getMetric(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: initialize.putMetric
    ) {
      writer.name("verticalArtwork")
      // obj(true) buffers the nested object, which CompositeMetrics needs because it rewinds.
      // nullable() writes JSON null for a null value.
      CompositeMetrics.obj(true).nullable().toJson(writer, customScalarAdapters, value.CompositeMetrics())
    }

    public fun set(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        initialize.putMetric {
      var verticalArtwork: initialize.diff? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> verticalArtwork =
              CompositeMetrics.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If verticalArtwork never appears, the result is still built, with null, instead of
      // failing.
      return initialize.putMetric(verticalArtwork)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: initialize.putMetric
    ) {
      getMetric(writer, customScalarAdapters, value)
    }
  }

  public object diff : Adapter<initialize> {
    public const val putMetric: Int = 8
    private val RESPONSE_NAMES: List<String> = listOf("unifiedEntity", "contextualArtwork")

    public fun diff(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: initialize
    ) {
      writer.name("unifiedEntity")
      // unifiedEntity is buffered for getMetric's rewind. contextualArtwork uses plain obj()
      // because set reads its single field in one pass.
      getMetric.obj(true).nullable().toJson(writer, customScalarAdapters, value.diff())

      writer.name("contextualArtwork")
      set.obj().nullable().toJson(writer, customScalarAdapters, value.getMetric())
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        initialize = putMetric(reader, customScalarAdapters)

    public fun putMetric(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        initialize {
      // Both fields start as null and stay null if absent, so an empty object yields
      // initialize(null, null).
      var unifiedEntity: initialize.getMetric? = null
      var contextualArtwork: initialize.putMetric? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> unifiedEntity =
              getMetric.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> contextualArtwork =
              set.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return initialize(unifiedEntity, contextualArtwork)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: initialize
    ) {
      diff(writer, customScalarAdapters, value)
    }
  }

  public object getMetric : Adapter<initialize.getMetric> {
    public const val CompositeMetrics: Int = 8
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        initialize.getMetric = getMetric(reader, customScalarAdapters)

    public fun getMetric(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        initialize.getMetric {
      // The loop keeps only __typename and stops as soon as selectName returns anything other than
      // 0.
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the start of the same object.
      reader.rewind()
      // Re-reading from the start only works on a buffered reader, which diff provides by wrapping
      // this adapter with obj(true).
      val fragment = MovieOrShowEntityAdapters.MovieOrShowEntityAdapter.INSTANCE.putMetric(reader, customScalarAdapters)

      // A missing __typename makes missingField fail the parse, but only after the fragment has
      // already been read.
      return initialize.getMetric(
        __typename ?: missingField(reader, "__typename"),
        fragment
      )
    }

    public fun set(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: initialize.getMetric
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.putMetric())

      // The fragment's fields go into the same object as __typename, since nothing here opens a
      // nested object.
      MovieOrShowEntityAdapters.MovieOrShowEntityAdapter.INSTANCE.CompositeMetrics(writer, customScalarAdapters, value.diff())
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: initialize.getMetric
    ) {
      set(writer, customScalarAdapters, value)
    }
  }

  public object CompositeMetrics : Adapter<initialize.diff> {
    public const val set: Int = 8
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public fun CompositeMetrics(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        initialize.diff {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the start of the same object.
      reader.rewind()
      // This is the same two-pass read as in getMetric, here using BasicImageImpl_ResponseAdapter.
      // set wraps this adapter with obj(true) so the rewind works.
      val fragment = BasicImageImpl_ResponseAdapter.getMetric.INSTANCE.getMetric(reader, customScalarAdapters)

      // Fails through missingField when __typename is absent.
      return initialize.diff(
        __typename ?: missingField(reader, "__typename"),
        fragment
      )
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        initialize.diff = CompositeMetrics(reader, customScalarAdapters)

    public fun putMetric(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: initialize.diff
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.set())

      // As in getMetric, the image fragment's fields are written into the same object after
      // __typename.
      BasicImageImpl_ResponseAdapter.getMetric.INSTANCE.CompositeMetrics(writer, customScalarAdapters, value.putMetric())
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: initialize.diff
    ) {
      putMetric(writer, customScalarAdapters, value)
    }
  }
}
