/*
 * Converts the BatteryLevel fragment between JSON and its Kotlin model through four nested
 * adapters. BatteryLevelAdapter reads the top-level fields and passes the orientationMetadata list
 * to OrientationAdapter and the banner object to ArtworkAdapter, which in turn passes its artwork
 * object to UrlAdapter. Each fromJson gathers fields into local variables in whatever order the
 * reader yields them, then builds the model once the loop ends. Each toJson writes name/value
 * pairs in a fixed order. Nested objects are wrapped with obj(), which opens and closes the JSON
 * object around the inner adapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.Orientation
import com.netflix.nfgsdk.internal.graphql.data.type.MetricTypeAdapters

object BatteryLevelAdapters {
  object UrlAdapter : com.apollographql.apollo.api.Adapter<BatteryLevel.Url> {
    /**
     * A name's position in this list is the index selectName returns, so the list must stay in
     * step with the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatteryLevel.Url {
      var url: String? = null
      while (true) {
        // Any result other than a listed index ends the loop, so an absent url leaves null, the
        // same result as an explicit JSON null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BatteryLevel.Url(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BatteryLevel.Url
    ) {
      // Writes only the name/value pair; the enclosing object is opened and closed by the wrapping
      // obj() adapter, as ArtworkAdapter does.
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object ArtworkAdapter : com.apollographql.apollo.api.Adapter<BatteryLevel.Artwork> {
    private val RESPONSE_NAMES: List<String> = listOf("artwork")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BatteryLevel.Artwork {
      var artwork: BatteryLevel.Url? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object and nullable() admits null, so {"artwork": null}
          // yields Artwork(artwork = null).
          0 -> artwork = UrlAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BatteryLevel.Artwork(
        artwork = artwork
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BatteryLevel.Artwork
    ) {
      writer.name("artwork")
      UrlAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.artwork)
    }
  }

  object OrientationAdapter : com.apollographql.apollo.api.Adapter<BatteryLevel.OrientationMetadata> {
    private val RESPONSE_NAMES: List<String> = listOf("orientation", "showGradient")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BatteryLevel.OrientationMetadata {
      var orientation: Orientation? = null
      var showGradient: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Orientation values are read through MetricTypeAdapters, and toJson writes them back
          // through the same adapter.
          0 -> orientation = MetricTypeAdapters.fromJson(reader, customScalarAdapters)
          1 -> showGradient = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so the !! operators below run only when both required fields were
      // read.
      if (orientation == null) {
        missingField(reader, "orientation")
      }
      if (showGradient == null) {
        missingField(reader, "showGradient")
      }
      return BatteryLevel.OrientationMetadata(
        orientation = orientation!!,
        showGradient = showGradient!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BatteryLevel.OrientationMetadata
    ) {
      writer.name("orientation")
      MetricTypeAdapters.toJson(writer, customScalarAdapters, value.orientation)
      writer.name("showGradient")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showGradient)
    }
  }

  object BatteryLevelAdapter : com.apollographql.apollo.api.Adapter<BatteryLevel> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "headline", "subHeadline",
        "orientationMetadata", "banner")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BatteryLevel {
      var id: String? = null
      var headline: String? = null
      var subHeadline: String? = null
      var orientationMetadata: List<BatteryLevel.OrientationMetadata?>? = null
      var banner: BatteryLevel.Artwork? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subHeadline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The outer nullable lets the whole list be null, and the inner one lets entries be
          // null, so [null, {...}] yields a two-item list whose first item is null.
          3 -> orientationMetadata =
              OrientationAdapter.obj().nullable().list().nullable()
                  .fromJson(reader, customScalarAdapters)
          4 -> banner = ArtworkAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only id is required; headline, subHeadline, orientationMetadata and banner stay null when
      // absent.
      if (id == null) {
        missingField(reader, "id")
      }
      return BatteryLevel(
        id = id!!,
        headline = headline,
        subHeadline = subHeadline,
        orientationMetadata = orientationMetadata,
        banner = banner
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BatteryLevel
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, and every field is written even
      // when its value is null.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
      writer.name("subHeadline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subHeadline)
      writer.name("orientationMetadata")
      OrientationAdapter.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.orientationMetadata)
      writer.name("banner")
      ArtworkAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.banner)
    }
  }
}
