/*
 * Emits one variable into a JSON object the caller has already opened, as a name followed by a
 * non-null string value.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapters

import com.netflix.nfgsdk.internal.graphql.data.SlotOperation

object SlotNameWriter {

  // Writes the operation's slotName variable.
  @JvmStatic
  fun writeVariables(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    value: SlotOperation,
    adapters: com.apollographql.apollo.api.CustomScalarAdapters,
  ) {
    writer.name("slotName")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, adapters, value.slotName)
  }
}
