/*
 * Serializes the two login-time inputs, the credentials and the reCAPTCHA result, field by field
 * into an open object. Neither can be read, so both fromJson methods throw.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionRecaptchaResult
import com.netflix.nfgsdk.internal.graphql.data.type.LoginCredentials

/** Writes the LoginCredentials input into the object obj() has opened; an Absent country code is left out. */
object CredentialsInputAdapter : Adapter<LoginCredentials> {
  /**
   * Reading an input type is an error, so this throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginCredentials =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginCredentials) {
    // userLoginId and password are written on every call, in this order, through the non-null
    // StringAdapter.
    writer.name("userLoginId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userLoginId)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
    // The Optional for countryCode holds a non-null String, so a Present value always writes a
    // string and can never write a JSON null here.
    if (value.countryCode is Optional.Present) {
      writer.name("countryCode")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.countryCode)
    }
  }
}

/** Writes the AcquisitionRecaptchaResult input into the object obj() has opened; Absent fields are left out. */
object RecaptchaResultInputAdapter : Adapter<AcquisitionRecaptchaResult> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcquisitionRecaptchaResult =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcquisitionRecaptchaResult) {
    // Each of the three fields is written independently. If all are Absent the object stays empty,
    // and a Present null writes an explicit null.
    if (value.token is Optional.Present) {
      writer.name("token")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.token)
    }
    if (value.error is Optional.Present) {
      writer.name("error")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.error)
    }
    // For example, token Present("abc"), error Absent and durationMs Present(null) give
    // {"token":"abc","durationMs":null}.
    if (value.durationMs is Optional.Present) {
      writer.name("durationMs")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.durationMs)
    }
  }
}
