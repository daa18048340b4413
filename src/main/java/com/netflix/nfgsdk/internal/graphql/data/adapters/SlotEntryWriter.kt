/*
 * Emits delete-slot mutation variables into a JSON object the caller has already opened. slotName
 * must be a string, while a null snapShotId is written as JSON null.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapters

import com.netflix.nfgsdk.internal.graphql.data.NgpProgressDeleteSlotMutation

object SlotEntryWriter {

  // Writes the operation's slotName and snapShotId variables.
  @JvmStatic
  fun writeVariables(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    value: NgpProgressDeleteSlotMutation,
    adapters: com.apollographql.apollo.api.CustomScalarAdapters,
  ) {
    writer.name("slotName")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, adapters, value.slotName)
    writer.name("snapShotId")
    com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, adapters, value.snapShotId)
  }
}
