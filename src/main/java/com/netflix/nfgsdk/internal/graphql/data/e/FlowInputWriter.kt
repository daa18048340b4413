/*
 * Writes the variables of the guest-to-registered signup mutation as named JSON fields in a fixed
 * order: flowKey, the registration fields object, then locale.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupGuest2RegisteredGuestMutation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGPSignupRegistrationInputFieldsAdapter

object FlowInputWriter {
  @JvmStatic
  fun write(writer: JsonWriter, value: NgpSignupGuest2RegisteredGuestMutation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("flowKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.flowKey)
    writer.name("fields")
    NGPSignupRegistrationInputFieldsAdapter.obj().toJson(writer, customScalarAdapters, value.fields)
    // Locale goes through the nullable adapter, so a null value is still written under its name as
    // JSON null rather than left out.
    writer.name("locale")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
