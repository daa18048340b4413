/*
 * Converts a block fragment between JSON and BlockFields objects through Apollo's streaming
 * JsonReader and JsonWriter. BlockFieldsAdapter handles the outer "block" key and passes the
 * nested object to BlockAdapter wrapped by obj(). BlockAdapter reads status through StatusAdapter
 * and createdAt as an untyped value. Each fromJson loops on selectName until the result is not an
 * index it handles, then checks that the required fields were seen.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.Status
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.StatusAdapter

internal object BlockFieldsResponseAdapter {
  object BlockAdapter : Adapter<BlockFields.Block> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlockFields.Block {
      var status: Status? = null
      var createdAt: Any? = null
      loop@ while (true) {
        // The index is the name's position in RESPONSE_NAMES, so 0 means status and 1 means
        // createdAt; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = StatusAdapter.fromJson(reader, customScalarAdapters)
          1 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // status is required, so missingField reports it for this reader if the key never appeared;
      // createdAt may stay null.
      return BlockFields.Block(
        status = status ?: missingField(reader, "status"),
        createdAt = createdAt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlockFields.Block,
    ) {
      // Both keys are always written, and createdAt is written even when its value is null.
      writer.name("status")
      StatusAdapter.toJson(writer, customScalarAdapters, `value`.status)
      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, `value`.createdAt)
    }

    /**
     * The order must match the when branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("status", "createdAt")
  }

  object BlockFieldsAdapter : Adapter<BlockFields> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlockFields {
      var block: BlockFields.Block? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() lets BlockAdapter read a nested JSON object rather than bare fields.
          0 -> block = BlockAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // block is required, so a missing key goes to missingField.
      return BlockFields(
        block = block ?: missingField(reader, "block")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlockFields,
    ) {
      writer.name("block")
      BlockAdapter.obj().toJson(writer, customScalarAdapters, `value`.block)
    }

    private val RESPONSE_NAMES: List<String> = listOf("block")
  }
}
