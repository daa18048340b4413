/*
 * Writes a MaturityLevel input object's field pairs for a GraphQL request and refuses to read one.
 * Its one Optional field becomes a JSON array whose elements are serialized by
 * LeaderboardEventCompletedAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.MaturityLevel

object MaturityLevelAdapter : Adapter<MaturityLevel> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MaturityLevel = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MaturityLevel,
  ) {
    if (value.canHandleEntityKinds is Optional.Present) {
      writer.name("canHandleEntityKinds")
      // list() wraps the element adapter in an array without making the elements nullable, so each
      // element must be non-null. The list itself may be null. Example: Present(null) writes
      // "canHandleEntityKinds": null.
      LeaderboardEventCompletedAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.canHandleEntityKinds)
    }
  }
}
