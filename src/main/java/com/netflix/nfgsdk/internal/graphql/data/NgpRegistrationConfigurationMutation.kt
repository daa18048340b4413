/*
 * Describes a GraphQL mutation that starts a signup flow from a set of options and asks for its
 * display text in a chosen locale. An Apollo client reads the operation text, id and name from
 * this object. The variables adapter writes the variables from this instance's options and locale.
 * The response adapter from adapter() parses the JSON reply into Data, whose nullable
 * ngpSignupInit holds a typename and the SignupFlowState fragment. rootField describes the same
 * selection tree, under the "data" root of the Mutation type.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpRegistrationConfigurationMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpRegistrationConfigurationMutationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.selections.MutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupOptions
import java.io.IOException

/**
 * options is required, matching $options: NGPSignupOptions! in the document, while $locale is
 * declared as a plain String, so a null locale is accepted by the operation.
 */
data class NgpRegistrationConfigurationMutation(
    val options: NGPSignupOptions,
    val locale: String?
) : Mutation<NgpRegistrationConfigurationMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Fixed identifier for this operation, returned alongside name() so a client can refer to it
   * without the full document text.
   */
  override fun id(): String = "13db40ac-1ed4-4685-9a03-e77de269594e"

  override fun name(): String = "NgpRegistrationConfiguration"

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The variables adapter receives this whole instance, so it reads options and locale directly
    // from the data class fields.
    NgpRegistrationConfigurationMutationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  /**
   * obj() wraps the object adapter so Data is read from, and written as, a JSON object.
   */
  override fun adapter(): Adapter<Data> = NgpRegistrationConfigurationMutationResponseAdapter.Data.obj()

  /**
   * Root field named "data" and typed as the Mutation type, with its child selections taken from
   * MutationSelections.root().
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      MutationType.getType()
  ).selections(
      MutationSelections.root()
  ).build()

  /**
   * ngpSignupInit is nullable, so a reply whose field is null still parses into a Data instance.
   */
  data class Data(
    val ngpSignupInit: NgpSignupInit?,
  ) : Mutation.Data

  /**
   * __typename sits beside the fragment because the document requests it next to
   * ...signupFlowState, which supplies the flow key, mode and error data.
   */
  data class NgpSignupInit(
    val __typename: String,
    val signupFlowState: SignupFlowState,
  )

  companion object {
    /**
     * The getter returns the same literal on each access. The \$ escapes stop Kotlin string
     * templating, so the text contains the literal variables $options and $locale. Every
     * LocalizedString value passes $locale, and locFormattedValue also asks for HTML format.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation NgpRegistrationConfiguration(\$options: NGPSignupOptions!, \$locale: String) { ngpSignupInit(options: \$options) { __typename ...signupFlowState } }  fragment locValue on LocalizedString { value(locale: \$locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: \$locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }"
  }
}
