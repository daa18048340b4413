/*
 * Reads and writes a paginated TotalCores result in GraphQL JSON. TotalCoresAdapter handles the
 * top object, handing pageInfo to PageInfoAdapter and each element of edges to EdgeAdapter, which
 * in turn passes its node to ItemAdapter. ItemAdapter and PageInfoAdapter read __typename, then
 * rewind and parse the whole object again through a fragment adapter, which is why callers wrap
 * them with obj(true) so the object is buffered and can be rewound. A required field absent from
 * the JSON ends reading through missingField.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object TotalCoresAdapters {
  object EdgeAdapter : Adapter<TotalCores.Edge> {
    private val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TotalCores.Edge {
      var node: TotalCores.Item? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object in memory, which ItemAdapter needs because it
          // rewinds the reader after reading __typename.
          0 -> node = ItemAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws when no node key was read, so an edge is never built without its item.
      return TotalCores.Edge(
        node = node ?: missingField(reader, "node"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TotalCores.Edge,
    ) {
      writer.name("node")
      ItemAdapter.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object TotalCoresAdapter : Adapter<TotalCores> {
    private val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TotalCores {
      var pageInfo: TotalCores.PageInfo? = null
      var edges: List<TotalCores.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo = PageInfoAdapter.obj(true).fromJson(reader, customScalarAdapters)
          // EdgeAdapter does not rewind, so its objects need no buffering; an empty edges array
          // yields an empty list, which counts as present.
          1 -> edges = EdgeAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TotalCores(
        pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
        edges = edges ?: missingField(reader, "edges"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TotalCores,
    ) {
      writer.name("pageInfo")
      PageInfoAdapter.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("edges")
      EdgeAdapter.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object ItemAdapter : Adapter<TotalCores.Item> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TotalCores.Item {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Resets to the start of the buffered object so that the fragment adapter sees every field,
      // including __typename.
      reader.rewind()
      val itemFragment =
          ItemFragmentImpl_ResponseAdapter.ItemFragment.fromJson(reader, customScalarAdapters)
      return TotalCores.Item(
        typename = typename ?: missingField(reader, "__typename"),
        itemFragment = itemFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TotalCores.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      ItemFragmentImpl_ResponseAdapter.ItemFragment.toJson(writer, customScalarAdapters,
          value.itemFragment)
    }
  }

  object PageInfoAdapter : Adapter<TotalCores.PageInfo> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TotalCores.PageInfo {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As in ItemAdapter, the page info object is rewound and read again as a whole by the page
      // info fragment adapter.
      reader.rewind()
      val pageInfoFragment =
          PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.fromJson(reader, customScalarAdapters)
      return TotalCores.PageInfo(
        typename = typename ?: missingField(reader, "__typename"),
        pageInfoFragment = pageInfoFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TotalCores.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.toJson(writer, customScalarAdapters,
          value.pageInfoFragment)
    }
  }
}
