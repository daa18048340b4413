package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.adapter.DataClassAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus

/** The account fragment as AccountFragmentAdapters reads and writes it; each profile carries profileFields. */
data class AccountFragment(
  val ownerGuid: String,
  val isNonMember: Boolean?,
  val profiles: List<Profile>,
  val membershipStatus: MembershipStatus?,
) {
  data class Profile(val __typename: String, val dispatcher: ProfileFields)
}

/** The profileFields fragment's adapter, as AccountFragmentAdapters calls it (fields of the open object). */
object ProfileFragmentAdapters {
  object Root {
    private val adapter: Adapter<ProfileFields> = DataClassAdapter(ProfileFields::class.java)

    fun read(reader: JsonReader, adapters: CustomScalarAdapters): ProfileFields = adapter.fromJson(reader, adapters)

    fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: ProfileFields) {
      adapter.toJson(writer, adapters, value)
    }
  }
}
