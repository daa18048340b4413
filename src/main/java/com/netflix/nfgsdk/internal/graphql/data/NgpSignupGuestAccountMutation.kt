package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.`data`.type.AchievementActionType
import com.netflix.nfgsdk.internal.graphql.`data`.type.ProfileIconSize

/**
 * NgpSignupCreateGuestAccount (declared as NgpSignupCreateGuestAccountMutation), as
 * NgpCreateGuestAccountRequest sends and reads it. The image size is sent as the profile icon size
 * of the same name; the document takes no guid, so [guid] is not sent, and no locale is.
 */
class NgpSignupGuestAccountMutation(val imageSize: AchievementActionType, val guid: String?) :
  OperationAs<NgpSignupGuestAccountMutation.Data>(
    NgpSignupCreateGuestAccountMutation(iconSize(imageSize), null), NgpSignupGuestAccountMutation.Data::class.java,
  ),
  Mutation<NgpSignupGuestAccountMutation.Data> {
  data class Data(val ngpSignupGuestAccount: SignupGuestAccount?) : Mutation.Data

  /** The flow state comes through the signupFlowState fragment, the account through accountFields. */
  data class SignupGuestAccount(val __typename: String, val signupFlowState: SignupFlowState?, val account: Account?)

  data class SignupFlowState(val flowKey: String?, @field:ResponseName("mode") val flow: Flow?)

  data class Flow(val __typename: String)

  data class Account(val __typename: String, val accountFields: AccountFields?)

  private companion object {
    fun iconSize(size: AchievementActionType): ProfileIconSize =
      ProfileIconSize.entries.firstOrNull { it.name == (size as Enum<*>).name } ?: ProfileIconSize.UNKNOWN__
  }
}
