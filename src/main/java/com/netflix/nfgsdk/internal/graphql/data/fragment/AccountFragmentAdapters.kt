/*
 * Converts an account fragment between JSON and its data class, in both directions. AccountAdapter
 * reads the account fields and hands each element of the profiles array to ProfileAdapter.
 * ProfileAdapter reads __typename, then rewinds the same buffered object so
 * ProfileFragmentAdapters.Root can read its fields into the dispatcher. Writing mirrors reading:
 * keys go out in a fixed order, and the nested fragment's keys follow __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.MembershipStatusAdapter

object AccountFragmentAdapters {

  object AccountAdapter : Adapter<AccountFragment> {
    private val FIELD_NAMES: List<String> = listOf(
      "ownerGuid",
      "isNonMember",
      "profiles",
      "membershipStatus"
    )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): AccountFragment =
        AccountAdapter.read(reader, adapters)

    /**
     * Collects fields in any key order into nullable locals, then rejects the object only when
     * ownerGuid or profiles was never set; for example {"ownerGuid":"g1","profiles":[]} yields an
     * account with no profiles and with null isNonMember and membershipStatus.
     */
    fun read(reader: JsonReader, adapters: CustomScalarAdapters): AccountFragment {
      var ownerGuid: String? = null
      var isNonMember: Boolean? = null
      var profiles: List<AccountFragment.Profile>? = null
      var membershipStatus: MembershipStatus? = null
      while (true) {
        when (reader.selectName(AccountAdapter.FIELD_NAMES)) {
          0 -> ownerGuid = StringAdapter.fromJson(reader, adapters)
          1 -> isNonMember = NullableBooleanAdapter.fromJson(reader, adapters)
          // obj(true) buffers each profile object so ProfileAdapter can rewind it for the second
          // read.
          2 -> profiles = ProfileAdapter.obj(true).list().fromJson(reader, adapters)
          3 -> membershipStatus =
              MembershipStatusAdapter.nullable().fromJson(reader, adapters)
          else -> break
        }
      }
      // missingField throws, so after these checks the compiler treats ownerGuid and profiles as
      // non-null for the constructor.
      if (ownerGuid == null) {
        missingField(reader, "ownerGuid")
      }
      if (profiles == null) {
        missingField(reader, "profiles")
      }
      return AccountFragment(
        ownerGuid = ownerGuid,
        isNonMember = isNonMember,
        profiles = profiles,
        membershipStatus = membershipStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: AccountFragment,
    ) {
      AccountAdapter.write(writer, adapters, value)
    }

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: AccountFragment,
    ) {
      // Keys are written in the same order as FIELD_NAMES, and nullable values are written as JSON
      // null rather than left out.
      writer.name("ownerGuid")
      StringAdapter.toJson(writer, adapters, value.ownerGuid)
      writer.name("isNonMember")
      NullableBooleanAdapter.toJson(writer, adapters, value.isNonMember)
      writer.name("profiles")
      ProfileAdapter.obj(true).list().toJson(writer, adapters,
          value.profiles)
      writer.name("membershipStatus")
      MembershipStatusAdapter.nullable().toJson(writer, adapters,
          value.membershipStatus)
    }
  }

  object ProfileAdapter : Adapter<AccountFragment.Profile> {
    private val FIELD_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        AccountFragment.Profile = ProfileAdapter.read(reader, adapters)

    /**
     * Only __typename is read on the first pass; selectName skips the other keys, which the
     * profile fragment reads after the rewind.
     */
    fun read(reader: JsonReader, adapters: CustomScalarAdapters): AccountFragment.Profile {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(ProfileAdapter.FIELD_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      // The spread fragment reads the same object again from the start
      reader.rewind()
      val dispatcher = ProfileFragmentAdapters.Root.read(reader, adapters)
      // This check runs after the fragment read, so a failure inside the nested fragment surfaces
      // before a missing __typename.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return AccountFragment.Profile(
        __typename = __typename,
        dispatcher = dispatcher
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: AccountFragment.Profile,
    ) {
      ProfileAdapter.write(writer, adapters, value)
    }

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: AccountFragment.Profile,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      // The fragment's keys go into the same JSON object, directly after __typename, with no
      // wrapping key.
      ProfileFragmentAdapters.Root.write(writer, adapters, value.dispatcher)
    }
  }
}
