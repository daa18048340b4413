/*
 * Writes NGPSignupRegistrationInputFields as a GraphQL input object with up to three keys: email,
 * password and consents. Each key is emitted only when its Optional is Present. The two strings go
 * through NullableStringAdapter, and consents is written as a list of nested objects.
 * Deserializing is refused.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields

public object NGPSignupRegistrationInputFieldsAdapter : Adapter<NGPSignupRegistrationInputFields> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NGPSignupRegistrationInputFields {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NGPSignupRegistrationInputFields,
  ) {
    // Keys come out in this fixed order, email then password then consents, with any Absent key
    // skipped.
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.email)
    }

    if (value.password is Optional.Present) {
      writer.name("password")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.password)
    }

    if (value.consents is Optional.Present) {
      writer.name("consents")
      // Read the chain from the inside out. ConsentAdapter.obj() writes each element as its own
      // JSON object, list() writes those elements as an array, nullable() allows the whole list to
      // be null, and present() unwraps the Optional.
      ConsentAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.consents)
    }
  }
}
