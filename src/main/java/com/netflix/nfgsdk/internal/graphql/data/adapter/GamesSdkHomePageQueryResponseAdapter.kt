/*
 * Converts the JSON response of the home-page query to and from its Kotlin data classes.
 * DataAdapter is the entry point: it passes the page object to PinotGamesSdkHomePageAdapter and
 * each element of the asset array to GlobalAssetAdapter, which passes its image to ArtworkAdapter.
 * Each fromJson stores fields in local variables while selectName walks the current object, and
 * builds the result once the object is exhausted. Each toJson writes the same keys in a fixed
 * order. The page object is read buffered so its fields can be read twice: once for the type name
 * and once for the shared page fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.PinotGamesSdkMenuPageNewQuery as GamesSdkHomePageQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PageFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.PageFragmentAdapters

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "UnnecessaryVariable")
object GamesSdkHomePageQueryResponseAdapter {
  object DataAdapter : Adapter<GamesSdkHomePageQuery.Data> {
    /**
     * A key's position in this list is the value selectName returns for it, so the branches in
     * fromJson must follow the same order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("pinotGamesSdkHomePage", "globalAssets")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GamesSdkHomePageQuery.Data {
      var _pinotGamesSdkHomePage: GamesSdkHomePageQuery.PinotGamesSdkHomePage? = null

      var _globalAssets: List<GamesSdkHomePageQuery.GlobalAsset?>? = null

      // Keys may arrive in any order, and unknown keys are skipped; a key absent from the response
      // leaves its local at null, which both fields of Data accept.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole page object so PinotGamesSdkHomePageAdapter can rewind it
          // after reading the type name.
          0 -> _pinotGamesSdkHomePage = PinotGamesSdkHomePageAdapter.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          // JSON null is accepted at both levels, for the array itself and for each element; for
          // example [null, {...}] yields a two-entry list whose first entry is null.
          1 -> _globalAssets = GlobalAssetAdapter.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GamesSdkHomePageQuery.Data(pinotGamesSdkHomePage = _pinotGamesSdkHomePage,
          globalAssets = _globalAssets)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GamesSdkHomePageQuery.Data) {
      writer.name("pinotGamesSdkHomePage")
      PinotGamesSdkHomePageAdapter.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.pinotGamesSdkHomePage)
      writer.name("globalAssets")
      GlobalAssetAdapter.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.globalAssets)
    }
  }

  object GlobalAssetAdapter : Adapter<GamesSdkHomePageQuery.GlobalAsset> {
    private val RESPONSE_NAMES: List<String> = listOf("unifiedEntityId", "artwork")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GamesSdkHomePageQuery.GlobalAsset {
      var _unifiedEntityId: String? = null

      var _artwork: GamesSdkHomePageQuery.Artwork? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _artwork = ArtworkAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the unifiedEntityId key never appeared, missingField fails the parse rather than build
      // an asset without an id; artwork may be absent or null.
      return GamesSdkHomePageQuery.GlobalAsset(unifiedEntityId = _unifiedEntityId
          ?: missingField(reader, "unifiedEntityId"), artwork = _artwork)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GamesSdkHomePageQuery.GlobalAsset) {
      writer.name("unifiedEntityId")
      StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)
      writer.name("artwork")
      ArtworkAdapter.obj().nullable().toJson(writer,
          customScalarAdapters, value.artwork)
    }
  }

  object PinotGamesSdkHomePageAdapter : Adapter<GamesSdkHomePageQuery.PinotGamesSdkHomePage> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GamesSdkHomePageQuery.PinotGamesSdkHomePage {
      // Stays null unless the type name matches the list below, in which case the page carries
      // only its type name.
      var intent: PageFragment? = null
      var __typename: String? = null
      // Walks the whole buffered object, skipping every key but __typename, which leaves the
      // reader at the object's end; that is why the rewind below is needed before the fragment is
      // read.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // A missing type name fails here through check with an IllegalStateException, not through
      // missingField.
      check(__typename != null) { "__typename was not found" }
      when {
        // The page fragment is parsed only when __typename is one of these names. For example,
        // "PinotDefaultHomePage" matches and the fragment is read, while a name not listed skips
        // it and leaves pinotSectionListPage null.
        possibleTypes("AB71816_PinotDefaultDetailsPage", "CREX_PinotConversationalQuerySearchPage", "PinotDefaultBrowsePage", "PinotDefaultEntitySearchPage", "PinotDefaultGamesSdkHomePage", "PinotDefaultGamesSdkPage", "PinotDefaultHomePage", "PinotDefaultKidsHubHomePage", "PinotDefaultMobileFeedsPage", "PinotDefaultPostPlayPage", "PinotDefaultPreQuerySearchPage", "PinotDefaultQuerySearchPage", "PinotDetDefaultPreAppPage", "PinotMessagingDefaultPage", "PinotPausedPlaybackAdPage").evaluate(
            customScalarAdapters.falseVariables, __typename,
            customScalarAdapters.deferredFragmentIdentifiers, null) -> {
          // Returns to the start of the buffered object so the fragment adapter sees every field,
          // including those the loop above skipped.
          reader.rewind()
          intent = PageFragmentAdapters.PageFragmentAdapter.fromJson(reader, customScalarAdapters)
        }
      }
      return GamesSdkHomePageQuery.PinotGamesSdkHomePage(__typename = __typename, pinotSectionListPage = intent)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GamesSdkHomePageQuery.PinotGamesSdkHomePage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename, with
      // no key of their own, just as fromJson read them from that object.
      if (value.pinotSectionListPage != null) {
        PageFragmentAdapters.PageFragmentAdapter.toJson(writer, customScalarAdapters, value.pinotSectionListPage)
      }
    }
  }

  object ArtworkAdapter : Adapter<GamesSdkHomePageQuery.Artwork> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GamesSdkHomePageQuery.Artwork {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // url may be absent or JSON null; either way Artwork gets null.
          0 -> _url = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GamesSdkHomePageQuery.Artwork(url = _url)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GamesSdkHomePageQuery.Artwork) {
      writer.name("url")
      NullableStringAdapter.toJson(writer,
          customScalarAdapters, value.url)
    }
  }
}
