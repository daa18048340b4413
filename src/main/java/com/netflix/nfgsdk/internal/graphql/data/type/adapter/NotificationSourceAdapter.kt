/*
 * Maps NotificationSource between its enum constants and their JSON string form. Reading goes
 * through safeValueOf, and writing emits each constant's rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NotificationSource

public object NotificationSourceAdapter : Adapter<NotificationSource> {
  /**
   * The !! makes a null string from the reader throw before safeValueOf is called.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NotificationSource = NotificationSource.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationSource,
  ) {
    writer.`value`(value.rawValue)
  }
}
