package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.`data`.type.ImageSize
import com.netflix.nfgsdk.internal.graphql.`data`.type.ProfileIconSize
import com.netflix.nfgsdk.internal.graphql.`data`.type.SsoErrorCause

/**
 * NgpSSOLogin (declared as NgpSsoLoginMutation), as ConsumeSsoRequest sends and reads it. The
 * image size is sent as the profile icon size of the same name; the document takes no device id,
 * so [deviceId] is not sent, and no locale is.
 */
class ConsumeSsoMutation(val ssoToken: String, val imageSize: ImageSize, val deviceId: String?) :
  OperationAs<ConsumeSsoMutation.Data>(
    NgpSsoLoginMutation(ssoToken, iconSize(imageSize), null), ConsumeSsoMutation.Data::class.java,
  ),
  Mutation<ConsumeSsoMutation.Data> {
  data class Data(@field:ResponseName("ngpSSOLogin") val consumeSso: ConsumeSso?) : Mutation.Data {
    fun consumeSso(): ConsumeSso? = consumeSso
  }

  data class ConsumeSso(val __typename: String, val success: Success?, val error: Error?) {
    fun typename(): String = __typename

    fun onSuccess(): Success? = success

    fun onError(): Error? = error
  }

  @ResponseName("NGPSSOLoginSuccess")
  data class Success(val account: Account) {
    fun account(): Account = account
  }

  /** The account; its fields come through the accountFields fragment. */
  data class Account(val __typename: String, val accountFields: AccountFields) {
    fun accountFields(): AccountFields = accountFields
  }

  @ResponseName("NGPSSOLoginFailure")
  data class Error(val cause: SsoErrorCause, @field:ResponseName("localizedString") val errorInfo: ErrorInfo?) {
    fun cause(): SsoErrorCause = cause

    fun errorInfo(): ErrorInfo? = errorInfo
  }

  data class ErrorInfo(val value: String?) {
    fun message(): String? = value
  }

  private companion object {
    fun iconSize(size: ImageSize): ProfileIconSize =
      ProfileIconSize.entries.firstOrNull { it.name == (size as Enum<*>).name } ?: ProfileIconSize.UNKNOWN__
  }
}
