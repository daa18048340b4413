/*
 * Converts the AchievementActionType enum to and from its GraphQL JSON string form. Reading passes
 * the string to safeValueOf, and writing emits each constant's rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementActionType

public object AchievementActionTypeAdapter : Adapter<AchievementActionType> {
  /**
   * The !! throws a NullPointerException if the reader yields a JSON null instead of a string, so
   * a null enum value is not accepted here.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AchievementActionType =
      AchievementActionType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AchievementActionType,
  ) {
    writer.`value`(value.rawValue)
  }
}
