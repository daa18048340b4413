/*
 * Serializes a CLContext input object as JSON name/value pairs, writing each optional field only
 * when it is Optional.Present. The adapter only writes: fromJson always throws, so this type can
 * be sent but not read back. It writes no braces itself, because wrapping it with obj() supplies
 * those.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.CLContext

public object CLContextAdapter : Adapter<CLContext> {
  /**
   * Any attempt to read a CLContext from JSON fails at once with IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CLContext = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CLContext
  ) {
    val base = value.base
    // An Absent base leaves the key out entirely; Present(null) still writes the key, and
    // nullable() lets it carry a JSON null.
    if (base is Optional.Present) {
      writer.name("base")
      // present() unwraps the Optional, and obj() has ContextBaseAdapter write the nested object.
      ContextBaseAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, base)
    }
    val capabilitiesByButton = value.capabilitiesByButton
    // capabilitiesByButton follows the same rule, and its key comes after base when both are
    // present.
    if (capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      CapabilitiesByButtonAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, capabilitiesByButton)
    }
  }
}
