/*
 * Describes the NgpLogin GraphQL mutation for the Apollo Kotlin client: the four constructor
 * properties are the operation's variables, and Apollo asks this object for the query text, the
 * variable writer and the response reader. Variables go out through NgpLoginVariablesAdapter, and
 * the JSON reply is read back through NgpLoginResponseAdapter into the nested Data types below.
 * NgpLogin holds one nullable field per inline fragment of the query (success, failure, signup
 * required), plus the raw __typename. The nested classes use hand-written equals, hashCode and
 * toString over every property, so two parsed replies compare by value.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpLoginResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpLoginVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpLoginSelections
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionRecaptchaResult
import com.netflix.nfgsdk.internal.graphql.data.type.LoginCredentials
import com.netflix.nfgsdk.internal.graphql.data.type.LoginFailureCause
import com.netflix.nfgsdk.internal.graphql.data.type.MutationRoot
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize

/**
 * credentials and profileIconSize match the non-null variables in the query, while recaptchaResult
 * and locale may be null because the query declares them optional.
 */
data class NgpLoginMutation(
  public val credentials: LoginCredentials,
  public val recaptchaResult: AcquisitionRecaptchaResult?,
  public val profileIconSize: ProfileIconSize,
  public val locale: String?,
) : Mutation<NgpLoginMutation.Data> {
  /**
   * Constant operation identifier that Apollo can use in place of the full document text, for
   * example with persisted queries; it must change whenever the document changes.
   */
  override fun id(): String = "d05e64e2-c4aa-439f-b5cd-a2f8cd03d3b6"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "NgpLogin"

  /**
   * Apollo calls this while building the request body, and it hands this instance to the generated
   * variables adapter.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    NgpLoginVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  /**
   * obj() wraps the response adapter so it reads the Data object at the root of the reply.
   */
  override fun adapter(): Adapter<Data> = NgpLoginResponseAdapter.Data.obj()

  /**
   * Compiled form of the same selection set, rooted at the mutation type and named "data", which
   * Apollo can walk without parsing OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationRoot.type
  ).selections(NgpLoginSelections.root)
  .build()

  /**
   * ngpLogin is nullable, so a reply that carries only errors still yields a Data with a null
   * field.
   */
  public data class Data(
    public val ngpLogin: NgpLogin?,
  ) : Mutation.Data

  /**
   * Result of the ngpLogin field; each of the three branch fields corresponds to one "... on"
   * block in the query, and __typename keeps the concrete type name the server sent.
   */
  public class NgpLogin(
    public val __typename: String,
    public val onLoginSuccess: OnLoginSuccess?,
    public val onLoginFailure: OnLoginFailure?,
    public val onNGPSignupRequired: OnNGPSignupRequired?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is NgpLogin) return false

      // Fields are compared in declaration order and the first mismatch returns false, so every
      // property takes part in equality.
      if (__typename != other.__typename) return false

      if (onLoginSuccess != other.onLoginSuccess) return false

      if (onLoginFailure != other.onLoginFailure) return false

      if (onNGPSignupRequired != other.onNGPSignupRequired) return false

      return true
    }

    override fun hashCode(): Int {
      // Standard 31-multiplier hash over the same fields equals uses, with 0 standing in for a
      // null branch; for example, with only onLoginSuccess set, the result is ((h(typename) * 31 +
      // h(success)) * 31 + 0) * 31 + 0.
      var __result = __typename.hashCode()
      __result = 31 * __result + (onLoginSuccess?.hashCode() ?: 0)
      __result = 31 * __result + (onLoginFailure?.hashCode() ?: 0)
      __result = 31 * __result + (onNGPSignupRequired?.hashCode() ?: 0)
      return __result
    }

    override fun toString(): String =
        "NgpLogin(__typename=$__typename, onLoginSuccess=$onLoginSuccess, onLoginFailure=$onLoginFailure, onNGPSignupRequired=$onNGPSignupRequired)"
  }

  /**
   * Filled from the LoginSuccess fragment; the account it holds is required.
   */
  public class OnLoginSuccess(
    public val account: Account,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is OnLoginSuccess) return false

      if (account != other.account) return false

      return true
    }

    override fun hashCode(): Int = account.hashCode()

    override fun toString(): String = "OnLoginSuccess(account=$account)"
  }

  /**
   * accountFields carries the data selected by the accountFields fragment, including the profiles
   * whose icon size comes from the profileIconSize variable.
   */
  public class Account(
    public val __typename: String,
    public val accountFields: AccountFields,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Account) return false

      if (__typename != other.__typename) return false

      if (accountFields != other.accountFields) return false

      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + accountFields.hashCode()
      return __result
    }

    override fun toString(): String =
        "Account(__typename=$__typename, accountFields=$accountFields)"
  }

  /**
   * Filled from the LoginFailure fragment; the query passes supportsPasswordNotSet: true when
   * asking for cause, so cause is read as a LoginFailureCause and must not be null.
   */
  public class OnLoginFailure(
    public val cause: LoginFailureCause,
    public val message: Message?,
    public val __typename: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is OnLoginFailure) return false

      if (cause != other.cause) return false

      if (message != other.message) return false

      if (__typename != other.__typename) return false

      return true
    }

    /**
     * Starts from cause rather than __typename, matching the order in which equals compares the
     * fields.
     */
    override fun hashCode(): Int {
      var __result = cause.hashCode()
      __result = 31 * __result + (message?.hashCode() ?: 0)
      __result = 31 * __result + __typename.hashCode()
      return __result
    }

    override fun toString(): String =
        "OnLoginFailure(cause=$cause, message=$message, __typename=$__typename)"
  }

  /**
   * value is the only field selected on message and may itself be null even when message is
   * present.
   */
  public class Message(
    public val `value`: kotlin.String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Message) return false

      if (value != other.value) return false

      return true
    }

    /**
     * Uses Kotlin's nullable hashCode extension, so a null value hashes to 0.
     */
    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "Message(value=$value)"
  }

  /**
   * Filled from the NGPSignupRequired fragment; flowState may be null, in which case no signup
   * state is available.
   */
  public class OnNGPSignupRequired(
    public val flowState: FlowState?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is OnNGPSignupRequired) return false

      if (flowState != other.flowState) return false

      return true
    }

    /**
     * Same nullable extension as above: a null flowState hashes to 0 and equals another
     * OnNGPSignupRequired with a null flowState.
     */
    override fun hashCode(): Int = flowState.hashCode()

    override fun toString(): String = "OnNGPSignupRequired(flowState=$flowState)"
  }

  /**
   * signupFlowState carries the signupFlowState fragment, which selects the flow key, the current
   * mode and an optional error with its alert.
   */
  public class FlowState(
    public val __typename: String,
    public val signupFlowState: SignupFlowState,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is FlowState) return false

      if (__typename != other.__typename) return false

      if (signupFlowState != other.signupFlowState) return false

      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + signupFlowState.hashCode()
      return __result
    }

    override fun toString(): String =
        "FlowState(__typename=$__typename, signupFlowState=$signupFlowState)"
  }

  public companion object {
    /**
     * The full query text sent to the server, with the fragments it uses appended after the
     * operation. $credentials and $recaptchaResult go to ngpLogin itself. $profileIconSize is used
     * only by profileFields to size icon images. $locale is used by locValue and
     * locFormattedValue, and the latter also asks for HTML format. Any change to this text has to
     * be reflected in the selections, the response adapter and the id.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation NgpLogin(\$credentials: LoginCredentials!, \$recaptchaResult: AcquisitionRecaptchaResult, \$profileIconSize: ProfileIconSize!, \$locale: String) { ngpLogin(credentials: \$credentials, recaptchaResult: \$recaptchaResult) { __typename ... on LoginSuccess { account { __typename ...accountFields } } ... on LoginFailure { cause(supportsPasswordNotSet: true) message { value } __typename } ... on NGPSignupRequired { flowState { __typename ...signupFlowState } } } }  fragment profileFields on Profile { guid userId name isAccountOwner isKids isPinLocked primaryLanguage icon { image(size: \$profileIconSize) { url } } publicIdentity { handle { fullHandle } } publicIdentityConfiguration { __typename ... on UPIConfiguration { handleConfiguration { __typename ... on UPIHandleConfiguration { handleMinLength handleMaxLength handlePattern isHandleRequired } ... on FeatureConfigurationUnavailable { reason } } } ... on FeatureUnavailable { reason } } ngpPlayer { preferredLanguageForGame defaultLanguageForGame } }  fragment accountFields on Account { ownerGuid isNonMember profiles { __typename ...profileFields } membershipStatus }  fragment locValue on LocalizedString { value(locale: \$locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: \$locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }"
  }
}
