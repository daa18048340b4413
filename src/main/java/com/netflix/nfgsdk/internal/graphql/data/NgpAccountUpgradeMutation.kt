/*
 * Defines the GraphQL mutation that sends signup options and an optional locale and gets back a
 * signup flow state. The client takes the operation's id, document and name from the companion
 * constants, and serializeVariables writes the variables through the variables adapter. The Data
 * adapter then parses the response into Data, whose nullable ngpAccountUpgrade carries the server
 * type name and the fields selected by the signupFlowState fragment. rootField gives the selection
 * tree, rooted at the Mutation type, so that code walking the response knows which fields to
 * expect.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpAccountUpgradeMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpAccountUpgradeMutationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpAccountUpgradeMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupOptions

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
data class NgpAccountUpgradeMutation(
  val options: NGPSignupOptions,
  val locale: String?,
) : Mutation<NgpAccountUpgradeMutation.Data> {
  /**
   * Returns the fixed operation ID from the companion, so every instance reports the same ID
   * whatever its variables.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String =
      OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Builds a root field named "data" with the Mutation type and the child selections from
   * NgpAccountUpgradeMutationSelections. The Suppress annotation only silences the deprecation
   * warning on the Builder.
   */
  override fun rootField(): CompiledField =
      @Suppress("DEPRECATION")
      CompiledField.Builder(
        name = "data",
        type = MutationType.Companion.type()
      ).selections(
        selections = NgpAccountUpgradeMutationSelections.root()
      ).build()

  /**
   * obj() wraps the Data adapter so the value is read from, and written as, a JSON object.
   */
  override fun adapter(): Adapter<Data> = NgpAccountUpgradeMutationResponseAdapter.Data.obj()

  /**
   * withDefaultValues is not passed on, so the variables adapter alone decides how options and
   * locale, including a null locale, are written.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
      NgpAccountUpgradeMutationVariablesAdapter.serialize(writer, this, customScalarAdapters)
  }

  /**
   * ngpAccountUpgrade is nullable, so a response with a null value for this field still parses
   * into Data. Because it is marked deprecated, every read of it raises a compiler warning.
   */
  data class Data(
    @Deprecated(message = "Experimental")
    val ngpAccountUpgrade: NgpAccountUpgrade?,
  ) : Mutation.Data

  /**
   * __typename holds the concrete type name the server returned, and signupFlowState holds the
   * fields parsed by that fragment.
   */
  data class NgpAccountUpgrade(
    val __typename: String,
    val signupFlowState: SignupFlowState,
  )

  companion object {
    const val OPERATION_ID: String = "da76b9dc-12d0-4e8f-be27-bf5aad0410b7"

    /**
     * The document includes every fragment it uses. $locale is not an argument of
     * ngpAccountUpgrade and is used only inside the locValue and locFormattedValue fragments, so
     * it affects only the localized strings. The getter returns the same literal on each call.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation NgpAccountUpgrade(\$options: NGPSignupOptions!, \$locale: String) { ngpAccountUpgrade(options: \$options) { __typename ...signupFlowState } }  fragment locValue on LocalizedString { value(locale: \$locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: \$locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }"

    /**
     * The name must match the one after "mutation" in OPERATION_DOCUMENT, because name() reports
     * it alongside that document.
     */
    const val OPERATION_NAME: String = "NgpAccountUpgrade"
  }
}
