/*
 * Describes the guest-account signup mutation for the Apollo Kotlin runtime. The constructor
 * values are the GraphQL variables, and a separate variables adapter writes them out. A separate
 * response adapter parses the reply JSON into the nested Data, NgpSignupGuestAccount and Account
 * classes. id(), name() and document() return fixed companion constants, and rootField() gives the
 * same response shape as field metadata. Fragment results are held as whole AccountFields and
 * SignupFlowState values rather than as copied fields.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSignupCreateGuestAccountMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSignupCreateGuestAccountMutationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpSignupCreateGuestAccountMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize

/**
 * Each property is one GraphQL variable. profileIconSize is read only by the profileFields
 * fragment, as the size argument of the icon image. locale may be null because the document
 * declares it as a nullable String; it goes to the options of ngpSignupGuestAccount and to the
 * localized text fragments.
 */
public data class NgpSignupCreateGuestAccountMutation(
  public val profileIconSize: ProfileIconSize,
  public val locale: String?,
) : Mutation<NgpSignupCreateGuestAccountMutation.Data> {
  /**
   * Returns the same fixed identifier for every instance, whatever its variables.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * withDefaultValues is not passed on; the variables adapter gets only the writer, this instance
   * and the scalar adapters.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    NgpSignupCreateGuestAccountMutationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  public override fun adapter(): Adapter<Data> = NgpSignupCreateGuestAccountMutationResponseAdapter.Data.obj()

  /**
   * Builds the response tree as field metadata, rooted at a field named data of the mutation type,
   * with the child selections taken from the selections object; adapter() parses the JSON on its
   * own path.
   */
  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = MutationType.compiledType()
    )
      .selections(NgpSignupCreateGuestAccountMutationSelections.rootSelections())
      .build()
  }

  /**
   * Holds null for ngpSignupGuestAccount when the response has null there.
   */
  public data class Data(
    public val ngpSignupGuestAccount: NgpSignupGuestAccount?,
  ) : Mutation.Data

  /**
   * The signupFlowState spread in the document is kept whole as one SignupFlowState value next to
   * __typename; account may be null while the flow state may not.
   */
  public data class NgpSignupGuestAccount(
    public val __typename: String,
    public val account: Account?,
    public val signupFlowState: SignupFlowState,
  )

  public data class Account(
    public val __typename: String,
    public val accountFields: AccountFields,
  )

  public companion object {
    private const val OPERATION_ID: String =
        "911fc582-e38f-4906-8e59-d838167bb0b2"

    /**
     * This is a getter, so the text is rebuilt on each read. Each ${'$'} escape yields a literal
     * dollar sign, so ${'$'}locale becomes $locale in the sent text, whereas a bare $ would start
     * a Kotlin string template. Every fragment spread by the mutation, and every fragment those
     * spread in turn, is defined after it, down to profileFields used by accountFields.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation NgpSignupCreateGuestAccount(${'$'}profileIconSize: ProfileIconSize!, ${'$'}locale: String) { ngpSignupGuestAccount(options: { locale: ${'$'}locale } ) { __typename ...signupFlowState account { __typename ...accountFields } } }  fragment locValue on LocalizedString { value(locale: ${'$'}locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: ${'$'}locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }  fragment profileFields on Profile { guid userId name isAccountOwner isKids isPinLocked primaryLanguage icon { image(size: ${'$'}profileIconSize) { url } } publicIdentity { handle { fullHandle } } publicIdentityConfiguration { __typename ... on UPIConfiguration { handleConfiguration { __typename ... on UPIHandleConfiguration { handleMinLength handleMaxLength handlePattern isHandleRequired } ... on FeatureConfigurationUnavailable { reason } } } ... on FeatureUnavailable { reason } } ngpPlayer { preferredLanguageForGame defaultLanguageForGame } }  fragment accountFields on Account { ownerGuid isNonMember profiles { __typename ...profileFields } membershipStatus }"

    private const val OPERATION_NAME: String = "NgpSignupCreateGuestAccount"
  }
}
