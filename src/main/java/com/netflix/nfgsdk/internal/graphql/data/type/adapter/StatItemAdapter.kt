/*
 * Serializes a StatItem input as up to four fields, appVersion, appVersionState, osVersion and
 * sdkVersion, in that order, into the object the caller has opened. Reading throws
 * IllegalStateException.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.StatItem

public object StatItemAdapter : Adapter<StatItem> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StatItem  = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StatItem,
  ) {
    // Unlike the other adapters here, these fields use the non-null StringAdapter and
    // AppVersionStateAdapter with no nullable() wrapper. A Present value is therefore passed to
    // them unwrapped and must not be null.
    if(value.appVersion is Optional.Present) {
      writer.name("appVersion")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.appVersion)
    }
    if(value.appVersionState is Optional.Present) {
      writer.name("appVersionState")
      // appVersionState is handed to AppVersionStateAdapter as it is, without obj(), so its
      // encoding is whatever that adapter writes.
      AppVersionStateAdapter.present().toJson(writer,
          customScalarAdapters, value.appVersionState)
    }
    if(value.osVersion is Optional.Present) {
      writer.name("osVersion")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.osVersion)
    }
    if(value.sdkVersion is Optional.Present) {
      writer.name("sdkVersion")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.sdkVersion)
    }
  }
}
