/*
 * Maps ExpandType to and from the plain JSON string used in GraphQL. Strings are looked up through
 * safeValueOf, and constants are written as their rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ExpandType

public object ExpandAdapter : Adapter<ExpandType> {
  /**
   * reader.nextString() followed by !! throws if the value is a JSON null.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExpandType = ExpandType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExpandType,
  ) {
    writer.`value`(value.rawValue)
  }
}
