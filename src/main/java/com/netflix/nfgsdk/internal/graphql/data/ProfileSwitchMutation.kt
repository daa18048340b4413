package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.SwitchProfileErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.ProfileSwitchMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.ProfileSwitchMutationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.ProfileSwitchMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileSwitchFailureReason

/**
 * The parameters for switching to a profile.
 *
 * @property profileGuid The GUID of the profile to switch to.
 * @property profileAccessPin The PIN required to access the profile, if any.
 * @property gameplaySessionId The ID of the current gameplay session, if any.
 */
data class ProfileSwitchMutation(
  val profileGuid: String,
  val profileAccessPin: String?,
  val gameplaySessionId: String?
) : Mutation<ProfileSwitchMutation.Data> {
  /**
   * Sent to the server in place of the document text when persisted queries are used, so it must
   * stay paired with operationDocument.
   */
  override fun id(): String = "a2cf7855-3dcb-46fb-91fc-a8457f45de48"

  override fun document(): String = operationDocument

  override fun name(): String = "ProfileSwitch"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Only profileGuid is required; the document declares profileAccessPin and gameplaySessionId
    // nullable, so null is a valid value for both.
    ProfileSwitchMutationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = ProfileSwitchMutationResponseAdapter.Data.obj()

  /**
   * These selections must mirror operationDocument, since Apollo reads and caches the response by
   * this field tree.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
            name = "data",
            type = MutationType.compiledType()
          ).selections(ProfileSwitchMutationSelections.root()).build()

  /**
   * The field is nullable, so a failed resolution surfaces here as null ngpProfileSwitch rather
   * than a parse error.
   */
  data class Data(val ngpProfileSwitch: NgpProfileSwitch?) : Mutation.Data {
    /** The result as ProfileSwitchRequest reads it. */
    val switchProfile: SwitchProfile? get() = ngpProfileSwitch?.let { SwitchProfile(it) }
  }

  /**
   *  The result of a profile switch operation.
   */
  data class NgpProfileSwitch(
    val __typename: String,
    val onNGPProfileSwitchSuccess: OnNGPProfileSwitchSuccess?,
    val onNGPProfileSwitchFailure: OnNGPProfileSwitchFailure?
  )

  /**
   * @property accessToken The new access token for the switched profile.
   * @property ngpProfile The details of the switched profile.
   * @property ngpAuthenticatedUser The NGP authenticated user.
   */
  data class OnNGPProfileSwitchSuccess(
    val accessToken: AccessToken,
    val ngpProfile: NgpProfile,
    val ngpAuthenticatedUser: NgpAuthenticatedUser?
  )

  /**
   * @property reason The reason for the failure.
   * @property localizedString A localized message describing the failure reason.
   */
  data class OnNGPProfileSwitchFailure(
    val reason: ProfileSwitchFailureReason,
    val localizedString: LocalizedString?
  )

  data class AccessToken(val token: String)

  data class NgpProfile(val id: String)

  data class NgpAuthenticatedUser(val id: String)

  /**
   * @property value The localized string value.
   */
  data class LocalizedString(val value: String?)

  /** A view of the switch result under the names ProfileSwitchRequest uses. */
  class SwitchProfile(private val result: NgpProfileSwitch) {
    val typename: String get() = result.__typename

    val onSwitchProfileSuccess: SwitchProfileSuccess?
      get() = result.onNGPProfileSwitchSuccess?.let { SwitchProfileSuccess(it) }

    val onError: SwitchProfileMutation.ErrorInfo?
      get() = result.onNGPProfileSwitchFailure?.let { failure ->
        SwitchProfileMutation.ErrorInfo(
          SwitchProfileErrorCode.entries.firstOrNull { it.name == failure.reason.name } ?: SwitchProfileErrorCode.UNKNOWN__,
          failure.localizedString?.value,
        )
      }
  }

  class SwitchProfileSuccess(private val success: OnNGPProfileSwitchSuccess) {
    val profile: Profile get() = Profile(success.ngpProfile.id)

    val user: User get() = User(success.ngpAuthenticatedUser?.id ?: "")

    val session: Session get() = Session(success.accessToken.token)
  }

  data class Profile(val guid: String)

  data class User(val id: String)

  data class Session(val token: String)

  companion object {
    /**
     * The escaped dollar signs keep GraphQL variables out of Kotlin string templates; profileGuid
     * is passed as the targetProfileGuid argument. The returned __typename decides which of the
     * success or failure fragments is filled, leaving the other null.
     */
    val operationDocument: String =
        "mutation ProfileSwitch(\$profileGuid: ID!, \$profileAccessPin: String, \$gameplaySessionId:" +
        " String) { ngpProfileSwitch(targetProfileGuid: \$profileGuid, profileAccessPin:" +
        " \$profileAccessPin, gameplaySessionId: \$gameplaySessionId) {" +
        " __typename ... on NGPProfileSwitchSuccess { accessToken { token } ngpProfile { id }" +
        " ngpAuthenticatedUser { id } } ... on NGPProfileSwitchFailure { reason localizedString { value } } } }"
  }
}
