/*
 * Writes the four login variables in a fixed order into a JSON object the caller has already
 * opened, each as a key followed by its value.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.LoginOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.CredentialsInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ProfileIconSizeAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.RecaptchaResultInputAdapter

object LoginOperationVariablesAdapter {
  public fun writeInput(
    writer: JsonWriter,
    `value`: LoginOperation,
    adapters: CustomScalarAdapters,
  ) {
    writer.name("credentials")
    // Credentials go through a non-nullable object adapter, so they are always written as an
    // object.
    CredentialsInputAdapter.obj().toJson(writer, adapters, value.credentials)
    writer.name("recaptchaResult")
    // The nullable wrapper writes JSON null when there is no recaptcha result, so the key is
    // written either way.
    RecaptchaResultInputAdapter.obj().nullable().toJson(writer,
        adapters, value.recaptchaResult)
    writer.name("profileIconSize")
    ProfileIconSizeAdapter.toJson(writer, adapters, value.profileIconSize)
    writer.name("locale")
    // Locale also appears as null when absent rather than being left out.
    NullableStringAdapter.toJson(writer, adapters, value.locale)
  }
}
