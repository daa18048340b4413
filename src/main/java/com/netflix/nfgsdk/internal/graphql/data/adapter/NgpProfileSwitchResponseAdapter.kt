/*
 * Converts a profile switch response between JSON and the invoke data classes. DataAdapter is the
 * entry point and reads the nullable ngpProfileSwitch object. That object's adapter reads
 * __typename first, then rewinds and reads either the Success or the Failure fields from the same
 * object, depending on that type name. Success and Failure pass their nested values to the
 * adapters for the token, profile, user and localized string. Each fromJson loops over selectName,
 * so fields can arrive in any order, and it calls missingField for required fields that are still
 * null.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.invoke.AccessToken
import com.netflix.nfgsdk.internal.graphql.data.invoke.AuthenticatedUser
import com.netflix.nfgsdk.internal.graphql.data.invoke.Data
import com.netflix.nfgsdk.internal.graphql.data.invoke.Failure
import com.netflix.nfgsdk.internal.graphql.data.invoke.NgpProfile
import com.netflix.nfgsdk.internal.graphql.data.invoke.NgpProfileSwitch
import com.netflix.nfgsdk.internal.graphql.data.invoke.Success
import com.netflix.nfgsdk.internal.graphql.data.invoke.Value
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileSwitchFailureReason
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ProfileSwitchFailureReasonAdapter

object NgpProfileSwitchResponseAdapter {
  /**
   * Maps an object holding one required token string. toJson writes only the field, without
   * surrounding braces; the caller's obj() wrapper supplies them.
   */
  object AccessTokenAdapter : Adapter<AccessToken> {
    private val NAMES: List<String> = listOf("token")

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: AccessToken,
    ) {
      writer.name("token")
      StringAdapter.toJson(writer, adapters, value.token)
    }

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): AccessToken {
      var token: String? = null

      // Loops until selectName stops returning an index into NAMES. Index 0 is the only known
      // field, so any other result ends the read.
      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> token = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }

      // A response without a token stops here because missingField throws. That is also why token
      // can be used as non-null below.
      if (token == null) {
        missingField(reader, "token")
      }

      return AccessToken(token)
    }
  }

  /**
   * Reads the top-level data. If ngpProfileSwitch is absent or JSON null, Data holds null instead
   * of the read failing.
   */
  object DataAdapter : Adapter<Data> {
    private val NAMES: List<String> = listOf("ngpProfileSwitch")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Data {
      var ngpProfileSwitch: NgpProfileSwitch? = null

      while (true) {
        when (reader.selectName(NAMES)) {
          // obj(true) buffers the whole object, so NgpProfileSwitchAdapter can rewind the reader
          // and read the same fields again for each matching fragment. nullable() turns a JSON
          // null into null before obj is reached.
          0 -> ngpProfileSwitch = NgpProfileSwitchAdapter.obj(true).nullable().fromJson(reader, adapters)
          else -> break
        }
      }

      return Data(ngpProfileSwitch)
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Data) {
      writer.name("ngpProfileSwitch")
      // Uses the same wrapping as fromJson, so a null switch is written as JSON null.
      NgpProfileSwitchAdapter.obj(true).nullable().toJson(writer, adapters, value.ngpProfileSwitch)
    }
  }

  /**
   * Holds a nullable string with no required check, so both {} and {"value": null} give
   * Value(null).
   */
  object ValueAdapter : Adapter<Value> {
    private val NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Value {
      var value: String? = null

      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }

      return Value(value)
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Value) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, adapters, value.value)
    }
  }

  /**
   * Has the same shape as AccessTokenAdapter but maps a required id string; if id is absent,
   * missingField throws.
   */
  object AuthenticatedUserAdapter : Adapter<AuthenticatedUser> {
    private val NAMES: List<String> = listOf("id")

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: AuthenticatedUser,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, adapters, value.id)
    }

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): AuthenticatedUser {
      var id: String? = null

      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }

      if (id == null) {
        missingField(reader, "id")
      }

      return AuthenticatedUser(id)
    }
  }

  /**
   * Reads and writes the profile object's required id. It matches AuthenticatedUserAdapter except
   * for the result type.
   */
  object NgpProfileAdapter : Adapter<NgpProfile> {
    private val NAMES: List<String> = listOf("id")

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NgpProfile) {
      writer.name("id")
      StringAdapter.toJson(writer, adapters, value.id)
    }

    override fun fromJson(
      reader: JsonReader,
      adapters: CustomScalarAdapters,
    ): NgpProfile {
      var id: String? = null

      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }

      if (id == null) {
        missingField(reader, "id")
      }

      return NgpProfile(id)
    }
  }

  /**
   * Reads an object whose __typename decides which fragment is filled. Typename
   * NGPProfileSwitchSuccess gives success set and failure null, NGPProfileSwitchFailure gives the
   * reverse, and any other typename leaves both null.
   */
  object NgpProfileSwitchAdapter : Adapter<NgpProfileSwitch> {
    private val NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NgpProfileSwitch {
      var typename: String? = null

      // This first pass looks only for __typename; the fragment fields are read later, after a
      // rewind.
      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }

      // A missing __typename throws IllegalStateException with this message, because no fragment
      // can be chosen without it.
      check(typename != null) {
        "__typename was not found"
      }

      // Each matching inline fragment is read again from the start of the object.
      var success: Success? = null
      // evaluate is true when typename is among the listed possible types. It also receives the
      // false variables and deferred fragment identifiers held by adapters.
      if (possibleTypes("NGPProfileSwitchSuccess").evaluate(
          adapters.falseVariables,
          typename,
          adapters.deferredFragmentIdentifiers,
          null
        )) {
        // rewind relies on the object having been buffered by obj(true) in DataAdapter.
        reader.rewind()
        success = SuccessAdapter.fromJson(reader, adapters)
      }

      var failure: Failure? = null
      if (possibleTypes("NGPProfileSwitchFailure").evaluate(
          adapters.falseVariables,
          typename,
          adapters.deferredFragmentIdentifiers,
          null
        )) {
        // Rewinds again because the Success read above, if it ran, moved the reader past the
        // object's fields.
        reader.rewind()
        failure = FailureAdapter.fromJson(reader, adapters)
      }

      return NgpProfileSwitch(typename, success, failure)
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: NgpProfileSwitch,
    ) {
      // Writes the fragment fields flat into the same object after __typename, matching how
      // fromJson reads them from one object. A null fragment writes nothing.
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      if (value.success != null) {
        SuccessAdapter.toJson(writer, adapters, value.success)
      }
      if (value.failure != null) {
        FailureAdapter.toJson(writer, adapters, value.failure)
      }
    }
  }

  /**
   * Maps the Failure fragment. reason is required, while localizedString may be absent or null and
   * then stays null.
   */
  object FailureAdapter : Adapter<Failure> {
    private val NAMES: List<String> = listOf(
      "reason",
      "localizedString"
    )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Failure {
      var reason: ProfileSwitchFailureReason? = null
      var localizedString: Value? = null

      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> reason = ProfileSwitchFailureReasonAdapter.fromJson(reader, adapters)
          // The localized string is a nested object, so obj() opens and closes it around
          // ValueAdapter.
          1 -> localizedString = ValueAdapter.obj().nullable().fromJson(reader, adapters)
          else -> break
        }
      }

      if (reason == null) {
        missingField(reader, "reason")
      }

      return Failure(reason, localizedString)
    }

    /**
     * Unlike fromJson, toJson always writes both names; a null localizedString becomes JSON null.
     */
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Failure) {
      writer.name("reason")
      ProfileSwitchFailureReasonAdapter.toJson(writer, adapters, value.reason)
      writer.name("localizedString")
      ValueAdapter.obj().nullable().toJson(writer, adapters, value.localizedString)
    }
  }

  /**
   * Maps the Success fragment. accessToken and ngpProfile are required nested objects, and
   * ngpAuthenticatedUser is optional.
   */
  object SuccessAdapter : Adapter<Success> {
    private val NAMES: List<String> = listOf(
      "accessToken",
      "ngpProfile",
      "ngpAuthenticatedUser"
    )

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: Success,
    ) {
      writer.name("accessToken")
      AccessTokenAdapter.obj().toJson(writer, adapters, value.accessToken)
      writer.name("ngpProfile")
      NgpProfileAdapter.obj().toJson(writer, adapters, value.ngpProfile)
      writer.name("ngpAuthenticatedUser")
      // nullable() writes JSON null when there is no authenticated user, instead of calling the
      // obj-wrapped adapter.
      AuthenticatedUserAdapter.obj().nullable().toJson(writer, adapters, value.ngpAuthenticatedUser)
    }

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Success {
      var accessToken: AccessToken? = null
      var ngpProfile: NgpProfile? = null
      var ngpAuthenticatedUser: AuthenticatedUser? = null

      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> accessToken = AccessTokenAdapter.obj().fromJson(reader, adapters)
          1 -> ngpProfile = NgpProfileAdapter.obj().fromJson(reader, adapters)
          2 -> ngpAuthenticatedUser = AuthenticatedUserAdapter.obj().nullable().fromJson(reader, adapters)
          else -> break
        }
      }

      // The checks run in field order, so when both fields are missing the error names
      // accessToken.
      if (accessToken == null) {
        missingField(reader, "accessToken")
      }
      if (ngpProfile == null) {
        missingField(reader, "ngpProfile")
      }

      return Success(accessToken, ngpProfile, ngpAuthenticatedUser)
    }
  }
}
