/*
 * Converts NGPFriendship_RecommendationReason to and from a single JSON string, one value per read
 * or write.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFriendship_RecommendationReason

/** Enum adapter of [NGPFriendship_RecommendationReason]: reads and writes its raw value. */
object RecommendationReasonAdapter : Adapter<NGPFriendship_RecommendationReason> {
  /**
   * Resolves through fromRawValue, as PrivacySettingScopeAdapter does. A null token throws at
   * `!!`, so nullable fields need a nullable() wrapper.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPFriendship_RecommendationReason =
      NGPFriendship_RecommendationReason.fromRawValue(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NGPFriendship_RecommendationReason) {
    // Writes rawValue alone, after the name the caller wrote.
    writer.value(value.rawValue)
  }
}
