/*
 * Writes the variables of the guest-account creation mutation: the profile icon size, serialized
 * by ProfileIconSize's own write function, then the optional locale, which is written as JSON null
 * when absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupCreateGuestAccountMutation
import com.netflix.nfgsdk.internal.graphql.data.type.e.ProfileIconSize

object ProfileIconWriter {
  @JvmStatic
  fun write(writer: JsonWriter, value: NgpSignupCreateGuestAccountMutation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("profileIconSize")
    ProfileIconSize.write(writer, customScalarAdapters, value.profileIconSize)
    writer.name("locale")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
