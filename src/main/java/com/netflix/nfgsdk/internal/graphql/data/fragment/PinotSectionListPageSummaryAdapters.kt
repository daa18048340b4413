/*
 * Converts a page summary between JSON and PinotSectionListPageSummary.
 * PinotSectionListPageSummaryAdapter reads the top-level fields and passes trackingInfo to
 * RequestAdapter, which reads __typename and requestId. When the typename matches, RequestAdapter
 * rereads the same object through GameIdsAdapter to fill the inline-fragment part. On output the
 * order runs the other way: RequestAdapter writes its two fields and then lets GameIdsAdapter add
 * gameId and gameUnifiedEntityId to the same object, so the result is one flat trackingInfo
 * object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

public object PinotSectionListPageSummaryAdapters {
  public object GameIdsAdapter : Adapter<PinotSectionListPageSummary.OnPinotGamesSdkPageTrackingInfo> {
    private val names: List<String> = listOf("gameId", "gameUnifiedEntityId")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): PinotSectionListPageSummary.OnPinotGamesSdkPageTrackingInfo {
      var _gameId: String? = null
      var _gameUnifiedEntityId: String? = null

      // Both fields are optional: an absent or null gameId or gameUnifiedEntityId stays null, and
      // nothing is reported as missing.
      while (true) {
        when (reader.selectName(names)) {
          0 -> _gameId = NullableStringAdapter.fromJson(reader, adapters)
          1 -> _gameUnifiedEntityId = NullableStringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }

      return PinotSectionListPageSummary.OnPinotGamesSdkPageTrackingInfo(
        _gameId,
        _gameUnifiedEntityId,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: PinotSectionListPageSummary.OnPinotGamesSdkPageTrackingInfo,
    ) {
      // Both names are always written, and null values are written as JSON null.
      writer.name("gameId")
      NullableStringAdapter.toJson(writer, adapters, value.set())

      writer.name("gameUnifiedEntityId")
      NullableStringAdapter.toJson(writer, adapters, value.CompositeMetrics())
    }
  }

  public object PinotSectionListPageSummaryAdapter : Adapter<PinotSectionListPageSummary> {
    private val names: List<String> = listOf("expiresTime", "id", "version", "sessionId",
        "displayString", "trackingInfo")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): PinotSectionListPageSummary {
      var _expiresTime: Any? = null
      var _id: String? = null
      var _version: String? = null
      var _sessionId: String? = null
      var _displayString: String? = null
      var _trackingInfo: PinotSectionListPageSummary.TrackingInfo? = null

      // Only id is required. Every other field, trackingInfo included, may be absent and is then
      // passed to the constructor as null.
      while (true) {
        when (reader.selectName(names)) {
          // expiresTime is kept as whatever value NullableAnyAdapter produces, with no typed
          // conversion here.
          0 -> _expiresTime = NullableAnyAdapter.fromJson(reader, adapters)
          1 -> _id = StringAdapter.fromJson(reader, adapters)
          2 -> _version = NullableStringAdapter.fromJson(reader, adapters)
          3 -> _sessionId = NullableStringAdapter.fromJson(reader, adapters)
          4 -> _displayString = NullableStringAdapter.fromJson(reader, adapters)
          5 -> _trackingInfo = RequestAdapter.obj(true).nullable().fromJson(reader, adapters)
          else -> break
        }
      }

      if (_id == null) {
        // missingField throws, so a response without id fails here instead of building a
        // PinotSectionListPageSummary.
        missingField(reader, "id")
      }

      return PinotSectionListPageSummary(
        _expiresTime,
        _id,
        _version,
        _sessionId,
        _displayString,
        _trackingInfo,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: PinotSectionListPageSummary,
    ) {
      writer.name("expiresTime")
      NullableAnyAdapter.toJson(writer, adapters, value.getMetric())

      writer.name("id")
      StringAdapter.toJson(writer, adapters, value.diff())

      writer.name("version")
      NullableStringAdapter.toJson(writer, adapters, value.set())

      writer.name("sessionId")
      NullableStringAdapter.toJson(writer, adapters, value.CompositeMetrics())

      writer.name("displayString")
      NullableStringAdapter.toJson(writer, adapters, value.putMetric())

      writer.name("trackingInfo")
      // trackingInfo is written through the same obj(true).nullable() wrapper used for reading, so
      // a null value becomes JSON null and a present one becomes a nested object.
      RequestAdapter.obj(true).nullable().toJson(writer, adapters, value.equals())
    }
  }

  public object RequestAdapter : Adapter<PinotSectionListPageSummary.TrackingInfo> {
    private val names: List<String> = listOf("__typename", "requestId")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): PinotSectionListPageSummary.TrackingInfo {
      var __typename: String? = null
      var _requestId: String? = null
      var onPinotGamesSdkPageTrackingInfo: PinotSectionListPageSummary.OnPinotGamesSdkPageTrackingInfo? = null

      while (true) {
        when (reader.selectName(names)) {
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          1 -> _requestId = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }

      if (__typename == null) {
        // This check has to come before the type test below, because evaluate and the TrackingInfo
        // constructor both need a non-null __typename. A missing typename throws
        // IllegalStateException here rather than going through missingField.
        throw IllegalStateException("__typename was not found")
      }
      // The inline fragment's fields are read again from the start of the object
      if (possibleTypes("PinotGamesSdkPageTrackingInfo").evaluate(adapters.falseVariables, __typename, adapters.deferredFragmentIdentifiers, null)) {
        // Rewinding works only because PinotSectionListPageSummaryAdapter reads this object through obj(true).
        // When the type does not match, onPinotGamesSdkPageTrackingInfo stays null.
        reader.rewind()
        // For example,
        // {"__typename":"PinotGamesSdkPageTrackingInfo","requestId":"r1","gameId":"g1"} passes the
        // test, and this second pass yields gameId "g1" and gameUnifiedEntityId null.
        onPinotGamesSdkPageTrackingInfo = GameIdsAdapter.fromJson(reader, adapters)
      }

      if (_requestId == null) {
        // requestId is checked only after the optional fragment read, so a missing requestId
        // throws here even when that read succeeded.
        missingField(reader, "requestId")
      }

      return PinotSectionListPageSummary.TrackingInfo(
        __typename,
        _requestId,
        onPinotGamesSdkPageTrackingInfo,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: PinotSectionListPageSummary.TrackingInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.putMetric())

      writer.name("requestId")
      StringAdapter.toJson(writer, adapters, value.diff())

      // The fragment's fields are added to this object only when the value holds one. Otherwise
      // the output has just __typename and requestId.
      value.getMetric()?.let { GameIdsAdapter.toJson(writer, adapters, it) }
    }
  }
}
