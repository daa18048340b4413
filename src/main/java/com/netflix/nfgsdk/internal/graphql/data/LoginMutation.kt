/*
 * Implements NgpLogin directly as an Apollo Mutation. It has a literal id and name, and borrows
 * its document from NgpLoginMutation. OperationVariables writes the variables from this object's
 * fields, and DataClassAdapter parses the reply into Data. The reply is a union: Login carries
 * __typename plus one nullable member per outcome. Those outcomes are an account on LoginSuccess,
 * a cause and message on LoginFailure, and a signup flow state on NGPSignupRequired. Callers
 * branch on whichever member is set.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.OperationVariables
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.`data`.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.`data`.selections.NgpLoginSelections
import com.netflix.nfgsdk.internal.graphql.`data`.type.AchievementActionType
import com.netflix.nfgsdk.internal.graphql.`data`.type.LoginErrorCause
import com.netflix.nfgsdk.internal.graphql.`data`.type.LoginOptionalParamsInput
import com.netflix.nfgsdk.internal.graphql.`data`.type.LoginParamsInput
import com.netflix.nfgsdk.internal.graphql.`data`.type.MutationRoot

/**
 * NgpLogin (declared as NgpLoginMutation: same id, name and document), as LoginRequest sends and
 * reads it. Its arguments are the document's variables in order: credentials, recaptcha result,
 * profile icon size; the request id has no variable in the document and is not sent.
 */
class LoginMutation(
  @field:ResponseName("credentials") val params: LoginParamsInput,
  @field:ResponseName("recaptchaResult") val optionalParams: LoginOptionalParamsInput?,
  @field:ResponseName("profileIconSize") val imageSize: AchievementActionType,
  @Transient val requestId: String?,
) : Mutation<LoginMutation.Data> {
  /**
   * This id is a literal, while the document comes from NgpLoginMutation, so nothing here keeps
   * the two in step.
   */
  override fun id(): String = "d05e64e2-c4aa-439f-b5cd-a2f8cd03d3b6"

  override fun document(): String = NgpLoginMutation.OPERATION_DOCUMENT

  override fun name(): String = "NgpLogin"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Passing this hands OperationVariables the constructor fields. Their @ResponseName values
    // match the document's variable names.
    OperationVariables.write(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = DataClassAdapter(Data::class.java).obj()

  /**
   * The root type is MutationRoot.type with NgpLoginSelections.root, whereas the other mutations
   * here use MutationType.type.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = MutationRoot.type).selections(NgpLoginSelections.root).build()

  /**
   * ngpLogin is nullable, so a reply without it leaves login null rather than selecting any
   * outcome.
   */
  data class Data(@field:ResponseName("ngpLogin") val login: Login?) : Mutation.Data

  data class Login(
    val __typename: String,
    val onAccount: OnAccount?,
    val onLoginError: OnLoginError?,
    val onNGPSignupRequired: OnNGPSignupRequired?,
  )

  /**
   * The success variant holds a non-null account.
   */
  @ResponseName("LoginSuccess")
  data class OnAccount(val account: Account)

  /** The account; [token] holds its fields, through the accountFields fragment. */
  data class Account(val __typename: String, val token: AccountFields)

  /**
   * On failure, cause is a required LoginErrorCause enum, while message may be absent.
   */
  @ResponseName("LoginFailure")
  data class OnLoginError(val cause: LoginErrorCause, val message: Message?)

  /**
   * The message's response key value is read into text.
   */
  data class Message(@field:ResponseName("value") val text: String?)

  @ResponseName("NGPSignupRequired")
  data class OnNGPSignupRequired(val signupRequiredFields: SignupRequiredFields?)

  /**
   * flowState is read through the SignupFlowState fragment and may be null.
   */
  data class SignupRequiredFields(val flowState: SignupFlowState?)
}
