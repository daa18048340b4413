/*
 * Defines the GraphQL mutation that confirms an account within a signup flow identified by
 * flowKey, for an Apollo Kotlin client. All four constructor values become document variables.
 * flowKey and fields are passed to the mutation field. profileIconSize and locale are read only
 * inside fragments, for the profile icon image size and for localized strings. The response
 * adapter builds a Data that holds an optional NgpSignupAccountConfirm, which carries a
 * SignupFlowState fragment and an optional Account wrapping AccountFields. rootField exposes the
 * selection tree under the schema's Mutation type, and equals and hashCode cover all four inputs.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSignupAccountConfirmMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSignupAccountConfirmMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpSignupAccountConfirmMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize

/**
 * Nullability matches the document's variables: flowKey (String!) and profileIconSize
 * (ProfileIconSize!) are required, while fields and locale may be null.
 */
class NgpSignupAccountConfirmMutation(
  val flowKey: String,
  val fields: NGPSignupAccountConfirmInputFields?,
  val profileIconSize: ProfileIconSize,
  val locale: String?
) : Mutation<NgpSignupAccountConfirmMutation.Data> {
  /**
   * obj() makes the generated Data adapter read and write the response's data field as a JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = NgpSignupAccountConfirmMutation_ResponseAdapter.Data.obj()

  override fun document(): String = Document.text()

  override fun name(): String = "NgpSignupAccountConfirm"

  /**
   * Fixed operation identifier, which Apollo can send in place of the document text when persisted
   * queries are used.
   */
  override fun id(): String = "faac23c6-f023-4b2c-ac74-09d06772ea3e"

  /**
   * withKeys is not used. The variables adapter reads all four properties from this instance.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withKeys: Boolean
  ) = NgpSignupAccountConfirmMutation_VariablesAdapter.serializeVariables(
    writer,
    this,
    customScalarAdapters
  )

  override fun rootField(): CompiledField {
    // The root field "data" is typed as the schema's Mutation, and its children come from the
    // generated __root selections.
    val builder = CompiledField.Builder(
      "data",
      com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type
    )
    return builder.selections(NgpSignupAccountConfirmMutationSelections.__root).build()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is NgpSignupAccountConfirmMutation) {
      return false
    }
    // Every input takes part in equality, so mutations that differ only in locale or icon size are
    // distinct operations.
    return flowKey == other.flowKey &&
        fields == other.fields &&
        profileIconSize == other.profileIconSize &&
        locale == other.locale
  }

  /**
   * The fields are mixed in a fixed order with multiplier 31. Null fields or locale contribute 0
   * through Kotlin's Any?.hashCode(). For example, with both null the result is 31 * (31 * (31 *
   * flowKey.hashCode()) + profileIconSize.hashCode()).
   */
  override fun hashCode(): Int {
    var result = flowKey.hashCode()
    result = 31 * result + fields.hashCode()
    result = 31 * result + profileIconSize.hashCode()
    result = 31 * result + locale.hashCode()
    return result
  }

  override fun toString(): String =
      "NgpSignupAccountConfirmMutation(flowKey=$flowKey, fields=$fields, profileIconSize=$profileIconSize, locale=$locale)"

  /**
   * ngpSignupAccountConfirm is nullable, so a response without that field still builds a Data.
   */
  class Data(
    val ngpSignupAccountConfirm: NgpSignupAccountConfirm?
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      return ngpSignupAccountConfirm ==
          other.ngpSignupAccountConfirm
    }

    /**
     * Starting from 0, 31 * 0 + x is just x, so the result is the nested hash, or 0 when the field
     * is null.
     */
    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + (ngpSignupAccountConfirm?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Data(ngpSignupAccountConfirm=$ngpSignupAccountConfirm)"

    companion object {
      public const val VERSION: Int = 8
    }
  }

  /**
   * __typename is kept because the selection requests it next to the fragment spread.
   * signupFlowState is non-null, matching the unconditional ...signupFlowState spread on this
   * field.
   */
  class NgpSignupAccountConfirm(
    val __typename: String,
    val account: Account?,
    val signupFlowState: SignupFlowState
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is NgpSignupAccountConfirm) {
        return false
      }
      return __typename == other.__typename &&
          account == other.account &&
          signupFlowState == other.signupFlowState
    }

    /**
     * A null account contributes 0, so results differ only through __typename and signupFlowState.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (account?.hashCode() ?: 0)
      result = 31 * result + signupFlowState.hashCode()
      return result
    }

    override fun toString(): String =
        "NgpSignupAccountConfirm(__typename=$__typename, account=$account, signupFlowState=$signupFlowState)"

    companion object {
      public const val VERSION: Int = 8
    }
  }

  /**
   * Wraps the accountFields fragment together with the __typename selected beside it in the
   * account block.
   */
  class Account(
    val __typename: String,
    val accountFields: AccountFields
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Account) {
        return false
      }
      return __typename == other.__typename && accountFields == other.accountFields
    }

    /**
     * Combines __typename and accountFields with multiplier 31. Both are non-null, so no null
     * branch is needed.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + accountFields.hashCode()
      return result
    }

    override fun toString(): String = "Account(__typename=$__typename, accountFields=$accountFields)"

    companion object {
      public const val VERSION: Int = 8
    }
  }

  /**
   * The text contains the mutation plus every fragment it reaches, because GraphQL requires each
   * spread fragment to be defined in the same document. $locale is used inside locValue and
   * locFormattedValue, the latter also requesting the HTML format. $profileIconSize is used only
   * in profileFields for the icon image.
   */
  companion object Document {
    public fun text(): String =
        "mutation NgpSignupAccountConfirm(\$flowKey: String!, \$fields: NGPSignupAccountConfirmInputFields, \$profileIconSize: ProfileIconSize!, \$locale: String) { ngpSignupAccountConfirm(flowKey: \$flowKey, fields: \$fields) { __typename ...signupFlowState account { __typename ...accountFields } } }  fragment locValue on LocalizedString { value(locale: \$locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: \$locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }  fragment profileFields on Profile { guid userId name isAccountOwner isKids isPinLocked primaryLanguage icon { image(size: \$profileIconSize) { url } } publicIdentity { handle { fullHandle } } publicIdentityConfiguration { __typename ... on UPIConfiguration { handleConfiguration { __typename ... on UPIHandleConfiguration { handleMinLength handleMaxLength handlePattern isHandleRequired } ... on FeatureConfigurationUnavailable { reason } } } ... on FeatureUnavailable { reason } } ngpPlayer { preferredLanguageForGame defaultLanguageForGame } }  fragment accountFields on Account { ownerGuid isNonMember profiles { __typename ...profileFields } membershipStatus }"
  }
}
