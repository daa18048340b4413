/*
 * Converts ContentItemEntity objects to and from GraphQL JSON. Reading takes __typename first;
 * when that type is one of five content types, it rewinds and parses the same object again into
 * the movie-or-show fragment. Writing emits __typename, followed by that fragment's fields when
 * the fragment is present.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.fragment.ContentItemEntity as ContentItem

object ContentItemAdapters {
  object ContentItemAdapter : Adapter<ContentItem> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentItem {
      var typename: String? = null
      while (true) {
        // Only __typename is selected, so the loop ends at the first field not in RESPONSE_NAMES
        // or at the end of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename throws IllegalStateException with this message instead of producing
      // an item.
      check(typename != null) {
        "__typename was not found"
      }

      // The fragment is only present for these concrete types
      val movieOrShowEntity =
          if (
              possibleTypes("Episode", "Movie", "Season", "Show", "Supplemental").evaluate(
                  customScalarAdapters.falseVariables,
                  typename,
                  customScalarAdapters.deferredFragmentIdentifiers,
                  null,
              )
          ) {
            // The fragment adapter must start from the beginning of the object; without the rewind
            // it would see only the fields after __typename.
            reader.rewind()
            MovieOrShowEntityImpl_ResponseAdapter.MovieOrShowEntity.fromJson(reader,
                customScalarAdapters)
          } else null

      return ContentItem(
        typename = typename,
        movieOrShowEntity = movieOrShowEntity,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      value.movieOrShowEntity?.let {
        MovieOrShowEntityImpl_ResponseAdapter.MovieOrShowEntity.toJson(writer,
            customScalarAdapters, it)
      }

    }
  }
}
