/*
 * Serialises the NGPSignupOptions input object field by field. It cannot be read back, since
 * fromJson always throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupOptions

/**
 * Writes the NGPSignupOptions input the account upgrade mutation sends; Absent fields are left out.
 */
object UpgradeOptionsInputAdapter : Adapter<NGPSignupOptions> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPSignupOptions =
      throw IllegalStateException("Input type used in output position")

  /**
   * Writes iTunesIdentifier, locale and storeCountry in that order, each only when Present, and
   * the caller opens and closes the object. Example: Present("x"), Absent, Present(null) gives
   * "iTunesIdentifier":"x","storeCountry":null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NGPSignupOptions) {
    if (value.iTunesIdentifier is Optional.Present) {
      writer.name("iTunesIdentifier")
      // present() unwraps the Optional, and NullableStringAdapter writes a Present(null) as JSON
      // null rather than skipping it.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.iTunesIdentifier)
    }
    if (value.locale is Optional.Present) {
      writer.name("locale")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.locale)
    }
    if (value.storeCountry is Optional.Present) {
      writer.name("storeCountry")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.storeCountry)
    }
  }
}
