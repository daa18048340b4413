/*
 * Converts a game's detail record (synopsis, orientation, languages, release data, developer, play
 * modes, artwork links and similar games) between JSON and the CpuFrequencyMetricsData model using
 * Apollo adapters, one object per model type. CpuFrequencyMetricsDataAdapter reads the top-level
 * keys and hands each nested value to the matching child adapter, wrapped by obj(), which opens
 * and closes the JSON object around the child's own key loop. Every child adapter follows the same
 * pattern: it matches keys against its NAMES list in any order, keeps the last value seen for
 * each, leaves absent keys null, and builds the model once the object's keys run out. toJson
 * writes the same keys back in list order and relies on the obj() wrapper for the braces. Similar
 * games are the one place where call order matters: each entry is buffered so it can be read three
 * times, once for its type name and once for each of the two fragment adapters.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.Orientation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.OrientationAdapter

/**
 * The adapters are singletons that hold only immutable key lists, so one instance serves every
 * read and write and no call depends on an earlier one.
 */
object CpuFrequencyMetrics {
  object MetricAdapter : Adapter<CpuFrequencyMetricsData.Metric> {
    /**
     * The position of each key here fixes the index the when branches below test, so adding a
     * field means appending a name and a branch with the matching index.
     */
    private val NAMES: List<String> = listOf("text", "evidenceKey")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CpuFrequencyMetricsData.Metric {
      var text: String? = null
      var evidenceKey: String? = null

      // selectName consumes the next key and returns its position in NAMES, skipping keys that are
      // not listed; it returns -1 at the end of the object, which falls to else and ends the loop.
      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> evidenceKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"text":"Hi"}, the loop takes index 0 and then -1, so the result is Metric(text =
      // "Hi", evidenceKey = null); a key that appears twice keeps the later value.
      return CpuFrequencyMetricsData.Metric(
        text = text,
        evidenceKey = evidenceKey
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CpuFrequencyMetricsData.Metric,
    ) {
      // There is no beginObject or endObject here: callers wrap this adapter with obj(), which
      // writes the braces around these pairs.
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("evidenceKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.evidenceKey)
    }

    const val ADAPTER_VERSION: Int = 8
  }

  object NameAdapter : Adapter<CpuFrequencyMetricsData.Name> {
    private val NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CpuFrequencyMetricsData.Name {
      var name: String? = null

      // This is the same loop as MetricAdapter with a one-entry list, so index 0 is name and
      // anything else ends the read.
      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CpuFrequencyMetricsData.Name(
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CpuFrequencyMetricsData.Name,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    const val ADAPTER_VERSION: Int = 8
  }

  object ModesAdapter : Adapter<CpuFrequencyMetricsData.Modes> {
    private val NAMES: List<String> = listOf(
        "modes",
        "maximumPlayers",
        "minimumPlayers",
        "requiresConnectivity",
        "hasControllerSupport")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CpuFrequencyMetricsData.Modes {
      // The list itself may be null, but its elements go through the non-null StringAdapter, so a
      // JSON null inside modes fails the read instead of becoming a null entry.
      var modes: List<String>? = null
      var maximumPlayers: Int? = null
      var minimumPlayers: Int? = null
      var requiresConnectivity: String? = null
      var hasControllerSupport: String? = null

      while (true) {
        when (reader.selectName(NAMES)) {
          // For {"minimumPlayers":1,"modes":["coop"]}, selectName returns 2, then 0, then -1,
          // giving Modes(modes = ["coop"], minimumPlayers = 1) with the other three fields null.
          0 -> modes = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> maximumPlayers = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> minimumPlayers = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> requiresConnectivity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> hasControllerSupport = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CpuFrequencyMetricsData.Modes(
        modes = modes,
        maximumPlayers = maximumPlayers,
        minimumPlayers = minimumPlayers,
        requiresConnectivity = requiresConnectivity,
        hasControllerSupport = hasControllerSupport
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CpuFrequencyMetricsData.Modes,
    ) {
      // Keys are written in NAMES order whatever order they were read in, and a null field still
      // produces its key with a JSON null value.
      writer.name("modes")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.modes)
      writer.name("maximumPlayers")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maximumPlayers)
      writer.name("minimumPlayers")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minimumPlayers)
      writer.name("requiresConnectivity")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.requiresConnectivity)
      writer.name("hasControllerSupport")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hasControllerSupport)
    }

    const val ADAPTER_VERSION: Int = 8
  }

  object CpuFrequencyMetricsDataAdapter : Adapter<CpuFrequencyMetricsData> {
    private val NAMES: List<String> = listOf(
        "contextualSynopsis",
        "orientation",
        "deviceCompatibility",
        "supportedLanguages",
        "version",
        "releaseYear",
        "taglineMessage",
        "developer",
        "features",
        "horizontalArtworks",
        "verticalArtworks",
        "similarGames")

    /**
     * This method does not call beginObject, so the reader must already be inside the record's
     * object; in this file it is not wrapped by obj(), so the caller handles the surrounding
     * braces.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CpuFrequencyMetricsData {
      // Every top-level field is nullable, so an empty object still builds a record, with all
      // twelve properties null.
      var contextualSynopsis: CpuFrequencyMetricsData.Metric? = null
      var orientation: Orientation? = null
      var deviceCompatibility: String? = null
      var supportedLanguages: List<String>? = null
      var version: String? = null
      var releaseYear: Int? = null
      var taglineMessage: CpuFrequencyMetricsData.Tagline? = null
      var developer: CpuFrequencyMetricsData.Name? = null
      var features: CpuFrequencyMetricsData.Modes? = null
      var horizontalArtworks: List<CpuFrequencyMetricsData.Link>? = null
      var verticalArtworks: List<CpuFrequencyMetricsData.Artwork>? = null
      var similarGames: List<CpuFrequencyMetricsData.SimilarGame?>? = null

      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> contextualSynopsis = MetricAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> orientation = OrientationAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          2 -> deviceCompatibility = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> supportedLanguages = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> releaseYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> taglineMessage = TaglineAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> developer = NameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> features = ModesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          // Both artwork lists use non-null elements: a null list is accepted, but a JSON null
          // inside horizontalArtworks or verticalArtworks fails the read.
          9 -> horizontalArtworks = LinkAdapter.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          10 -> verticalArtworks = ArtworkAdapter.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          // The buffered obj(true) is needed because SimilarGameAdapter rewinds the reader, and
          // the nullable() between obj and list lets single entries be null, so [null, {...}]
          // reads as a two-element list whose first element is null.
          11 -> similarGames = SimilarGameAdapter.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return CpuFrequencyMetricsData(
        contextualSynopsis = contextualSynopsis,
        orientation = orientation,
        deviceCompatibility = deviceCompatibility,
        supportedLanguages = supportedLanguages,
        version = version,
        releaseYear = releaseYear,
        taglineMessage = taglineMessage,
        developer = developer,
        features = features,
        horizontalArtworks = horizontalArtworks,
        verticalArtworks = verticalArtworks,
        similarGames = similarGames
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CpuFrequencyMetricsData,
    ) {
      // All twelve keys are always written, each followed by its value or a JSON null, so the
      // output has one key for every entry in NAMES.
      writer.name("contextualSynopsis")
      MetricAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.contextualSynopsis)
      writer.name("orientation")
      OrientationAdapter.nullable().toJson(writer, customScalarAdapters, value.orientation)
      writer.name("deviceCompatibility")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deviceCompatibility)
      writer.name("supportedLanguages")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.supportedLanguages)
      writer.name("version")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.version)
      writer.name("releaseYear")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.releaseYear)
      writer.name("taglineMessage")
      TaglineAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.taglineMessage)
      writer.name("developer")
      NameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.developer)
      writer.name("features")
      ModesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.features)
      writer.name("horizontalArtworks")
      LinkAdapter.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.horizontalArtworks)
      writer.name("verticalArtworks")
      ArtworkAdapter.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.verticalArtworks)
      writer.name("similarGames")
      SimilarGameAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.similarGames)
    }

    const val ADAPTER_VERSION: Int = 8
  }

  object LinkAdapter : Adapter<CpuFrequencyMetricsData.Link> {
    /**
     * This has the same key and url shape as ArtworkAdapter but builds a different model type, so
     * the two cannot share one adapter.
     */
    private val NAMES: List<String> = listOf("key", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CpuFrequencyMetricsData.Link {
      var key: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CpuFrequencyMetricsData.Link(
        key = key,
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CpuFrequencyMetricsData.Link,
    ) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    const val ADAPTER_VERSION: Int = 8
  }

  object SimilarGameAdapter : Adapter<CpuFrequencyMetricsData.SimilarGame> {
    /**
     * Only __typename is read directly; every other key in the object is left to the fragment
     * adapters called after the rewinds.
     */
    private val NAMES: List<String> = listOf("__typename")

    /**
     * The reader must be able to rewind, which the obj(true) wrapper on the similarGames field
     * provides by buffering each entry into a map before this method runs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CpuFrequencyMetricsData.SimilarGame {
      var __typename: String? = null

      // Keys other than __typename are skipped, so this first pass walks the whole object before
      // the rewind below.
      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each fragment reads the same object again from its start
      reader.rewind()
      val gameReader = SimilarGameFragmentAdapters.CompositeMetrics.fromJson(reader, customScalarAdapters)
      // The first fragment adapter leaves the reader at the end of the object, so without this
      // second rewind the metrics adapter would find no keys.
      reader.rewind()
      val metrics = SystemMetricsCollector.SystemMetricsAdapter.fromJson(reader, customScalarAdapters)

      // __typename is the one required field in this file: if it is absent, missingField throws
      // instead of building a SimilarGame, and a JSON null already fails in the non-null
      // StringAdapter.
      return CpuFrequencyMetricsData.SimilarGame(
        __typename = ((__typename) ?: missingField(reader, "__typename")),
        gameReader = gameReader,
        metrics = metrics
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CpuFrequencyMetricsData.SimilarGame,
    ) {
      // Writing needs no rewind, because the fragment adapters get the same writer with the object
      // still open, so whatever they write goes into this object after __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SimilarGameFragmentAdapters.CompositeMetrics.toJson(writer, customScalarAdapters,
          value.gameReader)
      SystemMetricsCollector.SystemMetricsAdapter.toJson(writer, customScalarAdapters,
          value.metrics)
    }

    const val ADAPTER_VERSION: Int = 8
  }

  object TaglineAdapter : Adapter<CpuFrequencyMetricsData.Tagline> {
    /**
     * The tagline is wrapped in its own object, so taglineMessage appears in JSON as {"tagline":
     * ...} rather than as a bare string.
     */
    private val NAMES: List<String> = listOf("tagline")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CpuFrequencyMetricsData.Tagline {
      var tagline: String? = null

      while (true) {
        // A tagline of null and a missing tagline key both give Tagline(tagline = null), so the
        // two cases cannot be told apart after reading.
        when (reader.selectName(NAMES)) {
          0 -> tagline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CpuFrequencyMetricsData.Tagline(
        tagline = tagline
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CpuFrequencyMetricsData.Tagline,
    ) {
      writer.name("tagline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagline)
    }

    const val ADAPTER_VERSION: Int = 8
  }

  object ArtworkAdapter : Adapter<CpuFrequencyMetricsData.Artwork> {
    private val NAMES: List<String> = listOf("key", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CpuFrequencyMetricsData.Artwork {
      var key: String? = null
      var url: String? = null

      while (true) {
        // Keys arrive in any order, so {"url":"u","key":"k"} takes index 1 and then 0 and builds
        // the same Artwork as the reverse order.
        when (reader.selectName(NAMES)) {
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CpuFrequencyMetricsData.Artwork(
        key = key,
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CpuFrequencyMetricsData.Artwork,
    ) {
      writer.name("key")
      // A null url is written as an explicit null rather than left out, and fromJson turns it back
      // into null, so an Artwork keeps its values through a write and a later read.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    const val ADAPTER_VERSION: Int = 8
  }
}
