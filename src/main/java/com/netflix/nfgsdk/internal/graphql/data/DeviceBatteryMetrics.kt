/*
 * Describes one Apollo GraphQL mutation that sends an optional locale and reads back the signup
 * flow state under ngpRegisteredGuestToCurrentMember. The Apollo runtime calls id, document and
 * name to identify the operation, then serializeVariables to write the variables. It calls
 * rootField for the compiled selection tree and adapter to parse the JSON reply into Data. The
 * nested result types wrap the shared SignupFlowState fragment, and the only state an instance
 * holds is the immutable locale.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapters.NgpSignupRegisteredGuest2MemberResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapters.NgpSignupRegisteredGuest2MemberVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpSignupRegisteredGuest2MemberSelections
import com.netflix.nfgsdk.internal.graphql.data.type.MutationRoot

/**
 * As a data class, two instances with the same locale are equal and hash alike. The locale feeds
 * the $locale variable, which the document declares as a nullable String, and every locValue and
 * locFormattedValue fragment reads its text in that locale.
 */
data class DeviceBatteryMetrics(
  val locale: String?
) : Mutation<DeviceBatteryMetrics.Data> {
  /**
   * Returns the companion constant, so every instance reports the same id whatever its locale.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * withDefaultValues is not used here; writing is handed to the variables adapter, which receives
   * this whole instance along with the writer and scalar adapters.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    NgpSignupRegisteredGuest2MemberVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads a JSON object, and the runtime uses it
   * to turn the reply into Data.
   */
  override fun adapter(): Adapter<Data> = NgpSignupRegisteredGuest2MemberResponseAdapter.Data.obj()

  /**
   * A new CompiledField is built on each call: a root field named data, typed as the mutation
   * root, carrying the precompiled selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationRoot.type
  ).selections(NgpSignupRegisteredGuest2MemberSelections.root).build()

  // Reports the GraphQL operation name rather than the class name.
  override fun toString(): String = "NgpSignupRegisteredGuest2MemberMutation(locale=$locale)"

  /**
   * The single field is nullable, so callers must handle a reply that has no
   * ngpRegisteredGuestToCurrentMember.
   */
  data class Data(
    val ngpRegisteredGuestToCurrentMember: NgpRegisteredGuestToCurrentMember?
  ) : Mutation.Data

  /**
   * __typename holds the concrete GraphQL type named in the reply, and signupFlowState holds the
   * fields chosen by the signupFlowState fragment spread in the document.
   */
  data class NgpRegisteredGuestToCurrentMember(
    val __typename: String,
    val signupFlowState: SignupFlowState
  )

  companion object {
    const val OPERATION_ID: String = "4ea6ba9e-88b0-41d7-8fe3-3157a520a836"

    /**
     * This getter has no backing field and returns the literal on each access. Every variable
     * reference is written as \$ so that Kotlin does not read it as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation NgpSignupRegisteredGuest2Member(\$locale: String) { ngpRegisteredGuestToCurrentMember(options: { locale: \$locale } ) { __typename ...signupFlowState } }  fragment locValue on LocalizedString { value(locale: \$locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: \$locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }"

    /**
     * This should match the operation name declared at the start of OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "NgpSignupRegisteredGuest2Member"
  }
}
