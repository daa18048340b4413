/*
 * Serializes an NGPSignupAccountConfirmInputFields input object, whose only field, consents, is
 * written as a JSON array of consent objects when present. Reading is not supported, so fromJson
 * always throws. An Absent value writes no field at all.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields

public object SignupAccountConfirmInputFieldsAdapter : Adapter<NGPSignupAccountConfirmInputFields> {
  /**
   * Input objects of this type are only written, so any read fails with IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NGPSignupAccountConfirmInputFields = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NGPSignupAccountConfirmInputFields
  ) {
    // The Optional read from getMetric() is sent under the key "consents".
    val consents = value.getMetric()
    // The "consents" key appears only for a Present value; a Present empty list still writes
    // "consents": [].
    if (consents is Optional.Present) {
      writer.name("consents")
      // The adapter chain runs from the outside in: present() unwraps the Optional, list() opens
      // the JSON array, and obj() has ConsentAdapter write each element as an object.
      ConsentAdapter.obj().list().present().toJson(writer,
          customScalarAdapters, consents)
    }
  }
}
