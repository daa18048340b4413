/*
 * Describes the Apollo GraphQL mutation that submits registration input fields for a signup flow
 * and reads back the resulting signup flow state from ngpSignupRegistrationSubmit. The runtime
 * takes the id, document and name from the companion object, then calls serializeVariables to
 * write the four constructor values as variables. It builds the selection tree from rootField and
 * parses the reply into Data through adapter. Data nests NgpSignupRegistrationSubmit, which wraps
 * the shared SignupFlowState fragment, and an instance holds no state beyond its immutable
 * constructor values.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.e.NetworkDispatcherNetworkCallback
import com.netflix.nfgsdk.internal.graphql.data.adapters.NgpSignupRegistrationSubmitResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpSignupRegistrationSubmitSelections
import com.netflix.nfgsdk.internal.graphql.data.type.MutationRoot
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields

/**
 * flowKey, fields and isTrialOnly map to variables the document declares as non-null (String!,
 * NGPSignupRegistrationInputFields!, Boolean!). locale is a nullable String that is not passed to
 * ngpSignupRegistrationSubmit itself; only the locValue and locFormattedValue fragments use it to
 * localize the returned strings. Equality and hashing cover all four values.
 */
data class DeviceBatteryMetricsCollector(
  val flowKey: String,
  val fields: NGPSignupRegistrationInputFields,
  val isTrialOnly: Boolean,
  val locale: String?
) : Mutation<DeviceBatteryMetricsCollector.Data> {
  /**
   * Every instance returns the same companion constant, no matter which variables it carries.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * withDefaultValues is not passed on; NetworkDispatcherNetworkCallback.putMetric receives the
   * writer, this whole instance and the scalar adapters.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    NetworkDispatcherNetworkCallback.putMetric(writer, this, customScalarAdapters)
  }

  /**
   * obj() wraps the generated Data adapter so it reads a JSON object; this adapter turns the
   * server reply into Data.
   */
  override fun adapter(): Adapter<Data> = NgpSignupRegistrationSubmitResponseAdapter.Data.obj()

  /**
   * Each call builds a new root field named data, typed as the mutation root, with the precompiled
   * selections for this operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationRoot.type
  ).selections(NgpSignupRegistrationSubmitSelections.root).build()

  // Reports the GraphQL operation name rather than the class name.
  override fun toString(): String =
    "NgpSignupRegistrationSubmitMutation(flowKey=$flowKey, fields=$fields, isTrialOnly=$isTrialOnly, locale=$locale)"

  /**
   * ngpSignupRegistrationSubmit is nullable, so callers must handle a reply in which it is missing
   * or null.
   */
  data class Data(
    val ngpSignupRegistrationSubmit: NgpSignupRegistrationSubmit?
  ) : Mutation.Data

  /**
   * __typename records the concrete GraphQL type from the reply, and signupFlowState carries the
   * fields chosen by the signupFlowState fragment.
   */
  data class NgpSignupRegistrationSubmit(
    val __typename: String,
    val signupFlowState: SignupFlowState
  )

  companion object {
    const val OPERATION_ID: String = "72b15430-69eb-498b-9406-c8b70293537b"

    /**
     * The getter has no backing field and returns the literal on each access, with every variable
     * escaped as \$ so Kotlin does not read it as a template. The signupFlowState fragment selects
     * flowKey again, so the reply carries a flow key next to mode and error.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation NgpSignupRegistrationSubmit(\$flowKey: String!, \$fields: NGPSignupRegistrationInputFields!, \$isTrialOnly: Boolean!, \$locale: String) { ngpSignupRegistrationSubmit(flowKey: \$flowKey, fields: \$fields, isTrialOnly: \$isTrialOnly) { __typename ...signupFlowState } }  fragment locValue on LocalizedString { value(locale: \$locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: \$locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }"

    /**
     * This should match the operation name declared at the start of OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "NgpSignupRegistrationSubmit"
  }
}
